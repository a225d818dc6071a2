/*
 * Dialog that lets the user mark several weekdays in a grid and read back the chosen day values.
 * The adapter is only built in onCreate, so setWeekData and getSelectedData need the dialog to
 * have been created. The left (cancel) text dismisses before notifying the listener. The right
 * (confirm) text only notifies, so the caller reads the selection and decides whether to close.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.modulemain.R;
import com.bravora.modulemain.adapter.WeekdayRecyclerAdapter;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

public class WeekdaySettingDialog extends CommonDialog implements View.OnClickListener {

    @BindView(R.id.weekday_title_tv)
    TextView titleTv;
    @BindView(R.id.weekday_rv)
    RecyclerView recyclerView;
    @BindView(R.id.dialog_left_tv)
    TextView leftTv;
    @BindView(R.id.dialog_right_tv)
    TextView rightTv;

    private WeekdayRecyclerAdapter mAdapter;

    /**
     * Context from the constructor, used for string and colour resources, the adapter and the
     * layout manager.
     */
    private Context mContext;

    public WeekdaySettingDialog(@NonNull Context context) {
        super(context);

        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_select_weekday_layout);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_devicesetting_alarm_Select_copy_date));
        leftTv.setText(mContext.getResources().getString(SrcStringManager.SRC_cancel));
        rightTv.setText(mContext.getResources().getString(SrcStringManager.SRC_confirm));
        rightTv.setTextColor(mContext.getResources().getColor(R.color.src_c1));

        leftTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);

        mAdapter = new WeekdayRecyclerAdapter(mContext);
        // With HORIZONTAL orientation, the span count 3 is the number of rows, so items fill
        // columns top to bottom; seven days form columns of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(mAdapter);
    }

    public void setWeekData(List<WeekdayRecyclerAdapter.WeekdayInfo> data){
        mAdapter.setData(data);
    }

    /**
     * Walks the adapter's items in order and collects getDay of each selected one. It returns
     * null, not an empty list, when nothing is selected, so callers must null-check.
     */
    public List<Integer> getSelectedData() {
        List<WeekdayRecyclerAdapter.WeekdayInfo> data = mAdapter.getData();
        List<Integer> selectedData = null;
        for (WeekdayRecyclerAdapter.WeekdayInfo info: data) {
            if(info.isSelect()) {
                if(selectedData == null) {
                    selectedData = new ArrayList<>();
                }
                selectedData.add(info.getDay());
            }
        }
        return selectedData;
    }

    /**
     * Both texts arrive here because init registered this dialog as their click listener. The
     * listener tells them apart by view id.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.dialog_left_tv) {
            dismiss();
            if(mListener != null) {
                mListener.onClickDialogTextView(v);
            }
        } else if(v.getId() == R.id.dialog_right_tv) {
            if(mListener != null) {
                mListener.onClickDialogTextView(v);
            }
        }
    }

    /**
     * Shared by both texts; while it is null, the cancel text still dismisses and the confirm text
     * does nothing.
     */
    private DialogTextViewListener mListener;

    public void setOnClickDialogTextViewListener(DialogTextViewListener l) {
        mListener = l;
    }

    public interface DialogTextViewListener {
        void onClickDialogTextView(View v);
    }
}
