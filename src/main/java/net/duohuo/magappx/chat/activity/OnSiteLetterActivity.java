/*
 * Declares an activity on MagBaseActivity that adds no members of its own.
 */
package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class OnSiteLetterActivity extends MagBaseActivity {
}
