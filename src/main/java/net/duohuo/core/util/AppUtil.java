/*
 * Starts other apps' screens, checks whether a package is present, and sets up the app's
 * notification channel, each through the given or the application Context.
 */
package net.duohuo.core.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;

/**
 * Other apps on the device, and the notification channel.
 */
public class AppUtil {

    public static void createNotificationChannel() {
        // Channels exist from API 26 on; on older systems nothing is done.
        if (Build.VERSION.SDK_INT >= 26) {
            Context context = Ioc.getApplicationContext();
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel id is the package name and its name is the app's label; creating it
            // again with the same id doesn't add a second channel.
            manager.createNotificationChannel(new NotificationChannel(context.getPackageName(),
                    context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    // starts another app's screen; nothing when the app is missing
    public static void openStartActivity(String pkg, String cls, Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(pkg, cls));
        // Needed because the context may be the application rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Ioc.get(IDialog.class).showToastShort(context, "未安装该应用");
        }
    }

    // whether the app is installed
    public static boolean uninstallSoftware(Context context, String pkg) {
        try {
            // An unknown package throws NameNotFoundException, which gives false.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
