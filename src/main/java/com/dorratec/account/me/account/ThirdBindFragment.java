package com.dorratec.account.me.account;

import android.view.View;

import app.account.getcode.GetCodeFragment;
import app.account.nav.ThirdBindFragmentDirections;
import app.navigation.NavigationUtils;

import com.dorratec.account.me.account.getcode.GetCodeStatus;

/**
 * 第三方登录后没有手机号/邮箱: 绑定一个, 再设置密码
 */
public class ThirdBindFragment extends GetCodeFragment {

    @Override
    public GetCodeStatus getStatus() {
        return GetCodeStatus.THIRD_BIND;
    }

    @Override
    public void onNextClick(View view) {
        NavigationUtils.navigateTo(view, ThirdBindFragmentDirections.toSetPassFragment());
    }
}
