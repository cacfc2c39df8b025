package net.duohuo.magappx.find;

import net.duohuo.magappx.main.indextab.TabFragment;

public class AllFindActivityFragment extends TabFragment {
}
