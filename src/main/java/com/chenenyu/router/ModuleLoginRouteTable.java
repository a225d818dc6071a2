/*
 * Registers the login module's six screens into the router's shared map from string route key to
 * activity class, adding entries only. Keys are matched as exact strings. One key,
 * MySplashActivity, differs from the SplashActivity class it maps to, so callers must use that
 * key.
 */
package com.chenenyu.router;

import com.dalvafen.modulelogin.activity.ProtocalActivity;
import com.dalvafen.modulelogin.activity.RegisterActivity;
import com.dalvafen.modulelogin.activity.SplashActivity;
import com.dalvafen.modulelogin.activity.ThirdLoginActivity;
import com.dalvafen.modulelogin.activity.UserLoginActivity;
import com.dalvafen.modulelogin.activity.VerifyCodeActivity;

import java.util.Map;

public class ModuleLoginRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("com.dalvafen.modulelogin.activity.ThirdLoginActivity", ThirdLoginActivity.class);
        // A lookup spelled SplashActivity finds no entry from this table.
        routeTable.put("com.dalvafen.modulelogin.activity.MySplashActivity", SplashActivity.class);
        routeTable.put("com.dalvafen.modulelogin.activity.VerifyCodeActivity", VerifyCodeActivity.class);
        routeTable.put("com.dalvafen.modulelogin.activity.RegisterActivity", RegisterActivity.class);
        routeTable.put("com.dalvafen.modulelogin.activity.UserLoginActivity", UserLoginActivity.class);
        routeTable.put("com.dalvafen.modulelogin.activity.ProtocalActivity", ProtocalActivity.class);
    }
}
