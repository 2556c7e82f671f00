/*
 * Feeds a recycler banner with image URLs, one image per item. Each bind either loads the URL
 * through the XUI image loader or, for an empty URL, shows a flat grey drawable, which also serves
 * as the loading placeholder. The cache flag, the placeholder drawable and the click listener are
 * read at bind or click time, so the chained setters affect later binds and taps.
 */
package com.gartavex.adapter.home;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.gartavex.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.util.Arrays;
import java.util.List;

/**
 * 首页项目介绍轮播图
 *
 */
public class HomeBannerAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Picks the disk cache strategy on each bind: true gives RESOURCE, false gives NONE.
     */
    private boolean mEnableCache = true;
    private ColorDrawable mColorDrawable;
    /**
     * Optional; taps are dropped while it is null.
     */
    private BannerLayout.OnBannerItemClickListener mOnBannerItemClickListener;

    public HomeBannerAdapter() {
        mColorDrawable = new ColorDrawable(Color.parseColor("#555555"));
    }

    public HomeBannerAdapter(List<String> data) {
        super(data);
        mColorDrawable = new ColorDrawable(Color.parseColor("#555555"));
    }

    public HomeBannerAdapter(String[] data) {
        super(Arrays.asList(data));
        mColorDrawable = new ColorDrawable(Color.parseColor("#555555"));
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.adapter_home_banner_item;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, String imgUrl) {
        ImageView imageView = holder.findViewById(R.id.iv_item);
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.get().loadImage(imageView, imgUrl, mColorDrawable, mEnableCache ? DiskCacheStrategyEnum.RESOURCE : DiskCacheStrategyEnum.NONE);
        } else {
            imageView.setImageDrawable(mColorDrawable);
        }

        // The position is captured when the row is bound, so the listener reports the index the
        // item had at that bind.
        imageView.setOnClickListener(v -> {
            if (mOnBannerItemClickListener != null) {
                mOnBannerItemClickListener.onItemClick(position);
            }
        });
    }

    public HomeBannerAdapter enableCache(boolean enable) {
        this.mEnableCache = enable;
        return this;
    }

    public boolean getEnableCache() {
        return mEnableCache;
    }

    public ColorDrawable getColorDrawable() {
        return mColorDrawable;
    }

    /**
     * Only rows bound after this call use the new drawable; rows already shown keep the old one.
     */
    public HomeBannerAdapter setColorDrawable(ColorDrawable colorDrawable) {
        mColorDrawable = colorDrawable;
        return this;
    }

    public HomeBannerAdapter setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        mOnBannerItemClickListener = onBannerItemClickListener;
        return this;
    }

}
