package com.dorratec.account.me.account;

import android.view.View;

import app.account.getcode.GetCodeFragment;
import app.account.nav.RegisterFragmentDirections;
import app.navigation.NavigationUtils;

import com.dorratec.account.me.account.getcode.GetCodeStatus;

/**
 * 注册: 手机号/邮箱 + 验证码, 通过后去设置密码
 */
public class RegisterFragment extends GetCodeFragment {

    @Override
    public GetCodeStatus getStatus() {
        return GetCodeStatus.REGISTER;
    }

    @Override
    public void onNextClick(View view) {
        NavigationUtils.navigateTo(view, RegisterFragmentDirections.toSetPassFragment());
    }

    @Override
    public void onLoginNavigate(View view) {
        NavigationUtils.navigateTo(view, RegisterFragmentDirections.toLoginFragment());
    }
}
