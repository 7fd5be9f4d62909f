/*
 * Supplies the BIND status to the shared code-request screen; its onBackClick override follows the
 * action from bindNormalFragment to bindSuccessFragment.
 */
package com.dorratec.account.set.privacy;

import android.view.View;

import app.navigation.NavigationUtils;
import account.privategetcode.ui.PrivateGetCodeFragment;

import com.dorratec.account.R;
import com.dorratec.account.set.privacy.getcode.PrivateGetCodeStatus;

public class BindNormalFragment extends PrivateGetCodeFragment {
    @Override
    public PrivateGetCodeStatus getStatus() {
        return PrivateGetCodeStatus.BIND;
    }

    @Override
    public void onBackClick(View view) {
        NavigationUtils.navigateTo(view, R.id.action_bindNormalFragment_to_bindSuccessFragment);
    }
}
