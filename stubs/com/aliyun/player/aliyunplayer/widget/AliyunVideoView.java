// Stand-in for the video player's view (com.aliyun.player, not served): a plain view with no
// decoding or playback.
package com.aliyun.player.aliyunplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AliyunVideoView extends FrameLayout {
    public AliyunVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
