/*
 * Fills each item_place_left row from a PlaceLeftDto. The delete control is hidden when the show
 * flag is true, the title is shown, and gallery_but is tinted light blue for colour 1 and white
 * otherwise. Taps on gallery_but and del are reported as child clicks.
 */
package com.gartavex.adapter.home.house;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavex.R;
import com.gartavex.data.dto.PlaceLeftDto;

import java.util.List;

public class PlaceLeftAdapter extends BaseQuickAdapter<PlaceLeftDto, BaseViewHolder> {

    public PlaceLeftAdapter(List<PlaceLeftDto> data) {
        super(R.layout.item_place_left, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaceLeftDto item) {
        // The view is made VISIBLE before the flag check so a recycled row cannot stay GONE from a
        // previous item.
        helper.getView(R.id.del).setVisibility(View.VISIBLE);
        if (item.getShow()) helper.getView(R.id.del).setVisibility(View.GONE);
        helper.setText(R.id.title, item.getTitle());
        setBackground(helper, item.getColour());
        helper.addOnClickListener(R.id.gallery_but);
        helper.addOnClickListener(R.id.del);
    }

    private void setBackground(BaseViewHolder helper, Integer getColour) {
        // The default background is set first, and only a colour of exactly 1 overrides it with
        // light blue.
        helper.setBackgroundRes(R.id.gallery_but, R.color.white);
        if (getColour == 1) helper.setBackgroundRes(R.id.gallery_but, R.color.colorLightBlue);
    }
}
