/*
 * Builds the video home as a single MagListView, and the root of the inflated layout is that list.
 * The root view of a VideoToolsDataView goes in as a header. A DataPageAdapter built from
 * API.Video.videoHome, with VideoGridHomeItem items drawn by VideoGridDataView, fills the list.
 * The list is returned as the fragment's whole view, and the screen is reachable through the
 * videoHome scheme name.
 */
package net.duohuo.magappx.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.video.dataview.VideoGridDataView;
import net.duohuo.magappx.video.dataview.VideoToolsDataView;
import net.duohuo.magappx.video.model.VideoGridHomeItem;

/**
 * The video home: the tool bar (search, history, record) above the home's album cards, each with
 * its first videos.
 */
@FragmentSchemeName("videoHome")
public class VideoGridFragment extends TabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, inflate returns the list itself; with true it would return the
        // container and the cast would fail.
        MagListView listView = (MagListView) inflater.inflate(R.layout.video_grid_fragment, container, false);
        listView.addHeaderView(new VideoToolsDataView(getActivity()).getRootView());
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Video.videoHome, VideoGridHomeItem.class, VideoGridDataView.class);
        adapter.next();
        listView.setAdapter(adapter);
        return listView;
    }
}
