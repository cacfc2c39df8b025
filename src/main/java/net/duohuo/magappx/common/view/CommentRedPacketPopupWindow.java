/*
 * Shows a red packet in a centered popup and claims it over the network when the open button is
 * tapped. The type, fixed by whichever constructor runs, picks the data that fills the name,
 * avatar, description and cover, and the endpoint and parameters that onClick posts. On a
 * successful claim the open button is hidden and the detail view is shown, with a link kept in its
 * tag. Depending on the returned status, the popup then either navigates and dismisses, or shows
 * an out-of-packets message. show and dismiss animate the inner layout, and the window itself
 * closes only when the dismiss animation ends.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class CommentRedPacketPopupWindow extends PopupWindow {
	@BindView(R.id.open)
	View openV;
	@BindView(R.id.detail)
	View detailV;
	@BindView(R.id.name)
	TextView nameV;
	@BindView(R.id.head)
	FrescoImageView headV;
	@BindView(R.id.des)
	TextView desV;
	@BindView(R.id.cover)
	FrescoImageView coverV;
	/**
	 * Length in milliseconds of each show and dismiss animation; for example, 300 means the scale
	 * and fade take 0.3 s.
	 */
	private int time = 300;

	Context mContext;

	/**
	 * Set only for TYPE_COMMENT, where it is the single parameter of the claim request.
	 */
	String key;
	/**
	 * onClick reads only the one data source that matches type; the other two stay null.
	 */
	JSONObject replyRedPackJo;
	JSONObject chatRedPackJo;
	RedPacketItem redPacketItem;
	int type;

	public static final int TYPE_COMMENT = 1;
	public static final int TYPE_CHAT = 0;
	public static final int TYPE_SHARE = 2;

	/**
	 * Only TYPE_COMMENT and TYPE_CHAT fill the views; for any other type the views keep their
	 * layout defaults and no data is stored.
	 */
	public CommentRedPacketPopupWindow(Context context, JSONObject jo, int type) {
		super(LayoutInflater.from(context).inflate(R.layout.comment_redpacket_popup_view, null),
				IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
		View contentView = getContentView();
		// Binding must come first, because the view fields stay null until ButterKnife fills them.
		ButterKnife.bind(this, contentView);
		mContext = context;
		this.type = type;
		if (type == TYPE_COMMENT) {
			this.replyRedPackJo = jo;
			key = SafeJsonUtil.getString(replyRedPackJo, "reply_redpacket_key");
			nameV.setText(SafeJsonUtil.getString(replyRedPackJo, "user_name"));
			headV.loadView(SafeJsonUtil.getString(replyRedPackJo, "user_head"), R.color.image_def, true);
			desV.setText(SafeJsonUtil.getString(replyRedPackJo, "des"));
			String big_cover_id_url = SafeJsonUtil.getString(replyRedPackJo, "big_cover_id_url");
			// A missing or empty cover URL falls back to the bundled redpack_top drawable.
			// Otherwise that drawable serves as the placeholder while the image loads.
			if (TextUtils.isEmpty(big_cover_id_url)) {
				coverV.setActualImageResource(R.drawable.redpack_top);
			} else {
				coverV.loadView(big_cover_id_url, R.drawable.redpack_top);
			}
		} else if (type == TYPE_CHAT) {

			this.chatRedPackJo = jo;
			nameV.setText(SafeJsonUtil.getString(chatRedPackJo, "user_name"));
			headV.loadView(SafeJsonUtil.getString(chatRedPackJo, "user_head"), R.color.image_def, true);
			desV.setText(SafeJsonUtil.getString(chatRedPackJo, "des"));
			String big_cover_id_url = SafeJsonUtil.getString(chatRedPackJo, "big_cover_id_url");
			if (TextUtils.isEmpty(big_cover_id_url)) {
				coverV.setActualImageResource(R.drawable.redpack_top);
			} else {
				coverV.loadView(big_cover_id_url, R.drawable.redpack_top);
			}
		}
	}

	/**
	 * Always produces TYPE_SHARE and reads the display fields straight from the RedPacketItem.
	 */
	public CommentRedPacketPopupWindow(Context context, RedPacketItem redPacketItem) {
		super(LayoutInflater.from(context).inflate(R.layout.comment_redpacket_popup_view, null),
				IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
		View contentView = getContentView();
		ButterKnife.bind(this, contentView);
		mContext = context;
		type = TYPE_SHARE;
		this.redPacketItem = redPacketItem;

		nameV.setText(redPacketItem.user_name);
		headV.loadView(redPacketItem.user_head, R.color.image_def, true);
		desV.setText(redPacketItem.des);
		String big_cover_id_url = redPacketItem.big_cover_id_url;
		if (TextUtils.isEmpty(big_cover_id_url)) {
			coverV.setActualImageResource(R.drawable.redpack_top);
		} else {
			coverV.loadView(big_cover_id_url, R.drawable.redpack_top);
		}
	}

	@OnClick(R.id.open)
	public void onClick() {
		// Spins the open button about its Y axis, 500 ms per turn, 101 turns in all (about 50 s),
		// until a result cancels it.
		final ObjectAnimator anim = ObjectAnimator.ofFloat(openV, "rotationY", 0f, 360f).setDuration(500);
		anim.setRepeatCount(100);
		anim.start();
		if (type == TYPE_COMMENT) {
			Net net = Net
					.url("https://app.example//mag/replyreward/v1/replyRedpacket/receiveRedPacket");
			// The comment claim sends only the key taken from the constructor's JSON.
			net.param("reply_redpacket_key", key);
			net.post(new Task<Result>() {
				@Override
				public void onResult(Result result) {
					// The spin stops on any result, as it does for the other two types.
					anim.cancel();
					if (result.success()) {
						openV.setVisibility(View.GONE);
						detailV.setVisibility(View.VISIBLE);
						int status= SafeJsonUtil.getInteger(result.jo,"data.status");
						detailV.setTag(SafeJsonUtil.getString(result.jo, "data.link"));
						// Status 1 navigates to the returned link and dismisses. Any other status
						// keeps the popup open and shows the out-of-packets message, with the
						// detail link still stored for a later tap.
						if (status == 1) {
							UrlScheme.toLink(mContext, SafeJsonUtil.getString(result.jo, "data.link"));
							CommentRedPacketPopupWindow.this.dismiss();
						} else {
							desV.setText("手慢了，红包派完了");
						}

					}
				}
			});
		} else if (type == TYPE_CHAT) {
			Net net = Net.url("https://app.example/mag/operative/v1/redPacket/receiveRedPacket");
			net.param("id", chatRedPackJo.getString("id"));
			net.param("key", chatRedPackJo.getString("key"));
			// The chat user prefix is removed from user_id. For example, the prefix followed by 42
			// becomes "42".
			net.param("send_userid", SafeJsonUtil.getString(chatRedPackJo, "user_id").replace(MagappChatCore.user_prefix,""));
			net.param("group_id", SafeJsonUtil.getString(chatRedPackJo, "group_id"));
			net.post(new Task<Result>() {
				@Override
				public void onResult(Result result) {
					anim.cancel();
					if (result.success()) {
						// The callback fires on any successful response, before the status value
						// is checked.
						if (mOnopenCallback!=null) {
							mOnopenCallback.onOpen();
						}
                        String msgId = chatRedPackJo.getString("msgId");
                        // Records the message as received under its msgId.
                        Ioc.get(SharedPreferencesUtil.class).setReceiveState(msgId, true);
                        detailV.setTag("https://app.example/mag/operative/v1/redPacket/redpacket?id=" + CommentRedPacketPopupWindow.this.chatRedPackJo.getString("id"));
						openV.setVisibility(View.GONE);
						detailV.setVisibility(View.VISIBLE);
						// Parses data as an integer. Both 1 and -1 open the detail page and
						// dismiss, while 0 shows the out-of-packets message. Any other value
						// leaves the popup open with the detail view visible.
						if (Integer.valueOf(result.get("data").toString()) == 1) {
							UrlScheme.toUrl(mContext, "https://app.example/mag/operative/v1/redPacket/redpacket?id=" + CommentRedPacketPopupWindow.this.chatRedPackJo.getString("id"));
							CommentRedPacketPopupWindow.this.dismiss();
						}else if (Integer.valueOf(result.get("data").toString()) == -1) {
							UrlScheme.toUrl(mContext, "https://app.example/mag/operative/v1/redPacket/redpacket?id=" + CommentRedPacketPopupWindow.this.chatRedPackJo.getString("id"));
							CommentRedPacketPopupWindow.this.dismiss();
						}else if (Integer.valueOf(result.get("data").toString()) == 0) {
							desV.setText("手慢了，红包派完了");
						}
					}
				}
			});
		} else if (type == TYPE_SHARE) {
			Net net = Net.url("https://app.example/mag/circle/v1/redPacketShare/grabRedPacket");
			// The share claim identifies the packet only by the item's type and type_value.
			net.param("type",redPacketItem.type);
			net.param("type_value",redPacketItem.type_value);
			net.post(new Task<Result>() {
				@Override
				public void onResult(Result result) {
					anim.cancel();
					if (result.success()) {
						// The same fixUrl result serves both as the tag for toDetail and as the
						// navigation target below.
						detailV.setTag(API.fixUrl(SafeJsonUtil.getString(result.jo,"data.receive_detail_link")));
						openV.setVisibility(View.GONE);
						detailV.setVisibility(View.VISIBLE);
						int status = SafeJsonUtil.getInteger(result.jo,"data.status");
						// Status 1 and -1 lead to the same detail page; 0 shows the out-of-packets
						// message.
						if (status == 1 || status == -1) {
							UrlScheme.toUrl(mContext, API.fixUrl(SafeJsonUtil.getString(result.jo,"data.receive_detail_link")));
							CommentRedPacketPopupWindow.this.dismiss();
						}else if (status == 0) {
							desV.setText("手慢了，红包派完了");
						}
					}
				}
			});
		}
	}

	@OnClick(R.id.detail)
	public void toDetail(View v) {
		String link = (String) v.getTag();
		if (!TextUtils.isEmpty(link)) {
			UrlScheme.toLink(mContext, link);
			this.dismiss();
		}
	}

	/**
	 * Anchors the window at the center of the activity's decor view. The three animators then
	 * start together, growing the inner layout from zero scale and full transparency to normal
	 * over time ms.
	 */
	public void show(Activity activity) {
		showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		View contentView = getContentView();

		View layout = contentView.findViewById(R.id.layout);
		com.nineoldandroids.animation.ObjectAnimator scaleY = com.nineoldandroids.animation.ObjectAnimator.ofFloat(layout, "scaleY", 0, 1.0f).setDuration(time);
		scaleY.start();
		com.nineoldandroids.animation.ObjectAnimator scaleX = com.nineoldandroids.animation.ObjectAnimator.ofFloat(layout, "scaleX", 0, 1.0f).setDuration(time);
		scaleX.start();
		com.nineoldandroids.animation.ObjectAnimator alpha = com.nineoldandroids.animation.ObjectAnimator.ofFloat(layout, "alpha", 0, 1.0f).setDuration(time);
		alpha.start();

	}
	
	@OnClick(R.id.close)
	public void onClosed(View view) {
		this.dismiss();
	}

	@Override
	public void dismiss() {
		View contentView = getContentView();
		View layout = contentView.findViewById(R.id.layout);
		com.nineoldandroids.animation.ObjectAnimator scaleY = com.nineoldandroids.animation.ObjectAnimator.ofFloat(layout, "scaleY", 1.0f, 0).setDuration(time);
		com.nineoldandroids.animation.ObjectAnimator scaleX = com.nineoldandroids.animation.ObjectAnimator.ofFloat(layout, "scaleX", 1.0f, 0).setDuration(time);
		scaleX.start();
		com.nineoldandroids.animation.ObjectAnimator alpha = com.nineoldandroids.animation.ObjectAnimator.ofFloat(layout, "alpha", 1.0f, 0).setDuration(time);
		alpha.start();
		// The listener is attached before scaleY starts, so the end event is not missed.
		scaleY.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				superDismiss();
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});
		scaleY.start();

	}

	/**
	 * Reaches PopupWindow.dismiss directly. Calling dismiss from the listener would start the
	 * animation again instead of closing the window.
	 */
	private void superDismiss() {
		super.dismiss();
	}

	/**
	 * Optional and null-checked before use; only the chat claim calls it.
	 */
	OnopenCallback mOnopenCallback;

	public interface OnopenCallback {
		void onOpen();
	}

	public void setOnopenCallback(OnopenCallback callback) {
		this.mOnopenCallback = callback;
	}

}
