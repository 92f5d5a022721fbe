/*
 * Gathers picture URLs from the launching intent and pages through them in a ViewPager with a
 * position counter. onCreate prefers the serializable picList extra and only reads the
 * comma-separated url extra when there is no picList. It then passes the list and the start index
 * to showPics. showPics installs an adapter that builds one image view per page and a listener
 * that rewrites the counter whenever the selected page changes.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.GridViewPhotoItem;
import net.duohuo.magappx.common.base.LyeahActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pages through a merchant's album (extra picList), else the pictures of extra url (comma
 * separated), from the photo at extra position, with "n/total" under it. A tap on a photo closes
 * the viewer.
 */
public class LookPicDesActivity extends LyeahActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_pic_pager_activity);
        List<String> pics = new ArrayList<>();
        // This is an unchecked cast, so picList must hold GridViewPhotoItem objects. With neither
        // extra present, pics stays empty and the pager has no pages.
        List<GridViewPhotoItem> list = (List<GridViewPhotoItem>) getIntent().getSerializableExtra("picList");
        if (list != null) {
            for (GridViewPhotoItem item : list) {
                pics.add(item.getPicUrl());
            }
        } else if (getIntent().getStringExtra("url") != null) {
            // String.split drops trailing empty parts. For example, "a.jpg,b.jpg," gives two
            // pages, not three.
            pics.addAll(Arrays.asList(getIntent().getStringExtra("url").split(",")));
        }
        // Without a position extra the viewer starts at the first photo, index 0.
        showPics(pics, getIntent().getIntExtra("position", 0));
    }

    /**
     * Looks up the index and viewpager views, so it needs the layout set first. The adapter and
     * listener keep a reference to pics and read it on every call.
     */
    public void showPics(final List<String> pics, int position) {
        final TextView indexV = (TextView) findViewById(R.id.index);
        ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a fresh image view. destroyItem takes it out of the container
                // again when the pager drops that page.
                FrescoImageView pic = new FrescoImageView(LookPicDesActivity.this);
                pic.loadView(pics.get(position), R.color.black);
                pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(pic);
                return pic;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pager positions count from 0 and the counter counts from 1. For example,
                // position 2 of 5 photos shows "3/5".
                indexV.setText((position + 1) + "/" + pics.size());
            }
        });
        pager.setCurrentItem(position);
        // The page listener only fires on a change of page. For position 0 the pager starts there
        // and fires nothing, so the first counter text, for example "1/4", is written here
        // directly.
        indexV.setText((position + 1) + "/" + pics.size());
    }
}
