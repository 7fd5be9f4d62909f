/*
 * Routes the binding menu: a handler bound to the layout sends the phone action to
 * bindSuccessFragment and the third-party action to bindThirdFragment.
 */
package com.dorratec.account.set.privacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import app.account.binding.PrivateBindFragmentBinding;
import app.navigation.NavigationUtils;
import app.fragment.SimpleFragment;

import com.dorratec.account.R;

public class PrivateBindFragment extends SimpleFragment {
    private PrivateBindFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.set_private_bind_frag, container, false);
        binding.setLifecycleOwner(this);
        // The layout variable is named viewModel but receives the click handler, so layout
        // expressions call these methods through it.
        binding.setViewModel(new ClickHandler());
        return binding.getRoot();
    }

    public class ClickHandler {

        public void onBackClick(View view) {
            // If navigateUp returns false, the activity is finished instead, so back still leaves
            // the flow from this screen.
            if (!NavigationUtils.navigateUp(view)) {
                ActivityCompat.finishAfterTransition(PrivateBindFragment.this.getActivity());
            }
        }

        public void onBindPhoneClick(View view) {
            NavigationUtils.navigateTo(view, R.id.bindSuccessFragment);
        }

        public void onBindThirdClick(View view) {
            NavigationUtils.navigateTo(view, R.id.bindThirdFragment);
        }
    }
}
