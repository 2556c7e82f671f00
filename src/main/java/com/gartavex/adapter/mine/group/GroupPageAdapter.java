/*
 * Shows a paged list of ReportDispatch records in a RecyclerView, with one item_group_page_list
 * row per record. PagedListAdapter takes pages from a PagedList and uses the static DiffUtil
 * callback to decide which rows to rebind when a new list arrives. onCreateViewHolder inflates a
 * row, and DispatchViewHolder caches its TextViews. onBindViewHolder fills those views from the
 * record and maps state and type codes to labels and colors. Taps on a row's phone field go to the
 * listener given to setOnItemClickListener, which is called directly and so is expected to be set
 * before any phone field is tapped.
 */
package com.gartavex.adapter.mine.group;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.data.domain.ReportDispatch;

public class GroupPageAdapter extends PagedListAdapter<ReportDispatch, GroupPageAdapter.DispatchViewHolder> {

    /**
     * Used only by LayoutInflater in onCreateViewHolder; the state colors are resolved through
     * each row's own context instead.
     */
    private Context context;
    private OnItemClickListener onItemClickListener;

    /**
     * Receives the trimmed phone string of the row whose phone field was tapped.
     */
    public interface OnItemClickListener{
        public void onPhoneItemClick(String phone);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * The shared static diff callback goes to PagedListAdapter, which uses it to compare the old
     * and new pages.
     */
    public GroupPageAdapter(Context context) {
        super(mDiffCallback);
        this.context = context;
    }

    /**
     * DiffUtil，主要用于判断”新请求的分页数据“和”adapter中已有的旧分页数据“项目是否相同，是否相等，由此减少adapter的不必要刷新
     */
    private static final DiffUtil.ItemCallback<ReportDispatch> mDiffCallback = new DiffUtil.ItemCallback<ReportDispatch>() {
        @Override
        public boolean areItemsTheSame(ReportDispatch oldDispatch, ReportDispatch newDispatch) {
            // Two records count as the same item only when ReportDispatch.equals holds for the
            // whole objects.
            return oldDispatch.equals(newDispatch);
        }

        @Override
        public boolean areContentsTheSame(ReportDispatch oldDispatch, ReportDispatch newDispatch) {
            // DiffUtil consults this only for pairs that areItemsTheSame already matched; matching
            // ids then mean the row is not rebound.
            return oldDispatch.getId().equals(newDispatch.getId());
        }
    };

    @Override
    public DispatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_page_list, parent, false);
        return new DispatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DispatchViewHolder holder, int position) {
        ReportDispatch dispatch = getItem(position);
        // A null or empty nusend is shown as "无".
        holder.groupNusend.setText(TextUtils.isEmpty(dispatch.getNusend())?"无":dispatch.getNusend());
        // The label and color resource start unset, and the switch fills both for codes "1" to
        // "3"; for example, "2" gives 服务中 in send02.
        String state = null;
        int id = 0;
        switch (dispatch.getState()){
            case "1":
                state = "待服务";
                id = R.color.send01;
                break;
            case "2":
                state = "服务中";
                id = R.color.send02;
                break;
            case "3":
                state = "服务结束";
                id = R.color.send03;
                break;
        }
        holder.groupState.setText(state);
        // The color is resolved through the item view's context, so it follows that view's theme.
        holder.groupState.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), id));
        holder.groupTime.setText(TextUtils.isEmpty(dispatch.getServiceTime())?"无":dispatch.getServiceTime());

        // The type code picks a prefix that is joined to the product; for example, type "3" with
        // product "X" shows "空气/X". Any other code sets no text, so a recycled row keeps whatever
        // it showed before.
        if (dispatch.getType().equals("1")){
            holder.groupType.setText("验房/"+dispatch.getProduct());
        }else if (dispatch.getType().equals("2")){
            holder.groupType.setText("热成像/"+dispatch.getProduct());
        }else if (dispatch.getType().equals("3")){
            holder.groupType.setText("空气/"+dispatch.getProduct());
        }
        holder.groupName.setText(TextUtils.isEmpty(dispatch.getName())?"无":dispatch.getName());
        // A missing phone is shown as blank rather than "无".
        holder.groupPhone.setText(TextUtils.isEmpty(dispatch.getPhone())?"":dispatch.getPhone());
        // The lambda captures this binding's record, so each rebind replaces the listener with the
        // current row's phone, and the phone is trimmed before it is passed on.
        holder.groupPhone.setOnClickListener(v->{
            onItemClickListener.onPhoneItemClick(dispatch.getPhone().trim());
        });
        holder.groupArea.setText(TextUtils.isEmpty(dispatch.getArea())?"":dispatch.getArea());
        // Money is converted with toString first, so the empty check applies to its string form.
        holder.groupMoney.setText(TextUtils.isEmpty(dispatch.getMoney().toString())?"":dispatch.getMoney().toString());
        // City and address are joined with no separator, and a missing part adds an empty string.
        holder.groupAddress.setText((TextUtils.isEmpty(dispatch.getCity())?"":dispatch.getCity())+(TextUtils.isEmpty(dispatch.getAddress())?"":dispatch.getAddress()));
        holder.groupRemark.setText(TextUtils.isEmpty(dispatch.getRemark())?"无":dispatch.getRemark());
    }

    /**
     * Looks up the row's views once when the row is created, so binding does not repeat
     * findViewById.
     */
    public class DispatchViewHolder extends RecyclerView.ViewHolder {

        TextView groupNusend;
        TextView groupState;
        TextView groupTime;
        TextView groupType;
        TextView groupName;
        TextView groupPhone;
        TextView groupArea;
        TextView groupMoney;
        TextView groupAddress;
        TextView groupRemark;

        public DispatchViewHolder(View view) {
            super(view);
            groupNusend = view.findViewById(R.id.group_nusend);
            groupState = view.findViewById(R.id.group_state);
            groupTime = view.findViewById(R.id.group_time);
            groupType = view.findViewById(R.id.group_type);
            groupName = view.findViewById(R.id.group_name);
            groupPhone = view.findViewById(R.id.group_phone);
            groupArea = view.findViewById(R.id.group_area);
            groupMoney = view.findViewById(R.id.group_money);
            groupAddress = view.findViewById(R.id.group_address);
            groupRemark = view.findViewById(R.id.group_remark);
        }
    }
}
