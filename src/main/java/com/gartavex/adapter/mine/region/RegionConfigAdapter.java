/*
 * Lists region name strings in item_region_list rows through BaseQuickAdapter and marks each row's
 * linear view as clickable.
 */
package com.gartavex.adapter.mine.region;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavex.R;

import java.util.List;

public class RegionConfigAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RegionConfigAdapter(List<String> data) {
        super(R.layout.item_region_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.region,item);
        // Registers the row's linear view as a child click, so BaseQuickAdapter's child-click
        // listener receives the tapped row's position.
        helper.addOnClickListener(R.id.linear);
    }
}
