package net.duohuo.magappx;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;

import net.duohuo.core.ioc.Ioc;

import java.lang.reflect.Field;

/**
 * The site's settings from the config endpoint (API.Common.config), one shared instance through
 * Ioc. Each field takes the config value of the same name. The last config is kept, so a start
 * has the settings before the new config arrives.
 */
public class SiteConfig {
    public String make_friends_domain;
    public String pay_column_domain;
    public String seekUrl;
    public String countryCode;
    public int global_coding_open_status;
    public String global_is_open_share_red_packet;
    public String reply_red_packet_open;
    public String user_is_open_big_pic;
    public String globalCirlceSeniorShootVoice;
    public String jump_to_circle;
    public String jump_to_forum;
    public String ksw_app_key;
    public String mag_shop_coupon_url;
    public JSONObject tabcontent;
    public int assemblyRadius;
    public JSONArray tabs;

    public SiteConfig() {
        String saved = preferences().getString("config", null);
        if (saved != null) {
            fill(JSON.parseObject(saved));
        }
    }

    /** Takes a config from the server and keeps it for the next start. */
    public void update(JSONObject config) {
        fill(config);
        preferences().edit().putString("config", config.toJSONString()).apply();
    }

    void fill(JSONObject config) {
        for (Field field : SiteConfig.class.getFields()) {
            if (config.containsKey(field.getName())) {
                try {
                    field.set(this, TypeUtils.castToJavaBean(config.get(field.getName()), field.getType()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    static SharedPreferences preferences() {
        return Ioc.getApplicationContext().getSharedPreferences("site_config", Context.MODE_PRIVATE);
    }
}
