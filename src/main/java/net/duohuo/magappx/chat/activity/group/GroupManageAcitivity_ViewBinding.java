/*
 * Binds the audit toggle to its field and wires clicks on the toggle, the update entry and the
 * manage entry to the matching activity methods. Each click passes the tapped view through to its
 * handler. Only the toggle becomes a field. The other two views are kept here just so unbind can
 * remove their listeners. Lookups fail at once on a missing id or a wrong view type, and a second
 * unbind throws.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class GroupManageAcitivity_ViewBinding<T extends GroupManageAcitivity> implements Unbinder {
    protected T target;

    private View view2131755526;

    private View view2131755931;

    private View view2131755876;

    @UiThread
    public GroupManageAcitivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The toggle is both a bound field and a click target, so it is looked up once and then
        // cast to ToggleButton.
        view = Utils.findRequiredView(source, R.id.apply_toggle, "field 'applyToggleV' and method 'applyToggleClick'");
        target.applyToggleV = Utils.castView(view, R.id.apply_toggle, "field 'applyToggleV'", ToggleButton.class);
        view2131755526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on, but the handler reads the toggle's state through
                // applyToggleV.
                target.applyToggleClick(p0);
            }
        });
        // Bound only to a method, so this view is never assigned to the activity.
        view = Utils.findRequiredView(source, R.id.update, "method 'updateGroupInforClick'");
        view2131755931 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateGroupInforClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.manage, "method 'setManagerClick'");
        view2131755876 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setManagerClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.applyToggleV = null;

        // Each listener is cleared before its reference is dropped, so the views no longer reach
        // the activity through the anonymous listeners.
        view2131755526.setOnClickListener(null);
        view2131755526 = null;
        view2131755931.setOnClickListener(null);
        view2131755931 = null;
        view2131755876.setOnClickListener(null);
        view2131755876 = null;

        this.target = null;
    }
}
