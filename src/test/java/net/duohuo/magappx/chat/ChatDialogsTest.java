/*
 * Checks three bottom sheets against the DhDB from Ioc: NearByBottomDialog reporting a sex choice,
 * PushRecordDialog clearing push records after a confirm, and the same clear started from
 * SystemRemindActivity's action. JUnit builds a new instance for each test, so each test gets a
 * fresh activity and calls list. ChatUi.confirm answers the confirmation that the clear raises.
 */
package net.duohuo.magappx.chat;

import static net.duohuo.magappx.chat.ChatUi.confirm;
import static net.duohuo.magappx.circle.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.bean.PushRecordBean;
import net.duohuo.magappx.chat.bean.SystemRemindDbBean;
import net.duohuo.magappx.chat.view.dialog.NearByBottomDialog;
import net.duohuo.magappx.chat.view.dialog.PushRecordDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

// the bottom sheets: sex filter, clearing push records and system reminders
@RunWith(RobolectricTestRunner.class)
public class ChatDialogsTest {

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    DhDB db = Ioc.get(DhDB.class);
    /**
     * Records what the callbacks pass, in order.
     */
    List<Integer> calls = new ArrayList<>();

    @Test
    public void sexFilterReportsTheChoice() {
        NearByBottomDialog dialog = new NearByBottomDialog(activity);
        dialog.getSex(new NearByBottomDialog.onSexChosen() {
            @Override
            public void setSex(int sex) {
                calls.add(sex);
            }
        });
        dialog.show();
        // Cancel closes the sheet without reporting any choice.
        tap(dialog.findViewById(R.id.dialog_cancel));
        assertFalse(dialog.isShowing());
        dialog.show();
        tap(dialog.findViewById(R.id.dialog_only_girl));
        tap(dialog.findViewById(R.id.dialog_only_boy));
        tap(dialog.findViewById(R.id.dialog_all));
        // The choices map to girl 2, boy 1 and all 0.
        assertEquals("[2, 1, 0]", calls.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pushRecordsClearOnConfirm() {
        db.save(new PushRecordBean());
        db.save(new PushRecordBean());
        PushRecordDialog dialog = new PushRecordDialog(activity, db);
        dialog.setOnClearListener(new PushRecordDialog.OnClearListener() {
            @Override
            public void OnClearSuccess() {
                calls.add(0);
            }
        });
        dialog.show();
        tap(dialog.findViewById(R.id.panel_clearNotify));
        // Declining keeps both records and still closes the sheet.
        confirm(false);
        assertEquals(2, db.queryList(PushRecordBean.class, null).size());
        assertFalse(dialog.isShowing());
        dialog.show();
        tap(dialog.findViewById(R.id.panel_clearNotify));
        confirm(true);
        assertTrue(db.queryList(PushRecordBean.class, null).isEmpty());
        // The listener fires once, for the confirmed clear only.
        assertEquals(1, calls.size());
    }

    @Test
    public void systemRemindersClearFromTheirScreen() {
        db.save(new SystemRemindDbBean());
        SystemRemindActivity screen = Robolectric.buildActivity(SystemRemindActivity.class).setup().get();
        // The count text is the second child of the screen's root view.
        TextView count = (TextView) ((android.view.ViewGroup) screen.getRootView()).getChildAt(1);
        // The text counts the one reminder saved above.
        assertEquals("1条系统提醒", count.getText().toString());
        tap(screen.findViewById(R.id.navi_action_text));
        // The action opens a sheet, found as the latest dialog, whose clear panel asks for
        // confirmation.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.panel_clearNotify));
        confirm(true);
        assertTrue(db.queryList(SystemRemindDbBean.class, null).isEmpty());
        // After clearing, the same view switches to its empty text without the screen being
        // reopened.
        assertEquals("暂无系统提醒", count.getText().toString());
    }
}
