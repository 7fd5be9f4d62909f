/*
 * Supplies CHANGE_BIND_SECOND to the shared code-request screen for the second step of changing a
 * binding; its onBackClick override follows the action to bindSuccessFragment.
 */
package com.dorratec.account.set.privacy;

import android.view.View;

import app.navigation.NavigationUtils;
import account.privategetcode.ui.PrivateGetCodeFragment;

import com.dorratec.account.R;
import com.dorratec.account.set.privacy.getcode.PrivateGetCodeStatus;

public class BindChangeSecondFragment extends PrivateGetCodeFragment {
    @Override
    public PrivateGetCodeStatus getStatus() {
        return PrivateGetCodeStatus.CHANGE_BIND_SECOND;
    }

    @Override
    public void onBackClick(View view) {
        NavigationUtils.navigateTo(view, R.id.action_bindChangeSecondFragment_to_bindSuccessFragment);
    }
}
