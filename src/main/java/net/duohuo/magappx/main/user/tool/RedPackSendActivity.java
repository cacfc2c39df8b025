/*
 * Collects a red packet's amount, count, wish text, cover and, for comment packets, a begin time,
 * then posts them to one of two endpoints chosen by content type. A successful reply is parsed
 * into PayInfo and shown in a PayPopWindow. Paying fires the paySuccess event and closes the
 * screen, while failures only toast. The on-screen total is recomputed from the two inputs on
 * every edit and on every switch between random and equal sharing.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.common.view.RedTabView;

/**
 * Puts a red packet on a post: a share red packet (content type 1) or a comment red packet (2),
 * shared at random or in equal parts. The packet is paid for through the pay window; only a paid
 * order is sent.
 */
public class RedPackSendActivity extends MagBaseActivity {

    /**
     * Request codes for the two child screens; onActivityResult tells their results apart by them,
     * so they must stay distinct.
     */
    private static final int select_cover = 1;
    private static final int comment_rule = 2;

    /**
     * What the red packet goes on, handed from SelectRedPackTypeActivity under TO_NAME.
     */
    public static class RedPackSendTO implements Serializable {
        public static final String TO_NAME = "red_pack_send_to";
        private String type;
        private String id;
        /**
         * A value of 2 marks a comment red packet; onCreate and pay treat every other value as a
         * share packet.
         */
        private int contentType;

        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public int getContentType() { return contentType; }
        public void setContentType(int contentType) { this.contentType = contentType; }
    }

    EditText moneyV;
    EditText numV;
    EditText desV;
    TextView toPayV;
    TextView moneyTv;
    RedTabView tabView;
    View randomHintV;
    View randomWriteHintV;
    View rlShareHintV;
    TextView clickNumberHintV;
    TextView redPacketRefundV;
    TextView clickNumberV;
    int grey_light_deep;
    int grey_dark;

    RedPackSendTO to;
    boolean random = true;
    String coverId = "";
    String beginTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_pack_send);
        // The starting Intent must carry a RedPackSendTO under TO_NAME, because it is dereferenced
        // on the next line with no null check.
        to = (RedPackSendTO) getIntent().getSerializableExtra(RedPackSendTO.TO_NAME);
        boolean comment = to.getContentType() == 2;
        setTitle(comment ? "评论红包" : "分享红包");
        rlShareHintV.setVisibility(comment ? View.GONE : View.VISIBLE);
        clickNumberV.setVisibility(comment ? View.VISIBLE : View.GONE);
        clickNumberHintV.setVisibility(comment ? View.VISIBLE : View.GONE);
        redPacketRefundV.setText("未领取的红包，将于24小时后退回");
        tabView.findViewById(R.id.tab_random).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRandom(true);
            }
        });
        tabView.findViewById(R.id.tab_normal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRandom(false);
            }
        });
        // One watcher serves both inputs, since the total depends on each; only afterTextChanged
        // does anything.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                moneyTv.setText(String.format("%.2f", total()));
            }
        };
        moneyV.addTextChangedListener(watcher);
        numV.addTextChangedListener(watcher);
        // Starts in random mode and sets the tab colours, the hints and an initial total of 0.00
        // before any input.
        setRandom(true);
    }

    /**
     * Random packets take the total, equal ones the amount of each packet.
     */
    private void setRandom(boolean random) {
        this.random = random;
        ((TextView) tabView.findViewById(R.id.tab_random)).setTextColor(random ? grey_dark : grey_light_deep);
        ((TextView) tabView.findViewById(R.id.tab_normal)).setTextColor(random ? grey_light_deep : grey_dark);
        randomHintV.setVisibility(random ? View.VISIBLE : View.GONE);
        randomWriteHintV.setVisibility(random ? View.VISIBLE : View.GONE);
        // Recomputed here because switching mode changes what the amount field means, even though
        // no text changed.
        moneyTv.setText(String.format("%.2f", total()));
    }

    private float total() {
        try {
            float money = Float.parseFloat(moneyV.getText().toString());
            // Random: the typed amount is the total. Equal: it is the amount of each packet, times
            // the count. Amount 1.5 with count 4 shows 1.50 in random mode and 6.00 in equal mode.
            // A non-numeric amount, or in equal mode a non-numeric count, makes the total 0.
            return random ? money : money * Integer.parseInt(numV.getText().toString());
        } catch (Exception e) {
            return 0;
        }
    }

    public void clickNumberClick() {
        startActivityForResult(new Intent(getActivity(), CommentRedPackRuleActivity.class), comment_rule);
    }

    public void toSelectCover(View view) {
        startActivityForResult(new Intent(getActivity(), RedPackCoverActivity.class), select_cover);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen leaves coverId and beginTime as they were, so earlier choices
        // survive.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == select_cover) {
            coverId = data.getStringExtra(RedPackCoverActivity.COVER_ID);
        } else if (requestCode == comment_rule) {
            beginTime = data.getStringExtra(CommentRedPackRuleActivity.BEGIN_TIME_KEY);
            // Only the label changes here; the begin time itself is kept in beginTime for the
            // request.
            clickNumberV.setText("已设置");
        }
    }

    public void pay() {
        int num;
        try {
            num = Integer.parseInt(numV.getText().toString());
        } catch (Exception e) {
            num = 0;
        }
        // The count is checked in both modes, even though random mode does not use it for the
        // total.
        if (num <= 0) {
            showToast("请填写红包个数");
            return;
        }
        if (total() <= 0) {
            showToast("请填写金额");
            return;
        }
        boolean comment = to.getContentType() == 2;
        Net net = Net.url(comment ? API.Common.replySendRedPacket : API.Common.showForumRedPacket);
        net.param("type", to.getType());
        net.param("content_id", to.getId());
        // Sends the amount as typed, not the computed total: in equal mode with 1.5 and 4, the
        // server gets money 1.5, num 4 and is_random 0, while the screen shows 6.00.
        net.param("money", moneyV.getText().toString());
        net.param("num", num);
        net.param("is_random", random ? 1 : 0);
        // An empty wish falls back to a fixed greeting.
        net.param("des", TextUtils.isEmpty(desV.getText()) ? "恭喜发财，大吉大利" : desV.getText().toString());
        net.param("cover_id", coverId);
        if (comment) {
            // Only comment packets carry a begin time; share packets omit the parameter.
            net.param("begin_time", beginTime);
        }
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed order request shows the server's message and opens no pay window.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                PayInfo payInfo = JSON.parseObject(result.getData().toJSONString(), PayInfo.class);
                PayPopWindow payPopWindow = new PayPopWindow(getActivity(), payInfo);
                payPopWindow.setPayCallBack(new MagPayer.PayCallBack() {
                    @Override
                    public void onSuccess() {
                        Ioc.get(EventBus.class).fireEvent(API.Event.paySuccess);
                        showToast("红包已发出");
                        finish();
                    }

                    @Override
                    public void onFail(int code, String tip) {
                        // A failed payment only toasts, so the screen stays open for another try.
                        showToast(tip);
                    }
                });
                payPopWindow.show(getActivity());
            }
        });
    }
}
