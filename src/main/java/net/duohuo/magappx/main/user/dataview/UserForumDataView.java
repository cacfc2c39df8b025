/*
 * Shows one post from a user's activity feed as a list row. The constructor sizes a single large
 * picture and a strip of small pictures from the screen width. bindView chooses between the
 * three-picture strip, a single picture with an optional video marker, and no picture, based on
 * how many pictures the post has. It also fills the title, forum name, read and comment counts,
 * time, and applaud state. Taps open the link and record the visit. The applaud button toggles the
 * applaud on the server for the three known content types and updates the local count. The digest
 * button pins or unpins the post on the server and then refreshes the whole page.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class UserForumDataView extends DataView<FriendDynamicBean> {

    @ClickAlpha
    @BindView(R.id.friend_dynamic_box)
    View friendDynamicBoxV;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.comment_count)
    TextView commentCountV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(R.id.video_play)
    View videoPlayV;
    @BindView(R.id.applaudbox)
    View applaudboxV;
    @BindView(R.id.applaudicon)
    ImageView applaudiconV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(R.id.digest)
    View digestV;
    @BindView(R.id.picboxs)
    LinearLayout picBoxs;

    public UserForumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_forum_item,null));
        // Three pictures fit across the screen after 30dp of spacing. For example, a 1080px
        // display with dip2px giving 90px yields (1080 - 90) / 3 = 330.
        int picSize = (IUtil.getDisplayWidth() - IUtil.dip2px(context , 30 )) / 3;

        // The single picture's layout height is seven tenths of its width, so 330 gives (int)(330
        // / 10f * 7) = 231. The next line still passes 330 by 330 to the image itself.
        layoutPic(picV , picSize , (int)(picSize / 10f * 7) );
        picV.setWidthAndHeight(picSize, picSize);
        picV.setControllerListener(new GifsControllerListener(picV, context));

        // Every child of picBoxs must be a FrescoImageView, or the cast throws. Each child gets a
        // square of picSize and its own GIF listener.
        for(int i = 0 ; i < picBoxs.getChildCount() ; i ++){
            FrescoImageView childAt = (FrescoImageView) picBoxs.getChildAt(i);
            childAt.setWidthAndHeight(picSize, picSize);
            childAt.setControllerListener(new GifsControllerListener(childAt, context));
            layoutPic(childAt , picSize , picSize );
        }
    }

    /**
     * Unlike the collect view, this version works with any parent's layout params and sets only
     * the params, not the image's own size.
     */
    public void layoutPic(FrescoImageView frescoImageView , int w , int h){
        ViewGroup.LayoutParams picLp = frescoImageView.getLayoutParams();
        picLp.width = w;
        picLp.height = h;
        frescoImageView.setLayoutParams(picLp);
    }

    @Override
    public void bindView(FriendDynamicBean friendDynamicBean) {
        if(friendDynamicBean == null ){
            return;
        }

        // The digest button is shown only when the host has stored a true isShowDigest value. A
        // missing value leaves its visibility unchanged.
        if(get("isShowDigest") != null && (Boolean)get("isShowDigest")){
            digestV.setVisibility(View.VISIBLE);
        }

        titleV.setMaxLines(2);
        // This branch reads the first three pictures into the first three children. That requires
        // pics to be non-null and picBoxs to hold at least three children. Any further pictures
        // are not shown.
        if(friendDynamicBean.pics.size() >= 3){
            viewController(View.VISIBLE, View.GONE, View.GONE);
            for(int i = 0; i < 3; i ++){
                FrescoImageView imageView = (FrescoImageView) picBoxs.getChildAt(i);
                PicSetUitl.picWithRadius(imageView);
                imageView.loadView(API.fixUrl(friendDynamicBean.pics.get(i).getUrlSmall()), R.color.image_def);
            }
        }else if(friendDynamicBean.pics.size() > 0){
            viewController(View.GONE, View.VISIBLE, View.GONE);
            PicSetUitl.picWithRadius(picV);
            picV.loadView(API.fixUrl(friendDynamicBean.pics.get(0).getUrlSmall()), R.color.image_def);
            videoPlayV.setVisibility(TextUtils.isEmpty(friendDynamicBean.getVideoUrl()) ? View.GONE : View.VISIBLE);
        }else{
            // With no pictures, the strip, the large picture and the video marker are all hidden.
            viewController(View.GONE, View.GONE, View.GONE);
        }

        themeV.setText(friendDynamicBean.getForumName());

        // An empty click string becomes "0阅读". With that and a null comment count, the label reads
        // "0阅读·0评论".
        String copyAmountStr = TextUtils.isEmpty(friendDynamicBean.getClick()) ? "0阅读" : friendDynamicBean.getClick();
        commentCountV.setText( copyAmountStr  + "·" + (friendDynamicBean.getCommentCount() == null ? 0 : friendDynamicBean.getCommentCount()) + "评论"  );
        // A count of 0 shows the plain label "赞" in place of a number.
        applaudsCountV.setText(friendDynamicBean.getApplaudCount() == 0 ? "赞" : friendDynamicBean.getApplaudCount()+"" );

        // The top flag is passed as 1 for pinned posts and -1 otherwise. An empty title hides the
        // title view entirely.
        titleV.setText(TextFaceUtil.	parseTopicAndTopLink(friendDynamicBean.getTitle(), friendDynamicBean.isTop() ? 1 : -1, -1));
        titleV.setVisibility(TextUtils.isEmpty(friendDynamicBean.getTitle()) ? View.GONE : View.VISIBLE);

        timeV.setText(friendDynamicBean.getCreateTimeStr());

        // When the post has a video, every picture is given the video URL as its thumbnail source.
        // This changes the bean itself, not only the row.
        String videoUrl = friendDynamicBean.getVideoUrl();
        if (!TextUtils.isEmpty(videoUrl)) {
            List<Pic> pics = friendDynamicBean.pics;
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    pics.get(i).setVideoThumbnail(videoUrl);
                }
            }
        }
        // The count colour and the icon both follow the same applaud flag, so they always change
        // together.
        applaudsCountV.setTextColor(context.getResources().getColor(friendDynamicBean.is_applaud()
                ? R.color.link : R.color.grey_light));
        applaudiconV.setImageResource(friendDynamicBean.is_applaud() ? R.drawable.list_weibo_icon_zan_f
                : R.drawable.list_weibo_icon_zan_n);
    }

    /**
     * The three visibility arguments apply in order to the picture strip, the large picture and
     * the video marker.
     */
    public void viewController(int picBoxVisibility , int picVisibility , int videoPlayVisibility){
        picBoxs.setVisibility(picBoxVisibility);
        picV.setVisibility(picVisibility);
        videoPlayV.setVisibility(videoPlayVisibility);
    }

    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick() {
        FriendDynamicBean friendDynamicBean = getData();

        if(friendDynamicBean == null){
            return;
        }
        String link = friendDynamicBean.getLink();
        // Posts without a link ignore the tap, and no browse record is written for them.
        if(TextUtils.isEmpty(link)){
            return;
        }

        // The visit is recorded before navigation, using the title together with the link.
        BrowseRecords.browseRecords(friendDynamicBean.getTitle() , link);
        UrlScheme.toUrl(context , link);
    }

    @OnClick(R.id.applaudbox)
    public void onApplaud(){
        // The current applaud flag decides between the cancel and the add endpoints. Types other
        // than punchCard, forum and show send no request.
        if(getData().is_applaud()){
            if("punchCard".equals(getData().getType())){
                addApplaud("https://www.host.example/mag/circle/v1/PunchCard/contentCancelApplaud");
            }else if("forum".equals(getData().getType())){
                addApplaud("https://www.host.example/mag/circle/v1/Forum/contentCancelApplaud");
            }else if("show".equals(getData().getType())){
                addApplaud("https://www.host.example/mag/circle/v1/show/contentCancelApplaud");
            }
        }else{
            if("punchCard".equals(getData().getType())){
                addApplaud("https://www.host.example/mag/circle/v1/PunchCard/contentAddApplaud");
            }else if("forum".equals(getData().getType())){
                addApplaud("https://www.host.example/mag/circle/v1/Forum/contentAddApplaud");
            }else if("show".equals(getData().getType())){
                addApplaud("https://www.host.example/mag/circle/v1/show/contentAddApplaud");
            }
        }
    }

    private void addApplaud(String url){
        // The bean is captured now, so the response updates the item that was tapped, even if the
        // row has been rebound to other data by then.
        final FriendDynamicBean bean = getData();
        Net net = Net.url(url);
        // Forum posts are identified by their tid, and all other types by their id.
        net.param("content_id","forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    // A successful call flips the flag and moves the count by one in that
                    // direction. For example, a count of 5 with no applaud becomes applauded with
                    // 6. notifyChange then redraws the row. A failed call leaves everything as it
                    // was.
                    bean.setIs_applaud(!bean.is_applaud());
                    if(bean.is_applaud()){
                        bean.setApplaudCount(bean.getApplaudCount() + 1);
                    }else{
                        bean.setApplaudCount(bean.getApplaudCount() - 1);
                    }
                    notifyChange();
                }
            }
        });
    }

    @OnClick(R.id.digest)
    public void onDigest(){
        ActionSheet actionSheet = new ActionSheet(getContext());
        // The sheet offers a single item whose label depends on whether the post is currently
        // pinned.
        actionSheet.setItems(getData().isTop() ? "取消置顶" : "置顶", true);
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer action) {
                // The chosen action value is not read. Any action goes to the same confirmation,
                // whose wording again depends on the pin state.
                Ioc.get(IDialog.class).showDialog(getContext(), "提示", getData().isTop()  ? "是否取消该条内容的置顶"  : "是否置顶该条内容", new DialogCallBack() {
                    @Override
                    public void onClick(int resid) {
                        if (resid == DialogInterface.BUTTON_POSITIVE) {
                            // The pin state read here, at confirmation time, selects the cancel
                            // endpoint or the pin endpoint. type_value follows the same tid-or-id
                            // rule as the applaud request.
                            Net dataNet = Net.url(getData().isTop() ? "https://www.host.example/mag/user/v2/User/cancelUserTopRecord" : "https://www.host.example/mag/user/v2/User/userTopRecord");
                            dataNet.param("type",getData().getType());
                            dataNet.param("type_value",
                                    "forum".equals(getData().getType()) ? getData().getTid() :getData().getId());
                            dataNet.get(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if (result.success()) {
                                        ((DataPageAdapter)getAdapter()).refresh();
                                        Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
        // The context must be an Activity for this cast to succeed.
        actionSheet.show((Activity) getContext());
    }

}
