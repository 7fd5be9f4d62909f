/*
 * Hosts the modify-password navigation graph and picks its start destination from the first value
 * of the AccountBindViewModel's bindStateLabel. The view model is obtained through ViewModelHelper
 * with this activity, the same owner the fragments use when they request it.
 */
package com.dorratec.account.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import app.account.bind.AccountBindViewModel;
import app.base.BaseActivity;
import app.filter.ResourceHelper;
import app.lib.viewmodel.ViewModelHelper;

import com.dorratec.account.R;
import com.dorratec.common.util.StatusBarUtil;

public class ModifyPassActivity extends BaseActivity {
    private AccountBindViewModel viewModel;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelHelper.of(this).get(AccountBindViewModel.class);
        // The layout is set before the observer is added because handleResult looks up
        // nav_host_fragment in it.
        setContentView(R.layout.set_private_modify_pass_act);
        setupStatusBar();
        observeStatus();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ModifyPassActivity.class));
    }

    private void observeStatus() {
        viewModel.bindStateLabel.observe(this, this::handleResult);
    }

    private void setupStatusBar() {
        StatusBarUtil.setStatusBarColor(getWindow(), ResourceHelper.getColor(this, R.color.com_color_white));
        StatusBarUtil.setStatusBarLightMode(getWindow(), true);
    }

    private void handleResult(Integer loginType) {
        // Removing the observer means the graph is set once; a later bindStateLabel value does not
        // restart navigation.
        viewModel.bindStateLabel.removeObservers(this);
        int navigationTo = -1; // 要跳转到的地方
        // 1 and 2 both start at modifyPassFragment, differing only in isPhone (true, then false);
        // 3 starts at chooseModifyPassFragment; any other value leaves navigationTo at -1 and no
        // graph is set.
        switch (loginType) {
            case 1:
                navigationTo = R.id.modifyPassFragment;
                viewModel.isPhone.setValue(true);
                break;
            case 2:
                navigationTo = R.id.modifyPassFragment;
                viewModel.isPhone.setValue(false);
                break;
            case 3:
                navigationTo = R.id.chooseModifyPassFragment;
                break;
        }
        NavHostFragment fragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (fragment != null && -1 != navigationTo) {
            NavController navController = fragment.getNavController();
            NavInflater navInflater = navController.getNavInflater();
            // Inflating the graph and changing its start destination before setGraph makes the
            // chosen screen the first one shown.
            NavGraph graph = navInflater.inflate(R.navigation.nav_set_private_modify);
            graph.setStartDestination(navigationTo);
            navController.setGraph(graph);
        }
    }
}
