/*
 * Renders one forum thread row and routes taps on it. The row shows the avatar, the author's name
 * and level badge, the last-post time, the title, up to three picture thumbnails, the view count
 * and the like state. Taps lead to a user page, a photo pager, a share popup, a like request or
 * the thread link. The constructor inflates the layout, sizes the three grid cells and gives each
 * picture view a GIF-marker listener. bindView fills everything from a ForumDataItem and keeps it
 * in threadContent, which click, thumbsUp and share all read. A successful like request flips the
 * item's state and calls notifyChange to redraw.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ForumItemDataView extends DataView<ForumDataItem> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.time)
    TextView timeV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;
    @BindView(R.id.video_play)
    ImageView imageViewV;
    @BindView(R.id.pic_layout_single_play_1)
    ImageView imageView1V;
    @BindView(R.id.pic_layout_single_play_2)
    ImageView imageView2V;
    @BindView(R.id.pic_layout_single_play_3)
    ImageView imageView3V;

    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;

    @BindView(R.id.click_number)
    TextView clickNumberV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.pic_zan)
    ImageView zanV;
    /**
     * One User reused across binds; bindView overwrites its name and level each time before
     * handing it to userNameDataView.
     */
    User user = new User();


    /**
     * Read only in share(), to decide whether the popup offers the manage action.
     */
    @Inject
    UserPreference preference;


    /**
     * The constructor casts its Context to Activity, so this view must be created with an Activity
     * context. The login prompts and the share popup both need it.
     */
    Activity activity;
    int width;
    int height;
    /**
     * Item from the latest bindView; click, thumbsUp and share act on it, so bindView must run
     * before any tap is handled.
     */
    ForumDataItem threadContent;
    /**
     * Built afresh on each share tap in click and read by share(), which shows a wait toast
     * instead of the popup while it is still null.
     */
    Share share;
    Collect collect;
    UserNameDataView userNameDataView;
    SharePopWindow window;
    public ForumItemDataView(Context context) {
        super(context);
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.weibo_style_show, null);
        setView(view);

        // Three equal square cells: screen width less 30dp, split in three. For example, 1080px at
        // density 3 gives (1080 - 90) / 3 = 330px per side.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        height = width;
        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);

        // Each picture view gets its own listener, so only that view's overlay changes when its
        // image turns out to be animated.
        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));

        userNameDataView = new UserNameDataView(context, view);
    }

    /**
     * Fixes a thumbnail to the given size both in its layout params and through setWidthAndHeight
     * on the image view itself.
     */
    public void layoutPic(FrescoImageView v, int width, int height) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = width;
        params.height = height;
        v.setWidthAndHeight(width, height);
        v.setLayoutParams(params);
    }

    @Override
    public void bindView(ForumDataItem threadContent) {

        this.threadContent = threadContent;

        headV.loadView(threadContent.getUserHead(), R.drawable.default_avatar, true);
        user.setName(threadContent.getUserName());
        // The level slot receives the group icon address, run through API.fixUrl.
        user.setLevel(API.fixUrl(threadContent.getGroup_ico_src()));
        userNameDataView.setData(user);
        timeV.setText(threadContent.getLastpost());
        titleV.setText(threadContent.getTitleSpannable());

        // One or two pictures use the single large view with only the first picture; three or more
        // use the three-cell row with the first three. With 2 pictures, hasOnePic is true and
        // hasMorePic false; with 5, the reverse.
        boolean hasOnePic = threadContent.getPics() != null && threadContent.getPics().size() > 0 && threadContent.getPics().size() < 3;
        if (hasOnePic) {
            bigPicV.loadView(threadContent.getPics().get(0).getTburl(), R.color.image_def);
            // The tag is the start index click hands to the photo pager.
            bigPicV.setTag(0);
        }
        // Set on every bind, whether or not there are pictures, so visibility never depends on an
        // earlier item.
        bigPicV.setVisibility(hasOnePic ? View.VISIBLE : View.GONE);


        boolean hasMorePic = threadContent.getPics() != null && threadContent.getPics().size() > 2;
        // When false the three cells keep whatever they last loaded, but picBoxV is hidden below,
        // so that content is not seen.
        if (hasMorePic) {
            pic1V.loadView(threadContent.getPics().get(0).getTburl(), R.color.image_def);
            pic2V.loadView(threadContent.getPics().get(1).getTburl(), R.color.image_def);
            pic3V.loadView(threadContent.getPics().get(2).getTburl(), R.color.image_def);

            pic1V.setTag(0);
            pic2V.setTag(1);
            pic3V.setTag(2);
        }


        picBoxV.setVisibility(hasMorePic ? View.VISIBLE : View.GONE);

        clickNumberV.setText(threadContent.getClick());
        // As on the other forum rows: the filled heart once liked, the count or 赞 with none.
        zanV.setImageResource(threadContent.isApplaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        applaudsCountV.setText(threadContent.getApplaudCount() == 0 ? "赞" : threadContent.getApplaudCount() + "");

    }

    /**
     * One handler for every tappable part of the row; the binding class routes each listed view
     * here, and the switch picks the action by view id.
     */
    @OnClick({R.id.head, R.id.pic_box, R.id.pic_layout_single_pic, R.id.pic1, R.id.pic2, R.id.pic3, R.id.comment, R.id.share, R.id.thumbs_up, R.id.layout, R.id.top})
    public void click(View view) {
        List<ForumDataItem.PicsData> picList = threadContent.getPics();
        switch (view.getId()) {
            case R.id.head:
                LogUtil.i("xsx", "进入用户主页");
                // Opening a profile waits for login; the callback reads the user id from the item
                // bound when it runs.
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
                    }
                });
                break;
            case R.id.pic_layout_single_pic:
            case R.id.pic_box:
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
                LogUtil.i("xsx", "查看大图");

                try {

                    // A view whose tag is not an Integer makes this cast throw, and a null picture
                    // list fails on the loop below. In both cases the catch opens the thread link
                    // instead.
                    int position = (int) view.getTag();
                    LogUtil.i("xsx", "参数：" + position);
                    Intent intent = new Intent(context, PhotoPagerActivity.class);
                    // The pager gets every picture's thumbnail URL, not just the three shown. A
                    // tap on the third cell of a five-picture thread opens page index 2 of five.
                    String[] picData = new String[picList.size()];
                    for (int i = 0; i < picList.size(); i++) {
                        picData[i] = picList.get(i).getTburl();
                    }
                    intent.putExtra("pics", picData);
                    intent.putExtra("index", position);
                    context.startActivity(intent);
                } catch (Exception e) {
                    UrlScheme.toUrl(context, getData().getLink());
                }
                break;
            case R.id.share:
                LogUtil.i("xsx", "分享");
                // An exception while building is only logged, and share() is called either way
                // with whatever share then holds.
                try {
                    share = new Share();
                    share.platforms = "ALL";
                    if (picList != null && picList.size() > 0) {
                        share.pic = picList.get(0).toString();
                    } else {
                        share.pic = null;
                    }
                    share.type = 0;
                    share.url = toUrl(getData().getLink());
                    share.shareType = share.shareChat;
                    share.typeText = "";

                    collect = new Collect();
                    collect.setPic("");
                    collect.setUserId("");
                    collect.setLink("");
                    collect.setTitle("嘿嘿");
                    collect.setValue("");
                } catch (Exception e) {
                    LogUtil.i("xsx", "error: " + e.getMessage());
                }

                share();
                break;
            case R.id.thumbs_up:
                LogUtil.i("xsx", "点赞");
                // Liking also waits for login; thumbsUp then sends the add or cancel request.
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        thumbsUp();
                    }
                });
                break;
            case R.id.comment:
            case R.id.top:
            case R.id.layout:
                UrlScheme.toUrl(context, getData().getLink());
                LogUtil.i("xsx", "进入详情");

                break;
        }

    }

    /**
     * The endpoint follows the current state: a liked item sends the cancel request, an unliked
     * one the add request.
     */
    private void thumbsUp() {
        Net request = Net.url(threadContent.isApplaud() ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
        request.param("content_id", threadContent.getTid());
        // The captured item is the one bound now, so a reply after the row is rebound still
        // updates the item that was tapped.
        final ForumDataItem item = threadContent;
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The flag flips first and the count then moves in the new direction. Not
                    // liked with 4 becomes liked with 5, liked with 5 becomes not liked with 4. A
                    // failed result changes nothing.
                    item.setApplaud(!item.isApplaud());
                    item.setApplaudCount(item.isApplaud() ? item.getApplaudCount() + 1 : item.getApplaudCount() - 1);
                    notifyChange();
                }
            }
        });
    }

    /**
     * Static, so one value is shared by all instances and overwritten on every toUrl call.
     */
    private static String preLink = "";

    /**
     * Replaces every "magdemoappInfo" in the link with "magapp", then passes it through
     * API.fixUrl. A null link throws here, and the caller's catch logs it.
     */
    private String toUrl(String link) {
        preLink = link.replace("magdemoappInfo", "magapp");
        preLink = API.fixUrl(preLink);
        return preLink;
    }

    /**
     * Builds and shows the share popup from the share and collect objects prepared in click.
     */
    private void share() {
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        LogUtil.i("xsx", "shareData: " + share);
        window = new SharePopWindow(activity);
        window.setShare(share);
        window.setCollect(collect);
        // Ids are compared as text, so the logged-in id from UserPreference is turned into a
        // string first. Only the item's own author gets the delete entry.
        if (threadContent.getUserId().equals(Ioc.get(UserPreference.class).getUserId() + "")) {
            window.addDelete(new SharePopWindow.DeleteCallBack() {
                @Override
                public void onDelte() {
                    Ioc.get(IDialog.class).showDialog(context, "提示", "确定删除？", new DialogCallBack() {
                        @Override
                        public void onClick(int index) {
                            // Only callback index -1 leads to the toast; other indexes do nothing.
                            if (index == -1)
                                showToast("删除成功");
                        }
                    }).show();
                }
            });
        }

        // The manage entry is added only for users whose preference has isManage set, and it acts
        // on the item's author id.
        if (preference.isManage) {
            window.setManageCallBack(new SharePopWindow.ManageCallBack() {
                @Override
                public void onManage() {
                    ManageComp.manageShow(context, threadContent.getUserId());
                }
            });
        }

        window.show(activity);
    }

    public void showToast(String content) {
        Ioc.get(IDialog.class).showToastShort(context, content);
    }

    /**
     * Watches Fresco loads on one drawee. When the final image is animated it lays a GIF marker
     * over the view; otherwise it clears the overlay, so a reused view drops an old marker. The
     * other callbacks do nothing.
     */
    class GifsControllerListener implements ControllerListener {
        Context context;
        SimpleDraweeView draweeView;

        public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
            this.draweeView = draweeView;
            this.context = context;
        }

        @Override
        public void onSubmit(String s, Object o) {

        }

        @Override
        public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
            if (anim != null) {
                draweeView.getHierarchy().setControllerOverlay(context.getResources().getDrawable(R.drawable.gif));
            } else {
                draweeView.getHierarchy().setControllerOverlay(null);
            }
        }

        @Override
        public void onIntermediateImageSet(String s, Object o) {

        }

        @Override
        public void onIntermediateImageFailed(String id, Throwable throwable) {

        }

        @Override
        public void onFailure(String id, Throwable throwable) {

        }

        @Override
        public void onRelease(String s) {

        }
    }
}
