package net.duohuo.magappx.circle.show;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The square of newest posts (scheme latestcontentlist); its rows adapt to it as their host.
 */
@SchemeName("latestcontentlist")
public class NewPostSquareActivity extends MagBaseActivity {
}
