// Stand-in for kunminx linkage-recyclerview's item-list configuration (com.kunminx.linkage), which no registry
// serves: the contract LinkageRecyclerView needs from the app's secondary adapter config.
package com.kunminx.linkage.contract;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;

/**
 * How the item (right) list of a {@link com.kunminx.linkage.LinkageRecyclerView} looks. Item
 * clicks are the config's own business (set them on holder.itemView in onBindViewHolder).
 */
public interface ILinkageSecondaryAdapterConfig<T extends BaseGroupedItem.ItemInfo> {
    /** Layout of a group header row. */
    int getHeaderLayoutId();

    /** Layout of an item in list mode. */
    int getLinearLayoutId();

    /** Layout of an item in grid mode. */
    int getGridLayoutId();

    /** Columns in grid mode (headers span them all). */
    int getSpanCountOfGridMode();

    void onBindHeaderViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<T> item);

    void onBindViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<T> item);
}
