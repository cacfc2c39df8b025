package net.duohuo.magappx.common.service.file;

import com.alibaba.fastjson.JSONObject;

import java.io.File;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.RichContent;

/**
 * Uploads a local picture to the server's attachment store. On success the Pic gets the
 * attachment id (aid) and address the server answers and counts as uploaded; either way its
 * callback hears of it. One instance through Ioc.
 */
public class FileUploader {

    public void uploadPic(final RichContent.Pic pic) {
        Net net = Net.url(API.Circle.uploadPicNew);
        net.showProgress(false);
        net.file("file", new File(pic.url));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONObject data = result.success() ? result.getData() : null;
                if (data != null) {
                    pic.aid = SafeJsonUtil.getString(data, "aid");
                    if (data.containsKey("url")) {
                        pic.url = SafeJsonUtil.getString(data, "url");
                    }
                    pic.isUpload = true;
                }
                done();
            }

            @Override
            public void onError() {
                done();
            }

            void done() {
                RichContent.Pic.MediaUploadCallback callback = pic.getMediaUploadCallback();
                if (callback != null && pic.isUpload) {
                    callback.sucess(pic);
                } else if (callback != null) {
                    callback.failed(pic);
                }
            }
        });
    }
}
