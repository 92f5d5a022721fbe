package net.duohuo.magappx.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

import net.duohuo.core.TestHelper;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's server for the start screens' tests: the test's answers by a part of the path
 * (site config, page config, ads, lists come at once and in any order); others a plain success.
 * The screens a test opens through it are closed when it stops.
 */
public class StartServer {

    public static final String pages = "{\"success\":true,\"data\":{\"index_fragment\":[{\"name\":\"首页\",\"link\":\"magapp://infolist?cat_id=2\"},{\"name\":\"发现\",\"link\":\"magapp://activitylist\"}]}}";
    public static final String noAds = "{\"success\":true,\"list\":[]}";

    static final List<ActivityController<?>> opened = new ArrayList<>();

    public final Map<String, String> answers = new LinkedHashMap<>();
    public MockWebServer server;

    public StartServer(String pageAnswer, String adAnswer) throws IOException {
        answers.put("index/pages", pageAnswer);
        answers.put("ad/listNotEndByPlace", adAnswer);
        server = TestHelper.startServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                for (Map.Entry<String, String> answer : answers.entrySet()) {
                    if (request.getPath().contains(answer.getKey())) {
                        return new MockResponse().setBody(answer.getValue());
                    }
                }
                return new MockResponse().setBody("{\"success\":true,\"list\":[]}");
            }
        });
    }

    // a picture ad running until tomorrow
    public static String pictureAd(String link, int duration) {
        return "{\"success\":true,\"list\":[{\"link\":\"" + link + "\",\"endTime\":" + (System.currentTimeMillis() / 1000 + 86400)
                + ",\"duration\":" + duration + ",\"showStyle\":1,\"pics\":[{\"url\":\"https://pic.site.example/a.png\"}]}]}";
    }

    // a screen of the test; stop() closes it and its dialogs, so that its countdown or answers left
    // over reach no later test
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    public void stop() throws IOException {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        for (ActivityController<?> controller : opened) {
            View decor = controller.get().getWindow().getDecorView();
            controller.get().finish();
            controller.pause().stop().destroy();
            if (decor.getParent() != null) {
                controller.get().getWindowManager().removeViewImmediate(decor);
            }
        }
        opened.clear();
        TestHelper.stopServer(server);
    }
}
