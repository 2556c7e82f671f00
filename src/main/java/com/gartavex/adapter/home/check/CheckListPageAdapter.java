/*
 * Shows report checks from a paged list, one card per check, and turns each check's codes into
 * labels and a button set. Type codes "1" to "3" map to three report kinds, and status codes "1"
 * to "3" map to pending, failed and passed, each hiding the buttons that do not apply. Button taps
 * go to an OnButtClickListener: start, delete, reject and pass send the check's id, and details
 * sends the whole check. The listener is read when a button is tapped, so it must be set before
 * the list is used.
 */
package com.gartavex.adapter.home.check;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.data.domain.ReportCheck;

public class CheckListPageAdapter extends PagedListAdapter<ReportCheck, CheckListPageAdapter.CheckListHolder> {

    private Context context;
    private OnButtClickListener mOnButtClickListener;

    /**
     * Tells the paged list which rows changed when a new list arrives: items are matched by equals
     * and treated as unchanged when their ids are equal.
     */
    private static final DiffUtil.ItemCallback<ReportCheck> mDiffCallback = new DiffUtil.ItemCallback<ReportCheck>() {
        @Override
        public boolean areItemsTheSame(ReportCheck oldItem, ReportCheck newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(ReportCheck oldItem, ReportCheck newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public void setmOnButtClickListener(OnButtClickListener mOnButtClickListener) {
        this.mOnButtClickListener = mOnButtClickListener;
    }

    /**
     * The context is kept only to inflate rows.
     */
    public CheckListPageAdapter(Context context) {
        super(mDiffCallback);
        this.context = context;
    }

    /**
     * Rows are inflated with the parent for layout params but not attached, because RecyclerView
     * attaches them itself.
     */
    @NonNull
    @Override
    public CheckListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_check_page_list, parent, false);
        return new CheckListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckListHolder holder, int position) {
        ReportCheck reportCheck = getItem(position);
        // Empty or null client name and phone become empty text, so a recycled row never keeps the
        // previous check's values.
        holder.clientName.setText(TextUtils.isEmpty(reportCheck.getClientName()) ? "" : reportCheck.getClientName());
        holder.checkPhone.setText(TextUtils.isEmpty(reportCheck.getPhone()) ? "" : reportCheck.getPhone());
        // Type "1" reads 验房, "2" reads 热成像 and "3" reads 空气检测; other codes set no text.
        switch (reportCheck.getReportType()) {
            case "1": holder.checkType.setText("验房"); break;
            case "2": holder.checkType.setText("热成像"); break;
            case "3": holder.checkType.setText("空气检测"); break;
        }
        holder.checkTime.setText(TextUtils.isEmpty(reportCheck.getCreateTime()) ? "" : reportCheck.getCreateTime());
        holder.masterName.setText(TextUtils.isEmpty(reportCheck.getMasterName()) ? "" : reportCheck.getMasterName());
        // Rows are recycled, so the buttons are shown again before each status hides its own.
        // Statuses other than "1" to "3" change nothing, and null throws.
        for (Button b : new Button[]{holder.startBut, holder.rejectBut, holder.passBut}) { b.setVisibility(View.VISIBLE); b.setEnabled(true); }
        switch (reportCheck.getStatus()) {
            // Pending: only start is hidden, so reject and pass stay usable.
            case"1": holder.startBut.setVisibility(View.GONE);
                holder.startBut.setEnabled(false);
                holder.checkStatus.setText("待审核"); break;
            // Failed: start, reject and pass are all hidden, leaving delete and details.
            case"2":
                holder.startBut.setVisibility(View.GONE);
                holder.startBut.setEnabled(false);
                holder.rejectBut.setVisibility(View.GONE);
                holder.rejectBut.setEnabled(false);
                holder.passBut.setVisibility(View.GONE);
                holder.passBut.setEnabled(false);
                holder.checkStatus.setText("未通过");break;
            // Passed: reject and pass are hidden, leaving start, delete and details.
            case"3":
                holder.rejectBut.setVisibility(View.GONE);
                holder.rejectBut.setEnabled(false);
                holder.passBut.setVisibility(View.GONE);
                holder.passBut.setEnabled(false);
                holder.checkStatus.setText("已通过");break;
        }
        // The checker's name row is hidden when there is no name and shown again otherwise, since
        // the row may be recycled.
        if (TextUtils.isEmpty(reportCheck.getCheckName())) {
            holder.checkNameLayout.setVisibility(View.GONE);
        }else {
            holder.checkNameLayout.setVisibility(View.VISIBLE);
            holder.checkName.setText(reportCheck.getCheckName());
        }
        holder.checkNusend.setText(TextUtils.isEmpty(reportCheck.getNusend())? "" : reportCheck.getNusend());
        // The reject layout follows the same rule as the name layout: hidden when empty.
        if (TextUtils.isEmpty(reportCheck.getReject())) {
            holder.checkRejectLayout.setVisibility(View.GONE);
        }else {
            holder.checkRejectLayout.setVisibility(View.VISIBLE);
            holder.checkReject.setText(reportCheck.getReject());
        }
        // Each listener captures this row's check, so a tap reports the item bound last, not the
        // one at the current position.
        holder.startBut.setOnClickListener((v)-> mOnButtClickListener.onStartClick(reportCheck.getId()));
        holder.deleteBut.setOnClickListener((v)->mOnButtClickListener.onDeleteClick(reportCheck.getId()));
        holder.rejectBut.setOnClickListener((v)->mOnButtClickListener.onRejectClick(reportCheck.getId()));
        holder.passBut.setOnClickListener((v)->mOnButtClickListener.onPassClick(reportCheck.getId()));
        holder.detailsBut.setOnClickListener((v)->mOnButtClickListener.onDetailsClick(reportCheck));
    }

    /**
     * Looks up every child view once when the row is created, so binding only sets values.
     */
    public class CheckListHolder extends RecyclerView.ViewHolder {
        TextView clientName,checkPhone,checkType,checkTime,masterName,checkStatus,
                checkName,checkNusend,checkReject;
        LinearLayout checkNameLayout,checkRejectLayout;
        Button startBut,deleteBut,rejectBut,passBut,detailsBut;

        public CheckListHolder(@NonNull View itemView) {
            super(itemView);
            clientName = (TextView) itemView.findViewById(R.id.client_name);
            checkPhone = (TextView) itemView.findViewById(R.id.check_phone);
            checkType = (TextView) itemView.findViewById(R.id.check_type);
            checkTime = (TextView) itemView.findViewById(R.id.check_time);
            masterName =(TextView) itemView.findViewById(R.id.master_name);
            checkStatus = (TextView) itemView.findViewById(R.id.check_status);
            checkName = (TextView) itemView.findViewById(R.id.check_name);
            checkNameLayout = (LinearLayout) itemView.findViewById(R.id.check_name_layout);
            checkNusend = (TextView) itemView.findViewById(R.id.check_nusend);
            checkReject = (TextView) itemView.findViewById(R.id.check_reject);
            checkRejectLayout = (LinearLayout) itemView.findViewById(R.id.check_reject_layout);
            deleteBut = (Button) itemView.findViewById(R.id.delete_dut);
            rejectBut = (Button) itemView.findViewById(R.id.reject_but);
            passBut = (Button) itemView.findViewById(R.id.pass_but);
            startBut = (Button) itemView.findViewById(R.id.start_but);
            detailsBut= (Button) itemView.findViewById(R.id.details_but);

        }
    }

    /**
     * Receives taps from every row; one instance serves the whole list.
     */
    public interface OnButtClickListener {
        void onStartClick(Long id);
        void onDeleteClick(Long id);
        void onRejectClick(Long id);
        void onPassClick(Long id);
        void onDetailsClick(ReportCheck reportCheck);
    }
}
