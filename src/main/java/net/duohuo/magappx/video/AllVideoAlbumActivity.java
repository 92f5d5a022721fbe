/*
 * Builds a one-screen list: a DataPageAdapter pulls pages of the album list endpoint, parses each
 * entry into a VideoSearchItem and renders it with VideoSearchDataView, which handles the tap.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

/**
 * All video albums ("videoAlbumList", albumList); a tap opens the album's link.
 */
public class AllVideoAlbumActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("全部专辑");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Video.albumList, VideoSearchItem.class, VideoSearchDataView.class);
        // The adapter is attached to the list before the first request so the page has somewhere
        // to land.
        listView.setAdapter(adapter);
        // Starts the first page request.
        adapter.next();
    }
}
