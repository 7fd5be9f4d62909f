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

import app.databinding.MeMessageFragBinding;
import app.image.ResourceUtils;

import com.dorratec.dj.R;

import message.ui.MessageViewModel;

/**
 * 消息中心首页：评论、点赞、系统消息三个入口和各自的未读数
 */
public class MessageFragment extends Fragment {

    public interface MessageNavigator {
        void onCommentClick();

        void onLikeClick();

        void onSystemClick();
    }

    private MeMessageFragBinding binding;
    private MessageViewModel viewModel;

    private void openPage(MessagePageType type) {
        getParentFragmentManager().beginTransaction()
                .replace(R.id.message_container, MessageListFragment.newInstance(type))
                .addToBackStack(null)
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.me_message_frag, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(MessageViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        binding.setHandler(new MessageNavigator() {
            @Override
            public void onCommentClick() {
                openPage(MessagePageType.COMMENT);
            }

            @Override
            public void onLikeClick() {
                openPage(MessagePageType.LIKE);
            }

            @Override
            public void onSystemClick() {
                openPage(MessagePageType.SYSTEM);
            }
        });
        binding.titleBar.setTitle(ResourceUtils.getString(requireContext(), R.string.user_message));
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadUnreadCount();
    }
}
