/*
 * Lets a MultiItemTypeAdapter subclass use a single row layout whatever view type the base class
 * asks for.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.content.Context;

import java.util.List;

/**
 * A MultiItemTypeAdapter whose rows all come from one layout.
 */
public abstract class RecyclerCommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public RecyclerCommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected int getLayoutId(int viewType) {
        // The viewType argument is ignored, so every row inflates this id.
        return mLayoutId;
    }
}
