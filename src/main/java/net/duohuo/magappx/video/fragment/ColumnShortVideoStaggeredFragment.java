/*
 * Declares a tab fragment that adds no fields or methods to TabFragment.
 */
package net.duohuo.magappx.video.fragment;

import net.duohuo.magappx.main.indextab.TabFragment;

public class ColumnShortVideoStaggeredFragment extends TabFragment {
}
