/*
 * A tab fragment whose body is empty, adding nothing to TabFragment.
 */
package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.main.indextab.TabFragment;

public class ForumTopListFragment extends TabFragment {
}
