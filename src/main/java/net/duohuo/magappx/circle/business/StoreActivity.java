/*
 * A screen that adds no members to MagBaseActivity.
 */
package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class StoreActivity extends MagBaseActivity {
}
