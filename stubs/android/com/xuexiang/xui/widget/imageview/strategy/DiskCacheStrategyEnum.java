// Stand-in for XUI's DiskCacheStrategyEnum (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.imageview.strategy;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Disk caching for {@link com.xuexiang.xui.widget.imageview.ImageLoader}, mapped onto Glide's.
 */
public enum DiskCacheStrategyEnum {
    /** Cache the decoded, transformed image. */
    RESOURCE(DiskCacheStrategy.RESOURCE),
    /** No disk cache. */
    NONE(DiskCacheStrategy.NONE);

    private final DiskCacheStrategy mStrategy;

    DiskCacheStrategyEnum(DiskCacheStrategy strategy) {
        mStrategy = strategy;
    }

    public DiskCacheStrategy getStrategy() {
        return mStrategy;
    }
}
