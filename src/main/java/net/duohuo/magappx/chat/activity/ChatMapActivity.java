/*
 * Shows a place's description and its coordinates as plain text, titled with the given title.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A place (title, des, latitude, longitude) to look at.
 */
public class ChatMapActivity extends MagBaseActivity {

    @Extra
    String title;

    @Extra
    String des;

    @Extra
    String latitude;

    @Extra
    String longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView placeV = new TextView(this);
        setContentView(placeV);
        setTitle(title);
        // A missing extra is printed as the text "null" by string concatenation.
        placeV.setText(des + "\n" + latitude + "," + longitude);
    }
}
