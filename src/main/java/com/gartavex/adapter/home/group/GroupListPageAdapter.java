/*
 * Shows paged dispatch-pool orders as cards and passes the order of a tapped grab button to a
 * listener that the screen registers. PagedListAdapter takes items from a PagedList and uses the
 * static diff callback to match old and new lists. setmOnButtGroupListener must be called before
 * any grab button is tapped, because the click handler calls the stored listener directly.
 */
package com.gartavex.adapter.home.group;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.data.domain.ReportDispatchPool;

public class GroupListPageAdapter extends PagedListAdapter<ReportDispatchPool, GroupListPageAdapter.GroupListHolder> {

  /**
   * Used only to get the LayoutInflater for new rows.
   */
  private Context context;
  private OnButtGroupListener mOnButtGroupListener;

  /**
   * Items count as the same entry when equals holds, and their contents count as unchanged when
   * their ids match. DiffUtil uses these checks to decide which rows to keep, move or rebind.
   */
  private static final DiffUtil.ItemCallback<ReportDispatchPool> mDiffCallback = new DiffUtil.ItemCallback<ReportDispatchPool>() {
    @Override
    public boolean areItemsTheSame(ReportDispatchPool oldItem, ReportDispatchPool newItem) {
      return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(ReportDispatchPool oldItem, ReportDispatchPool newItem) {
      return oldItem.getId().equals(newItem.getId());
    }
  };

  public GroupListPageAdapter(Context context) {
    super(mDiffCallback);
    this.context = context;
  }

  @Override
  public GroupListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_group_list, parent, false);
    return new GroupListHolder(view);
  }

  @Override
  public void onBindViewHolder(GroupListHolder holder, int position) {
      ReportDispatchPool item= getItem(position);
      holder.groupName.setText(TextUtils.isEmpty(item.getName())?"":item.getName());
      // Type 1 is house inspection, 2 is thermal imaging and 3 is air testing. Each becomes a
      // label prefix before the product, and any other type value sets no text.
      if(item.getType().equals("1")){//验房
      holder.groupType.setText("验房/"+item.getProduct());
    }else if(item.getType().equals("2")){//热成像
      holder.groupType.setText("热成像/"+item.getProduct());
    }else if(item.getType().equals("3")){//空气检测
      holder.groupType.setText("空气/"+item.getProduct());
    }

    // City and address are joined with no separator, and each empty part becomes an empty string.
    holder.groupAddress.setText((TextUtils.isEmpty(item.getCity())?"":item.getCity())+(TextUtils.isEmpty(item.getAddress())
                                  ?"":item.getAddress()));
    holder.groupTime.setText(TextUtils.isEmpty(item.getServiceTime())?"":item.getServiceTime());
    // An empty area shows as 0, so area "" gives "0平" and area "85" gives "85平".
    holder.groupArea.setText((TextUtils.isEmpty(item.getArea())?"0":item.getArea())+"平");
    holder.groupMoney.setText(item.getMoney().toString());
    // The lambda captures this row's item, so the listener receives the order shown on the tapped
    // card.
    holder.groupRob.setOnClickListener((click)->{
      //选择抢单
        mOnButtGroupListener.onGrpClick(item);
    });
  }

  public class GroupListHolder extends RecyclerView.ViewHolder{

    TextView groupName;
    TextView groupType;
    TextView groupAddress;
    TextView groupTime;
    TextView groupArea;
    TextView groupMoney;
    Button groupRob;

    /**
     * Views are looked up once per holder and reused on every bind.
     */
    public GroupListHolder(View itemView) {
      super(itemView);
      groupName=itemView.findViewById(R.id.group_name);
      groupType=itemView.findViewById(R.id.group_type);
      groupAddress=itemView.findViewById(R.id.group_address);
      groupTime=itemView.findViewById(R.id.group_time);
      groupArea=itemView.findViewById(R.id.group_area);
      groupMoney=itemView.findViewById(R.id.group_money);
      groupRob=itemView.findViewById(R.id.group_rob);
    }
  }

  public interface OnButtGroupListener{
    void onGrpClick(ReportDispatchPool poolData);
  }

  public void setmOnButtGroupListener(GroupListPageAdapter.OnButtGroupListener mOnButtGroupListener) {
    this.mOnButtGroupListener = mOnButtGroupListener;
  }
}
