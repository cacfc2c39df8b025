/*
 * Binds the edit screen's picture view and its two text fields, and routes taps on the picture and
 * on the submit button to the activity. unbind clears all of it. Each lookup fails at once if the
 * id is missing or the view has another type. The submit button gets a listener but no field. Its
 * view reference is kept here only so unbind can remove that listener.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class GroupInforUpdateActivity_ViewBinding<T extends GroupInforUpdateActivity> implements Unbinder {
    protected T target;

    private View view2131755971;

    private View view2131755975;

    @UiThread
    public GroupInforUpdateActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The picture view is both a bound field and a click target, so it is looked up once and
        // then cast to FrescoImageView.
        view = Utils.findRequiredView(source, R.id.group_head, "field 'groupHeadV' and method 'picUploadClick'");
        target.groupHeadV = Utils.castView(view, R.id.group_head, "field 'groupHeadV'", FrescoImageView.class);
        view2131755971 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picUploadClick();
            }
        });
        target.groupNameV = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupNameV'", EditText.class);
        target.groupDesV = Utils.findRequiredViewAsType(source, R.id.group_des, "field 'groupDesV'", EditText.class);
        // Only a method is bound to this id, so the view is kept here and never assigned to the
        // activity.
        view = Utils.findRequiredView(source, R.id.submit, "method 'submitClick'");
        view2131755975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.groupHeadV = null;
        target.groupNameV = null;
        target.groupDesV = null;

        // Clearing listeners before dropping the references stops the views from reaching the
        // activity after unbind.
        view2131755971.setOnClickListener(null);
        view2131755971 = null;
        view2131755975.setOnClickListener(null);
        view2131755975 = null;

        this.target = null;
    }
}
