/*
 * Binds left-hand list rows that show a title, a delete control and a button tinted by a colour
 * code; taps on the button and the delete control go to the adapter's child click listener.
 */
package com.gartavex.adapter.home.air;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavex.R;
import com.gartavex.data.dto.PlaceLeftDto;

import java.util.List;

public class AirLeftAdapter extends BaseQuickAdapter<PlaceLeftDto, BaseViewHolder> {

    public AirLeftAdapter(List<PlaceLeftDto> placeLeftVo) {
        super(R.layout.item_place_left,placeLeftVo);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaceLeftDto item) {
        // Shown first because a recycled row may still hold GONE from an item whose show flag was
        // true.
        helper.getView(R.id.del).setVisibility(View.VISIBLE);
        if (item.getShow()){
            helper.getView(R.id.del).setVisibility(View.GONE);
        }
        helper.setText(R.id.title, item.getTitle());
        setBackground(helper, item.getColour());
        helper.addOnClickListener(R.id.gallery_but);
        helper.addOnClickListener(R.id.del);
    }

    private void setBackground(BaseViewHolder helper, Integer colour) {
        // White is set first so a recycled row loses an earlier blue; only colour 1 gives light
        // blue.
        helper.setBackgroundRes(R.id.gallery_but,R.color.white);
        if (colour == 1) helper.setBackgroundRes(R.id.gallery_but, R.color.colorLightBlue);
    }
}
