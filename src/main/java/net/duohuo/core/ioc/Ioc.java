package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * The application context and one shared instance per service class, made with its no-arg
 * constructor on first use. An interface (such as okhttp's CookieJar) is served once an
 * implementation is bound to it.
 */
public class Ioc {
    private static Application application;
    private static final Map<Class<?>, Object> instances = new HashMap<>();

    /** Starts the services afresh for this application. */
    public static synchronized void initApplication(Application app) {
        application = app;
        instances.clear();
        app.registerActivityLifecycleCallbacks(get(ActivityManager.class));
    }

    public static Context getApplicationContext() {
        return application;
    }

    public static synchronized <T> void bind(Class<T> type, T instance) {
        instances.put(type, instance);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> clazz) {
        Object instance = instances.get(clazz);
        if (instance == null) {
            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Ioc cannot make " + clazz.getName(), e);
            }
            instances.put(clazz, instance);
        }
        return (T) instance;
    }

    public static Activity getCurrentActivity() {
        return get(ActivityManager.class).currentActivity();
    }
}
