/*
 * Hour-and-minute picker dialog: two scrolling pickers cover 0–23 and 0–59, and confirm parses
 * their selected texts and passes them to an OnTimeSelectedListener. The listener's boolean return
 * decides whether the dialog closes, so a caller can reject a time and keep the picker open. Views
 * are bound in onCreate, so setHour and setMinute need the dialog to be created first.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.weight.TextPickerView;
import com.bravora.modulemain.R;
import com.bravora.modulesrc.SrcStringManager;

public class TimePickerDialog extends CommonDialog {

    @BindView(R.id.hour_tpv)
    TextPickerView mHourTpv;
    @BindView(R.id.minute_tpv)
    TextPickerView mMinTpv;
    @BindView(R.id.picker_title_tv)
    TextView mTitleTv;
    @BindView(R.id.picker_cancel_btn)
    Button mCancelBtn;
    @BindView(R.id.picker_confirm_btn)
    Button mConfirmBtn;
    @BindView(R.id.picker_selected_item_v)
    View mSelectedItemV;

    private OnTimeSelectedListener mOnTimeSelectedListener;

    public TimePickerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.bravora.modulemain.R.layout.main_dialog_time_picker);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mCancelBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_cancel));
        mCancelBtn.setTextColor(mContext.getResources().getColor(com.dalvafen.device.R.color.common_utils_black_20_transparent));
        mConfirmBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_confirm));
        mConfirmBtn.setTextColor(mContext.getResources().getColor(com.dalvafen.device.R.color.src_c1));
        mTitleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_devicesetting_time_select));

        mHourTpv.setValueItems(0, 23);
        mMinTpv.setValueItems(0, 59);

        // A picker's row height is only known after layout, so posting defers this until the views
        // are measured. The selection highlight is then sized to exactly one minute-picker row.
        mSelectedItemV.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = mSelectedItemV.getLayoutParams();
                params.height = mMinTpv.getItemHeight();
                mSelectedItemV.setLayoutParams(params);
            }
        });
    }

    public void setHour(int hour) {
        mHourTpv.setValue(hour);
    }

    public void setMinute(int minute) {
        mMinTpv.setValue(minute);
    }

    @OnClick(R.id.picker_cancel_btn)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * With no listener set, the tap does nothing, not even dismiss. The text "08" parses to 8, and
     * seconds are always passed as 0.
     */
    @OnClick(R.id.picker_confirm_btn)
    public void onConfirmClicked() {
        if (mOnTimeSelectedListener != null) {
            int hour = Integer.parseInt(mHourTpv.getSelectText());
            int minute = Integer.parseInt(mMinTpv.getSelectText());
            if (mOnTimeSelectedListener.onTimeSelected(hour, minute, 0)) {
                dismiss();
            }
        }
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener l) {
        mOnTimeSelectedListener = l;
    }

    /**
     * Return true to close the dialog, or false to keep it open, for example when the time is
     * rejected.
     */
    public interface OnTimeSelectedListener {
        boolean onTimeSelected(int hour, int minute, int second);
    }

}
