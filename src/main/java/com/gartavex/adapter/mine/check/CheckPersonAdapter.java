/*
 * Passes the fragment manager, lifecycle and fragment list on to HouseEditAdapter unchanged, so
 * the pages are the given fragments in list order and nothing else differs.
 */
package com.gartavex.adapter.mine.check;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.gartavex.adapter.home.house.HouseEditAdapter;

import java.util.List;

/**
 * Tab pages of this screen: the same fragment-list pager as {@link HouseEditAdapter}.
 */
public class CheckPersonAdapter extends HouseEditAdapter {
    public CheckPersonAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle, fragments);
    }
}
