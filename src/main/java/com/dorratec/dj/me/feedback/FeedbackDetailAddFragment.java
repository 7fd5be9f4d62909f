/*
 * Lists the follow-up entries (Feedback.Extras) of a feedback, read from the FeedbackViewModel
 * shared with the host activity. onAttach gets the view model and creates the adapter before any
 * view exists, so onViewCreated can observe feedbackExtras and attach the adapter to a vertical
 * RecyclerView. Each emission replaces the adapter's data. Each row shows one entry and up to
 * three of its comma-separated image paths, and the bound click handler navigates back up.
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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MeFeedbackDetailAddFragBinding;
import app.databinding.MeFeedbackDetailAddItemBinding;
import app.fragment2.ImageLoader;
import app.viewmodel.FeedbackViewModel;
import common.adapter.BaseBindingAdapter;
import common.adapter.BindingViewHolder;
import app.navigation.NavigationUtils;
import app.image.DensityUtils;

import com.dorratec.dj.R;
import com.dorratec.dj.model.Feedback;

import java.util.List;

/**
 * 反馈详情追加列表fragment
 */
public class FeedbackDetailAddFragment extends Fragment {
    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance other fragments of
     * that activity use.
     */
    private FeedbackViewModel viewModel;
    private MeFeedbackDetailAddFragBinding binding;
    private ExtrasAdapter adapter;

    private void submitList(List<Feedback.Extras> items) {
        adapter.setData(items);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = new ViewModelProvider(requireActivity()).get(FeedbackViewModel.class);
        adapter = new ExtrasAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.me_feedback_detail_add_frag, container, false);
        binding.setLifecycleOwner(this);
        binding.setFeedbackType(new AddClickHandler());
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view lifecycle owner, so the observer goes away with the view and is
        // not added twice when the view is recreated; the adapter itself lives from onAttach.
        viewModel.feedbackExtras.observe(getViewLifecycleOwner(), items -> adapter.setData(items));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    public static class ExtrasAdapter extends BaseBindingAdapter<Feedback.Extras> {
        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            MeFeedbackDetailAddItemBinding binding = (MeFeedbackDetailAddItemBinding) holder.binding;
            Feedback.Extras item = getItem(position);
            binding.setExtras(item);
            // Images are shown only when files is non-empty; an entry with null or empty files
            // hides both the count text and the image container.
            if (!TextUtils.isEmpty(item.getFiles())) {
                // Trimmed, then split on commas: "a.jpg,b.jpg" gives two paths, so the first goes
                // to imageOne, the second to imageThree, and imageTwo is cleared.
                String[] paths = item.getFiles().trim().split(",");
                binding.countText.setVisibility(View.VISIBLE);
                binding.imageContainer.setVisibility(View.VISIBLE);
                ImageLoader.loadRoundImage(binding.imageOne, paths[0], DensityUtils.dpToPx(8.0F));
                if (paths.length > 1) {
                    ImageLoader.loadRoundImage(binding.imageThree, paths[1], DensityUtils.dpToPx(8.0F));
                } else {
                    // Clearing is needed because rows are recycled and would otherwise keep an
                    // image loaded for an earlier entry.
                    binding.imageThree.setImageDrawable(null);
                }
                if (paths.length > 2) {
                    ImageLoader.loadRoundImage(binding.imageTwo, paths[2], DensityUtils.dpToPx(8.0F));
                } else {
                    binding.imageTwo.setImageDrawable(null);
                }
            } else {
                binding.countText.setVisibility(View.GONE);
                binding.imageContainer.setVisibility(View.GONE);
            }
        }

        @Override
        public int getLayoutResource(int viewType) {
            return R.layout.me_feedback_detail_add_item;
        }
    }

    public class AddClickHandler {
        public void onAddClick(View view) {
            NavigationUtils.navigateUp(view);
        }
    }
}
