/*
 * Connects the detail screen's fields to views in the inflated layout and wires taps on its two
 * row layouts to the screen's handlers; unbind undoes all of it. The constructor looks up each
 * view by id and assigns it straight into the target's package-visible fields. A lookup fails at
 * once if the id is missing or the view has another type. The two clickable layouts are also kept
 * here so unbind can detach their listeners. Bindings can be cleared only once.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class GroupDetailActivity_ViewBinding<T extends GroupDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the announcement layout so unbind can detach its listener; the field below does the
     * same for the member layout.
     */
    private View view2131755555;

    private View view2131755552;

    @UiThread
    public GroupDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.groupAnnouncement = Utils.findRequiredViewAsType(source, R.id.group_announcement, "field 'groupAnnouncement'", TextView.class);
        target.groupMembers = Utils.findRequiredViewAsType(source, R.id.group_members, "field 'groupMembers'", TextView.class);
        target.groupNotifyTb = Utils.findRequiredViewAsType(source, R.id.group_notify_tb, "field 'groupNotifyTb'", ToggleButton.class);
        // This view is both a bound field and a click target, so it is looked up once and then
        // cast to its field type.
        view = Utils.findRequiredView(source, R.id.group_announcement_layout, "field 'groupAnnouncementLayout' and method 'click'");
        target.groupAnnouncementLayout = Utils.castView(view, R.id.group_announcement_layout, "field 'groupAnnouncementLayout'", LinearLayout.class);
        view2131755555 = view;
        // The debouncing listener filters rapid repeated taps, so a double tap does not start the
        // next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
        view = Utils.findRequiredView(source, R.id.group_member_layout, "field 'groupMemberLayout' and method 'onclick'");
        target.groupMemberLayout = Utils.castView(view, R.id.group_member_layout, "field 'groupMemberLayout'", RelativeLayout.class);
        view2131755552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so a second call fails here instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.groupAnnouncement = null;
        target.groupMembers = null;
        target.groupNotifyTb = null;
        target.groupAnnouncementLayout = null;
        target.groupMemberLayout = null;

        // Listeners are removed before the references are dropped, so the views stop holding the
        // activity through the anonymous listeners.
        view2131755555.setOnClickListener(null);
        view2131755555 = null;
        view2131755552.setOnClickListener(null);
        view2131755552 = null;

        this.target = null;
    }
}
