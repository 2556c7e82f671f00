/*
 * Binds each PlaceLeftDto to an item_place_left row. The del view is hidden and the title is
 * shown. gallery_but is highlighted when colour is 1, and its taps go to the adapter's child-click
 * listener.
 */
package com.gartavex.adapter.home.check.details;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavex.R;
import com.gartavex.data.dto.PlaceLeftDto;

import java.util.List;

public class PlaceLeftAirAdapter extends BaseQuickAdapter<PlaceLeftDto, BaseViewHolder> {

  public PlaceLeftAirAdapter(@Nullable List<PlaceLeftDto> data) {
    super(R.layout.item_place_left, data);
  }



  @Override
  protected void convert(BaseViewHolder helper, PlaceLeftDto item) {
    helper.setVisible(R.id.del, false);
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
    // White is set first so a recycled row that was highlighted before does not keep the light
    // blue background.
    helper.setBackgroundRes(R.id.gallery_but, R.color.white);
    if(colour == 1){
      helper.setBackgroundRes(R.id.gallery_but, R.color.colorLightBlue);
    }
  }
}
