/*
 * Runs as a test to start the app the way a launcher would and print what the first screen shows.
 * It optionally seeds the cached FCM id from a system property. It then finds the launcher
 * activity from the manifest instead of naming it, starts that activity, and walks the window's
 * view tree. Every visible text view is printed with its resource entry name and text.
 */
package com.dalvafen.eseecloud30;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravora.commonutils.cache.UserCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host would: Robolectric has created the manifest's Application; this
 * opens the package's launcher activity and prints what its screen shows. With -Dfcm.id=ID the
 * device has that FCM registration id cached, as FCM would have left it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Read from the JVM's system properties. When it is absent, the preferences are left
        // untouched.
        String fcmId = System.getProperty("fcm.id");
        if (fcmId != null) {
            // Written before the launch so the activity's start sees the id.
            context.getSharedPreferences(UserCache.PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putString(UserCache.KEY_FCM_PUSH_REGISTER_ID, fcmId).commit();
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest's launch intent, so the output follows whichever
        // activity the manifest declares.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + launcher.getName());
        print(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first, in child order. Visibility is checked per view, so a visible text view inside a
     * hidden parent is still printed. Views without an id print an empty name.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println(view.getClass().getSimpleName() + " " + name + ": \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
