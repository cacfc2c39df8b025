package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ThreadMemberActivity extends MagBaseActivity {
}
