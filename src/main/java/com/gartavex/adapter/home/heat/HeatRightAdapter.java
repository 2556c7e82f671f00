/*
 * Binds HeatDetails records into item_place_right rows. Each row has a photo slot, loaded with
 * Glide when a path exists or showing an add icon otherwise, and a description panel whose look
 * depends on whether a problem code is set. With a code, the panel is white and shows the
 * description plus a region - part - category line. Without one, both texts hide and the ic_add_up
 * background shows. Taps on the panel, photo and delete control go to the child-click listener,
 * and taps on up_pic go there only when a photo exists.
 */
package com.gartavex.adapter.home.heat;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavex.R;
import com.gartavex.room.admin.HeatDetails;

import java.util.List;

public class HeatRightAdapter extends BaseQuickAdapter<HeatDetails, BaseViewHolder> {

    public HeatRightAdapter(List<HeatDetails> data) {
        super(R.layout.item_place_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeatDetails item) {
        // Glide center-crops into the view, shows color_f4 while loading and caches on disk.
        // up_pic is made visible and clickable only in this branch.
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
            // Both branches set select_pic and up_pic, so a recycled row does not keep the
            // previous item's image or button state.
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
            // Codes "1", "2" and "3" map to 外观, 功能 and 安全. Any other non-empty code keeps 未见异常, so
            // problem "2" gives 功能.
            if (problem.equals("1"))
                prblemStr = "外观";
            else if (problem.equals("2"))
                prblemStr = "功能";
            else if (problem.equals("3"))
                prblemStr = "安全";
            String reion = TextUtils.isEmpty(item.getRegion()) ? "无" : item.getRegion(); //空间
            String place = TextUtils.isEmpty(item.getPart()) ? "无" : item.getPart();
            // A missing region or part becomes 无, so an empty region, part "wall" and problem "1"
            // give "无 - wall - 外观".
            helper.setText(R.id.reaion_text, reion + " - " + place + " - " + prblemStr);
        }

        helper.addOnClickListener(R.id.up_linera);
        helper.addOnClickListener(R.id.select_pic);
        helper.addOnClickListener(R.id.delete_norm);
    }

}
