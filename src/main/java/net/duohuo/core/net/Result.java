package net.duohuo.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The server's answer: {"success": true|false, "code": "..", "msg": "..", "data": ..}.
 */
public class Result {
    /** The whole envelope. */
    public JSONObject jo;
    /** Set when this answer was read from the local cache rather than the server. */
    public String cache;
    private final String plain;

    public Result(String plain) {
        this.plain = plain;
        this.jo = JSON.parseObject(plain);
    }

    public boolean success() {
        return jo.getBooleanValue("success");
    }

    public String code() {
        return jo.getString("code");
    }

    public String msg() {
        return jo.getString("msg");
    }

    public JSONObject json() {
        return jo;
    }

    public Object get(String key) {
        return jo.get(key);
    }

    /** data when it is an object, else null. */
    public JSONObject getData() {
        Object data = jo.get("data");
        return data instanceof JSONObject ? (JSONObject) data : null;
    }

    /** data.list when data is an object holding "list", else data when it is an array. */
    public JSONArray getList() {
        Object data = jo.get("data");
        if (data instanceof JSONObject) {
            return ((JSONObject) data).getJSONArray("list");
        }
        return data instanceof JSONArray ? (JSONArray) data : null;
    }

    /** The answer's text as it came. */
    public String plain() {
        return plain;
    }
}
