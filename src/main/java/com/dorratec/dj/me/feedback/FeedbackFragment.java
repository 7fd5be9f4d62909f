/*
 * Lets the user pick a feedback type or open the list of earlier feedback. The chosen type is
 * written into the activity-scoped FeedbackViewModel before navigating to the edit screen, which
 * reads it from that same instance to decide its submit rules, and checkFeedbackCount is called
 * each time the view is created.
 */
package com.dorratec.dj.me.feedback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FeedbackFragmentBinding;
import app.navigation.NavigationUtils;
import app.viewmodel.FeedbackViewModel;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.FeedbackSet;

public class FeedbackFragment extends Fragment {

    private FeedbackViewModel viewModel;
    private FeedbackFragmentBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = new ViewModelProvider(requireActivity()).get(FeedbackViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);
        binding.setLifecycleOwner(this);
        // Layout clicks for type selection and the list entry reach TypeClickHandler.
        binding.setFeedbackListener(new TypeClickHandler());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.checkFeedbackCount();
        binding.setFeedbackViewModel(viewModel);
    }

    public class TypeClickHandler {
        public void onTypeSelected(View view, FeedbackSet.Type type) {
            // The type must be set before navigating, because the edit screen reads feedbackType
            // from this shared instance.
            viewModel.feedbackType.setValue(type);
            NavigationUtils.navigateTo(view, R.id.feedbackEditFragment);
        }

        public void onListClick(View view) {
            NavigationUtils.navigateTo(view, R.id.feedbackListFragment);
        }
    }
}
