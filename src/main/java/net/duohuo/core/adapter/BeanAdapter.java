/*
 * Keeps the rows in values and builds each row view by choosing a DataView class, making or
 * reusing a DataView, then calling its setData with the bean, position and this adapter. The
 * static types map is shared by every adapter, so registerType affects all lists. Reuse rests on a
 * tag under R.id.content holding the DataView and the wrap layout id it was built with; a recycled
 * row is kept only when both still match. TypeBean rows report IGNORE_ITEM_VIEW_TYPE, so the
 * ListView does not recycle them.
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;

/**
 * A ListView adapter showing each bean in a DataView. A TypeBean row shows its bean in the
 * DataView class registered for its type, else in the adapter's DataView class, else in the one
 * registered for the adapter's type. A row with no DataView class shows as an empty view. Rows may
 * be wrapped in a layout (setWrapLayout), and DataViews read the values given with set().
 */
public class BeanAdapter<T> extends BaseAdapter {
    /**
     * Shared by every adapter and filled only through registerType.
     */
    private static final Map<String, Class<? extends DataView>> types = new HashMap<>();

    protected Context context;
    /**
     * Rows in order; subclasses such as the paging adapter change it directly and then call
     * notifyDataSetChanged.
     */
    protected List<T> values = new ArrayList<>();
    /**
     * The public constructors set either dataViewClass or type and leave the other null.
     */
    private final Class<? extends DataView> dataViewClass;
    private final String type;
    /**
     * Values DataViews read through DataView.get when the view itself has no value for the key.
     */
    private final Map<String, Object> extras = new HashMap<>();
    private OnItemClickListener onItemClickListener;
    /**
     * 0, the default, shows rows without a wrapper.
     */
    private int wrapLayoutId;
    private int wrapContainerId;

    public interface OnItemClickListener {
        void onItemClick(Object item, int position);
    }

    public BeanAdapter(Context context, Class<? extends DataView> dataViewClass) {
        this(context, dataViewClass, null);
    }

    public BeanAdapter(Context context, String type) {
        this(context, null, type);
    }

    private BeanAdapter(Context context, Class<? extends DataView> dataViewClass, String type) {
        this.context = context;
        this.dataViewClass = dataViewClass;
        this.type = type;
    }

    /** The DataView class that shows the rows of a type in mixed lists. */
    public static void registerType(String type, Class<? extends DataView> dataViewClass) {
        types.put(type, dataViewClass);
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    public T getTItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes when an earlier row is removed.
        return position;
    }

    public List<T> getValues() {
        return values;
    }

    /**
     * Removes by index (List.remove(int)) and redraws; an index out of range throws.
     */
    public void remove(int position) {
        values.remove(position);
        notifyDataSetChanged();
    }

    public void set(String key, Object value) {
        extras.put(key, value);
    }

    public Object get(String key) {
        return extras.get(key);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Wraps each row in layoutId, inside its view containerId; 0 shows rows bare. */
    public void setWrapLayout(int layoutId, int containerId) {
        wrapLayoutId = layoutId;
        wrapContainerId = containerId;
    }

    public int getWrapLayoutId() {
        return wrapLayoutId;
    }

    @Override
    public int getItemViewType(int position) {
        return values.get(position) instanceof TypeBean ? IGNORE_ITEM_VIEW_TYPE : 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Object item = values.get(position);
        Object data = item instanceof TypeBean ? ((TypeBean) item).getData() : item;
        String rowType = item instanceof TypeBean ? ((TypeBean) item).getType() : null;
        // E.g. a TypeBean typed "ad" uses the class registered for "ad" even on an adapter built
        // with its own class; an unregistered "ad" falls back to the adapter's own choice.
        Class<? extends DataView> viewClass = rowType != null && types.containsKey(rowType) ? types.get(rowType)
                : dataViewClass != null ? dataViewClass : types.get(type);
        if (viewClass == null) {
            // A row with no class becomes a blank View; it carries no tag, so if it comes back as
            // convertView a new DataView is built.
            return new View(context);
        }
        // The tag is {DataView, wrap layout id}; a convertView without it counts as not reusable.
        Object[] holder = convertView == null ? null : (Object[]) convertView.getTag(R.id.content);
        DataView dataView = holder == null ? null : (DataView) holder[0];
        View row = convertView;
        // A recycled row is rebuilt when its DataView class differs or setWrapLayout changed since
        // it was built; holder[1] is an Integer, so equals compares the ids by value.
        if (dataView == null || dataView.getClass() != viewClass || !holder[1].equals(wrapLayoutId)) {
            // The DataView's constructor must call setView, since its root view becomes the row.
            dataView = newDataView(viewClass);
            row = dataView.getRootView();
            if (wrapLayoutId != 0) {
                // Inflated against parent for layout params but not attached; the view with
                // wrapContainerId must be a ViewGroup to take the DataView's root.
                row = LayoutInflater.from(context).inflate(wrapLayoutId, parent, false);
                ((ViewGroup) row.findViewById(wrapContainerId)).addView(dataView.getRootView());
            }
            row.setTag(R.id.content, new Object[]{dataView, wrapLayoutId});
        }
        // Runs for new and reused rows alike, so a reused DataView always shows the current bean,
        // position and adapter.
        dataView.setData(data, position, this);
        if (onItemClickListener != null) {
            // A fresh listener per bind captures this row's item and position.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(item, position);
                }
            });
        }
        return row;
    }

    private DataView newDataView(Class<? extends DataView> viewClass) {
        try {
            // DataView classes need a public constructor taking only a Context; any failure here,
            // including one thrown inside that constructor, becomes IllegalStateException.
            return viewClass.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new IllegalStateException("cannot make " + viewClass.getName(), e);
        }
    }
}
