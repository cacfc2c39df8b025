/*
 * Runs the dating home as a two-step load: the index request fills the background and the user's
 * head and decides between the profile prompt and the card list, and loadList fetches the people
 * and resets current to 0. showCurrent then shows items[current] as a stack of that person's
 * pictures, or the default page once current passes the end. Dislike, a non-mutual like and
 * continue after a pair all advance current; look again and both beckoning taps reload the list,
 * restarting the radar.
 */
package net.duohuo.magappx.makefriends;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RoundImageView;
import net.duohuo.magappx.makefriends.LayoutManager.OverLayCardLayoutManager;
import net.duohuo.magappx.makefriends.adapter.SayHelloCardAdapter;
import net.duohuo.magappx.makefriends.model.MakeFriendsIndexBean;
import net.duohuo.magappx.makefriends.model.MakeFriendsListItem;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The dating home ("datingIndex"): the radar turns while the recommended people load, then one
 * person's cards show at a time. Like saves a heart and shows the pair view when the like is
 * mutual; dislike moves to the next person; hi opens the paid greeting for the person shown.
 */
@SchemeName("datingIndex")
public class MakeFriendsActivity extends MagBaseActivity {
    RecyclerView recyclerV;
    ImageView radarImageView;
    ImageView leiboImg;
    View loadingPager;
    View titleView;
    View titleView1;
    View bottom;
    View bottom1;
    RoundImageView head;
    View perfectInfo;
    View perfectInfo1;
    View defaultPage;
    View pairSuccess;
    RoundImageView leftHead;
    RoundImageView rightHead;
    TextView pairSuccessText;
    ImageView pairSuccessImg;
    ImageView pairSuccessLike;
    TextView startChat;
    TextView continueChat;
    FrescoImageView makefriendbgV;
    ViewStub viewStub;
    ViewGroup leidaV;
    TextView textView;

    /**
     * Null until the index request succeeds; likeClick reads the user's head from it for the pair
     * view.
     */
    MakeFriendsIndexBean indexBean;
    List<MakeFriendsListItem> items = new ArrayList<>();
    /**
     * Index of the person shown; a value at or past items.size() means no one is left.
     */
    int current;
    /**
     * Chat link of the last mutual like; startChatClick does nothing while it is null.
     */
    String chatUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_friends_activity);
        textView.setText("交友");
        recyclerV.setLayoutManager(new OverLayCardLayoutManager());
        startRadar();
        Net net = Net.url(API.MakeFriends.makeFriendsIndex);
        // No progress dialog here: the turning radar marks the wait.
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On a failed index request nothing changes, so the radar keeps turning over the
                // loading page.
                if (!result.success()) {
                    return;
                }
                // The data object is turned back into text and parsed into MakeFriendsIndexBean.
                indexBean = JSON.parseObject(result.getData().toJSONString(), MakeFriendsIndexBean.class);
                makefriendbgV.loadView(indexBean.getIndexBg(), R.color.make_friend_bg);
                head.loadView(indexBean.getAuthHead(), R.drawable.default_user, true);
                // An incomplete profile gets the prompt instead of the cards.
                perfectInfo.setVisibility(indexBean.isInfoPerfect() ? View.GONE : View.VISIBLE);
                if (indexBean.isInfoPerfect()) {
                    loadList();
                }
            }
        });
    }

    /** Turns the radar while the cards load; loadList stops it. */
    void startRadar() {
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(2000);
        rotate.setRepeatCount(Animation.INFINITE);
        radarImageView.startAnimation(rotate);
    }

    void loadList() {
        Net net = Net.url(API.MakeFriends.makeFriendsList);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The radar stops and the loading page hides whether or not the list request
                // worked.
                radarImageView.clearAnimation();
                loadingPager.setVisibility(View.GONE);
                // A failure or a missing list gives an empty list, never null, so showCurrent
                // shows the default page.
                items = result.success() && result.getList() != null
                        ? JSON.parseArray(result.getList().toJSONString(), MakeFriendsListItem.class) : new ArrayList<MakeFriendsListItem>();
                current = 0;
                showCurrent();
            }
        });
    }

    void showCurrent() {
        // With 3 people, current 0 to 2 shows cards and 3 or more shows the default page; an empty
        // list shows it at once.
        boolean none = current >= items.size();
        defaultPage.setVisibility(none ? View.VISIBLE : View.GONE);
        recyclerV.setVisibility(none ? View.GONE : View.VISIBLE);
        if (!none) {
            // A new adapter per person replaces the old cards with this person's pictures.
            recyclerV.setAdapter(new SayHelloCardAdapter(getActivity(), items.get(current)));
        }
    }

    public void perfectInfoClick(View v) {
        startActivity(new Intent(getActivity(), MeetEditInfoActivity.class));
    }

    public void startChatClick() {
        if (chatUrl != null) {
            UrlScheme.toUrl(getActivity(), chatUrl);
        }
    }

    public void continueClick(View v) {
        pairSuccess.setVisibility(View.GONE);
        // Continuing from the pair view moves past the liked person, who stayed current while the
        // pair view was up.
        current++;
        showCurrent();
    }

    /** The hearted people are the list the cards show, loaded afresh. */
    public void beckoningClick(View v) {
        lookAgainClick(v);
    }

    public void wodeClick() {
        startActivity(new Intent(getActivity(), MeetEditInfoActivity.class));
    }

    public void dislikeClick() {
        // Passing sends nothing to the server; current may run past the end, which showCurrent
        // treats as no one left.
        current++;
        showCurrent();
    }

    public void likeClick() {
        if (current >= items.size()) {
            return;
        }
        final MakeFriendsListItem item = items.get(current);
        Net net = Net.url(API.MakeFriends.makeFriendsSaveLike);
        net.param("user_id", item.getUserId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                // Only an is_pair of "1" counts as mutual; a missing data object or any other
                // value moves to the next person.
                if ("1".equals(result.getData() == null ? null : result.getData().getString("is_pair"))) {
                    chatUrl = item.getChatUrl();
                    pairSuccess.setVisibility(View.VISIBLE);
                    leftHead.loadView(indexBean.getAuthHead(), R.drawable.default_user, true);
                    // The right head is the person's first picture; with no pictures it keeps what
                    // it showed before.
                    if (item.getSlideImageArr() != null && !item.getSlideImageArr().isEmpty()) {
                        rightHead.loadView(item.getSlideImageArr().get(0).getUrl(), R.drawable.default_user, true);
                    }
                } else {
                    current++;
                    showCurrent();
                }
            }
        });
    }

    public void hiClick(View v) {
        // No greeting once the list is used up.
        if (current < items.size()) {
            Intent it = new Intent(getActivity(), SayHelloActivity.class);
            it.putExtra("userId", items.get(current).getUserId());
            startActivity(it);
        }
    }

    public void lookBeckoningClick(View v) {
        beckoningClick(v);
    }

    public void lookAgainClick(View v) {
        // Reloading shows the loading page and radar again; loadList then resets current to 0.
        loadingPager.setVisibility(View.VISIBLE);
        startRadar();
        loadList();
    }
}
