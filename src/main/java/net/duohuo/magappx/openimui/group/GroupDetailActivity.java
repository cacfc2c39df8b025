/*
 * An empty activity; all its behavior comes from MagBaseActivity.
 */
package net.duohuo.magappx.openimui.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class GroupDetailActivity extends MagBaseActivity {
}
