/*
 * Serves a fixed list of fragments to a ViewPager by position, with the page count taken from the
 * list's size. FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem is
 * asked for a position only once.
 */
package com.galranix.android.zhuoqiuqiu.shell.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
