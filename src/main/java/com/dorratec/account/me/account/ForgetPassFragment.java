/*
 * Runs the verification-code screen in its forgot-password mode. getStatus reports FORGET_PASS to
 * the inherited GetCodeFragment logic, and the next click navigates on to the set-password screen.
 */
package com.dorratec.account.me.account;

import android.view.View;

import app.account.nav.ForgetPassFragmentDirections;
import app.account.getcode.GetCodeFragment;
import app.navigation.NavigationUtils;

import com.dorratec.account.me.account.getcode.GetCodeStatus;

public class ForgetPassFragment extends GetCodeFragment {

    @Override
    public GetCodeStatus getStatus() {
        return GetCodeStatus.FORGET_PASS;
    }

    @Override
    public void onNextClick(View view) {
        NavigationUtils.navigateTo(view, ForgetPassFragmentDirections.toSetPassFragment());
    }
}
