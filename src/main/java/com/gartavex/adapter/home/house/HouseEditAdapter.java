/*
 * Feeds ViewPager2 from a list of fragments built by the caller. The page count is the list size,
 * and each position returns the fragment stored at that index.
 */
package com.gartavex.adapter.home.house;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages made of the fragments the screen built; the list is read as it is at each call,
 * so a screen that refills it and sets a new adapter shows the new pages.
 */
public class HouseEditAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public HouseEditAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position must be below fragments.size(); an empty list yields zero pages.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
