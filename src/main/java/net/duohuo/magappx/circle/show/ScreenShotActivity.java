/*
 * Shows a local screenshot full screen and lets the user share it. The path from the imagePath
 * intent extra is loaded into a FrescoImageView that serves as the whole content view. The share
 * action builds a Share for all platforms, with both pic and imageurl set to that path.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/**
 * A screenshot (extra imagePath) to share: the picture, and "分享" opens the share panel with it.
 */
public class ScreenShotActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read straight from the intent rather than through @Extra. It is final so the click
        // listener can use it; with no extra it is null for both display and share.
        final String path = getIntent().getStringExtra("imagePath");
        FrescoImageView picV = new FrescoImageView(this);
        setContentView(picV);
        picV.loadLocalImage(path, R.color.image_def);
        getNavigator().setTitle("截图分享");
        getNavigator().setActionText("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Share share = new Share();
                share.platforms = "ALL";
                share.pic = path;
                share.imageurl = path;
                SharePopWindow popWindow = new SharePopWindow(ScreenShotActivity.this);
                popWindow.setShare(share);
                popWindow.show(ScreenShotActivity.this);
            }
        });
    }
}
