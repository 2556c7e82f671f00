/*
 * Hosts four review-list tabs in a ViewPager2, one CheckListFragment per entry in titles, with a
 * phone search box above them. When a search finishes, the IME done action clears focus, and the
 * focus listener then stores the typed phone. It also empties fragments and rebuilds the adapter
 * and tab mediator, so every tab reloads with that filter. TabLayoutMediator labels each tab by
 * position from titles, so titles and fragments must stay in the same order.
 */
package com.gartavex.ui.home.check;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gartavex.R;
import com.gartavex.adapter.home.check.CheckListAdapter;
import com.gartavex.base.BeasActivity;
import com.gartavex.databinding.ActivityCheckListBinding;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 审核列表
 */
public class CheckListActivity extends BeasActivity {

    private static final String TAG = "CheckListActivity";

    /**
     * The order here sets both the tab labels and the page order; the fragment turns the first
     * three titles into status codes.
     */
    private List<String> titles = Arrays.asList("待审核", "未通过", "已通过", "全部");
    /**
     * Only initTabLayout fills this list, and it appends four entries on each call, so the list
     * must be cleared before any rebuild or the pages would double.
     */
    private List<Fragment> fragments = new ArrayList<>();

    //ViewPager2
    private ViewPager2 viewPage;
    private CheckListAdapter adapter;
    private TabLayout tabLayout;
    private ImageButton imageBut;
    private ClearEditText clearEditText;

    private ActivityCheckListBinding binding;

    /**
     * Stays null until the search box first loses focus, then is passed unchanged to every new
     * fragment as its filter.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_list);
        viewPage = binding.viewPage;
        tabLayout = binding.tabLayout;
        imageBut = binding.imageBut;
        clearEditText = binding.edit;

        initView();
        initTabLayout();
    }

    private void initView() {
        clearEditText.setOnEditorActionListener((v, actionId, event) ->{
            boolean flag = false;
            // Only the DONE action is consumed; clearing focus below is what fires the focus
            // listener that reloads the tabs.
            if (actionId == EditorInfo.IME_ACTION_DONE){
                //先隐藏键盘
                ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(clearEditText.getWindowToken(), 0);
                //再失去焦点
                clearEditText.clearFocus();
                flag = true;
            }
            return flag;
        });

        clearEditText.setOnFocusChangeListener((v, hasFocus) ->{
            // Reloads on focus loss rather than on each keystroke; the list is cleared first
            // because initTabLayout adds four new fragments to it.
            if (!hasFocus){
                phone = clearEditText.getText().toString();
                fragments.clear();
                initTabLayout();
            }
        });

        imageBut.setOnClickListener(view ->{
            finish();
        });
    }

    private void initTabLayout(){
        // Turns off the pager's state saving so it does not restore earlier pages' state over the
        // freshly built fragments.
        viewPage.setSaveEnabled(false);
        titles.stream()
                .forEach(title->{
                    fragments.add(new CheckListFragment(title,phone));
                });
        adapter = new CheckListAdapter(getSupportFragmentManager(),getLifecycle(),fragments);
        viewPage.setAdapter(adapter);
        new TabLayoutMediator(tabLayout,viewPage,true,(tab, index) -> tab.setText(titles.get(index))).attach();
    }
}
