/*
 * Shows a fixed explanation screen before a device is added. onCreate inflates the layout, binds
 * the views, wires the back control through bindBack, fills every label from SrcStringManager
 * string ids and loads the three step icons with Glide. Tapping the start button opens
 * AddIntegrationDeviceActivity and closes this screen.
 */
package com.dalvafen.device.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.activity.discover.AddIntegrationDeviceActivity;
import com.bravora.modulesrc.SrcStringManager;

/**
 * 设备说明页面
 * */
public class AddDeviceExplainActivity extends BaseActivity {

    @BindView(R2.id.common_title_tv) TextView mCommonTitleTv;

    @BindView(R2.id.addsuit_step_txt1) TextView mSuitStepTxt1;
    @BindView(R2.id.addsuit_step_txt2) TextView mSuitStepTxt2;
    @BindView(R2.id.addsuit_step_txt3) TextView mSuitStepTxt3;

    @BindView(R2.id.addsuit_type_txt1) TextView mSuitTypeTxt1;
    @BindView(R2.id.addsuit_type_txt2) TextView mSuitTypeTxt2;

    @BindView(R2.id.addsuit_type_detail_txt1) TextView mSuitTypeDetailTxt1;
    @BindView(R2.id.addsuit_type_detail_txt2) TextView mSuitTypeDetailTxt2;

    @BindView(R2.id.addsuit_connect_wifi_txt) TextView mSuitConnectWifiTxt;
    @BindView(R2.id.addsuit_connect_network_txt) TextView mSuitConnectNetworkTxt;

    @BindView(R2.id.addsuit_img1) ImageView mAddSuitImg1;
    @BindView(R2.id.addsuit_img2) ImageView mAddSuitImg2;
    @BindView(R2.id.addsuit_img3) ImageView mAddSuitImg3;

    @BindView(R2.id.start_add_btn) Button mStartAddBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_add_device_explain);
        // ButterKnife.bind has to run after setContentView, because it finds the views in the
        // inflated layout. If it ran earlier, the fields would stay null and the setText calls
        // below would throw.
        ButterKnife.bind(this);
        bindBack();
        mCommonTitleTv.setText(SrcStringManager.SRC_adddevice_suit_add_explain);

        mSuitStepTxt1.setText(SrcStringManager.SRC_adddevice_turn_on_power);
        mSuitStepTxt2.setText(SrcStringManager.SRC_adddevice_suit_connect_the_device_to_network);
        mSuitStepTxt3.setText(SrcStringManager.SRC_adddevice_suit_step_3);

        mSuitTypeTxt1.setText(SrcStringManager.SRC_adddevice_suit_type_1);
        mSuitTypeTxt2.setText(SrcStringManager.SRC_adddevice_suit_type_2);

        mSuitTypeDetailTxt1.setText(SrcStringManager.SRC_adddevice_suit_type_1_detail);
        mSuitTypeDetailTxt2.setText(SrcStringManager.SRC_adddevice_suit_type_2_detail);

        mSuitConnectWifiTxt.setText(SrcStringManager.SRC_connetion_WIFI);
        mSuitConnectNetworkTxt.setText(SrcStringManager.SRC_adddevice_suit_connecet_network);

        // DiskCacheStrategy.SOURCE makes Glide keep the unmodified source data of each icon in its
        // disk cache rather than a transformed copy.
        Glide.with(this).load(R.mipmap.power_supply_icon).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mAddSuitImg1);
        Glide.with(this).load(R.mipmap.wireless_internet_icon).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mAddSuitImg2);
        Glide.with(this).load(R.mipmap.wire_connection_icon).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mAddSuitImg3);

        mStartAddBtn.setText(SrcStringManager.SRC_adddevice_suit_start_add);

    }

    @OnClick(R2.id.start_add_btn)
    public void onStartAdd(){
        startActivity(new Intent(this,AddIntegrationDeviceActivity.class));
        // Finishing here takes the explanation off the back stack, so pressing back from the
        // integration screen skips it.
        finish();
    }



}
