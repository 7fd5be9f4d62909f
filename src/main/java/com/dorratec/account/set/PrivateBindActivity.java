/*
 * Shows a binding screen with a white status bar and copies the region picked in the country
 * chooser into an AccountBindViewModel. onCreate inflates the layout, gets the view model through
 * ViewModelHelper and observes its bindStateLabel; onActivityResult parses any returned result
 * and, when a region comes back, writes its country code to countryCode.
 */
package com.dorratec.account.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.lib.account.me.country.Region;
import app.account.bind.AccountBindViewModel;
import app.base.BaseActivity;
import app.filter.ResourceHelper;
import app.lib.viewmodel.ViewModelHelper;

import com.dorratec.account.R;
import com.dorratec.account.me.country.CountryChooseActivity;
import com.dorratec.common.util.StatusBarUtil;

public class PrivateBindActivity extends BaseActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_private_bind_act);
        AccountBindViewModel viewModel = ViewModelHelper.of(this).get(AccountBindViewModel.class);
        viewModel.bindStateLabel.observe(this, bindState -> {
        });
        setupStatusBar();
    }

    private void setupStatusBar() {
        StatusBarUtil.setStatusBarColor(getWindow(), ResourceHelper.getColor(this, R.color.com_color_white));
        // Light mode is set after the colour so it pairs with the white background.
        StatusBarUtil.setStatusBarLightMode(getWindow(), true);
    }

    /**
     * Starts the screen with a plain intent carrying no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PrivateBindActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Region region = CountryChooseActivity.getCountryFromResult(requestCode, resultCode, data);
        // A null region means the result held no country, so countryCode is left unchanged.
        if (region != null) {
            AccountBindViewModel viewModel = ViewModelHelper.of(this).get(AccountBindViewModel.class);
            viewModel.countryCode.setValue(region.getCountryCode());
        }
    }
}
