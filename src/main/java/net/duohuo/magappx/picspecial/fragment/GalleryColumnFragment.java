/*
 * An empty fragment; all its behavior comes from TabFragment.
 */
package net.duohuo.magappx.picspecial.fragment;

import net.duohuo.magappx.main.indextab.TabFragment;

public class GalleryColumnFragment extends TabFragment {
}
