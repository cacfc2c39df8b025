/*
 * Shows the head of an audio lesson from a JSON object: cover, title, author, and either a buy
 * area with the price or a player with previous and next buttons. The player is a MediaPlayer made
 * on the first play tap and readied in the background. isRead marks it ready, and showTime updates
 * the elapsed time each second while it plays. Every bindView first calls release, so the times
 * and icon start over. Buying either opens the column link or calls the buy API and reports
 * success through buySucessCallback; previous and next only pass an id to onchangeMusicListener.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.main.login.UserApi;

//音频课head
public class SpecialColumVoiceHeadDataView extends DataView<JSONObject> {

    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.begin_time)
    TextView beginTime;
    @BindView(R.id.all_time)
    TextView allTimeV;
    @BindView(net.duohuo.core.R.id.up)
    ImageView upV;
    @BindView(R.id.play)
    ImageView playV;
    @BindView(R.id.next_icon)
    ImageView nextIconV;
    @BindView(R.id.play_layout)
    View playLayoutV;
    @BindView(R.id.buy_layout)
    View buyLayoutV;
    @BindView(R.id.buy)
    TextView buyV;

    /**
     * Asked to refresh after a purchase succeeds, or after a login started from the buy button.
     */
    SpecialColumnTextHeadDataView.BuyRefreshCallback  buySucessCallback;

    /**
     * Receives the id of the previous or next audio; while it is unset, those taps do nothing.
     */
    OnchangeMusicListener onchangeMusicListener;

    public SpecialColumVoiceHeadDataView(Context context){
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_voicecouser_head, null));
    }

    public void setBuySucessCallback(SpecialColumnTextHeadDataView.BuyRefreshCallback buySucessCallback) {
        this.buySucessCallback = buySucessCallback;
    }

    /**
     * True only from onPrepared until the next release; playClick ignores taps while the player
     * exists but this is false.
     */
    boolean isRead = false;

    /**
     * Plays audio_url, the audio of the content; made on the first tap of play, let go when other
     * data is shown or the host calls release.
     */
    MediaPlayer mediaPlayer;

    /**
     * Shows the time played (begin_time) each second while the audio plays.
     */
    Runnable showTime = new Runnable() {
        @Override
        public void run() {
            // The chain of ticks ends by itself once playback pauses or completes, or the player
            // is released. getCurrentPosition is in milliseconds, so 75500 is shown as 75 seconds.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                beginTime.setText(TimerUtils.getTime(mediaPlayer.getCurrentPosition() / 1000));
                // Posted on playV so that playV.removeCallbacks in release cancels a pending tick.
                playV.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void bindView(JSONObject data) {
        // Also resets the times and the play icon before the new values are shown.
        release();
        // Fixes the cover at 144 by 104 dp, converted to pixels for this screen.
        picV.setWidthAndHeight(IUtil.dip2px(getContext(),144), IUtil.dip2px(getContext(),104));
        picV.loadView(SafeJsonUtil.getString(data,"pic_cover"), R.color.image_def);
        titleV.setText(SafeJsonUtil.getString(data,"title"));
        nameV.setText(SafeJsonUtil.getString(data,"user.name"));
        // Only a has_buy of -1 shows the buy area and price; every other value shows the player.
        if(SafeJsonUtil.getInteger(data,"has_buy")==-1){
            //未购买
            playLayoutV.setVisibility(View.GONE);
            buyLayoutV.setVisibility(View.VISIBLE);
            buyV.setText(SafeJsonUtil.getString(data,"price_str"));
        }else{
            //已购买
            playLayoutV.setVisibility(View.VISIBLE);
            buyLayoutV.setVisibility(View.GONE);
            JSONObject audioA = SafeJsonUtil.getJSONObject(data,"audio_around");
            // An empty or missing pre_id makes the previous button unclickable with its _f image;
            // suf_id does the same for the next button.
            if(TextUtils.isEmpty(SafeJsonUtil.getString(audioA,"pre_id"))){
                upV.setClickable(false);
                upV.setImageResource(R.drawable.paycolumn_audio_front_f);
            }else{
                upV.setClickable(true);
                upV.setImageResource(R.drawable.paycolumn_audio_front_n);
            }
            if(TextUtils.isEmpty(SafeJsonUtil.getString(audioA,"suf_id"))){
                nextIconV.setClickable(false);
                nextIconV.setImageResource(R.drawable.paycolumn_audio_next_f);
            }else{
                nextIconV.setClickable(true);
                nextIconV.setImageResource(R.drawable.paycolumn_audio_next_n);
            }
        }
    }

    @OnClick(R.id.name)
    public void toUserHome(){
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(),"user.user_id")).go();
    }


    @OnClick(R.id.buy)
    public void onBuy(){
        // When the user is not logged in, nothing is bought. After login the callback only asks
        // the host to refresh.
        if (!UserApi.checkLogin()) {
            // This cast needs the view's context to be an Activity.
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    buySucessCallback.onRefresh();
                }
            });
        }else{
            //课程跳转h5，就不走购买接口了
            String buyType = SafeJsonUtil.getString(getData(), "buy_type");
            // A buy_type of column goes to column_link instead of the buy API; a buy_type other
            // than column or content does nothing.
            if("column".equals(buyType)){
             if(get("column_link")!=null && !TextUtils.isEmpty(get("column_link").toString())){
                    UrlScheme.toUrl(getContext(),get("column_link").toString());
                }
            }else if("content".equals(buyType)){
                //购买接口
                Net request = Net.url(API.SpecialColumn.buyContent);
                request.param("id",SafeJsonUtil.getString(getData(),"id"));
                request.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if(result.success()){
                            if(buySucessCallback != null){
                                buySucessCallback.onRefresh();
                            }
                        }else{
                            // Code 200001 offers a recharge, and only the positive button opens
                            // the recharge page; other failures show nothing here.
                            if("200001".equals(result.code())){
                                Ioc.get(IDialog.class).showDialog(SpecialColumVoiceHeadDataView.this.getContext(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                                    @Override
                                    public void onClick(int button) {
                                        if(button == DialogInterface.BUTTON_POSITIVE){
                                            UrlScheme.toUrl(SpecialColumVoiceHeadDataView.this.getContext(), API.SpecialColumn.recharge);
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
            }
        }
    }

    @OnClick({net.duohuo.core.R.id.up,R.id.next_icon})
    public void changeClick(View view){
        // id stays empty when the tapped view is neither button, and the empty check below then
        // reports nothing.
        String id = "";
        SafeJsonUtil.getJSONArray(getData(), "audio_list");
        if(view.getId() == net.duohuo.core.R.id.up){
            // Both ids come from the last bound data under audio_around, the same keys bindView
            // used to set the buttons' state.
            id = SafeJsonUtil.getString(getData(),"audio_around.pre_id");
            LogUtil.i("xsx","upId: "+id);
        }else if(view.getId() == R.id.next_icon){
            id = SafeJsonUtil.getString(getData(),"audio_around.suf_id");
            LogUtil.i("xsx","nextId: "+id);
        }
        if(onchangeMusicListener!=null && !TextUtils.isEmpty(id)){
            onchangeMusicListener.onchangeMusicListener(id);
        }
    }

    /**
     * The first tap readies the audio, which then plays; later taps pause and play it again. A tap
     * while it is being readied does nothing.
     */
    @OnClick(R.id.play)
    public void playClick(){
        // The first tap only starts preparing. onPrepared then sets isRead and calls playClick
        // again, which takes the start branch because the player is ready but not playing.
        if (mediaPlayer == null) {
            iniMediaPlayerFile(SafeJsonUtil.getString(getData(), "audio_url"));
        } else if (isRead) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playV.setImageResource(R.drawable.icon_play);
            } else {
                mediaPlayer.start();
                playV.setImageResource(R.drawable.icon_pause);
                // Restarts the once-a-second time display, which stopped when playback paused.
                playV.post(showTime);
            }
        }
    }

    public void setOnchangeMusicListener(OnchangeMusicListener onchangeMusicListener) {
        this.onchangeMusicListener = onchangeMusicListener;
    }

    /**
     * Readies filename (a local path or an address) for playing; once ready, all_time shows its
     * length and it plays. At its end the play icon is back and it can play again from the start.
     */
    private void iniMediaPlayerFile(String filename) {
        // Stored before preparing, so further taps see a non-null player and are ignored until
        // onPrepared.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Set before calling playClick so that call starts playback. The duration is in
                // milliseconds: 185000 shows as 185 seconds.
                isRead = true;
                allTimeV.setText(TimerUtils.getTime(mp.getDuration() / 1000));
                playClick();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playV.setImageResource(R.drawable.icon_play);
                // Copies allTimeV's text, so the elapsed time reads the full length. The player
                // stays non-null and ready, so the next tap takes the start branch.
                beginTime.setText(allTimeV.getText());
            }
        });
        try {
            mediaPlayer.setDataSource(filename);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            release();
        }
    }

    /**
     * Stops the audio and lets its player go, back to the play icon and no times.
     */
    public void release() {
        // Cancels any pending showTime tick before the player goes away.
        playV.removeCallbacks(showTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isRead = false;
        playV.setImageResource(R.drawable.icon_play);
        beginTime.setText(TimerUtils.getTime(0));
        allTimeV.setText(TimerUtils.getTime(0));
    }

    /**
     * Called from changeClick only with a non-empty id.
     */
    public interface OnchangeMusicListener{
        void onchangeMusicListener(String id);
    }
}
