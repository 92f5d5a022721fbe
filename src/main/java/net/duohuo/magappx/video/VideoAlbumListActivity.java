/*
 * Uses the same list layout as the all-albums screen but scoped to one album. The title extra
 * names the screen, and albumId becomes the album_id query parameter of the album detail endpoint,
 * whose entries render as VideoSearchDataView cells.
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
 * The videos of an album ("videoAlbum", title and albumId; albumDetail).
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
        // Set before next() so that even the first page request is scoped to the album.
        adapter.param("album_id", albumId);
        listView.setAdapter(adapter);
        adapter.next();
    }
}
