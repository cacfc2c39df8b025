/*
 * Loads one person's meeting page from the userId extra and keeps the answer in info, which later
 * taps read for the gift link, the chat link and the share fields. is_self hides menuViewV and
 * shows the edit button. Like and super like post one operation, and a matching answer opens the
 * pair box, whose send button reuses the meet screen's first-message sender. The more menu builds
 * a fresh Share from info each time it is used.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.ScrollListView;
import net.duohuo.magappx.common.view.ShareWordOfCommandPopwindow;
import net.duohuo.magappx.membermakefriends.popuview.FriendIndexPopupWindow;
import net.duohuo.magappx.openimui.group.GroupListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A person's meeting page ("meetHome", userId and picUrl): their details, and like, super like,
 * gift and chat for others, or edit for the user's own page. The menu shares the page as a
 * card, into a chat or as a word of command, or reports the person.
 */
@SchemeName("meetHome")
public class FriendIndexActivity extends MagBaseActivity {
    ScrollListView listV;
    View pairBoxV;
    FrescoImageView pairPicV;
    EditText pairEditTextV;
    View giftV;
    View chatV;
    ImageView likeV;
    View superlikeV;
    View editInfoV;
    View menuViewV;

    @Extra
    String userId;
    @Extra
    String picUrl;

    /**
     * Null until the homepage request succeeds; share(), giftClick and toChat read it through
     * SafeJsonUtil.
     */
    JSONObject info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_index_activity);
        getNavigator().setAction(R.drawable.navi_icon_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new menu popup is built on every tap.
                new FriendIndexPopupWindow(getActivity(), menuCallback).show(getActivity());
            }
        });
        Net net = Net.url(API.MemberMakeFriends.makeFriendsHomepage);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                info = result.getData();
                setTitle(info.getString("nickname"));
                // Only an is_self of "1" counts as the user's own page: the menu hides and edit
                // shows.
                boolean self = "1".equals(info.getString("is_self"));
                menuViewV.setVisibility(self ? View.GONE : View.VISIBLE);
                editInfoV.setVisibility(self ? View.VISIBLE : View.GONE);
                // The like button starts selected only when is_like is "1".
                likeV.setSelected("1".equals(info.getString("is_like")));
                List<String> rows = new ArrayList<>();
                JSONArray items = SafeJsonUtil.getJSONArray(info, "info");
                // Each info entry becomes one "key：value" row; a missing info array leaves the
                // list empty.
                for (int i = 0; items != null && i < items.size(); i++) {
                    rows.add(items.getJSONObject(i).getString("key") + "：" + items.getJSONObject(i).getString("value"));
                }
                listV.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.friend_index_info_item, rows));
            }
        });
    }

    final FriendIndexPopupWindow.FriendIndexActionCallback menuCallback = new FriendIndexPopupWindow.FriendIndexActionCallback() {
        @Override
        public void cardAction() {
            SharePopWindow pop = new SharePopWindow(getActivity());
            pop.setShare(share());
            pop.show(getActivity());
        }

        @Override
        public void chatAction() {
            startActivity(new Intent(getActivity(), GroupListActivity.class).putExtra("shareInfo", share()));
        }

        @Override
        public void commandAction() {
            new ShareWordOfCommandPopwindow(getActivity(), share()).show(getActivity());
        }

        @Override
        public void reportAction() {
            // Reporting uses userId for both the component and the reported user.
            new ReportComp(getActivity(), userId).reportUser(userId);
        }
    };

    Share share() {
        Share share = new Share();
        share.title = SafeJsonUtil.getString(info, "nickname");
        // The picture comes from the picUrl extra, not from info; title and link come from info.
        share.pic = picUrl;
        share.url = SafeJsonUtil.getString(info, "share_url");
        return share;
    }

    public void onPairBoxClick() {
        pairBoxV.setVisibility(View.GONE);
    }

    public void giftClick() {
        UrlScheme.toUrl(getActivity(), SafeJsonUtil.getString(info, "gift_url"));
    }

    public void toChat(View v) {
        UrlScheme.toUrl(getActivity(), SafeJsonUtil.getString(info, "chat_url"));
    }

    public void like() {
        operate("1");
    }

    public void superlike() {
        operate("2");
    }

    /**
     * type "1" is a like and "2" a super like, as like() and superlike() pass them.
     */
    void operate(String type) {
        Net net = Net.url(API.MemberMakeFriends.toEncounterOperation);
        net.param("user_id", userId);
        net.param("type", type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                // Any successful operation, like or super like, marks the like button selected.
                likeV.setSelected(true);
                // Only is_matching "1" opens the pair box, showing the picUrl picture.
                if ("1".equals(SafeJsonUtil.getString(result.getData(), "is_matching"))) {
                    pairPicV.loadView(picUrl, R.color.image_def);
                    pairBoxV.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void editInfoClick() {
        startActivity(new Intent(getActivity(), MeetEditInfoActivity.class));
    }

    public void pairSendMsgClick() {
        // The shared sender checks the text, sends it, and on success clears it and hides
        // pairBoxV.
        IndexRunIntoSbActivity.sendFirstMessage(this, userId, pairEditTextV, pairBoxV);
    }

    public void onContinuePair() {
        pairBoxV.setVisibility(View.GONE);
    }
}
