/*
 * Registers the Activity classes of one module into a shared routing map, keyed by plain strings.
 * A router that owns the map calls handle once per table and later looks a screen up by its string
 * key to get the Class to start. The map is the only state involved: handle adds entries to the
 * caller's map and keeps no reference to it. Each key is a hand-written string, so it need not
 * match the package of the class it names, and a lookup succeeds only on an exact, case-sensitive
 * match.
 */
package com.chenenyu.router;

import com.bravora.modulemain.activity.MainActivity;
import com.bravora.modulemain.activity.TestActivity;
import com.bravora.modulemain.activity.backup.VideoBackupConfigActivity;
import com.bravora.modulemain.activity.backup.VideoBackupExploreActivity;
import com.bravora.modulemain.activity.backup.VideoBackupExploreByDeviceActivity;
import com.bravora.modulemain.activity.backup.VideoRecordSearchActivity;
import com.bravora.modulemain.activity.democenter.DemoCenterActivity;
import com.bravora.modulemain.activity.democenter.DemoCenterActivityV2;
import com.bravora.modulemain.activity.democenter.ShowDemoCenterActivity;
import com.bravora.modulemain.activity.display.CommonDisplayActivity;
import com.bravora.modulemain.activity.display.DemoDisplayActivity;
import com.bravora.modulemain.activity.display.GroupDisplayActivity;
import com.bravora.modulemain.activity.display.GroupDisplayActivityV2;
import com.bravora.modulemain.activity.display.HLSNVRDisplayActivity;
import com.bravora.modulemain.activity.display.HLSNVRDisplayActivity2;
import com.bravora.modulemain.activity.display.HLSSingleDisplayActivity;
import com.bravora.modulemain.activity.display.HLSSingleDisplayActivity2;
import com.bravora.modulemain.activity.display.NVRDisplayActivity;
import com.bravora.modulemain.activity.display.SingleDisplayActivity;
import com.bravora.modulemain.activity.display.SingleDisplayActivityV2;
import com.bravora.modulemain.activity.guide.BindWeChatActivity;
import com.bravora.modulemain.activity.home.ChangingHomeActivity;
import com.bravora.modulemain.activity.lte.LTEManagerActivity;
import com.bravora.modulemain.activity.lte.LtePackageActivity;
import com.bravora.modulemain.activity.lte.LteRechargeActivity;
import com.bravora.modulemain.activity.lte.SimCardStatusActivity;
import com.bravora.modulemain.activity.lte.SimCardUnlockActivity;
import com.bravora.modulemain.activity.networkmap.AuditRecordsActivity;
import com.bravora.modulemain.activity.networkmap.NetWorkMapActivity;
import com.bravora.modulemain.activity.networkmap.PlatformInActivity;
import com.bravora.modulemain.activity.networkmap.SelectAddressActivity;
import com.bravora.modulemain.activity.networkmap.SelectCityActivity;
import com.bravora.modulemain.activity.networkmap.SelectServiceProviderActivity;
import com.bravora.modulemain.activity.networkmap.SelectServiceRegTypeActivity;
import com.bravora.modulemain.activity.networkmap.ServiceProviderDetailActivity;
import com.bravora.modulemain.activity.networkmap.ServiceProviderRegestActivity;
import com.bravora.modulemain.activity.preset.PresetUsageActivity;
import com.bravora.modulemain.activity.setting.AdjustCoordinateActivity;
import com.bravora.modulemain.activity.setting.AlarmVoiceCustomActivity;
import com.bravora.modulemain.activity.setting.AudioVolumeActivity;
import com.bravora.modulemain.activity.setting.CordonHelpActivity;
import com.bravora.modulemain.activity.setting.CordonSettingActivity;
import com.bravora.modulemain.activity.setting.DeviceAPInfoActivity;
import com.bravora.modulemain.activity.setting.DeviceConnectWifiActivity;
import com.bravora.modulemain.activity.setting.DeviceInfoActivity;
import com.bravora.modulemain.activity.setting.DeviceModifyPasswordActivity;
import com.bravora.modulemain.activity.setting.DeviceMotionSettingManagerActivity;
import com.bravora.modulemain.activity.setting.DeviceSettingLightAlarmActivity;
import com.bravora.modulemain.activity.setting.DeviceSettingManagerActivity;
import com.bravora.modulemain.activity.setting.DeviceWifiInfoActivity;
import com.bravora.modulemain.activity.setting.DeviceWifiInfoActivityV2;
import com.bravora.modulemain.activity.setting.GateWayChannelSettingActivity;
import com.bravora.modulemain.activity.setting.GateWayFirmwareUpgradeActivity;
import com.bravora.modulemain.activity.setting.GateWaySettingActivity;
import com.bravora.modulemain.activity.setting.GatewayAdvancedSetting;
import com.bravora.modulemain.activity.setting.GatewayChannelInfoActivity;
import com.bravora.modulemain.activity.setting.GatewayChannelSettingActivityV2;
import com.bravora.modulemain.activity.setting.GatewaySettingActivityV2;
import com.bravora.modulemain.activity.setting.MessagePushBitScheduleActivity;
import com.bravora.modulemain.activity.setting.PIRScheduleActivity;
import com.bravora.modulemain.activity.setting.PrivacyMaskActivity;
import com.bravora.modulemain.activity.setting.RecordAlarmVoiceActivity;
import com.bravora.modulemain.activity.setting.RecordScheduleActivity;
import com.bravora.modulemain.activity.setting.RecordTypeActivity;
import com.bravora.modulemain.activity.setting.SingleSettingActivity;
import com.bravora.modulemain.activity.setting.SingleSettingActivityV2;
import com.bravora.modulemain.activity.setting.TFCardSettingActivity;
import com.bravora.modulemain.activity.setting.TimeZoneActivity;
import com.bravora.modulemain.activity.setting.TimerScheduleActivity;
import com.bravora.modulemain.activity.setting.WorkModeActivity;
import com.bravora.modulemain.activity.share.DeviceShareActivity;
import com.bravora.modulemain.activity.videodownload.CloudVideoDownloadActivity;
import com.bravora.modulemain.activity.videodownload.TFCardVideoDownloadActivity;
import com.bravora.modulemain.activity.videodownload.VideoDownloadProgressActivity;
import com.bravora.modulemain.mvpdisplay.activity.AlarmDisplayActivity;
import com.bravora.modulemain.mvpdisplay.activity.CloudServiceActivityV2;
import com.bravora.modulemain.mvpdisplay.activity.CloudStoreActivity03;
import com.bravora.modulemain.mvpdisplay.activity.CommonDisplayActivityV3;
import com.bravora.modulemain.mvpdisplay.activity.DoorbellDisplayActivity;
import com.bravora.modulemain.mvpdisplay.activity.MessageDisplayActivityV2;

import java.util.Map;

/**
 * Implements RouteTable, so a router can treat this module's routes the same way as any other
 * table's. The class has no fields and no constructor logic, so one instance can be reused or
 * discarded after handle returns.
 */
public class ModuleMainRouteTable implements RouteTable {

    /**
     * Adds 80 key-to-class entries to routes, one put per line, and returns nothing. The caller
     * must pass a non-null, modifiable map; a null map throws NullPointerException on the first
     * put. All 80 keys are distinct, so the order of the puts does not change which class a key
     * maps to. Map.put replaces an existing value, so if another table has already stored one of
     * these keys, this call overwrites it, and a table handled later can overwrite these entries
     * in turn.
     */
    @Override
    public void handle(Map<String, Class<?>> routes) {
        // Most keys follow the form package plus simple class name, so the key here matches
        // DeviceSettingManagerActivity's fully qualified name. A new route only needs one more put
        // line and a matching import; the Class value comes from the import, not from the string.
        routes.put("com.bravora.modulemain.activity.setting.DeviceSettingManagerActivity", DeviceSettingManagerActivity.class);
        // The key leaves out the backup segment even though VideoRecordSearchActivity is imported
        // from activity.backup. Callers must use the string exactly as written here, because the
        // map stores only the string and never checks it against the class's real package.
        routes.put("com.bravora.modulemain.activity.VideoRecordSearchActivity", VideoRecordSearchActivity.class);
        // Keys are compared exactly, so case matters: this key uses "Gateway" while the
        // GateWaySettingActivity key further down uses "GateWay". These are two separate entries,
        // and swapping the casing in a lookup finds nothing.
        routes.put("com.bravora.modulemain.activity.setting.GatewaySettingActivityV2", GatewaySettingActivityV2.class);
        routes.put("com.bravora.modulemain.mvpdisplay.activity.DoorbellDisplayActivity", DoorbellDisplayActivity.class);
        routes.put("com.bravora.modulemain.mvpdisplay.activity.MessageDisplayActivityV2", MessageDisplayActivityV2.class);
        // This is the second backup-package class whose key uses the shorter activity path. The
        // same form appears for VideoBackupConfigActivity and VideoBackupExploreActivity below, so
        // all four backup screens share this key pattern.
        routes.put("com.bravora.modulemain.activity.VideoBackupExploreByDeviceActivity", VideoBackupExploreByDeviceActivity.class);
        routes.put("com.bravora.modulemain.activity.videodownload.CloudVideoDownloadActivity", CloudVideoDownloadActivity.class);
        routes.put("com.bravora.modulemain.activity.networkmap.SelectAddressActivity", SelectAddressActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.GateWayFirmwareUpgradeActivity", GateWayFirmwareUpgradeActivity.class);
        routes.put("com.bravora.modulemain.activity.share.DeviceShareActivity", DeviceShareActivity.class);
        // Nothing checks that a value is an Activity. GatewayAdvancedSetting is registered under
        // the same form as the rest, and its key is its imported name, with no Activity suffix.
        routes.put("com.bravora.modulemain.activity.setting.GatewayAdvancedSetting", GatewayAdvancedSetting.class);
        routes.put("com.bravora.modulemain.activity.networkmap.SelectCityActivity", SelectCityActivity.class);
        routes.put("com.bravora.modulemain.activity.networkmap.ServiceProviderDetailActivity", ServiceProviderDetailActivity.class);
        routes.put("com.bravora.modulemain.activity.display.DemoDisplayActivity", DemoDisplayActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.TimerScheduleActivity", TimerScheduleActivity.class);
        routes.put("com.bravora.modulemain.mvpdisplay.activity.AlarmDisplayActivity", AlarmDisplayActivity.class);
        // This is the third backup-package class registered under a key without the backup
        // segment. Rebuilding the key from the class's real name would produce a string that is
        // not in the map.
        routes.put("com.bravora.modulemain.activity.VideoBackupConfigActivity", VideoBackupConfigActivity.class);
        routes.put("com.bravora.modulemain.activity.lte.LTEManagerActivity", LTEManagerActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.WorkModeActivity", WorkModeActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.SingleSettingActivity", SingleSettingActivity.class);
        routes.put("com.bravora.modulemain.activity.lte.SimCardUnlockActivity", SimCardUnlockActivity.class);
        routes.put("com.bravora.modulemain.activity.democenter.ShowDemoCenterActivity", ShowDemoCenterActivity.class);
        // The key is "GateWaySettingActivity", with a capital W. It is a different entry from
        // "GatewaySettingActivityV2" above; the two differ in their casing as well as the V2
        // suffix.
        routes.put("com.bravora.modulemain.activity.setting.GateWaySettingActivity", GateWaySettingActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.TimeZoneActivity", TimeZoneActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.DeviceSettingLightAlarmActivity", DeviceSettingLightAlarmActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.PrivacyMaskActivity", PrivacyMaskActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.CordonSettingActivity", CordonSettingActivity.class);
        routes.put("com.bravora.modulemain.activity.networkmap.PlatformInActivity", PlatformInActivity.class);
        routes.put("com.bravora.modulemain.activity.guide.BindWeChatActivity", BindWeChatActivity.class);
        routes.put("com.bravora.modulemain.activity.lte.LteRechargeActivity", LteRechargeActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.GatewayChannelInfoActivity", GatewayChannelInfoActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.RecordScheduleActivity", RecordScheduleActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.DeviceModifyPasswordActivity", DeviceModifyPasswordActivity.class);
        // The key path includes mvpdisplay.activity, matching where CommonDisplayActivityV3 is
        // imported from. The display screens are therefore split across two key prefixes,
        // activity.display and mvpdisplay.activity.
        routes.put("com.bravora.modulemain.mvpdisplay.activity.CommonDisplayActivityV3", CommonDisplayActivityV3.class);
        routes.put("com.bravora.modulemain.activity.lte.SimCardStatusActivity", SimCardStatusActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.MessagePushBitScheduleActivity", MessagePushBitScheduleActivity.class);
        routes.put("com.bravora.modulemain.activity.display.GroupDisplayActivityV2", GroupDisplayActivityV2.class);
        // This is the last of the four backup screens whose key uses the shorter activity path
        // instead of activity.backup.
        routes.put("com.bravora.modulemain.activity.VideoBackupExploreActivity", VideoBackupExploreActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.DeviceConnectWifiActivity", DeviceConnectWifiActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.CordonHelpActivity", CordonHelpActivity.class);
        routes.put("com.bravora.modulemain.mvpdisplay.activity.CloudServiceActivityV2", CloudServiceActivityV2.class);
        routes.put("com.bravora.modulemain.activity.preset.PresetUsageActivity", PresetUsageActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.GateWayChannelSettingActivity", GateWayChannelSettingActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.DeviceAPInfoActivity", DeviceAPInfoActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.DeviceWifiInfoActivity", DeviceWifiInfoActivity.class);
        // Versioned classes such as HLSSingleDisplayActivity and HLSSingleDisplayActivity2 get
        // separate entries. Which screen opens depends only on which key the caller passes; this
        // table never chooses between versions.
        routes.put("com.bravora.modulemain.activity.display.HLSSingleDisplayActivity", HLSSingleDisplayActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.DeviceInfoActivity", DeviceInfoActivity.class);
        routes.put("com.bravora.modulemain.activity.display.SingleDisplayActivity", SingleDisplayActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.DeviceMotionSettingManagerActivity", DeviceMotionSettingManagerActivity.class);
        routes.put("com.bravora.modulemain.activity.networkmap.SelectServiceProviderActivity", SelectServiceProviderActivity.class);
        routes.put("com.bravora.modulemain.activity.networkmap.SelectServiceRegTypeActivity", SelectServiceRegTypeActivity.class);
        // The suffix 2 here is part of both the class name and the key. Unlike the V2 classes,
        // there is no "V" in the string, so a lookup must use the exact suffix shown.
        routes.put("com.bravora.modulemain.activity.display.HLSSingleDisplayActivity2", HLSSingleDisplayActivity2.class);
        routes.put("com.bravora.modulemain.activity.videodownload.VideoDownloadProgressActivity", VideoDownloadProgressActivity.class);
        routes.put("com.bravora.modulemain.activity.democenter.DemoCenterActivity", DemoCenterActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.TFCardSettingActivity", TFCardSettingActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.GatewayChannelSettingActivityV2", GatewayChannelSettingActivityV2.class);
        routes.put("com.bravora.modulemain.activity.display.NVRDisplayActivity", NVRDisplayActivity.class);
        // MainActivity's key has no subpackage segment, and it matches the class's import path,
        // com.bravora.modulemain.activity.MainActivity. Unlike the backup screens, this key equals
        // the fully qualified name.
        routes.put("com.bravora.modulemain.activity.MainActivity", MainActivity.class);
        routes.put("com.bravora.modulemain.activity.display.HLSNVRDisplayActivity2", HLSNVRDisplayActivity2.class);
        routes.put("com.bravora.modulemain.activity.setting.AdjustCoordinateActivity", AdjustCoordinateActivity.class);
        // TestActivity is registered like any other screen. Any caller that knows this string can
        // reach it through the router once handle has run.
        routes.put("com.bravora.modulemain.activity.TestActivity", TestActivity.class);
        routes.put("com.bravora.modulemain.activity.videodownload.TFCardVideoDownloadActivity", TFCardVideoDownloadActivity.class);
        routes.put("com.bravora.modulemain.activity.display.GroupDisplayActivity", GroupDisplayActivity.class);
        routes.put("com.bravora.modulemain.activity.home.ChangingHomeActivity", ChangingHomeActivity.class);
        routes.put("com.bravora.modulemain.activity.networkmap.AuditRecordsActivity", AuditRecordsActivity.class);
        // SingleSettingActivity and SingleSettingActivityV2 are registered as two keys. Removing
        // either put line makes only that key's lookups fail; the other version is still
        // reachable.
        routes.put("com.bravora.modulemain.activity.setting.SingleSettingActivityV2", SingleSettingActivityV2.class);
        routes.put("com.bravora.modulemain.activity.display.HLSNVRDisplayActivity", HLSNVRDisplayActivity.class);
        routes.put("com.bravora.modulemain.activity.lte.LtePackageActivity", LtePackageActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.RecordAlarmVoiceActivity", RecordAlarmVoiceActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.RecordTypeActivity", RecordTypeActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.DeviceWifiInfoActivityV2", DeviceWifiInfoActivityV2.class);
        routes.put("com.bravora.modulemain.activity.setting.AlarmVoiceCustomActivity", AlarmVoiceCustomActivity.class);
        // DemoCenterActivity and DemoCenterActivityV2 both come from the democenter package. Like
        // other versioned pairs in this method, each has its own key.
        routes.put("com.bravora.modulemain.activity.democenter.DemoCenterActivityV2", DemoCenterActivityV2.class);
        routes.put("com.bravora.modulemain.activity.display.SingleDisplayActivityV2", SingleDisplayActivityV2.class);
        routes.put("com.bravora.modulemain.activity.setting.PIRScheduleActivity", PIRScheduleActivity.class);
        routes.put("com.bravora.modulemain.activity.setting.AudioVolumeActivity", AudioVolumeActivity.class);
        routes.put("com.bravora.modulemain.activity.networkmap.ServiceProviderRegestActivity", ServiceProviderRegestActivity.class);
        // The key ends in CloudStoreActivity03, suffix included, so "CloudStoreActivity3" or
        // "CloudStoreActivity" would not match.
        routes.put("com.bravora.modulemain.mvpdisplay.activity.CloudStoreActivity03", CloudStoreActivity03.class);
        routes.put("com.bravora.modulemain.activity.networkmap.NetWorkMapActivity", NetWorkMapActivity.class);
        // This is the final put. After handle returns, the map holds these 80 entries in addition
        // to whatever the caller had already stored, except where one of these keys replaced an
        // earlier value.
        routes.put("com.bravora.modulemain.activity.display.CommonDisplayActivity", CommonDisplayActivity.class);
    }
}
