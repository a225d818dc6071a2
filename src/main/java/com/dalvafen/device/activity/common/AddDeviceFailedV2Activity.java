/*
 * Shows the result of a failed device setup, with an icon, two text lines, a reset button, a help
 * button and a clickable reason prompt. init reads the DeviceSetupInfo from the intent, then
 * initView fills the views through getPromptView. When DisplayUtil.USE_UNION_ENTRANCE is set, it
 * also plays a failure sound in the app language. The texts come from a string list passed under
 * BUNDLE_EXTRA_DATA or, when that list is absent or empty, from the setup code mapped by
 * DeviceTaskManager.convertErrorInfo. The flag and button label that getPromptView leaves behind
 * decide which path onResetClicked takes later.
 */
package com.dalvafen.device.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.DeviceTaskActivity;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.task.TaskErrorInfo;
import com.dalvafen.device.task.DeviceTaskManager;
import com.dalvafen.device.task.TaskStateHelper;
import com.bravora.commonutils.odm.JAHelp;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.commonutils.utils.LocaleUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceFailedV2Activity extends DeviceTaskActivity {
    /**
     * Key for an optional ArrayList<String>. Item 0 fills the error line, item 1 fills the code
     * line, and any further items are ignored.
     */
    public static final String BUNDLE_EXTRA_DATA = "bundle_extra_data";
    private static final int RES_SETUP_FAILED = R.mipmap.device_icon_add_failed_2;
    private static final int RES_CONNECT_FAILED = R.mipmap.device_icon_add_failed;

    @BindView(R2.id.setup_error_tv)
    TextView mErrorTv;
    @BindView(R2.id.setup_error_code_tv)
    TextView mErrorCodeTv;
    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.common_title_right_tv)
    TextView mCommonTitleRightTv;
    @BindView(R2.id.prop_fail_y_tv)
    TextView mPropFailYTv;
    @BindView(R2.id.error_iv)
    ImageView mErrorIv;
    @BindView(R2.id.back_fl)
    FrameLayout mBackFl;
    @BindView(R2.id.rest_btn)
    Button mRestBtn;
    @BindView(R2.id.help_btn)
    Button mHelpBtn;

    /**
     * Set only by getPromptView when the extra list has at least one item. It makes onResetClicked
     * reopen the scan screen.
     */
    private boolean mHasExtra;
    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_add_device_failed_v2;
    }

    @Override
    protected void init() {
        super.init();
        initData();
        initView();
        // Only languages whose code contains "zh" or "en" get a sound; any other language stays
        // silent.
        if (DisplayUtil.USE_UNION_ENTRANCE){
            String language = LocaleUtil.getInstance().getLocale().getLanguage();
            if (language.contains("zh")){
                playSound(R.raw.setup_failed);
            } else if (language.contains("en")){
                playSound(R.raw.en_setup_failed);
            }
        }
    }

    private void initData(){
        mSetupInfo = (DeviceSetupInfo) getIntent().getExtras().getSerializable("INTENT_SETUP_INFO");

    }

    private void initView(){
        bindBack();
        // Hides the title back control; the hardware back key is still handled by onBackPressed.
        mBackFl.setVisibility(View.GONE);
        mCommonTitleTv.setText(SrcStringManager.SRC_adddevice_connect_result);
        mPropFailYTv.setText(SrcStringManager.SRC_adddevice_connect_fail_reason);
        getPromptView();
        if (DisplayUtil.USE_UNION_ENTRANCE){
            // INVISIBLE hides the reason prompt but keeps its space in the layout, unlike GONE.
            mPropFailYTv.setVisibility(View.INVISIBLE);
        }
    }

    private void getPromptView(){
        ArrayList<String> extra = getIntent().getStringArrayListExtra(BUNDLE_EXTRA_DATA);
        // A null list and an empty list are treated the same way, and both fall back to the setup
        // code.
        if (extra == null || extra.isEmpty()) {
            TaskErrorInfo errorInfo = DeviceTaskManager.convertErrorInfo(mSetupInfo.getCode());
            // When the error info or its tag is null, no view is changed here, so the layout's own
            // texts stay.
            if(errorInfo != null && errorInfo.getErrCode() != null){
                DeviceSetupTag tag = errorInfo.getErrCode();

                // Only CONNECT_DEVICE_1 and CONNECT_DEVICE_2 get specific texts, and only while
                // USE_UNION_ENTRANCE is off, since each of their branches returns. Every other
                // tag, and these two when the flag is on, falls through to the generic failure
                // block after the switch.
                switch (tag){
                    case CONNECT_DEVICE_1:  //第一次连接设备时的错误
                    case CONNECT_DEVICE_2: //第二次连接设备时的错误
                        if (!DisplayUtil.USE_UNION_ENTRANCE) {
                            // For example, connect code NO_NETWORK shows the fail icon, the "other
                            // reason" text, a re-add button and a visible help button.
                            if(errorInfo.getConnectCode() == TaskStateHelper.COMMON.NO_NETWORK){
                                mErrorIv.setImageResource(R.mipmap.icon_add_fail);
                                mErrorTv.setText(SrcStringManager.SRC_myDevice_deviceStatus_authFail);
                                mErrorCodeTv.setText(SrcStringManager.SRC_adddevice_connect_fail_other_reason);
                                mRestBtn.setText(SrcStringManager.SRC_adddevice_re_add);
                                mHelpBtn.setVisibility(View.VISIBLE);
                                mHelpBtn.setText(SrcStringManager.SRC_devicelist_Offline_help_view);
                                return;
                            }else if(errorInfo.getConnectCode() == TaskStateHelper.CONNECT.AUTH_FAILED){
                                mErrorIv.setImageResource(R.mipmap.icon_add_fail);
                                mErrorTv.setText(SrcStringManager.SRC_myDevice_deviceStatus_authFail);
                                mErrorCodeTv.setText(SrcStringManager.SRC_adddevice_connect_fail_password_fail);
                                mRestBtn.setText(SrcStringManager.SRC_adddevice_re_add);
                                mHelpBtn.setVisibility(View.GONE);
                                mHelpBtn.setText(SrcStringManager.SRC_devicelist_Offline_help_view);

                                return;
                            }else{
                                mErrorIv.setImageResource(R.mipmap.icon_add_time_out);
                                // A real timeout offers re-add plus help. Any other code shows the
                                // button labelled retry with help hidden, and onResetClicked
                                // compares against that label to return RESULT_OK.
                                if (errorInfo.isTimeout()) {
                                    mErrorTv.setText(SrcStringManager.SRC_connection_timeout);
                                    mErrorCodeTv.setText(SrcStringManager.SRC_adddevice_connect_fail_reason_2);
                                    mRestBtn.setText(SrcStringManager.SRC_adddevice_re_add);
                                    mHelpBtn.setVisibility(View.VISIBLE);
                                    mHelpBtn.setText(SrcStringManager.SRC_devicelist_Offline_help_view);
                                } else {
                                    mErrorTv.setText(SrcStringManager.SRC_connection_timeout);
                                    mErrorCodeTv.setText(SrcStringManager.SRC_adddevice_connect_fail_reason_1);
                                    mRestBtn.setText(SrcStringManager.SRC_retry);
                                    mHelpBtn.setVisibility(View.GONE);
                                    mHelpBtn.setText(SrcStringManager.SRC_devicelist_Offline_help_view);
                                }
                                return;
                            }
                        }
                }
                // This is the generic failure display. With USE_UNION_ENTRANCE it shows
                // network-configuration wording; otherwise it shows the auth-fail title and the
                // "other reason" text.
                mErrorIv.setImageResource(R.mipmap.icon_add_fail);
                if (DisplayUtil.USE_UNION_ENTRANCE) {
                    mErrorTv.setText(SrcStringManager.SRC_adddevice_network_configure_fail);
                    mErrorCodeTv.setText(SrcStringManager.SRC_adddevice_fail_view_help);
                } else {
                    mErrorTv.setText(SrcStringManager.SRC_myDevice_deviceStatus_authFail);
                    mErrorCodeTv.setText(SrcStringManager.SRC_adddevice_connect_fail_other_reason);
                }
                mRestBtn.setText(SrcStringManager.SRC_adddevice_re_add);
                mHelpBtn.setVisibility(View.VISIBLE);
                mHelpBtn.setText(SrcStringManager.SRC_devicelist_Offline_help_view);
            }

        } else {
            mHasExtra = true;
            mErrorIv.setImageResource(R.mipmap.icon_add_fail);
            // The size checks let a one-item list fill only the first line and leave the code line
            // as the layout sets it.
            if (extra.size() > 0) {
                mErrorTv.setText(extra.get(0));
            }
            if (extra.size() > 1) {
                mErrorCodeTv.setText(extra.get(1));
            }
            mRestBtn.setText(SrcStringManager.SRC_adddevice_re_add);
            mHelpBtn.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        backToFirstActivity(true);
    }

    @Override
    protected boolean onBackClicked() {
        backToFirstActivity(true);
        return true;
    }

    @OnClick(R2.id.common_title_right_fl)
    public void onRetryClicked() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick(R2.id.rest_btn)
    public void onResetClicked() {
        // mHasExtra is checked before the button label, so passed-in texts always lead back to the
        // scan screen.
        if (mHasExtra) {
            // FLAG_ACTIVITY_CLEAR_TOP makes an existing scan activity in the task come forward
            // with the activities above it cleared, instead of stacking a new copy.
            Router.build("com.dalvafen.device.activity.scan.CodeScanV4Activity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .go(this);
        } else if (mRestBtn.getText().equals(getSourceString(SrcStringManager.SRC_retry))) {
            setResult(Activity.RESULT_OK);
        } else {
            if (DisplayUtil.USE_UNION_ENTRANCE) {
                Router.build("com.dalvafen.device.activity.scan.CodeScanV4Activity")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .go(this);
            } else {
                startActivity(new Intent(this, AddDeviceGuideV22Activity.class));
            }
        }
        // finish runs on every branch, so this screen closes whether it returned a result or
        // opened another screen.
        finish();
    }

    @OnClick(R2.id.help_btn)
    public void onHelpClicked() {
        // The help list is searched by entry name, and the first match opens the help screen with
        // that bean. If no entry matches, the tap does nothing.
        List<JAHelp.HelpsBean> helps = JAODMManager.mJAODMManager.getJaHelp().getHelps();
        for(JAHelp.HelpsBean helpsBean:helps){
            if(helpsBean.getName().equals("devicelist_Offline_help_view")){
                Router.build("com.bradelor.moduleperson.activity.help.ReasonsHelpV2Activity")
                        .with("INTENT_HELP_INFO",helpsBean)
                        .go(this);
                break;
            }
        }
    }

    @OnClick(R2.id.prop_fail_y_tv)
    public void onPrompClicked() {
        // Uses the same lookup as onHelpClicked but a different entry name, tied to the reason
        // prompt under the title.
        List<JAHelp.HelpsBean> helps = JAODMManager.mJAODMManager.getJaHelp().getHelps();
        for(JAHelp.HelpsBean helpsBean:helps){
            if(helpsBean.getName().equals("adddevice_connect_fail_reason_3")){
                Router.build("com.bradelor.moduleperson.activity.help.ReasonsHelpV2Activity")
                        .with("INTENT_HELP_INFO",helpsBean)
                        .go(this);
                break;
            }
        }
    }
}
