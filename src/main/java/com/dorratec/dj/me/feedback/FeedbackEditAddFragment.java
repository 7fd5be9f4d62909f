/*
 * Provides the feedback entry form, where the user types text and attaches images, and hands
 * submission to a FeedbackViewModel shared at activity scope. onAttach obtains the view model,
 * onCreateView inflates the data-bound layout with a SubmitClickHandler, and onViewCreated wires
 * the view-model observers, the text watcher and the image list listeners. The submit button stays
 * enabled only while there is non-blank text or at least one image, and it is re-evaluated on
 * every text or image change. Picker results arrive through onActivityResult, which forwards them
 * to the image list and posts any error message, and a successful commit navigates back.
 */
package com.dorratec.dj.me.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.MeFeedbackEditAddFragBinding;
import app.viewmodel.FeedbackViewModel;
import app.navigation.NavigationUtils;
import app.fragment2.ToastUtil;
import app.ui.appbar.DialogBuilder;
import app.ui.appbar.KeyboardUtils;

import com.dorratec.dj.R;

public class FeedbackEditAddFragment extends Fragment {
    /**
     * Obtained in onAttach from the activity's ViewModelProvider, so other fragments of the same
     * activity get the same instance.
     */
    private FeedbackViewModel viewModel;
    /**
     * Assigned in onCreateView, so anything reading it must run after the view is created.
     */
    private MeFeedbackEditAddFragBinding binding;


    /**********************************按钮刷新*********************************/
    public static void refreshButtonState(FeedbackEditAddFragment fragment) {
        fragment.updateSubmitEnabled();
    }

    private void updateSubmitEnabled() {
        // For example, no images and text of only spaces trims to empty, so the button is
        // disabled, while one image enables it even with no text.
        binding.submitText.setEnabled(binding.imageRecyclerView.getImages().size() > 0 || !TextUtils.isEmpty(binding.contentEditText.getText().toString().trim()));
    }

    /**********************************监听********************************/
    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            KeyboardUtils.show(getActivity());
        } else {
            KeyboardUtils.hide();
        }
    }

    private void showMessageDialog(String showMessage) {
        new DialogBuilder.Builder(getContext())
                .setMessage(showMessage)
                .setCancelable(true)
                .show(getChildFragmentManager());
    }

    private void onFinishRequested(Boolean done) {
        // A false value is ignored, so only a true commit result leaves the screen.
        if (done) {
            NavigationUtils.navigateUp(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null or empty return means there is no error, so nothing is posted to the error
        // observer.
        String errorMessage = binding.imageRecyclerView.handleActivityResult(requestCode, resultCode, data);
        if (!TextUtils.isEmpty(errorMessage)) {
            viewModel.errorMessage.setValue(errorMessage);
        }
    }
    public static MeFeedbackEditAddFragBinding getBinding(FeedbackEditAddFragment fragment) {
        return fragment.binding;
    }

    public static FeedbackViewModel getViewModel(FeedbackEditAddFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView and onViewCreated, so the view model is ready when the
        // observers below are registered.
        viewModel = new ViewModelProvider(requireActivity()).get(FeedbackViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.me_feedback_edit_add_frag, container, false);
        // Needed so that LiveData expressions in the layout update while this fragment is active.
        binding.setLifecycleOwner(this);
        binding.setFeedbackHandler(new SubmitClickHandler());
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner drops these observers when the view is
        // destroyed, so a recreated view does not register them twice.
        viewModel.loading.observe(getViewLifecycleOwner(), this::onLoadingChanged);
        viewModel.toastMessage.observe(getViewLifecycleOwner(), this::showMessageDialog);
        viewModel.errorMessage.observe(getViewLifecycleOwner(), ToastUtil::show);
        viewModel.commitSuccess.observe(getViewLifecycleOwner(), this::onFinishRequested);
        viewModel.commitObservable.observe(getViewLifecycleOwner(), (commited) -> {

        });
        binding.contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit, so the button state follows every keystroke.
                FeedbackEditAddFragment.refreshButtonState(FeedbackEditAddFragment.this);
            }
        });
        // Results for the image list come back through this fragment's onActivityResult above.
        binding.imageRecyclerView.setFragment(this);
        binding.imageRecyclerView.setOnImageChangedListener(this::updateSubmitEnabled);
        binding.titleBar.setOnButtonClickListener(index -> NavigationUtils.navigateUp(view));
    }



    public class SubmitClickHandler {
        public void onSubmitClick(View view) {
            // Passes the raw, untrimmed text and the current image list; only the enable check
            // above trims the text.
            FeedbackEditAddFragment.getViewModel(FeedbackEditAddFragment.this)
                    .submitFeedback(requireContext(), FeedbackEditAddFragment.getBinding(FeedbackEditAddFragment.this).contentEditText.getText().toString(),
                    FeedbackEditAddFragment.getBinding(FeedbackEditAddFragment.this).imageRecyclerView.getImages());
        }
    }
}
