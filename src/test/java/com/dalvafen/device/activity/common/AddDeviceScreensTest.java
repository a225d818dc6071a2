/*
 * Robolectric tests of the add-device screens: the explain page, both failure pages, the guides,
 * the tone guide and the camera-ready guides. Each screen is built from an Intent carrying a
 * DeviceSetupInfo or DeviceTypeInfo extra, set up and clicked as a user would. The test then
 * checks the next activity Robolectric recorded, the result code, and whether the screen is
 * finishing. Images are compared by resource id or by their first pixel, which needs native
 * graphics and Glide set up on direct executors. The shared JAODMManager instance is saved for
 * each test and put back after it, because one helper swaps in its own configuration.
 */
package com.dalvafen.device.activity.common;

import static com.bravora.modulesrc.SrcStringManager.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradelor.moduleperson.activity.help.QuestHelpV2Activity;
import com.bradelor.moduleperson.activity.help.ReasonsHelpV2Activity;
import com.bravora.commonutils.odm.JAHelp;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.commonutils.utils.PermissionUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.chenenyu.router.Router;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.ConnectDeviceHostActivity;
import com.dalvafen.device.activity.discover.AddCommonDeviceActivity;
import com.dalvafen.device.activity.discover.AddIntegrationDeviceActivity;
import com.dalvafen.device.activity.discover.AddLanDeviceActivity;
import com.dalvafen.device.activity.scan.CodeScanV2Activity;
import com.dalvafen.device.activity.scan.CodeScanV4Activity;
import com.dalvafen.device.activity.wired.SelectTypeAddDevice;
import com.dalvafen.device.dev.DeviceType;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.DeviceTypeInfo;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

/** The add-device screens. A setup code is step (DeviceSetupTag) × 100 + state (TaskStateHelper). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddDeviceScreensTest {

    private final JAODMManager mSettings = JAODMManager.mJAODMManager;

    /** Glide loads at once, so a screen shows its images when set up. */
    @Before
    public void loadImagesAtOnce() {
        // Glide keeps one global instance, so setup runs only when none exists yet. The direct
        // executors run disk-cache and resize work on the calling thread, so images are in place
        // when setup() returns.
        if (!Glide.isSetup()) {
            Glide.setup(new GlideBuilder(RuntimeEnvironment.getApplication())
                    .setDiskCacheService(MoreExecutors.newDirectExecutorService())
                    .setResizeService(MoreExecutors.newDirectExecutorService()));
        }
    }

    @After
    public void restoreSettings() {
        JAODMManager.mJAODMManager = mSettings;
    }

    private static Intent setup(int code) {
        // The message "ack lost" is shown only when the test flag in shared preferences is on, as
        // the last part of the failure test checks.
        return new Intent().putExtra("INTENT_SETUP_INFO", new DeviceSetupInfo(code, "ack lost"));
    }

    private static Intent type(int type, Class<?> target) {
        // Only the type number and target screen are set; the image list, text list, flash flag
        // and size stay null or false.
        return new Intent().putExtra("INTENT_DEVICE_TYPE", new DeviceTypeInfo(type, target, null, null, false, null));
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume, so views are bound and ready for clicks when this
        // returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void assertText(int stringId, Activity screen, int id) {
        assertEquals(screen.getString(stringId), text(screen, id));
    }

    private static int icon(Activity screen) {
        // Gives the resource id the drawable was inflated from, so icons are compared by id rather
        // than by pixels.
        return shadowOf(((ImageView) screen.findViewById(R.id.setup_error_iv)).getDrawable()).getCreatedFromResId();
    }

    private static int color(Activity screen, int id) {
        // Reads the first pixel of the bitmap Glide put into the view; each expected color is what
        // the named image holds at that pixel.
        return ((GlideBitmapDrawable) ((ImageView) screen.findViewById(id)).getDrawable()).getBitmap().getPixel(0, 0);
    }

    /** Clicks as a user would; idling lets Butter Knife take the next click. */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity screen, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so each start is checked once and
        // in the order started.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The explain page: texts and three icons; start opens the integration page and closes. */
    @Test
    public void explainShowsStepsAndStarts() {
        AddDeviceExplainActivity explain = open(AddDeviceExplainActivity.class, new Intent());
        assertText(SRC_adddevice_suit_start_add, explain, R.id.start_add_btn);
        assertEquals(0xFF43A047, color(explain, R.id.addsuit_img1));
        assertEquals(0xFF1E88E5, color(explain, R.id.addsuit_img2));
        assertEquals(0xFF8E24AA, color(explain, R.id.addsuit_img3));
        // Start opens the integration page and finishes the explain page, so back from there does
        // not return here.
        click(explain, R.id.start_add_btn);
        next(explain, AddIntegrationDeviceActivity.class);
        assertTrue(explain.isFinishing());
    }

    /** The failure page: code, message and icon; back leaves the flow; retry; a code naming no step; the test string. */
    @Test
    public void failedShowsCodeMessageIconLeavesRetriesAndTests() {
        // Opened first so the back check can show the whole flow being finished, this screen
        // included.
        Activity first = open(AddDeviceTypeActivity.class, new Intent());
        AddDeviceFailedActivity failed = open(AddDeviceFailedActivity.class, setup(433));
        // 433 is step 4, state 33. The code is shown after a ": " prefix, the message is the
        // no-response text, and the icon is device_icon_add_failed.
        assertEquals(": 433", text(failed, R.id.setup_error_code_tv));
        assertText(SRC_addDevice_send_bluetooth_fail_noResponse, failed, R.id.setup_result_prompt_tv);
        assertEquals(R.mipmap.device_icon_add_failed, icon(failed));
        click(failed, R.id.common_title_back_fl);
        assertTrue(failed.isFinishing() && first.isFinishing());

        // 33 is step 0, which names no step: the message is hidden and the second icon shows.
        failed = open(AddDeviceFailedActivity.class, setup(33));
        assertEquals(View.GONE, failed.findViewById(R.id.setup_result_prompt_tv).getVisibility());
        assertEquals(R.mipmap.device_icon_add_failed_2, icon(failed));
        // The right title button retries: it sets RESULT_OK for the caller and finishes.
        click(failed, R.id.common_title_right_fl);
        assertEquals(Activity.RESULT_OK, shadowOf(failed).getResultCode());
        assertTrue(failed.isFinishing());

        // commit() writes the flag at once, so the next screen reads it. Test mode hides the icon
        // and shows the setup info's own message.
        failed.getSharedPreferences("test", 0).edit().putBoolean("device_setup_test", true).commit();
        failed = open(AddDeviceFailedActivity.class, setup(433));
        assertEquals(View.GONE, failed.findViewById(R.id.setup_error_iv).getVisibility());
        assertEquals("ack lost", text(failed, R.id.setup_result_prompt_tv));
    }

    /** The code decodes into each of the nine steps and its state, which lead to their message and icon. */
    @Test
    public void codesDecodeToStepMessagesAndIcons() {
        int connect = R.mipmap.device_icon_add_failed;
        int setup = R.mipmap.device_icon_add_failed_2;
        // Each row is a code, the expected message id and the expected icon id. 301 and 901 share
        // a message but not an icon, so the icon follows the step (3 or 9), not the message.
        int[][] cases = {
                {531, SRC_addDevice_send_bluetooth_fail_disconneted, connect},
                {434, SRC_addDevice_bluetooth_data_failed, connect},
                {402, SRC_addDevice_bluetooth_connnectionFail, connect},
                {621, SRC_addDevice_settingFail_passwordError, connect},
                {702, SRC_addDevice_settingFail_timeOut, connect},
                {102, SRC_addDevice_hotspot_conectionFail, setup},
                {301, SRC_addDevice_unavailable_netword, connect},
                {811, SRC_addDevice_connectionFail_passwordError, connect},
                {802, SRC_addDevice_connectionFail_timeOut, connect},
                {901, SRC_addDevice_unavailable_netword, setup},
                {902, SRC_addDevice_unsearchable, setup}};
        for (int[] c : cases) {
            AddDeviceFailedActivity failed = open(AddDeviceFailedActivity.class, setup(c[0]));
            // The code goes into the assertion message so that a failing row is named.
            assertEquals("code " + c[0], failed.getString(c[1]), text(failed, R.id.setup_result_prompt_tv));
            assertEquals(c[2], icon(failed));
        }
    }

    /** The V2 failure page: given strings, re-add by the scanner route; else the code decides texts, help and re-add; an unknown code re-adds. */
    @Test
    public void failedV2ShowsGivenStringsOrFollowsCode() {
        // The two given strings fill the title and the detail line, in that order, in place of any
        // code-based text.
        Intent intent = new Intent().putStringArrayListExtra(AddDeviceFailedV2Activity.BUNDLE_EXTRA_DATA,
                new ArrayList<>(Arrays.asList("Camera busy", "Unplug it")));
        AddDeviceFailedV2Activity failed = open(AddDeviceFailedV2Activity.class, intent);
        assertEquals("Camera busy", text(failed, R.id.setup_error_tv));
        assertEquals("Unplug it", text(failed, R.id.setup_error_code_tv));
        click(failed, R.id.rest_btn);
        // The flags equal CLEAR_TOP alone, so a scanner already in the task is returned to rather
        // than stacked again.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next(failed, CodeScanV4Activity.class).getFlags());
        assertTrue(failed.isFinishing());

        // 301, 302 and 300 share step 3 but differ by state. 301 gives the other-reason text with
        // two help links, 302 gives reason 2 and re-adds through guide V22, and 300 gives reason 1
        // and returns RESULT_OK to the caller.
        failed = open(AddDeviceFailedV2Activity.class, setup(301));
        assertText(SRC_adddevice_connect_fail_other_reason, failed, R.id.setup_error_code_tv);
        assertHelp(failed, R.id.help_btn, "devicelist_Offline_help_view");
        assertHelp(failed, R.id.prop_fail_y_tv, "adddevice_connect_fail_reason_3");

        failed = open(AddDeviceFailedV2Activity.class, setup(811));
        assertText(SRC_adddevice_connect_fail_password_fail, failed, R.id.setup_error_code_tv);
        // 811 shows the password text and hides the help button.
        assertEquals(View.GONE, failed.findViewById(R.id.help_btn).getVisibility());

        failed = open(AddDeviceFailedV2Activity.class, setup(302));
        assertText(SRC_adddevice_connect_fail_reason_2, failed, R.id.setup_error_code_tv);
        click(failed, R.id.rest_btn);
        next(failed, AddDeviceGuideV22Activity.class);

        failed = open(AddDeviceFailedV2Activity.class, setup(4321)); // names no step: the layout's defaults
        assertText(SRC_adddevice_re_add, failed, R.id.rest_btn);
        click(failed, R.id.rest_btn);
        next(failed, AddDeviceGuideV22Activity.class);

        failed = open(AddDeviceFailedV2Activity.class, setup(300));
        assertText(SRC_adddevice_connect_fail_reason_1, failed, R.id.setup_error_code_tv);
        click(failed, R.id.rest_btn);
        assertEquals(Activity.RESULT_OK, shadowOf(failed).getResultCode());
        assertTrue(failed.isFinishing());
    }

    /**
     * Clicks a help entry and checks that ReasonsHelpV2Activity gets a HelpsBean with the expected
     * name; the intent is consumed, so later next() calls see only later starts.
     */
    private static void assertHelp(Activity screen, int id, String name) {
        click(screen, id);
        Intent help = next(screen, ReasonsHelpV2Activity.class);
        assertEquals(name, ((JAHelp.HelpsBean) help.getSerializableExtra("INTENT_HELP_INFO")).getName());
    }

    /** The guide: yes opens the type's next step with the type, and closes; no opens the reset. */
    @Test
    public void guideYesChoosesNextStepAndNoResets() throws Exception {
        // MULTIPLE_HUAYI goes to SelectTypeAddDevice even with the host page on. Other types go to
        // ConnectDeviceHostActivity when it is on, to their own target when it is off, and to
        // AddCommonDeviceActivity when they have no target.
        assertYesOpens(DeviceType.MULTIPLE_HUAYI, AddLanDeviceActivity.class, true, SelectTypeAddDevice.class);
        assertYesOpens(0, AddLanDeviceActivity.class, true, ConnectDeviceHostActivity.class);
        assertYesOpens(0, AddLanDeviceActivity.class, false, AddLanDeviceActivity.class);
        assertYesOpens(0, null, false, AddCommonDeviceActivity.class);

        AddDeviceGuideActivity guide = open(AddDeviceGuideActivity.class, type(0, null));
        click(guide, R.id.no_btn);
        // No passes the same type on to the reset screen.
        assertTrue(next(guide, AddDeviceResetActivity.class).hasExtra("INTENT_DEVICE_TYPE"));
    }

    private static void assertYesOpens(int deviceType, Class<?> target, boolean hostPage, Class<?> expected) throws Exception {
        // Replaces the global configuration with one holding only
        // addDeviceKinds.showConnectDeviceHostPage; restoreSettings puts the original back after
        // the test.
        JAODMManager.mJAODMManager = new JAODMManager(new JSONObject().put("addDeviceKinds",
                new JSONObject().put("showConnectDeviceHostPage", hostPage)));
        AddDeviceGuideActivity guide = open(AddDeviceGuideActivity.class, type(deviceType, target));
        click(guide, R.id.yes_btn);
        Intent intent = next(guide, expected);
        // The forwarded type keeps its number, and the guide finishes after yes.
        assertEquals(deviceType, ((DeviceTypeInfo) intent.getSerializableExtra("INTENT_DEVICE_TYPE")).getType());
        assertTrue(guide.isFinishing());
    }

    /** The guide: a "W x H" size applies to the guide image, and a light-flash type's frames advance. */
    @Test
    public void guideFlashesFramesInGivenSize() {
        DeviceTypeInfo flash = new DeviceTypeInfo(0, null,
                Arrays.asList(R.mipmap.icon_add_fail, R.mipmap.icon_add_time_out), null, true, " 200 x 150 ");
        ActivityController<AddDeviceGuideActivity> controller = Robolectric.buildActivity(AddDeviceGuideActivity.class,
                new Intent().putExtra("INTENT_DEVICE_TYPE", flash)).setup();
        AddDeviceGuideActivity guide = controller.get();
        View guideIv = guide.findViewById(R.id.guide_iv);
        assertEquals(200, guideIv.getLayoutParams().width);
        assertEquals(150, guideIv.getLayoutParams().height);
        // The first frame shows on setup; after the waits below the second frame is shown.
        assertEquals(0xFFC62828, color(guide, R.id.guide_iv));
        // Robolectric repeats an endless animation once a start, so the screen is left and shown again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
        assertEquals(0xFFFDD835, color(guide, R.id.guide_iv));
    }

    /** Reached by its route, the tone guide shows its guide or the type's; yes goes on with the type; help opens. */
    @Test
    public void toneGuideShowsGoesOnAndHelps() {
        Activity caller = open(AddDeviceTypeActivity.class, new Intent());
        // Starting by route checks that the path string is registered; the recorded intent then
        // builds the screen with the same extras.
        Router.build("com.dalvafen.device.activity.common.AddDeviceGuideTipVoiceV2Activity")
                .with("INTENT_DEVICE_TYPE", new DeviceTypeInfo(0, AddLanDeviceActivity.class, null, null, false, null))
                .go(caller);
        AddDeviceGuideTipVoiceV2Activity tone = open(AddDeviceGuideTipVoiceV2Activity.class,
                next(caller, AddDeviceGuideTipVoiceV2Activity.class));
        // With no images of its own, the type gets the tone guide's default image.
        assertEquals(0xFF00897B, color(tone, R.id.guide_iv));
        // prompt2_tv opens the question help; yes then opens the type's target with the type and
        // finishes.
        click(tone, R.id.prompt2_tv);
        next(tone, QuestHelpV2Activity.class);
        click(tone, R.id.yes_btn);
        assertTrue(next(tone, AddLanDeviceActivity.class).hasExtra("INTENT_DEVICE_TYPE"));
        assertTrue(tone.isFinishing());

        // A type with its own guide image and text keeps both.
        tone = open(AddDeviceGuideTipVoiceV2Activity.class, new Intent().putExtra("INTENT_DEVICE_TYPE", new DeviceTypeInfo(0, null,
                Arrays.asList(R.mipmap.icon_add_fail), Arrays.asList(SRC_adddevice_light_flash), false, null)));
        assertEquals(0xFFC62828, color(tone, R.id.guide_iv));
        assertText(SRC_adddevice_light_flash, tone, R.id.prompt_tv);
    }

    /** The ready guides: yes scans with the camera permission, else asks and scans once granted, not when denied; help; V22's back goes to the first screen. */
    @Test
    public void readyGuidesScanHelpAndGoBack() {
        assertReadyGuide(AddDeviceGuideV2Activity.class, "adddevice_start_configuration_prompt");
        assertReadyGuide(AddDeviceGuideV22Activity.class, "adddevice_reset_configuration_prompt");

        // Leaves whatever flow the earlier tests left open, as a failed setup's back does.
        open(AddDeviceFailedActivity.class, setup(0)).onBackPressed();
        Activity first = open(AddDeviceTypeActivity.class, new Intent());
        Activity middle = open(AddDeviceGuideV2Activity.class, new Intent());
        AddDeviceGuideV22Activity guide = open(AddDeviceGuideV22Activity.class, new Intent());
        // Three screens are stacked; back on V22 finishes V22 and the guide V2 before it, but
        // leaves the type screen open.
        click(guide, R.id.back_fl);
        assertTrue(guide.isFinishing() && middle.isFinishing());
        assertFalse(first.isFinishing());
    }

    private static void assertReadyGuide(Class<? extends Activity> screen, String helpKey) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The camera is denied first, so yes must ask for the permission instead of scanning.
        app.denyPermissions(Manifest.permission.CAMERA);
        Activity guide = open(screen, new Intent());
        click(guide, R.id.yes_btn);
        // Drained so the null check after the denial sees only starts caused by the result.
        shadowOf(guide).getNextStartedActivity(); // the permission request
        ShadowActivity.PermissionsRequest request = shadowOf(guide).getLastRequestedPermission();
        assertEquals(103, request.requestCode);
        // Results are delivered by hand because Robolectric shows no permission dialog; a denial
        // starts nothing.
        guide.onRequestPermissionsResult(PermissionUtil.REQUEST_CODE_CAMERA, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(guide).getNextStartedActivity());
        // The permission is granted in the shadow before the granted result is sent, so the scan
        // that follows runs with the camera allowed.
        app.grantPermissions(Manifest.permission.CAMERA);
        guide.onRequestPermissionsResult(PermissionUtil.REQUEST_CODE_CAMERA, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        next(guide, CodeScanV2Activity.class);
        // With the permission now held, yes scans at once without asking.
        click(guide, R.id.yes_btn);
        next(guide, CodeScanV2Activity.class);
        click(guide, R.id.prompt2_tv);
        // The ready guide passes its help key as a plain string extra, unlike the failure page's
        // HelpsBean.
        assertEquals(helpKey, next(guide, QuestHelpV2Activity.class).getStringExtra("INTENT_HELP_INFO"));
    }
}
