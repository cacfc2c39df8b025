package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * The thumbnail of the video picked for upload on the posting and comment screens.
 */
public class VideoUploadView extends FrescoImageView {
    public VideoUploadView(Context context) {
        super(context);
    }

    public VideoUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
