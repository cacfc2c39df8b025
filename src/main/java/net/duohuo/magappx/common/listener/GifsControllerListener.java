package net.duohuo.magappx.common.listener;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import net.duohuo.magapp.R;

/**
 * Puts the GIF badge over a picture once the loaded image turns out to be animated.
 */
public class GifsControllerListener extends BaseControllerListener<ImageInfo> {
    SimpleDraweeView draweeView;
    Context context;

    public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
        this.draweeView = draweeView;
        this.context = context;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        // Fresco hands an Animatable only for animated images.
        draweeView.getHierarchy().setControllerOverlay(animatable == null ? null : context.getResources().getDrawable(R.drawable.gif));
    }
}
