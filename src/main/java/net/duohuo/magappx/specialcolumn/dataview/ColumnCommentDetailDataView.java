/*
 * Binds one comment object to a row and handles liking, deleting and replying. Each handler reads
 * the current comment through getData at the time of the action. The like reply re-binds only if
 * the row still shows the same object. Server state is applied locally only after a successful
 * call.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.main.login.UserApi;

/**
 * One comment of a column item: text, time, likes, the comment it answers (reply_content) and its
 * first two replies. Tapping it answers the comment; "more" offers to delete one's own comment.
 */
public class ColumnCommentDetailDataView extends DataView<JSONObject> {
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.applauds_icon)
    ImageView applaudsIconV;
    @BindView(R.id.more)
    ImageView moreV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(R.id.reply_info)
    TextView replyInfoV;
    @BindView(R.id.reply_content)
    TextView replyContentV;
    @BindView(R.id.reply_box)
    LinearLayout replyBoxV;
    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;
    @BindView(R.id.reply_lzl_box)
    View replyLzlBox;
    @BindView(R.id.item_view)
    View itemV;
    @BindViews({R.id.reply_lzl_first, R.id.reply_lzl_second})
    TextView[] replyLzLs;
    /**
     * link and grey are color ints resolved from resources; link also colors the reply authors'
     * names.
     */
    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.grey_light)
    int grey;

    public ColumnCommentDetailDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_column_comment_detail, null));
    }

    @Override
    public void bindView(JSONObject data) {
        contentV.setText(SafeJsonUtil.getString(data, "content"));
        timeV.setText(SafeJsonUtil.getString(data, "create_time_str"));
        applaudsCountV.setText(SafeJsonUtil.getInteger(data, "applauds") + "");
        boolean applauded = SafeJsonUtil.getBoolean(data, "is_applaud");
        applaudsIconV.setSelected(applauded);
        // A liked count shows in the link color, and an unliked one in grey.
        applaudsCountV.setTextColor(applauded ? link : grey);
        // The delete control appears only when the server marks the comment deletable.
        moreV.setVisibility(SafeJsonUtil.getBoolean(data, "can_delete") ? View.VISIBLE : View.GONE);
        String replyContent = SafeJsonUtil.getString(data, "reply_content");
        // A null or empty reply_content hides the quoted-comment box.
        replyBoxV.setVisibility(replyContent == null || replyContent.isEmpty() ? View.GONE : View.VISIBLE);
        replyContentV.setText(replyContent);
        JSONArray replys = SafeJsonUtil.getJSONArray(data, "replys");
        // A missing replys array counts as zero replies.
        int count = replys == null ? 0 : replys.size();
        replyLzlBox.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // Fills up to replyLzLs.length slots and hides each slot with no reply. For example, one
        // reply shows the first slot and hides the second.
        for (int i = 0; i < replyLzLs.length; i++) {
            JSONObject reply = i < count ? replys.getJSONObject(i) : null;
            replyLzLs[i].setVisibility(reply == null ? View.GONE : View.VISIBLE);
            if (reply != null) {
                // The color int is masked to its RGB bits and formatted as six hex digits for the
                // font tag. For example, an RGB part of 0x3388FF becomes #3388FF.
                replyLzLs[i].setText(Html.fromHtml("<font color='" + String.format("#%06X", 0xFFFFFF & link) + "'>"
                        + SafeJsonUtil.getString(reply, "user.name") + "</font>: " + SafeJsonUtil.getString(reply, "content")));
            }
        }
        // The total line shows only when reply_count exceeds the slots shown. For example, a count
        // of 5 shows 共5条回复, while a count of 2 hides it.
        int total = SafeJsonUtil.getInteger(data, "reply_count");
        replyInfoV.setVisibility(total > replyLzLs.length ? View.VISIBLE : View.GONE);
        replyInfoV.setText("共" + total + "条回复");
    }

    /**
     * Likes the comment, or takes the like back, after login; the count follows the server.
     */
    @OnClick({R.id.applauds_count, R.id.applauds_icon})
    public void onZan() {
        // The cast requires the view's context to be an Activity.
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The object is captured so the update lands on the comment that was liked, even
                // if the row is rebound before the reply.
                final JSONObject item = getData();
                final boolean applauded = SafeJsonUtil.getBoolean(item, "is_applaud");
                Net net = Net.url(applauded ? API.SpecialColumn.cancelApplaud : API.SpecialColumn.applaud);
                net.param("comment_id", SafeJsonUtil.getString(getData(), "id"));
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) return;
                        item.put("is_applaud", !applauded);
                        item.put("applauds", SafeJsonUtil.getInteger(item, "applauds") + (applauded ? -1 : 1));
                        // Re-binds only when the row still shows that same object; otherwise the
                        // change stays in the object for its next binding.
                        if (getData() == item) bindView(item);
                    }
                });
            }
        });
    }

    @OnClick(R.id.more)
    public void onClick(View view) {
        Ioc.get(IDialog.class).showDialog(getContext(), "提示", "确定删除这条评论？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only a callback value of -1 sends the delete; any other value closes without a
                // request.
                if (which != -1) return;
                Net net = Net.url(API.SpecialColumn.commentDelete);
                net.param("comment_id", SafeJsonUtil.getString(getData(), "id"));
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Only this row's root view is hidden; the comment object itself is left
                        // unchanged.
                        if (result.success()) getRootView().setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Answers the comment through the comment screen.
     */
    @OnClick({net.duohuo.core.R.id.content, R.id.item_view})
    public void itemClick(View view) {
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(getContext(), CommentActivity.class);
                // The reply posts to commentReply with the comment id in the query, and the hint
                // names the comment's author.
                intent.putExtra("postUrl", API.SpecialColumn.commentReply + "?comment_id=" + SafeJsonUtil.getString(getData(), "id"));
                intent.putExtra("contentKey", "content");
                intent.putExtra("hint", "回复" + SafeJsonUtil.getString(getData(), "user.name"));
                getContext().startActivity(intent);
            }
        });
    }
}
