package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.magappx.chat.bean.SystemNotifyDbBean;
import net.duohuo.magappx.chat.view.dialog.SystemNotifyDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The 系统通知s kept on the device; "更多" opens the sheet that clears them.
 */
@SchemeName("systemNotify")
public class SystemNotifyActivity extends MagBaseActivity {

    @Inject
    DhDB db;

    TextView countV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countV = new TextView(this);
        setContentView(countV);
        setTitle("系统通知");
        showCount();
        getNavigator().setActionText("更多", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemNotifyDialog dialog = new SystemNotifyDialog(getActivity(), db);
                dialog.setOnClearListener(new SystemNotifyDialog.OnClearListener() {
                    @Override
                    public void OnClearSuccess() {
                        showCount();
                    }
                });
                dialog.show();
            }
        });
    }

    void showCount() {
        int count = db.queryList(SystemNotifyDbBean.class, null).size();
        countV.setText(count == 0 ? "暂无系统通知" : count + "条系统通知");
    }
}
