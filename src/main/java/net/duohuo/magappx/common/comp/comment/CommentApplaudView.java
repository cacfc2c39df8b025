/*
 * Binds a CommentInfo to a bottom comment bar. The bar shows the comment hint, the like and
 * comment counts, the like icon state and a red-packet marker on the share icon, and it posts a
 * like or unlike request when the like icon is tapped. Views and the hint string come from the
 * ButterKnife annotations below. After a successful request the view updates the data's like flag
 * and count itself, calls notifyChange and then tells the optional ApplaudCallBck. Share taps go
 * to the listener set through setShareListen.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class CommentApplaudView extends DataView<CommentInfo> {

    @BindString(R.string.content_bottom_comment)
    String contentHint;
    @BindView(R.id.comment)
    @ClickAlpha
    TextView commentV;
    @BindView(R.id.page)
    @ClickAlpha
    TextView pageV;
    @BindView(R.id.applauds_icon)
    @ClickAlpha
    ImageView applaudsIconV;
    @BindView(R.id.icon_share)
    @ClickAlpha
    ImageView iconShareV;
    @BindView(R.id.page_icon)
    ImageView pageIcon;
    @BindView(R.id.zan_number)
    TextView applaudCount;
    @BindView(R.id.comment_number)
    TextView commentCount;
    @BindView(R.id.share_icon_red)
    ImageView shareIconRedV;
    CommentActivity.CommentCallBack commentCallBack;
    /**
     * Optional listener. It is called only after a like toggle succeeds, and always with true.
     */
    ApplaudCallBck applaudCallback;
    private boolean isApplaudComment = false;

    public void setCommentCallBack(CommentActivity.CommentCallBack commentCallBack) {
        this.commentCallBack = commentCallBack;
    }

    public void setApplaudCallback(ApplaudCallBck applaudCallback) {
        this.applaudCallback = applaudCallback;
    }

    /**
     * Returns early when OnClickUtil.isFastDoubleClick reports true, and otherwise sends the
     * request inside the onLogin callback given to UserApi.afterLogin. The current isApplaud flag
     * chooses between the cancel URL and the add URL, and the single pair applaudKey=applaudValue
     * is posted.
     */
    @OnClick(R.id.applauds_icon)
    public void setApplaudIconVClick(View view) {
        if (OnClickUtil.isFastDoubleClick()) {
            return;
        }
        // 赞
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net request = Net.url(getData().isApplaud ? getData().applaudCancelUrl : getData
                        ().applaudAddUrl);
                request.param(getData().applaudKey, getData().applaudValue);
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Local state changes only on success. A count of 5 with isApplaud true
                        // becomes 4 with the flag false, and 5 with false becomes 6 with true. The
                        // count is set before the flag flips, because the flag decides the
                        // direction.
                        if (result.success()) {
                            getData().setApplaudCount(getData().isApplaud() ? (getData()
                                    .getApplaudCount() - 1) : (getData().getApplaudCount() + 1));
                            getData().isApplaud = !getData().isApplaud;
                            notifyChange();
                            if (null != applaudCallback) {
                                applaudCallback.onApplaudCallBck(true);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Does nothing when no share listener has been set.
     */
    @OnClick(R.id.share_icon)
    public void onShare() {
        if (shareListenClick != null) {
            shareListenClick.shareClick();
        }
    }

    /**
     * Inflates include_comment_bar with no parent and uses it as this view. The two-argument
     * constructor wraps an existing view instead.
     */
    public CommentApplaudView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.include_comment_bar, null);
        setView(view);
    }

    public CommentApplaudView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(CommentInfo commentInfo) {
        // Null data leaves whatever was shown before.
        if (commentInfo == null) return;
        TextUtils.isEmpty(commentInfo.getCommentText());
        // The hint is always the content_bottom_comment string with a "C " prefix, parsed by
        // TextFaceUtil, whatever the data holds.
        commentV.setText(TextFaceUtil.parseCommentHint("C " + contentHint));
        pageIcon.setVisibility(commentInfo.showPage ? View.VISIBLE : View.GONE);
        iconShareV.setVisibility(commentInfo.isShowShare() ? View.GONE : View.GONE);
        isApplaudComment = commentInfo.isApplaud();
        applaudsIconV.setVisibility(commentInfo.isShowApplaud() ? View.VISIBLE : View.GONE);
        // Not liked shows icon_detail_praise_h and liked shows share_list_praise_f.
        applaudsIconV.setImageResource(!commentInfo.isApplaud() ? R.drawable
                .icon_detail_praise_h : R.drawable.share_list_praise_f);
        // A count of zero hides its label instead of showing 0. For example, 0 likes hides
        // zan_number, while 3 likes shows "3".
        applaudCount.setVisibility(commentInfo.getApplaudCount() == 0 ? View.GONE : View.VISIBLE);
        applaudCount.setText("" + commentInfo.getApplaudCount());
        commentCount.setVisibility(commentInfo.getCommentCount() == 0 ? View.GONE : View.VISIBLE);
        commentCount.setText("" + commentInfo.getCommentCount());

        // has_red_packet is read from the redPacket JSON through SafeJsonUtil, and the red share
        // marker shows only when it reads true.
        boolean isShareRed = SafeJsonUtil.getBoolean(commentInfo.redPacket, "has_red_packet");
        shareIconRedV.setVisibility(isShareRed ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.page, R.id.icon_share})
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Receives the share-icon taps forwarded by onShare.
     */
    public interface shareListenClick {
        void shareClick();
    }

    public void setShareListen(shareListenClick shareListen) {
        this.shareListenClick = shareListen;
    }

    private shareListenClick shareListenClick;

    /**
     * Notified after a like or unlike request succeeds and the local data is updated.
     */
    public interface ApplaudCallBck {
        public void onApplaudCallBck(Boolean flag);
    }
}
