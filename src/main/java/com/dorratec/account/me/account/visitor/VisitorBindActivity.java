package com.dorratec.account.me.account.visitor;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.account.nav.AccountViewModel;
import app.base.BaseActivity;
import app.lib.account.me.country.Region;
import app.lib.viewmodel.ViewModelHelper;

import com.dorratec.account.R;
import com.dorratec.account.me.country.CountryChooseActivity;

/**
 * 游客帐号绑定手机号/邮箱: 走账号导航图的绑定页 (验证码), 再设置密码
 */
public class VisitorBindActivity extends BaseActivity {
    private AccountViewModel viewModel;

    /**
     * @param type 调用方的来源 (注册页为 1)
     */
    public static void start(Fragment fragment, int type) {
        Intent intent = new Intent(fragment.requireContext(), VisitorBindActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_account_act);
        viewModel = ViewModelHelper.of(this).get(AccountViewModel.class);

        NavHostFragment fragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (fragment != null) {
            NavController navController = fragment.getNavController();
            NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.nav_account);
            navGraph.setStartDestination(R.id.thirdBindFragment);
            navController.setGraph(navGraph, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Region region = CountryChooseActivity.getCountryFromResult(requestCode, resultCode, data);
        if (region != null) {
            viewModel.countryCode.setValue(region.getCountryCode());
        }
    }
}
