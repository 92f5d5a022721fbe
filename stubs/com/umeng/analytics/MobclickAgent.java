/*
 * Stand-in for Umeng analytics (com.umeng.analytics): a plain stand-in, nothing leaves the machine;
 * a reported error goes to the log.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void reportError(Context context, Throwable error) {
        Log.e("MobclickAgent", "reported error", error);
    }
}
