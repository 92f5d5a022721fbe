/*
 * Top bar for MagBaseActivity screens, with back text, title, right-hand action text and a bottom
 * line, inflated from navigator_bar. It starts hidden, and each text setter makes it visible, so a
 * screen that sets nothing gives its content the full height.
 */
package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * The bar on top of a MagBaseActivity: back, title, an action on the right and a line below.
 * Back runs the screen's back.
 */
public class NavigatorBar extends LinearLayout {

    TextView backV;
    TextView titleV;
    TextView actionV;
    View lineV;

    public NavigatorBar(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.navigator_bar, this);
        backV = (TextView) findViewById(R.id.navi_back);
        titleV = (TextView) findViewById(R.id.navi_title);
        actionV = (TextView) findViewById(R.id.navi_action_text);
        lineV = findViewById(R.id.navi_line);
        setVisibility(GONE);
        // The context must be the Activity itself, since the back tap casts it and calls its
        // onBackPressed.
        backV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    public void setTitle(String title) {
        titleV.setText(title);
        setVisibility(VISIBLE);
    }

    public void setNaviBackTitle(String title) {
        backV.setText(title);
        setVisibility(VISIBLE);
    }

    /**
     * Shows the action text. A later call replaces both the text and the listener.
     */
    public void setActionText(String text, OnClickListener listener) {
        actionV.setText(text);
        actionV.setVisibility(VISIBLE);
        actionV.setOnClickListener(listener);
        setVisibility(VISIBLE);
    }

    /**
     * Hides only the line; the bar's own visibility is unchanged.
     */
    public void hideLineV() {
        lineV.setVisibility(GONE);
    }
}
