/*
 * Drives the bindSuccessFragment screen, routing taps on its remove and replace actions by the
 * status last read from the view model's bindStateLabel. The view model is requested with the
 * activity in onAttach. onViewCreated then binds it to the layout and observes bindStateLabel,
 * loading and successMessage with the view lifecycle. For status 3 a bottom sheet offers remove or
 * replace, and remove passes through a confirm dialog to viewModel.unbindAccount.
 */
package com.dorratec.account.set.privacy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.account.binding.PrivateBindSuccessFragmentBinding;
import app.navigation.NavigationUtils;
import app.account.bind.AccountBindViewModel;
import app.fragment.SimpleFragment;
import app.filter.ResourceHelper;
import app.fragment2.ToastUtil;
import app.lib.viewmodel.ViewModelHelper;
import app.ui.appbar.DialogBuilder;
import app.ui.appbar.ItemInfo;
import app.ui.appbar.KeyboardUtils;
import app.ui.dialog.BottomListDialog;

import com.dorratec.account.R;

import java.util.ArrayList;

public class BindSuccessFragment extends SimpleFragment {
    /**
     * Holds the last bindStateLabel value; stays 0 until one arrives, and with 0 both actions go
     * to bindNormalFragment.
     */
    private int status;
    private AccountBindViewModel viewModel;
    private PrivateBindSuccessFragmentBinding binding;

    public BindSuccessFragment() {
        this.status = 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = ViewModelHelper.of(requireActivity()).get(AccountBindViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.set_private_bind_success_frag, container, false);
        binding.setLifecycleOwner(this);
        binding.setPresenter(new ClickHandler());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViewModel();
        observeLiveData();
    }

    private void bindViewModel() {
        binding.setViewModel(viewModel);
        // Observed with the view lifecycle, so the observer goes away with the view and a
        // recreated view does not add a second one.
        viewModel.bindStateLabel.observe(getViewLifecycleOwner(), this::setStatus);
    }

    private void observeLiveData() {
        viewModel.loading.observe(getViewLifecycleOwner(), this::handleRemoveResult);
        viewModel.successMessage.observe(getViewLifecycleOwner(), ToastUtil::show);
    }

    private void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Called with each loading value: true calls KeyboardUtils.show with the activity, false calls
     * KeyboardUtils.hide.
     */
    private void handleRemoveResult(Boolean loading) {
        if (loading) {
            KeyboardUtils.show(getActivity());
        } else {
            KeyboardUtils.hide();
        }
    }

    private void onOptionSelected(boolean isPhone, View view, int position) {
        // Positions follow the item order built in showBindOptions, so reordering that list
        // changes which action each row runs.
        if (0 == position) { // remove
            showRemoveConfirm(isPhone);
        } else if (1 == position) { // replace
            NavigationUtils.navigateTo(view, R.id.bindChangeFirstFragment);
        }
    }

    private void unbindAccount(boolean isPhone, DialogFragment fragment) {
        viewModel.unbindAccount(getContext(), isPhone);
    }

    private void showBindOptions(View view, boolean isPhone) {
        // Both rows use the same text color; row 0 carries the remove label and row 1 the replace
        // label, matching onOptionSelected.
        ArrayList<ItemInfo> list = new ArrayList<>();
        list.add(new ItemInfo(ResourceHelper.getStringFromView(view, R.string.set_remove_bind),
                ResourceHelper.getViewColor(view, R.color.zyui_text_1)));
        list.add(new ItemInfo(ResourceHelper.getStringFromView(view, R.string.device_replace),
                ResourceHelper.getViewColor(view, R.color.zyui_text_1)));
        BottomListDialog.newInstance(getContext()).setItems(list).setSelectListener((position) -> {
            onOptionSelected(isPhone, view, position);
        }).show(getChildFragmentManager(), BottomListDialog.class.getName());
    }

    /**
     * The message depends on isPhone; cancel does nothing, and confirm calls
     * viewModel.unbindAccount for the same account kind.
     */
    private void showRemoveConfirm(boolean isPhone) {
        ((DialogBuilder.Builder) new DialogBuilder.Builder(getContext())
                .setMessageRes(isPhone ? R.string.set_remove_bind_phone : R.string.set_remove_bind_email)
                .setOnCancelListener((dialog) -> {
                }).setOnConfirmListener((dialog) -> {
                    viewModel.unbindAccount(getContext(), isPhone);
                })).show(getChildFragmentManager());
    }

    public class ClickHandler {

        /**
         * Sets isPhone to false before routing: status 0 or 1 goes to bindNormalFragment, 2 to
         * bindChangeFirstFragment, 3 opens the options sheet with isPhone false, and any other
         * value does nothing further.
         */
        public void onRemoveClick(View view) {
            viewModel.isPhone.setValue(false);
            switch (status) {
                case 0:
                case 1:
                    NavigationUtils.navigateTo(view, R.id.bindNormalFragment);
                    break;
                case 2:
                    NavigationUtils.navigateTo(view, R.id.bindChangeFirstFragment);
                    break;
                case 3:
                    showBindOptions(view, false);
                    break;
            }
        }

        /**
         * Mirrors onRemoveClick with isPhone true and statuses 1 and 2 swapped: 0 or 2 go to
         * bindNormalFragment, 1 to bindChangeFirstFragment, 3 opens the sheet with isPhone true.
         * E.g. status 1 sends remove to bindNormalFragment but replace to bindChangeFirstFragment.
         */
        public void onReplaceClick(View view) {
            viewModel.isPhone.setValue(true);
            switch (status) {
                case 0:
                case 2:
                    NavigationUtils.navigateTo(view, R.id.bindNormalFragment);
                    break;
                case 1:
                    NavigationUtils.navigateTo(view, R.id.bindChangeFirstFragment);
                    break;
                case 3:
                    showBindOptions(view, true);
                    break;
            }
        }

        public void onBackClick(View view) {
            NavigationUtils.navigateUp(view);
        }
    }
}
