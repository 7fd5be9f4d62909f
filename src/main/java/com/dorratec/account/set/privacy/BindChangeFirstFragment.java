/*
 * Supplies CHANGE_BIND_FIRST to the shared code-request screen for the first step of changing a
 * binding; its onBackClick override goes on to bindChangeSecondFragment.
 */
package com.dorratec.account.set.privacy;

import android.view.View;

import app.navigation.NavigationUtils;
import account.privategetcode.ui.PrivateGetCodeFragment;

import com.dorratec.account.R;
import com.dorratec.account.set.privacy.getcode.PrivateGetCodeStatus;

public class BindChangeFirstFragment extends PrivateGetCodeFragment {
    @Override
    public PrivateGetCodeStatus getStatus() {
        return PrivateGetCodeStatus.CHANGE_BIND_FIRST;
    }

    @Override
    public void onBackClick(View view) {
        NavigationUtils.navigateTo(view, R.id.bindChangeSecondFragment);
    }
}
