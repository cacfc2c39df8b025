/*
 * Composes and sends a post to a show circle. onCreate sets up the title, hint, topic chip, place
 * line and goods card from the extras. The buttons then change shared state in topic, withPlace,
 * withVote, faceShown and goods, while mentions and topics come back through onActivityResult.
 * post checks the trimmed text, turns that state into the parameters of one request, and on
 * success fires the show_post event, sets RESULT_OK and finishes, which is what lets the starting
 * list refresh.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

/**
 * Posting to a show circle (scheme showPost): text with faces and @mentions, a topic, the place,
 * a vote, and the goods the post was started from. Posting fires "show_post" and returns OK.
 */
@SchemeName("showPost")
public class ShowPostActivity extends MagBaseActivity {

    /**
     * Request codes for the mention picker and the topic search; onActivityResult tells their
     * answers apart by these.
     */
    static final int REQUEST_AT = 4201;
    static final int REQUEST_TOPIC = 4202;
    /**
     * One limit shared by the live counter and the check in post.
     */
    static final int MAX_LENGTH = 2000;

    @BindView(R.id.topic_flow_layout) FlowLayout topicFlowLayoutV;
    @BindView(R.id.picuploadlayout) PicUploadLayout picUploadLayoutV;
    @BindView(net.duohuo.core.R.id.content) EditText contentV;
    @BindView(R.id.comment_bar) LayoutChangeLayout commentBar;
    @BindView(R.id.facelayout) FaceLayout facelayout;
    @BindView(R.id.locplace) TextView locPlaceV;
    @BindView(R.id.video_thumbnail) VideoUploadView videoThumbnailV;
    @BindView(R.id.video_layout) View videoLayoutV;
    @BindView(R.id.picselect) View picselectV;
    @BindView(R.id.arrow) ImageView arrowV;
    @BindView(R.id.topic_layout) View topicLayoutV;
    @BindView(R.id.topic_line) View topicLine;
    @BindView(R.id.sort_box) LinearLayout sortBox;
    @BindView(R.id.blank) View typeLineV;
    @BindView(R.id.show_toast) TextView showToastV;
    @BindView(R.id.goods_content_box) View goodsContentBoxV;
    @BindView(R.id.goods_pic) FrescoImageView goodsPicV;
    @BindView(R.id.goods_title) TextView goodsTitlev;
    @BindView(R.id.goods_like_num) TextView goodsLikeNumV;
    @BindView(R.id.goods_price) TextView goodsPriceV;
    @BindView(R.id.close_box) View closeBox;
    @BindView(R.id.vote) View voteV;
    @BindView(R.id.vote_content) TextView voteContentV;
    @BindView(R.id.vote_tip) TextView votetipV;
    @BindView(R.id.vote_delete) View voteDeleteV;
    @BindView(R.id.votelayout) View votelayout;
    @BindColor(R.color.white) int white;
    @BindColor(R.color.grey_dark) int grey_dark;

    @Extra
    String circle_id;
    @Extra
    String circleTitle;
    @Extra
    String topicTitle;
    @Extra
    String hint;
    @Extra
    String predata;
    @Extra
    String longitude;
    @Extra
    String latitude;

    /**
     * Topic to send; null or empty means none is sent.
     */
    String topic;
    /**
     * Whether the coordinates are sent; it can only become true when both the latitude and
     * longitude extras are non-empty.
     */
    boolean withPlace;
    /**
     * withVote only adds has_vote=1 to the request; no vote options are gathered here.
     */
    boolean withVote;
    /**
     * Mirrors whether the face panel is open, so each face click flips it.
     */
    boolean faceShown;
    /**
     * The goods card's data taken from predata; it is set to null when the card is closed, which
     * keeps goods_id out of the post.
     */
    JSONObject goods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_post);
        // Without a circle title the generic title is used; the bar's action button sends through
        // post.
        getNavigator().setTitle(TextUtils.isEmpty(circleTitle) ? "发动态" : circleTitle);
        getNavigator().setActionText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
        if (!TextUtils.isEmpty(hint)) {
            contentV.setHint(hint);
        }
        facelayout.bindContentView(contentV);
        // A topic passed in by extra becomes the starting chip; an empty one hides the topic line.
        setTopic(topicTitle);
        // The vote box, sort box, its separator and the video box all start hidden.
        votelayout.setVisibility(View.GONE);
        sortBox.setVisibility(View.GONE);
        typeLineV.setVisibility(View.GONE);
        videoThumbnailV.setVisibility(View.GONE);
        // The place starts on only when both coordinates came in as extras.
        withPlace = !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude);
        bindPlace();
        // Goods handed on in predata show as a card that can be taken off.
        goods = SafeJsonUtil.getJSONObject(SafeJsonUtil.parseJSONObject(predata), "goods");
        goodsContentBoxV.setVisibility(goods == null ? View.GONE : View.VISIBLE);
        if (goods != null) {
            goodsPicV.loadView(SafeJsonUtil.getString(goods, "pic"), R.color.image_def);
            goodsTitlev.setText(SafeJsonUtil.getString(goods, "title"));
            goodsLikeNumV.setText(SafeJsonUtil.getInteger(goods, "like_num") + "人喜欢");
            // The price string is shown after a yuan sign exactly as given, with no number
            // formatting.
            goodsPriceV.setText("¥" + SafeJsonUtil.getString(goods, "price"));
        }
        closeBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goods, not only hiding the card, is what drops goods_id from the
                // request.
                goods = null;
                goodsContentBoxV.setVisibility(View.GONE);
            }
        });
        // Runs the counter once so it matches the starting text; with an empty field the counter
        // stays hidden.
        onContentTextChanged();
    }

    /**
     * Stores the topic and rebuilds the chip area: old chips are removed first, so at most one
     * chip shows, and an empty topic leaves the area empty with its line hidden. It serves both
     * the starting extra and each topic search result.
     */
    void setTopic(String topic) {
        this.topic = topic;
        topicFlowLayoutV.removeAllViews();
        topicLine.setVisibility(TextUtils.isEmpty(topic) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(topic)) {
            TextView topicV = (TextView) LayoutInflater.from(this).inflate(R.layout.text_merchant, null);
            // A topic abc shows as #abc#.
            topicV.setText("#" + topic + "#");
            topicFlowLayoutV.addView(topicV);
        }
    }

    /**
     * Shows the raw coordinates, so latitude 31.2 and longitude 121.4 give 31.2,121.4 in dark
     * grey; when the place is off, the placeholder shows in light grey.
     */
    void bindPlace() {
        locPlaceV.setText(withPlace ? latitude + "," + longitude : "所在位置");
        locPlaceV.setTextColor(withPlace ? grey_dark : getResources().getColor(R.color.grey_light));
    }

    /**
     * Counts the text against the limit; past it the count turns into a warning.
     */
    @OnTextChanged(net.duohuo.core.R.id.content)
    public void onContentTextChanged() {
        // Counts the untrimmed text, while post trims first, so spaces at the ends can push the
        // counter over while the post still passes. With the limit of 2000, 1500 characters show
        // 1500/2000, and 2012 show the warning for 12 over.
        int length = contentV.getText().length();
        showToastV.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
        showToastV.setText(length > MAX_LENGTH ? "已超出" + (length - MAX_LENGTH) + "字" : length + "/" + MAX_LENGTH);
    }

    /**
     * The video entry and the picture entry switch between the video and the picture boxes.
     */
    @OnClick(R.id.video_layout)
    public void videoLayoutClick() {
        // The two entries show one box and hide the other, so only one of them is visible at a
        // time.
        videoThumbnailV.setVisibility(View.VISIBLE);
        picUploadLayoutV.setVisibility(View.GONE);
    }

    @OnClick(R.id.picselect)
    public void picDefSelect() {
        picUploadLayoutV.setVisibility(View.VISIBLE);
        videoThumbnailV.setVisibility(View.GONE);
    }

    @OnClick(R.id.topic_layout)
    public void topicLayoutClick(View v) {
        // The topic search is scoped to this circle; its answer comes back under REQUEST_TOPIC.
        UrlSchemeProxy.search_topic(this).circle_id(circle_id).goForResult(REQUEST_TOPIC);
    }

    @OnClick(R.id.vote)
    public void onVote(View v) {
        // Showing the vote box sets withVote, and vote_delete clears both; the flag and the box
        // change together.
        withVote = true;
        votelayout.setVisibility(View.VISIBLE);
        voteContentV.setText("投票");
        votetipV.setText("发布后大家可以投票");
    }

    @OnClick(R.id.vote_delete)
    public void onVoteDelete() {
        withVote = false;
        votelayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.at)
    public void onAt() {
        UrlSchemeProxy.atFans(this).goForResult(REQUEST_AT);
    }

    @OnClick(R.id.face)
    public void onFace(View v) {
        // faceShown starts false, so the first click shows the panel and the next one hides it.
        faceShown = !faceShown;
        if (faceShown) {
            facelayout.show();
        } else {
            facelayout.hide();
        }
    }

    @OnClick(R.id.location)
    public void locationClick() {
        // Toggles the place but turns it on only when both coordinates exist: on turns off, off
        // with coordinates turns on, and off without them stays off.
        withPlace = !withPlace && !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude);
        bindPlace();
    }

    /**
     * Leaving with text asks first.
     */
    @OnClick(R.id.navi_back)
    public void naviBackClick() {
        // Nothing typed means nothing to lose, so the screen closes at once.
        if (contentV.getText().length() == 0) {
            finish();
            return;
        }
        Ioc.get(IDialog.class).showDialog(this, "提示", "放弃编辑的内容？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only the button value -1 closes the screen; any other choice keeps editing.
                if (which == -1) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for both requests.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_AT) {
            // The picked name is appended at the end of the text rather than at the cursor,
            // followed by a space.
            contentV.getText().append("@" + data.getStringExtra("atName") + " ");
        } else if (requestCode == REQUEST_TOPIC) {
            // A returned topic replaces the current chip.
            setTopic(data.getStringExtra("topic"));
        }
    }

    void post() {
        // The trimmed text is both what gets checked and what gets sent.
        String content = contentV.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Ioc.get(IDialog.class).showToastShort(this, "请输入内容");
            return;
        }
        if (content.length() > MAX_LENGTH) {
            Ioc.get(IDialog.class).showToastShort(this, "内容不能超过" + MAX_LENGTH + "字");
            return;
        }
        // Optional parameters are added only when set: topic when non-empty, coordinates when
        // withPlace, has_vote when withVote, and goods_id while the goods card is kept.
        Net net = Net.url(API.Show.show_post);
        net.param("circle_id", circle_id);
        net.param("content", content);
        if (!TextUtils.isEmpty(topic)) {
            net.param("topic", topic);
        }
        if (withPlace) {
            net.param("latitude", latitude);
            net.param("longitude", longitude);
        }
        if (withVote) {
            net.param("has_vote", 1);
        }
        if (goods != null) {
            net.param("goods_id", SafeJsonUtil.getString(goods, "id"));
        }
        // A progress indicator is shown while the request runs.
        net.showProgress(true);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failure shows the server's message and keeps the screen open with its content.
                Ioc.get(IDialog.class).showToastShort(getActivity(), result.success() ? "发布成功" : result.msg());
                if (result.success()) {
                    // The show_post event and RESULT_OK are both set before finish, so both event
                    // listeners and the starting screen learn of the post.
                    Ioc.get(EventBus.class).fireEvent("show_post");
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }
}
