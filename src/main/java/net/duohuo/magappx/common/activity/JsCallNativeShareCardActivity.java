/*
 * Fills a card layout from the launch extras, then on tap snapshots the card and opens the share
 * panel with that image. share builds the Share from mShareStr when it parses, and otherwise from
 * des and linkUrl. It then draws cardV into a bitmap and hands it over.
 */
package net.duohuo.magappx.common.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/**
 * A share card (asked for by a web page or the share panel): picture, text, tips and link on one
 * card. "分享" shares the card as a picture (mShareStr: the Share, as JSON).
 */
@SchemeName("jsCallNativeShareCard")
public class JsCallNativeShareCardActivity extends MagBaseActivity {

    @Extra
    String naviTitle;
    @Extra
    String tips;
    @Extra
    String topicHeadBgUrl;
    @Extra
    String linkUrl;
    @Extra
    String des;
    @Extra
    String mShareStr;

    View cardV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_card_activity);
        // Only a null naviTitle falls back to the default title; an empty one is used as is.
        setTitle(naviTitle == null ? "分享卡片" : naviTitle);
        cardV = findViewById(R.id.card);
        ((FrescoImageView) findViewById(R.id.pic)).loadView(topicHeadBgUrl, R.color.image_def);
        ((TextView) findViewById(R.id.des)).setText(des);
        ((TextView) findViewById(R.id.tips)).setText(tips);
        ((TextView) findViewById(R.id.link)).setText(linkUrl);
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    void share() {
        // A null mShareStr, or JSON that yields null, leads to a Share built from des and linkUrl.
        Share share = mShareStr == null ? null : JSON.parseObject(mShareStr, Share.class);
        if (share == null) {
            share = new Share();
            share.title = des;
            share.url = linkUrl;
        }
        // createBitmap throws on a zero width or height, so each side is at least 1; a card not
        // yet laid out gives a blank 1x1 image.
        Bitmap card = Bitmap.createBitmap(Math.max(cardV.getWidth(), 1), Math.max(cardV.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // Draws the card as currently rendered; pictures still loading are captured as they appear
        // at that moment.
        cardV.draw(new Canvas(card));
        share.mBitmap = card;
        share.type = 1;
        SharePopWindow window = new SharePopWindow(this, true);
        window.setShare(share);
        window.hideShareCard();
        window.show(this);
    }
}
