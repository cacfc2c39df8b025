/*
 * Shows a red-packet opening dialog built from the JSON string passed in the infos extra, and
 * claims the packet from the server when the open button is tapped. The parsed object jo supplies
 * the sender's head, name and description on create, and the id, key, sender id and group id for
 * the claim. On a successful reply the static onCallBack is notified, the message is marked
 * received, and the reply code decides between opening the packet's detail page and showing that
 * none are left. finish clears onCallBack, so a callback set for one dialog is not kept for the
 * next.
 */
package net.duohuo.magappx.main.user.tool;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.LyeahActivity;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class RedPackOpenActivity extends LyeahActivity {

    @Extra
    String infos;

    @BindView(R.id.box)
    RelativeLayout box;

    @BindView(R.id.open)
    View openV;

    @BindView(R.id.head)
    SimpleDraweeView headV;

    @BindView(R.id.subtitle)
    TextView subtitleV;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.des)
    TextView desV;

    @BindView(R.id.detail)
    TextView detailV;

    JSONObject jo;

    public interface OnopenCallback {
        void onOpen();
    }

    /**
     * Static so that it can be set before this activity starts; finish clears it.
     */
    public static OnopenCallback onCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_pack_open_activity);
        ButterKnife.bind(this);
        ProxyTool.inject(this);
        // Slides the box up from 400dp below into place over 200ms.
        ObjectAnimator.ofFloat(box, "translationY", IUtil.dip2px(this, 400), 0).setDuration(200).start();
        // infos must parse as a JSON object here; every field read later comes from this object.
        jo = JSONObject.parseObject(infos);
        headV.setImageURI(jo.getString("user_head"));
        nameV.setText(jo.getString("user_name"));
        desV.setText(jo.getString("des"));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        if (onCallBack != null) {
            onCallBack = null;
        }
    }

    @OnClick(R.id.open)
    public void onClick() {
        // The open button spins once every 500ms while the request runs. With 100 repeats it can
        // turn 101 times, about 50 seconds, unless a successful reply cancels it.
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(openV, "rotationY", 0f, 360f).setDuration(500);
        objectAnimator.setRepeatCount(100);
        objectAnimator.start();
        Net net = Net.url("https://app.example/mag/operative/v1/redPacket/receiveRedPacket");
        net.param("id", jo.getString("id"));
        net.param("key", jo.getString("key"));
        // The chat user id carries MagappChatCore.user_prefix, which is removed so the server gets
        // the bare id.
        net.param("send_userid", SafeJsonUtil.getString(jo, "user_id").replace(MagappChatCore.user_prefix, ""));
        net.param("group_id", SafeJsonUtil.getString(jo, "group_id"));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    if (onCallBack != null) {
                        onCallBack.onOpen();
                    }
                    String msgId = jo.getString("msgId");
                    // The message is marked received for every successful reply, including the
                    // case where none are left.
                    Ioc.get(SharedPreferencesUtil.class).setReceiveState(msgId, true);
                    // data: 1 received, -1 already received, 0 none left
                    if (Integer.valueOf(result.get("data").toString()) == 1) {
                        // Only a fresh claim returns a result: the original intent goes back to
                        // the caller with RESULT_OK, with infos rewritten to include the detail
                        // link.
                        Intent intent = getIntent();
                        jo.put("link", "https://app.example/mag/operative/v1/redPacket/redpacket?id=" + jo.getString("id"));
                        intent.putExtra("infos", jo.toJSONString());
                        setResult(Activity.RESULT_OK, intent);
                        UrlScheme.toUrl(RedPackOpenActivity.this, "https://app.example/mag/operative/v1/redPacket/redpacket?id=" + jo.getString("id"));
                        finish();
                    } else if (Integer.valueOf(result.get("data").toString()) == -1) {
                        UrlScheme.toUrl(RedPackOpenActivity.this, "https://app.example/mag/operative/v1/redPacket/redpacket?id=" + jo.getString("id"));
                        finish();
                    } else if (Integer.valueOf(result.get("data").toString()) == 0) {
                        // When none are left the dialog stays open and replaces the text and the
                        // open button with the detail link.
                        subtitleV.setVisibility(View.INVISIBLE);
                        desV.setText("手慢了，红包派完了");
                        detailV.setVisibility(View.VISIBLE);
                        openV.setVisibility(View.GONE);
                    }
                    objectAnimator.cancel();

                }
            }
        });
    }

    @OnClick(R.id.detail)
    public void toDetail() {
        UrlScheme.toUrl(this, "https://app.example/mag/operative/v1/redPacket/redpacket?id=" + jo.getString("id"));
        finish();
    }

    @OnClick({R.id.close, R.id.close_bg})
    public void onClose(View view) {
        finish();
    }

    @OnClick(R.id.container)
    public void onClick(View view) {

    }


}
