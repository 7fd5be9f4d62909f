/*
 * Feeds a ViewPager2 from a replaceable list of Fragment instances: the page count and each
 * created page come from the current list, and setFragments swaps the list and asks for a full
 * refresh. A null list gives zero pages.
 */
package app.library;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * 片段列表适配
 */
public class FragmentStateListAdapter extends FragmentStateAdapter {
    private ArrayList<Fragment> fragments;

    public FragmentStateListAdapter(@NonNull FragmentActivity fragmentActivity, final ArrayList<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(final ArrayList<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return (null == fragments) ? null : fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return null == fragments ? 0 : fragments.size();
    }
}
