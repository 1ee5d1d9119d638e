/*
 * Feeds a ViewPager from two parallel lists: the page count and each page's fragment come from the
 * fragment list, and each title comes from the title list at the same index.
 */
package app.banner2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentTitlePagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentTitlePagerAdapter(FragmentManager fm, List<Fragment> fragments , List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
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
        // Any exception from the title lookup, such as a shorter or null titles list, falls back
        // to the superclass title instead of failing.
        try {
            return titles.get(position);
        }catch (Exception e){
            return super.getPageTitle(position);
        }
    }
}
