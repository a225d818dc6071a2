/*
 * Registers this module's screens with the router by filling a shared map from route strings to
 * activity classes. The router calls handle with its map, and a later lookup by string returns the
 * class to launch, so each key here is the exact text callers and @Route annotations must use.
 * Keys are plain strings chosen per screen, not derived from class names, and several differ from
 * their class's simple name in case or wording. Because Map.put replaces any earlier value for the
 * same key, two entries sharing a string would leave only the last one reachable.
 */
package com.chenenyu.router;

import com.bradelor.moduleperson.activity.about.AboutActivity;
import com.bradelor.moduleperson.activity.alarm.DateSelectedActivity;
import com.bradelor.moduleperson.activity.alarm.MessageAlertActivity;
import com.bradelor.moduleperson.activity.alarm.MessageDisplayActivity;
import com.bradelor.moduleperson.activity.alarm.MessageScreenInfoActivity;
import com.bradelor.moduleperson.activity.cloud.CloudDetailActivity;
import com.bradelor.moduleperson.activity.cloud.CloudDeviceListActivity;
import com.bradelor.moduleperson.activity.cloud.CloudExchangeActivity;
import com.bradelor.moduleperson.activity.cloud.CloudFeedbackActivity;
import com.bradelor.moduleperson.activity.cloud.CloudIntroduceActivity;
import com.bradelor.moduleperson.activity.cloud.CloudOfflineRebindActivity;
import com.bradelor.moduleperson.activity.cloud.CloudOfflineRebindActivityV2;
import com.bradelor.moduleperson.activity.cloud.CloudRebindActivity;
import com.bradelor.moduleperson.activity.cloud.CloudRebindActivityV2;
import com.bradelor.moduleperson.activity.cloud.CloudRecordActivity;
import com.bradelor.moduleperson.activity.cloud.CloudRecordActivity02;
import com.bradelor.moduleperson.activity.cloud.CloudServiceActivity;
import com.bradelor.moduleperson.activity.cloud.CloudServiceListActivity;
import com.bradelor.moduleperson.activity.cloud.CloudServiceNotBuyActivity;
import com.bradelor.moduleperson.activity.cloud.CloudStoreActivity02;
import com.bradelor.moduleperson.activity.cloud.OrderDetailActivity;
import com.bradelor.moduleperson.activity.cloud.OrderPayActivity;
import com.bradelor.moduleperson.activity.help.AddDeviceHelpActivity;
import com.bradelor.moduleperson.activity.help.AddHelpActivity;
import com.bradelor.moduleperson.activity.help.CloudFunctionHelp;
import com.bradelor.moduleperson.activity.help.CommonPreviewActivity;
import com.bradelor.moduleperson.activity.help.CommonProblemActivity;
import com.bradelor.moduleperson.activity.help.HelpAndFeedBackActivity;
import com.bradelor.moduleperson.activity.help.HelpPageActivity;
import com.bradelor.moduleperson.activity.help.MoreHelpActivity;
import com.bradelor.moduleperson.activity.help.OfflineHelpActivity;
import com.bradelor.moduleperson.activity.help.QuestHelpV2Activity;
import com.bradelor.moduleperson.activity.help.ReasonsHelpV2Activity;
import com.bradelor.moduleperson.activity.help.UsingHelpActivity;
import com.bradelor.moduleperson.activity.help.UsingHelpActivity02;
import com.bradelor.moduleperson.activity.information.BindAccountActivity;
import com.bradelor.moduleperson.activity.information.BindMailActivity;
import com.bradelor.moduleperson.activity.information.BindMobileActivity;
import com.bradelor.moduleperson.activity.information.InputNewPasswordActivity;
import com.bradelor.moduleperson.activity.information.InputVerifyCodeActivity;
import com.bradelor.moduleperson.activity.information.IotGetSupportActivity;
import com.bradelor.moduleperson.activity.information.LoginRecordActivity;
import com.bradelor.moduleperson.activity.information.ModifyPasswordActivity;
import com.bradelor.moduleperson.activity.information.PersonalInformationActivity;
import com.bradelor.moduleperson.activity.privacy.PrivacySettingActivity;
import com.bradelor.moduleperson.activity.resource.NativeGalleryActivity;
import com.bradelor.moduleperson.activity.resource.NativePlayActivity;
import com.bradelor.moduleperson.activity.resource.NativeResourcesActivity02;
import com.bradelor.moduleperson.activity.setting.MobileDataStatisticsActivity;
import com.bradelor.moduleperson.activity.setting.SettingActivity;
import com.bradelor.moduleperson.activity.share.DeviceShareManageActivity;
import com.bradelor.moduleperson.activity.systemmessage.SystemMessageActivity;
import com.bradelor.moduleperson.activity.systemmessage.SystemMessageDetailActivity;
import com.bradelor.moduleperson.activity.systemmessage.SystemMessageTypeActivity;
import com.bradelor.moduleperson.activity.terms.TermsServiceActivity;

import java.util.Map;

/**
 * Holds no state; all its work is the single pass in handle that writes its entries into the map
 * the router passes in.
 */
public class ModulePersonRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routeMap) {
        routeMap.put("com.bradelor.moduleperson.activity.cloud.OrderPayActivity", OrderPayActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.cloud.CloudOfflineRebindActivity", CloudOfflineRebindActivity.class);
        // The key keeps the 02 suffix of the class name, so callers must include it to open this
        // screen.
        routeMap.put("com.bradelor.moduleperson.activity.cloud.CloudStoreActivity02", CloudStoreActivity02.class);
        routeMap.put("com.bradelor.moduleperson.activity.alarm.MessageDisplayActivity", MessageDisplayActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.help.AddHelpActivity", AddHelpActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.information.inputNewPasswordActivity", InputNewPasswordActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.help.CommonPreviewActivity", CommonPreviewActivity.class);
        // This key matches the @Route value on AboutActivity, which is how a navigation by that
        // annotation string resolves to the class.
        routeMap.put("com.bradelor.moduleperson.activity.about.AboutActivity", AboutActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.systemmessage.SystemMessageTypeActivity", SystemMessageTypeActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.help.CommonProblemActivity", CommonProblemActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.information.InputVerifyCodeActivity", InputVerifyCodeActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.share.DeviceShareManageActivity", DeviceShareManageActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.help.ReasonsHelpV2Activity", ReasonsHelpV2Activity.class);
        routeMap.put("com.bradelor.moduleperson.activity.resource.NativeGalleryActivity", NativeGalleryActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.help.QuestHelpV2Activity", QuestHelpV2Activity.class);
        routeMap.put("com.bradelor.moduleperson.activity.help.UsingHelpActivity", UsingHelpActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.alarm.DateSelectedActivity", DateSelectedActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.cloud.CloudRebindActivity", CloudRebindActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.cloud.CloudDetailActivity", CloudDetailActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.resource.NativePlayActivity", NativePlayActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.cloud.CloudExchangeActivity", CloudExchangeActivity.class);
        // The V2 class has its own key, separate from CloudRebindActivity above, so each version
        // is opened by its own string.
        routeMap.put("com.bradelor.moduleperson.activity.cloud.CloudRebindActivityV2", CloudRebindActivityV2.class);
        // The key is modifyPasswordActivity with a lowercase m, while the class is
        // ModifyPasswordActivity; callers must send the lowercase form.
        routeMap.put("com.bradelor.moduleperson.activity.information.modifyPasswordActivity", ModifyPasswordActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.cloud.OrderDetailActivity", OrderDetailActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.cloud.CloudServiceActivity", CloudServiceActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.help.AddDeviceHelpActivity", AddDeviceHelpActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.cloud.CloudRecordActivity", CloudRecordActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.cloud.CloudDeviceListActivity", CloudDeviceListActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.help.OfflineHelpActivity", OfflineHelpActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.help.HelpPageActivity", HelpPageActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.help.MoreHelpActivity", MoreHelpActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.cloud.CloudServiceListActivity", CloudServiceListActivity.class);
        // The key says personInformationActivity, while the class is PersonalInformationActivity;
        // a route built from the class name, for example ending in PersonalInformationActivity,
        // does not match this key.
        routeMap.put("com.bradelor.moduleperson.activity.information.personInformationActivity", PersonalInformationActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.cloud.CloudServiceNotBuyActivity", CloudServiceNotBuyActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.cloud.CloudIntroduceActivity", CloudIntroduceActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.information.IotGetSupportActivity", IotGetSupportActivity.class);
        // The key and class here both lack the Activity suffix the other entries use, so the
        // string must end in CloudFunctionHelp exactly.
        routeMap.put("com.bradelor.moduleperson.activity.help.CloudFunctionHelp", CloudFunctionHelp.class);
        routeMap.put("com.bradelor.moduleperson.activity.information.BindMailActivity", BindMailActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.setting.SettingActivity", SettingActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.help.HelpAndFeedBackActivity", HelpAndFeedBackActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.alarm.MessageAlertActivity", MessageAlertActivity.class);
        // UsingHelpActivity02 has its own key beside UsingHelpActivity on an earlier line, so the
        // two screens are opened by different strings.
        routeMap.put("com.bradelor.moduleperson.activity.help.UsingHelpActivity02", UsingHelpActivity02.class);
        // Pairs with CloudOfflineRebindActivity near the top; the V2 suffix in the key picks this
        // class instead.
        routeMap.put("com.bradelor.moduleperson.activity.cloud.CloudOfflineRebindActivityV2", CloudOfflineRebindActivityV2.class);
        // The key ends in nativeResourcesActivity with no 02, while the class is
        // NativeResourcesActivity02, so this string is the only one here that opens it.
        routeMap.put("com.bradelor.moduleperson.activity.resource.nativeResourcesActivity", NativeResourcesActivity02.class);
        routeMap.put("com.bradelor.moduleperson.activity.setting.MobileDataStatisticsActivity", MobileDataStatisticsActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.privacy.PrivacySettingActivity", PrivacySettingActivity.class);
        // CloudRecordActivity02 is registered apart from CloudRecordActivity, so callers choose
        // the screen by the suffix on the string.
        routeMap.put("com.bradelor.moduleperson.activity.cloud.CloudRecordActivity02", CloudRecordActivity02.class);
        routeMap.put("com.bradelor.moduleperson.activity.alarm.MessageScreenInfoActivity", MessageScreenInfoActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.systemmessage.SystemMessageActivity", SystemMessageActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.cloud.CloudFeedbackActivity", CloudFeedbackActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.information.BindMobileActivity", BindMobileActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.systemmessage.SystemMessageDetailActivity", SystemMessageDetailActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.information.LoginRecordActivity", LoginRecordActivity.class);
        routeMap.put("com.bradelor.moduleperson.activity.terms.TermsServiceActivity", TermsServiceActivity.class);
        // The key ends in bindAccount, with no Activity suffix and a lowercase b, while the class
        // is BindAccountActivity; only that exact string reaches this screen.
        routeMap.put("com.bradelor.moduleperson.activity.information.bindAccount", BindAccountActivity.class);
    }
}
