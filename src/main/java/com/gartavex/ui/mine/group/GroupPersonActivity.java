/*
 * Hosts three tab pages of dispatch records, one GroupPersonFragment for each entry in titles,
 * shown in a ViewPager2 and labelled by a TabLayout. onCreate binds the layout and caches the
 * views. initView then wires the back button, builds the fragments, hands them to the adapter and
 * attaches the mediator.
 */
package com.gartavex.ui.mine.group;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gartavex.R;
import com.gartavex.adapter.mine.group.GroupPersonAdapter;
import com.gartavex.base.BeasActivity;
import com.gartavex.databinding.ActivityGroupPersonBinding;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GroupPersonActivity extends BeasActivity {
    private ActivityGroupPersonBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    private GroupPersonAdapter adapter;
    private ViewPager2 viewPage;
    /**
     * Order matters: the tab at position i is labelled with titles.get(i) and its fragment is
     * built from the same string, so a tab's label matches the status its page loads.
     */
    private List<String> titles = Arrays.asList("未服务","服务中","服务结束");
    private TabLayout tabLayout;
    private TitleBar titleReport;
    @Override
    
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_person);
        viewPage =  binding.viewPage;
        tabLayout =  binding.tabLayout;
        titleReport=  binding.titleReport;
        initView();
    }


    private void initView() {
        titleReport.setLeftClickListener(v-> finish());
        // With state saving off, the pager is rebuilt after recreation instead of being restored
        // from saved state.
        viewPage.setSaveEnabled(false);
        titles.stream().forEach(item->{
            GroupPersonFragment fragment = new GroupPersonFragment(item);
           fragments.add(fragment);
        });
        adapter = new GroupPersonAdapter(getSupportFragmentManager(),getLifecycle(),fragments);
        viewPage.setAdapter(adapter);
        // The true argument makes the mediator rebuild the tabs whenever the adapter reports a
        // data change.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPage,true,
                (tab, position) -> tab.setText(titles.get(position)));
        tabLayoutMediator.attach();
    }
}
