/*
 * Hosts the sign-in, registration, password-reset and phone/email binding flows as pages of a
 * pager that cannot be swiped. Two LiveData values of the CountdownViewModel drive it. A change of
 * mode picks one of five page lists and rewrites the title bar and login button, while a change of
 * step scrolls to that page index. The intent extra "action" seeds mode at startup, and the back
 * handler lowers step until 0 and then closes the screen.
 */
package com.dorratec.dj.me.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.image.KeyboardUtils;
import app.account.ui.AccountLoginFragment;
import app.account.ui.AccountVerifyFragment;
import app.account.ui.RegisterFragment2;
import app.account.ui.RegisterFragment3;
import app.account.ui.SmsCodeLoginFragment;
import app.account.ui.VerifyCodeFragment;
import app.library.FragmentStateListAdapter;
import app.base.BaseActivity;
import app.databinding.LoginAndRegisterBinding;
import app.dialog2.GotoLoginDialog;
import app.viewmodel.CountdownViewModel;
import app.account.nav.AccountViewModel;

import com.dorratec.dj.R;

import java.util.ArrayList;

public class AccountActivity extends BaseActivity {
    private LoginAndRegisterBinding binding;
    private CountdownViewModel viewModel;
    public AccountViewModel accountViewModel;

    /**
     * Adapter whose fragment list updateForAction swaps; it starts with a null list until a mode
     * arrives.
     */
    private FragmentStateListAdapter pagerAdapter;
    /**
     * Each page fragment is created once and reused: sharedFragment ends four of the five lists
     * and bindFragment sits in three, so one instance can appear under several modes.
     */
    private SmsCodeLoginFragment welcomeFragment = new SmsCodeLoginFragment();
    private VerifyCodeFragment loginFragment = new VerifyCodeFragment();
    private AccountLoginFragment phoneLoginFragment = new AccountLoginFragment();
    private RegisterFragment2 emailLoginFragment = new RegisterFragment2();
    private RegisterFragment3 sharedFragment = new RegisterFragment3();
    private AccountVerifyFragment bindFragment = new AccountVerifyFragment();
    private ArrayList<Fragment> mainPages = new ArrayList<>();
    private ArrayList<Fragment> loginPages = new ArrayList<>();
    private ArrayList<Fragment> registerPages = new ArrayList<>();
    private ArrayList<Fragment> passwordPages = new ArrayList<>();
    private ArrayList<Fragment> bindPages = new ArrayList<>();
    /**
     * The list now attached to the pager; it stays null until a mode maps to a list, which
     * scrollToPage checks before moving.
     */
    private ArrayList<Fragment> currentPages = null;

    private void initPages() {
        mainPages.add(welcomeFragment);
        mainPages.add(loginFragment);
        mainPages.add(sharedFragment);
        loginPages.add(phoneLoginFragment);
        loginPages.add(bindFragment);
        loginPages.add(sharedFragment);
        registerPages.add(emailLoginFragment);
        registerPages.add(sharedFragment);
        passwordPages.add(bindFragment);
        passwordPages.add(sharedFragment);
        bindPages.add(bindFragment);
    }

    // Picks the page set and the title bar texts for the given action code.
    private void updateForAction(Integer action) {
        // Codes map as 0 and 5 to mainPages, 1-2 to loginPages, 3-4 to registerPages, 6-9 to
        // passwordPages and 10-15 to bindPages; any other code leaves pages null and the attached
        // list stays.
        ArrayList<Fragment> pages = null;
        if (action == 0 || action == 5) {
            pages = mainPages;
        } else if (action == 1 || action == 2) {
            pages = loginPages;
        } else if (action == 3 || action == 4) {
            pages = registerPages;
        } else if (action == 6 || action == 7 || action == 8 || action == 9) {
            pages = passwordPages;
        } else if (action == 10 ||
                action == 12 || action == 11
                || action == 13 ||
                action == 14 || action == 15) {
            pages = bindPages;
        }
        // The list is only replaced when it differs by identity, so moving between codes of one
        // group, such as 3 and 4, leaves the pager untouched; otherwise the adapter is detached
        // while its list is set and then attached again.
        if (pages != null && pages != currentPages) {
            currentPages = pages;
            binding.viewPager.setAdapter(null);
            pagerAdapter.setFragments(currentPages);
            binding.viewPager.setAdapter(pagerAdapter);
        }
        // Title texts are chosen apart from the page list: action 8 hides the login button and
        // shows the set-password title with the reset-by-phone heading, while 0, 1, 2, 5 and
        // unmatched codes reach the last branch.
        if (action == 4
                || action == 3) {
            binding.loginButton.setVisibility(View.VISIBLE);
            binding.loginButton.setText(R.string.login);
            binding.titleBar.setTitle(getString(R.string.register));
        } else if (action == 8) {
            binding.loginButton.setVisibility(View.GONE);
            binding.titleBar.setTitle(getString(R.string.set_password));
            binding.registerTitle.setText(getString(R.string.reset_password_by_phone));
        } else if (action == 9) {
            binding.loginButton.setVisibility(View.GONE);
            binding.titleBar.setTitle(getString(R.string.set_password));
            binding.registerTitle.setText(getString(R.string.reset_password_by_email));
        } else if (action == 6 ||
                action == 7) {
            binding.loginButton.setVisibility(View.GONE);
            binding.titleBar.setTitle(getString(R.string.reset_password));
            binding.registerTitle.setText(getString(R.string.reset_password_content));
        } else if (action == 11) {
            binding.loginButton.setVisibility(View.GONE);
            // Bind, change and unbind titles join two string resources, and the same text fills
            // the heading; the button label is set although the button is hidden.
            binding.titleBar.setTitle(getString(R.string.bind) + getString(R.string.email_address));
            binding.registerTitle.setText(getString(R.string.bind) + getString(R.string.email_address));
            binding.loginButton.setText(getString(R.string.bind));
        } else if (action == 10) {
            binding.loginButton.setVisibility(View.GONE);
            binding.titleBar.setTitle(getString(R.string.bind) + getString(R.string.phone_number));
            binding.registerTitle.setText(getString(R.string.bind) + getString(R.string.phone_number));
            binding.loginButton.setText(getString(R.string.bind));
        } else if (action == 12) {
            binding.loginButton.setVisibility(View.GONE);
            binding.titleBar.setTitle(getString(R.string.change) + getString(R.string.phone_number));
            binding.registerTitle.setText(getString(R.string.change) + getString(R.string.phone_number));
            binding.loginButton.setText(getString(R.string.change));
        } else if (action == 13) {
            binding.loginButton.setVisibility(View.GONE);
            binding.titleBar.setTitle(getString(R.string.change) + getString(R.string.email_address));
            binding.registerTitle.setText(getString(R.string.change) + getString(R.string.email_address));
            binding.loginButton.setText(getString(R.string.change));
        } else if (action == 14) {
            binding.loginButton.setVisibility(View.GONE);
            binding.titleBar.setTitle(getString(R.string.unbind) + getString(R.string.phone_number));
            binding.registerTitle.setText(getString(R.string.unbind) + getString(R.string.phone_number));
            binding.loginButton.setText(getString(R.string.unbind));
        } else if (action == 15) {
            binding.loginButton.setVisibility(View.GONE);
            binding.titleBar.setTitle(getString(R.string.unbind) + getString(R.string.email_address));
            binding.registerTitle.setText(getString(R.string.unbind) + getString(R.string.email_address));
            binding.loginButton.setText(getString(R.string.unbind));
        } else {
            // Default login look, whose button offers registration; onToggleLoginRegister moves to
            // mode 3 from any code other than 3 or 4.
            binding.loginButton.setVisibility(View.VISIBLE);
            binding.loginButton.setText(R.string.register);
            binding.titleBar.setTitle(getString(R.string.login));
        }
    }

    /**
     * Ignores an index outside the attached list, such as step 3 while the two-page registerPages
     * is shown; otherwise it scrolls with animation.
     */
    private void scrollToPage(Integer page) {
        if (currentPages == null) {
            return;
        }
        if (page >= currentPages.size() || page < 0) {
            return;
        }
        binding.viewPager.setCurrentItem(page, true);
    }

    public CountdownViewModel getViewModel() {
        return viewModel;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding gets this activity as its account variable, so layout expressions can reach
        // its public methods.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_and_register);
        binding.setAccount(this);
        viewModel = obtainViewModel(CountdownViewModel.class);
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);

        // Swiping is off, so the page only changes through step.
        binding.viewPager.setUserInputEnabled(false);
        pagerAdapter = new FragmentStateListAdapter(this, null);
        binding.viewPager.setAdapter(pagerAdapter);
        initPages();

        // Set up front, so a caller waiting for a result gets OK however the screen closes, unless
        // it is set again later.
        setResult(RESULT_OK);

        viewModel.mode.observe(this, action -> updateForAction(action));
        viewModel.step.observe(this, page -> scrollToPage(page));

        // A missing extra reads as 0 and is not written, so pages follow whatever mode already
        // holds; any other code, such as 8 from PasswordSettingActivity, goes into mode and
        // reaches updateForAction through the observer.
        int action = getIntent().getIntExtra("action", 0);
        if (action != 0) {
            viewModel.mode.setValue(action);
        }
    }

    @Override
    public void onDestroy() {
        // The soft keyboard is hidden through the root view before the activity is torn down.
        KeyboardUtils.hideSoftInput(getApplicationContext(), binding.getRoot());
        super.onDestroy();
    }

    /**
     * Shows a login prompt over any activity; its confirm callback opens WebLoginActivity from
     * that activity.
     */
    public static void showGotoLoginDialog(FragmentActivity activity) {
        new GotoLoginDialog(() -> {
            activity.startActivity(new Intent(activity, WebLoginActivity.class));
        }).show(activity.getSupportFragmentManager(), null);
    }

    /**
     * Only popup value 0 is handled: at step 0 the screen closes, otherwise step drops by one,
     * e.g. from 2 to 1, and the observer scrolls back.
     */
    public void onBackClick(int popup) {
        if (popup == 0) {
            if (viewModel.step.getValue() == 0) {
                finish();
            } else {
                viewModel.step.setValue(viewModel.step.getValue() - 1);
            }
        }
    }

    /**
     * Codes 3 and 4 count as registering and go back to 0; every other code goes to 3, and step is
     * left as it is.
     */
    public void onToggleLoginRegister() {
        if (viewModel.mode.getValue()
                == 3
                || viewModel.mode.getValue()
                == 4) {
            viewModel.mode.setValue(0);
        } else {
            viewModel.mode.setValue(3);
        }
    }

    public void updateTitle(String text) {
        binding.titleBar.setTitle(text);
    }
}
