/*
 * Wires a CircleUserDataView to its inflated layout. The constructor looks up each required child
 * view and stores it in the target's fields, then routes taps on the item view to the target's
 * onClick and long presses to its onLongClick. unbind reverses this by clearing the fields and
 * listeners so the view tree and target can be released, and it may run only once per binding.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleUserDataView_ViewBinding<T extends CircleUserDataView> implements Unbinder {
    protected T target;

    private View itemView;

    @UiThread
    public CircleUserDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The icon id comes from the core R class while the other ids come from the app's R class,
        // so the inflated layout must hold views with both sets of ids or the required lookup
        // throws.
        target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
        target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
        target.fiipperV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.flipper, "field 'fiipperV'", ViewFlipper.class);
        target.updatecountV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.updatecount, "field 'updatecountV'", TextView.class);
        // The item view is also kept in a private field because unbind needs it to detach the
        // listeners after target.itemV has been set to null.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV', method 'onClick', and method 'onLongClick'");
        target.itemV = view;
        itemView = view;
        // The debouncing listener ignores repeated taps in quick succession, so a double tap does
        // not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                // The boolean from onLongClick is passed straight back, so the target decides
                // whether the long press is consumed and the click that would follow it is
                // suppressed.
                return target.onLongClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails fast instead of touching
        // listeners that were already removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iconV = null;
        target.nameV = null;
        target.fiipperV = null;
        target.updatecountV = null;
        target.itemV = null;

        itemView.setOnClickListener(null);
        itemView.setOnLongClickListener(null);
        itemView = null;

        this.target = null;
    }
}
