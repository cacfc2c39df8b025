package net.duohuo.core.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

/**
 * A list loaded page by page from a URL into DataView rows. Each request carries the params
 * plus "p" (the page, from 1) and "step" (the page size, 20 unless a "step" param is given).
 * next() loads the following page (the list view calls it), refresh() page 1 again.
 * A page's rows come from the DataBuilder when one is set, else from Result.getList() parsed to
 * the bean class; a page shorter than step, or singlePage(), ends the paging. The load-success
 * callbacks hear every answer with its page number.
 */
public class DataPageAdapter extends BeanAdapter<Object> implements DataPage {
    private final String url;
    private final Class<?> beanClass;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final List<OnLoadSuccessCallBack> callBacks = new ArrayList<>();
    private DataBuilder dataBuilder;
    private boolean cache;
    private boolean singlePage;
    private boolean showProgress = true;
    private boolean hasMore = true;
    private boolean loading;
    private int page;
    private int request;

    public DataPageAdapter(Context context, String url, Class<?> beanClass, Class<? extends DataView> dataViewClass) {
        super(context, dataViewClass);
        this.url = url;
        this.beanClass = beanClass;
    }

    /** A list read for its answers alone: its rows are JSONObjects with no view. */
    public DataPageAdapter(Context context, String url) {
        this(context, url, JSONObject.class, null);
    }

    /** A mixed list: rows are TypeBeans shown by the DataView registered for their type. */
    public DataPageAdapter(Context context, String url, String type) {
        super(context, type);
        this.url = url;
        this.beanClass = null;
    }

    public void param(String key, Object value) {
        params.put(key, value);
    }

    /** Page 1 shows the last answer kept for it while the server's is on its way. */
    public void cache() {
        cache = true;
    }

    /** The whole list comes in one page. */
    public void singlePage() {
        singlePage = true;
    }

    /** Loads go without the waiting dialog. */
    public void hideProgress() {
        showProgress = false;
    }

    public void setDataBuilder(DataBuilder dataBuilder) {
        this.dataBuilder = dataBuilder;
    }

    public void addOnLoadSuccessCallBack(OnLoadSuccessCallBack callBack) {
        callBacks.add(callBack);
    }

    public void next() {
        if (!loading && hasMore) {
            load(page + 1);
        }
    }

    /** Reloads from page 1; called off the main thread (a timer), it runs there. */
    public void refresh() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
            return;
        }
        load(1);
    }

    private int step() {
        try {
            return params.containsKey("step") ? Integer.parseInt(String.valueOf(params.get("step"))) : 20;
        } catch (NumberFormatException e) {
            return 20;
        }
    }

    private void load(final int p) {
        final int current = ++request;
        loading = true;
        Net net = Net.url(url);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            net.param(e.getKey(), e.getValue());
        }
        net.param("p", p);
        net.param("step", step());
        net.showProgress(showProgress && p == 1);
        if (cache && p == 1) {
            net.cache();
        }
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (current != request) {
                    return;
                }
                if (result.cache == null) {
                    loading = false;
                }
                onPage(this, result, p);
            }

            @Override
            public void onError() {
                if (current == request) {
                    loading = false;
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void onPage(Task<Result> task, Result result, int p) {
        JSONArray raw = result.success() ? result.getList() : null;
        List list;
        if (dataBuilder != null) {
            list = dataBuilder.buildList(result, p);
        } else if (raw == null) {
            list = null;
        } else if (beanClass == null) {
            list = TypeBean.parseList(raw.toJSONString(), JSONObject.class);
        } else if (beanClass == JSONObject.class) {
            list = new ArrayList<>(raw);
        } else {
            list = JSON.parseArray(raw.toJSONString(), beanClass);
        }
        if (list != null || result.success()) {
            if (p == 1) {
                values.clear();
            }
            if (list != null) {
                values.addAll(list);
            }
            page = p;
            int size = raw != null ? raw.size() : list == null ? 0 : list.size();
            hasMore = !singlePage && size >= step();
            notifyDataSetChanged();
        }
        for (OnLoadSuccessCallBack callBack : new ArrayList<>(callBacks)) {
            callBack.onLoadSuccess(task, p);
        }
    }
}
