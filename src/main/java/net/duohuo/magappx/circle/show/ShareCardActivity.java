/*
 * Builds a topic share card in code inside the scroll layout's box. The box holds a full-width
 * cover 150 dp high, a 60 dp square head picture, and then one TextView each for title,
 * description and activity rules, stacked in that order. The share action sends the title,
 * description, head picture and link to all platforms. The cover is shown but never shared.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/**
 * A topic's share card: its cover and head, title, description and activity rules. "分享" shares
 * the topic's link with it.
 */
@SchemeName("shareCard")
public class ShareCardActivity extends MagBaseActivity {
    @Extra
    String topicHeadBgUrl;
    @Extra
    String topicHeadUrl;
    @Extra
    String topicTitle;
    @Extra
    String activityRules;
    @Extra
    String linkUrl;
    @Extra
    String des;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_scroll_activity);
        getNavigator().setTitle("分享卡片");
        LinearLayout box = (LinearLayout) findViewById(R.id.box);
        FrescoImageView bgV = new FrescoImageView(this);
        bgV.loadView(topicHeadBgUrl, R.color.image_def);
        // Width matches the box and height is a fixed 150 dp turned into pixels, so the cover is
        // cropped or scaled to that band.
        box.addView(bgV, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IUtil.dip2px(this, 150)));
        FrescoImageView headV = new FrescoImageView(this);
        headV.loadView(topicHeadUrl, R.color.image_def);
        box.addView(headV, new LinearLayout.LayoutParams(IUtil.dip2px(this, 60), IUtil.dip2px(this, 60)));
        // The three texts are always added in this order. A null extra still adds a row, which
        // TextView shows as empty text.
        for (String text : new String[]{topicTitle, des, activityRules}) {
            TextView textV = new TextView(this);
            textV.setText(text);
            box.addView(textV);
        }
        getNavigator().setActionText("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Share share = new Share();
                share.platforms = "ALL";
                share.title = topicTitle;
                share.description = des;
                share.pic = topicHeadUrl;
                share.url = linkUrl;
                SharePopWindow popWindow = new SharePopWindow(ShareCardActivity.this);
                popWindow.setShare(share);
                popWindow.show(ShareCardActivity.this);
            }
        });
    }
}
