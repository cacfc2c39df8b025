package net.duohuo.core.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON reads that never throw. A key may be a dotted path ("data.user.name"); on an array a
 * segment is an index ("0.url"). A missing value gives "" for text, 0 for numbers, false for
 * flags and null for objects and arrays.
 */
public class SafeJsonUtil {

    static Object get(Object json, String path) {
        Object current = json;
        for (String key : path.split("\\.")) {
            if (current instanceof JSONObject) {
                current = ((JSONObject) current).get(key);
            } else if (current instanceof JSONArray) {
                try {
                    current = ((JSONArray) current).get(Integer.parseInt(key));
                } catch (Exception e) {
                    return null;
                }
            } else {
                return null;
            }
        }
        return current;
    }

    public static String getString(JSONObject json, String path) {
        Object value = get(json, path);
        return value == null ? "" : value.toString();
    }

    public static String getString(JSONArray json, String path) {
        Object value = get(json, path);
        return value == null ? "" : value.toString();
    }

    public static int getInteger(JSONObject json, String path) {
        Object value = get(json, path);
        try {
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString().trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean getBoolean(JSONObject json, String path) {
        return getBoolean(get(json, path));
    }

    /** true, "true", a non-zero number or a non-zero number as text count as true. */
    public static boolean getBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value == null) {
            return false;
        }
        String text = value.toString().trim();
        try {
            return Double.parseDouble(text) != 0;
        } catch (NumberFormatException e) {
            return "true".equalsIgnoreCase(text);
        }
    }

    public static JSONObject getJSONObject(JSONObject json, String path) {
        Object value = get(json, path);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public static JSONArray getJSONArray(JSONObject json, String path) {
        Object value = get(json, path);
        return value instanceof JSONArray ? (JSONArray) value : null;
    }

    public static JSONObject getJSONObjectFromArray(JSONArray array, int index) {
        Object value = array == null || index < 0 || index >= array.size() ? null : array.get(index);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public static JSONObject parseJSONObject(String text) {
        try {
            return JSON.parseObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONArray parseJSONArray(String text) {
        try {
            return JSON.parseArray(text);
        } catch (Exception e) {
            return null;
        }
    }

    /** The list parsed from text; an empty list when text is not a JSON array of such items. */
    public static <T> List<T> parseList(String text, Class<T> clazz) {
        try {
            List<T> list = JSON.parseArray(text, clazz);
            return list == null ? new ArrayList<T>() : list;
        } catch (Exception e) {
            return new ArrayList<T>();
        }
    }
}
