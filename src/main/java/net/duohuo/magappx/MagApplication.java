package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.dialog.DialogImpl;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.ioc.IocContainer;
import net.duohuo.core.net.SimpleCookieJar;

import okhttp3.CookieJar;

/**
 * The app's start: sets up the services that the code takes from Ioc, and Fresco.
 */
public class MagApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Ioc.initApplication(this);
        IocContainer.getShare().bind(IDialog.class, DialogImpl.class);
        IocContainer.getShare().bind(CookieJar.class, SimpleCookieJar.class);
        registerActivityLifecycleCallbacks(Ioc.get(ActivityManager.class));
        Fresco.initialize(this);
        UrlScheme.initJson();
    }
}
