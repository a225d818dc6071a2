/*
 * Shows a list of WeekdayInfo items with one TextView per item, and flips an item's select flag
 * when its view is tapped. The list is shared with the caller: setData keeps the list object it is
 * given and getData returns that same object, so the caller reads the user's choices from it. A
 * tap changes the model first and then asks RecyclerView to rebind that row. onBindViewHolder then
 * turns the flag into the view's selected state.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.modulemain.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Days of the week as toggles: a tap selects a day or clears it.
 */
public class WeekdayRecyclerAdapter extends RecyclerView.Adapter<WeekdayRecyclerAdapter.WeekdayHolder> {

    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before setData; setData must not be given null,
     * because getItemCount calls size() on the list.
     */
    private List<WeekdayInfo> mData = new ArrayList<>();

    public WeekdayRecyclerAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<WeekdayInfo> data) {
        mData = data;
        // Rebinds every row, since any item of the new list may differ.
        notifyDataSetChanged();
    }

    public List<WeekdayInfo> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public WeekdayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeekdayHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_weekday, parent, false));
    }

    @Override
    public void onBindViewHolder(WeekdayHolder holder, int position) {
        WeekdayInfo info = mData.get(position);
        holder.dayTv.setText(info.getName());
        // Set on every bind, so a recycled view never keeps the selection of the day it showed
        // before.
        holder.dayTv.setSelected(info.isSelect());
    }

    public class WeekdayHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.weekday_tv)
        TextView dayTv;

        public WeekdayHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.weekday_tv)
        public void onDayClicked() {
            // The position is read at tap time rather than kept from bind time, because a row's
            // position changes when items are added or removed.
            int position = getAdapterPosition();
            // NO_POSITION means the row is no longer tied to an item, for example after a full
            // reset; the tap is then ignored.
            if (position == RecyclerView.NO_POSITION) return;
            WeekdayInfo info = mData.get(position);
            // Flips in place: tapping the same day twice leaves it unselected.
            info.setSelect(!info.isSelect());
            // Rebinds only this row, which is enough because only this item changed.
            notifyItemChanged(position);
        }
    }

    /**
     * One day: its number, the name shown for it, and whether it is selected.
     */
    public static class WeekdayInfo {
        private int day;
        private String name;
        private boolean select;

        public WeekdayInfo(int day, String name) {
            this.day = day;
            this.name = name;
        }

        public int getDay() {
            return day;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
