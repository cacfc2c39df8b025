/*
 * Screen class for recording a video, with no members of its own.
 */
package net.duohuo.magappx.video.videorecord;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class VideoRecordActivity extends MagBaseActivity {
}
