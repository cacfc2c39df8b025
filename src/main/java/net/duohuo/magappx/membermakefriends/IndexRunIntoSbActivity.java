/*
 * Runs the meet screen around a Cards helper that owns the card list and the tip, profile, card
 * and empty boxes, while the activity keeps the navigation and the pair box. cards.load() fetches
 * the list and shows the matching boxes; like, super like and pass each remove the top card and
 * post it, and a matching answer comes back through onPair, which records pairUserId and opens the
 * pair box. pairSendMsgClick then sends the typed text as a chat message to that user.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.makefriends.LayoutManager.OverLayCardLayoutManager;
import net.duohuo.magappx.membermakefriends.view.WaveView;

import java.util.ArrayList;
import java.util.List;

/**
 * Meeting people ("meet"): the wave runs while the cards load, then one person at a time is
 * liked, super-liked or passed. The answer may instead ask for a complete profile, show a tip
 * (with a link), or have no cards left. A mutual like shows the pair box to send a first message.
 */
@SchemeName("meet")
public class IndexRunIntoSbActivity extends MagBaseActivity {
    ImageView naviActionV;
    ImageView emptyImageV;
    View navigatorBarV2;
    View navigatorBarV;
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
    View pairBoxV;
    FrescoImageView pairPicV;
    EditText pairEditTextV;
    WaveView wave;
    int white;

    /**
     * Built in onCreate after setContentView; every card tap goes through it.
     */
    Cards cards;
    /**
     * User id of the last match, set by onPair and read when the first message is sent.
     */
    String pairUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_run_into_sb_activity);
        navigatorBarV.setVisibility(View.GONE);
        // Cards gets the boxes it switches between; the pair box stays with the activity.
        cards = new Cards(this, tipBoxV, tipTitleV, tipDesV, tipTextV, lookupBoxV, noCardBoxV, perfectInfoBoxV, cardboxV, recyclerV, wave);
        // Both head pictures show the signed-in user's own head from UserPreference.
        heardPicV.loadView(Ioc.get(UserPreference.class).getHead(), R.drawable.default_user);
        heardPic2V.loadView(Ioc.get(UserPreference.class).getHead(), R.drawable.default_user);
        cards.load();
    }

    public void tipTextClick() {
        cards.tipClick();
    }

    /** A tap beside the message box closes the pair box. */
    public void onClick() {
        pairBoxV.setVisibility(View.GONE);
    }

    public void naviBackClick() {
        finish();
    }

    public void naviActionClick() {
        startActivity(new Intent(this, MeetEditInfoActivity.class));
    }

    public void naviActionSecond() {
        Intent it = new Intent(this, FriendIndexActivity.class);
        // Opens FriendIndexActivity for the user's own id, turned to a string for the userId
        // extra.
        it.putExtra("userId", String.valueOf(Ioc.get(UserPreference.class).getUserId()));
        startActivity(it);
    }

    public void pairSendMsgClick() {
        sendFirstMessage(this, pairUserId, pairEditTextV, pairBoxV);
    }

    /** Sends the pair box's text as the first message to userId, then closes the box. */
    static void sendFirstMessage(final MagBaseActivity screen, String userId, final EditText text, final View box) {
        String content = text.getText().toString();
        // Empty text stops here with a toast, before any conversation is made.
        if (TextUtils.isEmpty(content)) {
            screen.showToast("消息不可为空");
            return;
        }
        // The conversation id is "user" followed by the user id, created only if it does not exist
        // yet.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + userId, 1);
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(content), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                // Text clears and the box closes only on success; on failure both stay so the
                // message can be sent again.
                text.setText("");
                box.setVisibility(View.GONE);
            }

            @Override
            public void onFail() {
                screen.showToast("消息方发送失败，请重试");
            }
        });
    }

    public void lookUpTextviewClick() {
        startActivity(new Intent(this, MeetLikeActivity.class));
    }

    public void perfectInfoTextviewClick() {
        startActivity(new Intent(this, MeetEditInfoActivity.class));
    }

    public void ontinuePairClick() {
        pairBoxV.setVisibility(View.GONE);
    }

    public void giftClick() {
        cards.gift();
    }

    public void unlikeClick() {
        // Passing gives no callback, so even a matching answer opens no pair box.
        cards.operate("-1", null);
    }

    public void likeClick() {
        cards.operate("1", onPair);
    }

    public void superlikeClick() {
        cards.operate("2", onPair);
    }

    final OnPair onPair = new OnPair() {
        @Override
        public void onPair(JSONObject card) {
            // The card is the removed top card, so its user_id and pic describe the person just
            // liked.
            pairUserId = card.getString("user_id");
            pairPicV.loadView(card.getString("pic"), R.color.image_def);
            pairBoxV.setVisibility(View.VISIBLE);
        }
    };

    /**
     * The card stack of the meet screen and its tab (IndexRunIntoSbFragment): loads the cards,
     * shows the box the answer calls for, and sends like, super like and pass for the top card.
     */
    public interface OnPair {
        void onPair(JSONObject card);
    }

    /**
     * Keeps the card list shared with its adapter and the last tips, and maps them onto the boxes.
     * load() fills both and calls show(); operate() takes the top card off, refreshes, then posts.
     * show() is where the adapter is told of changes, so each change to the list is followed by
     * show().
     */
    public static class Cards {

        final Context context;
        final View tipBox, lookupBox, noCardBox, perfectInfoBox, cardBox;
        final TextView tipTitle, tipDes, tipText;
        final RecyclerView recycler;
        final WaveView wave;
        /**
         * The same list object backs the adapter; it is cleared and refilled, never replaced.
         */
        final List<JSONObject> list = new ArrayList<>();
        JSONObject tips;
        /**
         * Stays true unless the last load reported is_perfect "-1".
         */
        boolean perfect = true;

        public Cards(Context context, View tipBox, TextView tipTitle, TextView tipDes, TextView tipText, View lookupBox,
              View noCardBox, View perfectInfoBox, View cardBox, RecyclerView recycler, WaveView wave) {
            this.context = context;
            this.tipBox = tipBox;
            this.tipTitle = tipTitle;
            this.tipDes = tipDes;
            this.tipText = tipText;
            this.lookupBox = lookupBox;
            this.noCardBox = noCardBox;
            this.perfectInfoBox = perfectInfoBox;
            this.cardBox = cardBox;
            this.recycler = recycler;
            this.wave = wave;
            recycler.setLayoutManager(new OverLayCardLayoutManager());
            recycler.setAdapter(new RecyclerCommonAdapter<JSONObject>(context, R.layout.meet_card_item, list) {
                @Override
                protected void convert(RecyclerViewHolder holder, JSONObject card, int position) {
                    holder.loadView(R.id.pic, card.getString("pic"), R.color.image_def, 0, 0, 0);
                    // The name line is nickname, a space, then age.
                    holder.setText(R.id.name, card.getString("nickname") + " " + SafeJsonUtil.getString(card, "age"));
                    holder.setText(R.id.des, card.getString("des"));
                }
            });
        }

        public void load() {
            wave.start();
            Net net = Net.url(API.MemberMakeFriends.cardList);
            // The wave marks the wait, so no progress dialog is shown.
            net.showProgress(false);
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    // The wave stops and the old cards go whatever the answer; a failed request is
                    // read as no data.
                    wave.stop();
                    list.clear();
                    JSONObject data = result.success() ? result.getData() : null;
                    // Only "-1" marks the profile incomplete; any other value counts as complete.
                    perfect = !"-1".equals(SafeJsonUtil.getString(data, "is_perfect"));
                    tips = SafeJsonUtil.getJSONObject(data, "tips");
                    JSONArray cards = SafeJsonUtil.getJSONArray(data, "list");
                    for (int i = 0; cards != null && i < cards.size(); i++) {
                        list.add(cards.getJSONObject(i));
                    }
                    // Tip texts change only when tips came back; otherwise the old texts stay but
                    // show() hides the box.
                    if (tips != null) {
                        tipTitle.setText(tips.getString("title"));
                        tipDes.setText(tips.getString("des"));
                        tipText.setText(tips.getString("btn_text"));
                    }
                    show();
                }
            });
        }

        /** One box at a time: profile first, then a tip, then the cards, else none left. */
        public void show() {
            // The adapter redraws first so the card box matches the list.
            recycler.getAdapter().notifyDataSetChanged();
            perfectInfoBox.setVisibility(perfect ? View.GONE : View.VISIBLE);
            tipBox.setVisibility(perfect && tips != null ? View.VISIBLE : View.GONE);
            // Example: complete profile, no tips, 2 cards shows only the card box; with 0 cards
            // noCardBox and lookupBox show instead.
            cardBox.setVisibility(perfect && tips == null && !list.isEmpty() ? View.VISIBLE : View.GONE);
            boolean none = perfect && tips == null && list.isEmpty();
            noCardBox.setVisibility(none ? View.VISIBLE : View.GONE);
            lookupBox.setVisibility(none ? View.VISIBLE : View.GONE);
        }

        public void operate(String type, final OnPair onPair) {
            if (list.isEmpty()) {
                return;
            }
            // The top card leaves before the request, and a failed request does not put it back.
            final JSONObject card = list.remove(0);
            show();
            Net net = Net.url(API.MemberMakeFriends.toEncounterOperation);
            net.param("user_id", card.getString("user_id"));
            net.param("type", type);
            net.post(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    // The pair box opens only on success, with a callback, and is_matching "1".
                    if (result.success() && onPair != null && "1".equals(SafeJsonUtil.getString(result.getData(), "is_matching"))) {
                        onPair.onPair(card);
                    }
                }
            });
        }

        public void tipClick() {
            UrlScheme.toUrl(context, SafeJsonUtil.getString(tips, "link"));
        }

        public void gift() {
            // The gift goes to the top card's person; with no cards nothing opens.
            if (!list.isEmpty()) {
                UrlScheme.toUrl(context, list.get(0).getString("gift_url"));
            }
        }
    }
}
