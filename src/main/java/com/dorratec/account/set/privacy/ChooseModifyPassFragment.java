/*
 * Offers two paths into modifyPassFragment and marks which one was taken through the isPhone flag
 * of the AccountBindViewModel requested with the activity. This screen can also be the start
 * destination that ModifyPassActivity sets for status 3.
 */
package com.dorratec.account.set.privacy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import app.account.binding.ModifyPassBinding;
import app.navigation.NavigationUtils;
import app.account.bind.AccountBindViewModel;
import app.fragment.SimpleFragment;
import app.lib.viewmodel.ViewModelHelper;

import com.dorratec.account.R;

public class ChooseModifyPassFragment extends SimpleFragment {
    private AccountBindViewModel viewModel;
    private ModifyPassBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = ViewModelHelper.of(requireActivity()).get(AccountBindViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.set_private_choose_modify_pass, container, false);
        binding.setLifecycleOwner(this);
        binding.setHandler(new ChooseModifyPassHandler());

        return binding.getRoot();
    }

    public class ChooseModifyPassHandler {

        /**
         * Both actions open the same destination; only isPhone differs, true here and false in
         * onModifyPassClick, so isPhone is what tells the two paths apart.
         */
        public void onSetPassClick(View view) {
            viewModel.isPhone.setValue(true);
            NavigationUtils.navigateTo(view, R.id.modifyPassFragment);
        }

        public void onModifyPassClick(View view) {
            viewModel.isPhone.setValue(false);
            NavigationUtils.navigateTo(view, R.id.modifyPassFragment);
        }

        public void onBackClick(View view) {
            // When navigateUp returns false, the activity itself is finished with its exit
            // transition instead.
            if (!NavigationUtils.navigateUp(view)) {
                ActivityCompat.finishAfterTransition(ChooseModifyPassFragment.this.getActivity());
            }
        }
    }
}
