package net.duohuo.magappx.common.util;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.MajiaApplication;

/**
 * Rounds a picture's corners: with the radius the site sets for its blocks, or a plain 4dp.
 */
public class PicSetUitl {

    public static void assemblyPicWithRadius(SimpleDraweeView view) {
        view.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(MajiaApplication.assemblyRadius));
    }

    public static void picWithRadius(SimpleDraweeView view) {
        view.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(IUtil.dip2px(view.getContext(), 4)));
    }
}
