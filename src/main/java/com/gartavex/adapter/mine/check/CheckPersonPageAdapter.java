/*
 * Shows inspection reports from a paged list in a RecyclerView: the paging library feeds
 * ReportCheck pages to this PagedListAdapter, which compares them with the static diff callback,
 * inflates item_check_page_person_list rows into CheckListHolder, and fills each row's fields,
 * status labels and optional sections. Delete and details taps are handed to the
 * OnButtClickListener set through setmOnButtClickListener, which must be in place before any row
 * is tapped.
 */
package com.gartavex.adapter.mine.check;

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

/**
 * 验房列表Adapter
 */
public class CheckPersonPageAdapter extends PagedListAdapter<ReportCheck, CheckPersonPageAdapter.CheckListHolder> {

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context context;

    //DiffUtil-差分工具，是Google提供的一个工具类，幕后使用mDiffCallback进行数据的比较，当调用submitList()时，数据的计算就会在异步线程中执行，而且是多次的执行。
    private static final DiffUtil.ItemCallback<ReportCheck> mDiffCallback = new DiffUtil.ItemCallback<ReportCheck>() {
        @Override
        public boolean areItemsTheSame(@NonNull ReportCheck oldItem, @NonNull ReportCheck newItem) {
            //用于判断是否是同一个的数据
            return oldItem.equals(newItem);
        }
        @Override
        public boolean areContentsTheSame(@NonNull ReportCheck oldItem, @NonNull ReportCheck newItem) {
            //用于检测两个item的内容是否有变化
            return oldItem.getId().equals(newItem.getId());
        }
    };


    //当PageList中的元素加载完毕时，就是我们咋们网络请求下来了，我们就可以通过BindViewHolder方法绑定item数据。
    public CheckPersonPageAdapter(Context context) {
        super(mDiffCallback);
        this.context = context;
    }

    @NonNull
    @Override
    public CheckListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to the
        // parent, while the parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_page_person_list, parent, false);
        return new CheckListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckListHolder holder, int position) {
        final ReportCheck item = getItem(position);
        // Null or empty strings are written as "" so a reused holder never keeps the previous
        // row's text.
        holder.clientName.setText(TextUtils.isEmpty(item.getClientName()) ? "" : item.getClientName());
        holder.checkPhone.setText(TextUtils.isEmpty(item.getPhone()) ? "" : item.getPhone());
        // Report type codes map to labels: "1" is house inspection, "2" is thermal imaging and "3"
        // is air testing; any other code sets no text.
        switch (item.getReportType()){
            case "1":
                holder.checkType.setText("验房");
                break;
            case "2":
                holder.checkType.setText("热成像");
                break;
            case "3":
                holder.checkType.setText("空气检测");
                break;
        }
        holder.checkTime.setText(TextUtils.isEmpty(item.getCreateTime()) ? "" : item.getCreateTime());
        holder.masterName.setText(TextUtils.isEmpty(item.getMasterName()) ? "" : item.getMasterName());
        // Status codes "1", "2" and "3" become pending review, rejected and approved.
        switch (item.getStatus()){
            case "1":
                holder.checkStatus.setText("待审核");
                break;
            case "2":
                holder.checkStatus.setText("未通过");
                break;
            case "3":
                holder.checkStatus.setText("已通过");
                break;
        }
        //公司名称
        if (TextUtils.isEmpty(item.getCheckName())) {
            holder.checkNameLayout.setVisibility(View.GONE);
        }else {
            holder.checkNameLayout.setVisibility(View.VISIBLE);
            holder.checkName.setText(item.getCheckName());
        }
        //验房备注
        holder.checkNusend.setText(TextUtils.isEmpty(item.getNusend()) ? "" : item.getNusend());
        //不通过理由
        if (TextUtils.isEmpty(item.getReject())) {
            holder.checkRejectLayout.setVisibility(View.GONE);
        }else {
            holder.checkRejectLayout.setVisibility(View.VISIBLE);
            holder.checkReject.setText(item.getReject());
        }
        //删除按钮点击事件
        holder.deleteBut.setOnClickListener(view -> mOnButtClickListener.onDeleteClick(item.getId()));
        //详情按钮点击事件
        holder.detailsBut.setOnClickListener(view -> mOnButtClickListener.onDetailsClick(item));
    }

    /**
     * 删除按钮点击监听回调接口
     */
    private OnButtClickListener mOnButtClickListener;

    public void setmOnButtClickListener(OnButtClickListener mOnButtClickListener) {
        this.mOnButtClickListener = mOnButtClickListener;
    }

    public interface OnButtClickListener {
        void onDeleteClick(Long checkId);
        void onDetailsClick(ReportCheck reportCheck);
    }

    /**
     * Looks up every row view once in the constructor so that binding only has to set values.
     */
    public class CheckListHolder extends RecyclerView.ViewHolder {

        TextView clientName;
        TextView checkPhone;
        TextView checkType;
        TextView checkTime;
        TextView masterName;
        TextView checkStatus;
        TextView checkName;
        LinearLayout checkNameLayout;
        TextView checkNusend;
        TextView checkReject;
        LinearLayout checkRejectLayout;
        Button deleteBut;
        Button  detailsBut;

        public CheckListHolder(View itemView) {
            super(itemView);
            clientName = itemView.findViewById(R.id.client_name);
            checkPhone = itemView.findViewById(R.id.check_phone);
            checkType = itemView.findViewById(R.id.check_type);
            checkTime = itemView.findViewById(R.id.check_time);
            masterName = itemView.findViewById(R.id.master_name);
            checkStatus = itemView.findViewById(R.id.check_status);
            checkName = itemView.findViewById(R.id.check_name);
            checkNameLayout = itemView.findViewById(R.id.check_name_layout);
            checkNusend = itemView.findViewById(R.id.check_nusend);
            checkReject = itemView.findViewById(R.id.check_reject);
            checkRejectLayout = itemView.findViewById(R.id.check_reject_layout);
            deleteBut = itemView.findViewById(R.id.delete_dut);
            detailsBut = itemView.findViewById(R.id.details_but);
        }
    }

}
