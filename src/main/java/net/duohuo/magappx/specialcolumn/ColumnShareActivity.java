/*
 * Shows a share card built from a JSON-encoded Share passed in the launching intent, and opens the
 * share panel on demand. onCreate parses sharedata once into the share field and falls back to an
 * empty Share when parsing yields null. It fills the picture, title and description from that
 * object, then hands the same object to a new SharePopWindow on each tap.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/**
 * A column's share card ("columnShare", sharedata = the Share as JSON): its picture, title and
 * description; "分享" opens the share panel with it.
 */
public class ColumnShareActivity extends MagBaseActivity {

    @Extra
    String sharedata;

    Share share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column_share_activity);
        setTitle("分享专栏");
        // Parsed once. The null check below guarantees that the field reads which follow never see
        // a null share.
        share = JSON.parseObject(sharedata, Share.class);
        if (share == null) {
            share = new Share();
        }
        ((FrescoImageView) findViewById(R.id.pic)).loadView(API.fixUrl(share.pic), R.color.image_def);
        ((TextView) findViewById(net.duohuo.core.R.id.title)).setText(share.title);
        ((TextView) findViewById(R.id.des)).setText(share.description);
        // A new popup is built on each tap, and each one gets the same share object.
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePopWindow popWindow = new SharePopWindow(getActivity());
                popWindow.setShare(share);
                popWindow.show(getActivity());
            }
        });
    }
}
