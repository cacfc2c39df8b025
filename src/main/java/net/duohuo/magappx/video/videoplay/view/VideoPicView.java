/*
 * Stacks a cover image over a VideoView in one FrameLayout. downVideo shows or hides the cover,
 * sets the path and starts playback, and the player's prepared callback hides the cover.
 * Completion and error callbacks go to optional host listeners set through the two setters, and
 * onRelease stops playback.
 */
package net.duohuo.magappx.video.videoplay.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * Full-screen player of one video: shows the cover (when one is given) until the video plays,
 * and tells its host when playback ends or fails.
 */
public class VideoPicView extends FrameLayout {
    VideoView videoView;
    FrescoImageView coverV;
    OnPlayFinishListener onPlayFinishListener;
    OnPlayErrorListener onPlayErrorListener;

    public VideoPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverV = new FrescoImageView(context);
        // Added after the video, so the cover draws on top of it.
        addView(coverV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The cover stays until the player is prepared, then gets out of the video's way.
                coverV.setVisibility(View.GONE);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // A listener that was never set is skipped.
                if (onPlayFinishListener != null) onPlayFinishListener.OnFinish();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (onPlayErrorListener != null) onPlayErrorListener.OnError();
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own.
                return true;
            }
        });
    }

    /**
     * Loads the video at url and starts it; the cover shows until the video is ready.
     */
    public void downVideo(String url, String pic) {
        // A null or empty pic hides any earlier cover; otherwise the cover shows over the video
        // until onPrepared.
        coverV.setVisibility(TextUtils.isEmpty(pic) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(pic)) {
            coverV.loadView(pic, android.R.color.black);
        }
        videoView.setVideoPath(url);
        videoView.start();
    }

    public void onRelease() {
        // stopPlayback releases the player, so playing again takes another downVideo.
        videoView.stopPlayback();
    }

    public void setOnPlayFinishListener(OnPlayFinishListener onPlayFinishListener) {
        this.onPlayFinishListener = onPlayFinishListener;
    }

    public void setOnPlayErrorListener(OnPlayErrorListener onPlayErrorListener) {
        this.onPlayErrorListener = onPlayErrorListener;
    }

    public interface OnPlayFinishListener {
        void OnFinish();
    }

    public interface OnPlayErrorListener {
        void OnError();
    }
}
