package net.duohuo.magappx.common.view;

/**
 * Parts of rich content. Pic is one picture: its local path (url) until the uploader has sent it
 * and set isUpload and the attachment id (aid), then the uploader reports through the callback.
 */
public class RichContent {

    public static class Pic {
        public String url;
        public String aid;
        public boolean isUpload;
        MediaUploadCallback mediaUploadCallback;

        public void setMediaUploadCallback(MediaUploadCallback callback) {
            this.mediaUploadCallback = callback;
        }

        public MediaUploadCallback getMediaUploadCallback() {
            return mediaUploadCallback;
        }

        public interface MediaUploadCallback {
            void sucess(Pic pic);

            void failed(Pic pic);
        }
    }
}
