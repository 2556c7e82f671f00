/*
 * Sets up an image banner whose pages use a rounded-image item layout. It tells the base class
 * which view in that layout receives each image. Each page is made 24 dp narrower than the width
 * the base class computes.
 */
package com.gartavex.library.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.gartavex.library.R;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseImageBanner;

public class RadiusImageBanner extends BaseImageBanner<RadiusImageBanner> {

    public RadiusImageBanner(Context context) {
        super(context);
    }

    public RadiusImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.xui_adapter_radius_image;
    }


    @Override
    protected int getImageViewId() {
        return R.id.riv;
    }


    @Override
    public int getItemWidth() {
        // Converts 24 dp to pixels for the current screen density and subtracts it. For example,
        // at density 2.0 a 1080 px base width becomes 1080 − 48 = 1032 px.
        return super.getItemWidth() - DensityUtils.dp2px(getContext(), 24);
    }

}
