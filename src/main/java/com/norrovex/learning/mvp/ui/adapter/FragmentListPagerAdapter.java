/*
 * Feeds a fixed list of fragments and optional tab titles to a ViewPager through
 * FragmentStatePagerAdapter. The pager asks getCount for the page total, getItem for the fragment
 * at a position and getPageTitle for that page's label.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * <p>操作fragment的类</p>
 */

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentListPagerAdapter(FragmentManager fragmentManager,
                                    List<Fragment> fragments,
                                    List<String> titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /*
     * 得到一个Fragment
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /*
     * title
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null) {
            // Titles are read with the same index as the fragments, so a titles list shorter than
            // the fragment list throws IndexOutOfBoundsException for the later pages.
            return titles.get(position);
        } else {
            return null;
        }
    }
}
