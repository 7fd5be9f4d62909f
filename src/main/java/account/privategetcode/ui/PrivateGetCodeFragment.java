/*
 * Abstract fragment behind a verification-code form with a name field (with country code) and a
 * code field with a get-code button. It shares an activity-scoped AccountBindViewModel: onAttach
 * fetches it, onCreateView inflates the binding, and onViewCreated binds, sets the initial state,
 * wires listeners and observes LiveData, in that order. Subclasses supply getStatus and
 * onBackClick through PrivateGetCodeHost. The status is passed to every view-model request and
 * decides whether the name field can be edited. A verified captcha ends in bindAccount, and the
 * success, error and progress results come back through the observers.
 */
package account.privategetcode.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import app.account.binding.SetPrivateGetCodeFragBinding;
import app.navigation.NavigationUtils;
import app.account.bind.AccountBindViewModel;
import app.account.captcha.CaptchaDialog;
import app.fragment.SimpleFragment;
import app.fragment2.ToastUtil;
import app.lib.viewmodel.ViewModelHelper;
import app.ui.appbar.KeyboardUtils;
import app.ui.appbar.DialogBuilder;

import com.dorratec.account.R;
import com.dorratec.account.set.privacy.getcode.PrivateGetCodeStatus;

/**
 * description: 验证码绑定fragment
 */
public abstract class PrivateGetCodeFragment extends SimpleFragment implements PrivateGetCodeHost {

	/**
	 * Null until onCreateView runs, so every method that reads it needs the view to exist.
	 */
	private SetPrivateGetCodeFragBinding binding;
	/**
	 * Scoped to the activity, so other fragments in the same activity see the same title, country
	 * code and request state.
	 */
	private AccountBindViewModel viewModel;

	//-------------------- Lifecycle --------------------//
	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// Fetched in onAttach so it is ready before onViewCreated reads isPhone and title.
		viewModel = ViewModelHelper.of(requireActivity()).get(AccountBindViewModel.class);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
	                         @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		// attachToParent is false because the fragment manager adds the returned root itself.
		binding = DataBindingUtil
				.inflate(inflater, R.layout.set_private_get_code_frag, container, false);
		binding.setLifecycleOwner(this);
		// The layout calls ClickHandler for the get-code and back actions.
		binding.setHandler(new ClickHandler());
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The view model must be set on the binding before the initial state is applied, and
		// observers are added last, after the fields hold their initial values.
		bindViewModel();
		initViewState();
		setupListeners();
		observeViewModel();
	}


	//-------------------- Configure --------------------//

	private void bindViewModel() {
		// The title is derived from the status before the layout binds to the view model.
		viewModel.updateTitle(getStatus());
		binding.setViewModel(viewModel);
	}

	private void initViewState() {
		// Passing nulls sets getCodeObservable to false, so submit starts disabled whatever the
		// fields hold.
		updateSubmitEnabled(null, null);
		binding.getCodeView.setGetCodeClickable(!TextUtils.isEmpty(binding.nameView.getName()));
		// isPhone may still be unset here; when it holds a value, applyShowCode also resets the
		// view model.
		if (viewModel.isPhone.getValue() != null) {
			applyShowCode(viewModel.isPhone.getValue());
		}
	}

	private void setupListeners() {
		// A failure posts a message that the errorMessage observer shows in a dialog, and a
		// verified captcha is forwarded to bindAccount.
		binding.getCodeView.setOnClickGetCodeListener(new CaptchaDialog.CaptchaListener() {
			@Override
			public void onFailure(String msg) {
				getViewModel(PrivateGetCodeFragment.this).errorMessage
						.setValue(getString(R.string.me_code_send_failed));
			}

			@Override
			public void onVerified(String captchaId, String captchaCode, String verifyCode) {
				submitPrivacy(PrivateGetCodeFragment.this, captchaId, captchaCode, verifyCode);
			}
		});
		binding.nameView.setOnTextChangedListener(name -> {
			onPhoneChanged(name);
		});
		binding.getCodeView.setOnTextChangedListener(code -> {
			onCodeChanged(code);
		});
	}


	private void observeViewModel() {
		// For BIND and CHANGE_BIND_SECOND the name stays editable and the title is not copied into
		// it; for other statuses titleText fills the name field.
		if (PrivateGetCodeStatus.BIND == getStatus() || PrivateGetCodeStatus.CHANGE_BIND_SECOND == getStatus()) {
			binding.nameView.setEditable(true);
		} else {
			viewModel.titleText.observe(getViewLifecycleOwner(), name -> {
				onNameChanged(name);
			});
		}
		viewModel.countryCode.observe(getViewLifecycleOwner(), code -> {
			binding.nameView.setCountryCode(code);
		});

		// true shows the keyboard and false hides it.
		viewModel.loading.observe(getViewLifecycleOwner(), loading -> {
			toggleKeyboard(loading);
		});

		viewModel.successMessage.observe(getViewLifecycleOwner(), msg -> {
			ToastUtil.show(msg);
		});

		// Any emission, whatever its value, leaves the screen.
		viewModel.getCodeSuccess.observe(getViewLifecycleOwner(), success -> {
			onBackClick(binding.ivIcon);
		});

		viewModel.errorMessage.observe(getViewLifecycleOwner(), errorMessage -> {
			showTipDialog(errorMessage);
		});

		// While a request runs, the get-code view shows progress instead of its normal state.
		viewModel.bindRequesting.observe(getViewLifecycleOwner(), requesting -> {
			toggleGetCodeButton(requesting);
		});

	}

	//-------------------- Update View --------------------//

	private void onPhoneChanged(String name) {
		// The button follows the new name text, but submit is recomputed from both fields as they
		// are now.
		binding.getCodeView.setGetCodeClickable(!TextUtils.isEmpty(name));
		updateSubmitEnabled(binding.nameView.getName(), binding.getCodeView.getCode());
	}

	private void onCodeChanged(String code) {
		updateSubmitEnabled(binding.nameView.getName(), binding.getCodeView.getCode());
	}


	private void onNameChanged(String name) {
		binding.nameView.setName(name);
		// A non-empty name locks the field and an empty one unlocks it, so a prefilled account
		// cannot be edited.
		binding.nameView.setEditable(TextUtils.isEmpty(name));
	}

	private void onCountryCodeChanged(String countryCode) {
		binding.nameView.setCountryCode(countryCode);
	}

	private void updateSubmitEnabled(String name, String code) {
		// true only when both values are non-empty; for example, name "a" with code "" gives
		// false.
		viewModel.getCodeObservable.setValue(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(code));
	}


	private void showTipDialog(String errorMessage) {
		new DialogBuilder.Builder(getContext()).setMessage(errorMessage)
				.show(getChildFragmentManager());
	}

	private void toggleGetCodeButton(Boolean requesting) {
		if (requesting) {
			binding.getCodeView.showProgress();
		} else {
			binding.getCodeView.hideProgress();
		}
	}


	private void toggleKeyboard(Boolean loading) {
		if (loading) {
			KeyboardUtils.show(getActivity());
		} else {
			KeyboardUtils.hide();
		}
	}

	private void applyShowCode(boolean bPhone) {
		binding.nameView.setShowCode(bPhone);
		// Switching between phone and non-phone input also clears the view model's state.
		viewModel.reset();
	}


	//-------------------- Actions --------------------//

	private void onFinishRequested(Boolean finish) {
		onBackClick(binding.ivIcon);
	}

	private void sendPrivacyRequest(String captchaId, String captchaCode, String verifyCode) {
		// The country code and name are read from the view at send time, together with the captcha
		// results.
		viewModel.bindAccount(getContext(), getStatus(),
				binding.nameView.getCountryCode(), binding.nameView.getName(), captchaId, captchaCode, verifyCode);
	}

	/**
	 * Lets the anonymous captcha listener reach the private request method.
	 */
	public static void submitPrivacy(PrivateGetCodeFragment fragment, String captchaId, String captchaCode, String verifyCode) {
		fragment.sendPrivacyRequest(captchaId, captchaCode, verifyCode);
	}

	public static AccountBindViewModel getViewModel(PrivateGetCodeFragment fragment) {
		return fragment.viewModel;
	}

	public static SetPrivateGetCodeFragBinding getBinding(PrivateGetCodeFragment fragment) {
		return fragment.binding;
	}

	/**
	 * Set as the layout's handler in onCreateView; its methods run on the fragment's current
	 * binding and status.
	 */
	public class ClickHandler {
		public void onGetCodeClick(View v) {
			// Sends the status, country code, name and whatever code text is typed now.
			getViewModel(PrivateGetCodeFragment.this).requestGetCode(v,getStatus(),
					getBinding(PrivateGetCodeFragment.this).nameView.getCountryCode(),
					getBinding(PrivateGetCodeFragment.this).nameView.getName(),
					getBinding(PrivateGetCodeFragment.this).getCodeView.getCode());
		}

		public void onBackClick(View view) {
			// navigateUp returns false when the navigation graph has nothing to pop, and then the
			// whole activity finishes.
			if (!NavigationUtils.navigateUp(view)) {
				ActivityCompat.finishAfterTransition(getActivity());
			}
		}
	}


}
