package net.duohuo.magappx.openimui.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class GroupListActivity extends MagBaseActivity {
}
