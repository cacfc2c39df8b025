/*
 * Declares a screen with no behaviour beyond MagBaseActivity's.
 */
package net.duohuo.magappx.membermakefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class MysticalPersonActivity extends MagBaseActivity {
}
