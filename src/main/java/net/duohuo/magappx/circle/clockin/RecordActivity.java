/*
 * Declares no members; MagBaseActivity alone defines how it behaves.
 */
package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class RecordActivity extends MagBaseActivity {
}
