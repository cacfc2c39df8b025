/*
 * Connects a JoinCircleDataView to its row layout. Required child views are looked up and stored
 * in the target's fields. Clicks on the add and exit buttons both call addClick, while clicks on
 * the item view call onClick. Each clickable view is also held in its own private field so that
 * unbind can remove its listener after the target's fields are cleared, and unbind may be called
 * only once.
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

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class JoinCircleDataView_ViewBinding<T extends JoinCircleDataView> implements Unbinder {
    protected T target;

    private View addView;
    private View exitView;
    private View itemView;

    @UiThread
    public JoinCircleDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
        // msgDotV is looked up without a type cast because the field is declared as a plain View.
        target.msgDotV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.msg_dot, "field 'msgDotV'");
        target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
        target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
        // The lookup and the cast are separate steps so the same view both fills the typed field
        // and receives the click listener.
        view = Utils.findRequiredView(source, R.id.add, "field 'addV' and method 'addClick'");
        target.addV = Utils.castView(view, R.id.add, "field 'addV'", ImageView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClick();
            }
        });
        // Exit shares addClick with add, so the request that is sent depends on the item's joined
        // flag, not on which button was tapped.
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.exit, "field 'exitV' and method 'addClick'");
        target.exitV = Utils.castView(view, net.duohuo.magapp.R.id.exit, "field 'exitV'", ImageView.class);
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClick();
            }
        });
        view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
        target.itemV = view;
        itemView = view;
        // A debouncing listener is used here as with the buttons, so rapid repeat taps do not open
        // the link twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target marks a binding that was already unbound, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iconV = null;
        target.msgDotV = null;
        target.nameV = null;
        target.desV = null;
        target.addV = null;
        target.exitV = null;
        target.itemV = null;

        // Listeners are removed through the saved views because the matching target fields were
        // just set to null.
        addView.setOnClickListener(null);
        addView = null;
        exitView.setOnClickListener(null);
        exitView = null;
        itemView.setOnClickListener(null);
        itemView = null;

        this.target = null;
    }
}
