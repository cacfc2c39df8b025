/*
 * Declares an activity that adds no fields or methods to MagBaseActivity.
 */
package net.duohuo.magappx.video;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class WatchVideoRecordActivity extends MagBaseActivity {
}
