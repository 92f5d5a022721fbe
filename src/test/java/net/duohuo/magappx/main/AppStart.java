package net.duohuo.magappx.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.TestHelper;
import net.duohuo.devserver.DevServer;
import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start (README "Start"), in its host Robolectric, against the server stand-in:
 * the Application, the splash with its countdown, then the main screen with its tabs. Each screen
 * is printed (its texts) and saved as a picture under target/start/.
 * Run: mvn -B -o test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        DevServer server = DevServer.start(0);
        System.setProperty("magapp.server", server.url());
        System.out.println("server stand-in at " + server.url());
        try {
            // the user allows what the splash asks for
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WelcomeActivity.PERMISSIONS);
            final WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            TestHelper.waitFor(() -> welcome.imageBgV.getVisibility() == View.VISIBLE);
            show(welcome, "welcome");
            // the countdown (2 s without an ad) ends in the main screen
            final Intent[] next = new Intent[1];
            TestHelper.waitFor(() -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null);
            IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class, next[0]).setup().get();
            for (int i = 0; i < index.tabsV.getChildCount(); i++) {
                index.tabsV.getChildAt(i).performClick();
                TestHelper.waitFor(() -> loaded(index));
                show(index, "index_tab" + (i + 1));
            }
        } finally {
            System.clearProperty("magapp.server");
            server.stop();
        }
    }

    // the shown tab's page is there, with its first items when it lists them
    static boolean loaded(IndexTabActivity index) {
        Fragment page = index.fragments[index.current];
        if (page == null || page.getView() == null) return false;
        ListView list = (ListView) page.getView().findViewById(R.id.listview);
        return list == null || list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
    }

    // prints the texts the screen shows and saves its picture
    static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("[" + name + "] " + activity.getClass().getSimpleName() + ":" + texts);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("[" + name + "] picture " + file.getPath());
    }

    static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
