/*
 * Stand-in for Umeng push (com.umeng.message): a plain stand-in, nothing leaves the machine. Added
 * tags are kept in the app's preferences ("umeng_push", "tags") and the callback hears of success.
 */
package com.umeng.message.tag;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.common.inter.ITagManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class TagManager {

    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    private Context context;

    public TagManager(Context context) {
        this.context = context;
    }

    public void addTags(TCallBack callBack, String... tags) {
        SharedPreferences preferences = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        Set<String> kept = new HashSet<String>(preferences.getStringSet("tags", new HashSet<String>()));
        kept.addAll(Arrays.asList(tags));
        preferences.edit().putStringSet("tags", kept).apply();
        callBack.onMessage(true, new ITagManager.Result());
    }
}
