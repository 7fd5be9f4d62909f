/*
 * Shows a feedback form whose submit button is enabled by rules that depend on the feedback type
 * held in the activity-scoped FeedbackViewModel, and passes the typed fields and images to that
 * view model for submission. When it is created, the form state in the view model is reset,
 * products are loaded, and any feedback passed in the navigation arguments is selected so the
 * selectedFeedback observer can fill the fields. Clicks from the layout reach EditClickHandler,
 * which opens option popups for product, version, advice type and rate and forwards the chosen
 * positions to the view model. The view model's loading, toast, error and commitSuccess streams
 * drive the keyboard, messages and navigating up after a successful commit.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.MeFeedbackEditFragBinding;
import app.feedback.ui.FeedbackEditBackListener;
import app.feedback.ui.FeedbackEditCategoryListener;
import app.feedback.ui.FeedbackEditFragmentArgs;
import app.feedback.ui.FeedbackEditImageListener;
import app.feedback.ui.FeedbackEditTagListener;
import app.fragment2.ToastUtil;
import app.image.DensityUtils;
import app.image.ResourceUtils;
import app.navigation.NavigationUtils;
import app.ui.appbar.DialogBuilder;
import app.ui.appbar.KeyboardUtils;
import app.ui.dialog.FeedbackOptionDialog;
import app.viewmodel.FeedbackViewModel;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.FeedbackSet;
import com.dorratec.dj.bean.ProductEntity;
import com.dorratec.dj.model.Feedback;

import java.util.Arrays;

public class FeedbackEditFragment extends Fragment {

    /**
     * Fetched in onAttach, so it is set before onCreate and every later callback uses it.
     */
    private FeedbackViewModel viewModel;
    /**
     * Assigned in onCreateView, so anything that touches views must run after that.
     */
    private MeFeedbackEditFragBinding binding;

    /**
     * Submit needs both a non-empty product title and a non-blank phone; with no product selected
     * the name is "", so the button stays disabled whatever the phone holds.
     */
    private void updateSubmitButton() {
        String name = viewModel.selectedProduct.getValue() == null ? "" :
                viewModel.selectedProduct.getValue().title;
        String phone = binding.phoneEdit.getText().toString().trim();
        binding.submitText.setEnabled(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone));
    }

    /**
     * Shared by the email and phone fields, so editing either one re-checks the submit button
     * under the current type's rule.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            FeedbackSet.Type feedbackType = viewModel.feedbackType.getValue();
            // With no type set, the button's enabled state is left as it was.
            if (null != feedbackType) {
                switch (feedbackType) {
                    // FIRMWARE also depends on the selected product, SOFTWARE only on the phone,
                    // and ADVICE and OTHER only on the email; any other type leaves the button
                    // unchanged.
                    case FIRMWARE:
                        updateSubmitButton();
                        break;
                    case SOFTWARE:
                        binding.submitText.setEnabled(!TextUtils.isEmpty(binding.phoneEdit.getText().toString().trim()));
                        break;
                    case ADVICE:
                    case OTHER:
                        binding.submitText.setEnabled(!TextUtils.isEmpty(binding.emailEdit.getText().toString().trim()));
                        break;
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image list interprets the picker result itself; a non-empty return is an error text,
        // which is shown as a toast through errorMessage.
        String err = binding.imageList.handleActivityResult(requestCode, resultCode, data);
        if (!TextUtils.isEmpty(err)) {
            viewModel.errorMessage.setValue(err);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        //功能反馈列表与编辑共用ViewModel
        viewModel = new ViewModelProvider(requireActivity()).get(FeedbackViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after onAttach has set viewModel and before onViewCreated registers any observer.
        viewModel.resetForm();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.me_feedback_edit_frag, container, false);
        // Needed for LiveData expressions in the layout to update the views.
        binding.setLifecycleOwner(this);
        binding.setHandler(new EditClickHandler());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);

        // Loads with true here, while the product selector reloads with false just before showing
        // its popup.
        viewModel.loadProducts(requireContext(), true);

        if (getArguments() != null) {
            FeedbackEditFragmentArgs args = FeedbackEditFragmentArgs.fromBundle(getArguments());
            // Arguments are optional, and a feedback is only selected when one was passed.
            if (null != args.getFeedback()) {
                viewModel.selectFeedback(args.getFeedback());
            }
        }
        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and are not added twice when it is recreated.
        viewModel.selectedFeedback.observe(getViewLifecycleOwner(), this::populateForm);
        viewModel.loading.observe(getViewLifecycleOwner(), this::setLoadingVisible);
        viewModel.toastMessage.observe(getViewLifecycleOwner(), this::showMessage);
        // Also used by onSubmitClick for its in-progress notice.
        viewModel.errorMessage.observe(getViewLifecycleOwner(), (message) -> {
            ToastUtil.show(message, Toast.LENGTH_SHORT, false);
        });
        viewModel.commitSuccess.observe(getViewLifecycleOwner(), this::navigateUpOnSuccess);
        binding.imageList.setFragment(this);
        bindListeners();
    }

    private void bindListeners() {
        binding.titleBar.setOnButtonClickListener(new FeedbackEditBackListener(this));
        binding.emailEdit.addTextChangedListener(textWatcher);
        binding.phoneEdit.addTextChangedListener(textWatcher);
        // Observing the product here keeps the FIRMWARE rule current when a product is chosen from
        // the popup.
        viewModel.selectedProduct.observe(getViewLifecycleOwner(), this::onProductChanged);
    }

    /**
     * Public entry point for going up from this form; it delegates to navigateUp.
     */
    public void navigateBack(int id) {
        navigateUp(id);
    }

    private void navigateUp(int id) {
        NavigationUtils.navigateUp(this);
    }

    private void onProductChanged(ProductEntity productEntity) {
        FeedbackSet.Type type = viewModel.feedbackType.getValue();
        // Only the FIRMWARE rule uses the product, so other types ignore product changes.
        if (type != null && FeedbackSet.Type.FIRMWARE == type) {
            updateSubmitButton();
        }
    }

    /**
     * Static accessor that exposes the shared view model to callers holding this fragment.
     */
    public static FeedbackViewModel getViewModel(FeedbackEditFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Set as the layout's handler; as an inner class it works on the outer fragment's viewModel
     * and binding.
     */
    public class EditClickHandler {
        public final FeedbackEditFragment fragment = FeedbackEditFragment.this;

        public void onSubmitClick(View view, Feedback feedback) {
            // The submitting notice is pushed through errorMessage, so it appears as a short
            // toast.
            viewModel.errorMessage.setValue(ResourceUtils.getString(requireContext(), R.string.submit_ing));
            // Field texts are passed untrimmed, in the order email, body, phone, contact, content,
            // then images.
            viewModel.submitTypedFeedback(requireContext(),
                    feedback,
                    binding.emailEdit.getText().toString(),
                    binding.bodyEdit.getText().toString(),
                    binding.phoneEdit.getText().toString(),
                    binding.contactEdit.getText().toString(),
                    binding.contentEdit.getText().toString(),
                    binding.imageList.getImages());
        }

        /**
         * Each public click method forwards to a private one: the first choice sets the advice
         * type, the second the version and the third the rate.
         */
        public void onFirstChoiceClicked(int position) {
            onFirstChoiceSelected(position);
        }

        private void onFirstChoiceSelected(int position) {
            viewModel.selectAdviceType(position);
        }

        public void onSecondChoiceClicked(int position) {
            onSecondChoiceSelected(position);
        }

        private void onSecondChoiceSelected(int position) {
            viewModel.selectVersion(position);
        }

        public void onThirdChoiceClicked(int position) {
            onThirdChoiceSelected(position);
        }

        private void onThirdChoiceSelected(int position) {
            viewModel.selectRate(position);
        }

        public void onAdviceSelectorClick(View view) {
            FeedbackOptionDialog.showResOptions(getContext(),
                    getActivity().getWindow(),
                    view,
                    binding.adviceTypeText.getText().toString(),
                    binding.adviceTypeText.getTextColors(),
                    viewModel.adviceLabelRes, new FeedbackEditImageListener(this));
        }

        public void onProductSelectorClick(View view) {
            // Products are reloaded before the popup reads productTitles; the chosen index then
            // goes to selectProduct.
            viewModel.loadProducts(requireContext(), false);
            FeedbackOptionDialog.showOptions(getContext(),
                    getActivity().getWindow(),
                    view,
                    binding.productText.getText().toString(),
                    binding.productText.getTextColors(),
                    viewModel.productTitles,
                    (position) -> onFileTypeSelected(position));
        }

        private void onFileTypeSelected(int position) {
            viewModel.selectProduct(requireContext(), position);
        }

        public void onRateSelectorClick(View view) {
            // Scroll so that the popup below the clicked view stays visible above the submit button
            int height = view.getTop() + DensityUtils.dpToPx(210.0f) - binding.scrollContainer.getHeight() - binding.submitText.getHeight();
            // The view only scrolls downward, and only when it is currently above the needed
            // offset.
            if (height > binding.scrollContainer.getScrollY()) {
                binding.scrollContainer.scrollTo(0, height);
            }
            FeedbackOptionDialog.showResOptions(getContext(),
                    getActivity().getWindow(),
                    view,
                    binding.rateText.getText().toString(),
                    binding.rateText.getTextColors(),
                    viewModel.rateLabelRes, new FeedbackEditTagListener(this));
        }

        public void onVersionSelectorClick(View view) {
            // Versions are reloaded before the popup reads versionNames.
            viewModel.loadVersions(requireContext(), false);
            FeedbackOptionDialog.showOptions(getContext(),
                    getActivity().getWindow(),
                    view,
                    binding.versionText.getText().toString(),
                    binding.versionText.getTextColors(),
                    viewModel.versionNames, new FeedbackEditCategoryListener(this));
        }
    }

    private void populateForm(Feedback feedback) {
        // A null feedback leaves the fields untouched.
        if (null != feedback) {
            // Content or contact that is blank after trimming becomes "" in its field.
            String title = TextUtils.isEmpty(feedback.getContent().trim()) ? "" : feedback.getContent();
            String content = TextUtils.isEmpty(feedback.getContact().trim()) ? "" :
                    feedback.getContact();
            // emailEdit and phoneEdit both receive the title, bodyEdit and contactEdit the content
            // held in the local named title, and contentEdit the contact.
            binding.emailEdit.setText(feedback.getTitle());
            binding.bodyEdit.setText(title);
            binding.phoneEdit.setText(feedback.getTitle());
            binding.contactEdit.setText(title);
            binding.contentEdit.setText(content);
            if (!TextUtils.isEmpty(feedback.getImages())) {
                // Images arrive as one comma-separated string; for example "a.jpg,b.jpg" becomes
                // two entries.
                String[] images = feedback.getImages().trim().split(",");
                binding.imageList.setImages(Arrays.asList(images));
            }
        }
    }

    private void setLoadingVisible(Boolean loading) {
        // True shows the keyboard and false hides it.
        if (loading) {
            KeyboardUtils.show(getActivity());
        } else {
            KeyboardUtils.hide();
        }
    }

    /**
     * Each toastMessage value opens a cancelable dialog on the child fragment manager.
     */
    private void showMessage(String message) {
        ((DialogBuilder.Builder) new DialogBuilder.Builder(getContext())
                .setMessage(message)
                .setCancelable(true))
                .show(getChildFragmentManager());
    }

    private void navigateUpOnSuccess(Boolean success) {
        // A false value does nothing, so the form stays open.
        if (success) {
            navigateUp(0);
        }
    }
}
