/*
 * Supplies a ViewPager with pages from a fragment list and, optionally, tab labels from a parallel
 * string array; clear empties both and tells the pager to rebuild.
 */
package com.norrovex.learning.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentTitlePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public FragmentTitlePagerAdapter(FragmentManager tab, List<Fragment> fragments) {
        super(tab);
        this.fragments = fragments;
    }

    public FragmentTitlePagerAdapter(FragmentManager tab, List<Fragment> fragments, String[] titles) {
        super(tab);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Empties the caller's own fragment list in place, drops the titles and then notifies the
     * pager, after which getCount reports 0 and no page has a title.
     */
    public void clear() {
        if (fragments != null) {
            fragments.clear();
        }
        titles = null;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null) {
            // The array is indexed by page position, so it needs an entry for every page the
            // fragment list produces.
            return titles[position];
        }
        return null;
    }
}
