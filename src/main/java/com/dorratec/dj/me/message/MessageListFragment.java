package com.dorratec.dj.me.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.CommentDialogFragment;
import app.data.local.PagingResult;
import app.data.paging.PagingBoundaryCallback;
import app.databinding.BaseMessageListBinding;
import app.databinding.MessageCommentItemBinding;
import app.databinding.MessageLikeItemBinding;
import app.fragment2.ImageLoader;
import app.image.ResourceUtils;
import app.library.BasePagedAdapter;
import app.music.network.BarrageRepository;
import common.adapter.BindingViewHolder;

import com.dorratec.dj.PagingRequestHelper;
import com.dorratec.dj.R;
import com.dorratec.dj.bean.message.Ext;
import com.dorratec.dj.bean.message.Message;

import message.ui.MessageViewModel;

/**
 * 一类消息（评论、点赞或系统）的列表；评论和点赞消息点开后跳到对应的评论
 */
public class MessageListFragment extends Fragment {
    private static final String KEY_TYPE = "type";

    private BaseMessageListBinding binding;
    private MessagePageType type;
    private PagingResult<Message> result;
    private MessageAdapter adapter;
    private boolean listEmpty = true;

    public static MessageListFragment newInstance(MessagePageType type) {
        MessageListFragment fragment = new MessageListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.base_message_list_frag, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        type = MessagePageType.valueOf(requireArguments().getString(KEY_TYPE));
        MessageViewModel viewModel = new ViewModelProvider(requireActivity()).get(MessageViewModel.class);

        binding.titleBar.setTitle(ResourceUtils.getString(requireContext(), type.getTitleRes()));
        binding.titleBar.setOnButtonClickListener(index -> {
            if (index == 0) {
                getParentFragmentManager().popBackStack();
            }
        });
        adapter = new MessageAdapter(type);
        adapter.setNoMoreText(ResourceUtils.getString(requireContext(), R.string.no_more_text));
        if (type != MessagePageType.SYSTEM) {
            adapter.setClickListener((itemView, position, message) -> openComment(message));
        }
        binding.recyclerView.setLayoutManager(adapter.createLinearLayoutManager(requireContext(), RecyclerView.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(layout -> result.refreshCallback.retry());
        binding.refreshLayout.setOnLoadMoreListener(layout -> result.retryCallback.retry());
        binding.statusView.setOnclickScreenListener(v -> {
            binding.statusView.showLoading();
            result.refreshCallback.retry();
        });
        binding.statusView.showLoading();

        result = viewModel.openPage(type);
        result.data.observe(getViewLifecycleOwner(), this::onListChanged);
        result.networkState.observe(getViewLifecycleOwner(), this::onStatusChanged);
    }

    private void onListChanged(PagedList<Message> list) {
        listEmpty = list == null || list.isEmpty();
        adapter.submitList(list);
        if (!listEmpty) {
            binding.statusView.hideAll();
        }
    }

    private void onStatusChanged(PagingRequestHelper.NetworkStatus status) {
        switch (status.status) {
            case RUNNING:
                if (listEmpty) {
                    binding.statusView.showLoading();
                }
                break;
            case SUCCESS:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                adapter.setLoadState(100);
                if (listEmpty) {
                    binding.statusView.showEmpty();
                } else {
                    binding.statusView.hideAll();
                }
                break;
            case FAILED:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (status.errorCode == PagingBoundaryCallback.NO_DATA) {
                    if (listEmpty) {
                        binding.statusView.showEmpty();
                    } else {
                        adapter.setLoadState(103);
                    }
                } else if (listEmpty) {
                    binding.statusView.showError();
                } else {
                    adapter.setLoadState(102);
                }
                break;
        }
    }

    /**
     * 打开消息所指的评论，被回复或被点赞的那条闪烁提示
     */
    private void openComment(Message message) {
        Ext ext = Ext.getExtFromJson(message.getExt());
        if (ext == null || ext.getCommentId() == 0) {
            return;
        }
        BarrageRepository repository = BarrageRepository.getInstance();
        repository.setMusicId(message.getSrcId());
        repository.setHighlightId(ext.getCommentId());
        CommentDialogFragment.newReplyInstance(true, ext.getCommentId()).show(getChildFragmentManager(), null);
    }

    public static class MessageAdapter extends BasePagedAdapter<Message> {
        private static final DiffUtil.ItemCallback<Message> DIFF_CALLBACK = new DiffUtil.ItemCallback<Message>() {
            @Override
            public boolean areItemsTheSame(@NonNull Message oldItem, @NonNull Message newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Message oldItem, @NonNull Message newItem) {
                return oldItem.equals(newItem);
            }
        };
        private final MessagePageType type;

        public MessageAdapter(MessagePageType type) {
            super(DIFF_CALLBACK);
            this.type = type;
        }

        @Override
        public void bindItem(BindingViewHolder holder, int position) {
            Message message = getItem(position);
            holder.binding.setVariable(44, message);
            String avatar = message != null && message.getSender() != null ? message.getSender().getAvatar() : null;
            String content = message != null ? message.getContent() : null;
            if (holder.binding instanceof MessageCommentItemBinding) {
                MessageCommentItemBinding binding = (MessageCommentItemBinding) holder.binding;
                ImageLoader.loadImage(binding.avatar, avatar, R.drawable.shape_circle_avatar_placeholder);
                binding.time.setText(content);
            } else if (holder.binding instanceof MessageLikeItemBinding) {
                MessageLikeItemBinding binding = (MessageLikeItemBinding) holder.binding;
                ImageLoader.loadImage(binding.avatar, avatar, R.drawable.shape_circle_avatar_placeholder);
                binding.timeText.setText(content);
            }
            holder.binding.executePendingBindings();
        }

        @Override
        public int getLayoutId(int viewType) {
            switch (type) {
                case COMMENT:
                    return R.layout.message_comment_item;
                case LIKE:
                    return R.layout.message_like_item;
                default:
                    return R.layout.message_system_item;
            }
        }
    }
}
