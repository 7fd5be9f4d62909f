/*
 * Drives an abstract screen where the user enters a name (phone or email), requests a verification
 * code and submits it. The fragment shares an activity-scoped AccountViewModel, set in onAttach,
 * and a data binding, inflated in onCreateView. onViewCreated then prepares views, attaches
 * listeners and subscribes to view-model LiveData in a fixed order. A passed captcha leads to
 * quickRegister, and the view model's states come back as progress, dialogs, toasts and, on
 * needBindState, the inherited onNextClick. Subclasses supply getStatus and override
 * onLoginNavigate.
 */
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

import app.account.binding.FragmentGetCodeBinding;
import app.account.captcha.CaptchaDialog;
import app.account.nav.AccountViewModel;
import app.fragment.SimpleFragment;
import app.image.DeviceInfoUtils;
import app.fragment2.ToastUtil;
import app.lib.viewmodel.ViewModelHelper;
import app.navigation.NavigationUtils;
import app.ui.appbar.KeyboardUtils;
import app.ui.appbar.DialogBuilder;

import com.dorratec.account.R;

public abstract class GetCodeFragment extends SimpleFragment implements GetCodeView {
    /**
     * Activity-scoped, so sibling fragments on the same activity see the same inputs and states.
     */
    private AccountViewModel viewModel;
    /**
     * Null until onCreateView runs, so every method that touches it needs the view to exist.
     */
    private FragmentGetCodeBinding binding;

    /**
     * Unboxes the observed value, so loadingState must never emit null.
     */
    private void showLoading(Boolean show) {
        if (show) {
            KeyboardUtils.show(getActivity());
        } else {
            KeyboardUtils.hide();
        }
    }

    /**
     * The emitted value is ignored: any needBindState emission advances as if submit had been
     * tapped.
     */
    private void onRegisterSuccess(Boolean aBoolean) {
        onNextClick(binding.tvSubmit);
    }

    /**
     * Cancelling does nothing, and the negative button routes to onLoginNavigate.
     */
    private void showDialogWithLogin(String message) {
        new DialogBuilder.Builder(getContext())
                .setMessage(message)
                .setOnCancelListener(fragment -> {
                })
                .setNegativeButtonRes(R.string.me_login_now, this::onDialogLoginClick)
                .show(getChildFragmentManager());
    }

    private void showDialog(String message) {
        new DialogBuilder.Builder(getContext())
                .setMessage(message)
                .show(getChildFragmentManager());
    }

    private void updateSubmitEnabled(String name, String code) {
        // TextUtils.isEmpty treats null as empty. For example, name "abc" with code "" gives
        // false, and both non-empty gives true.
        viewModel.getCodeActive.setValue(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code));
    }

    private void onDialogLoginClick(DialogFragment fragment) {
        onLoginNavigate(binding.tvSubmit);
    }

    /**
     * Static bridge that lets the anonymous captcha listener reach the private request method.
     */
    public static void requestCode(GetCodeFragment fragment, String captchaTicket, String captchaRandStr, String captchaSig) {
        fragment.sendGetCodeRequest(captchaTicket, captchaRandStr, captchaSig);
    }

    /**
     * Default does nothing. Both the login dialog button and the login link end here.
     */
    public void onLoginNavigate(View view) {
    }

    public static AccountViewModel getViewModel(GetCodeFragment fragment) {
        return fragment.viewModel;
    }

    public static FragmentGetCodeBinding getBinding(GetCodeFragment fragment) {
        return fragment.binding;
    }

    /**
     * Called from initViews before bindListeners, so this setChecked does not trigger
     * onShowCodeChanged.
     */
    private void setShowCodeMode(boolean show) {
        binding.checkBoxRemember.setChecked(show);
        binding.mnvName.setShowCode(show);
        viewModel.clearInputs();
    }

    private void sendGetCodeRequest(String captchaTicket, String captchaRandStr, String captchaSig) {
        String countryCode = binding.mnvName.getCountryCode();
        // Captcha results are passed through unchanged together with the current status and name.
        viewModel.quickRegister(getContext(), getStatus(), countryCode, binding.mnvName.getName(), captchaTicket, captchaRandStr, captchaSig);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Resolved here rather than in onCreateView so it is ready before any view callback.
        viewModel = ViewModelHelper.of(requireActivity()).get(AccountViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.me_account_get_code_frag, container, false);
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.setLifecycleOwner(this);
        binding.setPresenter(new ClickHandler());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Stops the get-code progress indicator before the fragment is torn down.
        binding.mpvGetCode.hideProgress();
        super.onDestroy();
    }

    private void setupViews() {
        // True only when getLanguage returns exactly "zh_cn", because only the literal is
        // lowercased.
        viewModel.setUseEmail("zh_CN".toLowerCase().equals(DeviceInfoUtils.getLanguage()));
        viewModel.setStatus(getStatus());
        // Set after status and useEmail so the layout binds to the prepared values.
        binding.setViewModel(viewModel);
    }

    private void bindListeners() {
        binding.mpvGetCode.setOnClickGetCodeListener(new CaptchaDialog.CaptchaListener() {
            @Override
            public void onFailure(String s) {
                // A failed captcha reports through errorToast, which this fragment shows as a
                // dialog.
                getViewModel(GetCodeFragment.this).errorToast.setValue(getString(R.string.me_code_send_failed));
            }

            @Override
            public void onVerified(String captchaTicket, String captchaRandStr, String captchaSig) {
                requestCode(GetCodeFragment.this, captchaTicket, captchaRandStr, captchaSig);
            }
        });
        binding.checkBoxRemember.setOnCheckedChangeListener((buttonView, isChecked) -> onShowCodeChanged(buttonView, isChecked));
        binding.mnvName.setOnTextChangedListener(name -> onPhoneChanged(name));
        binding.mpvGetCode.setOnTextChangedListener(code -> onCodeChanged(code));
    }

    private void observeViewModel() {
        // Tied to the view lifecycle, so observers detach when the view is destroyed while the
        // fragment lives on.
        viewModel.countryCode.observe(getViewLifecycleOwner(), s -> onCountryChanged(s));
        viewModel.loadingState.observe(getViewLifecycleOwner(), show -> showLoading(show));
        viewModel.visitorErrorState.observe(getViewLifecycleOwner(), ToastUtil::show);
        viewModel.needBindState.observe(getViewLifecycleOwner(), aBoolean -> onRegisterSuccess(aBoolean));
        viewModel.loginErrorState.observe(getViewLifecycleOwner(), errorMessage -> showDialogWithLogin(errorMessage));
        viewModel.errorToast.observe(getViewLifecycleOwner(), errorMessage -> showDialog(errorMessage));
        viewModel.quickRegisterLoading.observe(getViewLifecycleOwner(), show -> toggleGetCodeButton(show));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews must come first because initViews reads useEmail. initViews must precede
        // bindListeners so its programmatic check does not run the change listener.
        setupViews();
        initViews();
        bindListeners();
        observeViewModel();
    }

    private void initViews() {
        binding.checkBoxTerms.setMovementMethod(LinkMovementMethod.getInstance());
        // Submit starts disabled until both fields hold text.
        updateSubmitEnabled(null, null);
        binding.mpvGetCode.setGetCodeClickable(!TextUtils.isEmpty(binding.mnvName.getName()));
        // Guarded because a null Boolean cannot be unboxed into setShowCodeMode.
        if (viewModel.useEmail.getValue() != null) {
            setShowCodeMode(viewModel.useEmail.getValue());
        }
    }

    /**
     * Switching between phone and email clears both fields so a value typed for one mode is not
     * reused in the other.
     */
    private void onShowCodeChanged(CompoundButton buttonView, boolean isChecked) {
        viewModel.setUseEmail(isChecked);
        binding.mnvName.setShowCode(isChecked);
        binding.mnvName.setName("");
        binding.mpvGetCode.setCode("");
    }

    private void onPhoneChanged(String name) {
        binding.mpvGetCode.setGetCodeClickable(!TextUtils.isEmpty(name));
        // Reads both values from the views rather than the argument, so the check always uses
        // current text.
        updateSubmitEnabled(binding.mnvName.getName(), binding.mpvGetCode.getCode());
    }

    private void onCodeChanged(String code) {
        updateSubmitEnabled(binding.mnvName.getName(), binding.mpvGetCode.getCode());
    }

    private void toggleGetCodeButton(Boolean show) {
        if (show) {
            binding.mpvGetCode.showProgress();
        } else {
            binding.mpvGetCode.hideProgress();
        }
    }

    private void onCountryChanged(String countryCode) {
        binding.mnvName.setCountryCode(countryCode);
    }

    public class ClickHandler {
        public void onGetCodeClick(View view) {
            // This path sends the typed code through requestCode, unlike the captcha path, which
            // calls quickRegister.
            getViewModel(GetCodeFragment.this).requestCode(view.getContext(),
                    getStatus(),
                    getBinding(GetCodeFragment.this).mnvName.getCountryCode(),
                    getBinding(GetCodeFragment.this).mnvName.getName(),
                    getBinding(GetCodeFragment.this).mpvGetCode.getCode());
        }

        public void onBackClick(View view) {
            // When there is no destination to pop back to, the whole activity is closed with its
            // exit transition.
            if (!NavigationUtils.navigateUp(view)) {
                requireActivity().finishAfterTransition();
            }
        }

        public void onLoginLinkClick(View view) {
            onLoginNavigate(view);
        }
    }
}
