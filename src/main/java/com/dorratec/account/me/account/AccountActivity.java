/*
 * Hosts the account screens in one navigation host. onCreate styles the status bar, loads the
 * layout, gets the AccountViewModel and stores the toasts-rotation extra on it, then builds the
 * navigation graph, whose start screen comes from the "id" extra. The static start helpers are the
 * entry points that put those extras on the launching Intent. A country picked in
 * CountryChooseActivity comes back through onActivityResult and is written to the view model's
 * countryCode.
 */
package com.dorratec.account.me.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.account.nav.AccountViewModel;
import app.lib.account.me.country.Region;
import app.base.BaseActivity;
import app.filter.ResourceHelper;
import app.lib.viewmodel.ViewModelHelper;

import com.dorratec.account.R;
import com.dorratec.account.me.country.CountryChooseActivity;
import com.dorratec.common.util.StatusBarUtil;

public class AccountActivity extends BaseActivity {
    private static final String EXTRA_ID = "id";
    /**
     * These values are read from the "id" extra in setupNavGraph, and each one maps to one start
     * fragment.
     */
    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_REGISTER = 2;
    public static final int TYPE_THIRD_BIND = 3;
    public static final int TYPE_QUICK_LOGIN = 4;

    private static final String EXTRA_TOASTS_ROTATION = "ACTION_TOASTS_ROTATION";

    /**
     * startForResult passes this request code to startActivityForResult, so the launching activity
     * can tell this result apart from others.
     */
    public static final int REQUEST_CODE_ACCOUNT = 50001;

    private AccountViewModel viewModel;
    private NavGraph navGraph;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        setContentView(R.layout.me_account_act);
        viewModel = ViewModelHelper.of(this).get(AccountViewModel.class);

        // Only startWithToastsRotation puts this extra, so every other launch reads the false
        // default.
        boolean toastsRotation = getIntent().getBooleanExtra(EXTRA_TOASTS_ROTATION, false);
        viewModel.setAgreed(toastsRotation);

        setupNavGraph();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper works out from requestCode, resultCode and data whether this result is a
        // country pick; a null region leaves countryCode unchanged.
        Region region = CountryChooseActivity.getCountryFromResult(requestCode, resultCode, data);
        if (region != null) {
            viewModel.countryCode.setValue(region.getCountryCode());
        }
    }

    /**
     * Lets the layout draw under the status bar and makes the bar transparent with light mode. It
     * runs before setContentView.
     */
    private void setupStatusBar() {
        View decorView = getWindow().getDecorView();
        //布局延伸到状态栏下方
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        //设置状态栏颜色透明
        StatusBarUtil.setStatusBarColor(getWindow(), ResourceHelper.getColor(this, R.color.com_color_transparent));
        StatusBarUtil.setStatusBarLightMode(getWindow(), true);
    }

    private void setupNavGraph() {
        Intent intent = getIntent();

        // If the layout has no host fragment under this id, no graph is set at all.
        NavHostFragment fragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (fragment != null) {
            NavController navController = fragment.getNavController();
            navGraph = navController.getNavInflater().inflate(R.navigation.nav_account);
            // A missing extra gives -1, which matches no case, so the start destination declared
            // in nav_account stays. For example, start() opens that default, while
            // startWithType(activity, TYPE_REGISTER) passes 2 and opens registerFragment.
            int startDestinationId = intent.getIntExtra(EXTRA_ID, -1);
            switch (startDestinationId) {
                case TYPE_LOGIN:
                    navGraph.setStartDestination(R.id.loginFragment);
                    break;
                case TYPE_REGISTER:
                    navGraph.setStartDestination(R.id.registerFragment);
                    break;
                case TYPE_THIRD_BIND:
                    navGraph.setStartDestination(R.id.thirdBindFragment);
                    break;
                case TYPE_QUICK_LOGIN:
                    navGraph.setStartDestination(R.id.loginQuickFragment);
                    break;
            }
            // The start destination has to be changed before setGraph, because setting the graph
            // opens its start destination. It is opened here with no arguments.
            navController.setGraph(navGraph, null);
        }
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AccountActivity.class));
    }

    public static void startWithType(Activity activity, int id) {
        Intent intent = new Intent(activity, AccountActivity.class);
        intent.putExtra(EXTRA_ID, id);
        activity.startActivity(intent);
    }

    public static void startClearTop(Context activity) {
        Intent intent = new Intent(activity, AccountActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, such as
        // the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void startWithToastsRotation(Activity activity) {
        Intent intent = new Intent(activity, AccountActivity.class);
        intent.putExtra(EXTRA_TOASTS_ROTATION, true);
        activity.startActivity(intent);
    }

    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, AccountActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_ACCOUNT);
    }
}
