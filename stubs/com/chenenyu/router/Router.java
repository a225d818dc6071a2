/*
 * Stand-in for the routing library com.chenenyu.router, which no registry here serves: only the
 * members this app calls, written from its callers.
 */
package com.chenenyu.router;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.chenenyu.router.annotation.InjectParam;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens screens by route key: the route tables fill one map of keys to classes, and a request
 * starts the class registered under its exact key.
 */
public class Router {

    static final String TAG = "Router";

    private static final Map<String, Class<?>> sRoutes = new HashMap<>();

    /** Adds a module's routes to the map. */
    public static void handleRouteTable(RouteTable routeTable) {
        routeTable.handle(sRoutes);
    }

    static Class<?> getRoute(String key) {
        return sRoutes.get(key);
    }

    public static RouteRequest build(String key) {
        return new RouteRequest(key);
    }

    /**
     * Fills the {@link InjectParam} fields of an activity from the extras of the intent that
     * started it; a field whose key is not among the extras keeps its value.
     */
    public static void injectParams(Object target) {
        // This stub fills only activities, from their intent extras, and does nothing for any
        // other target; the library's injectParams also fills fragments, from their arguments.
        if (!(target instanceof Activity)) {
            return;
        }
        Bundle extras = ((Activity) target).getIntent().getExtras();
        if (extras == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                InjectParam param = field.getAnnotation(InjectParam.class);
                if (param == null || !extras.containsKey(param.key())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, extras.get(param.key()));
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    Log.w(TAG, "Cannot inject " + param.key() + " into " + field, e);
                }
            }
        }
    }
}
