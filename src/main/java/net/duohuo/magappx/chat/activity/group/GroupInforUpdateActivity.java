package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Renames a group (id).
 */
@SchemeName("groupchatedit")
public class GroupInforUpdateActivity extends MagBaseActivity {

    @Extra
    String id;

    EditText nameV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameV = new EditText(this);
        nameV.setHint("群名称");
        setContentView(nameV);
        setTitle("编辑群资料");
        getNavigator().setActionText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(nameV.getText())) {
                    showToast("请输入群名称");
                    return;
                }
                Net net = Net.url(API.Chat.editOrCreateChatGroup);
                net.param("id", id);
                net.param("name", nameV.getText().toString());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            showToast("保存成功");
                            finish();
                        } else {
                            showToast(result.msg());
                        }
                    }
                });
            }
        });
    }
}
