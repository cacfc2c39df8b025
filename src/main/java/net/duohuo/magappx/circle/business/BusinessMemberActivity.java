/*
 * A screen with nothing of its own beyond MagBaseActivity.
 */
package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class BusinessMemberActivity extends MagBaseActivity {
}
