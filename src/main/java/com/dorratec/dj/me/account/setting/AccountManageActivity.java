/*
 * Shows the bound phone number and email in masked form, opens the binding or password screen, and
 * logs the user out. The User singleton's phone and email LiveData set the two bound flags and
 * call refreshBindingViews. That method hides the section of an unbound value and masks the value
 * in a section that stays visible. The swap between view names and contents holds throughout:
 * emailItem and bottomDivider belong to the phone, phoneItem and topDivider to the email.
 */
package com.dorratec.dj.me.account.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import account.repository.AccountRepositoryImpl;
import app.databinding.ActivityAccountManageBinding;
import app.fragment2.ImmersiveUi;
import app.base.BaseActivity;

import com.dorratec.dj.R;
import com.dorratec.dj.me.account.PasswordSettingActivity;
import com.dorratec.dj.model.User;

public class AccountManageActivity extends BaseActivity {

    private static final int NOT_BOUND = 0;
    private static final int BOUND = 1;

    private ActivityAccountManageBinding binding;
    private User user = User.getInstance();
    private int phoneBound = NOT_BOUND;
    private int emailBound = NOT_BOUND;

    private void initListeners() {
        user.phone.observe(this, this::onPhoneChanged);
        binding.emailItem.firstLabel.setVisibility(View.VISIBLE);
        binding.emailItem.leftIcon.setVisibility(View.GONE);

        binding.phoneItem.firstLabel.setVisibility(View.VISIBLE);
        binding.phoneItem.leftIcon.setVisibility(View.GONE);
        user.email.observe(this, this::onEmailChanged);

        binding.logoutButton.setOnClickListener(this::onLogoutClick);
        binding.emailItem.getRoot().setOnClickListener(v -> openAccountBinding());
        binding.phoneItem.getRoot().setOnClickListener(v -> openAccountBinding());
        // Title bar index 0 closes the screen; every other index opens password setting.
        binding.titleBar.setOnButtonClickListener(index -> {
            if (index == 0) {
                finish();
            } else {
                openPasswordSetting();
            }
        });
    }

    private void onPhoneChanged(String phone) {
        phoneBound = (phone == null || phone.equals("")) ? NOT_BOUND : BOUND;
        refreshBindingViews();
    }

    private void onEmailChanged(String email) {
        emailBound = (email == null || email.equals("")) ? NOT_BOUND : BOUND;
        refreshBindingViews();
    }

    /**
     * Clears the account through the repository and resets the avatar at once. The login false is
     * posted, so observers receive it later on the main thread. Only this activity is then closed.
     */
    private void onLogoutClick(View v) {
        // 清空用户信息
        AccountRepositoryImpl.getInstance().logout();
        User.getInstance().headImg.setValue(null);
        User.getInstance().login.postValue(false);
        finish();
    }

    private void refreshBindingViews() {
        if (phoneBound == NOT_BOUND) {
            // 手机未绑定，隐藏emailItem这一栏
            binding.emailItem.getRoot().setVisibility(View.GONE);
            binding.bottomDivider.setVisibility(View.GONE);
        } else {
            // 手机已绑定，在emailItem这一栏显示手机号
            binding.emailItem.getRoot().setVisibility(View.VISIBLE);
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.emailItem.fourthLabel.setText(getString(R.string.phone_number));
            // 手机号脱密，保留前5位和后4位，替换中间4位
            String origin = user.phone.getValue();
            if (origin != null && !origin.isEmpty()) {
                // The pattern needs 13 consecutive digits: 1234567890123 becomes 12345****0123. A
                // number with fewer digits finds no match, and replaceAll returns it unchanged.
                String desensitizedPhone = origin.replaceAll("(\\d{5})\\d{4}(\\d{4})", "$1****$2");
                binding.emailItem.firstLabel.setText(desensitizedPhone);
            }
        }
        if (emailBound == NOT_BOUND) {
            // 邮箱未绑定，隐藏phoneItem这一栏
            binding.phoneItem.getRoot().setVisibility(View.GONE);
            binding.topDivider.setVisibility(View.GONE);
        } else {
            // 邮箱已绑定，在phoneItem这一栏显示邮箱地址
            binding.phoneItem.getRoot().setVisibility(View.VISIBLE);
            binding.topDivider.setVisibility(View.VISIBLE);
            binding.phoneItem.fourthLabel.setText(getString(R.string.email_address));
            // 邮箱地址脱密，
            // (\w?)：保留第一位
            // (\w+)：中间部分替换为****
            // (\w)：保留@符号前的最后一位
            // (@\w+\.[a-z]+(\.[a-z]+)?)：保留@及其后的域名
            String origin = user.email.getValue();
            if (origin != null && !origin.isEmpty()) {
                String desensitizedEmail = origin.replaceAll("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)", "$1****$3$4");
                binding.phoneItem.firstLabel.setText(desensitizedEmail);
            }
        }
    }

    /**
     * Both rows open the same binding screen, whichever one was tapped.
     */
    public void openAccountBinding() {
        openActivity(AccountBindingActivity.class);
    }

    public void openPasswordSetting() {
        openActivity(PasswordSettingActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_manage);
        ImmersiveUi.setTransparentStatusBar(binding.getRoot(), getWindow(), this.getApplicationContext());
        initListeners();
    }
}
