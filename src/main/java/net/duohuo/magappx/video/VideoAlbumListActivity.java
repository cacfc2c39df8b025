/*
 * Lists the videos of one album. Both title and albumId come from the launching intent's extras:
 * title labels the screen, and albumId is sent as the album_id parameter of API.Video.albumDetail.
 * VideoSearchItem is the item type and VideoSearchDataView draws each row.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

/**
 * One video album ("videoAlbum", title and albumId): its videos, each opening its link.
 */
public class VideoAlbumListActivity extends MagBaseActivity {
    @Extra
    String title;
    @Extra
    String albumId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle(title);
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Video.albumDetail, VideoSearchItem.class, VideoSearchDataView.class);
        adapter.param("album_id", albumId);
        adapter.next();
        listView.setAdapter(adapter);
    }
}
