/*
 * Shows how many 系统通知 rows are stored in DhDB, and offers a "更多" action. That action opens a
 * dialog which can clear them and then reports back. After a clear the count is shown again. kind
 * and table can be replaced by a subclass, which reuses the screen for another list.
 */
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

    // what is listed and where it is kept (SystemRemindActivity sets its own)
    String kind = "系统通知";
    /**
     * Class of the stored rows that are counted.
     */
    Class<?> table = SystemNotifyDbBean.class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countV = new TextView(this);
        setContentView(countV);
        setTitle(kind);
        showCount();
        // The action is set after the first count, so the screen already shows a number.
        getNavigator().setActionText("更多", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSheet();
            }
        });
    }

    void showSheet() {
        SystemNotifyDialog dialog = new SystemNotifyDialog(getActivity(), db);
        dialog.setOnClearListener(new SystemNotifyDialog.OnClearListener() {
            @Override
            public void OnClearSuccess() {
                // Recounts after a clear, so the text turns into "暂无" + kind.
                showCount();
            }
        });
        dialog.show();
    }

    void showCount() {
        // Counts the rows queryList returns for table with a null condition. 0 gives "暂无系统通知"; 3
        // gives "3条系统通知".
        int count = db.queryList(table, null).size();
        countV.setText(count == 0 ? "暂无" + kind : count + "条" + kind);
    }
}
