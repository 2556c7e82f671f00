/*
 * Binds each MineDto to an item_mine_list row: convert sets the title text, picks the row icon
 * from the numeric colour code, and registers the gallery_but child view for click events so the
 * host can tell which row's button was tapped.
 */
package com.gartavex.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavex.R;
import com.gartavex.data.dto.MineDto;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineDto, BaseViewHolder> {

    public MineAdapter(List<MineDto> mineList) {
        super(R.layout.item_mine_list, mineList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineDto item) {
        helper.setText(R.id.title,item.getTitle());
        setBackground(helper,item.getColour());
        // addOnClickListener sends gallery_but taps to the adapter's item child click listener
        // rather than to the whole-row listener.
        helper.addOnClickListener(R.id.gallery_but);
    }

    private void setBackground(BaseViewHolder helper, Integer colour) {
        // The divider is made visible first because holders are reused; without this, a row
        // recycled from the code-11 row would keep its divider hidden.
        helper.setVisible(R.id.mine_line,true);
        // Codes 1 to 11 each select one icon; any other value leaves the image view as the
        // recycled holder last set it.
        switch (colour){
            case 1:
                //实名
                helper.setImageResource(R.id.mine_image,R.drawable.ic_staff_show);
                break;
            case 2:
                //客户管理
                helper.setImageResource(R.id.mine_image,R.drawable.ic_dispatch_show);
                break;
            case 3:
                //验收管理
                helper.setImageResource(R.id.mine_image,R.drawable.ic_check_show);
                break;
            case 4:
                //重置登录密码
                helper.setImageResource(R.id.mine_image,R.drawable.ic_reset_show);
                break;
            case 5:
                //重置蓝牙
                helper.setImageResource(R.id.mine_image,R.drawable.ic_blue_show);
                break;
            case 6:
                //开启区域定位
                helper.setImageResource(R.id.mine_image,R.drawable.ic_region_show);

                break;
            case 7:
                //清除缓存
                helper.setImageResource(R.id.mine_image,R.drawable.ic_cache_show);

                break;
            case 8:
                //版本更新
                helper.setImageResource(R.id.mine_image,R.drawable.ic_renew_show);
                break;
            case 9:
                //关于
                helper.setImageResource(R.id.mine_image,R.drawable.ic_about_show);
                break;
            case 10:
                //公司实名
                helper.setImageResource(R.id.mine_image,R.drawable.ic_user_show);
                break;
            case 11:
                //退出登录
                helper.setImageResource(R.id.mine_image,R.drawable.log_off);
                helper.setVisible(R.id.mine_line,false);
                break;
        }
    }

}
