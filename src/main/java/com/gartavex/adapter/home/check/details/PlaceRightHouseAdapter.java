/*
 * Binds PicListOne entries to picture slots that show either an image or an add button, plus a
 * one-line summary of the recorded problem. When a problem code is present, the summary joins
 * region, part, project and a problem label. When there is no problem, the summary and description
 * views are hidden and the container gets the ic_add_up background.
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
import com.gartavex.data.vo.house.PicListOne;

import java.util.List;

public class PlaceRightHouseAdapter  extends BaseQuickAdapter<PicListOne, BaseViewHolder> {

  public PlaceRightHouseAdapter(@Nullable List<PicListOne> data)
  {
    super(R.layout.item_place_right_house, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, PicListOne item)
  {
    if(!TextUtils.isEmpty(item.getSrc())){
      RequestOptions options = new RequestOptions()
        .centerCrop()
        .placeholder(R.color.color_f4)
        .diskCacheStrategy(DiskCacheStrategy.ALL);
      Glide.with(helper.itemView.getContext())
        .load(item.getSrc())
        .apply(options)
        .into((ImageView)helper.getView(R.id.select_pic));
    }else{
      helper.setImageResource(R.id.select_pic, R.drawable.ic_add_but);
    }
    // The description is set on every bind, even when the problem branch below hides it.
    helper.setText(R.id.text_norm, item.getDes());

    //问题描述
    String problem = item.getProblem();
    if(TextUtils.isEmpty(problem)){
      helper.setVisible(R.id.reaion_text, false);
      helper.setVisible(R.id.text_norm, false);
      helper.setBackgroundRes(R.id.up_linera, R.drawable.ic_add_up);
    }else{
      helper.setVisible(R.id.reaion_text, true);
      helper.setVisible(R.id.text_norm, true);
      helper.setBackgroundRes(R.id.up_linera,R.color.white);
      // Codes 1, 2 and 3 map to the appearance, function and safety labels. Any other non-empty
      // code keeps the "no abnormality seen" label.
      String prob= "未见异常";
      if(problem.equals("1")){
        prob = "外观";
      }else if(problem.equals("2")){
        prob = "功能";
      }else if(problem.equals("3")){
        prob = "安全";
      }
      String reg=item.getRegion();
      String par=item.getPart();
      String pro=item.getProject();
      reg=TextUtils.isEmpty(reg)?"无":reg;
      par=TextUtils.isEmpty(par)?"无":par;
      pro=TextUtils.isEmpty(pro)?"无":pro;
      // Empty parts become the "none" text, so region "Kitchen", an empty part, project "Tile" and
      // code "3" give "Kitchen - 无 - Tile - 安全".
      String reaion_text = reg +" - "+par+" - "+pro+" - "+prob;
      helper.setText(R.id.reaion_text, reaion_text);
    }
    helper.addOnClickListener(R.id.select_pic);
  }
}
