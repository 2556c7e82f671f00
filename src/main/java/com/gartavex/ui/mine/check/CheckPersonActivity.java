/*
 * Shows a tabbed list of reports, one CheckPersonFragment per status title, in a ViewPager2 that
 * is linked to a TabLayout. The search field's text is stored in phone. When the field loses
 * focus, the fragment list is emptied and initTabLayout rebuilds every fragment and a new adapter
 * with that keyword. The keyboard's Done action clears focus, so it also runs the search.
 * initTabLayout appends to fragments, so the list must be cleared before each rebuild or the pager
 * would get four extra pages.
 */
package com.gartavex.ui.mine.check;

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
import com.gartavex.adapter.mine.check.CheckPersonAdapter;
import com.gartavex.base.BeasActivity;
import com.gartavex.databinding.ActivityCheckPersonBinding;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 审核页面
 */
public class CheckPersonActivity extends BeasActivity {

    private ActivityCheckPersonBinding binding;
    private TabLayout tabLayout;
    private ImageButton imageBut;
    /**
     * Search keyword handed to every fragment; it is null until the field first loses focus, and
     * an empty string after a search with a blank field.
     */
    private String phone;

    private CheckPersonAdapter adapter;
    /**
     * Holds one fragment per entry of titles, in the same order, so tab position i shows the page
     * for titles[i].
     */
    private List<Fragment> fragments=new ArrayList<>();
    /**
     * Fixed-size list from Arrays.asList; its order sets the tab order and, through each
     * fragment's title, the status code that page requests.
     */
    private List<String> titles= Arrays.asList("待审核","未通过","已通过","全部");
    private ViewPager2 viewPage;

    private ClearEditText clearEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this, R.layout.activity_check_person);
        viewPage=binding.viewPage;
        tabLayout=binding.tabLayout;
        imageBut=binding.imageBut;
        clearEditText=binding.edit;

        initView();
        initTabLayout();
    }

    private void initView() {
        // On Done the keyboard is hidden and focus cleared, which fires the focus listener below
        // and so runs the search; returning true consumes Done, and any other action is left to
        // default handling.
        clearEditText.setOnEditorActionListener((v, actionId, event) -> {
            boolean rel = false;
            if (actionId == EditorInfo.IME_ACTION_DONE){
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(clearEditText.getWindowToken(),0);
                clearEditText.clearFocus();
                rel=true;
            }
            return rel;
        });

        clearEditText.setOnFocusChangeListener((v, hasFocus) -> {
            //失去焦点 关键字查询
            if (!hasFocus){
                phone= clearEditText.getText().toString();
                // Emptied first because initTabLayout only adds; without this a second search
                // would leave eight fragments for four tabs.
                fragments.clear();
                initTabLayout();
            }
        });

        imageBut.setOnClickListener(view -> finish());
    }

    private void initTabLayout() {
        //不保存页面状态
        viewPage.setSaveEnabled(false);
        titles.stream().forEach(s -> {
            CheckPersonFragment checkPersonFragment = new CheckPersonFragment(s,phone);
            fragments.add(checkPersonFragment);
        });

        // A new adapter is built on every call rather than updating the old one, so the pager
        // drops the previous pages and shows fragments carrying the new keyword.
        adapter=new CheckPersonAdapter(getSupportFragmentManager(),getLifecycle(),fragments);
        viewPage.setAdapter(adapter);

        //连接viewpage2
        TabLayoutMediator tabLayoutMediator=new TabLayoutMediator(tabLayout, viewPage, true, (tab, position) ->
                tab.setText(titles.get(position))
        );
        // The mediator created with autoRefresh true re-syncs tab labels when the adapter changes,
        // and each label is read from titles by position.
        tabLayoutMediator.attach();
    }
}
