// Stand-in for XUI's BannerLayout (com.xuexiang.xui), which no registry serves: only the members this app calls
// (its item-click callback type).
package com.xuexiang.xui.widget.banner.recycler;

public final class BannerLayout {
    private BannerLayout() {
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
