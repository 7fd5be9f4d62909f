/*
 * Takes a new password typed twice and submits it through AccountBindViewModel, which is fetched
 * with ViewModelHelper.of(requireActivity()) in onAttach. onCreateView inflates the binding, so
 * onViewCreated can then attach the view model, add text listeners and observe LiveData; this
 * order is required because those steps need both objects. Each text change recomputes
 * setPassObservable from both fields. The presenter checks and compares the two fields before
 * calling resetPassword. Results return through loading, successMessage, resetPassSuccess and
 * errorMessage.
 */
package com.dorratec.account.set.privacy;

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

import app.account.binding.SetNewPassFragmentBinding;
import app.navigation.NavigationUtils;
import app.account.bind.AccountBindViewModel;
import app.account.validate.InputValidator;
import app.fragment2.ToastUtil;
import app.fragment.SimpleFragment;
import app.filter.ResourceHelper;
import app.lib.viewmodel.ViewModelHelper;
import app.ui.appbar.DialogBuilder;
import app.ui.appbar.KeyboardUtils;

import com.dorratec.account.R;

public class SetNewPassFragment extends SimpleFragment {

    /**
     * Set in onAttach from the activity-keyed helper, so it exists before any view callback reads
     * it.
     */
    private AccountBindViewModel viewModel;
    private SetNewPassFragmentBinding binding;

    private void bindViewModel() {
        binding.setViewModel(viewModel);
    }

    private void bindTextListeners() {
        binding.passFirstView.setOnTextChangedListener(this::onPassTextChanged);
        binding.passSecondView.setOnTextChangedListener(this::onConfirmTextChanged);
    }

    private void observeViewModel() {
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so the next onViewCreated does not stack duplicates.
        viewModel.loading.observe(getViewLifecycleOwner(), this::onLoadingChanged);
        viewModel.successMessage.observe(getViewLifecycleOwner(), ToastUtil::show);
        viewModel.resetPassSuccess.observe(getViewLifecycleOwner(), this::onFinishChanged);
        viewModel.errorMessage.observe(getViewLifecycleOwner(), this::showErrorDialog);
    }

    /**
     * The typed string is ignored and both fields are read, because a change in either one affects
     * the result.
     */
    private void onPassTextChanged(String pass) {
        updateSubmitEnabled(binding.passFirstView.getPass(), binding.passSecondView.getPass());
    }

    private void onConfirmTextChanged(String pass) {
        updateSubmitEnabled(binding.passFirstView.getPass(), binding.passSecondView.getPass());
    }

    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            KeyboardUtils.show(getActivity());
        } else {
            KeyboardUtils.hide();
        }
    }

    /**
     * getActivity() can be null once the fragment is detached, so the activity is finished only
     * while it is still attached.
     */
    private void onFinishChanged(Boolean finish) {
        if (finish && getActivity() != null) {
            ActivityCompat.finishAfterTransition(getActivity());
        }
    }

    /**
     * Messages from local checks and from the view model all arrive through errorMessage, so this
     * one observer shows every error dialog.
     */
    private void showErrorDialog(String message) {
        new DialogBuilder.Builder(getContext())
                .setTitle(message)
                .show(getChildFragmentManager());
    }

    /**
     * This only checks that neither field is empty: "abc" and "" gives false, and "abc" and "x"
     * gives true. Strength and equality are checked later, in onSubmitClick.
     */
    private void updateSubmitEnabled(String pass, String confirm) {
        viewModel.setPassObservable.setValue(!TextUtils.isEmpty(pass) && !TextUtils.isEmpty(confirm));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = ViewModelHelper.of(requireActivity()).get(AccountBindViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.set_private_set_new_pass_frag, container, false);
        // A lifecycle owner is needed so LiveData used in layout expressions updates the views.
        binding.setLifecycleOwner(this);
        binding.setPresenter(new SetNewPassPresenter());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViewModel();
        bindTextListeners();
        observeViewModel();
    }

    public class SetNewPassPresenter {

        /**
         * The password's validity is checked before equality, so an invalid first entry reports
         * me_pass_error even if the two fields also differ. Errors are posted to errorMessage
         * rather than shown directly, so they reach showErrorDialog.
         */
        public void onSubmitClick(View view) {
            String password = binding.passFirstView.getPass();
            if (!InputValidator.isPasswordValid(password)) {
                viewModel.errorMessage.setValue(ResourceHelper.getStringFromContext(requireContext(), R.string.me_pass_error));
                return;
            }
            String confirm = binding.passSecondView.getPass();
            if (!password.equals(confirm)) {
                viewModel.errorMessage.setValue(ResourceHelper.getStringFromContext(requireContext(), R.string.me_pass_not_equal));
                return;
            }
            viewModel.resetPassword(view, password);
        }

        public void onBackClick(View view) {
            // navigateUp returns false when there is nothing to pop, and in that case the whole
            // activity is closed.
            if (!NavigationUtils.navigateUp(view)) {
                ActivityCompat.finishAfterTransition(getActivity());
            }
        }
    }
}
