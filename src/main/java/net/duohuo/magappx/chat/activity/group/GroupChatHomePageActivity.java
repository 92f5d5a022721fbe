/*
 * Shows a group's front page purely from the values it is opened with; no request is made.
 * onCreate builds a vertical layout in code: a full-width picture 180dp high with the description
 * below it. It then fills the title, picture and text from the extras.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A group chat's front page: its name, picture and description as given (id, name, des, picUrl).
 */
@SchemeName("groupchatindex")
public class GroupChatHomePageActivity extends MagBaseActivity {

    @Extra
    String id;

    @Extra
    String name;

    @Extra
    String des;

    @Extra
    String picUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        FrescoImageView picV = new FrescoImageView(this);
        // The picture's height in pixels comes from IUtil.dip2px with 180, so it scales with the
        // screen density.
        layout.addView(picV, LinearLayout.LayoutParams.MATCH_PARENT, IUtil.dip2px(this, 180));
        TextView desV = new TextView(this);
        layout.addView(desV);
        setContentView(layout);
        setTitle(name);
        // R.color.image_def is passed with picUrl as the picture's default colour.
        picV.loadView(picUrl, R.color.image_def);
        desV.setText(des);
    }
}
