/*
 * Fills a target's fields once its views are bound. A class named after the target's own class
 * plus "$$Proxy" wins: when it exists, its inject and then injectEvent run and nothing else does.
 * Otherwise inject walks the target's class and its superclasses by reflection, taking each
 * field's first matching annotation in the order Extra, Inject, ClickAlpha. contextOf and extrasOf
 * pick the Context and the Bundle from the target's kind (screen, DataView or fragment).
 */
package net.duohuo.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Field;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

/**
 * Fills a screen, fragment or DataView after its views are bound: through its generated
 * X$$Proxy (IProxy) when one exists, else by reading @Extra, @Inject and @ClickAlpha itself.
 */
public class ProxyTool {

    @SuppressWarnings("unchecked")
    public static void inject(Object target) {
        Context context = contextOf(target);
        IProxy<Object> proxy = null;
        try {
            proxy = (IProxy<Object>) Class.forName(target.getClass().getName() + "$$Proxy").newInstance();
        } catch (ClassNotFoundException e) {
            // no generated proxy: read the annotations
        } catch (Exception e) {
            // Any other failure to make the proxy is rethrown unchecked instead of falling back to
            // reflection, e.g. a proxy class without a public no-arg constructor.
            throw new IllegalStateException(e);
        }
        if (proxy != null) {
            proxy.inject(context, target);
            proxy.injectEvent(target);
            return;
        }
        Bundle extras = extrasOf(target);
        // Inherited fields are filled too, so a base screen's annotations apply to its subclasses;
        // the walk stops at Object or at the first android.* class, whose fields are never read.
        for (Class<?> c = target.getClass(); c != null && c != Object.class && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                try {
                    if (field.isAnnotationPresent(Extra.class)) {
                        field.setAccessible(true);
                        Extra extra = field.getAnnotation(Extra.class);
                        Object value = extra(extras, TextUtils.isEmpty(extra.name()) ? field.getName() : extra.name());
                        // A null or empty value falls back to def unless def is the NONE marker;
                        // e.g. a String field with def = "3" and no such extra gets "3".
                        if ((value == null || "".equals(value)) && !Extra.NONE.equals(extra.def())) {
                            value = extra.def();
                        }
                        // With no value and no def, the field keeps what it already held.
                        if (value != null) {
                            // String fields take any value's text, e.g. an int 5 becomes "5";
                            // other fields take the value as is, so its type must fit the field or
                            // Field.set throws.
                            field.set(target, field.getType() == String.class ? String.valueOf(value) : value);
                        }
                    } else if (field.isAnnotationPresent(Inject.class)) {
                        field.setAccessible(true);
                        // The field is set to whatever Ioc.get returns for its declared type.
                        field.set(target, Ioc.get(field.getType()));
                    } else if (field.isAnnotationPresent(ClickAlpha.class)) {
                        field.setAccessible(true);
                        // Reads the field's current value, so the view must already be bound; a
                        // null or non-View value is skipped.
                        Object view = field.get(target);
                        if (view instanceof View) {
                            IUtil.touchAlpha((View) view);
                        }
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static Object extra(Bundle extras, String name) {
        if (extras == null) {
            return null;
        }
        // The exact name wins; otherwise the camel2Underline form is tried, and a key present
        // under neither gives null.
        return extras.containsKey(name) ? extras.get(name) : extras.get(StrUtil.camel2Underline(name));
    }

    private static Context contextOf(Object target) {
        if (target instanceof Context) {
            return (Context) target;
        }
        if (target instanceof DataView) {
            return ((DataView) target).getContext();
        }
        if (target instanceof android.support.v4.app.Fragment) {
            return ((android.support.v4.app.Fragment) target).getActivity();
        }
        if (target instanceof android.app.Fragment) {
            return ((android.app.Fragment) target).getActivity();
        }
        // Any other target gets the application context.
        return Ioc.getApplicationContext();
    }

    private static Bundle extrasOf(Object target) {
        if (target instanceof Activity) {
            // A screen without an intent gives no extras instead of failing.
            return ((Activity) target).getIntent() == null ? null : ((Activity) target).getIntent().getExtras();
        }
        if (target instanceof android.support.v4.app.Fragment) {
            return ((android.support.v4.app.Fragment) target).getArguments();
        }
        if (target instanceof android.app.Fragment) {
            return ((android.app.Fragment) target).getArguments();
        }
        // Targets other than screens and fragments have no extras, so their @Extra fields can only
        // get def.
        return null;
    }
}
