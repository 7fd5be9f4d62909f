/*
 * Shows the user's feedback as a paged list by filling in BaseFeedbackListFragment's hooks.
 * initData fetches the activity-scoped FeedbackViewModel, and the other hooks use it for the paged
 * data, the paging state and retries. Tapping an item stores its id in the view model's
 * refreshTrigger and then opens the detail screen, which shares the same activity-scoped view
 * model.
 */
package com.dorratec.dj.me.feedback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.ui.BaseFeedbackListFragment;
import app.image.ResourceUtils;
import app.databinding.MeFeedbackItemBinding;
import app.library.BasePagedAdapter;
import app.navigation.NavigationUtils;
import app.viewmodel.FeedbackViewModel;
import common.adapter.BindingViewHolder;

import com.dorratec.dj.PagingRequestHelper;
import com.dorratec.dj.R;
import com.dorratec.dj.bean.FeedbackSet;
import com.dorratec.dj.model.Feedback;

public class FeedbackListFragment extends BaseFeedbackListFragment<Feedback> {

    private FeedbackViewModel viewModel;

    @Override
    public void loadMore() {
        viewModel.retryList();
    }

    @Override
    public void refresh() {
        viewModel.retryPage();

    }

    @Override
    public void initData() {
        // Every other hook here reads viewModel, so they need this to have run first.
        viewModel = new ViewModelProvider(requireActivity()).get(FeedbackViewModel.class);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BasePagedAdapter<Feedback> createAdapter() {
        FeedbackAdapter adapter = new FeedbackAdapter();
        // Row clicks are routed to onFeedbackClicked with the clicked view, position and item.
        adapter.setClickListener((view, position, data) -> onFeedbackClicked(view, position, data));
        return adapter;
    }

    @Override
    public LiveData<PagedList<Feedback>> getPagedListLiveData() {
        return viewModel.getPagedFeedbacks();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return LayoutManagers.linear(getContext(), 1);
    }

    @Override
    public LiveData<PagingRequestHelper.NetworkStatus> getPagingStateLiveData() {
        return viewModel.getPagingState();
    }

    @Override
    public void initViews() {
        setTitle((ResourceUtils.getString(requireContext(), R.string.help_my_feedback)));
        setTitleBarButtonListener(view -> NavigationUtils.navigateUp(view));
    }

    private void onFeedbackClicked(View view, int position, Feedback data) {
        // The id is stored before navigating, so the detail screen's shared view model already
        // holds it.
        viewModel.refreshTrigger.setValue(data.getId());
        NavigationUtils.navigateTo(view, R.id.feedbackDetailFragment);
    }

    public static class FeedbackAdapter extends BasePagedAdapter<Feedback> {

        /**
         * Static, so every adapter instance shares one callback; rows match by id and differ by
         * equals.
         */
        private static DiffUtil.ItemCallback<Feedback> diffCallback = new DiffUtil.ItemCallback<Feedback>() {

            @Override
            public boolean areItemsTheSame(@NonNull Feedback oldItem, @NonNull Feedback newItem) {
                // A row with the same id counts as the same item, so an edited entry is rebound
                // rather than removed and reinserted.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Feedback oldItem, @NonNull Feedback newItem) {
                // Whether a row is redrawn depends on Feedback.equals.
                return oldItem.equals(newItem);
            }
        };

        public FeedbackAdapter() {
            super(diffCallback);
        }

        @Override
        public int getLayoutId(int position) {
            return R.layout.me_feedback_item;
        }

        @Override
        public void bindItem(BindingViewHolder holder, int position) {
            MeFeedbackItemBinding itemBinding = (MeFeedbackItemBinding) holder.binding;
            Feedback feedback = getItem(position);
            // Paged lists can return null for placeholder positions, and such rows are left
            // unbound.
            if (null != feedback) {
                itemBinding.setTitle(feedback.getTitle());
                // The deal status is turned into text by concatenation before DealStatus.from maps
                // it; for example 1 becomes "1".
                itemBinding.setDealStatus(FeedbackSet.DealStatus.from(feedback.getDealStatus() + ""));
            }
        }
    }
}
