/*
 * Shows a list of menu entries in a RecyclerView: entries flagged as titles use a header layout,
 * and the others show their content and tag text. Clicking a non-title row reports its position
 * and entry to the listener. When selection is enabled, the click also stores that row's index and
 * redraws the list so that only that row has a yellow background.
 */
package com.dalvafen.http.main;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvafen.juanhttp.R;

import java.util.ArrayList;
import java.util.List;

public class MenuRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<MenuInfo> mData;
    /**
     * -1 matches no position, so no row is highlighted until enableSelect or a click sets an
     * index.
     */
    private int mSelectIndex = -1;
    private boolean mIsEnableSelect;

    private OnMenuClickedListener mOnMenuClickedListener;

    public MenuRecyclerAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 selects the title layout and 0 the menu row layout in onCreateViewHolder; for example,
        // a title followed by an item gives types 1 and 0.
        return mData.get(position).isTitle() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            holder = new MenuHolder(LayoutInflater.from(mContext).inflate(R.layout.http_item_menu, null));
        } else {
            holder = new TitleHolder(LayoutInflater.from(mContext).inflate(R.layout.http_item_title, null));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuInfo menuInfo = mData.get(position);
        // The casts hold because getItemViewType chose the holder class from this same isTitle
        // flag.
        if (menuInfo.isTitle()) {
            ((TitleHolder) holder).titleTv.setText(menuInfo.getContent());
        } else {
            MenuHolder menuHolder = (MenuHolder) holder;
            menuHolder.contentTv.setText(menuInfo.getContent());
            menuHolder.tagTv.setText(menuInfo.getTag());


            // The background is set in both branches because holders are recycled, so a reused row
            // that was highlighted stays yellow unless it is reset to the selector drawable.
            if (position == mSelectIndex) {
                menuHolder.itemRl.setBackgroundColor(Color.YELLOW);
            } else {
                menuHolder.itemRl.setBackground(mContext.getResources().getDrawable(R.drawable.http_selector_item_white_bg));
            }
        }
    }

    /**
     * A null list is ignored and the current entries stay. This method sends no change
     * notification.
     */
    public void setData(List<MenuInfo> data) {
        if (data != null) {
            mData.clear();
            mData.addAll(data);
        }
    }

    /**
     * defItem becomes the highlighted position even when enable is false; enable only decides
     * whether later clicks move the highlight.
     */
    public void enableSelect(boolean enable, int defItem) {
        mIsEnableSelect = enable;
        mSelectIndex = defItem;
    }

    public OnMenuClickedListener getOnMenuClickedListener() {
        return mOnMenuClickedListener;
    }

    public void setOnMenuClickedListener(OnMenuClickedListener onMenuClickedListener) {
        mOnMenuClickedListener = onMenuClickedListener;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_rl)
        RelativeLayout itemRl;

        @BindView(R.id.menu_content_tv)
        TextView contentTv;

        @BindView(R.id.menu_tag_tv)
        TextView tagTv;

        public MenuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_rl)
        public void onItemClicked() {
            // getAdapterPosition returns -1 (NO_POSITION) while the holder's position is pending,
            // for example during a removal. Such clicks, and any index past the end of the list,
            // are ignored.
            int adapterPositon = getAdapterPosition();
            if (adapterPositon < 0 || adapterPositon >= mData.size()) return;
            if (mOnMenuClickedListener != null) {
                mOnMenuClickedListener.onMenuClicked(adapterPositon, mData.get(adapterPositon));
            }
            // The listener is told first and the highlight moves afterwards. notifyDataSetChanged
            // rebinds every row, which clears the old highlight as well.
            if (mIsEnableSelect) {
                mSelectIndex = adapterPositon;
                notifyDataSetChanged();
            }
        }
    }

    public class TitleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        TextView titleTv;

        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class MenuInfo {
        private String content;
        private String tag;
        private boolean isTitle;

        /**
         * The one-argument constructor makes a title entry with no tag. The two-argument
         * constructor makes a menu row because isTitle defaults to false.
         */
        public MenuInfo(String content) {
            this.content = content;
            isTitle = true;
        }

        public MenuInfo(String content, String tag) {
            this.content = content;
            this.tag = tag;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public boolean isTitle() {
            return isTitle;
        }

        public void setTitle(boolean title) {
            isTitle = title;
        }
    }

    public interface OnMenuClickedListener {
        void onMenuClicked(int position, MenuInfo menuInfo);
    }
}
