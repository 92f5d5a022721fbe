package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Posts a clock-in record in a circle (extra circleId): its text, sent to PunchCard/contentAdd.
 */
@SchemeName("recordPost")
public class RecordActivity extends MagBaseActivity {
    @Extra
    String circleId;

    EditText titleV;
    EditText contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_post_activity);
        getNavigator().setTitle("打卡");
        titleV = (EditText) findViewById(R.id.title);
        contentV = (EditText) findViewById(R.id.content);
        titleV.setVisibility(View.GONE);
        getNavigator().setActionText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
    }

    void post() {
        if (TextUtils.isEmpty(contentV.getText().toString().trim())) {
            showToast("请输入内容");
            return;
        }
        Net net = Net.url(API.Clock.contentAdd);
        net.param("circle_id", circleId);
        net.param("content", contentV.getText().toString());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showToast("发布成功");
                    Ioc.get(EventBus.class).fireEvent("show_post");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }
}
