/*
 * Checks the system-notice screen's action sheet, opened from the navigation action. Clearing asks
 * first and, on accepting, deletes every stored notice, and the settings row opens the
 * notification settings; both close the sheet. Notices live in the DhDB from Ioc, so a test saves
 * one directly and counts rows to see the effect.
 */
package net.duohuo.magappx.chat;

import static net.duohuo.magappx.chat.ChatUi.confirm;
import static net.duohuo.magappx.circle.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.SystemNotifyActivity;
import net.duohuo.magappx.chat.bean.SystemNotifyDbBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// system notices: clearing them, their settings
@RunWith(RobolectricTestRunner.class)
public class SystemNotifyActivityTest {

    /**
     * Shared with the screen through Ioc, so rows saved here are the ones the screen clears.
     */
    DhDB db = Ioc.get(DhDB.class);

    SystemNotifyActivity screen;

    /**
     * Builds a new screen on each call and returns the newest dialog as its sheet, so the second
     * call works on a fresh screen.
     */
    Dialog openSheet() {
        screen = Robolectric.buildActivity(SystemNotifyActivity.class).setup().get();
        tap(screen.findViewById(R.id.navi_action_text));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void clearingAsksThenEmptiesTheNotices() {
        db.save(new SystemNotifyDbBean());
        Dialog sheet = openSheet();
        tap(sheet.findViewById(R.id.panel_clearNotify));
        // A declined confirm keeps the saved notice.
        confirm(false);
        assertEquals(1, db.queryList(SystemNotifyDbBean.class, null).size());
        sheet = openSheet();
        tap(sheet.findViewById(R.id.panel_clearNotify));
        confirm(true);
        assertEquals(0, db.queryList(SystemNotifyDbBean.class, null).size());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void settingOpensNotificationSettings() {
        Dialog sheet = openSheet();
        tap(sheet.findViewById(R.id.panel_setting));
        assertEquals("net.duohuo.magappx.main.user.InfoNotificationActivity", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(sheet.isShowing());
    }
}
