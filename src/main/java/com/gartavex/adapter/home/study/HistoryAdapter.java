/*
 * Shows ReportScore history rows in a RecyclerView fed by a PagedList from the paging library. The
 * PagedList hands items to the adapter as pages load. The static diff callback lets it compare the
 * old and new lists when a new list is submitted. Each row is inflated from item_history_list and
 * bound with name, score and time, each after a fixed label.
 */
package com.gartavex.adapter.home.study;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.data.domain.ReportScore;

public class HistoryAdapter extends PagedListAdapter<ReportScore, HistoryAdapter.HistoryListHolder> {

    private Context context;

    public HistoryAdapter(Context context) {
        super(mDiffCallback);
        this.context = context;
    }

    /**
     * The callback is static because it holds no state. It is passed to the superclass
     * constructor, and static initialization runs before any constructor, so it is ready when the
     * first adapter is built.
     */
    private static final DiffUtil.ItemCallback<ReportScore> mDiffCallback = new DiffUtil.ItemCallback<ReportScore>() {
        @Override
        public boolean areItemsTheSame(@NonNull ReportScore oldItem, @NonNull ReportScore newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull ReportScore oldItem, @NonNull ReportScore newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    @Override
    public HistoryListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_list, parent, false);
        return new HistoryListHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryListHolder holder, int position) {
        ReportScore item = getItem(position);

        holder.nameText.setText("姓名：" + (TextUtils.isEmpty(item.getName()) ? "" : item.getName()));
        // An empty sum shows as a score of 0 rather than a blank.
        holder.fractionText.setText("分数：" + (TextUtils.isEmpty(item.getSum()) ? "0" : item.getSum()) + "分");
        holder.timeText.setText("时间：" + (TextUtils.isEmpty(item.getCreateTime()) ? "" : item.getCreateTime()));
    }

    /**
     * Looks up the three TextViews once per inflated row, so each later bind only sets their text.
     */
    public class HistoryListHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView fractionText;
        TextView timeText;

        public HistoryListHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text);
            fractionText = itemView.findViewById(R.id.fraction_text);
            timeText = itemView.findViewById(R.id.time_text);
        }
    }
}
