/*
 * Shows the result screen after a device setup fails. getLayoutId picks one of two layouts from a
 * flag in the "test" preferences. init then reads the DeviceSetupInfo passed under
 * "INTENT_SETUP_INFO" before initView uses it. In normal mode, getPromptView maps the setup code
 * through DeviceTaskManager.convertErrorInfo to a failed step and a sub-code, and chooses a prompt
 * text and an icon from them. In test mode, the info's raw test string is shown instead. Both back
 * paths go to the first activity, while the retry control in the title returns RESULT_OK and
 * closes the screen.
 */
package com.dalvafen.device.activity.common;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.DeviceTaskActivity;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.task.TaskErrorInfo;
import com.dalvafen.device.task.DeviceTaskManager;
import com.dalvafen.device.task.TaskStateHelper;
import com.bravora.commonutils.helper.SettingSharePreferencesManager;
import com.bravora.modulesrc.SrcStringManager;

public class AddDeviceFailedActivity extends DeviceTaskActivity {

    /**
     * Default icon, kept when the step is unknown or is an AP, first-search or server-search
     * failure.
     */
    private static final int RES_SETUP_FAILED = R.mipmap.device_icon_add_failed_2;
    /**
     * Icon for Bluetooth, device-configuration and device-connection failures.
     */
    private static final int RES_CONNECT_FAILED = R.mipmap.device_icon_add_failed;

    @BindView(R2.id.setup_error_tv)
    TextView mErrorTv;
    @BindView(R2.id.setup_error_code_tv)
    TextView mErrorCodeTv;
    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.common_title_right_tv)
    TextView mCommonTitleRightTv;
    @BindView(R2.id.setup_result_prompt_tv)
    TextView mPromptTv;
    @BindView(R2.id.setup_error_iv)
    ImageView mErrorIv;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mCommonTitleRightFl;

    @Override
    protected int getLayoutId() {
        // initView reads the same "test" flag again, and both reads must agree so the test layout
        // is shown with the test prompt.
        SettingSharePreferencesManager manager = new SettingSharePreferencesManager(this, "test");
        return manager.isDeviceSetupTestEnabled() ?
                R.layout.device_activity_add_device_failed_02 : R.layout.device_activity_add_device_failed;
    }

    @Override
    protected void init() {
        super.init();
        // initData must run before initView, because initView calls mSetupInfo.getCode().
        initData();
        initView();
    }

    private void initData(){
        // Precondition: the starting intent must carry a serializable DeviceSetupInfo under this
        // key.
        mSetupInfo = (DeviceSetupInfo) getIntent().getExtras().getSerializable("INTENT_SETUP_INFO");

    }

    private void initView(){
        bindBack();
        mCommonTitleTv.setText(SrcStringManager.SRC_myDevice_deviceStatus_authFail);
        mCommonTitleRightTv.setText(SrcStringManager.SRC_retry);
        mCommonTitleRightFl.setVisibility(View.VISIBLE);
        mErrorTv.setText(SrcStringManager.SRC_error_code);
        // The ": " prefix makes the code read on from the error-code label; for example, code 12
        // is shown as ": 12".
        mErrorCodeTv.setText(": " + mSetupInfo.getCode());

        SettingSharePreferencesManager manager = new SettingSharePreferencesManager(this, "test");
        if (manager.isDeviceSetupTestEnabled()) {
            mPromptTv.setVisibility(View.VISIBLE);
            mPromptTv.setText(mSetupInfo.getTestStr());
        } else {
            // getPromptView returns two slots: slot 0 is a string id, where 0 means no prompt, and
            // slot 1 is a drawable id.
            Object[] allObject = getPromptView();
            @StringRes int textRes = (int) allObject[0];
            @DrawableRes int drawbleRes = (int) allObject[1];
            mErrorIv.setImageResource(drawbleRes);
            // A zero text id means no case matched, so the prompt view keeps the visibility the
            // layout gives it.
            if (textRes != 0) {
                mPromptTv.setVisibility(View.VISIBLE);
                mPromptTv.setText(textRes);
            }
        }

    }

    /**
     * Starts from text 0 and RES_SETUP_FAILED. A null error info, a null tag or a tag outside the
     * listed cases therefore returns {0, RES_SETUP_FAILED}.
     */
    private Object[] getPromptView(){
        Object[] allObject = new Object[2];
        @StringRes int textRes = 0;
        @DrawableRes int drawableRes = RES_SETUP_FAILED;

        TaskErrorInfo errorInfo = DeviceTaskManager.convertErrorInfo(mSetupInfo.getCode());
        if(errorInfo != null && errorInfo.getErrCode() != null){
            DeviceSetupTag tag = errorInfo.getErrCode();
            switch (tag){

                // The two Bluetooth steps share the connect-failed icon and pick their text from
                // the vcon sub-code.
                case CONNECT_BLUETOOTH: //建立蓝牙连接时的错误
                case SEND_WIFI_INFO_TO_DEVICE_BY_BT://通过蓝牙发送WIFI信息给设备时的错误
                    drawableRes = RES_CONNECT_FAILED;
                    // For example, CONNECT_BLUETOOTH with vcon code NO_RESPONSE gives the
                    // no-response text, while any code not listed here falls to the generic
                    // Bluetooth connection-failure text.
                    if(errorInfo.getVconCode() == TaskStateHelper.BLUETOOTH.INTERRUPT || errorInfo.getVconCode() == TaskStateHelper.BLUETOOTH.SEND_FAILED){
                        textRes = SrcStringManager.SRC_addDevice_send_bluetooth_fail_disconneted;
                    }else if(errorInfo.getVconCode() == TaskStateHelper.BLUETOOTH.NO_RESPONSE){
                        textRes = SrcStringManager.SRC_addDevice_send_bluetooth_fail_noResponse;
                    }else  if(errorInfo.getVconCode() == TaskStateHelper.BLUETOOTH.RECEIVE_ERROR){
                        textRes = SrcStringManager.SRC_addDevice_bluetooth_data_failed;
                    }else {
                        textRes = SrcStringManager.SRC_addDevice_bluetooth_connnectionFail;
                    }
                    break;
                case GET_DEVICE_SETUP_INFO: //取设备配置信息时的错误
                case SET_TIMEZONE_FOR_DEVICE: //给设备设置时区时的错误
                    drawableRes = RES_CONNECT_FAILED;
                    // On these steps only a vcon AUTH_FAILED gives the password text; every other
                    // code is reported as a timeout.
                    if(errorInfo.getVconCode() == TaskStateHelper.VCON.AUTH_FAILED){
                        textRes = SrcStringManager.SRC_addDevice_settingFail_passwordError;
                    }else {
                        textRes = SrcStringManager.SRC_addDevice_settingFail_timeOut;
                    }
                    break;
                // These two steps set only the hotspot text and keep the default icon.
                case CONNECT_DEVICE_AP: //连接设备AP时的错误
                case SEARCH_DEVICE_1:  //第一次查找设备时的错误
                    textRes = SrcStringManager.SRC_addDevice_hotspot_conectionFail;
                    break;
                case CONNECT_DEVICE_1:  //第一次连接设备时的错误
                case CONNECT_DEVICE_2: //第二次连接设备时的错误
                    drawableRes = RES_CONNECT_FAILED;
                    // The connect code is checked against COMMON.NO_NETWORK first, then
                    // CONNECT.AUTH_FAILED, and anything else gives the timeout text.
                    if(errorInfo.getConnectCode() == TaskStateHelper.COMMON.NO_NETWORK){
                        textRes = SrcStringManager.SRC_addDevice_unavailable_netword;
                    }else if(errorInfo.getConnectCode() == TaskStateHelper.CONNECT.AUTH_FAILED){
                        textRes = SrcStringManager.SRC_addDevice_connectionFail_passwordError;
                    }else{
                        textRes = SrcStringManager.SRC_addDevice_connectionFail_timeOut;
                    }
                    break;
                case SEARCH_DEVICE_ON_SERVER: //从服务器中查找设备的错误
                    // A server-search failure keeps the default icon; without network it reuses
                    // the no-network text, and otherwise it reports the device as not found.
                    if(errorInfo.getSearchCode() == TaskStateHelper.COMMON.NO_NETWORK){
                        textRes = SrcStringManager.SRC_addDevice_unavailable_netword;
                    }else {
                        textRes = SrcStringManager.SRC_addDevice_unsearchable;
                    }
                    break;
            }
        }

        // The ints are boxed into Integer objects here, and initView casts them back with (int).
        allObject[0] = textRes;
        allObject[1] = drawableRes;
        return allObject;
    }

    @Override
    public void onBackPressed() {
        // The back key and the title back control both lead to backToFirstActivity(true), so
        // neither one returns to the screen that launched this one.
        backToFirstActivity(true);
    }

    @Override
    protected boolean onBackClicked() {
        backToFirstActivity(true);
        return true;
    }

    @OnClick(R2.id.common_title_right_fl)
    public void onRetryClicked() {
        // Retry is the only path that sets a result. RESULT_OK is delivered to whichever activity
        // started this one for a result.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
