/*
 * An empty screen class; all its behaviour comes from MagBaseActivity.
 */
package net.duohuo.magappx.find;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ToolsActivity extends MagBaseActivity {
}
