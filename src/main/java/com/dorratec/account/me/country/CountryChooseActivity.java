/*
 * Shows a single-column list of regions loaded by RegionProvider, with a side bar of session
 * headers, and returns the tapped region to the caller. start launches it for a result with
 * REQUEST_PICK_COUNTRY. A tap stores the region under the "CountryInfo" extra with
 * RESULT_COUNTRY_PICKED, and getCountryFromResult reads it back in the caller's onActivityResult.
 * Touching the side bar scrolls the list so the chosen header sits at the top, using
 * pendingScrollToTop to finish the move in the next scroll callback.
 */
package com.dorratec.account.me.country;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.CountryActivityBinding;
import app.lib.account.me.country.CountryAdapter;
import app.lib.account.me.country.Region;
import app.lib.account.me.country.RegionProvider;
import app.base.BaseActivity;
import app.filter.ResourceHelper;
import app.image.DensityUtils;

import com.dorratec.account.R;
import com.dorratec.common.util.StatusBarUtil;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CountryChooseActivity extends BaseActivity {
    /**
     * Both codes are checked together by getCountryFromResult; 200 differs from Android's
     * RESULT_OK, so a plain RESULT_OK check in the caller does not match a pick.
     */
    public static final int REQUEST_PICK_COUNTRY = 100;
    public static final int RESULT_COUNTRY_PICKED = 200;

    public static final String EXTRA_IS_BLACK_BG = "extra_is_black_bg";

    private CountryAdapter adapter;
    private GridLayoutManager layoutManager;
    private CountryActivityBinding binding;
    private boolean isBlackBg;
    //先滚动一下,再将此项置为 false
    private boolean pendingScrollToTop;

    /**
     * Returns null unless both codes match and data is present; a screen closed without a pick
     * keeps Android's default RESULT_CANCELED, so it also yields null.
     */
    @Nullable
    public static Region getCountryFromResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (RESULT_COUNTRY_PICKED != resultCode || REQUEST_PICK_COUNTRY != requestCode) {
            return null;
        }
        if (data != null) {
            return data.getParcelableExtra("CountryInfo");
        } else {
            return null;
        }
    }

    public static void start(Activity activity, boolean blackBg) {
        Intent intent = new Intent(activity, CountryChooseActivity.class);
        intent.putExtra(EXTRA_IS_BLACK_BG, blackBg);
        activity.startActivityForResult(intent, REQUEST_PICK_COUNTRY);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.me_country_act);
        binding.setCountry(new BackClickHandler());
        // Must run before setupCountryList, which builds the adapter with isBlackBg, and
        // setupCountryList must run before bindListeners, which uses the adapter it assigns.
        readBlackBgExtra();
        setupCountryList();
        bindListeners();
    }

    private void setupStatusBar() {
        StatusBarUtil.setStatusBarColor(getWindow(), ResourceHelper.getColor(this, R.color.com_color_white));
        StatusBarUtil.setStatusBarLightMode(getWindow(), true);
    }

    private void bindListeners() {
        adapter.setOnCountryClickListener(this::onCountrySelected);
        binding.sideBar.setOnTouchingSessionChangedListener(this::scrollToSession);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int recyclerHeight = recyclerView.getHeight();
                // Set only by scrollToSession after scrollToPosition brought an off-screen header
                // into view near the bottom; this scrolls a further list height minus 40dp, e.g. a
                // 1000px list where 40dp is 120px scrolls by 880px.
                if (pendingScrollToTop) {
                    pendingScrollToTop = false;
                    recyclerView.scrollBy(0, recyclerHeight - DensityUtils.dpToPx(40.0F));
                }
            }
        });
    }

    private void readBlackBgExtra() {
        isBlackBg = getIntent().getBooleanExtra(EXTRA_IS_BLACK_BG, false);
        binding.setSelected(isBlackBg);
    }

    private void setupCountryList() {
        List<Region> regions = RegionProvider.loadRegions(this.getResources());
        adapter = new CountryAdapter(isBlackBg);
        adapter.setCountries(regions);

        // A LinkedHashSet drops repeated sessions but keeps first-seen order, so type-16 regions
        // with sessions A, A, B give the side bar A then B.
        Set<String> sessionSet = new LinkedHashSet<>(regions.size());
        for (Region region : regions) {
            if (16 == region.getType()) {
                sessionSet.add(region.getSession());
            }
        }
        binding.sideBar.setSideBarSessions(sessionSet.toArray(new String[sessionSet.size()]));

        // One span in vertical orientation makes a plain single-column list, so adapter positions
        // map row by row onto the child views used in scrollToSession.
        layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    private void onCountrySelected(View view, int position,  Region region) {
        if (region != null) {
            Intent intent = new Intent();
            intent.putExtra("CountryInfo", region);
            setResult(RESULT_COUNTRY_PICKED, intent);
        }
        // Finishes even when region is null, in which case no result is set and
        // getCountryFromResult returns null for the caller.
        ActivityCompat.finishAfterTransition(this);
    }

    private void scrollToSession(String session) {
        List<Region> regions = adapter.getCountries();

        // Becomes the position of the first type-16 region whose session equals the touched one;
        // stays -1 when none matches, and then nothing scrolls.
        int session2Position = -1;
        for (Region region : regions) {
            if (16 == region.getType()
                    && region.getSession().equals(session)) {
                session2Position = regions.indexOf(region);
                break;
            }
        }

        if (session2Position >= 0) {
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // A header at or above the first visible row is reached directly with
            // scrollToPosition.
            if (session2Position <= firstVisibleItemPosition) {
                binding.recyclerView.scrollToPosition(session2Position);
            } else if (session2Position <= lastVisibleItemPosition) {
                // A visible header's child index is its offset from the first visible row, e.g.
                // position 13 with row 10 first visible is child 3, and scrolling by that child's
                // top moves it to the top edge.
                View childAt = binding.recyclerView.getChildAt(session2Position - firstVisibleItemPosition);
                int top = childAt.getTop();
                binding.recyclerView.scrollBy(0, top);
            } else {
                // A header below the screen is only brought into view here, so the flag lets
                // onScrolled push it up to near the top.
                binding.recyclerView.scrollToPosition(session2Position);
                pendingScrollToTop = true;
            }
        }
    }

    /**
     * Bound as the layout's country variable; its back action finishes the screen without setting
     * a result.
     */
    public class BackClickHandler {
        public void onBackClick(View view) {
            ActivityCompat.finishAfterTransition(CountryChooseActivity.this);
        }
    }
}
