package net.duohuo.magappx.common.base;

import android.support.v4.app.FragmentActivity;

/**
 * Bare base for screens that set themselves up (bind their views and inject their extras
 * themselves), without the navigator bar of MagBaseActivity.
 */
public class LyeahActivity extends FragmentActivity {
}
