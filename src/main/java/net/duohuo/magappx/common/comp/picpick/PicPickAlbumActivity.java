/*
 * Lists device media paths from MediaStore in a grid and returns the chosen ones to the caller as
 * a JSON array under "result". "mediatype" is 1 for pictures and 2 for a video. Videos are loaded
 * only when loaderVideo is "true"; they come before all pictures, and each kind is newest first.
 * In multi mode a tap toggles a path in picked, dims its cell and updates the count title until
 * 完成. Single mode and any video tap return at once.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Picks pictures of the device (newest first; with loaderVideo "true" also videos). Returns
 * "result" = JSON array of the picked paths: at once for extra "single" or a video ("mediatype"
 * 2), else on "完成", at most extra "max" (9) pictures.
 */
@SchemeName("pic_pick_album")
public class PicPickAlbumActivity extends MagBaseActivity {

    @Extra
    String loaderVideo;

    /**
     * All grid entries, videos first. The videos list keeps them apart so pick can tell a video
     * from a picture by path.
     */
    List<String> paths = new ArrayList<>();
    List<String> videos = new ArrayList<>();
    /**
     * Chosen paths in tap order, which is also the order of the returned JSON array.
     */
    List<String> picked = new ArrayList<>();
    boolean single;
    int max;
    BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_pick_album_activity);
        single = getIntent().getBooleanExtra("single", false);
        max = getIntent().getIntExtra("max", 9);
        if ("true".equals(loaderVideo)) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videos);
        }
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, paths);
        // Prepending keeps each kind newest first within itself, but every video sits before every
        // picture.
        paths.addAll(0, videos);
        final int size = IUtil.getDisplayWidth() / 3;
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public Object getItem(int position) {
                return paths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells are reused and reloaded. Picked paths are drawn at half opacity
                // so the choice shows.
                FrescoImageView picV = convertView == null ? new FrescoImageView(getActivity()) : (FrescoImageView) convertView;
                picV.setLayoutParams(new GridView.LayoutParams(size, size));
                picV.setWidthAndHeight(size, size);
                picV.loadLocalImage(paths.get(position), R.color.image_def);
                picV.setAlpha(picked.contains(paths.get(position)) ? 0.5f : 1f);
                return picV;
            }
        };
        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(paths.get(position));
            }
        });
        showTitle();
        if (!single) {
            getNavigator().setActionText("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    done(1);
                }
            });
        }
    }

    void query(Uri uri, List<String> into) {
        // Reads the file path column DATA ordered by DATE_ADDED descending. A null cursor leaves
        // the list unchanged.
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            into.add(cursor.getString(0));
        }
        cursor.close();
    }

    void pick(String path) {
        // A video is returned on its own: any chosen pictures are dropped and only the video goes
        // back, with mediatype 2.
        if (videos.contains(path)) {
            picked.clear();
            picked.add(path);
            done(2);
        } else if (single) {
            picked.add(path);
            done(1);
        } else if (picked.contains(path)) {
            picked.remove(path);
        } else if (picked.size() < max) {
            picked.add(path);
        } else {
            showToast("最多选择" + max + "张图片");
        }
        // The refresh runs after every branch, so cell alpha and the 已选 count follow the list.
        adapter.notifyDataSetChanged();
        showTitle();
    }

    void showTitle() {
        // Multi mode shows the count over the limit, e.g. 已选2/9.
        setTitle(single ? "选择图片" : "已选" + picked.size() + "/" + max);
    }

    void done(int mediatype) {
        Intent data = new Intent();
        // With nothing chosen, 完成 still returns RESULT_OK with the empty array [].
        data.putExtra("result", JSON.toJSONString(picked));
        data.putExtra("mediatype", mediatype);
        setResult(RESULT_OK, data);
        finish();
    }
}
