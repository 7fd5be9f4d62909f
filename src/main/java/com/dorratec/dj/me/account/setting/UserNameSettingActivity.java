/*
 * Lets the user edit the nickname in a focused text field and sends it to the server. onCreate
 * fills the field from the User nickname LiveData, forces focus and an always-visible keyboard,
 * and wires the clear icon and the save text. onSaveClick writes the name into the user info,
 * calls AccountApi.updateAccountInfo and closes the screen whether the call succeeds or fails.
 */
package com.dorratec.dj.me.account.setting;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import account.callback.ApiCallback;
import app.account.thirdlogin.AccountApi;
import app.databinding.ActivityUserNameSettingBinding;
import app.fragment2.ImmersiveUi;
import app.fragment2.ToastUtil;
import app.base.BaseActivity;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.dj.R;
import com.dorratec.dj.model.User;

public class UserNameSettingActivity extends BaseActivity {
    private ActivityUserNameSettingBinding binding;

    private void onClearClick(View v) {
        binding.nameInput.setText("");
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift as focus
     * changes.
     */
    private void onFocusChanged(View v, boolean hasFocus) {
        // EditText获得焦点时显示清除按钮，失去焦点时隐藏清除按钮
        binding.clearIcon.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * No empty or length check is made, so an empty field is sent as an empty nickname. On
     * success, updateUserInfo applies the UserInfo returned by the server; on error, only a toast
     * with the server's message is shown.
     */
    private void onSaveClick(View v) {
        // 把输入文本框里的昵称保存到服务器
        String newUsername = binding.nameInput.getText().toString();
        // 清除焦点
        v.clearFocus();
        // 更新用户的指定字段
        User.getInstance().getUserInfo().setNickname(newUsername);
        // 向服务器更新用户信息
        AccountApi.updateAccountInfo(User.getInstance().getUserInfo(), new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                User.getInstance().updateUserInfo(result);
                finish();
            }

            @Override
            public void onError(Throwable t, int responseCode, String errorMessage) {
                ToastUtil.show(errorMessage);
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_name_setting);
        ImmersiveUi.setTransparentStatusBar(binding.getRoot(), getWindow(), this.getApplicationContext());

        // getValue reads the nickname once, so later LiveData changes do not reach the field; a
        // null value leaves it empty.
        binding.nameInput.setText(User.getInstance().nickname.getValue());
        // 将EditText，获得焦点
        binding.nameInput.setFocusable(true);
        binding.nameInput.setFocusableInTouchMode(true);
        binding.nameInput.requestFocus(); // 自动弹出键盘

        // 调整输入法模式，始终显示输入法
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // 初始化事件响应
        binding.clearIcon.setOnClickListener(v -> binding.nameInput.setText(""));
        binding.nameInput.setOnFocusChangeListener(this::onFocusChanged);
        // Saving is triggered by tapping hintText; no other view in this screen starts the update.
        binding.hintText.setOnClickListener(this::onSaveClick);
    }
}
