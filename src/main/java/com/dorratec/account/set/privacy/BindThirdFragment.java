/*
 * Lists third-party platform bindings and lets each be unbound or bound through the
 * AccountBindViewModel requested with the activity. On view creation it asks for a refresh with
 * loadThirdBindings(true) and turns each networkState into status view, keyboard, toast or dialog
 * changes. The status view's error click repeats the same refresh. ThirdClickHandler, bound as the
 * layout's listener, chooses per entity between a confirmed unbind and a bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.account.binding.BindThirdBinding;
import app.navigation.NavigationUtils;
import app.account.bind.AccountBindViewModel;
import app.fragment.SimpleFragment;
import app.filter.ResourceHelper;
import app.fragment2.ToastUtil;
import app.lib.viewmodel.ViewModelHelper;
import app.ui.appbar.DialogBuilder;
import app.ui.appbar.KeyboardUtils;

import com.dorratec.account.R;
import com.dorratec.account.data.NetworkState;
import com.dorratec.account.data.api.entity.BindThirdEntity;
import com.dorratec.account.data.me.ThirdPlatform;

public class BindThirdFragment extends SimpleFragment {

    private AccountBindViewModel viewModel;
    private BindThirdBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = ViewModelHelper.of(requireActivity()).get(AccountBindViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.set_private_bind_third_frag, container, false);
        binding.setLifecycleOwner(this);
        binding.setListener(new ThirdClickHandler());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewModel();
        setupErrorRetry();
    }

    private void setupViewModel() {
        binding.setViewModel(viewModel);
        //首次进入页面,先检查刷新一下绑定状态
        viewModel.loadThirdBindings(true);
        // The observer is tied to the view lifecycle, so a recreated view repeats the refresh
        // above and gets one fresh observer.
        viewModel.networkState.observe(getViewLifecycleOwner(), this::handleState);
    }

    private void setupErrorRetry() {
        binding.statusView.setOnClickErrorListener(this::onRetryClick);
    }

    private void handleState(NetworkState networkState) {
        // A null state is ignored rather than treated as a failure.
        if (networkState == null) {
            return;
        }
        switch (networkState.status) {
            // Each branch first hides every status view page, so only FAILED with the error-page
            // message leaves one showing.
            case RUNNING:
                binding.statusView.hideAll();
                KeyboardUtils.show(getActivity());
                break;
            case SUCCESS:
                binding.statusView.hideAll();
                KeyboardUtils.hide();
                if (!TextUtils.isEmpty(networkState.message)) {
                    ToastUtil.show(networkState.message);
                }
                break;
            case FAILED:
                binding.statusView.hideAll();
                KeyboardUtils.hide();

                // Failure checks run in order: code 208 shows its message in a dialog even if that
                // message is show_error_page; the exact message show_error_page shows the retry
                // page; any other non-empty message is a toast; an empty one shows nothing.
                if (208 == networkState.code) {
                    ((DialogBuilder.Builder) new DialogBuilder.Builder(getContext())
                            .setMessage(networkState.message))
                            .show(getChildFragmentManager());
                } else if ("show_error_page".equals(networkState.message)) {
                    binding.statusView.showError();
                } else if (!TextUtils.isEmpty(networkState.message)) {
                    ToastUtil.show(networkState.message);
                }
                break;
        }
    }

    private void onRetryClick(View view) {
        viewModel.loadThirdBindings(true);
    }

    public class ThirdClickHandler {

        private void unbindPlatform(ThirdPlatform platform, BindThirdEntity entity, DialogFragment fragment) {
            viewModel.unbindThirdPlatform(getResources(), platform, entity.id);
        }

        public void onUnbindClick(ThirdPlatform platform, BindThirdEntity entity) {
            // When hasNickname is true for the entity, a confirm dialog naming the platform's app
            // leads to unbindThirdPlatform with the entity's id; otherwise the tap starts
            // bindThirdPlatform for that platform.
            if (viewModel.hasNickname(entity)) {
                ((DialogBuilder.Builder) new DialogBuilder.Builder(getContext())
                        .setMessage(ResourceHelper.getFormattedStringFromResources(getResources(), R.string.set_remove_bind_confirm,
                                ResourceHelper.getStringFromResources(getResources(), platform.getAppName())))
                        .setOnCancelListener(ThirdClickHandler::ignoreDialog)
                        .setOnConfirmListener(dialog -> unbindPlatform(platform, entity, dialog)))
                        .show(getChildFragmentManager());
            } else {
                viewModel.bindThirdPlatform(requireContext(), platform);
            }
        }

        public void onBackClick(View view) {
            NavigationUtils.navigateUp(view);
        }

        /**
         * Cancel listener for the confirm dialog; it does nothing, so the binding stays as it was.
         */
        public static void ignoreDialog(DialogFragment dialog) {
            /*no-op*/
        }
    }
}
