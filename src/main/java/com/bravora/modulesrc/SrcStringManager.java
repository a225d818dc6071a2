/*
 * Exposes string resource ids of this package's R class under names that match the resource names
 * exactly, so other modules can refer to shared texts through one class. Each constant copies the
 * id from R.string, and R resolves without an import because it is generated in this same package.
 * Every constant needs a string resource of exactly that name, or the class does not compile.
 * Renaming a resource therefore means renaming its constant, and so does fixing a spelling.
 * Constants are kept in character order of their names, which puts uppercase before lowercase.
 */
package com.bravora.modulesrc;

/**
 * The shared texts of all modules: each constant is the id of a string resource.
 */
public final class SrcStringManager {
    /**
     * The SRC_addDevice names come first because uppercase D sorts before lowercase d. For the
     * same reason, help_text12 sorts before help_text2: names are compared character by character,
     * not as numbers. Unusual spellings such as connnectionFail, conectionFail, disconneted and
     * netword are part of the resource names and must stay as written.
     */
    public static final int SRC_addDevice = R.string.SRC_addDevice;
    public static final int SRC_addDevice_bluetooth_connnectionFail = R.string.SRC_addDevice_bluetooth_connnectionFail;
    public static final int SRC_addDevice_bluetooth_data_failed = R.string.SRC_addDevice_bluetooth_data_failed;
    public static final int SRC_addDevice_connectionFail_passwordError = R.string.SRC_addDevice_connectionFail_passwordError;
    public static final int SRC_addDevice_connectionFail_timeOut = R.string.SRC_addDevice_connectionFail_timeOut;
    public static final int SRC_addDevice_enter_password = R.string.SRC_addDevice_enter_password;
    public static final int SRC_addDevice_help_text12 = R.string.SRC_addDevice_help_text12;
    public static final int SRC_addDevice_help_text2 = R.string.SRC_addDevice_help_text2;
    public static final int SRC_addDevice_hotspot_conectionFail = R.string.SRC_addDevice_hotspot_conectionFail;
    public static final int SRC_addDevice_nameExample_masterBedRoom = R.string.SRC_addDevice_nameExample_masterBedRoom;
    public static final int SRC_addDevice_nameExample_office = R.string.SRC_addDevice_nameExample_office;
    public static final int SRC_addDevice_nameExample_parlor = R.string.SRC_addDevice_nameExample_parlor;
    public static final int SRC_addDevice_nameExample_study = R.string.SRC_addDevice_nameExample_study;
    public static final int SRC_addDevice_send_bluetooth_fail_disconneted = R.string.SRC_addDevice_send_bluetooth_fail_disconneted;
    public static final int SRC_addDevice_send_bluetooth_fail_noResponse = R.string.SRC_addDevice_send_bluetooth_fail_noResponse;
    public static final int SRC_addDevice_settingFail_passwordError = R.string.SRC_addDevice_settingFail_passwordError;
    public static final int SRC_addDevice_settingFail_timeOut = R.string.SRC_addDevice_settingFail_timeOut;
    public static final int SRC_addDevice_unavailable_netword = R.string.SRC_addDevice_unavailable_netword;
    public static final int SRC_addDevice_unsearchable = R.string.SRC_addDevice_unsearchable;
    /**
     * SRC_adddevice is a separate prefix from SRC_addDevice, and both are kept. A lookup must use
     * the exact case, because the two prefixes name different resources. Spellings such as
     * connecet are likewise part of the resource names.
     */
    public static final int SRC_adddevice_configure_indicator_blink = R.string.SRC_adddevice_configure_indicator_blink;
    public static final int SRC_adddevice_configure_lamp_blink = R.string.SRC_adddevice_configure_lamp_blink;
    public static final int SRC_adddevice_connect_fail_other_reason = R.string.SRC_adddevice_connect_fail_other_reason;
    public static final int SRC_adddevice_connect_fail_password_fail = R.string.SRC_adddevice_connect_fail_password_fail;
    public static final int SRC_adddevice_connect_fail_reason = R.string.SRC_adddevice_connect_fail_reason;
    public static final int SRC_adddevice_connect_fail_reason_1 = R.string.SRC_adddevice_connect_fail_reason_1;
    public static final int SRC_adddevice_connect_fail_reason_2 = R.string.SRC_adddevice_connect_fail_reason_2;
    public static final int SRC_adddevice_connect_result = R.string.SRC_adddevice_connect_result;
    public static final int SRC_adddevice_device_light_blinking = R.string.SRC_adddevice_device_light_blinking;
    public static final int SRC_adddevice_direct_select = R.string.SRC_adddevice_direct_select;
    public static final int SRC_adddevice_fail_view_help = R.string.SRC_adddevice_fail_view_help;
    public static final int SRC_adddevice_hear_tone = R.string.SRC_adddevice_hear_tone;
    public static final int SRC_adddevice_light_flash = R.string.SRC_adddevice_light_flash;
    public static final int SRC_adddevice_network_configure_fail = R.string.SRC_adddevice_network_configure_fail;
    public static final int SRC_adddevice_press_reset_5_sec = R.string.SRC_adddevice_press_reset_5_sec;
    public static final int SRC_adddevice_question_help = R.string.SRC_adddevice_question_help;
    public static final int SRC_adddevice_re_add = R.string.SRC_adddevice_re_add;
    public static final int SRC_adddevice_ready_configure = R.string.SRC_adddevice_ready_configure;
    public static final int SRC_adddevice_set_name = R.string.SRC_adddevice_set_name;
    public static final int SRC_adddevice_suit_add_explain = R.string.SRC_adddevice_suit_add_explain;
    public static final int SRC_adddevice_suit_connecet_network = R.string.SRC_adddevice_suit_connecet_network;
    public static final int SRC_adddevice_suit_connect_the_device_to_network = R.string.SRC_adddevice_suit_connect_the_device_to_network;
    public static final int SRC_adddevice_suit_start_add = R.string.SRC_adddevice_suit_start_add;
    public static final int SRC_adddevice_suit_step_3 = R.string.SRC_adddevice_suit_step_3;
    public static final int SRC_adddevice_suit_type_1 = R.string.SRC_adddevice_suit_type_1;
    public static final int SRC_adddevice_suit_type_1_detail = R.string.SRC_adddevice_suit_type_1_detail;
    public static final int SRC_adddevice_suit_type_2 = R.string.SRC_adddevice_suit_type_2;
    public static final int SRC_adddevice_suit_type_2_detail = R.string.SRC_adddevice_suit_type_2_detail;
    public static final int SRC_adddevice_turn_on_power = R.string.SRC_adddevice_turn_on_power;
    public static final int SRC_adddevice_until_device_issues_tone = R.string.SRC_adddevice_until_device_issues_tone;
    /**
     * From here on, the names carry no add-device prefix. They keep the same character order, so
     * connection sorts before connetion, and myDevice sorts before no.
     */
    public static final int SRC_cancel = R.string.SRC_cancel;
    public static final int SRC_cannot_contain_chinese = R.string.SRC_cannot_contain_chinese;
    public static final int SRC_confirm = R.string.SRC_confirm;
    public static final int SRC_connection_timeout = R.string.SRC_connection_timeout;
    public static final int SRC_connetion_WIFI = R.string.SRC_connetion_WIFI;
    public static final int SRC_devicelist_Offline_help_view = R.string.SRC_devicelist_Offline_help_view;
    public static final int SRC_devicesetting_alarm_Select_copy_date = R.string.SRC_devicesetting_alarm_Select_copy_date;
    public static final int SRC_devicesetting_please_enter = R.string.SRC_devicesetting_please_enter;
    public static final int SRC_devicesetting_time_select = R.string.SRC_devicesetting_time_select;
    public static final int SRC_error_code = R.string.SRC_error_code;
    /**
     * The resource name contains the spelling unsupportrd, so the constant keeps it too.
     */
    public static final int SRC_login_password_contains_unsupportrd_character = R.string.SRC_login_password_contains_unsupportrd_character;
    public static final int SRC_myDevice_deviceStatus_authFail = R.string.SRC_myDevice_deviceStatus_authFail;
    public static final int SRC_no = R.string.SRC_no;
    public static final int SRC_password_tips_length = R.string.SRC_password_tips_length;
    public static final int SRC_person_privacyPolicy = R.string.SRC_person_privacyPolicy;
    public static final int SRC_person_userPolicy = R.string.SRC_person_userPolicy;
    public static final int SRC_retry = R.string.SRC_retry;
    public static final int SRC_yes = R.string.SRC_yes;

    /**
     * Private, so the class serves only as a holder of constants and is never instantiated.
     */
    private SrcStringManager() {
    }
}
