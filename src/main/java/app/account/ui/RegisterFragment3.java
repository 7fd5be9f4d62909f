package app.account.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import account.callback.ApiCallback;
import account.repository.AccountRepositoryImpl;
import app.account.config.AccountUtils;
import app.account.validate.InputValidator;
import app.databinding.FragmentRegisterSetPasswordBinding;
import app.fragment2.ToastUtil;
import app.viewmodel.CountdownViewModel;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.dj.R;
import com.dorratec.dj.me.account.AccountActivity;
import com.dorratec.dj.model.User;
import com.dorratec.net.BaseEntity;

/**
 * 验证码校验通过后的最后一步: 设置密码. 找回/重置密码 (action 6-9) 时重置, 否则注册后登录
 */
public class RegisterFragment3 extends Fragment {

    private FragmentRegisterSetPasswordBinding binding;
    private AccountActivity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRegisterSetPasswordBinding.inflateView(inflater, container, false);
        binding.setViewModel(this);
        activity = (AccountActivity) getActivity();

        binding.hintText.setText(AccountUtils.getAgreeText(inflater.getContext()));
        binding.hintText.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        binding.passwordInput.clearButton.setOnClickListener(v -> binding.passwordInput.editText.setText(""));
        binding.passwordInput.showPasswordToggle.setOnCheckedChangeListener((buttonView, isChecked) ->
                binding.passwordInput.editText.setTransformationMethod(isChecked
                        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()));
        binding.passwordInput.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.passwordInput.clearButton.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                binding.errorText.setVisibility(View.INVISIBLE);
                updateSubmitEnabled();
            }
        });
        binding.agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> updateSubmitEnabled());
        updateSubmitEnabled();
        return binding.getRoot();
    }

    private void updateSubmitEnabled() {
        binding.submitButton.setEnabled(binding.agreeCheckBox.isChecked()
                && binding.passwordInput.editText.getText().toString().trim().length() > 0);
    }

    private boolean isResetPassword(Integer mode) {
        return mode != null && mode >= 6 && mode <= 9;
    }

    public void register() {
        CountdownViewModel viewModel = activity.getViewModel();
        String password = binding.passwordInput.editText.getText().toString().trim();
        if (!InputValidator.isPasswordValid(password)) {
            binding.errorText.setText(R.string.me_pass_error);
            binding.errorText.setVisibility(View.VISIBLE);
            return;
        }
        Integer mode = viewModel.mode.getValue();
        String countryCode = viewModel.getCountryCode();
        boolean smsLogin = mode == null || mode == 0 || mode == 5;
        String account = smsLogin ? viewModel.getAccount() : viewModel.getName();
        if (isResetPassword(mode)) {
            AccountRepositoryImpl.getInstance().verifyAccount(countryCode, account, password, viewModel.getToken(),
                    new ApiCallback<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity data) {
                            ToastUtil.show(getString(R.string.set_private_set_new_pass_success));
                            activity.finish();
                        }

                        @Override
                        public void onError(Throwable e, int code, String errmsg) {
                            ToastUtil.show(ApiCallback.getErrorMessage(activity, code, errmsg));
                        }
                    });
            return;
        }
        AccountRepositoryImpl.getInstance().registerAccount(countryCode, account, password, viewModel.getToken(), false,
                new ApiCallback<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity data) {
                        login(countryCode, account, password);
                    }

                    @Override
                    public void onError(Throwable e, int code, String errmsg) {
                        ToastUtil.show(ApiCallback.getErrorMessage(activity, code, errmsg));
                    }
                });
    }

    private void login(String countryCode, String account, String password) {
        AccountRepositoryImpl.getInstance().loginWithPassword(countryCode, account, password, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                User.getInstance().login.postValue(true);
                User.getInstance().updateUserInfo((UserInfo) data);
                activity.finish();
            }

            @Override
            public void onError(Throwable e, int code, String errmsg) {
                ToastUtil.show(ApiCallback.getErrorMessage(activity, code, errmsg));
            }
        });
    }
}
