/*
 * Shows and edits the user's privacy settings: whether strangers may send chat requests, who may
 * view the home page, and one of four activity time ranges, with links to the blacklist and a
 * privacy page. Values come from the UserPreference obtained from Ioc, are redrawn locally on tap
 * and sent to the server. Home visibility is stored only on success and redrawn from storage on
 * failure. Chat is stored before the request and reverted on failure. The time range is stored
 * only on success.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("privacySetting")
public class PrivacySettingActivity extends MagBaseActivity{
	
	@BindView(R.id.chat_apply)
	ToggleButton chatApplyV;
	@BindView(R.id.blacklist_layout)
	LinearLayout blacklistLayout;
	//浏览页签
	@BindView(R.id.self_see_icon)ImageView selfSeeIcon;
	@BindView(R.id.all_see_icon)ImageView allSeeIcon;
	@BindView(R.id.fans_see_icon)ImageView fansSeeIcon;
	@BindView(R.id.attention_see_icon)ImageView attentionSeeIcon;
	@BindView(R.id.eachother_see_icon)ImageView eachotherSeeIcon;
	
	@BindViews({R.id.allIcon, R.id.tenDayIcon, R.id.monthIcon, R.id.yearIcon})
	View[] timeIconVs;

	@BindViews({R.id.allLayout, R.id.tendDayLayout, R.id.monthLayout, R.id.yearLayout})
	View[] timeLayoutVs;

	/**
	 * Home visibility codes sent as the type parameter and stored by setPrivacy. setPrivacyVisible
	 * shows the icon whose code matches, so any other value hides all five.
	 */
	int ALL = 1, SELF = 2, FANS = 3, ATTENTION = 4, EACHOTHER = 5;
	UserPreference preference ;
	/**
	 * Id of the last visibility row tapped. Because it starts at -1, the first tap always sends a
	 * request, even if it matches the stored value.
	 */
	int preViewId = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy_setting);
		ButterKnife.bind(this);
		setDataNavi();
		preference = Ioc.get(UserPreference.class);
		setPrivacyVisible(preference.getPrivacy());
		setActivityRole(preference.getRole());
	}
	private void setDataNavi() {
		setTitle("隐私设置");

	}
	@Override
	protected void onStart() {
		super.onStart();
		// Read in onStart so the toggle reflects the stored value each time the screen becomes
		// visible.
		setState();
	}

	private void setState() {
		chatApplyV.setChecked(Ioc.get(UserPreference.class).isChat());
	}

	@OnClick(R.id.blacklist_layout)
	void blackClick() {
		Intent intent = new Intent(this, BlackListActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.chat_apply)
	public void chatApplyClick() {
		// The ToggleButton has already flipped when the click handler runs, so this reads the new
		// state. It is saved before the request and put back by toNet if the server rejects it.
		boolean ischecked = chatApplyV.isChecked();
		UserPreference useP = Ioc.get(UserPreference.class);
		useP.setChat(ischecked);
		useP.commit();
		toNet(ischecked);
	}
	@OnClick(R.id.user_privacy_layout)
	public void toUserPrivacyLayout() {
		net.duohuo.magappx.UrlScheme.toUrl(getActivity(), API.User.privacy);
	}


	public void toNet(final boolean ischecked) {
		//可以接受陌生人私信
		Net net = Net.url("https://app.example/mag/user/v1/user/privacyChatSetting");
		// Checked sends type 1, unchecked sends -1.
		net.param("type", ischecked ? "1" : "-1");
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					preference.setChat(ischecked);
					preference.commit();
				} else {
					// On failure the stored value is set back to the previous value and the
					// toggle is redrawn from it.
					UserPreference useP = Ioc.get(UserPreference.class);
					useP.setChat(!ischecked);
					useP.commit();
					setState();
				}
			}
		});
	}

	public void toNetSetHome(final int type) {
		setPrivacyVisible(type);
		Net net = Net.url(API.User.setHomeVisible);
		net.param("type", type);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if(result.success()){
					preference.setPrivacy(type);
					preference.commit();
				} else {
					// Redraws the icons from the stored value and clears preViewId so the same row
					// can be tapped again.
					setPrivacyVisible(preference.getPrivacy());
					preViewId = -1;
				}
			}
		});
	}

	public void setPrivacyVisible(int privacyType) {
		allSeeIcon.setVisibility(privacyType==ALL?View.VISIBLE:View.INVISIBLE);
		selfSeeIcon.setVisibility(privacyType==SELF?View.VISIBLE:View.INVISIBLE);
		fansSeeIcon.setVisibility(privacyType==FANS?View.VISIBLE:View.INVISIBLE);
		attentionSeeIcon.setVisibility(privacyType==ATTENTION?View.VISIBLE:View.INVISIBLE);
		eachotherSeeIcon.setVisibility(privacyType==EACHOTHER?View.VISIBLE:View.INVISIBLE);
	}

	@OnClick({R.id.self_see_layout, R.id.all_see_layout, R.id.fans_see_layout,
			R.id.attention_see_layout, R.id.eachother_see_layout})
	public void setSeeClick(View view) {
		// Tapping the row tapped last does nothing until a failed request resets preViewId.
		if (preViewId == view.getId()) {
			return;
		}
		switch (view.getId()) {
			case R.id.self_see_layout:
				toNetSetHome(SELF);
				break;
			case R.id.all_see_layout:
				toNetSetHome(ALL);
				break;
			case R.id.fans_see_layout:
				toNetSetHome(FANS);
				break;
			case R.id.attention_see_layout:
				toNetSetHome(ATTENTION);
				break;
			case R.id.eachother_see_layout:
				toNetSetHome(EACHOTHER);
				break;
		}
		preViewId = view.getId();
	}

	@OnClick({R.id.allLayout, R.id.tendDayLayout, R.id.monthLayout, R.id.yearLayout})
	public void setActivityRoleClick(View view) {
		// Index i in timeLayoutVs is the role value. Tapping monthLayout gives i=2, which returns
		// if the stored role is already 2; otherwise it shows timeIconVs[2] and posts type 2.
		for (int i = 0; i < 4; i++) {
			if (timeLayoutVs[i].getId() == view.getId()) {
				if (preference.getRole() == i) {
					return;
				}
				setActivityRole(i);
				toNetSetActivityRole(i);
			}
		}
	}

	public void toNetSetActivityRole(final int type) {
		Net n = Net.url(API.User.activityRoleSetting);
		n.param("type", type);
		n.post(new Task<Result>() {
			@Override
			public void onResult(Result data) {
				// Only success updates the stored role; the icons were already redrawn in
				// setActivityRoleClick.
				if (data.success()) {
					preference.setRole(type);
					preference.commit();
				}
			}
		});

	}

	/**
	 * Shows only timeIconVs[role]; a role outside 0..3 hides all four icons.
	 */
	public void setActivityRole(int role) {
		for (int i = 0; i < 4; i++) {
			if (i == role) {
				timeIconVs[i].setVisibility(View.VISIBLE);
			} else {
				timeIconVs[i].setVisibility(View.INVISIBLE);
			}
		}
	}

}
