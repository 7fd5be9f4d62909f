/*
 * Runs a three-page selection flow in a ViewPager2 whose pages are moved only by the view model's
 * pageCounter, never by swiping. The pageCounter observer moves the pager and advances the
 * progress bar. When the counter leaves the 0 to 2 range, it binds the tags and finishes the
 * activity. A page-change callback plays the first page's guide video only while that page is
 * showing.
 */
package com.dorratec.dj.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel.RuleViewModel;
import app.base.BaseActivity;
import app.databinding.SelectFavoriteBinding;
import app.player.VideoGuideFragment;
import app.player.RuleSelectFragment;
import app.player.FavoriteTypeModel;

import com.dorratec.dj.R;

import java.util.ArrayList;

public class SelectFavoriteActivity extends BaseActivity {

    private static final String TAG = SelectFavoriteActivity.class.getSimpleName();
    private SelectFavoriteBinding binding;
    /**
     * Reassigned in onCreate to the restored instance after recreation, so playback calls reach
     * the fragment the pager actually shows.
     */
    private VideoGuideFragment firstFragment = new VideoGuideFragment();
    private FavoriteTypeModel secondFragment = new FavoriteTypeModel();
    private RuleSelectFragment thirdFragment = new RuleSelectFragment();
    private RuleViewModel viewModel;
    private FavoritePagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_favorite);
        binding.setActivity(this);

        viewModel = obtainViewModel(RuleViewModel.class);
        viewModel.loadRuleList();

        int value = 0;
        binding.progressBar.setProgress(value);
        // Set before observing so the observer fires at once with 0 and shows the first page.
        viewModel.pageCounter.setValue(value);
        viewModel.pageCounter.observe(this, this::onTabIndexChanged);

        // 重建时页面由 ViewPager2 恢复（标签 "f" + 位置），不会再调用 createFragment
        Fragment restoredGuide = getSupportFragmentManager().findFragmentByTag("f0");
        if (restoredGuide instanceof VideoGuideFragment) {
            firstFragment = (VideoGuideFragment) restoredGuide;
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        fragments.add(thirdFragment);

        pagerAdapter = new FavoritePagerAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // With swiping off, only pageCounter updates can change the page.
        binding.viewPager.setUserInputEnabled(false);

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * Progress is 50 times the index, so pages 0, 1 and 2 give 0, 50 and 100. An index of 3, or -1
     * from going back on page 0, binds the tags and closes the activity.
     */
    private void onTabIndexChanged(Integer index) {
        binding.viewPager.setCurrentItem(index, true);
        if (index >= 3 || index < 0) {
            viewModel.bindTags(viewModel.getRuleListList());
            finish();
        }
        int progressValue = 50 * index;
        binding.progressBar.setProgress(progressValue, true);
    }

    /**
     * Only tabId 0 changes the counter, by calling decrementCounter; the observer then reacts to
     * the new value.
     */
    public void onPrimaryTabSelected(int tabId) {
        if (tabId == 0) {
            viewModel.decrementCounter();
        }
    }

    public void onCloseClick() {
        finish();
    }

    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Page 0 hides the left button and plays the guide; any other page shows the button
            // and pauses the guide.
            if (position == 0) {
                binding.titleBar.setLeftButtonVisibility(View.INVISIBLE);
                firstFragment.startPlayback();
            } else {
                binding.titleBar.setLeftButtonVisibility(View.VISIBLE);
                firstFragment.pausePlayback();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the guide only when the first page is current, so returning on a later page
        // stays silent.
        if (binding.viewPager.getCurrentItem() == 0) {
            firstFragment.startPlayback();
        }
    }

    public class FavoritePagerAdapter extends FragmentStateAdapter {

        private ArrayList<Fragment> fragments;

        public FavoritePagerAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<Fragment> fragments) {
            super(fragmentActivity);
            this.fragments = fragments;
        }

        @Override
        @NonNull
        public Fragment createFragment(int position) {
            // Returns the instances built by the activity, not new ones, and the page count equals
            // the list size of three.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
