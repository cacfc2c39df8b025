/*
 * Shows a popup at the bottom of the screen that fetches a list for one content id and fills it
 * with one text row per item. The public constructor supplies the contribution title and list
 * address. The protected constructor lets a subclass change the title and address, and itemText is
 * the hook that decides each row's text. show() puts the window on screen first and only then
 * requests the list, so the popup stays empty until the answer arrives, and stays empty if the
 * answer fails. Close dismisses the popup.
 */
package net.duohuo.magappx.circle.show.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * Popup listing who helped this post of a topic's assist campaign, most help first.
 */
public class TopicContributionPopWindow extends PopupWindow {

    TextView titleV;

    LinearLayout listV;

    Activity activity;
    String contentId;
    User user;
    final String url;

    public TopicContributionPopWindow(Activity activity, String contentId, User user) {
        this(activity, contentId, user, "助力贡献榜", API.Show.showContentAssistanceList);
    }

    /** The same list popup, with another title and list address (TopicHelpPopWindow). */
    protected TopicContributionPopWindow(Activity activity, String contentId, User user, String title, String url) {
        // The width matches the parent and the height wraps the rows. The layout must hold
        // pop_title, pop_list and pop_close, or the lookups below return null and the listener
        // call throws.
        super(LayoutInflater.from(activity).inflate(R.layout.topic_assist_pop, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleV = (TextView) getContentView().findViewById(R.id.pop_title);
        listV = (LinearLayout) getContentView().findViewById(R.id.pop_list);
        getContentView().findViewById(R.id.pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeClick();
            }
        });
        // Makes the popup take input focus while it is shown.
        setFocusable(true);
        this.activity = activity;
        this.contentId = contentId;
        this.user = user;
        this.url = url;
        titleV.setText(title);
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        Net net = Net.url(url);
        net.param("content_id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                JSONArray list = result.getList();
                // Old rows are cleared before new ones are added, so calling show() again on the
                // same window doesn't duplicate them.
                listV.removeAllViews();
                // A null list is treated like an empty one, and no rows are added.
                for (int i = 0; list != null && i < list.size(); i++) {
                    JSONObject item = list.getJSONObject(i);
                    TextView textView = (TextView) LayoutInflater.from(activity).inflate(R.layout.vote_option_item, listV, false);
                    textView.setText(itemText(item));
                    listV.addView(textView);
                }
            }
        });
    }

    /**
     * Builds the row text as the name, two spaces, the label and the num value; for example, name
     * "x" and num "3" give "x  " + label + "3".
     */
    protected String itemText(JSONObject item) {
        return SafeJsonUtil.getString(item, "name") + "  助力" + SafeJsonUtil.getString(item, "num");
    }

    public void closeClick() {
        dismiss();
    }
}
