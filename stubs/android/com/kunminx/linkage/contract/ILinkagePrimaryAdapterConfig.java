// Stand-in for kunminx linkage-recyclerview's group-list configuration (com.kunminx.linkage), which no registry
// serves: the contract LinkageRecyclerView needs from the app's primary adapter config.
package com.kunminx.linkage.contract;

import android.view.View;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;

/**
 * How the group (left) list of a {@link com.kunminx.linkage.LinkageRecyclerView} looks and reacts.
 */
public interface ILinkagePrimaryAdapterConfig {
    /** Layout of one group row. */
    int getLayoutId();

    /** Fills a group row; selected is true for the group whose items are at the top on the right. */
    void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean selected, String title);

    /**
     * A group row was tapped (the view has already selected it and scrolled the items to it). The
     * view owns the row's click listener: configs should not set one on itemView.
     */
    void onItemClick(LinkagePrimaryViewHolder holder, View view, String title);
}
