package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.EditText;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Writing an application: the title, the text to start from (content) and its hint (des) as given.
 */
@SchemeName("sendApply")
public class SendApplyActivity extends MagBaseActivity {

    @Extra(def = "申请")
    String title;

    @Extra
    String content;

    @Extra
    String des;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText contentV = new EditText(this);
        setContentView(contentV);
        setTitle(title);
        contentV.setText(content);
        contentV.setHint(des);
    }
}
