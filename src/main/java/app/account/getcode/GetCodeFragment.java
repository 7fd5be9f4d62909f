package app.account.getcode;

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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.account.binding.GetCodeBinding;
import app.account.captcha.CaptchaDialog;
import app.account.nav.AccountViewModel;
import app.fragment.SimpleFragment;
import app.image.DeviceInfoUtils;
import app.image.ToastUtils;
import app.lifecycle.ViewModelProviders;
import app.navigation.NavigationUtils;
import app.ui.appbar.KeyboardUtils;
import app.ui.appbar.MessageDialog;

import com.dorratec.account.R;

public abstract class GetCodeFragment extends SimpleFragment implements GetCodeView {
    private AccountViewModel viewModel;
    private GetCodeBinding binding;

    private void showLoading(Boolean show) {
        if (show) {
            KeyboardUtils.showKeyboard(getActivity());
        } else {
            KeyboardUtils.hideKeyboard();
        }
    }

    private void onRegisterSuccess(Boolean aBoolean) {
        onNextClick(binding.nextButton);
    }

    private void showDialogWithLogin(String message) {
        new MessageDialog.Builder(getContext())
                .setMessage(message)
                .setOnCancel(fragment -> {
                })
                .setPositiveButton(R.string.me_login_now, this::onDialogLoginClick)
                .show(getChildFragmentManager());
    }

    private void showDialog(String message) {
        new MessageDialog.Builder(getContext())
                .setMessage(message)
                .show(getChildFragmentManager());
    }

    private void updateSubmitEnabled(String name, String code) {
        viewModel.getCodeActive.setValue(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code));
    }

    private void onDialogLoginClick(DialogFragment fragment) {
        onLoginNavigate(binding.nextButton);
    }

    public static void requestCode(GetCodeFragment fragment, String captchaTicket, String captchaRandStr, String captchaSig) {
        fragment.sendGetCodeRequest(captchaTicket, captchaRandStr, captchaSig);
    }

    public void onLoginNavigate(View view) {
    }

    public static AccountViewModel getViewModel(GetCodeFragment fragment) {
        return fragment.viewModel;
    }

    public static GetCodeBinding getBinding(GetCodeFragment fragment) {
        return fragment.binding;
    }

    private void setShowCodeMode(boolean show) {
        binding.showCodeCheckBox.setChecked(show);
        binding.phoneInput.setShowCode(show);
        viewModel.clearInputs();
    }

    private void sendGetCodeRequest(String captchaTicket, String captchaRandStr, String captchaSig) {
        String countryCode = binding.phoneInput.getCountryCode();
        viewModel.quickRegister(getContext(), getStatus(), countryCode, binding.phoneInput.getName(), captchaTicket, captchaRandStr, captchaSig);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = ViewModelProviders.of(requireActivity()).get(AccountViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.me_account_get_code_frag, container, false);
        binding.setLifecycleOwner(this);
        binding.setClickHandler(new ClickHandler());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        binding.codeInput.hideProgress();
        super.onDestroy();
    }

    private void setupViews() {
        viewModel.setUseEmail("zh_CN".toLowerCase().equals(DeviceInfoUtils.getLanguage()));
        viewModel.setStatus(getStatus());
        binding.setViewModel(viewModel);
    }

    private void bindListeners() {
        binding.codeInput.setOnClickGetCodeListener(new CaptchaDialog.CaptchaListener() {
            @Override
            public void onCaptchaError(String s) {
                getViewModel(GetCodeFragment.this).errorToast.setValue(getString(R.string.me_code_send_failed));
            }

            @Override
            public void onCaptchaSuccess(String captchaTicket, String captchaRandStr, String captchaSig) {
                requestCode(GetCodeFragment.this, captchaTicket, captchaRandStr, captchaSig);
            }
        });
        binding.showCodeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onShowCodeChanged(buttonView, isChecked));
        binding.phoneInput.setOnTextChangedListener(name -> onPhoneChanged(name));
        binding.codeInput.setOnTextChangedListener(code -> onCodeChanged(code));
    }

    private void observeViewModel() {
        viewModel.countryCode.observe(getViewLifecycleOwner(), s -> onCountryChanged(s));
        viewModel.loadingState.observe(getViewLifecycleOwner(), show -> showLoading(show));
        viewModel.visitorErrorState.observe(getViewLifecycleOwner(), ToastUtils::show);
        viewModel.needBindState.observe(getViewLifecycleOwner(), aBoolean -> onRegisterSuccess(aBoolean));
        viewModel.loginErrorState.observe(getViewLifecycleOwner(), errorMessage -> showDialogWithLogin(errorMessage));
        viewModel.errorToast.observe(getViewLifecycleOwner(), errorMessage -> showDialog(errorMessage));
        viewModel.quickRegisterLoading.observe(getViewLifecycleOwner(), show -> toggleGetCodeButton(show));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        initViews();
        bindListeners();
        observeViewModel();
    }

    private void initViews() {
        binding.linkText.setMovementMethod(LinkMovementMethod.getInstance());
        updateSubmitEnabled(null, null);
        binding.codeInput.setGetCodeClickable(!TextUtils.isEmpty(binding.phoneInput.getName()));
        if (viewModel.useEmail.getValue() != null) {
            setShowCodeMode(viewModel.useEmail.getValue());
        }
    }

    private void onShowCodeChanged(CompoundButton buttonView, boolean isChecked) {
        viewModel.setUseEmail(isChecked);
        binding.phoneInput.setShowCode(isChecked);
        binding.phoneInput.setName("");
        binding.codeInput.setCode("");
    }

    private void onPhoneChanged(String name) {
        binding.codeInput.setGetCodeClickable(!TextUtils.isEmpty(name));
        updateSubmitEnabled(binding.phoneInput.getName(), binding.codeInput.getCode());
    }

    private void onCodeChanged(String code) {
        updateSubmitEnabled(binding.phoneInput.getName(), binding.codeInput.getCode());
    }

    private void toggleGetCodeButton(Boolean show) {
        if (show) {
            binding.codeInput.showProgress();
        } else {
            binding.codeInput.hideProgress();
        }
    }

    private void onCountryChanged(String s) {
        binding.phoneInput.setCountryCode(s);
    }

    public class ClickHandler {
        public void onGetCodeClick(View view) {
            getViewModel(GetCodeFragment.this).requestCode(view.getContext(),
                    getStatus(),
                    getBinding(GetCodeFragment.this).phoneInput.getCountryCode(),
                    getBinding(GetCodeFragment.this).phoneInput.getName(),
                    getBinding(GetCodeFragment.this).codeInput.getCode());
        }

        public void onBackClick(View view) {
            if (!NavigationUtils.navigateUp(view)) {
                requireActivity().finishAfterTransition();
            }
        }

        public void onLoginLinkClick(View view) {
            onLoginNavigate(view);
        }
    }
}
