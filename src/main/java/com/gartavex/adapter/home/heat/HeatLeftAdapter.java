/*
 * Fills each item_place_left row from a PlaceLeftDto with its title, a delete control hidden when
 * the show flag is true, and a gallery_but background of white or light blue, and it reports taps
 * on gallery_but and del as child clicks.
 */
package com.gartavex.adapter.home.heat;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavex.R;
import com.gartavex.data.dto.PlaceLeftDto;

import java.util.List;

public class HeatLeftAdapter extends BaseQuickAdapter<PlaceLeftDto, BaseViewHolder> {

    public HeatLeftAdapter(List<PlaceLeftDto> data) {
        super(R.layout.item_place_left, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaceLeftDto item) {
        // Visibility is reset to VISIBLE first because rows are recycled and could still carry
        // GONE from an earlier item.
        helper.getView(R.id.del).setVisibility(View.VISIBLE);
        if (item.getShow()) helper.getView(R.id.del).setVisibility(View.GONE);
        helper.setText(R.id.title, item.getTitle());
        setBackground(helper, item.getColour());
        helper.addOnClickListener(R.id.gallery_but);
        helper.addOnClickListener(R.id.del);
    }

    private void setBackground(BaseViewHolder helper, Integer getColour) {
        // White is applied first, and only colour 1 switches to light blue, so 0 or 2 stay white.
        helper.setBackgroundRes(R.id.gallery_but, R.color.white);
        if (getColour == 1) helper.setBackgroundRes(R.id.gallery_but, R.color.colorLightBlue);
    }
}
