package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A circle's show posts ("showList", circleId): ShowListFragment, which reads the circle from this
 * screen's extra and brings its own bar and tabs.
 */
@SchemeName("showList")
public class ShowListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ShowListFragment()).commit();
        }
    }
}
