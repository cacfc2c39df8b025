/*
 * Binds one person's JSON object to a row and handles its two actions. The heart posts a like of
 * type "1" for user_id, marks the row's data as liked and redraws the row through notifyChange().
 * When the response's is_matching is "1", it opens MeetPairSuccessActivity with the same userId
 * and picUrl extras that a row tap sends to FriendIndexActivity. The liked state is kept only in
 * the row's JSON object.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.MeetPairSuccessActivity;

/**
 * A row of the meeting rank list: picture, name and age, details, and the heart. The heart likes
 * the person (once); a mutual like opens the pair screen. A tap on the row opens their page.
 */
public class MeetRankListViewHolder extends DataView<JSONObject> {
    FrescoImageView picV;
    TextView tvNivknameAgeV;
    TextView tvInformationV;
    ImageView ivLoveOptionV;
    View llInfoBoxV;
    View view;
    LinearLayout llMemberGroup;

    public MeetRankListViewHolder(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.meet_rank_list_item, null));
    }

    @Override
    public void bindView(JSONObject data) {
        picV.loadView(data.getString("pic"), R.color.image_def);
        // The age is read through SafeJsonUtil and joined to the nickname with one space: nickname
        // "lin" and age "24" show "lin 24".
        tvNivknameAgeV.setText(data.getString("nickname") + " " + SafeJsonUtil.getString(data, "age"));
        tvInformationV.setText(data.getString("des"));
        // A selected heart means already liked; only the string "1" counts.
        ivLoveOptionV.setSelected("1".equals(data.getString("is_like")));
        // The member badge shows only when is_member is exactly "1".
        llMemberGroup.setVisibility("1".equals(data.getString("is_member")) ? View.VISIBLE : View.GONE);
    }

    public void toEncounterOperation() {
        final JSONObject data = getData();
        // A row that is already liked does nothing, so a second tap sends no request.
        if ("1".equals(data.getString("is_like"))) {
            return;
        }
        Net net = Net.url(API.MemberMakeFriends.toEncounterOperation);
        net.param("user_id", data.getString("user_id"));
        net.param("type", "1");
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                // Set only after success, on the row's own data object, so the notifyChange() that
                // follows rebinds the row with a filled heart.
                data.put("is_like", "1");
                notifyChange();
                // A mutual like opens the pair screen from the row's context, after the heart is
                // already filled.
                if ("1".equals(SafeJsonUtil.getString(result.getData(), "is_matching"))) {
                    Intent it = new Intent(context, MeetPairSuccessActivity.class);
                    it.putExtra("userId", data.getString("user_id"));
                    it.putExtra("picUrl", data.getString("pic"));
                    context.startActivity(it);
                }
            }
        });
    }

    public void layoutClick() {
        Intent it = new Intent(context, FriendIndexActivity.class);
        it.putExtra("userId", getData().getString("user_id"));
        it.putExtra("picUrl", getData().getString("pic"));
        context.startActivity(it);
    }
}
