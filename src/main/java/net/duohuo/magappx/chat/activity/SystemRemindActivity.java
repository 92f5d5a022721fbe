/*
 * Reuses SystemNotifyActivity for 系统提醒: it swaps the label and the table, and opens
 * SystemRemindDialog instead.
 */
package net.duohuo.magappx.chat.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.chat.bean.SystemRemindDbBean;
import net.duohuo.magappx.chat.view.dialog.SystemRemindDialog;

/**
 * The 系统提醒s kept on the device; "更多" opens the sheet that clears them.
 */
@SchemeName("systemRemind")
public class SystemRemindActivity extends SystemNotifyActivity {

    {
        // The initializer runs after the parent's field values are set and before onCreate, so the
        // title and count use these.
        kind = "系统提醒";
        table = SystemRemindDbBean.class;
    }

    @Override
    void showSheet() {
        SystemRemindDialog dialog = new SystemRemindDialog(getActivity(), db);
        dialog.setOnClearListener(new SystemRemindDialog.OnClearListener() {
            @Override
            public void OnClearSuccess() {
                showCount();
            }
        });
        dialog.show();
    }
}
