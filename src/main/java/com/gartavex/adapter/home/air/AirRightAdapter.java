/*
 * Binds cells for picture slots: a slot with a path shows that picture and an upload control, and
 * a slot without one shows an add icon.
 */
package com.gartavex.adapter.home.air;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavex.R;
import com.gartavex.data.dto.air.AirPicDto;

import java.util.List;

public class AirRightAdapter extends BaseQuickAdapter<AirPicDto, BaseViewHolder> {


    public AirRightAdapter(List<AirPicDto> data) {
        super(R.layout.item_air_right,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirPicDto item) {
        if (!TextUtils.isEmpty(item.getPath())) {
            // Glide crops to fill the cell, shows a light colour while loading and caches both
            // source and resized images on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f4)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(helper.itemView.getContext())
                    .load(item.getPath())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.select_pic));
            helper.setVisible(R.id.up_pic,true);
            helper.addOnClickListener(R.id.up_pic);
        } else {
            helper.setVisible(R.id.up_pic, false);
            // The upload control's listener is cleared because a recycled cell may still carry the
            // one added while it held a picture.
            helper.itemView.findViewById(R.id.up_pic).setOnClickListener(null);
            helper.setImageResource(R.id.select_pic, R.drawable.ic_add_but);
        }
        // Delete and the picture stay clickable whether or not the slot has a path.
        helper.addOnClickListener(R.id.delete_norm);
        helper.addOnClickListener(R.id.select_pic);
    }
}
