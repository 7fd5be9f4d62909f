/*
 * Serves a fixed list of fragments to a ViewPager by position; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown fragment is resumed. The list is kept by
 * reference, so changes made by the caller show up in getCount.
 */
package app.library;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public FragmentTabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
