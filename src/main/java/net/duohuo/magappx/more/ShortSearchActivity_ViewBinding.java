/*
 * Connects ShortSearchActivity's fields and handlers to views under the given source view, using
 * the same pattern as the other search screen. The search field's TextWatcher forwards changes to
 * onTextChanged. Debounced click listeners on the cancel text, clear and back views call onSearch,
 * onClear and cancel. activitySearchPeople, webView, tooltitleV, toollayoutV and tipV are bound as
 * plain fields with no handlers. findRequiredView throws when any of these ids is missing from the
 * layout. unbind nulls every bound field and detaches each listener and the watcher, in the
 * reverse of setup.
 */
package net.duohuo.magappx.more;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.web.BaseWebActivity_ViewBinding;

public class ShortSearchActivity_ViewBinding<T extends ShortSearchActivity> extends BaseWebActivity_ViewBinding<T> {
    /**
     * View references are held only until unbind, which needs them to detach the watcher and click
     * listeners.
     */
    private View view2131232828;
    private TextWatcher view2131232828TextWatcher;
    private View view2131232827;
    private View view2131232743;
    private View view2131231749;

    @UiThread
    public ShortSearchActivity_ViewBinding(T target, View source) {
        super(target, source.getContext());

        View view;
        view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
        target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
        view2131232828 = view;
        // Fires onTextChanged on every edit, including programmatic setText calls, so the
        // activity's reaction runs for both typing and clearing.
        view2131232828TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131232828TextWatcher);
        view = Utils.findRequiredView(source, R.id.short_search_cancel, "field 'shortSearchCancel' and method 'onSearch'");
        target.shortSearchCancel = Utils.castView(view, R.id.short_search_cancel, "field 'shortSearchCancel'", TextView.class);
        view2131232827 = view;
        // Debounced so that a fast double tap on the cancel text starts only one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearch(p0);
            }
        });
        // These five fields are bound without listeners. unbind nulls them along with the others.
        target.activitySearchPeople = Utils.findRequiredViewAsType(source, R.id.activity_search_people, "field 'activitySearchPeople'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", MagBizWebView.class);
        // tooltitleV is kept as a plain View, so no type cast is checked for it.
        target.tooltitleV = Utils.findRequiredView(source, R.id.tooltitle, "field 'tooltitleV'");
        target.toollayoutV = Utils.findRequiredViewAsType(source, R.id.toollayout, "field 'toollayoutV'", LinearLayout.class);
        target.tipV = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
        target.searchClearV = view;
        view2131232743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });

        // The back view is not stored on the activity, only here, so unbind can still reach it.
        view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'cancel'");
        view2131231749 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // The target is copied before super.unbind(), so the fields below can still be nulled
        // afterwards.
        T target = this.target;
        super.unbind();

        target.shortSearchEdit = null;
        target.shortSearchCancel = null;
        target.activitySearchPeople = null;
        target.webView = null;
        target.tooltitleV = null;
        target.toollayoutV = null;
        target.tipV = null;
        target.searchClearV = null;

        ((TextView) view2131232828).removeTextChangedListener(view2131232828TextWatcher);
        view2131232828TextWatcher = null;
        view2131232828 = null;
        view2131232827.setOnClickListener(null);
        view2131232827 = null;
        view2131232743.setOnClickListener(null);
        view2131232743 = null;
        view2131231749.setOnClickListener(null);
        view2131231749 = null;
    }
}
