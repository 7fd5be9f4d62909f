/*
 * Fragment base that inflates getLayoutId through data binding, ties the binding to the view
 * lifecycle and lets subclasses set it up in onBindingCreated before the root view is returned.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingFragment extends BaseFragment {

    private ViewDataBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        onBindingCreated(binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Unbinding stops updates to the destroyed view; the field keeps the old binding until
            // the next onCreateView.
            binding.unbind();
        }
    }

    @NonNull
    public abstract int getLayoutId();

    public void onBindingCreated(ViewDataBinding binding) {
    }

}
