package net.duohuo.core;

import android.content.Context;

/**
 * Generated injector of a class X, named X$$Proxy (see ProxyTool).
 */
public interface IProxy<T> {

    void inject(Context context, T target);

    void injectEvent(T target);

    void unInjectEvent(T target);
}
