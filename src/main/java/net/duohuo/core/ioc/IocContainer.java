/*
 * Serves singletons from one process-wide container. get looks up the instance under the requested
 * class; on a miss it takes the bound implementation or the class itself, builds it by reflection
 * and caches it under the requested class. init must run before the one-argument get, which
 * otherwise passes a null context. bind and put change what later get calls return, and they, init
 * and the two-argument get are synchronized.
 */
package net.duohuo.core.ioc;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one instance per class. An interface is served by the implementation registered for it;
 * any other class is made on first use, with a (Context) constructor when it has one.
 */
public class IocContainer {

    private static final IocContainer share = new IocContainer();

    private final Map<Class<?>, Object> instances = new HashMap<>();
    private final Map<Class<?>, Class<?>> bindings = new HashMap<>();
    Context applicationContext;

    public static IocContainer getShare() {
        return share;
    }

    synchronized void init(Context application) {
        applicationContext = application;
        // Bindings survive a new init; only built instances are dropped.
        instances.clear();
    }

    public synchronized <T> void bind(Class<T> type, Class<? extends T> impl) {
        bindings.put(type, impl);
        // Drops a cached instance so that the next get builds the new implementation.
        instances.remove(type);
    }

    public synchronized <T> void put(Class<T> type, T instance) {
        instances.put(type, instance);
    }

    public <T> T get(Class<T> type) {
        return get(applicationContext, type);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Context context, Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            Class<?> impl = bindings.containsKey(type) ? bindings.get(type) : type;
            // An activity is swapped for its application context, so the cached instance doesn't
            // hold on to a screen.
            instance = create(impl, context == null ? applicationContext : context.getApplicationContext());
            instances.put(type, instance);
        }
        return (T) instance;
    }

    private static Object create(Class<?> impl, Context context) {
        try {
            for (Constructor<?> constructor : impl.getDeclaredConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                // Matches one parameter of type Context or any supertype, Object included; the
                // first such constructor found is used.
                if (params.length == 1 && params[0].isAssignableFrom(Context.class)) {
                    constructor.setAccessible(true);
                    return constructor.newInstance(context);
                }
            }
            Constructor<?> constructor = impl.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Ioc can't make " + impl.getName(), e);
        }
    }
}
