/*
 * Mirrors an object's public boolean, int and String instance fields into a SharedPreferences
 * file, keyed by field name. read copies stored values into the fields, and write stores every
 * such field and commits. AppPreference applies this to its own flags in the "app_preference"
 * file: it loads them in the constructor and saves them only when commit is called.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The app's settings on this device: public fields kept in SharedPreferences (load/commit).
 */
public class AppPreference {

    public boolean hasNear;
    public boolean hasNearbyDynamic;
    public boolean hasShowGuide;
    public boolean isProtectEye;
    public boolean weatherPush;

    private final SharedPreferences preferences;

    public AppPreference(Context context) {
        preferences = context.getSharedPreferences("app_preference", Context.MODE_PRIVATE);
        // Loading here means a new instance already holds the saved flags; a flag that was never
        // saved stays false.
        load();
    }

    public void load() {
        read(preferences, this);
    }

    public void commit() {
        write(preferences, this);
    }

    // the public boolean, int and String fields of a preference object
    public static void read(SharedPreferences preferences, Object target) {
        try {
            for (Field field : target.getClass().getFields()) {
                String key = field.getName();
                // A key that was never stored is skipped, so the field keeps the value it already
                // had instead of being reset to false, 0 or null.
                if (Modifier.isStatic(field.getModifiers()) || !preferences.contains(key)) {
                    continue;
                }
                if (field.getType() == boolean.class) {
                    field.setBoolean(target, preferences.getBoolean(key, false));
                } else if (field.getType() == int.class) {
                    field.setInt(target, preferences.getInt(key, 0));
                } else if (field.getType() == String.class) {
                    // Fields of other types, such as long or float, are ignored by both read and
                    // write.
                    field.set(target, preferences.getString(key, null));
                }
            }
        } catch (IllegalAccessException e) {
            // Setting a public final field, for example, throws IllegalAccessException; it
            // surfaces here as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    public static void write(SharedPreferences preferences, Object target) {
        SharedPreferences.Editor editor = preferences.edit();
        try {
            for (Field field : target.getClass().getFields()) {
                String key = field.getName();
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                if (field.getType() == boolean.class) {
                    editor.putBoolean(key, field.getBoolean(target));
                } else if (field.getType() == int.class) {
                    editor.putInt(key, field.getInt(target));
                } else if (field.getType() == String.class) {
                    // A null String goes to putString, which SharedPreferences treats as removing
                    // the key; the next read then leaves that field untouched.
                    editor.putString(key, (String) field.get(target));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // commit writes synchronously on the calling thread, unlike the apply used in CacheUtils.
        editor.commit();
    }
}
