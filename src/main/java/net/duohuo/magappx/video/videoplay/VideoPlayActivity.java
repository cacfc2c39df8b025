/*
 * Declares an activity that adds no fields or methods to MagBaseActivity.
 */
package net.duohuo.magappx.video.videoplay;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class VideoPlayActivity extends MagBaseActivity {
}
