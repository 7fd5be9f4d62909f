/*
 * Shows the replies to one selected comment, read from an activity-scoped InteractionViewModel,
 * using BaseListFragment's paged list and status handling. The header binds the selected comment.
 * Taps on the header and on rows lead to like toggles, delete confirmations or a
 * CommentInputDialog. Each of these calls BarrageRepository with an ApiCallback and, on success,
 * adjusts the like, reply or comment counts held on the item or the view model. The back button
 * and a deleted main comment both replace this fragment with a CommentListFragment. ReplyAdapter
 * renders each reply as colored HTML and briefly highlights one target row.
 */
package app.comment;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import account.callback.ApiCallback;
import account.repository.AccountRepositoryImpl;
import app.core.AppContextHolder;
import app.databinding.ItemReplyListBinding;
import app.dialog2.GotoLoginDialog;
import app.fragment2.ImageLoader;
import app.fragment2.ToastUtil;
import app.image.NetworkUtil;
import app.image.ResourceUtils;
import app.library.BasePagedAdapter;
import app.music.network.BarrageRepository;
import app.parse.IntParser;
import app.ui.appbar.DialogBuilder;
import common.adapter.BindingViewHolder;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.dj.PagingRequestHelper;
import com.dorratec.dj.R;
import com.dorratec.dj.me.account.AccountActivity;
import com.dorratec.dj.me.account.WebLoginActivity;
import com.dorratec.dj.model.Comment;
import com.dorratec.dj.view_model.InteractionViewModel;
import com.dorratec.net.BaseEntity;

public class ReplyListFragment extends BaseListFragment<Comment.Replys> {
    /**
     * Passed to setReplyLevel in setupViews before the reload that follows it.
     */
    public static final int REPLY_TYPE = 1;
    private InteractionViewModel interactionViewModel;
    private BarrageRepository commentRepository;
    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment is created; startLogin launches it and onLoginResult receives the
     * result.
     */
    private final ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onLoginResult
    );

    public static ReplyListFragment newInstance() {
        return new ReplyListFragment();
    }

    @Override
    public void loadMore() {
        // The base scroll listener calls this on every scroll event at the bottom, so retryReplys
        // can be reached several times in a row.
        interactionViewModel.retryReplys();
    }

    @Override
    public void refresh() {
        // Reached from the base onCreate, from setupViews, from the error view's retry, after a
        // reply is deleted and after a successful login.
        interactionViewModel.refreshReplys();
    }

    @Override
    public BasePagedAdapter<Comment.Replys> createAdapter() {
        // Each row action is routed to a fragment method. The base class creates this adapter once
        // and reuses it when the view is rebuilt.
        ReplyAdapter adapter = new ReplyAdapter();
        adapter.setDeleteListener((view, position, item) ->
                confirmDeleteReply(view, position, item));
        adapter.setLikeListener((view, position, item) ->
                toggleReplyLike(view, position, item));
        adapter.setReplyListener((view, position, item) ->
                showReplyDialog(view, position, item));
        adapter.setNoMoreText(ResourceUtils.getString(requireContext(), R.string.no_more_text));
        return adapter;
    }

    @Override
    public LiveData<PagedList<Comment.Replys>> getPagedData() {
        return interactionViewModel.getReplysPagedList();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Works only because the base class creates the adapter before asking for the layout
        // manager.
        return adapter.createLinearLayoutManager(requireContext(), RecyclerView.VERTICAL);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public LiveData<PagingRequestHelper.NetworkStatus> getRequestStatus() {
        return interactionViewModel.getReplysNetworkState();
    }

    @Override
    public void onDestroyView() {
        // Resetting the highlight id to 0 when the view goes away means bindItem flashes a row
        // later only if a new id is set.
        BarrageRepository.getInstance().setHighlightId(0);
        super.onDestroyView();
    }

    /**
     * @param view Trigger view
     * @param position Item position
     * @param item Selected reply item (nullable)
     */
    private void confirmDeleteReply(View view, int position, Comment.Replys item) {
        // A null item does nothing. Confirming deletes the reply, and cancelling runs an empty
        // listener.
        if (item != null) {
            ((DialogBuilder.Builder) new DialogBuilder.Builder(requireContext())
                    .setMessage(ResourceUtils.getString(requireContext(), R.string.comment_delete_confirm))
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setOnConfirmListener(dialog -> deleteReply(item, dialog))
                    .setOnCancelListener(dialog -> {}))
                    .show(getChildFragmentManager());
        }
    }

    /**
     * @param item Reply item to delete
     * @param dialog Confirm dialog
     */
    private void deleteReply(final Comment.Replys item, DialogFragment dialog) {
        // Offline users get the network toast and no request is sent.
        if (!NetworkUtil.isConnected(requireContext())) {
            ToastUtil.show(ResourceUtils.getString(requireContext(), R.string.net_error));
            return;
        }
        commentRepository.deleteComment(item.getId(), new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                // On success, the paged replies are invalidated and three counters drop by one:
                // the selected comment's replycnt, the comment count and the reply count. For
                // example, replycnt 5 becomes 4 and a comment count of 30 becomes 29; refresh then
                // reloads the list.
                getViewModel(ReplyListFragment.this).invalidateReplys();
                getViewModel(ReplyListFragment.this).getSelectedComment().setReplycnt(getViewModel(ReplyListFragment.this).getSelectedComment().getReplycnt() - 1);
                getViewModel(ReplyListFragment.this).setCommentCount(getViewModel(ReplyListFragment.this).getCommentCount() - 1);
                getViewModel(ReplyListFragment.this).setReplyCount(getViewModel(ReplyListFragment.this).getReplyCount() - 1);
                refresh();
            }

            @Override
            public void onError(Throwable t, int errorCode, String msg) {
                // The toast text comes from the application context, which still works if the
                // fragment was detached before the callback ran; requireContext would throw in
                // that case.
                ToastUtil.show(ResourceUtils.getString(AppContextHolder.getInstance().getApplication(), R.string.net_error));
            }
        });
    }

    /**
     * @param view Trigger view
     * @param position Item position
     * @param item Target reply item
     */
    private void toggleReplyLike(final View view, final int position, final Comment.Replys item) {
        // The like state flips only after the server call succeeds. The animation is picked from
        // the old state, then upin and ups change. Example: upin 0 with ups 7 plays "up.json" and
        // ends as upin 1, ups 8; upin 1 with ups 8 plays "down.json" and ends as upin 0, ups 7.
        ApiCallback<BaseEntity> callback = new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                // A detached fragment skips only the animation; the item fields and the count text
                // are still updated.
                if (isAdded()) {
                    LottieAnimationView animationView = view.findViewById(R.id.iv_comment_like);
                    animationView.setAnimation(item.getUpin() == 1 ? "down.json" : "up.json");
                    animationView.playAnimation();
                }
                item.setUpin(item.getUpin() == 1 ? 0 : 1);
                item.setUps(item.getUpin() == 1 ? item.getUps() + 1 : item.getUps() - 1);
                TextView textView = view.findViewById(R.id.tv_comment_like_count);
                textView.setText(String.valueOf(item.getUps()));
            }

            @Override
            public void onError(Throwable t, int errorCode, String msg) {
                ToastUtil.show(ResourceUtils.getString(AppContextHolder.getInstance().getApplication(), R.string.net_error));
            }
        };

        // A logged-out user is offered the web login, whose activity starts without a result. The
        // header's like goes through showLoginDialog and the result launcher instead.
        if (AccountRepositoryImpl.getInstance().isLoggedIn()) {
            if (!NetworkUtil.isConnected(requireContext())) {
                ToastUtil.show(ResourceUtils.getString(requireContext(), R.string.net_error));
                return;
            }
            int userId = AccountRepositoryImpl.getInstance().getUserId();
            // upin == 1 sends unlikeComment and any other value sends likeComment, so the request
            // always matches the state shown before the tap.
            if (item.getUpin() == 1) {
                commentRepository.unlikeComment(item.getId(), userId, callback);
            } else {
                commentRepository.likeComment(item.getId(), userId, callback);
            }
        } else {
            new GotoLoginDialog(this::openWebLogin).show(getChildFragmentManager(), null);
        }
    }

    /**
     * @param view Trigger view
     * @param reply Reply item to display in dialog
     */
    private void showReplyDialog(View view, int position, Comment.Replys reply) {
        // Built from the selected comment's id and the tapped reply's id, uid, nickname, avatar
        // and content, with an empty first argument; it is shown on the parent fragment manager.
        CommentInputDialog dialog = CommentInputDialog.newReplyInstance(
                "",
                interactionViewModel.getSelectedComment().getId(),
                reply.getId(), reply.getUid(), reply.getNickname(),
                reply.getAvatar(), reply.getContent());
        dialog.show(getParentFragmentManager(), null);
    }

    @Override
    public void setupViews() {
        // The header's like, delete and reply taps go to the main-comment handlers. The primary
        // listener serves the back button that BaseListFragment wires up.
        bindMainComment(
                interactionViewModel.getSelectedComment(),
                this::onMainLikeClicked,
                this::confirmDeleteMain,
                this::onMainReplyClicked
        );
        setPrimaryClickListener(this::onInputClicked);
        setEmptyText(ResourceUtils.getString(requireContext(), R.string.no_comment_yet));
        setErrorText(ResourceUtils.getString(requireContext(), R.string.load_failed));
        setRootBackground(ResourceUtils.getColor(requireContext(), R.color.bg_main_80));
        // Set before refresh so that the reload started here uses the level. This refresh runs on
        // every view creation, in addition to the one from onCreate.
        interactionViewModel.setReplyLevel(REPLY_TYPE);
        refresh();
    }

    /**
     * @param view Trigger view
     */
    private void onMainLikeClicked(View view) {
        toggleMainLike(view, interactionViewModel.getSelectedComment());
    }

    /**
     * @param dialog Confirm dialog
     */
    private void deleteMainComment(DialogFragment dialog) {
        if (!NetworkUtil.isConnected(requireContext())) {
            ToastUtil.show(ResourceUtils.getString(requireContext(), R.string.net_error));
            return;
        }
        commentRepository.deleteComment(interactionViewModel.getSelectedComment().getId(), new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                // Deleting the main comment takes its replies out of the comment count as well: 30
                // comments with replycnt 4 becomes 30 - 4 - 1 = 25.
                getViewModel(ReplyListFragment.this).setCommentCount(getViewModel(ReplyListFragment.this).getCommentCount() - interactionViewModel.getSelectedComment().getReplycnt() - 1);
                // The replace transaction needs the fragment to be attached, so the return to the
                // comment list is skipped when it is not.
                if (isAdded()) {
                    triggerShowInput(ReplyListFragment.this);
                }
            }

            @Override
            public void onError(Throwable t, int errorCode, String msg) {
                ToastUtil.show(ResourceUtils.getString(AppContextHolder.getInstance().getApplication(), R.string.net_error));
            }
        });
    }

    /**
     * @param view Trigger view
     */
    private void confirmDeleteMain(View view) {
        // Nothing happens when no comment is selected; confirming calls deleteMainComment.
        if (interactionViewModel.getSelectedComment() != null) {
            ((DialogBuilder.Builder) new DialogBuilder.Builder(requireContext())
                    .setMessage(ResourceUtils.getString(requireContext(), R.string.comment_delete_confirm))
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setOnConfirmListener(this::deleteMainComment)
                    .setOnCancelListener(dialog -> {}))
                    .show(getChildFragmentManager());
        }
    }

    /**
     * @param view Trigger view
     */
    private void onInputClicked(View view) {
        showInputFragment();
    }

    /**
     * @param view Trigger view
     * @param comment Main comment data
     */
    private void toggleMainLike(final View view, final Comment comment) {
        // Uses the same flip rule as toggleReplyLike, applied to the selected comment. The view is
        // the header root passed by BaseListFragment.notifyListener, so the like animation and
        // count text are found by id inside it.
        ApiCallback<BaseEntity> callback = new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (isAdded()) {
                    LottieAnimationView animationView = view.findViewById(R.id.iv_comment_like);
                    animationView.setAnimation(comment.getUpin() == 1 ? "down.json" : "up.json");
                    animationView.playAnimation();
                }
                comment.setUpin(comment.getUpin() == 1 ? 0 : 1);
                comment.setUps(comment.getUpin() == 1 ? comment.getUps() + 1 : comment.getUps() - 1);
                TextView textView = view.findViewById(R.id.tv_comment_like_count);
                textView.setText(String.valueOf(comment.getUps()));
            }

            @Override
            public void onError(Throwable t, int errorCode, String msg) {
                ToastUtil.show(ResourceUtils.getString(AppContextHolder.getInstance().getApplication(), R.string.net_error));
            }
        };

        if (AccountRepositoryImpl.getInstance().isLoggedIn()) {
            if (!NetworkUtil.isConnected(requireContext())) {
                ToastUtil.show(ResourceUtils.getString(requireContext(), R.string.net_error));
                return;
            }
            int userId = AccountRepositoryImpl.getInstance().getUserId();
            if (comment.getUpin() == 1) {
                commentRepository.unlikeComment(comment.getId(), userId, callback);
            } else {
                commentRepository.likeComment(comment.getId(), userId, callback);
            }
        } else {
            showLoginDialog();
        }
    }

    /**
     * @param view Trigger view
     */
    private void onMainReplyClicked(View view) {
        // Replying to the main comment passes only its id and nickname, unlike a reply to a reply.
        CommentInputDialog dialog = CommentInputDialog.newSourceInstance(
                "",
                interactionViewModel.getSelectedComment().getId(),
                interactionViewModel.getSelectedComment().getNickname()
        );
        dialog.show(getParentFragmentManager(), null);
    }

    public void showLoginDialog() {
        // Shown on the activity's fragment manager; the dialog's action starts AccountActivity
        // through loginLauncher.
        new GotoLoginDialog(this::startLogin).show(requireActivity().getSupportFragmentManager(), null);
    }

    private void startLogin() {
        Intent intent = new Intent(requireActivity(), AccountActivity.class);
        loginLauncher.launch(intent);
    }

    private void openWebLogin() {
        Intent intent = new Intent(getContext(), WebLoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void initViewModel() {
        // Activity scope means every fragment of this activity that asks for InteractionViewModel
        // gets this instance, including its selected comment and counts.
        interactionViewModel = new ViewModelProvider(requireActivity()).get(InteractionViewModel.class);
        commentRepository = BarrageRepository.getInstance();
    }

    @Override
    public void observeViewModel() {
        // Registered last in onViewCreated and bound to the view lifecycle, so they stop with the
        // view.
        interactionViewModel.replySuccess.observe(getViewLifecycleOwner(), this::onCommentPosted);
        interactionViewModel.replyCount.observe(getViewLifecycleOwner(), this::updateTitle);
    }

    /**
     * @param posted Whether comment posted successfully
     */
    private void onCommentPosted(Boolean posted) {
        // After a successful post, all rows are redrawn and the list jumps to the first row.
        if (posted) {
            adapter.notifyDataSetChanged();
            scrollToTop();
        }
    }

    /**
     * @param count Latest reply count
     */
    private void updateTitle(Integer count) {
        // One count fills both the title and the count text; showMore false keeps the back button
        // visible and the more button hidden.
        setTitleAndMode(
                ResourceUtils.getFormattedString(requireContext(), R.string.comment_reply_title, IntParser.unboxIntOrZero(count)),
                false
        );
        setCountText(ResourceUtils.getFormattedString(requireContext(), R.string.comment_area_cnt, IntParser.unboxIntOrZero(count)));
    }

    @Override
    public void syncUserState() {
        // BaseListFragment calls this on every successful load, copying the repository's reply
        // count into the view model.
        interactionViewModel.setReplyCount(commentRepository.getReplyCount());
    }

    /**
     * @param owner Fragment instance
     * @return Interaction view model
     */
    public static InteractionViewModel getViewModel(ReplyListFragment owner) {
        // These static accessors let the anonymous ApiCallback classes reach the fragment's view
        // model and navigation through the fragment instance.
        return owner.interactionViewModel;
    }

    public static void triggerShowInput(ReplyListFragment owner) {
        owner.showInputFragment();
    }

    private void showInputFragment() {
        CommentListFragment fragment = new CommentListFragment();
        // Replaces whatever occupies comment_fl_all in the parent fragment manager.
        // commitAllowingStateLoss lets the commit run even after the activity saved its state;
        // that change is then not part of the saved state.
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.replace(R.id.comment_fl_all, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * @param result Login result
     */
    private void onLoginResult(ActivityResult result) {
        // Only RESULT_OK from AccountActivity reloads the replies.
        if (result.getResultCode() == Activity.RESULT_OK) {
            refresh();
        }
    }

    public static class ReplyAdapter extends BasePagedAdapter<Comment.Replys> {
        /**
         * Rows count as the same item when their ids match and as unchanged when equals holds;
         * this decides what submitList redraws.
         */
        private static final DiffUtil.ItemCallback<Comment.Replys> DIFF_CALLBACK =
                new DiffUtil.ItemCallback<Comment.Replys>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull Comment.Replys oldItem, @NonNull Comment.Replys newItem) {
                        return oldItem.getId() == newItem.getId();
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull Comment.Replys oldItem, @NonNull Comment.Replys newItem) {
                        return oldItem.equals(newItem);
                    }
                };
        private ItemListener<Comment.Replys> likeListener;
        private ItemListener<Comment.Replys> deleteListener;
        private ItemListener<Comment.Replys> replyListener;

        /**
         * Set after the first flash and never reset in this class. Because the base class keeps
         * one adapter across views, the flash happens at most once per adapter.
         */
        private boolean highlighted;

        public ReplyAdapter() {
            super(DIFF_CALLBACK);
        }

        /**
         * @param binding Item binding
         * @param position Item position
         * @param item Current reply
         * @param view Trigger view
         */
        private void onLikeClicked(ItemReplyListBinding binding, int position, Comment.Replys item, View view) {
            // Passes the row root so the like handler can find the like animation and count views
            // by id inside it.
            likeListener.onItemAction(binding.getRoot(), position, item);
        }

        /**
         * @param position Item position
         * @param item Current reply
         * @param view Trigger view
         */
        private void onDeleteClicked(int position, Comment.Replys item, View view) {
            deleteListener.onItemAction(view, position, item);
        }

        /**
         * @param position Item position
         * @param item Current reply
         * @param view Trigger view
         */
        private void onReplyClicked(int position, Comment.Replys item, View view) {
            replyListener.onItemAction(view, position, item);
        }

        @Override
        public void bindItem(BindingViewHolder holder, int position) {
            ItemReplyListBinding binding = (ItemReplyListBinding) holder.binding;
            Comment.Replys item = getItem(position);
            binding.setReply(item);
            binding.likeAnimation.setAnimation(item.getUpin() == 1 ? "down.json" : "up.json");
            ImageLoader.loadImage(binding.avatar, item.getAvatar(), R.drawable.shape_circle_avatar_placeholder);
            int userId = AccountRepositoryImpl.getInstance().getUserId();

            // The delete button shows when the current user's id matches the repository's owner id
            // or the reply's author id.
            binding.deleteButton.setVisibility(
                    (BarrageRepository.getInstance().getOwnerId() == userId || item.getUid() == userId) ? View.VISIBLE : View.GONE
            );
            // The like handler gets the row root, while the delete and reply handlers get the
            // tapped view; position and item are fixed at bind time.
            binding.likeAnimation.setOnClickListener(v -> likeListener.onItemAction(binding.getRoot(), position, item));
            binding.deleteButton.setOnClickListener(v -> deleteListener.onItemAction(v, position, item));
            binding.contentText.setOnClickListener(v -> replyListener.onItemAction(v, position, item));

            // The three text fields go through CommentAdapter.escapeHtml before being placed
            // inside font tags for Html.fromHtml.
            String content = CommentListFragment.CommentAdapter.escapeHtml(item.getContent());
            String pNickname = CommentListFragment.CommentAdapter.escapeHtml(item.getPnickname());
            String pContent = CommentListFragment.CommentAdapter.escapeHtml(item.getPcontent());

            // A null or empty parent nickname shows only the content. Otherwise the quoted text
            // follows: content "hi", pnickname "Ann" and pcontent "yo" render as "hi // Ann: yo",
            // with the nickname part in a second color.
            if (pNickname != null) {
                if (pNickname.equals("")) {
                    String text = "<font color=\"#FFFFFF\">" + content + "</font>";
                    binding.contentText.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder.append("<font color=\"#FFFFFF\">").append(content).append(" // </font>")
                            .append("<font color=\"#8E92A7\">").append(pNickname).append(": </font>")
                            .append("<font color=\"#FFFFFF\">").append(pContent).append("</font>");
                    String sourceHtml = builder.toString();
                    binding.contentText.setText(Html.fromHtml(sourceHtml, Html.FROM_HTML_MODE_LEGACY));
                }
            } else {
                String text = "<font color=\"#FFFFFF\">" + content + "</font>";
                binding.contentText.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
            }

            // Highlight the target reply once when it is shown at the top
            if (position == 0) {
                // Flashes only when the reply with the repository's highlight id is bound at
                // position 0 and this adapter has not flashed yet.
                if (BarrageRepository.getInstance().getHighlightId() == item.getId() && !highlighted) {
                    ValueAnimator animator = ObjectAnimator.ofInt(binding.getRoot(), "backgroundColor",
                            -13750213, -869849040);
                    animator.setDuration(2000);
                    // ArgbEvaluator blends the two colors channel by channel instead of counting
                    // between the two raw integers.
                    animator.setEvaluator(new ArgbEvaluator());
                    animator.start();
                    highlighted = true;
                }
            }
        }

        /**
         * @param listener Reply listener
         */
        public void setReplyListener(ItemListener<Comment.Replys> listener) {
            this.replyListener = listener;
        }

        /**
         * @param listener Delete listener
         */
        public void setDeleteListener(ItemListener<Comment.Replys> listener) {
            this.deleteListener = listener;
        }

        /**
         * @return Item layout ID
         */
        @Override
        public int getLayoutId(int viewType) {
            // Every view type uses the same row layout.
            return R.layout.item_reply_list;
        }

        /**
         * @param listener Like listener
         */
        public void setLikeListener(ItemListener<Comment.Replys> listener) {
            this.likeListener = listener;
        }
    }
}
