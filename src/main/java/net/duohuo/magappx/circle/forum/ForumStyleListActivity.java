package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ForumStyleListActivity extends MagBaseActivity {
}
