/*
 * A tab fragment with no members of its own; all its behavior comes from TabFragment.
 */
package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.main.indextab.TabFragment;

public class TopicListNewFragment extends TabFragment {
}
