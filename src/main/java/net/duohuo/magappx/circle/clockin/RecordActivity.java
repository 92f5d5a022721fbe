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
    protected String circleId;

    protected EditText titleV;
    protected EditText contentV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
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

    // the screen's layout: a title and a text; the long post's holds a RichContentEditBox
    protected int layout() {
        return R.layout.circle_post_activity;
    }

    protected void post() {
        if (TextUtils.isEmpty(contentV.getText().toString().trim())) {
            showToast("请输入内容");
            return;
        }
        net().post(posted(this));
    }

    // the request of the post; the other post screens override it
    protected Net net() {
        Net net = Net.url(API.Clock.contentAdd);
        net.param("circle_id", circleId);
        net.param("content", contentV.getText().toString());
        return net;
    }

    // a post sent: tells the lists (event show_post) and closes the screen, else shows why
    public static Task<Result> posted(final MagBaseActivity activity) {
        return new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    activity.showToast("发布成功");
                    Ioc.get(EventBus.class).fireEvent("show_post");
                    activity.setResult(RESULT_OK);
                    activity.finish();
                } else {
                    activity.showToast(result.msg());
                }
            }
        };
    }
}
