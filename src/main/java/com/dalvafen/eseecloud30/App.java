/*
 * Application start-up: registers four modules' route tables with Router, then initializes
 * UserCache and JAODMManager with this application.
 */
package com.dalvafen.eseecloud30;

import android.app.Application;

import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.odm.JAODMManager;
import com.chenenyu.router.ModuleDeviceRouteTable;
import com.chenenyu.router.ModuleLoginRouteTable;
import com.chenenyu.router.ModuleMainRouteTable;
import com.chenenyu.router.ModulePersonRouteTable;
import com.chenenyu.router.Router;

/**
 * The app: joins the modules' routes and reads what the screens need from the start.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so routes built from a path string, like
        // the tests' Router.build calls, resolve from the first screen on.
        Router.handleRouteTable(new ModuleMainRouteTable());
        Router.handleRouteTable(new ModuleDeviceRouteTable());
        Router.handleRouteTable(new ModulePersonRouteTable());
        Router.handleRouteTable(new ModuleLoginRouteTable());
        UserCache.init(this);
        JAODMManager.init(this);
    }
}
