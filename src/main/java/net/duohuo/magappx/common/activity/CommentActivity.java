/*
 * Sends one comment. onCreate sets the hint, shows the picture grid only when picsKey is given,
 * and wires the send action to send, which validates and posts. Picker results reach the grid
 * through onActivityResult. The activity closes only after the server reports success; on failure
 * it stays open with the text still entered.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;

/**
 * Writes a comment and posts it to postUrl: the text under contentKey and, when picsKey is given,
 * the uploaded pictures' ids under picsKey. Posted → RESULT_OK.
 */
@SchemeName("comment")
public class CommentActivity extends MagBaseActivity {

    @Extra
    String postUrl;
    /**
     * Defaults to "content" when the extra is absent, so the text is posted under that key.
     */
    @Extra(def = "content")
    String contentKey;
    @Extra
    String picsKey;
    @Extra(def = "写评论...")
    String hint;

    EditText contentV;
    PicUploadLayout picUploadLayoutV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_activity);
        setTitle("评论");
        contentV = (EditText) findViewById(R.id.content);
        contentV.setHint(hint);
        picUploadLayoutV = (PicUploadLayout) findViewById(R.id.picuploadlayout);
        picUploadLayoutV.setVisibility(TextUtils.isEmpty(picsKey) ? View.GONE : View.VISIBLE);
        getNavigator().setActionText("发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    void send() {
        String content = contentV.getText().toString().trim();
        // With no picsKey, hasPics is false whatever the grid holds.
        boolean hasPics = !TextUtils.isEmpty(picsKey) && picUploadLayoutV.getPics().size() > 0;
        // For example, content "  " trims to empty and, with no pictures, stops here with a toast.
        if (TextUtils.isEmpty(content) && !hasPics) {
            showToast("请输入内容");
            return;
        }
        // Checked after the empty test, and even when picsKey is absent, so a grid still uploading
        // blocks sending.
        if (!picUploadLayoutV.isUploadOk()) {
            showToast("图片上传中…请稍后");
            return;
        }
        Net net = Net.url(API.fixUrl(postUrl));
        net.param(contentKey, content);
        if (hasPics) {
            // Sends the uploaded pictures' ids from getPicAids, not the local files.
            net.param(picsKey, picUploadLayoutV.getPicAids());
        }
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showToast("评论成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the picture grid, which is how picked pictures reach it.
        picUploadLayoutV.onActivityResult(requestCode, resultCode, data);
    }
}
