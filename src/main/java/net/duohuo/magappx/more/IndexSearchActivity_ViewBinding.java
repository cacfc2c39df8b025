/*
 * Connects IndexSearchActivity's fields and handlers to views found under the given source view.
 * The search field gets a TextWatcher that forwards each change to onTextChanged. The cancel text,
 * clear and back views get debounced click listeners that call onSearch, onClear and cancel.
 * findRequiredView throws when a view is missing, so the layout must already be set when this
 * runs. unbind reverses every step: it nulls the activity's fields and detaches the watcher and
 * listeners.
 */
package net.duohuo.magappx.more;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.web.BaseWebActivity_ViewBinding;

public class IndexSearchActivity_ViewBinding<T extends IndexSearchActivity> extends BaseWebActivity_ViewBinding<T> {
    /**
     * These view references are kept only so unbind can remove the exact watcher and listeners
     * attached here.
     */
    private View view2131232828;
    private TextWatcher view2131232828TextWatcher;
    private View view2131232827;
    private View view2131232743;
    private View view2131231749;

    @UiThread
    public IndexSearchActivity_ViewBinding(T target, View source) {
        super(target, source.getContext());

        View view;
        view = Utils.findRequiredView(source, R.id.short_search_edit, "field 'shortSearchEdit' and method 'onTextChanged'");
        target.shortSearchEdit = Utils.castView(view, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
        view2131232828 = view;
        view2131232828TextWatcher = new TextWatcher() {
            // Only onTextChanged forwards to the activity; the before and after callbacks do
            // nothing.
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
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has
        // finished posting, so a quick double tap does not run search twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearch(p0);
            }
        });
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
        target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", MagBizWebView.class);
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
        target.searchClearV = view;
        view2131232743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });

        // The back view has no activity field. It is held here only so unbind can clear its
        // listener.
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
        // The target is copied before super.unbind(), so the fields can still be nulled even if
        // the base class clears this.target.
        T target = this.target;
        super.unbind();

        target.shortSearchEdit = null;
        target.shortSearchCancel = null;
        target.listView = null;
        target.webView = null;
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
