/*
 * Binds HouseDetails records into item_place_right rows. The photo slot loads the stored path with
 * Glide or falls back to an add icon. The description panel is white and shows a region - part -
 * project - category line when a problem code exists. Otherwise it hides both texts and shows the
 * ic_add_up background. The panel, photo and delete control always report child clicks, and up_pic
 * reports them only when a photo path is present.
 */
package com.gartavex.adapter.home.house;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavex.R;
import com.gartavex.room.admin.HouseDetails;

import java.util.List;

public class PlaceRightAdapter extends BaseQuickAdapter<HouseDetails, BaseViewHolder> {
    public PlaceRightAdapter(List<HouseDetails> data) {
        super(R.layout.item_place_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDetails item) {
        // Glide center-crops, shows color_f4 until the image arrives and caches on disk. up_pic
        // becomes visible and clickable only here.
        if (!TextUtils.isEmpty(item.getPath())) {
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f4)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(helper.itemView.getContext())
                    .load(item.getPath())
                    .apply(requestOptions)
                    .into((ImageView) helper.getView(R.id.select_pic));
            helper.setVisible(R.id.up_pic, true);
            helper.addOnClickListener(R.id.up_pic);
        } else {
            // The else branch resets the image and hides up_pic, so a recycled row never shows a
            // stale photo button.
            helper.setImageResource(R.id.select_pic, R.drawable.ic_add_but);
            helper.setVisible(R.id.up_pic, false);
        }
        helper.setText(R.id.text_norm, item.getDes());
        String problem = item.getProblem();
        if (TextUtils.isEmpty(problem)) {
            helper.setVisible(R.id.reaion_text, false);
            helper.setVisible(R.id.text_norm, false);
            helper.setBackgroundRes(R.id.up_linera, R.drawable.ic_add_up);
        } else {
            helper.setVisible(R.id.reaion_text, true);
            helper.setVisible(R.id.text_norm, true);
            helper.setBackgroundRes(R.id.up_linera, R.color.white);
            String prblemStr = "未见异常";
            // "1", "2" and "3" map to 外观, 功能 and 安全. Any other non-empty code keeps 未见异常.
            if (problem.equals("1"))
                prblemStr = "外观";
            else if (problem.equals("2"))
                prblemStr = "功能";
            else if (problem.equals("3"))
                prblemStr = "安全";
            String reion = TextUtils.isEmpty(item.getRegion()) ? "无" : item.getRegion(); //空间
            String place = TextUtils.isEmpty(item.getPart()) ? "无" : item.getPart();
            String thing = TextUtils.isEmpty(item.getProject()) ? "无" : item.getProject();
            // Each blank piece becomes 无, so region "Kitchen", an empty part, project "tile" and
            // problem "3" give "Kitchen - 无 - tile - 安全".
            helper.setText(R.id.reaion_text, reion + " - " + place + " - " + thing + " - " + prblemStr);
        }
        helper.addOnClickListener(R.id.up_linera);
        helper.addOnClickListener(R.id.select_pic);
        helper.addOnClickListener(R.id.delete_norm);
    }
}
