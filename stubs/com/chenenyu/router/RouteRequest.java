/*
 * Stand-in for the routing library com.chenenyu.router, which no registry here serves: only the
 * members this app calls, written from its callers.
 */
package com.chenenyu.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.io.Serializable;

/**
 * One request to open the screen of a route key, with the extras and flags it is started with.
 */
public class RouteRequest {

    private final String mKey;
    private final Bundle mExtras = new Bundle();
    private int mFlags;

    RouteRequest(String key) {
        mKey = key;
    }

    public RouteRequest with(String key, Object value) {
        if (value instanceof Parcelable) {
            mExtras.putParcelable(key, (Parcelable) value);
        } else {
            mExtras.putSerializable(key, (Serializable) value);
        }
        return this;
    }

    public RouteRequest addFlags(int flags) {
        mFlags |= flags;
        return this;
    }

    /** Starts the class registered under the key; an unknown key starts nothing. */
    public void go(Context context) {
        Class<?> target = Router.getRoute(mKey);
        if (target == null) {
            Log.w(Router.TAG, "No route is registered for " + mKey);
            return;
        }
        Intent intent = new Intent(context, target);
        intent.putExtras(mExtras);
        intent.addFlags(mFlags);
        context.startActivity(intent);
    }
}
