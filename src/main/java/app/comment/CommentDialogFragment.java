/*
 * Shows the comment panel as a full-window dialog anchored to the bottom of the screen. Its child
 * container holds either the top-level comment list or, when opened for a reply, a reply list.
 * newReplyInstance stores the post id in the BarrageRepository singleton and puts only a reply
 * flag in the arguments. Once the view exists, showReplyFragment reads that flag and, for a reply,
 * loads a page for the stored id before it swaps in ReplyListFragment. The dialog shares an
 * activity-scoped InteractionViewModel with its child fragments: it copies the view model's
 * message into the title text and keeps refreshing raised while the view lives.
 */
package app.comment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import account.callback.ApiCallback;
import app.databinding.DialogCommentBinding;
import app.fragment2.ImmersiveUi;
import app.music.network.BarrageRepository;

import com.dorratec.dj.R;
import com.dorratec.dj.model.Comment;
import com.dorratec.dj.model.ListEntity;
import com.dorratec.dj.view_model.InteractionViewModel;

import java.util.ArrayList;

public class CommentDialogFragment extends DialogFragment {
    /**
     * Argument key for the reply flag only; the post id reaches showReplyFragment through
     * BarrageRepository, not through the bundle.
     */
    private static final String REPLY_KEY = "to_reply";
    private DialogCommentBinding binding;
    private InteractionViewModel viewModel;

    /**
     * Used by ActionHandler to reach the fragment's shared view model.
     */
    public static InteractionViewModel getViewModel(CommentDialogFragment commentDialogFragment) {
        return commentDialogFragment.viewModel;
    }

    /**
     * Used by ActionHandler to read the title text from the current binding.
     */
    public static DialogCommentBinding getBinding(CommentDialogFragment commentDialogFragment) {
        return commentDialogFragment.binding;
    }

    /**
     * Set as the layout's comment variable in onCreateView, so its methods serve as the layout's
     * click handlers.
     */
    public class ActionHandler {
        public void onClose() {
            CommentDialogFragment.this.dismissAllowingStateLoss();
        }

        /**
         * The current title text becomes the input's initial content. Reply level 0, which
         * CommentListFragment sets in setupViews, opens a plain comment input. Any other level
         * opens a reply input aimed at the view model's selected comment, so that comment must be
         * set first.
         */
        public void onSend() {
            String content = CommentDialogFragment.getBinding(CommentDialogFragment.this).titleText.getText().toString();
            if (CommentDialogFragment.getViewModel(CommentDialogFragment.this).getReplyLevel() == 0) {
                CommentInputDialog.newInstance(content).show(CommentDialogFragment.this.getChildFragmentManager(), null);
            } else {
                CommentInputDialog.newSourceInstance(content, CommentDialogFragment.getViewModel(CommentDialogFragment.this).getSelectedComment().getId(), CommentDialogFragment.getViewModel(CommentDialogFragment.this).getSelectedComment().getNickname()).show(CommentDialogFragment.this.getChildFragmentManager(), null);
            }
        }
    }

    private void bindEvents() {
        // Observed with the view lifecycle owner, so title updates stop when the view is
        // destroyed.
        this.viewModel.message.observe(getViewLifecycleOwner(), message -> this.binding.titleText.setText(message));
        this.binding.divider.setOnClickListener(new DismissDialogListener(this));
    }

    private void showReplyFragment() {
        final FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (getArguments() != null) {
            if (getArguments().getBoolean(REPLY_KEY)) {
                // The transaction is opened now but committed only in the success callback, after
                // the asynchronous load. isAdded skips the swap if the dialog has gone, and
                // commitAllowingStateLoss avoids failing when state was saved in the meantime. An
                // error or an empty page leaves the container empty.
                this.viewModel.loadCommentPage(BarrageRepository.getInstance().getReplyCommentId(), new ApiCallback<ListEntity<Comment>>() {
                    @Override
                    public void onError(Throwable e, int code, String msg) {
                    }

                    @Override
                    public void onSuccess(ListEntity<Comment> listEntity) {
                        ArrayList<Comment> data = listEntity.data;
                        if (CommentDialogFragment.this.isAdded() && data != null && data.size() > 0) {
                            // The first comment of the loaded page becomes the selected comment
                            // that the reply list and reply input work on.
                            CommentDialogFragment.getViewModel(CommentDialogFragment.this).setSelectedComment(listEntity.data.get(0));
                            ReplyListFragment replyListFragment = new ReplyListFragment();
                            fragmentTransaction.replace(R.id.comment_fl_all, replyListFragment);
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                    }
                });
            } else {
                fragmentTransaction.replace(R.id.comment_fl_all, new CommentListFragment());
                fragmentTransaction.commit();
            }
        } else {
            fragmentTransaction.replace(R.id.comment_fl_all, new CommentListFragment());
            fragmentTransaction.commit();
        }
        // Posted on every path, including the asynchronous one before its load returns;
        // onDestroyView posts false again.
        this.viewModel.refreshing.postValue(true);
    }

    private void setCommentText(String comment) {
        this.binding.titleText.setText(comment);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    public static CommentDialogFragment newInstance() {
        return new CommentDialogFragment();
    }

    /**
     * Example: newReplyInstance(true, 42) stores 42 as the reply comment id and sets to_reply to
     * true, so a reply list is shown. newReplyInstance(false, 42) stores 42 as the target id, and
     * the comment list is shown instead.
     */
    public static CommentDialogFragment newReplyInstance(boolean toReply, int postId) {
        if (toReply) {
            BarrageRepository.getInstance().setReplyCommentId(postId);
        } else {
            BarrageRepository.getInstance().setTargetId(postId);
        }
        CommentDialogFragment commentDialogFragment = new CommentDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(REPLY_KEY, toReply);
        commentDialogFragment.setArguments(bundle);
        return commentDialogFragment;
    }

    private void applyWindowStyle(Window window) {
        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT. The dialog slides in with the
        // bottom animation, fills the window from the bottom, dims what lies behind it by 0.4, and
        // draws no background of its own.
        window.getAttributes().windowAnimations = R.style.dialogBottomAnim;
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = 80;
        attr.width = -1;
        attr.height = -1;
        attr.dimAmount = 0.4f;
        window.setAttributes(attr);
        window.setBackgroundDrawableResource(R.color.transparent);
        ImmersiveUi.setStatusBarOverlay(window);
    }

    public void onDismissClicked(View view) {
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Done here because requireDialog() needs the dialog, which already exists by this
        // callback.
        applyWindowStyle(requireDialog().getWindow());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the activity, so CommentListFragment, which asks requireActivity() for the
        // same class, gets this same instance and its state.
        this.viewModel = new ViewModelProvider(requireActivity()).get(InteractionViewModel.class);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = (DialogCommentBinding) DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_comment, container, false);
        this.binding.setLifecycleOwner(this);
        // A new handler is bound on every view creation, so each one works on the current binding.
        this.binding.setComment(new ActionHandler());
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the flag raised in showReplyFragment.
        this.viewModel.refreshing.postValue(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both calls need the binding created in onCreateView. Events are bound before the child
        // fragment is placed.
        bindEvents();
        showReplyFragment();
    }
}
