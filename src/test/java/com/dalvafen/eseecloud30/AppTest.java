/*
 * Starts the app's launcher activity as the system would and checks what its screen does. The
 * first test seeds the shared preferences that UserCache reads, to see the cached FCM id on the
 * screen. The other tests collect the routes from every module's route table and start each one
 * through Router, reading the resulting intent from the activity's shadow. They also check that
 * extras and flags survive into the started AboutActivity, and that an unregistered key starts
 * nothing.
 */
package com.dalvafen.eseecloud30;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.bradelor.moduleperson.activity.about.AboutActivity;
import com.bradelor.moduleperson.activity.alarm.MessageAlertActivity;
import com.bradelor.moduleperson.activity.information.PersonalInformationActivity;
import com.bradelor.moduleperson.activity.resource.NativeResourcesActivity02;
import com.bravora.commonutils.cache.UserCache;
import com.chenenyu.router.ModuleDeviceRouteTable;
import com.chenenyu.router.ModuleLoginRouteTable;
import com.chenenyu.router.ModuleMainRouteTable;
import com.chenenyu.router.ModulePersonRouteTable;
import com.chenenyu.router.RouteTable;
import com.chenenyu.router.Router;
import com.dalvafen.modulelogin.activity.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Uses the package's launch intent, so MainActivity starts with the same intent the launcher
     * would give it.
     */
    private static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /**
     * Takes the next queued start off the shadow. Each call consumes one, and null means nothing
     * was started.
     */
    private static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void startShowsTheCachedFcmId() {
        EditText field = launch().findViewById(R.id.push_token_edt);
        // With nothing cached, the field starts empty.
        assertEquals("", field.getText().toString());

        // commit writes synchronously, so the next launch reads the new value.
        RuntimeEnvironment.getApplication().getSharedPreferences(UserCache.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(UserCache.KEY_FCM_PUSH_REGISTER_ID, "fcm-42").commit();
        field = launch().findViewById(R.id.push_token_edt);
        assertEquals("fcm-42", field.getText().toString());
    }

    @Test
    public void eachButtonOpensTheScreenItsRouteNames() {
        MainActivity activity = launch();
        // Parallel arrays: buttons[i] must open targets[i]. Two buttons lead to the same screen.
        int[] buttons = {R.id.test, R.id.album, R.id.person, R.id.login_act, R.id.alert};
        Class<?>[] targets = {PersonalInformationActivity.class, NativeResourcesActivity02.class,
                PersonalInformationActivity.class, UserLoginActivity.class, MessageAlertActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Runs posted work so each click is handled, and lets the next button's click through.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(targets[i].getName(), nextStarted(activity));
        }
    }

    @Test
    public void routesStartTheirClassesWithExtrasAndFlags() throws Exception {
        MainActivity activity = launch();
        Map<String, Class<?>> routes = new HashMap<>();
        // Each table adds its routes to the shared map, so all four modules' keys are tested
        // together.
        for (RouteTable table : new RouteTable[]{new ModuleMainRouteTable(), new ModuleDeviceRouteTable(),
                new ModulePersonRouteTable(), new ModuleLoginRouteTable()}) {
            table.handle(routes);
        }
        for (Map.Entry<String, Class<?>> route : routes.entrySet()) {
            Router.build(route.getKey()).go(activity);
            // The route key is the assertion message, so a failure names the route.
            assertEquals(route.getKey(), route.getValue().getName(), nextStarted(activity));
        }

        // The route key is the activity's full class name.
        Router.build("com.bradelor.moduleperson.activity.about.AboutActivity")
                .with(AboutActivity.PAGE_TITLE, "About us")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .go(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("About us", intent.getStringExtra(AboutActivity.PAGE_TITLE));
        // Masked, because the started intent may carry other flags too.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        // The title the activity took from the extra is read by reflection from its mTitle field.
        Field title = AboutActivity.class.getDeclaredField("mTitle");
        title.setAccessible(true);
        assertEquals("About us", title.get(about));

        // A near miss of a real key (without the about package) is not registered, so nothing is
        // started.
        Router.build("com.bradelor.moduleperson.activity.AboutActivity").go(activity);
        assertNull(nextStarted(activity));
    }
}
