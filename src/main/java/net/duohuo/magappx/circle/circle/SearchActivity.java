/*
 * Declares no members; its behaviour is only what MagBaseActivity provides.
 */
package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class SearchActivity extends MagBaseActivity {
}
