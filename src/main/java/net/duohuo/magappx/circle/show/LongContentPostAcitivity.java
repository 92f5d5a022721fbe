/*
 * Posts a long-form show on top of RecordActivity. onCreate shows the title field with the title
 * extra and wires the add button to append a content block. If predata holds a richContent array,
 * those blocks are loaded into the box. post() stops with a toast when the box is empty; otherwise
 * net() builds a fresh request from the current title text, the box's blocks, the circle and
 * topicTitle.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.clockin.RecordActivity;
import net.duohuo.magappx.common.view.RichContentEditBox;

/**
 * Posts a long show with a title in a circle (extras circleId, title, topicTitle) to show/contentTextAdd;
 * its content is blocks of text and pictures, filled from predata ({"richContent":[blocks]}) when given;
 * "添加图文" adds a block.
 */
@SchemeName("longcontentPost")
public class LongContentPostAcitivity extends RecordActivity {
    @Extra
    String title;
    @Extra
    String topicTitle;
    @Extra
    String predata;

    RichContentEditBox contentBoxV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNavigator().setTitle("长文");
        titleV.setVisibility(View.VISIBLE);
        titleV.setText(title);
        contentBoxV = (RichContentEditBox) findViewById(R.id.rich_content);
        contentBoxV.setUploadType("show");
        findViewById(R.id.add_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBoxV.addContent();
            }
        });
        // Predata that does not parse, or that lacks richContent, leaves the box as it starts. For
        // example, {"richContent":[...]} restores those blocks, while {} does nothing.
        JSONObject pre = SafeJsonUtil.parseJSONObject(predata);
        JSONArray rich = pre == null ? null : pre.getJSONArray("richContent");
        if (rich != null) {
            contentBoxV.setRichContentData(rich);
        }
    }

    @Override
    protected int layout() {
        // The layout for this screen; the rich_content and add_content views looked up in onCreate
        // come from it.
        return R.layout.long_content_post_activity;
    }

    @Override
    protected void post() {
        if (contentBoxV.isEmpty()) {
            showToast("请输入内容");
            return;
        }
        // net() is built at post time, so the title and blocks sent are those on screen now, not
        // those from onCreate.
        net().post(posted(this));
    }

    // the picker's pictures go to the block being edited
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parent handles the result first and then the box; both receive every request code.
        contentBoxV.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected Net net() {
        Net net = Net.url(API.Show.contentTextAdd);
        net.param("circle_id", circleId);
        net.param("title", titleV.getText().toString());
        net.param("content", contentBoxV.getRichContentArray());
        net.param("topic", topicTitle);
        return net;
    }
}
