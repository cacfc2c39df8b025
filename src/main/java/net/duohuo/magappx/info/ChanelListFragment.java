/*
 * An empty fragment class; all its behaviour comes from TabFragment.
 */
package net.duohuo.magappx.info;

import net.duohuo.magappx.main.indextab.TabFragment;

public class ChanelListFragment extends TabFragment {
}
