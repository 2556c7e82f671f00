/*
 * Builds a filter bar: a row of equal-width tabs above a FrameLayout that stacks the content view,
 * a dimming mask and a half-screen popup frame, in that order from bottom to top. Tab i and popup
 * child i share index i because setDropDownMenu adds both in list order. currentTabPosition holds
 * that shared index for the open pair, or -1 when none is open. Clicking a tab opens its popup, or
 * closes it if it is already open, and clicking the mask closes it.
 */
package com.gartavex.library.spinner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartavex.library.R;

import java.util.List;

/**
 * 下拉筛选菜单：一排标签，点击标签在其下方展开对应的筛选视图（半透明遮罩盖住内容，点遮罩收起）。
 */
public class DropDownMenu extends LinearLayout {
    private static final int SELECTED_COLOR = Color.parseColor("#299EE3");
    private static final int UNSELECTED_COLOR = Color.parseColor("#333333");
    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    // 当前展开的标签位置，-1 为都未展开
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View underLine = new View(context);
        underLine.setBackgroundColor(Color.parseColor("#E0E0E0"));
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, dp(1)));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 设置标签、各标签的筛选视图和内容视图
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Each tab needs exactly one popup view at the same index, because switchMenu shows
        // popupMenuViews child i for tab i.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        // Must run once before any tab is clicked, because closeMenu and switchMenu use maskView
        // and popupMenuViews, which are created only here.
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
        }
        // Added at index 0 so it stays below the mask and the popup frame added after it.
        containerView.addView(contentView, 0);
        maskView = new View(getContext());
        // The ARGB value has alpha 0x88, so the content stays partly visible under a grey veil.
        maskView.setBackgroundColor(0x88888888);
        maskView.setOnClickListener(v -> closeMenu());
        maskView.setVisibility(GONE);
        containerView.addView(maskView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        // The popup area is half the screen height, for example 960px on a 1920px-tall display.
        // Each filter view inside it takes its own wrapped height.
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.5f);
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
        for (View view : popupViews) {
            view.setBackgroundColor(Color.WHITE);
            view.setVisibility(GONE);
            popupMenuViews.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void addTab(String text, int position) {
        TextView tab = new TextView(getContext());
        tab.setSingleLine();
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(UNSELECTED_COLOR);
        tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.drop_down_unselected_icon, 0);
        tab.setPadding(dp(5), dp(12), dp(5), dp(12));
        tab.setText(text);
        tab.setOnClickListener(v -> switchMenu(position));
        // Zero width with weight 1 shares the row evenly among the tabs.
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
    }

    /**
     * 改变当前展开标签的文字
     */
    public void setTabText(String text) {
        // Does nothing when no tab is open, so it has to be called before closeMenu, for example
        // right after a choice in the open popup.
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    /**
     * 收起菜单
     */
    public void closeMenu() {
        if (currentTabPosition != -1) {
            setTabSelected(currentTabPosition, false);
            popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            currentTabPosition = -1;
        }
    }

    private void switchMenu(int position) {
        if (currentTabPosition == position) {
            closeMenu();
            return;
        }
        // Going from tab 0 to tab 2 first resets tab 0 and hides its popup, then opens tab 2.
        closeMenu();
        currentTabPosition = position;
        setTabSelected(position, true);
        popupMenuViews.getChildAt(position).setVisibility(VISIBLE);
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }

    private void setTabSelected(int position, boolean selected) {
        TextView tab = (TextView) tabMenuView.getChildAt(position);
        tab.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
        tab.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                selected ? R.mipmap.drop_down_selected_icon : R.mipmap.drop_down_unselected_icon, 0);
    }

    private int dp(float value) {
        // Converts dp to pixels at the screen density and truncates the result. For example,
        // dp(12) is 24px at density 2.0, and dp(1) is 1px at density 1.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
