/*
 * Collects a short comment on the layout shared with the post screens, hiding that layout's title
 * field. The caller receives the text in its activity result when "发送" is tapped; leaving any
 * other way sets no result here.
 */
package net.duohuo.magappx.circle.forum;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A quick comment (extra hint): "发送" returns the text as the result extra content.
 */
@SchemeName("quickcomment")
public class CommentPostWindow extends MagBaseActivity {
    @Extra
    String hint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_post_activity);
        getNavigator().setTitle("评论");
        findViewById(R.id.title).setVisibility(View.GONE);
        final EditText contentV = (EditText) findViewById(R.id.content);
        // A null or empty hint keeps the layout's own hint.
        if (!TextUtils.isEmpty(hint)) {
            contentV.setHint(hint);
        }
        getNavigator().setActionText("发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text of only whitespace counts as empty, but the text sent back is the untrimmed
                // original.
                if (TextUtils.isEmpty(contentV.getText().toString().trim())) {
                    showToast("请输入内容");
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("content", contentV.getText().toString()));
                finish();
            }
        });
    }
}
