/*
 * Declares an activity with no members of its own; all its behaviour comes from MagBaseActivity.
 */
package net.duohuo.magappx.main.login;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class QQBindActivity extends MagBaseActivity {
}
