/*
 * Loads a show post and its comments into one list. onCreate stacks three header views (the circle
 * card, topic block and comment filter bar) and wires the filter callbacks and the comment button.
 * loadDetail then fetches the post and, on success, binds the headers and the applaud bar, shows
 * that bar and calls loadComments. Every filter change rebuilds the comment adapter from the
 * shared posterOnly, hot and asc fields. A comment returned from CommentActivity refreshes the
 * current adapter.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowCommentChoiceDataView;
import net.duohuo.magappx.circle.show.dataview.ShowCommentDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailHeadCircleDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailTopicDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 动态详情 ("showView", id): a show post's circle card, its topic's assist block when it has one,
 * its comments under the filter bar (poster only, hot, time order), and the bar below to applaud
 * and comment; the filter and comment bars show once the post has come. jumpToComment "1" opens
 * it at the comments.
 */
@SchemeName("showView")
public class ShowDetailActivity extends MagBaseActivity {
    /**
     * The request code that ties the comment screen's result back to onActivityResult.
     */
    static final int CODE_COMMENT = 1;

    @Extra
    String id;
    @Extra
    String jumpToComment;

    MagListView listview;
    ShowDetailHeadCircleDataView circleDataView;
    ShowDetailTopicDataView topicDataView;
    ShowCommentChoiceDataView choiceDataView;
    CommentApplaudView commentApplaudView;
    DataPageAdapter adapter;
    ShowDetail detail;
    /**
     * Each loadComments call reads these three filter fields; they start as all comments, not hot,
     * ascending.
     */
    boolean posterOnly;
    boolean hot;
    boolean asc = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_detail);
        setTitle("详情");
        listview = (MagListView) findViewById(R.id.listview);
        circleDataView = new ShowDetailHeadCircleDataView(this);
        topicDataView = new ShowDetailTopicDataView(this, LayoutInflater.from(this).inflate(R.layout.show_detail_topic, null));
        choiceDataView = new ShowCommentChoiceDataView(this);
        // Bound with null so the filter bar has a state before the post arrives; loadDetail
        // rebinds it with show.
        choiceDataView.setData(null);
        choiceDataView.setCommentChoiceCallback(new ShowCommentChoiceDataView.CommentChoiceCallback() {
            @Override
            public void isPoster(boolean isPoster) {
                posterOnly = isPoster;
                loadComments();
            }

            @Override
            public void isHot(boolean isHot) {
                hot = isHot;
                loadComments();
            }

            @Override
            public void order(boolean isAsc) {
                // Choosing an order leaves hot mode, because hot comments come from their own
                // endpoint, which the order choice does not pick.
                hot = false;
                asc = isAsc;
                loadComments();
            }
        });
        // Header order matters: the choice bar is added last, so it is the last header, which is
        // where the jump to comments lands.
        listview.addHeaderView(circleDataView.getRootView());
        listview.addHeaderView(topicDataView.getRootView());
        listview.addHeaderView(choiceDataView.getRootView());
        // The bar wraps the comment_bar view of this layout; loadDetail makes it visible once the
        // post has come.
        commentApplaudView = new CommentApplaudView(this, findViewById(R.id.comment_bar));
        commentApplaudView.getRootView().findViewById(R.id.comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentClick();
            }
        });
        loadDetail();
    }

    void loadDetail() {
        Net net = Net.url(API.Show.contentView);
        net.param("content_id", id);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure nothing is bound, and loadComments is not called from here.
                if (!result.success()) return;
                JSONObject data = result.getData();
                detail = data.toJavaObject(ShowDetail.class);
                circleDataView.setData(detail.getCircle());
                // Without a topic assist item the topic view stays unbound.
                if (detail.getTopicAssistItem() != null) topicDataView.setData(detail);
                choiceDataView.setData("show");
                CommentInfo info = new CommentInfo();
                // SafeJsonUtil reads these fields from the raw answer, not from the ShowDetail
                // object.
                info.isApplaud = SafeJsonUtil.getBoolean(data, "is_applaud");
                info.setApplaudCount(SafeJsonUtil.getInteger(data, "applaud_count"));
                info.setCommentCount(SafeJsonUtil.getInteger(data, "comment_count"));
                // These tell the bar which endpoints to use for applauds and which key and value
                // name this post.
                info.applaudAddUrl = API.Show.addApplaud;
                info.applaudCancelUrl = API.Show.cancelApplaud;
                info.applaudKey = "content_id";
                info.applaudValue = id;
                info.redPacket = SafeJsonUtil.getJSONObject(data, "red_packet");
                commentApplaudView.setData(info);
                commentApplaudView.getRootView().setVisibility(View.VISIBLE);
                loadComments();
                // getHeaderViewsCount() - 1 is the index of the last header, the choice bar; with
                // only these three headers it selects position 2.
                if ("1".equals(jumpToComment)) listview.setSelection(listview.getHeaderViewsCount() - 1);
            }
        });
    }

    /**
     * The comments as the filter bar has them: the hot ones, or all in time order; only the
     * poster's when asked.
     */
    void loadComments() {
        // Each call makes a new adapter and sets it on the list, dropping the old one and its
        // pages. Hot mode uses the hot comment endpoint; otherwise the commentListv2 endpoint is
        // used.
        adapter = new DataPageAdapter(this, hot ? API.Show.limitCommentHot : API.Show.commentListv2, ShowItem.Comment.class, ShowCommentDataView.class);
        adapter.param("content_id", id);
        adapter.param("order", asc ? "asc" : "desc");
        // user_id is added only when poster-only is on and the post has a user.
        if (posterOnly && detail.getUser() != null) adapter.param("user_id", detail.getUser().getId());
        adapter.next();
        listview.setAdapter(adapter);
    }

    void commentClick() {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(getActivity(), CommentActivity.class);
                // The post id goes in the URL query, and CommentActivity is told which form keys
                // carry the text and the pictures.
                intent.putExtra("postUrl", API.Show.commentAdd + "?content_id=" + id);
                intent.putExtra("contentKey", "content");
                intent.putExtra("picsKey", "pics");
                startActivityForResult(intent, CODE_COMMENT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful comment triggers a refresh, and only of the adapter now on the list,
        // so the chosen filter is kept.
        if (requestCode == CODE_COMMENT && resultCode == RESULT_OK) adapter.refresh();
    }
}
