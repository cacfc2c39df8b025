package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.main.indextab.TabFragment;

public class CircleSortFragment extends TabFragment {
}
