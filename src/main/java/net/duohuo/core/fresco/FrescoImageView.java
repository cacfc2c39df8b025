/*
 * Loads pictures into a Fresco drawee. Each loadView or loadLocalImage call sets the placeholder,
 * turns its string into a Uri (or null when empty) and hands it to load, which builds a new
 * controller. The decode size and the controller listener are plain fields read at load time, so
 * setWidthAndHeight and setControllerListener must be called before the load they should affect.
 * Rounding set through asCircle, setCircle or the circle flag stays on the hierarchy for later
 * loads.
 */
package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

/**
 * Fresco's SimpleDraweeView with the app's loads: a URL (or local file) over a placeholder,
 * optionally as a circle or with rounded corners, decoded at a set size, GIFs playing.
 */
public class FrescoImageView extends SimpleDraweeView {
    /**
     * Decode size; with the default of zero in either one, load asks for no resize.
     */
    private int width;
    private int height;
    /**
     * Handed to every controller that load builds from now on.
     */
    private ControllerListener listener;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrescoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The size the picture is decoded at. */
    public void setWidthAndHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @SuppressWarnings("rawtypes")
    public void setControllerListener(ControllerListener listener) {
        this.listener = listener;
    }

    /** Rounded corners of the given radius. */
    public void asCircle(int radius) {
        // Sets corner rounding only, which replaces any circle rounding set before.
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }

    /** A circle with a thin border of the given colour. */
    public void setCircle(int borderColor) {
        // The border is one density unit wide in pixels, e.g. 3 px on a screen of density 3.
        getHierarchy().setRoundingParams(RoundingParams.asCircle().setBorder(borderColor, getResources().getDisplayMetrics().density));
    }

    public void loadView(String url, int placeholder) {
        getHierarchy().setPlaceholderImage(placeholder);
        // An empty or null url loads a null request, so only the placeholder shows.
        load(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }

    public void loadView(String url, int placeholder, boolean circle) {
        if (circle) {
            // Existing circle params are kept, and with them a border from setCircle; any other
            // rounding, or none, becomes a plain circle. A false flag leaves the current rounding
            // as it is.
            RoundingParams rounding = getHierarchy().getRoundingParams();
            getHierarchy().setRoundingParams(rounding != null && rounding.getRoundAsCircle() ? rounding : RoundingParams.asCircle());
        }
        loadView(url, placeholder);
    }

    public void loadCircleView(String url, int placeholder, boolean circle) {
        loadView(url, placeholder, circle);
    }

    public void loadLocalImage(String path, int placeholder) {
        getHierarchy().setPlaceholderImage(placeholder);
        // The path is wrapped as a file Uri, so it must be a filesystem path and not a URL.
        load(TextUtils.isEmpty(path) ? null : Uri.fromFile(new File(path)));
    }

    @SuppressWarnings("unchecked")
    private void load(Uri uri) {
        ImageRequestBuilder request = uri == null ? null : ImageRequestBuilder.newBuilderWithSource(uri);
        // Both sizes must be positive; e.g. 200 by 0 decodes at full size.
        if (request != null && width > 0 && height > 0) {
            request.setResizeOptions(new ResizeOptions(width, height));
        }
        // setOldController lets Fresco reuse the current controller, and auto-play starts animated
        // images such as GIFs once they load.
        setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request == null ? null : request.build())
                .setControllerListener(listener)
                .setAutoPlayAnimations(true)
                .setOldController(getController())
                .build());
    }
}
