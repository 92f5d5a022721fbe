package net.duohuo.core.ioc;

import android.app.Application;
import android.content.Context;

/**
 * The app's services, one instance per class (see IocContainer).
 */
public class Ioc {

    // a new application starts with no instances
    public static void initApplication(Application application) {
        IocContainer.getShare().init(application);
    }

    public static Context getApplicationContext() {
        return IocContainer.getShare().applicationContext;
    }

    public static <T> T get(Class<T> type) {
        return IocContainer.getShare().get(type);
    }

    public static <T> T get(Context context, Class<T> type) {
        return IocContainer.getShare().get(context, type);
    }
}
