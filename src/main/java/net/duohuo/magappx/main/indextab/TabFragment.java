package net.duohuo.magappx.main.indextab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import net.duohuo.core.ProxyTool;
import net.duohuo.magappx.MagRecycleAdapter;

/**
 * Base of the fragments that a scheme name opens, as a tab of the launcher or inside a screen.
 * Its extras and services are injected once its view is made (and bound, where it binds one).
 */
public class TabFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProxyTool.inject(this);
    }

    /** The list the fragment shows, which the launcher refreshes when its tab is tapped again. */
    public MagRecycleAdapter getRecycleAdapter() {
        return null;
    }
}
