package net.duohuo.magappx.circle.show.view;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * Popup shown when the free helps are used up: the tasks that give more helps.
 */
public class TopicHelpPopWindow extends TopicContributionPopWindow {

    public TopicHelpPopWindow(Activity activity, String contentId, User user) {
        super(activity, contentId, user, "获取更多助力", API.Show.showTopicTaskList);
    }

    @Override
    protected String itemText(JSONObject item) {
        return SafeJsonUtil.getString(item, "title");
    }
}
