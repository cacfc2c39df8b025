package net.duohuo.core.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.BeanAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * A row or block of the screen showing one bean: setView binds its views (ButterKnife, then
 * ProxyTool.inject), setData shows a bean through bindView. As a list row it knows its adapter
 * and position, and reads the values the adapter was given with set(key, value).
 */
public class DataView<T> {
    protected Context context;
    private View rootView;
    private T data;
    private int position;
    private BeanAdapter adapter;
    private Map<String, Object> values;

    public DataView(Context context) {
        this.context = context;
    }

    public DataView(Context context, View view) {
        this(context);
        setView(view);
    }

    public void setView(View view) {
        rootView = view;
        ButterKnife.bind(this, view);
        ProxyTool.inject(this);
    }

    public void bindView(T data) {
    }

    public void setData(T data) {
        this.data = data;
        bindView(data);
    }

    /** Called by the adapter for the row at position. */
    public void setData(T data, int position, BeanAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
        setData(data);
    }

    /** Shows the current bean again after it changed. */
    public void notifyChange() {
        bindView(data);
    }

    public T getData() {
        return data;
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    public int getPosition() {
        return position;
    }

    public BeanAdapter getAdapter() {
        return adapter;
    }

    /** A value set on this view, else on the adapter this row belongs to (null outside an adapter). */
    public Object get(String key) {
        if (values != null && values.containsKey(key)) {
            return values.get(key);
        }
        return adapter == null ? null : adapter.get(key);
    }

    public void set(String key, Object value) {
        if (values == null) {
            values = new HashMap<>();
        }
        values.put(key, value);
    }

    /** Shows this view inside parent, below what it holds. */
    public void addToView(ViewGroup parent) {
        parent.addView(rootView);
    }
}
