/*
 * Fills a target's annotated fields. When a generated X$$Proxy class exists, it does the work;
 * otherwise each declared field is checked by reflection, from the target's class up through its
 * superclasses. @ClickAlpha reads a view field's current value, so views must already be bound
 * when inject runs.
 */
package net.duohuo.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

import java.lang.reflect.Field;

/**
 * Runs the injection of @Inject, @Extra and @ClickAlpha fields, after the views are bound.
 */
public class ProxyTool {

    @SuppressWarnings("unchecked")
    public static void inject(Object target) {
        // A target that is itself a Context is used as one; anything else, such as a DataView,
        // gets the application context for Ioc lookups.
        Context context = target instanceof Context ? (Context) target : Ioc.getApplicationContext();
        try {
            // the generated X$$Proxy when the class has one
            IProxy<Object> proxy = (IProxy<Object>) Class.forName(target.getClass().getName() + "$$Proxy").newInstance();
            proxy.inject(context, target);
            return;
        } catch (ClassNotFoundException e) {
            // none: the same rules by reflection
        } catch (ReflectiveOperationException e) {
            // Other reflective failures, such as a proxy class without a usable no-argument
            // constructor, are rethrown unchecked.
            throw new IllegalStateException(e);
        }
        try {
            // Stops at the first class whose name starts with "android.", so framework
            // superclasses of an Activity are skipped while app superclasses are scanned.
            for (Class<?> c = target.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    injectField(context, target, field);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void injectField(Context context, Object target, Field field) throws IllegalAccessException {
        field.setAccessible(true);
        if (field.isAnnotationPresent(Inject.class)) {
            field.set(target, Ioc.get(context, field.getType()));
        }
        if (field.isAnnotationPresent(ClickAlpha.class)) {
            IUtil.touchAlpha((View) field.get(target));
        }
        Extra extra = field.getAnnotation(Extra.class);
        // Extras are read only for an Activity target; elsewhere @Extra fields are left untouched.
        if (extra != null && target instanceof Activity) {
            Intent intent = ((Activity) target).getIntent();
            String name = TextUtils.isEmpty(extra.name()) ? field.getName() : extra.name();
            // The underline key is tried only when the exact name is absent; a present but empty
            // extra falls through to def below.
            String value = intent.hasExtra(name) ? intent.getStringExtra(name) : intent.getStringExtra(StrUtil.camel2Underline(name));
            if (TextUtils.isEmpty(value) && !TextUtils.isEmpty(extra.def())) {
                value = extra.def();
            }
            field.set(target, value);
        }
    }
}
