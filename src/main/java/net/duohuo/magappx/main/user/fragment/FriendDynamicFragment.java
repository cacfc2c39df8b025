/*
 * Tab page that adds no fields or behaviour to TabFragment.
 */
package net.duohuo.magappx.main.user.fragment;

import net.duohuo.magappx.main.indextab.TabFragment;

public class FriendDynamicFragment extends TabFragment {
}
