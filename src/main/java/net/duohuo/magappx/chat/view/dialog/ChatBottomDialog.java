/*
 * A bottom-sheet dialog for a one-to-one chat peer, offering the peer's home page, clearing the
 * local conversation, adding the peer to the blacklist and reporting them. The peer id carries
 * MagappChatCore.user_prefix, and every call strips it by position. The constructor does the whole
 * setup and shows the dialog, so the caller only needs to create it. Confirmations go through the
 * IDialog service, and the server call for the blacklist reports back on a Task.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

public class ChatBottomDialog extends Dialog {

	@BindView(R.id.panel_homepage)
	TextView panelHomepage;
	@BindView(R.id.panel_addBlack)
	TextView panelAddBlack;
	@BindView(R.id.panel_cancel)
	TextView panelCancel;
	@BindView(R.id.pop_layout)
	LinearLayout popLayout;
	@BindView(R.id.panel_removeBlack)
	TextView panelRemoveBlack;
	@BindView(R.id.panel_clearMsg)
	TextView panelClearMsg;
	private Activity context;
	private ChatMsgAdapter madapter;
	/**
	 * The prefixed peer id; the substring calls assume it is at least as long as the prefix.
	 */
	private String id;

	public ChatBottomDialog(@NonNull Activity context, String id, ChatMsgAdapter madapter) {
		super(context);
		this.context = context;
		this.id = id;
		this.madapter = madapter;
		// init ends with show(), so constructing the dialog displays it immediately.
		init();
	}

	private void init() {
		Window window = getWindow();
		// The no-title feature must be requested before setContentView.
		window.requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.chat_bottom_dialog);
		ButterKnife.bind(this, window.getDecorView());
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.windowAnimations = R.style.AnimBottom;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.BOTTOM;
		window.setAttributes(lp);
		show();
	}

	@OnClick({R.id.panel_homepage, R.id.panel_clearMsg, R.id.panel_addBlack, R.id.panel_cancel,R.id.panel_removeBlack,R.id.panel_report})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.panel_homepage:
				IUtil.touchAlpha(view);
				// String.substring throws StringIndexOutOfBoundsException if id is shorter than
				// the prefix.
				UrlSchemeProxy.userHome(context).userId(id.substring(MagappChatCore.user_prefix.length())).go();
				dismiss();
				break;
			case R.id.panel_clearMsg:
				IUtil.touchAlpha(view);
				clearMsg();
				break;
			case R.id.panel_addBlack:
				IUtil.touchAlpha(view);
				addBlackList();
				break;
			case R.id.panel_report:
				IUtil.touchAlpha(view);
				// The report starts and this panel closes at once; ReportComp handles the rest.
				report(id.substring(MagappChatCore.user_prefix.length()));
				dismiss();
				break;
			case R.id.panel_cancel:
				IUtil.touchAlpha(view);
				dismiss();
				break;
			case R.id.panel_removeBlack:
				IUtil.touchAlpha(view);
				break;
		}
	}

	/**
	 * 举报该用户
	 */
	private void report(String userId) {
		ReportComp reportComp = new ReportComp(getContext(),userId);
		reportComp.reportUser(userId);

	}

	private void clearMsg() {
		Ioc.get(IDialog.class).showDialog(context, "提示", "是否清空消息？", new DialogCallBack() {
			@Override
			public void onClick(int which) {
				if(which==Dialog.BUTTON_POSITIVE){
					// The conversation is created if absent and then emptied of all messages, and
					// the adapter is told to redraw.
					MagappChatCore.getInstance().getConversationService()
							.createConversatinIfNotExist(id, 1)
							.clearAllMessage();
					madapter.notifyDataSetChanged();
					showToast("消息记录已被清空");
					dismiss();
				}else{
					// Declining the clear also closes the bottom panel, unlike the blacklist
					// prompt, which leaves the panel open.
					dismiss();
				}
			}
		});
	}

	private void addBlackList() {
		Ioc.get(IDialog.class).showDialog(context, "提示", "是否加入黑名单", new DialogCallBack() {
			@Override
			public void onClick(int which) {
				if(which==Dialog.BUTTON_POSITIVE){
					Net net = Net.url("https://www.app.example/mag/user/v1/User/blackAdd");
					// black_id is the peer id with the prefix stripped.
					net.param("black_id",id.substring(MagappChatCore.user_prefix.length()));
					net.post(new Task<Result>() {
						@Override
						public void onResult(Result result) {
							// On success the panel closes; on failure a toast shows and the panel
							// stays open.
							if(result.success()){
								showToast("加入黑名单成功");
								dismiss();
							}else{
								showToast("加入黑名单失败");
							}
						}
					});
				}
			}
		});
	}

	private void showToast(String s) {
		Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
	}
}
