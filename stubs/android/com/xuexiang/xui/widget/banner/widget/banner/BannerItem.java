// Stand-in for XUI's BannerItem (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.banner.widget.banner;

/**
 * One banner page: an image address and a title.
 */
public class BannerItem {
    private String mImgUrl;
    private String mTitle;

    public String getImgUrl() {
        return mImgUrl;
    }

    public BannerItem setImgUrl(String imgUrl) {
        mImgUrl = imgUrl;
        return this;
    }

    public String getTitle() {
        return mTitle;
    }

    public BannerItem setTitle(String title) {
        mTitle = title;
        return this;
    }
}
