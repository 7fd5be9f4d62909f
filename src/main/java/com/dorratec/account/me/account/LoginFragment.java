/*
 * Collects a phone number or email plus a password, and sends a login request only when the
 * agreement checkbox is ticked. It shares the activity-scoped AccountViewModel with the other
 * account screens. It writes the login mode and whether login is enabled, and it observes the
 * country code, loading, message, finish and bind-error states to fill fields, show toasts or
 * dialogs, finish the activity or offer registration. When the view model enables toast rotation,
 * it also follows a DeviceViewModel value to choose how toasts are rotated.
 */
package com.dorratec.account.me.account;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.account.binding.LoginFragBinding;
import app.account.nav.AccountViewModel;
import app.account.nav.LoginFragmentDirections;
import app.navigation.NavigationUtils;
import app.fragment.SimpleFragment;
import app.listener.OrientationListener;
import app.filter.ResourceHelper;
import app.parse.IntParser;
import app.image.DeviceInfoUtils;
import app.fragment2.ToastUtil;
import app.lib.viewmodel.ViewModelHelper;
import app.ui.appbar.DialogBuilder;
import app.ui.appbar.KeyboardUtils;

import com.dorratec.account.R;
import com.dorratec.common.viewmodel.DeviceViewModel;

public class LoginFragment extends SimpleFragment {

    private LoginFragBinding binding;

    private AccountViewModel viewModel;

    public class LoginFragmentHandler {
        public void onLoginClick(View view) {
            // Without the agreement, a message is posted to errorToast, which showErrorDialog
            // observes, and no login request is sent.
            if (!binding.agreeCheckBox.isChecked()) {
                viewModel.errorToast.setValue(ResourceHelper.getStringFromResources(getResources(), R.string.me_agress_dorratec_please));
                return;
            }
            viewModel.loginWithPhone(view,
                    binding.nameView.getCountryCode(),
                    binding.nameView.getName(),
                    binding.passView.getPass());
        }

        public void onBackClick(View view) {
            // navigateUp returns false when there is nothing to go back to, so the activity is
            // closed instead.
            boolean navigate = NavigationUtils.navigateUp(view);
            if (!navigate) {
                requireActivity().finishAfterTransition();
            }
        }

        public void onForgetPassClick(View view) {
            NavigationUtils.navigateTo(view, LoginFragmentDirections.toForgetPassFragment());
        }

        public void onRegisterClick(View view) {
            navigateToRegister(view);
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
        binding = DataBindingUtil.inflate(inflater, R.layout.me_account_login_frag, container, false);
        binding.setLifecycleOwner(this);
        binding.setListener(new LoginFragmentHandler());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: initLanguage stores the login mode before initViews reads it back,
        // and initViews restores the checkbox before bindListeners attaches its listener.
        initLanguage();
        initViews();
        bindListeners();
        observeViewModel();
        observeDeviceState();
    }

    /**
     * Calling updateLoginEnabled with nulls leaves login disabled until both fields have text.
     */
    private void initViews() {
        // 协议
        binding.agreeCheckBox.setMovementMethod(LinkMovementMethod.getInstance());

        // 是否可以登录
        updateLoginEnabled(null, null);

        // loginByEmail may hold no value, in which case the checkbox keeps its layout default.
        if (viewModel.loginByEmail.getValue() != null) {
            setRememberPass(viewModel.loginByEmail.getValue());
        }
    }

    private void bindListeners() {
        // Toggling switches the login mode in the shared view model and clears both fields.
        binding.rememberCheckBox.setOnCheckedChangeListener(this::onRememberChanged);

        // 输入框输入监听，更新登录按钮
        binding.nameView.setOnTextChangedListener(this::onNameChanged);
        // Both listeners re-read both fields instead of using only the changed text, since
        // enabling login needs both values.
        binding.passView.setOnTextChangedListener(this::onPassChanged);
    }

    private void observeViewModel() {

        // 国家码有用户点了回调
        viewModel.countryCode.observe(getViewLifecycleOwner(), this::setCountryCode);

        viewModel.loadingState.observe(getViewLifecycleOwner(), this::onLoadingChanged);
        viewModel.visitorErrorState.observe(getViewLifecycleOwner(), this::onMessage);
        viewModel.finishState.observe(getViewLifecycleOwner(), this::finishIfNeeded);
        // A bind error opens a dialog whose button leads to registration.
        viewModel.bindErrorState.observe(getViewLifecycleOwner(), this::showRegisterDialog);
        viewModel.errorToast.observe(getViewLifecycleOwner(), this::showErrorDialog);
    }

    private void showErrorDialog(String error) {
        new DialogBuilder.Builder(getContext())
                .setTitle(error)
                .show(getChildFragmentManager());
    }

    private void setCountryCode(String countryCode) {
        binding.nameView.setCountryCode(countryCode);
    }

    /**
     * 切换语言
     */
    private void initLanguage() {
        // 默认根据语言判断
        boolean loginByEmail = "zh_CN".toLowerCase().equals(DeviceInfoUtils.getLanguage());
        // Only the constant is lowercased, so the flag is true only when the device language
        // equals "zh_cn" exactly.
        viewModel.setLoginByEmail(loginByEmail);
        binding.setViewModel(viewModel);
    }

    private void onNameChanged(String name) {
        updateLoginEnabled(binding.nameView.getName(), binding.passView.getPass());
    }

    private void onPassChanged(String pass) {
        updateLoginEnabled(binding.nameView.getName(), binding.passView.getPass());
    }

    private void onRememberChanged(CompoundButton buttonView, boolean isChecked) {
        viewModel.setLoginByEmail(isChecked);
        binding.nameView.setShowCode(isChecked);
        // Clearing both fields keeps text typed for one mode from carrying over to the other.
        binding.nameView.setName("");
        binding.passView.setPass("");
    }

    private void setRememberPass(boolean rememberPass) {
        // Called before bindListeners attaches the listener, so restoring the state does not run
        // onRememberChanged or clear the fields.
        binding.rememberCheckBox.setChecked(rememberPass);
        binding.nameView.setShowCode(rememberPass);
    }

    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading) {
            KeyboardUtils.show(getActivity());
        } else {
            KeyboardUtils.hide();
        }
    }

    private void onMessage(String message) {
        // This branch matches the case in which observeDeviceState keeps codeType current.
        if (viewModel.isToastsRotation()) {
            ToastUtil.showRotatedToast(message, codeType);
        } else {
            ToastUtil.show(message);
        }
    }

    private void finishIfNeeded(Boolean close) {
        if (close && getActivity() != null) {
            ActivityCompat.finishAfterTransition(getActivity());
        }
    }

    private void showRegisterDialog(String error) {
        new DialogBuilder.Builder(getContext())
                .setTitle(error)
                .setNegativeButtonRes(R.string.me_register_now, this::onRegisterDialogClick)
                .setOnCancelListener(f -> {

                })
                .show(getChildFragmentManager());
    }

    private void onRegisterDialogClick(DialogFragment fragment) {
        // protocolText serves only as a view in this fragment's layout, from which navigation
        // finds its controller.
        navigateToRegister(binding.protocolText);
    }

    private void navigateToRegister(View view) {
        NavigationUtils.navigateTo(view, LoginFragmentDirections.toRegisterFragment());
    }

    private void updateLoginEnabled(String name, String pass) {
        // Example: the name "abc" with an empty password gives false, and two non-empty values
        // give true. TextUtils.isEmpty treats null as empty, which the initial call relies on.
        viewModel.phoneBindActive.setValue(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pass));
    }

    /**
     * Rotation passed to rotated toasts: 0 until a device value arrives, then 0 or 3 as set by
     * updateLoginMode.
     */
    private int codeType = 0;

    /**
     * Last rounded result, passed back into roundOrientation as its second argument on the next
     * update.
     */
    private int loginMode = 0;

    private void observeDeviceState() {
        // Without toast rotation, neither codeType nor loginMode is read, so no observer is
        // registered.
        if (!viewModel.isToastsRotation()) {
            return;
        }
        DeviceViewModel deviceViewModel = ViewModelHelper.of(requireActivity()).get(DeviceViewModel.class);

        // The current value is applied at once, so codeType is set before the first change
        // notification arrives.
        updateLoginMode(IntParser.toInt(deviceViewModel.airplaneMode.getValue()));

        deviceViewModel.airplaneMode.observe(getViewLifecycleOwner(), airplaneMode -> {
            updateLoginMode(IntParser.toInt(airplaneMode));
        });
    }

    private void updateLoginMode(int airplaneMode) {
        int mode = OrientationListener.roundOrientation(airplaneMode, loginMode);
        // Stored so that the next call rounds relative to this result; for example, a result of 1
        // or 3 gives codeType 3 below.
        loginMode = mode;
        // 方向为 0 或 2 时不旋转提示，否则旋转 3
        this.codeType = (mode == 0 || mode == 2) ? 0 : 3;
    }
}
