package net.duohuo.core.dataview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A list item of a mixed list: its row type (the item's "_type", null when it has none) and its
 * bean.
 */
public class TypeBean {
    private final String type;
    private final Object data;

    public TypeBean(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    /** Each item of the JSON array, parsed to clazz, with its "_type". */
    public static List<TypeBean> parseList(String json, Class<?> clazz) {
        List<TypeBean> list = new ArrayList<>();
        JSONArray array = JSON.parseArray(json);
        for (int i = 0; array != null && i < array.size(); i++) {
            JSONObject item = array.getJSONObject(i);
            list.add(new TypeBean(item.getString("_type"), clazz == JSONObject.class ? item : JSON.toJavaObject(item, clazz)));
        }
        return list;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
