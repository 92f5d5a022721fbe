/*
 * Checks the share panel: every platform button is offered, QQ shares the post's link and title,
 * Weibo shares only once its package is installed, and cancel calls back once. Shares are observed
 * through log lines tagged "ShareAction", and shared returns the newest one.
 */
package net.duohuo.magappx.circle.show.dataview;

import static net.duohuo.magappx.circle.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewPostSquareDataViewTest {

    String shared() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ShareAction");
        // Returns null when nothing has been logged under the tag; otherwise it returns the last
        // message.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void sharesThePostAndCancels() {
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        NewPostSquareDataView panel = new NewPostSquareDataView(activity);
        View root = panel.getRootView();
        // The panel is set as the content so its views are attached and take taps.
        activity.setContentView(root);
        // the app's keys are set, so every platform is offered
        for (int id : new int[]{R.id.circle_friend, R.id.wx_friend, R.id.qq, R.id.qq_qzone, R.id.sina}) {
            assertEquals(View.VISIBLE, root.findViewById(id).getVisibility());
        }
        FriendDynamicBean bean = new FriendDynamicBean();
        bean.setShareLinkurl("https://x/p/1");
        bean.setShareTitle("T");
        panel.setData(bean);
        tap(root, R.id.qq);
        // The bean sets no description or image, so the logged share carries a fixed description
        // and the app icon's drawable id as its thumb.
        assertEquals("share to QQ: web https://x/p/1 title T description 点击查看详情 thumb image " + R.drawable.icon_256x256, shared());

        // Weibo only when its app is on the phone
        tap(root, R.id.sina);
        // With no Weibo app present, the tap logs no share, so the newest line is still the QQ
        // one.
        assertTrue(shared().startsWith("share to QQ"));
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        // Installing a package named com.sina.weibo through the shadow package manager is enough
        // for the next tap to share.
        shadowOf(activity.getPackageManager()).installPackage(weibo);
        tap(root, R.id.sina);
        assertTrue(shared().startsWith("share to SINA"));

        List<String> cancels = new ArrayList<>();
        panel.setCancelCallback(() -> cancels.add("cancel"));
        tap(root, R.id.cancel);
        // One tap on cancel calls the callback exactly once.
        assertEquals(1, cancels.size());
    }
}
