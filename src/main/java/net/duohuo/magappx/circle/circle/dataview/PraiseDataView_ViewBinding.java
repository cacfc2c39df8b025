/*
 * Connects a PraiseDataView to its member row layout. The head, badge, name and sex views are
 * stored in the target's fields, and a tap on the item view is passed, together with the tapped
 * view, to memberClick. unbind clears those fields and the listener, and it throws if called a
 * second time.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PraiseDataView_ViewBinding<T extends PraiseDataView> implements Unbinder {
    protected T target;

    private View itemView;

    @UiThread
    public PraiseDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
        target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", ImageView.class);
        // The row view is kept in a private field so unbind can remove the listener after
        // target.itemV is set to null.
        view = Utils.findRequiredView(source, R.id.item_member, "field 'itemV' and method 'memberClick'");
        target.itemV = view;
        itemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is forwarded because memberClick passes it on to
                // IUtil.touchAlpha.
                target.memberClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared target marks a binding that was already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headV = null;
        target.headTag = null;
        target.nameV = null;
        target.sexV = null;
        target.itemV = null;

        itemView.setOnClickListener(null);
        itemView = null;

        this.target = null;
    }
}
