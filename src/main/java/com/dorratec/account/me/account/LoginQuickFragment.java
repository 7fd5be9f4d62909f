package com.dorratec.account.me.account;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import app.account.binding.QuickLoginBinding;
import app.account.captcha.CaptchaDialog;
import app.account.config.AccountUtils;
import app.account.nav.AccountViewModel;
import app.account.nav.LoginQuickFragmentDirections;
import app.filter.ResourceHelper;
import app.fragment.SimpleFragment;
import app.fragment2.ToastUtil;
import app.lib.viewmodel.ViewModelHelper;
import app.navigation.NavigationUtils;
import app.ui.appbar.KeyboardUtils;

import com.dorratec.account.R;
import com.dorratec.account.me.country.CountryChooseActivity;

/**
 * 手机号 + 短信验证码登录
 */
public class LoginQuickFragment extends SimpleFragment {
    private static final long COUNTDOWN_MILLIS = 60_000L;

    private QuickLoginBinding binding;
    private AccountViewModel viewModel;
    private CountDownTimer countDownTimer;

    public class LoginQuickFragmentHandler {
        public void onBackClick(View view) {
            if (!NavigationUtils.navigateUp(view)) {
                requireActivity().finishAfterTransition();
            }
        }

        public void onCountryClick(View view) {
            CountryChooseActivity.start(requireActivity(), false);
        }

        public void onClearClick(View view) {
            binding.nameView.setName("");
        }

        public void onSendCodeClick(View view) {
            String name = binding.nameView.getName();
            if (TextUtils.isEmpty(name) || countDownTimer != null) {
                return;
            }
            String countryCode = binding.nameView.getCountryCode();
            new CaptchaDialog(getContext()).show(new CaptchaDialog.CaptchaListener() {
                @Override
                public void onFailure(String msg) {
                    ToastUtil.show(msg);
                }

                @Override
                public void onVerified(String validate, String seccode, String challenge) {
                    viewModel.registerByPassword(getContext(), countryCode, name, validate, seccode, challenge);
                }
            });
        }

        public void onLoginClick(View view) {
            if (!binding.agreeCheckBox.isChecked()) {
                showError(ResourceHelper.getStringFromResources(getResources(), R.string.me_agress_dorratec_please));
                return;
            }
            viewModel.loginWithPassword(view, binding.nameView.getCountryCode(), binding.nameView.getName(),
                    binding.codeInputView.getCode());
        }

        public void onPasswordLoginClick(View view) {
            NavigationUtils.navigateTo(view, LoginQuickFragmentDirections.toLoginFragment());
        }

        public void onRegisterClick(View view) {
            NavigationUtils.navigateTo(view, LoginQuickFragmentDirections.toRegisterFragment());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = ViewModelHelper.of(requireActivity()).get(AccountViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = QuickLoginBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        binding.setHandler(new LoginQuickFragmentHandler());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        binding.nameView.setShowCode(true);
        binding.protocolView.setText(AccountUtils.getAgreeText(view.getContext()));
        binding.protocolView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.nameView.setOnTextChangedListener(name -> updateLoginEnabled());
        binding.codeInputView.setOnTextChangedListener(code -> updateLoginEnabled());
        binding.agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> updateLoginEnabled());
        updateLoginEnabled();

        viewModel.countryCode.observe(getViewLifecycleOwner(), this::onCountryChanged);
        viewModel.registerActive.observe(getViewLifecycleOwner(), active -> binding.loginButton.setEnabled(Boolean.TRUE.equals(active)));
        viewModel.registerSuccess.observe(getViewLifecycleOwner(), this::onCodeSent);
        viewModel.loadingState.observe(getViewLifecycleOwner(), this::onLoadingChanged);
        viewModel.visitorErrorState.observe(getViewLifecycleOwner(), ToastUtil::show);
        viewModel.errorToast.observe(getViewLifecycleOwner(), this::showError);
        viewModel.finishState.observe(getViewLifecycleOwner(), this::finishIfNeeded);
    }

    @Override
    public void onDestroyView() {
        stopCountdown();
        super.onDestroyView();
    }

    private void onCountryChanged(String countryCode) {
        binding.nameView.setCountryCode(countryCode);
        binding.countryView.setText("+" + binding.nameView.getCountryCode());
    }

    private void updateLoginEnabled() {
        viewModel.registerActive.setValue(binding.agreeCheckBox.isChecked()
                && !TextUtils.isEmpty(binding.nameView.getName())
                && !TextUtils.isEmpty(binding.codeInputView.getCode()));
        binding.errorView.setVisibility(View.GONE);
    }

    private void showError(String error) {
        binding.errorView.setText(error);
        binding.errorView.setVisibility(View.VISIBLE);
    }

    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading) {
            KeyboardUtils.show(getActivity());
        } else {
            KeyboardUtils.hide();
        }
    }

    /**
     * 验证码已发出: "获取验证码" 倒计时 60 秒
     */
    private void onCodeSent(Boolean sent) {
        if (!Boolean.TRUE.equals(sent)) {
            return;
        }
        viewModel.registerSuccess.setValue(false);
        stopCountdown();
        binding.sendCodeView.setEnabled(false);
        countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.sendCodeView.setText(millisUntilFinished / 1000L + getString(R.string.verification_code_fmt));
            }

            @Override
            public void onFinish() {
                stopCountdown();
            }
        };
        countDownTimer.start();
    }

    private void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        binding.sendCodeView.setEnabled(true);
        binding.sendCodeView.setText(R.string.get_verification_code);
    }

    private void finishIfNeeded(Boolean finish) {
        if (finish && getActivity() != null) {
            ActivityCompat.finishAfterTransition(getActivity());
        }
    }
}
