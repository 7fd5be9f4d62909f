/*
 * Supplies MODIFY_PASS to the shared code-request screen; its onBackClick override follows the
 * action from modifyPassFragment to setNewPassFragment.
 */
package com.dorratec.account.set.privacy;

import android.view.View;

import app.navigation.NavigationUtils;
import account.privategetcode.ui.PrivateGetCodeFragment;

import com.dorratec.account.R;
import com.dorratec.account.set.privacy.getcode.PrivateGetCodeStatus;

public class ModifyPassFragment extends PrivateGetCodeFragment {
    @Override
    public PrivateGetCodeStatus getStatus() {
        return PrivateGetCodeStatus.MODIFY_PASS;
    }

    @Override
    public void onBackClick(View view) {
        NavigationUtils.navigateTo(view, R.id.action_modifyPassFragment_to_setNewPassFragment);
    }
}
