/*
 * Tells the linkage view how to draw and handle the left-hand group rows. It supplies the row
 * layout, colours each row by its selection state on every bind, and forwards clicks to the
 * listener given at construction.
 */
package com.gartavex.library.linkage;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.gartavex.library.R;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;

/**
 * 规范分组（左侧）列表：分组名，选中的分组高亮；点击交给监听。
 */
public class CustomLinkagePrimaryAdapterConfig implements ILinkagePrimaryAdapterConfig {
    private final OnPrimaryItemClickListener mClickListener;

    public CustomLinkagePrimaryAdapterConfig(OnPrimaryItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.default_adapter_linkage_primary;
    }

    @Override
    public void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean selected, String title) {
        TextView tvTitle = holder.getView(R.id.tv_group);
        tvTitle.setText(title);
        // Selected rows get blue text on white and others dark grey text on light grey. Both
        // colours are set on every bind because reused rows keep the colours from their last bind.
        tvTitle.setTextColor(selected ? Color.parseColor("#299EE3") : Color.parseColor("#333333"));
        holder.itemView.setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#F4F4F4"));
    }

    @Override
    public void onItemClick(LinkagePrimaryViewHolder holder, View view, String title) {
        // A null listener is allowed, and clicks are then ignored.
        if (mClickListener != null) {
            mClickListener.onPrimaryItemClick(holder, view, title);
        }
    }

    public interface OnPrimaryItemClickListener {
        void onPrimaryItemClick(LinkagePrimaryViewHolder holder, View view, String title);
    }
}
