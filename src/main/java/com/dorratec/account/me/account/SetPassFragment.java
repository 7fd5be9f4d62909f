package com.dorratec.account.me.account;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import app.account.binding.SetPassFragmentBinding;
import app.account.nav.AccountViewModel;
import app.account.nav.SetPassFragmentDirections;
import app.account.validate.InputValidator;
import app.filter.ResourceHelper;
import app.fragment.SimpleFragment;
import app.fragment2.ToastUtil;
import app.lib.viewmodel.ViewModelHelper;
import app.navigation.NavigationUtils;
import app.ui.appbar.DialogBuilder;
import app.ui.appbar.KeyboardUtils;

import com.dorratec.account.R;

/**
 * 设置密码: 注册 (注册后自动登录), 找回密码, 第三方登录后首次设置密码
 */
public class SetPassFragment extends SimpleFragment {

    private SetPassFragmentBinding binding;
    private AccountViewModel viewModel;

    public class SetPassPresenter {
        /**
         * 提交
         */
        public void onFirstClick(View view) {
            if (binding.checkBoxFirst.getVisibility() == View.VISIBLE && !binding.checkBoxFirst.isChecked()) {
                viewModel.errorToast.setValue(ResourceHelper.getStringFromResources(getResources(), R.string.me_agress_dorratec_please));
                return;
            }
            String password = binding.passFirstView.getPass();
            if (!InputValidator.isPasswordValid(password)) {
                viewModel.errorToast.setValue(ResourceHelper.getStringFromResources(getResources(), R.string.me_pass_error));
                return;
            }
            if (!password.equals(binding.passSecondView.getPass())) {
                viewModel.errorToast.setValue(ResourceHelper.getStringFromResources(getResources(), R.string.me_pass_not_equal));
                return;
            }
            viewModel.verifyCode(view, binding.checkBoxSecond.isChecked(), password);
        }

        /**
         * 返回
         */
        public void onSecondClick(View view) {
            if (!NavigationUtils.navigateUp(view)) {
                requireActivity().finishAfterTransition();
            }
        }

        /**
         * 已有帐号, 去登录
         */
        public void onThirdClick(View view) {
            NavigationUtils.navigateTo(view, SetPassFragmentDirections.toLoginFragment());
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
        binding = DataBindingUtil.inflate(inflater, R.layout.me_acoount_set_pass_frag, container, false);
        binding.setLifecycleOwner(this);
        binding.setPresenter(new SetPassPresenter());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        binding.checkBoxFirst.setMovementMethod(LinkMovementMethod.getInstance());
        updateSubmitEnabled();
        binding.passFirstView.setOnTextChangedListener(pass -> updateSubmitEnabled());
        binding.passSecondView.setOnTextChangedListener(pass -> updateSubmitEnabled());

        viewModel.loadingState.observe(getViewLifecycleOwner(), this::onLoadingChanged);
        viewModel.visitorErrorState.observe(getViewLifecycleOwner(), ToastUtil::show);
        viewModel.loginErrorState.observe(getViewLifecycleOwner(), ToastUtil::show);
        viewModel.errorToast.observe(getViewLifecycleOwner(), this::showErrorDialog);
        viewModel.finishState.observe(getViewLifecycleOwner(), this::finishIfNeeded);
        viewModel.needBindState.observe(getViewLifecycleOwner(), this::onPassReset);
    }

    private void updateSubmitEnabled() {
        viewModel.bindActive.setValue(!TextUtils.isEmpty(binding.passFirstView.getPass())
                && !TextUtils.isEmpty(binding.passSecondView.getPass()));
    }

    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading) {
            KeyboardUtils.show(getActivity());
        } else {
            KeyboardUtils.hide();
        }
    }

    private void showErrorDialog(String error) {
        new DialogBuilder.Builder(getContext())
                .setTitle(error)
                .show(getChildFragmentManager());
    }

    private void finishIfNeeded(Boolean finish) {
        if (finish && getActivity() != null) {
            ActivityCompat.finishAfterTransition(getActivity());
        }
    }

    /**
     * 找回密码成功, 回到登录
     */
    private void onPassReset(Boolean reset) {
        if (reset && getView() != null) {
            NavigationUtils.navigateTo(getView(), SetPassFragmentDirections.toLoginFragment());
        }
    }
}
