/*
 * Binds each PlaceLeftDto to an item_place_left_house row in the same way, without hiding a del
 * view: the title is shown, gallery_but is highlighted when colour is 1, and its taps reach the
 * adapter's child-click listener.
 */
package com.gartavex.adapter.home.check.details;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavex.R;
import com.gartavex.data.dto.PlaceLeftDto;

import java.util.List;

public class PlaceLeftHouseAdapter extends BaseQuickAdapter<PlaceLeftDto, BaseViewHolder> {

  public PlaceLeftHouseAdapter(@Nullable List<PlaceLeftDto> data) {
    super(R.layout.item_place_left_house, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, PlaceLeftDto item) {
    helper.setText(R.id.title, item.getTitle());
    setBackground(helper,item.getColour());
    helper.addOnClickListener(R.id.gallery_but);
  }

  /**
   * 切换背景
   * @param helper
   * @param colour
   */
  private void setBackground(BaseViewHolder helper, Integer colour) {
    // Resetting to white before the check keeps recycled rows from showing a stale highlight.
    helper.setBackgroundRes(R.id.gallery_but, R.color.white);
    if(colour == 1){
      helper.setBackgroundRes(R.id.gallery_but, R.color.colorLightBlue);
    }
  }

}
