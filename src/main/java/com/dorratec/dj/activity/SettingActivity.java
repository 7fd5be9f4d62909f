/*
 * Main settings screen with a user card at the top and six menu rows: audio, connect device, fresh
 * guide, app info, feedback and reset. The user card follows the User singleton's login, nickname
 * and head-image LiveData, observed with this activity as owner, and shows the nickname and avatar
 * only while the user is logged in. Each row has a private click handler wired in setupMenu and a
 * public counterpart, and both call the same open method.
 */
package com.dorratec.dj.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.databinding.ActivitySettingBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.me.account.AccountActivity;
import com.dorratec.dj.me.account.setting.UserInfoSettingActivity;
import com.dorratec.dj.me.feedback.FeedbackActivity;
import com.dorratec.dj.model.User;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {
    /**
     * Shared User instance whose LiveData fields drive the user card and decide where tapping the
     * card leads.
     */
    private final User user = User.getInstance();
    private ActivitySettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setActivity(this);

        setupMenu();
        /* 监听登录状态、昵称和头像，刷新用户信息栏 */
        user.login.observe(this, this::onLoginChanged);
        // Observing with the activity as owner stops these updates once it is destroyed. The
        // nickname and avatar handlers skip updates while the user is logged out, leaving
        // onLoginChanged to reset the card.
        user.nickname.observe(this, this::onNicknameChanged);
        user.headImg.observe(this, this::onHeadImgChanged);
    }

    private void onLoginChanged(Boolean isLogin) {
        // When logged out, the card shows the login-or-register text and clears the avatar. When
        // logged in, it copies the current nickname and avatar from User, which covers values that
        // arrived while the user was logged out.
        if (!isLogin) {
            binding.includeTitleItem.titleText.setText(getString(R.string.login_or_register));
            binding.includeTitleItem.iconImage.setImageBitmap(null);
        } else {
            binding.includeTitleItem.titleText.setText(user.nickname.getValue());
            binding.includeTitleItem.iconImage.setImageBitmap(user.headImg.getValue());
        }
    }

    private void onNicknameChanged(String nickname) {
        // A null login value counts as logged out, so the nickname is not shown.
        if (user.login.getValue() != null && user.login.getValue()) {
            binding.includeTitleItem.titleText.setText(nickname);
        }
    }

    private void onHeadImgChanged(Bitmap headImg) {
        if (user.login.getValue() != null && user.login.getValue()) {
            binding.includeTitleItem.iconImage.setImageBitmap(headImg);
        }
    }

    private void setupMenu() {
        binding.includeTitleItem.getRoot().setOnClickListener(this::onUserCardClick);

        binding.includeItemE.fourthLabel.setText(getString(R.string.audio));
        binding.includeItemE.getRoot().setOnClickListener(this::onAudioClick);

        /* TODO 连接设备 */
        binding.includeItemB.fourthLabel.setText(getString(R.string.connect_device));
        binding.includeItemB.getRoot().setOnClickListener(this::onConnectClick);

        /* 新手指南页面 */
        binding.includeItemC.fourthLabel.setText(getString(R.string.fresh_guide));
        binding.includeItemC.getRoot().setOnClickListener(this::onFreshGuideClick);

        binding.includeItemF.fourthLabel.setText(getString(R.string.app_info));
        binding.includeItemF.getRoot().setOnClickListener(this::onAppInfoClick);

        binding.includeItemA.fourthLabel.setText(getString(R.string.feed_back));
        binding.includeItemA.getRoot().setOnClickListener(this::onFeedbackClick);

        binding.includeItemD.fourthLabel.setText(getString(R.string.reset_setting));
        binding.includeItemD.getRoot().setOnClickListener(this::onResetClick);
    }

    /**
     * The public row handlers and the private ones registered in setupMenu lead to the same open
     * methods, so a change to where a row leads belongs in its open method.
     */
    public void onLoginClick(View view) { openAccount(); }
    public void onResetRowClick(View view) { openRecoverApp(); }
    private void onUserCardClick(View view){ openAccount(); }
    public void onAudioRowClick(View view){ openAudioSettings(); }
    private void onAudioClick(View view){ openAudioSettings(); }
    /* TODO 连接设备*/
    public void onConnectRowClick(View view) { openConnectDevice(); };
    private void onConnectClick(View view) { openConnectDevice(); };
    /* 新手指南 */
    public void onFreshGuideRowClick(View view) { openFreshGuide(); };
    private void onFreshGuideClick(View view) { openFreshGuide(); };

    public void onAppInfoRowClick(View view){ openAppInfo(); }
    private void onAppInfoClick(View view){ openAppInfo(); }
    public void onFeedbackRowClick(View view){ openFeedback(); }
    private void onFeedbackClick(View view){ openFeedback(); }
    private void onResetClick(View view){ openRecoverApp(); }

    public void openAccount(){
        // When logged in, this opens the user info settings; when logged out, or while the login
        // value is still null, it opens the account screen.
        if (user.login.getValue() != null && user.login.getValue()) {
            openActivity(UserInfoSettingActivity.class);
        } else {
            openActivity(AccountActivity.class);
        }
    }
    public void openRecoverApp(){
        openActivity(RecoverAppActivity.class);
    }
    /* TODO 连接设备 */
    public void openConnectDevice(){};
    /* 新手指南：介绍视频与选择喜欢的风格 */
    public void openFreshGuide(){
        openActivity(SelectFavoriteActivity.class);
    };
    public void openAppInfo(){
        openActivity(AppInfoActivity.class);
    }
    public void openAudioSettings(){
        openActivity(AudioSettingActivity.class);
    }
    public void openFeedback(){
        openActivity(FeedbackActivity.class);
    }

    /**
     * Only a result of 1 closes this screen; any other value leaves it open.
     */
    public void onDialogResult(int result) {
        if(result == 1){
            finish();
        }
    }
}
