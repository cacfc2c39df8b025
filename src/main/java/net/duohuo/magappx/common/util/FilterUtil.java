package net.duohuo.magappx.common.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Picks, from an album's full id list, the ids of the items the pages loaded so far hold, so the
 * next request can leave them out.
 */
public class FilterUtil {
    static final int STEP = 20;

    public static String filterVideoIds(int page, JSONArray totalArray) {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; totalArray != null && i < totalArray.size() && i < page * STEP; i++) {
            Object item = totalArray.get(i);
            Object id = item instanceof JSONObject ? ((JSONObject) item).get("id") : item;
            if (id != null) {
                ids.append(ids.length() > 0 ? "," : "").append(id);
            }
        }
        return ids.toString();
    }
}
