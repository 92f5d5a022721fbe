package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.clockin.RecordActivity;

/**
 * Posts a long show with a title in a circle (extras circleId, title, topicTitle) to show/contentTextAdd.
 */
@SchemeName("longcontentPost")
public class LongContentPostAcitivity extends RecordActivity {
    @Extra
    String title;
    @Extra
    String topicTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNavigator().setTitle("长文");
        titleV.setVisibility(View.VISIBLE);
        titleV.setText(title);
    }

    @Override
    protected Net net() {
        Net net = Net.url(API.Show.contentTextAdd);
        net.param("circle_id", circleId);
        net.param("title", titleV.getText().toString());
        net.param("content", contentV.getText().toString());
        net.param("topic", topicTitle);
        return net;
    }
}
