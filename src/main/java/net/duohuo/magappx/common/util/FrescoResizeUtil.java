package net.duohuo.magappx.common.util;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Loads a picture decoded at the view's size (when it has one yet), always fresh from the address.
 */
public class FrescoResizeUtil {

    public static void loadPic(SimpleDraweeView view, String url) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            builder.setResizeOptions(new ResizeOptions(view.getWidth(), view.getHeight()));
        }
        view.setController(Fresco.newDraweeControllerBuilder().setImageRequest(builder.build())
                .setOldController(view.getController()).build());
    }
}
