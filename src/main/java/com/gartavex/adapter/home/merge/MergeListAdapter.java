/*
 * Binds ReportCooperate records into item_merge_list rows with name, creation time, a role label
 * and a check icon that follows the item's selection flag. Taps on item_data arrive as child
 * clicks.
 */
package com.gartavex.adapter.home.merge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavex.R;
import com.gartavex.data.domain.ReportCooperate;

import java.util.List;

public class MergeListAdapter extends BaseQuickAdapter<ReportCooperate, BaseViewHolder> {

    public MergeListAdapter(List<ReportCooperate> data) {
        super(R.layout.item_merge_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportCooperate item) {
        helper.addOnClickListener(R.id.item_data);
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.createTime, item.getCreateTime());
        // A type equal to 2 shows 主验, and every other type shows 辅验.
        helper.setText(R.id.mergeType, item.getType().equals(2) ? "主验" : "辅验");
        // Both branches set the icon, so recycled rows always match the current selection flag.
        if (item.isSelect()) {
            helper.getView(R.id.iv_check).setBackgroundResource(R.mipmap.icon_choose_selected);
        } else {
            helper.getView(R.id.iv_check).setBackgroundResource(R.mipmap.icon_choose_default);
        }

    }

}
