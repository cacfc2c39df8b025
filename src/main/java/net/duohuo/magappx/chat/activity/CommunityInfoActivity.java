/*
 * Shows the details of one assistant chosen by the assistantId extra. onCreate requests
 * assistantDetailInfo with that id. On success, bindView fills the avatar, title, description and
 * the go button's label from the returned JSON object. The history button opens
 * CommunityHistoryActivity with the same id, and the go button only closes this screen.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("communityInfo")
public class CommunityInfoActivity extends MagBaseActivity {
    /**
     * Read from the launching intent and reused for both the detail request and the history
     * screen.
     */
    @Extra
    String assistantId;
    @BindView(R.id.assistantHead)
    FrescoImageView assistantHeadV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.go)
    TextView goV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_info);
        setTitle("详情");
        Net request = Net.url(API.Chat.assistantDetailInfo);
        request.param("id",assistantId);
        // No progress dialog is shown. A failed result is ignored, so the views keep their layout
        // defaults.
        request.showProgress(false);
        request.get(new Task<Result>(){
            @Override
            public void onResult(Result result) {
                if(result.success()) {
                    // Only the data object of the result is passed on to bindView.
                    bindView(result.getData());
                }
            }
        });
    }
    @OnClick(R.id.history)
    public void toHistory(View view){
        Intent history = new Intent(getActivity(),CommunityHistoryActivity.class);
        // The history screen gets the id under the same "assistantId" key.
        history.putExtra("assistantId",assistantId);
        startActivity(history);
    }

    private void bindView(JSONObject object) {
        assistantHeadV.loadView(object.getString("pic_url"), R.color.image_def, true);
        titleV.setText(object.getString("name"));
        desV.setText(object.getString("des"));
        // The button label is a fixed prefix plus the name. If "name" is absent, getString returns
        // null and Java string concatenation appends "null".
        goV.setText("进入"+object.getString("name"));
    }

    @OnClick(R.id.go)
    public void goClick(){
        // The go button does not navigate anywhere; it just closes this screen.
        finish();
    }
}
