package net.duohuo.magappx.common.service.file;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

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
 * Uploads a local picture to the server's attachment store. On success the Pic gets the
 * attachment id (aid) and address the server answers and counts as uploaded; either way its
 * callback hears of it on the main thread. One instance through Ioc.
 */
public class FileUploader {
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void uploadPic(final RichContent.Pic pic) {
        new Thread() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    File file = new File(pic.url);
                    RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)).build();
                    Response response = client.newCall(new Request.Builder().url(serverUrl(API.Circle.uploadPicNew)).post(body).build()).execute();
                    JSONObject result = JSON.parseObject(response.body().string());
                    response.close();
                    JSONObject data = result == null ? null : result.getJSONObject("data");
                    if (result != null && result.getBooleanValue("success") && data != null) {
                        pic.aid = data.getString("aid");
                        if (data.getString("url") != null) {
                            pic.url = data.getString("url");
                        }
                        pic.isUpload = true;
                        ok = true;
                    }
                } catch (Exception e) {
                    ok = false;
                }
                final boolean success = ok;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        RichContent.Pic.MediaUploadCallback callback = pic.getMediaUploadCallback();
                        if (callback == null) {
                            return;
                        }
                        if (success) {
                            callback.sucess(pic);
                        } else {
                            callback.failed(pic);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * With the magapp.server setting, the same path and query on that base, as Net sends requests.
     */
    static String serverUrl(String url) {
        String base = System.getProperty("magapp.server");
        HttpUrl u = HttpUrl.parse(url);
        if (base == null || u == null) {
            return url;
        }
        return base.replaceAll("/$", "") + u.encodedPath() + (u.encodedQuery() == null ? "" : "?" + u.encodedQuery());
    }
}
