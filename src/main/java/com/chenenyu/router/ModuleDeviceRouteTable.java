/*
 * Registers the device module's screens with the router by filling a caller-supplied map from
 * string route keys to activity classes. The router hands its map to handle, which only adds
 * entries and never reads or clears it, so entries that other tables put there before or after are
 * kept. Each key is matched as an exact string. Most keys spell the activity's fully qualified
 * class name, but the two that don't must be requested exactly as written here. Because Map.put
 * replaces the value for a repeated key, whichever table registers a key last wins.
 */
package com.chenenyu.router;

import com.dalvafen.device.activity.AddPrepareActivity;
import com.dalvafen.device.activity.CloudPromotionActivity;
import com.dalvafen.device.activity.ConnectDeviceHostActivity;
import com.dalvafen.device.activity.ConnectWifiActivityV2;
import com.dalvafen.device.activity.ConnectWifiActivityV4;
import com.dalvafen.device.activity.DeviceNotFoundActivity;
import com.dalvafen.device.activity.PreConnectDeviceActivity;
import com.dalvafen.device.activity.PreViewDeviceVideoActivity;
import com.dalvafen.device.activity.QrPairCodeActivity;
import com.dalvafen.device.activity.QrPairFailedActivity;
import com.dalvafen.device.activity.QrPairOperationActivity;
import com.dalvafen.device.activity.ResetDeviceActivity;
import com.dalvafen.device.activity.ResetQrPairDeviceActivity;
import com.dalvafen.device.activity.SearchDeviceHelpV2Activity;
import com.dalvafen.device.activity.SearchGuidedActivity;
import com.dalvafen.device.activity.SelectWifiActivity;
import com.dalvafen.device.activity.SelectWifiForQrPairActivity;
import com.dalvafen.device.activity.SelectWifiSetActivity;
import com.dalvafen.device.activity.SelectWifiV2Activity;
import com.dalvafen.device.activity.common.AddDeviceGuideTipVoiceV2Activity;
import com.dalvafen.device.activity.common.AddDeviceTypeActivity;
import com.dalvafen.device.activity.common.AddDeviceTypeActivityV2;
import com.dalvafen.device.activity.common.AddQrPairDeviceTypeActivity;
import com.dalvafen.device.activity.common.ConfirmScanDeviceV4Activity;
import com.dalvafen.device.activity.connect.ConnectQrDeviceHostActivity;
import com.dalvafen.device.activity.connect.ConnectQrPairDeviceActivity;
import com.dalvafen.device.activity.discover.AddCommonDeviceV4Activity;
import com.dalvafen.device.activity.discover.AddLanDeviceActivity;
import com.dalvafen.device.activity.discover.AddLanDeviceActivityV2;
import com.dalvafen.device.activity.scan.CodeScanActivity;
import com.dalvafen.device.activity.scan.CodeScanV2Activity;
import com.dalvafen.device.activity.scan.CodeScanV3Activity;
import com.dalvafen.device.activity.scan.CodeScanV4Activity;
import com.dalvafen.device.activity.server.AddDeviceSuccessV2Activity;
import com.dalvafen.device.activity.server.AddDeviceSuccessV3Activity;
import com.dalvafen.device.activity.server.AddIDDeviceActivity;
import com.dalvafen.device.activity.server.AddIDDeviceV3Activity;
import com.dalvafen.device.activity.server.AddIPDeviceActivity;
import com.dalvafen.device.activity.server.AddIPDeviceV3Activity;
import com.dalvafen.device.activity.server.AddQrPairDeviceSuccessActivity;
import com.dalvafen.device.activity.server.GroupChannelSelectActivity;
import com.dalvafen.device.activity.server.GroupNameInputActivity;
import com.dalvafen.device.activity.smartlink.AboutSmartLinkActivity;
import com.dalvafen.device.activity.smartlink.SmartLinkActivity;
import com.dalvafen.device.activity.smartlink.SmartLinkConnectFailedActivity;
import com.dalvafen.device.activity.smartlink.SmartLinkDeviceActivity;
import com.dalvafen.device.activity.smartlink.WifiInfoSettingActivity;
import com.dalvafen.device.activity.wired.SearchWiredDeviceActivity;

import java.util.Map;

/**
 * Holds no state, so one instance can fill any number of maps, and calling handle again just puts
 * the same pairs again.
 */
public class ModuleDeviceRouteTable implements RouteTable {
    /**
     * Adds all forty-eight pairs below in one pass. A null map makes the first put throw
     * NullPointerException before anything is registered.
     */
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        // No key repeats within this method, so the order of these puts does not change the
        // result. To add a screen, add one put whose key callers will use. Reusing an existing key
        // would silently replace that screen.
        routeTable.put("com.dalvafen.device.activity.QrPairCodeActivity", QrPairCodeActivity.class);
        routeTable.put("com.dalvafen.device.activity.server.GroupNameInputActivity", GroupNameInputActivity.class);
        routeTable.put("com.dalvafen.device.activity.QrPairOperationActivity", QrPairOperationActivity.class);
        routeTable.put("com.dalvafen.device.activity.SelectWifiActivity", SelectWifiActivity.class);
        // This key names the common package while the class is imported from the server package. A
        // lookup of the server-package name finds nothing here, and only this exact string reaches
        // the screen.
        routeTable.put("com.dalvafen.device.activity.common.GroupChannelSelectActivity", GroupChannelSelectActivity.class);
        // Each versioned screen (V2, V3, V4) has its own key, so older and newer variants stay
        // reachable side by side and the caller picks one by key.
        routeTable.put("com.dalvafen.device.activity.scan.CodeScanV3Activity", CodeScanV3Activity.class);
        routeTable.put("com.dalvafen.device.activity.SelectWifiSetActivity", SelectWifiSetActivity.class);
        routeTable.put("com.dalvafen.device.activity.common.AddDeviceTypeActivity", AddDeviceTypeActivity.class);
        // The smartlink screens registered here and below use keys whose prefix matches the
        // package each class is imported from.
        routeTable.put("com.dalvafen.device.activity.smartlink.SmartLinkActivity", SmartLinkActivity.class);
        routeTable.put("com.dalvafen.device.activity.connect.ConnectQrPairDeviceActivity", ConnectQrPairDeviceActivity.class);
        routeTable.put("com.dalvafen.device.activity.AddPrepareActivity", AddPrepareActivity.class);
        routeTable.put("com.dalvafen.device.activity.SelectWifiV2Activity", SelectWifiV2Activity.class);
        routeTable.put("com.dalvafen.device.activity.smartlink.SmartLinkDeviceActivity", SmartLinkDeviceActivity.class);
        routeTable.put("com.dalvafen.device.activity.SelectWifiForQrPairActivity", SelectWifiForQrPairActivity.class);
        routeTable.put("com.dalvafen.device.activity.smartlink.AboutSmartLinkActivity", AboutSmartLinkActivity.class);
        routeTable.put("com.dalvafen.device.activity.server.AddIDDeviceV3Activity", AddIDDeviceV3Activity.class);
        routeTable.put("com.dalvafen.device.activity.discover.AddCommonDeviceV4Activity", AddCommonDeviceV4Activity.class);
        routeTable.put("com.dalvafen.device.activity.server.AddIPDeviceV3Activity", AddIPDeviceV3Activity.class);
        routeTable.put("com.dalvafen.device.activity.server.AddQrPairDeviceSuccessActivity", AddQrPairDeviceSuccessActivity.class);
        // ConnectWifiActivityV2 and ConnectWifiActivityV4 put the version after Activity, unlike
        // most keys here, so callers must copy the suffix position exactly.
        routeTable.put("com.dalvafen.device.activity.ConnectWifiActivityV2", ConnectWifiActivityV2.class);
        routeTable.put("com.dalvafen.device.activity.smartlink.SmartLinkConnectFailedActivity", SmartLinkConnectFailedActivity.class);
        routeTable.put("com.dalvafen.device.activity.common.AddDeviceTypeActivityV2", AddDeviceTypeActivityV2.class);
        routeTable.put("com.dalvafen.device.activity.smartlink.WifiInfoSettingActivity", WifiInfoSettingActivity.class);
        routeTable.put("com.dalvafen.device.activity.CloudPromotionActivity", CloudPromotionActivity.class);
        routeTable.put("com.dalvafen.device.activity.common.ConfirmScanDeviceV4Activity", ConfirmScanDeviceV4Activity.class);
        routeTable.put("com.dalvafen.device.activity.common.AddDeviceGuideTipVoiceV2Activity", AddDeviceGuideTipVoiceV2Activity.class);
        // The key says discover, but the class comes from the wired package, so callers must use
        // the discover form.
        routeTable.put("com.dalvafen.device.activity.discover.SearchWiredDeviceActivity", SearchWiredDeviceActivity.class);
        routeTable.put("com.dalvafen.device.activity.ResetDeviceActivity", ResetDeviceActivity.class);
        routeTable.put("com.dalvafen.device.activity.server.AddIDDeviceActivity", AddIDDeviceActivity.class);
        // AddIDDeviceActivity and AddIPDeviceActivity sit alongside their V3 variants registered
        // above, each under a distinct key.
        routeTable.put("com.dalvafen.device.activity.server.AddIPDeviceActivity", AddIPDeviceActivity.class);
        routeTable.put("com.dalvafen.device.activity.scan.CodeScanV4Activity", CodeScanV4Activity.class);
        routeTable.put("com.dalvafen.device.activity.PreViewDeviceVideoActivity", PreViewDeviceVideoActivity.class);
        routeTable.put("com.dalvafen.device.activity.SearchDeviceHelpV2Activity", SearchDeviceHelpV2Activity.class);
        routeTable.put("com.dalvafen.device.activity.discover.AddLanDeviceActivityV2", AddLanDeviceActivityV2.class);
        routeTable.put("com.dalvafen.device.activity.server.AddDeviceSuccessV2Activity", AddDeviceSuccessV2Activity.class);
        routeTable.put("com.dalvafen.device.activity.ConnectDeviceHostActivity", ConnectDeviceHostActivity.class);
        routeTable.put("com.dalvafen.device.activity.SearchGuidedActivity", SearchGuidedActivity.class);
        routeTable.put("com.dalvafen.device.activity.QrPairFailedActivity", QrPairFailedActivity.class);
        routeTable.put("com.dalvafen.device.activity.ResetQrPairDeviceActivity", ResetQrPairDeviceActivity.class);
        // The unversioned CodeScanActivity is registered alongside its V2 to V4 variants, so all
        // four scan screens remain reachable.
        routeTable.put("com.dalvafen.device.activity.scan.CodeScanActivity", CodeScanActivity.class);
        routeTable.put("com.dalvafen.device.activity.PreConnectDeviceActivity", PreConnectDeviceActivity.class);
        routeTable.put("com.dalvafen.device.activity.DeviceNotFoundActivity", DeviceNotFoundActivity.class);
        routeTable.put("com.dalvafen.device.activity.ConnectWifiActivityV4", ConnectWifiActivityV4.class);
        routeTable.put("com.dalvafen.device.activity.scan.CodeScanV2Activity", CodeScanV2Activity.class);
        routeTable.put("com.dalvafen.device.activity.common.AddQrPairDeviceTypeActivity", AddQrPairDeviceTypeActivity.class);
        routeTable.put("com.dalvafen.device.activity.server.AddDeviceSuccessV3Activity", AddDeviceSuccessV3Activity.class);
        routeTable.put("com.dalvafen.device.activity.connect.ConnectQrDeviceHostActivity", ConnectQrDeviceHostActivity.class);
        // This is the last put. Nothing in the method reads the map afterwards, so the entries
        // above can be reordered freely.
        routeTable.put("com.dalvafen.device.activity.discover.AddLanDeviceActivity", AddLanDeviceActivity.class);
    }
}
