/*
 * Configures the right-hand item list of the linkage view for HouseSpecsItem.ItemInfo. It provides
 * header, linear and grid row layouts, fills each header with its group name, and fills each row
 * with the item's title and standard. Row clicks are passed on together with their item to the
 * listener given at construction.
 */
package com.gartavex.library.linkage;

import android.view.ViewGroup;
import android.widget.TextView;

import com.gartavex.library.R;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

/**
 * 规范条目（右侧）列表：分组标题，条目名称与参考标准；点击条目交给监听。
 */
public class CustomLinkageSecondaryAdapterConfig implements ILinkageSecondaryAdapterConfig<HouseSpecsItem.ItemInfo> {
    /**
     * Number of columns used when the list is shown as a grid.
     */
    private static final int SPAN_COUNT_FOR_GRID_MODE = 2;
    private final OnSecondaryItemClickListener mItemClickListener;

    public CustomLinkageSecondaryAdapterConfig(OnSecondaryItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.default_adapter_linkage_secondary_header;
    }

    @Override
    public int getLinearLayoutId() {
        return R.layout.default_adapter_linkage_secondary_linear;
    }

    @Override
    public int getGridLayoutId() {
        return R.layout.default_adapter_linkage_secondary_grid;
    }

    @Override
    public int getSpanCountOfGridMode() {
        return SPAN_COUNT_FOR_GRID_MODE;
    }

    @Override
    public void onBindHeaderViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<HouseSpecsItem.ItemInfo> item) {
        ((TextView) holder.getView(R.id.secondary_header)).setText(item.header);
    }

    @Override
    public void onBindViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<HouseSpecsItem.ItemInfo> item) {
        ((TextView) holder.getView(R.id.level_2_title)).setText(item.info.getTitle());
        ((TextView) holder.getView(R.id.level_2_content)).setText(item.info.getStandard());
        // A new listener is set on each bind and replaces the one from the row's previous item, so
        // a reused row always reports the item it now shows. The row view is passed on cast to
        // ViewGroup.
        holder.itemView.setOnClickListener(v -> {
            // With a null listener, clicks do nothing.
            if (mItemClickListener != null) {
                mItemClickListener.onSecondaryItemClick(holder, (ViewGroup) v, item);
            }
        });
    }

    public interface OnSecondaryItemClickListener {
        void onSecondaryItemClick(LinkageSecondaryViewHolder holder, ViewGroup view, BaseGroupedItem<HouseSpecsItem.ItemInfo> item);
    }
}
