/*
 * Sets up the app's shared services when the process starts. Ioc gets the application first, then
 * the dialog and cookie-jar implementations are bound, the activity tracker is hooked into the
 * lifecycle, and Fresco and the URL schemes are initialised. Last, it maps each list row type name
 * to the model class it is parsed into and the data view that draws it.
 */
package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.dialog.DialogImpl;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.ioc.IocContainer;
import net.duohuo.core.net.SimpleCookieJar;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleSortView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.show.dataview.ShowCircleVideoDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;
import net.duohuo.magappx.common.dataview.model.IconName;

import okhttp3.CookieJar;

/**
 * The app's start: sets up the services that the code takes from Ioc, and Fresco.
 */
public class MagApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Ioc gets the application before anything is bound to the container or fetched from it.
        Ioc.initApplication(this);
        // Later requests for IDialog or CookieJar get DialogImpl or SimpleCookieJar.
        IocContainer.getShare().bind(IDialog.class, DialogImpl.class);
        IocContainer.getShare().bind(CookieJar.class, SimpleCookieJar.class);
        // The ActivityManager instance from Ioc is registered, so it is told of every activity's
        // lifecycle changes.
        registerActivityLifecycleCallbacks(Ioc.get(ActivityManager.class));
        // Must run before any Fresco-backed image view loads a picture.
        Fresco.initialize(this);
        UrlScheme.initJson();
        // the typed rows of the circle lists
        TypeBean.register("show_item", ShowItem.class, ShowItemDataView.class);
        // Several type names share the same model and view, so "pintu" and "show_friends" rows are
        // drawn exactly like "show_item" rows.
        TypeBean.register("pintu", ShowItem.class, ShowItemDataView.class);
        TypeBean.register("show_friends", ShowItem.class, ShowItemDataView.class);
        // Waterfall rows use the same ShowItem model but a different view.
        TypeBean.register("show_waterfally", ShowItem.class, ShowCircleVideoDataView.class);
        TypeBean.register("circle_item", CircleItem.class, CircleDataView.class);
        TypeBean.register("circle_sort_item", CircleSortItem.class, CircleSortView.class);
        TypeBean.register("icon_name_line", IconName.class, IconNameItemLineDataView.class);
    }
}
