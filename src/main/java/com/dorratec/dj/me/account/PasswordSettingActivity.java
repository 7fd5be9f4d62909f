/*
 * Offers two buttons for resetting the password by phone or by email. Two flags follow the current
 * user's phone and email LiveData values. A click either shows a not-bound toast or opens
 * AccountActivity with action 8 (phone) or 9 (email), which there selects the password pages and
 * the matching heading.
 */
package com.dorratec.dj.me.account;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.databinding.AccountPasswordSettingBinding;
import app.fragment2.ImmersiveUi;
import app.fragment2.ToastUtil;

import com.dorratec.dj.R;
import com.dorratec.dj.model.User;

public class PasswordSettingActivity extends BaseActivity {

    private AccountPasswordSettingBinding binding;
    /**
     * 1 when the user's phone or email is non-null, 0 otherwise; both start at 0, so a click
     * before the first observed value shows the toast, and an empty string counts as bound.
     */
    private int hasPhone = 0;
    private int hasEmail = 0;

    private static final int TYPE_PHONE = 0;
    private static final int TYPE_EMAIL = 1;

    private void updatePhoneState(String phone) {
        hasPhone = phone == null ? 0 : 1;
    }

    private void updateEmailState(String email) {
        hasEmail = email == null ? 0 : 1;
    }

    private void onPhoneClick(View view) {
        if (hasPhone == 0) {
            ToastUtil.show(getString(R.string.tip_have_no_bind_phone));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("action", 8);
        openActivity(AccountActivity.class, bundle);
    }

    private void onEmailClick(View view) {
        if (hasEmail == 0) {
            ToastUtil.show(getString(R.string.tip_have_no_bind_email));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("action", 9);
        openActivity(AccountActivity.class, bundle);
    }

    private void initViews() {
        binding.leftButton.fourthLabel.setText(getString(R.string.set_password_by_phone));
        binding.rightButton.fourthLabel.setText(getString(R.string.set_password_by_email));
        // The observers keep updating the flags while this activity lives, so a change of the
        // user's phone or email applies to the next click.
        User.getInstance().phone.observe(this, phone -> hasPhone = phone == null ? 0 : 1);
        User.getInstance().email.observe(this, email -> hasEmail = email == null ? 0 : 1);

        binding.leftButton.getRoot().setOnClickListener(this::onPhoneClick);
        binding.rightButton.getRoot().setOnClickListener(this::onEmailClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_setting);
        ImmersiveUi.setTransparentStatusBar(
                binding.getRoot(), getWindow(), getApplicationContext());

        initViews();
    }
}
