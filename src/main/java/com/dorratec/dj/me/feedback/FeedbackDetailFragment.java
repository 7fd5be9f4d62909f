/*
 * Shows one feedback held in the activity-scoped FeedbackViewModel and offers the actions its deal
 * status allows. Each index arriving on refreshTrigger is passed to loadFeedback. Results come
 * back through loadState, which drives the state view, and through feedbackDetail, which fills the
 * layout and its image row. Title bar button 1 opens a bottom menu built from the current
 * feedback's status. From that menu the user can undo (confirmed, then deleteFeedback), modify
 * (navigate to the edit destination), add a follow-up (FeedbackDetailAddAction), or activate
 * (confirmed, then closeFeedback).
 */
package com.dorratec.dj.me.feedback;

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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FeedbackDetailBinding;
import app.ui.dialog.BottomListDialog;
import app.feedback.ui.FeedbackDetailAddAction;
import app.feedback.ui.FeedbackEditFragmentArgs;
import app.fragment2.ImageLoader;
import app.viewmodel.FeedbackViewModel;
import app.navigation.NavigationUtils;
import app.image.DensityUtils;
import app.image.ResourceUtils;
import app.fragment2.ToastUtil;
import app.ui.appbar.DialogBuilder;
import app.ui.appbar.ItemInfo;
import app.ui.appbar.KeyboardUtils;

import com.dorratec.dj.PagingRequestHelper;
import com.dorratec.dj.R;
import com.dorratec.dj.bean.FeedbackSet;
import com.dorratec.dj.model.Feedback;

import java.util.ArrayList;

/**
 * 反馈详情fragment
 */
public class FeedbackDetailFragment extends Fragment {
    /**
     * Shared with the activity, so feedbackDetail here is the same value other fragments of that
     * activity read and write.
     */
    private FeedbackViewModel viewModel;
    private FeedbackDetailBinding binding;

    /**********************************监听函数********************************/
    public void bindListeners() {
        binding.stateView.setOnclickScreenListener(v -> viewModel.refresh());
        binding.titleBar.setOnButtonClickListener(this::onButtonClick);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = new ViewModelProvider(requireActivity()).get(FeedbackViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.me_feedback_detail_frag, container, false);
        binding.setLifecycleOwner(this);
        binding.setNavigateClickHandler(new NavigateClickHandler());
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListeners();
        // Each new index on refreshTrigger starts loadFeedback. Its progress and result come back
        // through the loadState and feedbackDetail observers below.
        viewModel.refreshTrigger.observe(getViewLifecycleOwner(), this::onIndexChanged);
        viewModel.loadState.observe(getViewLifecycleOwner(), this::onPagingStatusChanged);
        viewModel.feedbackDetail.observe(getViewLifecycleOwner(), this::showFeedback);
        viewModel.loading.observe(getViewLifecycleOwner(), this::onLoadingChanged);
        viewModel.errorMessage.observe(getViewLifecycleOwner(), ToastUtil::show);
    }

    /**
     * Index 1 opens the status menu for the feedback currently shown. Any other index goes back,
     * and if there is nothing to navigate up to, the activity is finished instead.
     */
    private void onButtonClick(int index) {
        if (index == 1) {
            Feedback feedback = viewModel.feedbackDetail.getValue();
            // No feedback has loaded yet, so there is nothing for the menu to act on.
            if (feedback == null) {
                return;
            }
            // The numeric deal status is turned into a string for DealStatus.from, e.g. 3 becomes
            // "3".
            showStatusActions(feedback, FeedbackSet.DealStatus.from(feedback.getDealStatus() + ""));
        } else {
            if (!NavigationUtils.navigateUp(requireView())) {
                ActivityCompat.finishAfterTransition(getActivity());
            }
        }
    }

    private void onIndexChanged(Integer index) {
        viewModel.loadFeedback(index);
    }

    private void onPagingStatusChanged(PagingRequestHelper.NetworkStatus networkStatus) {
        // A null value leaves the state view as it is.
        if (networkStatus == null) {
            return;
        }
        // The layout gets the raw status as well, alongside the explicit state view calls below.
        binding.setLoadState(networkStatus.status);
        switch (networkStatus.status) {
            case RUNNING:
                binding.stateView.showLoading();
                break;
            case SUCCESS:
                binding.stateView.hideAll();
                break;
            case FAILED:
                binding.stateView.showError();
                break;
        }
    }

    private void showFeedback(Feedback feedback) {
        if (feedback == null) {
            return;
        }
        binding.setFeedback(feedback);
        binding.setStatus(FeedbackSet.DealStatus.from(feedback.getDealStatus() + ""));
        // The image row is shown only when images is non-empty. The string is trimmed and split on
        // commas, so "a,b" fills imageOne and imageTwo and leaves imageThree as it was.
        if (!TextUtils.isEmpty(feedback.getImages())) {
            String[] paths = feedback.getImages().trim().split(",");
            binding.imageContainer.setVisibility(View.VISIBLE);
            binding.imageSection.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundImage(binding.imageOne, paths[0], DensityUtils.dpToPx(8.0F));
            if (paths.length > 1) {
                ImageLoader.loadRoundImage(binding.imageTwo, paths[1], DensityUtils.dpToPx(8.0F));
            }
            if (paths.length > 2) {
                ImageLoader.loadRoundImage(binding.imageThree, paths[2], DensityUtils.dpToPx(8.0F));
            }
        } else {
            binding.imageContainer.setVisibility(View.GONE);
            binding.imageSection.setVisibility(View.GONE);
        }
    }

    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            KeyboardUtils.show(getActivity());
        } else {
            KeyboardUtils.hide();
        }
    }

    // 激活弹窗监听
    private void onActivateConfirmed(Feedback item, DialogFragment dialog) {
        viewModel.closeFeedback(requireContext(), item);
    }

    /**********************************弹窗方法****************************************/
    // 激活操作弹窗
    private void showActivateDialog(Feedback item, int which) {
        // The which index of the picked row is not used. Confirming calls closeFeedback with this
        // feedback, and the cancel listener does nothing.
        new DialogBuilder.Builder(getContext())
                .setTitleRes(R.string.notice)
                .setCancelable(true)
                .setMessageRes(R.string.help_active_feedback)
                .setShowCancel(true)
                .setOnConfirmListener((dialog) -> viewModel.closeFeedback(requireContext(), item))
                .setOnCancelListener((dialog -> {

                }))
                .show(getChildFragmentManager());
    }

    // 撤销弹窗监听
    private void onUndoConfirmed(Feedback item, DialogFragment dialog) {
        viewModel.deleteFeedback(requireContext(), item);
    }

    // 撤销/修改操作弹窗
    private void showActionDialog(Feedback item, int which) {
        // which is the row picked from the TO_BE_CONFIRM menu: 0 is undo, which asks for
        // confirmation before deleteFeedback, and 1 is modify.
        if (which == 0) {
            new DialogBuilder.Builder(getContext())
                    .setTitleRes(R.string.notice)
                    .setCancelable(true)
                    .setMessageRes(R.string.help_undo_will_not_deal)
                    .setShowCancel(true)
                    .setOnConfirmListener((dialog) -> viewModel.deleteFeedback(requireContext(), item))
                    .setOnCancelListener((dialog -> {

                    }))
                    .show(getChildFragmentManager());
        } else if (1 == which) {
            // The type is set on the shared view model before navigating, so it is already there
            // when the edit destination opens. The feedback itself travels in the arguments
            // bundle.
            viewModel.feedbackType.setValue(FeedbackSet.Type.from(item.getType()));
            NavigationUtils.navigateTo(requireView(), R.id.feedbackEditFragment,
                    new FeedbackEditFragmentArgs.FeedbackEditFragmentArgsBuilder().setFeedback(item).build().toBundle());
        }
    }

    public void onAddFeedbackClick(int viewId) {
        NavigationUtils.navigateTo(requireView(), R.id.feedbackEditAddFragment);
    }

    private void navigateToAdd(int id) {
        NavigationUtils.navigateTo(requireView(), R.id.feedbackEditAddFragment);
    }

    private void onScreenClick(View v) {
        viewModel.refresh();
    }

    /**
     * TO_BE_CONFIRM offers undo and modify, ING offers adding a follow-up, and CLOSE offers
     * activation. Any other status leaves listener null, so no dialog appears. A null feedback or
     * status returns before anything is built.
     */
    public void showStatusActions(Feedback data, FeedbackSet.DealStatus status) {
        if (data == null || status == null) {
            return;
        }
        ArrayList<ItemInfo> items = new ArrayList<>();
        BottomListDialog.SelectListener listener = null;
        // Every row uses this one color.
        int color = ResourceUtils.getColor(requireContext(), R.color.main_blue);
        switch (status) {
            case TO_BE_CONFIRM:
                items.add(new ItemInfo(ResourceUtils.getString(requireContext(), R.string.help_undo), color));
                items.add(new ItemInfo(ResourceUtils.getString(requireContext(), R.string.modify), color));
                listener = (index) -> showActionDialog(data, index);
                break;
            case ING:
                items.add(new ItemInfo(ResourceUtils.getString(requireContext(), R.string.help_feedback_add), color));
                listener = new FeedbackDetailAddAction(this);
                break;
            case CLOSE:
                items.add(new ItemInfo(ResourceUtils.getString(requireContext(), R.string.device_activation), color));
                listener = (index) -> showActivateDialog(data, index);
                break;
            default:
                break;
        }
        if (listener == null) {
            return;
        }
        // Shown on the child fragment manager and tagged with its class name, so the dialog
        // belongs to this fragment.
        BottomListDialog.newInstance(requireContext())
                .setItems(items)
                .setSelectListener(listener)
                .show(getChildFragmentManager(), BottomListDialog.class.getName());
    }

    /**
     * Set on the layout as navigateClickHandler; its click opens the feedbackDetailAddFragment
     * destination.
     */
    public class NavigateClickHandler {
        public void onNavigateClick(View view) {
            NavigationUtils.navigateTo(view, R.id.feedbackDetailAddFragment);
        }
    }
}
