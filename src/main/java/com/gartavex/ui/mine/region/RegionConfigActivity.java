/*
 * Keeps a user-editable list of region names that is saved as one comma-joined preference string.
 * On create, the activity builds the title bar and a one-column list backed by the shared regions
 * list, then loads the saved string into it. The title action opens an input dialog that appends a
 * region, and tapping an item asks for confirmation before deleting it. Every change calls
 * addMMKV, which rewrites the saved string from the whole list.
 */
package com.gartavex.ui.mine.region;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.adapter.SpacesItemDecoration;
import com.gartavex.adapter.mine.region.RegionConfigAdapter;
import com.gartavex.base.BeasActivity;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.databinding.ActivityRegionConfigBinding;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

public class RegionConfigActivity extends BeasActivity {

    private TitleBar title;
    /**
     * Shared by reference with the adapter, so changes made here only show on screen after a
     * notify call.
     */
    private List<String> regions = new ArrayList<>();
    private ActivityRegionConfigBinding binding;

    private RecyclerView recyclerView;
    private RegionConfigAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_region_config);
        title = binding.title;
        recyclerView = binding.recycler;
        initView();
        initData();
    }

    private void initData() {
        // Reads the string written by addMMKV; an empty or missing value leaves the list empty.
        String string = MVUtils.getString("custom_region_config");
        if (!TextUtils.isEmpty(string)) {
            // For example, "north,south" becomes two entries, and any comma typed inside a single
            // name also splits it here.
            String[] s = string.split(",");
            for(String ss:s){
                regions.add(ss);
            }
        }
    }

    private void initView() {
        title.setLeftClickListener(v -> finish())
                .addAction(new TitleBar.TextAction("新增") {
                               @Override
                               public void performAction(View view) {
                                   addRegion();
                               }
                           }
                );
        // The adapter is built from the same list object that initData fills afterwards.
        adapter=new RegionConfigAdapter(regions);
        // A span count of 1 lays the grid out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),1));
        recyclerView.addItemDecoration(new SpacesItemDecoration(15));
        recyclerView.setAdapter(adapter);
        // Taps on an item's child views play the click animation and then open the delete
        // confirmation for that position.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            view.startAnimation(AnimationUtils.loadAnimation(RegionConfigActivity.this, R.anim.item_click_animation));
            removeRegion(position);
        });
    }

    private void removeRegion(int position) {
        // 弹框确定删除
        new MaterialDialog.Builder(this)
                .iconRes(R.drawable.icon_tip)
                .title(R.string.tip_infos)
                .content("确定清除区域")
                .positiveText("确认")
                .onPositive((dialog, which) -> {
                    // The position is the one captured when the item was tapped, so it names the
                    // entry shown at that moment.
                    regions.remove(position);
                    adapter.notifyDataSetChanged();
                    // Saves the shorter list, which removes the key once the last entry is gone.
                    addMMKV();
                    dialog.dismiss();
                })
                .negativeText("取消")
                .onNegative((dialog, which) ->{
                   dialog.dismiss();
                })
                .autoDismiss(false)
                .show();


    }

    private void addRegion() {
        new MaterialDialog.Builder(this).customView(R.layout.dialog_send_number,true)
                .title("新增区域")
                .positiveText(R.string.lab_submit)
                .onPositive((dialog, which) -> {
                    EditText numberInput=dialog.getView().findViewById(R.id.number_text);
                    String s = numberInput.getText().toString();
                    // A blank name only shows a warning, and the dialog still closes below without
                    // adding anything.
                    if(TextUtils.isEmpty(s)) XToastUtils.warning("区域不能为空");
                    else{
                        regions.add(s);
                        adapter.notifyDataSetChanged();
                        addMMKV();
                    }

                    dialog.dismiss();
                })
                .negativeText(R.string.lab_cancel)
                .onNegative((dialog, which) ->{
                    dialog.dismiss();
                })
                .autoDismiss(false)
                .show();

    }

    /**
     * Joins entries in list order, e.g. ["north","south"] gives "north,south".
     */
    private void addMMKV() {
        if(regions.size()>0){
            StringBuilder buffer=new StringBuilder();
            for (int i = 0; i < regions.size(); i++) {
                if(i==0) buffer.append(regions.get(i));
                else buffer.append(","+regions.get(i));
            }
            MVUtils.put("custom_region_config",buffer.toString());
        }else {
            // Removes the key instead of storing an empty string, so initData reads nothing back.
            MVUtils.removeKey("custom_region_config");
        }
    }
}
