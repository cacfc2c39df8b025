/*
 * Fills one friend-feed row from a FriendDynamicBean: author name, avatar and certification badge,
 * title with topic links, pictures, a vote block, a goods card, and the read, comment and applaud
 * counts. The constructor inflates the row layout and creates child data views for the name, vote,
 * goods and picture areas. It also attaches a lifecycle observer to the hosting activity, which
 * listens for vote updates while that activity is resumed. Click handlers read the bean through
 * getData(), so they depend on bindView having run. Successful network results either change the
 * bound bean and redraw the row, or refresh the whole list adapter.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.dataview.GoodsContentDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.vote.dataview.VoteListDataView;
import net.duohuo.magappx.circle.vote.mode.VoteListItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * Row view for a feed list; the row's adapter and extras such as "isShowDigest" and "type" come
 * from the DataView base class.
 */
public class FriendDynamicDataView extends DataView<FriendDynamicBean> {
    /**
     * Holds the adapter of the list this row was last bound in. The vote listener scans this list.
     */
    private BeanAdapter adapter;
    @BindView(R.id.applaudicon)
    ImageView applaudiconV;
    @BindView(R.id.applaudbox)
    View applaudboxV;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.comment_count)
    TextView commentCountV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.typeinfor)
    TextView typeinforV;
    @BindView(R.id.friend_dynamic_box)
    @ClickAlpha
    View friendDynamicBoxV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.digest)
    View digestV;
    @BindView(R.id.goods_content_box)
    View goodsContentBoxV;
    int width;
    User user = new User();
    /**
     * Looked up once per row at construction; the observer checks it for null before registering
     * or unregistering.
     */
    EventBus bus = Ioc.get(EventBus.class);

    UserNameDataView nameDataView;
    VoteListDataView voteListDataView;
    GoodsContentDataView goodsContentDataView;
    PicBoxDataView picBoxDataView;
    /**
     * The child data views wrap sub-boxes of the inflated layout, so they must be created from the
     * same view that setView receives.
     */
    public FriendDynamicDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.friend_dynamic_item, null);
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
        voteListDataView = new VoteListDataView(context, view.findViewById(R.id.vote_box));
        goodsContentDataView = new GoodsContentDataView(context, view.findViewById(R.id.goods_content_box));
        VoteObserver voteObserver  = new VoteObserver();
        // Any context that is neither a MagBaseActivity nor a FragmentActivity fails this cast
        // with a ClassCastException, so rows can only be built inside such activities.
        if (context instanceof MagBaseActivity) {
            ((MagBaseActivity) context).getLifecycle().addObserver(voteObserver);
        } else {
            ((FragmentActivity) context).getLifecycle().addObserver(voteObserver);
        }
        setView(view);

        picBoxDataView = new PicBoxDataView(context, view.findViewById(R.id.pic_box));
        // Picture box width is the display width minus 110dp; for example, on a 1080px-wide screen
        // where 110dp converts to 330px, the box gets 750px.
        picBoxDataView.width(IUtil.getDisplayWidth() - IUtil.dip2px(context, 110));
    }

    /**
     * Each row creates its own observer, and every observer uses the same tag (this class's simple
     * name) for both registering and unregistering, so the listener only lives between ON_RESUME
     * and ON_STOP.
     */
    public class VoteObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            if (bus != null) {
                // Replaces the vote content of the matching item in the list when a vote is updated elsewhere
                bus.registerListener("update_vote", getClass().getSimpleName(), new OnEventListener() {
                    @Override
                    public boolean doInUI(Event event) {
                        try {
                            // Acts only after the row has been bound once (adapter set) and only
                            // when the event carries a parameter; a failed cast on any list value
                            // ends the scan inside the catch.
                            if (adapter != null && event.getParams().length != 0) {
                                VoteListItem item  = (VoteListItem) event.getParams()[0];
                                List values = adapter.getValues();
                                for (int i = 0; i < values.size(); i++) {
                                    ShowItem d = (ShowItem) ((TypeBean) values.get(i)).getData();
                                    VoteListItem vote = d.getVoteContent();
                                    // Items are matched by content id; the first match gets the
                                    // new vote object, the list is redrawn and the loop stops, so
                                    // one event updates at most one item.
                                    if(vote != null && item != null && item.getContentId().equals(vote.getContentId())) {
                                        d.setVoteContent(item);
                                        adapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }catch (Exception e){}
                        return super.doInUI(event);
                    }
                });
            }
        }
        /**
         * Vote updates fired while the activity is stopped are not applied; the listener is
         * registered again on the next resume.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            if (bus != null) {
                bus.unregisterListener("update_vote", getClass().getSimpleName());
            }
        }
    }


    @Override
    public void bindView(final FriendDynamicBean data) {
        // A null bean leaves the row showing whatever the previous bind put there.
        if(data == null) {
            return;
        }
        nameDataView.setData(data.getUser());
        // Refreshed on every bind so the field points at the row's current adapter.
        adapter = getAdapter();

        // This branch only makes the pin button visible; nothing in bindView sets it back to GONE.
        if(get("isShowDigest") != null && (Boolean) get("isShowDigest")) {
            digestV.setVisibility(View.VISIBLE);
        }
        User user = data.getUser();
        if(user != null) {
            headV.loadView(data.getUser().getHead(), R.color.image_def,true);
        }

        // The badge is hidden when there is no author or the certification picture URL is empty.
        if (user == null || TextUtils.isEmpty(data.getUser().getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getUser().getCertPicUrl(), R.color.image_def);
        }
        // Titles are limited to 2 lines only for "show" entries on a page whose "type" extra is
        // "newPost"; every other case gets 8 lines.
        if("show".equals(data.getType())) {
            String pageType  = (String) get("type");
            if(pageType != null &&pageType.equals("newPost")) {
                titleV.setMaxLines(2);
            } else {
                titleV.setMaxLines(8);
            }
        } else {
            titleV.setMaxLines(8);
        }
        themeV.setText(data.getForumName());
        // Example: click "12" and commentCount 3 produce "12·3" plus the comment label; an empty
        // click falls back to the zero read label, and a null comment count prints as 0.
        commentCountV.setText((TextUtils.isEmpty(data.getClick()) ? "0阅读" : data.getClick()) + "·" +(data.getCommentCount() == null ? 0 : data.getCommentCount()) + "评论");
        // A count of 0 shows the placeholder label instead of a number; 5 shows "5".
        applaudsCountV.setText(data.getApplaudCount() == 0 ? "赞" : data.getApplaudCount() + "");
        // The pinned state is passed as 1 when the entry is top and -1 otherwise.
        titleV.setText(TextFaceUtil.parseTopicAndTopLink(data.getTitle(), data.isTop() ? 1: -1, data.getDigest()));
        titleV.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);


        // Links are added after the text is set, and underlines are stripped only after the link
        // spans exist.
        TextFaceUtil.addLinks(titleV);
        TextFaceUtil.stripUnderlines(titleV);
        timeV.setText(data.getCreateTimeStr());


        // Marks every picture with the video URL before the picture box is filled, so the box
        // receives pictures that already carry it; this changes the bean's own picture objects.
        String videoUrl = data.getVideoUrl();
        if(!TextUtils.isEmpty(videoUrl)) {
            List<Pic> pics =  data.pics;
            if(pics != null && pics.size() > 0) {
                for(int i=0; i<pics.size(); i++) {
                    pics.get(i).setVideoThumbnail(videoUrl);
                }
            }
        }

        picBoxDataView.setData(data.pics);
        // Passing null when there is no vote clears any vote left from an earlier bind.
        if (data.getVoteContent() != null) {
            voteListDataView.set("isDetail", "flase");
            voteListDataView.setData(data.getVoteContent());
        } else {
            voteListDataView.setData(null);
        }

        // Type info is only written inside these four activities; elsewhere the view keeps its
        // existing text.
        if(context instanceof UserHomeActivity || context instanceof FriendDynamicActivity || context instanceof NearByActivity || context instanceof NewPostSquareActivity) {
            typeinforV.setText(data.getType_info());
        }

        // Text colour and icon both follow is_applaud, so they stay in step with the count that
        // addApplaud adjusts.
        applaudsCountV.setTextColor(context.getResources().getColor(data.is_applaud() ? R.color.link : R.color.grey_light));
        applaudiconV.setImageResource(data.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);

        // The goods card is shown only when goodsInfo parses to a non-empty JSON object; otherwise
        // it is hidden.
        JSONObject goodsInfo = SafeJsonUtil.parseJSONObject(data.getGoodsInfo());
        if (goodsInfo  != null && goodsInfo.size() > 0) {
            goodsContentBoxV.setVisibility(View.VISIBLE);
            goodsContentDataView.setData(goodsInfo);
        } else  {
            goodsContentBoxV.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick() {
        FriendDynamicBean data = getData();
        if (data == null) {
            return;
        }
        // Without a link the click does nothing; with one, the visit is recorded before
        // navigating.
        String forwardUrl = data.getLink();
        if(TextUtils.isEmpty(forwardUrl)) {
            return;
        }
        BrowseRecords.browseRecords(data.getTitle(), forwardUrl);
        UrlScheme.toUrl(context, forwardUrl);
    }


    @OnClick(R.id.head_box)
    public void headBoxClick() {
        FriendDynamicBean data = getData();
        if (data == null) {
            return;
        }
        // A missing author gives an empty id and the click is ignored.
        String userId =  data.getUser() == null ? "" : data.getUser().getId()+"";
        if(TextUtils.isEmpty(userId)) {
            return;
        }
        UrlSchemeProxy.userHome(context).userId(userId).go();
    }


    @OnClick(R.id.applaudbox)
    public void onApplaud() {
        // The endpoint depends on both the current applaud state (cancel or add) and the entry
        // type; only "punchCard", "forum" and "show" are handled, and any other type sends
        // nothing.
        if(getData().is_applaud()) {
            if("punchCard".equals(getData().getType())) {
                addApplaud("https://www.site.example/mag/circle/v1/PunchCard/contentCancelApplaud");
            } else if("forum".equals(getData().getType())) {
                addApplaud("https://www.site.example/mag/circle/v1/Forum/contentCancelApplaud");
            }  else if("show".equals(getData().getType())) {
                addApplaud("https://www.site.example/mag/circle/v1/show/contentCancelApplaud");
            }
        } else {
            if("punchCard".equals(getData().getType())) {
                addApplaud("https://www.site.example/mag/circle/v1/PunchCard/contentAddApplaud");
            } else if("forum".equals(getData().getType())) {
                addApplaud("https://www.site.example/mag/circle/v1/Forum/contentAddApplaud");
            }  else if("show".equals(getData().getType())) {
                addApplaud("https://www.site.example/mag/circle/v1/show/contentAddApplaud");
            }
        }

    }

    @OnClick(R.id.digest)
    public void onDigest() {
        // The sheet has a single item whose label depends on the current pinned state; choosing it
        // opens a confirmation dialog.
        ActionSheet actionSheet = new ActionSheet(getContext());
        actionSheet.setItems(getData().isTop() ? "取消置顶" : "置顶",true);
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer integer) {
                Ioc.get(IDialog.class).showDialog(getContext(), "提示" ,getData().isTop() ? "是否取消该条内容的置顶" :  "是否置顶该条内容", new DialogCallBack() {
                    @Override
                    public void onClick(int whichButton) {
                        // -1 is the confirm button
                        if(whichButton == -1) {
                            Net top = Net.url(getData().isTop() ?  "https://www.site.example/mag/user/v2/User/cancelUserTopRecord" : "https://www.site.example/mag/user/v2/User/userTopRecord");
                            top.param("type", getData().getType());
                            // Forum entries are identified by tid and all others by id, the same
                            // rule addApplaud uses for content_id.
                            top.param("type_value", "forum".equals(getData().getType()) ?  getData().getTid() :  getData().getId());
                            top.get(new Task<Result>() {
                                @Override
                                public void onResult(Result data) {
                                    // The local isTop flag is not changed; on success the page
                                    // adapter reloads and the user home is told to refresh through
                                    // the event bus.
                                    if (data.success()) {
                                        ((DataPageAdapter) getAdapter()).refresh();
                                        Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });

        // The context must be an Activity for the sheet to show.
        actionSheet.show((Activity) getContext());
    }

    /**
     * Only forum entries are checked: when the author id equals the logged-in user id, a toast is
     * shown and true is returned; every other type returns false.
     */
    public boolean isSelf(String type) {
        if("forum".equals(type) && getData().getUser() != null && Ioc.get(UserPreference.class).getUserId() == getData().getUser().getId()) {
            Toast.makeText(context,"不能给自己点赞",Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }



    /**
     * The bean is captured before the request, so the response updates the bean that was clicked
     * even if the row has been rebound since.
     */
    private void addApplaud(String url) {
        if(isSelf(getData().getType())) {
            return;
        }
        final FriendDynamicBean bean = getData();
        Net top = Net.url(url);
        top.param("content_id",  "forum".equals(getData().getType()) ?  getData().getTid() :  getData().getId());
        top.post(new Task<Result>() {
            @Override
            public void onResult(Result data) {
                if (data.success()) {
                    // Flips the state and moves the count by one in the same direction; for
                    // example, 4 with no applaud becomes 5 and applauded, and a failed request
                    // changes nothing.
                    bean.setIs_applaud(!bean.is_applaud());
                    if(bean.is_applaud()) {
                        bean.setApplaudCount(bean.getApplaudCount() + 1);
                    } else {
                        bean.setApplaudCount(bean.getApplaudCount() - 1);
                    }
                    notifyChange();
                }
            }
        });
    }
}
