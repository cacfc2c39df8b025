/*
 * Opens the 全城活动 screen: it sets the layout and title and adds an AllFindActivityFragment into
 * R.id.container.
 */
package net.duohuo.magappx.find;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 全城活动 as a screen ("activitylist"): AllFindActivityFragment under the navigator bar.
 */
@SchemeName("activitylist")
public class AllFindActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_find_activity);
        setTitle("全城活动");
        // Only on a fresh start; after recreation the fragment manager restores the fragment, and
        // adding again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new AllFindActivityFragment()).commit();
        }
    }
}
