/*
 * Date picker dialog with three scrolling pickers (year, month, day) that reports the chosen
 * values as integers to an OnDateSelectListener when confirm is tapped. Views are bound in
 * onCreate, and the setters use them with no null check. setYearValue, setYear, setMonth, setDay
 * and setTitleView therefore need the dialog to be created (shown) first. Cancel dismisses, while
 * confirm only notifies, so closing after a date is chosen is the listener's job.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.generalcomp.premium.R;
import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.weight.TextPickerView;
import com.bravora.modulesrc.SrcStringManager;

public class ShareSettingTimePickerDialog extends CommonDialog {
    @BindView(R.id.year_tpv)
    TextPickerView yearTpv;
    @BindView(R.id.month_tpv)
    TextPickerView monthTpv;
    @BindView(R.id.day_tpv)
    TextPickerView dayTpv;
    @BindView(com.bravora.modulemain.R.id.picker_title_tv)
    TextView mTitleTv;
    @BindView(R.id.picker_cancel_btn)
    Button mCancelBtn;
    @BindView(R.id.picker_confirm_btn)
    Button mConfirmBtn;

    public ShareSettingTimePickerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.bravora.modulemain.R.layout.main_dialog_time_picker_share_setting);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        mCancelBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_cancel));
        mCancelBtn.setTextColor(mContext.getResources().getColor(com.dalvafen.device.R.color.common_utils_black_20_transparent));
        mConfirmBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_confirm));
        mConfirmBtn.setTextColor(mContext.getResources().getColor(com.dalvafen.device.R.color.src_c1));

        // Month and day ranges are fixed here, and the day picker offers 1 to 31 whatever month is
        // chosen; the year range comes only from setYearValue.
        monthTpv.setValueItems(1, 12);
        dayTpv.setValueItems(1, 31);
    }

    public void setTitleView(String str){
        mTitleTv.setText(str);
    }

    public void setYear(int value){
        yearTpv.setValue(value);
    }

    public void setMonth(int value){
        monthTpv.setValue(value);
    }

    public void setDay(int value){
        dayTpv.setValue(value);
    }

    /**
     * Defines the year picker's entries; it has no default range, so this must be called once the
     * dialog is created.
     */
    public void setYearValue(int startValue, int endValue) {
        yearTpv.setValueItems(startValue, endValue);
    }

    @OnClick(R.id.picker_cancel_btn)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Each picker's selected text goes through Integer.parseInt, for example month text "3"
     * becomes 3. Without a listener the tap does nothing, and with one the dialog still stays
     * open.
     */
    @OnClick(R.id.picker_confirm_btn)
    void onClickConfirm(View v) {
        if(mListener != null){
            mListener.onDateSelected(Integer.parseInt(yearTpv.getSelectText()), Integer.parseInt(monthTpv.getSelectText()), Integer.parseInt(dayTpv.getSelectText()));
        }
    }

    private OnDateSelectListener mListener;

    public void setDateSelectListener(OnDateSelectListener l) {
        mListener = l;
    }

    public interface OnDateSelectListener {
        void onDateSelected(int year, int month, int day);
    }
}
