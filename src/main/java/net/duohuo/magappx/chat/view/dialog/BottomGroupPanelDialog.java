/*
 * A bottom-sheet dialog for a member of a group chat, offering the member's home page, removal
 * from the group and, for managers only, mute and unmute. The member arrives as userName carrying
 * MagappChatCore.user_prefix; every request and navigation strips that prefix to get the user id.
 * Mute requests send groupId, and removal sends group_id. The first constructor sets both to the
 * same value, and the second lets them differ. For managers, onCreate fetches the group's mute
 * list so the matching mute or unmute entry is shown.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.List;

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
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;
import net.duohuo.magappx.chat.bean.GroupBlackBean;

import org.apache.commons.lang3.StringUtils;

public class BottomGroupPanelDialog extends Dialog {
	@BindView(R.id.panel_addBlack)
	TextView panelAddBlack;
	@BindView(R.id.panel_cancel)
	TextView panelCancel;
	@BindView(R.id.pop_layout)
	LinearLayout popLayout;
	@BindView(R.id.panel_removeBlack)
	TextView panelRemoveBlack;
	@BindView(R.id.group_add_black)
	RelativeLayout groupAddBlack;
	@BindView(R.id.panel_homepage)
	TextView panelHomepage;


	private Activity context;
	private String userName;
	private ChatMessageAdapter adapter;
	private String groupId;
	/**
	 * These hold the last mute-list entry examined by getAllBlackLists and are overwritten on each
	 * loop pass.
	 */
	private int blackId;
	private String blackName;
	private boolean isManager; // 是否是管理员
	private String name;
	/**
	 * The group id used only by the removal request, which may differ from groupId when the second
	 * constructor is used.
	 */
	String group_id;

	/**
	 * The chat screen knows the member only by userName, so the prompt names the user id, and
	 * removal uses groupId as the group's id.
	 */
	public BottomGroupPanelDialog(@NonNull Activity context, String userName, String groupId,ChatMessageAdapter adapter,boolean
			isManager) {
		super(context);
		this.context = context;
		this.userName = userName;
		this.adapter = adapter;
		this.isManager = isManager;
		this.groupId = groupId;
		this.group_id = groupId;
		this.name = StringUtils.substring(userName, MagappChatCore.user_prefix.length());
	}

	/**
	 * This constructor takes the display name and removal group id directly instead of deriving
	 * them from userName and groupId.
	 */
	public BottomGroupPanelDialog(@NonNull Activity context, String userName, String groupId,String group_id,String name,boolean isManager) {
		super(context);
		this.context = context;
		this.userName = userName;
		this.name = name;
		this.isManager = isManager;
		this.groupId = groupId;
		this.group_id = group_id;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		// requestFeature has to run before setContentView, or the window throws.
		window.requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bottom_panel);
		// The views are bound against the decor view because the layout was set on the window.
		ButterKnife.bind(this, window.getDecorView());
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.windowAnimations = R.style.AnimBottom;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.BOTTOM;
		// Only managers see the mute group, and only for them is the mute list fetched; the rest
		// of the panel is the same for everyone.
		if (isManager) {
			groupAddBlack.setVisibility(View.VISIBLE);
			getAllBlackLists();
		} else {
			groupAddBlack.setVisibility(View.GONE);
		}

		window.setAttributes(lp);
	}

	@OnClick(R.id.remove_group)
	public void removeGroupClick() {
		Ioc.get(IDialog.class).showDialog(context, "提示", "确认将用户\"" + name + "\"移出群聊么？", new DialogCallBack() {

			@Override
			public void onClick(int which) {
				// Only the positive button sends the request; any other choice leaves this panel
				// open.
				if(which==Dialog.BUTTON_POSITIVE){
					Net net = Net.url(API.Chat.removeGroupsUser);
					net.param("id",group_id);
					// The user id is userName minus its prefix; for example, the prefix followed
					// by "123" sends "123".
					net.param("user_id", StringUtils.substring(userName, MagappChatCore.user_prefix.length()));
					net.get(new Task<Result>() {
						@Override
						public void onResult(Result result) {
							// A failed response shows nothing and the panel stays open.
							if (result.success()){
								showToast("移出群聊成功");
								dismiss();
							}
						}
					});
				}

			}
		});
	}

	@OnClick({R.id.panel_homepage, R.id.panel_addBlack, R.id.panel_cancel, R.id.panel_removeBlack})
	public void onClick(View view) {
		switch (view.getId()) {

			case R.id.panel_homepage:
				IUtil.touchAlpha(view);
				// Navigation happens only when something follows the prefix; either way the panel
				// closes.
				if(userName.length()>MagappChatCore.user_prefix.length()){
					UrlSchemeProxy.userHome(context).userId(StringUtils.substring(userName,MagappChatCore.user_prefix.length())).go();
				}
				dismiss();
				break;

			case R.id.panel_addBlack:
				IUtil.touchAlpha(view);
				addBlackList();
				break;
			case R.id.panel_cancel:
				IUtil.touchAlpha(view);
				dismiss();
				break;
			case R.id.panel_removeBlack:
				IUtil.touchAlpha(view);
				removeBlack();
				break;
		}
	}

	/**
	 * Unmute shows once an entry is this user; else mute shows. An empty list or a refused
	 * answer leaves them unchanged. Integer.valueOf throws if the text after the prefix is not
	 * numeric.
	 */
	private void getAllBlackLists() {
		Net net = Net.url("https://www.app.example/mag/easemob/ChatGroups/listChatGroupBlocksUserv2");
		net.param("groupid", groupId);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A refused answer returns before parsing, so the buttons keep their layout
				// defaults.
				if (!result.success()) return;
				List<GroupBlackBean> groupBlackBeans = JSON.parseArray(result.getList().toString(), GroupBlackBean.class);
				if (groupBlackBeans.size() != 0) {
					// Each entry that does not match sets the mute button visible, and a match
					// switches to unmute and stops. For example, entries 5 and 123 with user 123
					// show mute first and then unmute.
					for (int i = 0; i < groupBlackBeans.size(); i++) {
						blackId = groupBlackBeans.get(i).getUserId();
						blackName = groupBlackBeans.get(i).getName();
						if(blackId == Integer.valueOf(StringUtils.substring(userName,MagappChatCore.user_prefix.length()))){
							panelAddBlack.setVisibility(View.GONE);
							panelRemoveBlack.setVisibility(View.VISIBLE);
							break;
						}else{
							panelRemoveBlack.setVisibility(View.GONE);
							panelAddBlack.setVisibility(View.VISIBLE);
						}
					}
				}

			}
		});
	}

	/**
	 * The mute request is a POST; on success the panel closes, so its buttons are not updated, and
	 * on failure nothing is shown.
	 */
	private void addBlackList() {
		Ioc.get(IDialog.class).showDialog(context, "提示", "确定要禁言此用户吗？", new DialogCallBack() {

			@Override
			public void onClick(int which) {
				if(which==Dialog.BUTTON_POSITIVE){
					Net net = Net.url("https://www.app.example/mag/easemob/ChatGroups/addBlocksUser");
					net.param("groupid", groupId);
					net.param("user_id", StringUtils.substring(userName,MagappChatCore.user_prefix.length()));
					net.post(new Task<Result>() {
						@Override
						public void onResult(Result result) {
							if (result.success()){
								showToast("禁言成功");
								dismiss();
							}
						}
					});
				}

			}
		});
	}

	/**
	 * On success the buttons are switched back to mute before the panel closes.
	 */
	private void removeBlack() {
		Ioc.get(IDialog.class).showDialog(context, "提示", "确定要取消此用户禁言吗？", new DialogCallBack() {
			@Override
			public void onClick(int which) {
				if(which==Dialog.BUTTON_POSITIVE){
					Net net = Net.url("https://www.app.example/mag/easemob/ChatGroups/deleteBlocksUser");
					net.param("groupid", groupId);
					net.param("user_id", StringUtils.substring(userName,MagappChatCore.user_prefix.length()));
					net.post(new Task<Result>() {
						@Override
						public void onResult(Result result) {
							if (result.success()) {
								showToast("取消禁言成功");
								panelRemoveBlack.setVisibility(View.GONE);
								panelAddBlack.setVisibility(View.VISIBLE);
								dismiss();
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
