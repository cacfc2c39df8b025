/*
 * Hosts the meet tab. After ButterKnife binds the layout, it builds an
 * IndexRunIntoSbActivity.Cards over the tip, lookup, no-card, profile and card views and the wave,
 * and showUser() loads the cards only when the user is signed in. The unlike, like and super-like
 * buttons give operate() a type; like and super-like also pass onPair, which opens
 * MeetMatchingPopwindow for the matched card. Signing in from the login box reruns showUser().
 * Other buttons open the likes, profile editor and recent-visit screens.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import butterknife.ButterKnife;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.ResentVisitActivity;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;
import net.duohuo.magappx.membermakefriends.MeetLikeActivity;
import net.duohuo.magappx.membermakefriends.popuview.MeetMatchingPopwindow;
import net.duohuo.magappx.membermakefriends.view.WaveView;

/**
 * The meet screen as a tab: the same card stack, a sign-in box while signed out, and a match
 * shown in the matching popup.
 */
public class IndexRunIntoSbFragment extends TabFragment {
    View visitBoxV;
    View loginBoxV;
    ImageView emptyImageV;
    LinearLayout tipBoxV;
    ImageView tipPicV;
    TextView tipTitleV;
    TextView tipDesV;
    TextView tipTextV;
    LinearLayout lookupBoxV;
    FrescoImageView heardPicV;
    View leibo1V;
    LinearLayout noCardBoxV;
    FrescoImageView heardPic2V;
    LinearLayout perfectInfoBoxV;
    View cardboxV;
    RecyclerView recyclerV;
    WaveView wave;
    int white;

    IndexRunIntoSbActivity.Cards cards;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.index_run_into_sb_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here because Cards needs the bound views; every click handler below uses it, so
        // none may run before onViewCreated.
        cards = new IndexRunIntoSbActivity.Cards(getActivity(), tipBoxV, tipTitleV, tipDesV, tipTextV, lookupBoxV, noCardBoxV, perfectInfoBoxV, cardboxV, recyclerV, wave);
        showUser();
    }

    void showUser() {
        // Both boxes are set on every call, so signing in later swaps the login box for the visit
        // box.
        boolean login = UserApi.checkLogin();
        loginBoxV.setVisibility(login ? View.GONE : View.VISIBLE);
        visitBoxV.setVisibility(login ? View.VISIBLE : View.GONE);
        if (login) {
            // Both head pictures show the same signed-in user's head from UserPreference.
            heardPicV.loadView(Ioc.get(UserPreference.class).getHead(), R.drawable.default_user);
            heardPic2V.loadView(Ioc.get(UserPreference.class).getHead(), R.drawable.default_user);
            // Cards load only when signed in; while signed out, the card views stay as the layout
            // left them.
            cards.load();
        }
    }

    public void tipTextClick() {
        cards.tipClick();
    }

    public void onLoginClick() {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                showUser();
            }
        });
    }

    public void lookUpTextviewClick() {
        startActivity(new Intent(getActivity(), MeetLikeActivity.class));
    }

    public void perfectInfoTextviewClick() {
        startActivity(new Intent(getActivity(), MeetEditInfoActivity.class));
    }

    public void giftClick() {
        cards.gift();
    }

    public void unlikeClick() {
        // Unlike sends "-1" with no pair callback, so it can never open the matching popup; like
        // sends "1" and super-like "2".
        cards.operate("-1", null);
    }

    public void likeClick() {
        cards.operate("1", onPair);
    }

    public void superlikeClick() {
        cards.operate("2", onPair);
    }

    public void visitClick() {
        startActivity(new Intent(getActivity(), ResentVisitActivity.class));
    }

    /**
     * Created once per fragment. It calls getActivity() when it runs, so it needs the fragment to
     * still be attached.
     */
    final IndexRunIntoSbActivity.OnPair onPair = new IndexRunIntoSbActivity.OnPair() {
        @Override
        public void onPair(JSONObject card) {
            new MeetMatchingPopwindow(getActivity(), card.getString("user_id"), card.getString("pic")).show(getActivity());
        }
    };
}
