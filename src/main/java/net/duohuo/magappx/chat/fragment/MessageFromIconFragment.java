/*
 * An empty tab page that adds nothing to TabFragment.
 */
package net.duohuo.magappx.chat.fragment;

import net.duohuo.magappx.main.indextab.TabFragment;

public class MessageFromIconFragment extends TabFragment {
}
