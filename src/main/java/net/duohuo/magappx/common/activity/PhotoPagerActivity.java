/*
 * Shows the "pics" string array as full-screen pictures in a ViewPager, one page each, opening at
 * the page given by the "index" extra. The adapter builds a FrescoImageView for each page and
 * removes it when the pager destroys that page. A page listener keeps the title as position/count.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Pictures one a page (extra "pics", String[]), opened at extra "index"; the title tells which.
 */
public class PhotoPagerActivity extends MagBaseActivity {

    String[] pics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pics = getIntent().getStringArrayExtra("pics");
        // A missing extra becomes an empty array, so getCount and the title never read a null
        // array.
        if (pics == null) {
            pics = new String[0];
        }
        ViewPager pager = new ViewPager(this);
        setContentView(pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrescoImageView picV = new FrescoImageView(getActivity());
                picV.loadView(pics[position], R.color.image_def);
                // Each page adds itself to the container and is returned as its own key, which is
                // why isViewFromObject compares the view with the object by identity.
                container.addView(picV, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return picV;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTitle((position + 1) + "/" + pics.length);
            }
        });
        // Clamps the requested index into the array. With 5 pictures, index 7 becomes 4 and the
        // title reads 5/5; index -2 becomes 0 and the title reads 1/5.
        int index = Math.max(0, Math.min(getIntent().getIntExtra("index", 0), pics.length - 1));
        pager.setCurrentItem(index);
        // When the index is 0 the pager is already on that page and reports no selection, so the
        // title is set here as well.
        setTitle((index + 1) + "/" + pics.length);
    }
}
