/*
 * Applies IUtil.touchAlpha to the six CombPicDataView image views marked @ClickAlpha when inject
 * runs, and leaves both event hooks empty. inject reads fields that CombPicDataView_ViewBinding
 * assigns, so it depends on that binding having run first.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class CombPicDataView$$Proxy implements IProxy<CombPicDataView> {
    @Override
    public void inject(Context context, CombPicDataView handler) {
        IUtil.touchAlpha(handler.rlFirstPic);
        IUtil.touchAlpha(handler.secondPicV);
        IUtil.touchAlpha(handler.thirdPicV);
        IUtil.touchAlpha(handler.firstPicV);
        IUtil.touchAlpha(handler.forthPicV);
        IUtil.touchAlpha(handler.rlSecondPic);
    }

    @Override
    public void injectEvent(CombPicDataView handler) {
    }

    @Override
    public void unInjectEvent(CombPicDataView handler) {
    }
}
