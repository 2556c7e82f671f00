/*
 * Shows picture slots from a list of image URL strings. A non-empty string is loaded into
 * select_pic through Glide, while a null or empty string shows the add-button drawable. Taps on
 * select_pic reach the adapter's child-click listener in both cases.
 */
package com.gartavex.adapter.home.check.details;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavex.R;

import java.util.List;

public class PlaceRightAirAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

  public PlaceRightAirAdapter(@Nullable List<String> data) {
    super(R.layout.item_place_air_right, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    if(!TextUtils.isEmpty(item)){
      // Center-crop fills the slot, and the f4 colour shows while the image loads. ALL caches both
      // the source image and the transformed image on disk.
      RequestOptions options = new RequestOptions()
        .centerCrop()
        .placeholder(R.color.color_f4)
        .diskCacheStrategy(DiskCacheStrategy.ALL);
      Glide.with(helper.itemView.getContext())
        .load(item)
        .apply(options)
        .into((ImageView)helper.getView(R.id.select_pic));
    }else{
      helper.setImageResource(R.id.select_pic, R.drawable.ic_add_but);
    }
    helper.addOnClickListener(R.id.select_pic);
  }
}
