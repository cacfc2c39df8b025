package net.duohuo.magappx.common.service.file;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import net.duohuo.core.net.Result;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.RichContent;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a local picture (a multipart "file" part) to the server's attachment store, at the
 * magapp.server base when that is set, as Net does. On success the Pic gets the attachment id
 * (aid) and address the server answers and counts as uploaded; either way its callback hears of
 * it on the main thread. One instance through Ioc.
 */
public class FileUploader {
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void uploadPic(final RichContent.Pic pic) {
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = new File(pic.url);
                    RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
                    try (Response response = client.newCall(new Request.Builder().url(target(API.Circle.uploadPicNew)).post(body).build()).execute()) {
                        Result result = new Result(response.body().string());
                        if (result.success() && result.getData() != null) {
                            pic.aid = SafeJsonUtil.getString(result.getData(), "aid");
                            if (result.getData().containsKey("url")) {
                                pic.url = SafeJsonUtil.getString(result.getData(), "url");
                            }
                            pic.isUpload = true;
                        }
                    }
                } catch (Exception e) {
                    pic.isUpload = false;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        RichContent.Pic.MediaUploadCallback callback = pic.getMediaUploadCallback();
                        if (callback != null && pic.isUpload) {
                            callback.sucess(pic);
                        } else if (callback != null) {
                            callback.failed(pic);
                        }
                    }
                });
            }
        }.start();
    }

    static String target(String url) {
        String base = System.getProperty("magapp.server");
        HttpUrl u = HttpUrl.parse(url);
        if (base == null || u == null) {
            return url;
        }
        return base.replaceAll("/$", "") + u.encodedPath() + (u.encodedQuery() == null ? "" : "?" + u.encodedQuery());
    }
}
