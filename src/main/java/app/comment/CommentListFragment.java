/*
 * Shows a paged list of comments inside a parent CommentDialogFragment and handles the row
 * actions: like or unlike, delete, write a reply and open a comment's reply list. The fragment
 * fills BaseListFragment's hooks. initViewModel binds the activity-scoped InteractionViewModel and
 * the BarrageRepository singleton. getPagedData and getRequestStatus hand the view model's comment
 * LiveData to the base list. CommentAdapter binds each row and forwards taps to four listeners,
 * which createAdapter wires back to this fragment's handlers. After a server call succeeds, these
 * handlers update the view model's counters, reload the list or patch the tapped row in place.
 */
package app.comment;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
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
import app.databinding.ItemCommentListBinding;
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
import common.text.StringUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.dj.PagingRequestHelper;
import com.dorratec.dj.R;
import com.dorratec.dj.db.AppDataBase;
import com.dorratec.dj.me.account.WebLoginActivity;
import com.dorratec.dj.model.Comment;
import com.dorratec.dj.view_model.InteractionViewModel;
import com.dorratec.net.BaseEntity;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class CommentListFragment extends BaseListFragment<Comment> {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment reaches the created state. The result goes to onLoginResult.
     */
    private final ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            activityResult -> onLoginResult(activityResult));
    /**
     * Singleton that sends the delete, like and unlike requests and holds the current comment id
     * and uid used by the reply view.
     */
    private BarrageRepository repository;
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance for every
     * fragment of that activity. It carries the comment count, the selected comment and the paged
     * comment data.
     */
    private InteractionViewModel viewModel;

    /**
     * Static accessor that the anonymous callback in deleteComment uses to reach the view model.
     */
    public static InteractionViewModel getViewModel(CommentListFragment commentListFragment) {
        return commentListFragment.viewModel;
    }

    /**
     * Only sends the request when the device is connected; otherwise it shows the network-error
     * toast. A failed request is ignored, and the dialog argument is not used here.
     */
    private void deleteComment(final Comment comment, DialogFragment dialogFragment) {
        if (NetworkUtil.isConnected(requireContext())) {
            this.repository.deleteComment(comment.getId(), new ApiCallback<BaseEntity>() {
                @Override
                public void onError(Throwable e, int code, String msg) {
                }

                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    // The count drops by the comment plus all of its replies. For example, a count
                    // of 10 and a replycnt of 3 give 10 - (3 + 1) = 6.
                    CommentListFragment.getViewModel(CommentListFragment.this).setCommentCount(CommentListFragment.getViewModel(CommentListFragment.this).getCommentCount() - (comment.getReplycnt() + 1));
                    // Reloads the paged list so the deleted row disappears.
                    CommentListFragment.this.refresh();
                }
            });
        } else {
            ToastUtil.show(ResourceUtils.getString(requireContext(), R.string.net_error));
        }
    }

    /**
     * A null comment does nothing. Otherwise it shows a cancelable confirm dialog whose confirm
     * action runs deleteComment.
     */
    private void showDeleteDialog(View view, int position, final Comment comment) {
        if (comment != null) {
            ((DialogBuilder.Builder) new DialogBuilder.Builder(requireContext()).setMessage(ResourceUtils.getString(requireContext(), R.string.comment_delete_confirm)).setCancelable(true).setCanceledOnTouchOutside(true).setOnConfirmListener(dialogFragment -> deleteComment(comment, dialogFragment)).setOnCancelListener(dialogFragment -> {})).show(getChildFragmentManager());
            // This runs as soon as the dialog is shown, before the user confirms or cancels it.
            this.viewModel.clearRecentComments();
        }
    }

    /**
     * Observer for commentSuccess. On true, it rebinds every row and scrolls to the top of the
     * list. State is unboxed directly.
     */
    private void onReplyStateChanged(Boolean state) {
        if (state.booleanValue()) {
            this.adapter.notifyDataSetChanged();
            scrollToTop();
        }
    }

    /**
     * Observer for actionSuccess. On true, it only rebinds the rows, without scrolling.
     */
    private void onLikeStateChanged(Boolean state) {
        if (state.booleanValue()) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Observer for commentCount. It formats the dialog title with the count, passed through
     * IntParser.unboxIntOrZero.
     */
    private void showTitleCount(Integer count) {
        setTitleAndMode(ResourceUtils.getFormattedString(requireContext(), R.string.comment_dialog_title, IntParser.unboxIntOrZero(count)), true);
    }

    /**
     * getParentFragment is cast to CommentDialogFragment. It is null when this fragment is not
     * nested, and in that case nothing is dismissed.
     */
    private void dismissParentDialog(View view) {
        CommentDialogFragment commentDialogFragment = (CommentDialogFragment) getParentFragment();
        if (commentDialogFragment != null) {
            commentDialogFragment.dismissAllowingStateLoss();
        }
    }

    private void onLoginResult(ActivityResult activityResult) {
        // -1 is Activity.RESULT_OK. Only a successful login reloads the list; cancelling leaves it
        // as it was.
        if (activityResult.getResultCode() == -1) {
            refresh();
        }
    }

    private void launchLogin() {
        this.loginLauncher.launch(new Intent(requireActivity(), WebLoginActivity.class));
    }

    /**
     * Reached from the adapter's expand listener, which is the collapsible content text. It opens
     * the input dialog aimed at this comment's id and nickname.
     */
    private void onReplyClicked(View view, int position, Comment comment) {
        this.adapter.notifyDataSetChanged();
        CommentInputDialog.newSourceInstance("", comment.getId(), comment.getNickname()).show(getParentFragmentManager(), null);
        // 行上绑定的可能是列表刷新前的对象，取当前列表里的同一条评论
        List<Comment> current = Objects.requireNonNull(this.adapter.getCurrentList());
        // contains and indexOf match through Comment.equals, so any equal object in the current
        // list is taken in place of the bound one.
        this.viewModel.setSelectedComment(current.contains(comment) ? current.get(current.indexOf(comment)) : comment);
    }

    /**
     * Reached from the adapter's item-click listener, which is bound to the like animation view.
     * upin == 1 means the user has already liked the comment, so the same tap sends unlike or
     * like. Logged-out users get the login dialog instead.
     */
    private void onLikeClicked(final View itemView, int position, final Comment comment) {
        ApiCallback<BaseEntity> callback = new ApiCallback<BaseEntity>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                ToastUtil.show(ResourceUtils.getString(AppContextHolder.getInstance().getApplication(), R.string.net_error));
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // The animation is played only while the fragment is attached. The comment fields
                // and the count text are still updated when it is not.
                if (CommentListFragment.this.isAdded()) {
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) itemView.findViewById(R.id.iv_comment_like);
                    // The animation is chosen from the state before the toggle. An unliked comment
                    // plays up.json, and a liked one plays down.json.
                    lottieAnimationView.setAnimation(comment.getUpin() == 1 ? "down.json" : "up.json");
                    lottieAnimationView.playAnimation();
                }
                // Toggles upin first, then adjusts ups from the new value. For example, upin 0 and
                // ups 5 become upin 1 and ups 6, and a second tap brings them back to 0 and 5.
                comment.setUpin(comment.getUpin() == 1 ? 0 : 1);
                comment.setUps(comment.getUpin() == 1 ? comment.getUps() + 1 : comment.getUps() - 1);
                ((TextView) itemView.findViewById(R.id.tv_comment_like_count)).setText(String.valueOf(comment.getUps()));
            }
        };
        if (AccountRepositoryImpl.getInstance().isLoggedIn()) {
            if (NetworkUtil.isConnected(requireContext())) {
                int userId = AccountRepositoryImpl.getInstance().getUserId();
                if (comment.getUpin() == 1) {
                    this.repository.unlikeComment(comment.getId(), userId, callback);
                } else {
                    this.repository.likeComment(comment.getId(), userId, callback);
                }
            } else {
                ToastUtil.show(ResourceUtils.getString(requireContext(), R.string.net_error));
            }
        } else {
            showLoginDialog();
        }
    }

    /**
     * Reached from the adapter's like listener, which is bound to detailEntry. The selected
     * comment, its id and uid on the repository, and the reply count are all set before the
     * transaction swaps ReplyListFragment into comment_fl_all.
     */
    private void onDetailClicked(View view, int position, Comment comment) {
        this.viewModel.setSelectedComment(comment);
        this.repository.setCurrentCommentId(comment.getId());
        this.repository.setCurrentCommentUid(comment.getUid());
        this.viewModel.setReplyCount(comment.getReplycnt());
        ReplyListFragment replyListFragment = ReplyListFragment.newInstance();
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.comment_fl_all, replyListFragment);
        fragmentTransaction.commit();
        this.viewModel.clearRecentReplys();
    }

    @Override
    public void loadMore() {
        // The base list's load-more hook is mapped to retrying the comment request.
        this.viewModel.retryComments();
    }

    @Override
    public void refresh() {
        this.viewModel.refreshComments();
    }

    @Override
    public BasePagedAdapter<Comment> createAdapter() {
        CommentAdapter commentAdapter = new CommentAdapter();
        commentAdapter.setDeleteListener((view, position, comment) -> showDeleteDialog(view, position, comment));
        commentAdapter.setItemClickListener((view, position, comment) -> onLikeClicked(view, position, comment));
        commentAdapter.setExpandListener((view, position, comment) -> onReplyClicked(view, position, comment));
        commentAdapter.setLikeListener((view, position, comment) -> onDetailClicked(view, position, comment));
        commentAdapter.setNoMoreText(ResourceUtils.getString(requireContext(), R.string.no_more_text));
        return commentAdapter;
    }

    @Override
    public LiveData<PagedList<Comment>> getPagedData() {
        return this.viewModel.getCommentPagedList();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The layout manager comes from the adapter's helper, so createAdapter must already have
        // set this.adapter.
        return this.adapter.createLinearLayoutManager(requireContext(), 1);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Returning null means rows are drawn without any extra decoration.
        return null;
    }

    @Override
    public LiveData<PagingRequestHelper.NetworkStatus> getRequestStatus() {
        return this.viewModel.getCommentNetworkState();
    }

    /**
     * Does the same as dismissParentDialog: it closes the whole parent dialog, allowing state
     * loss.
     */
    public void onCloseClicked(View view) {
        CommentDialogFragment commentDialogFragment = (CommentDialogFragment) getParentFragment();
        if (commentDialogFragment != null) {
            commentDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the recent comments when the view goes away, so they are not carried over to the
        // next view.
        this.viewModel.clearRecentComments();
    }

    @Override
    public void observeViewModel() {
        // All three observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and added again with a new view.
        this.viewModel.commentSuccess.observe(getViewLifecycleOwner(), state -> onReplyStateChanged(state));
        this.viewModel.actionSuccess.observe(getViewLifecycleOwner(), state -> onLikeStateChanged(state));
        this.viewModel.commentCount.observe(getViewLifecycleOwner(), count -> showTitleCount(count));
    }

    @Override
    public void setupViews() {
        setSecondaryClickListener(new DismissParentListener(this));
        setEmptyText(ResourceUtils.getString(requireContext(), R.string.no_comment_yet));
        setErrorText(ResourceUtils.getString(requireContext(), R.string.load_failed));
        setRootBackground(ResourceUtils.getColor(requireContext(), R.color.bg_main_80));
        // Sets reply level 0, which marks the top-level comment list, in the shared view model.
        this.viewModel.setReplyLevel(0);
        // The local comment table is emptied before refresh so the reload starts without old rows.
        AppDataBase.getInstance(requireContext()).commentDao().deleteAll();
        refresh();
    }

    @Override
    public void syncUserState() {
    }

    @Override
    public void initViewModel() {
        this.viewModel = new ViewModelProvider(requireActivity()).get(InteractionViewModel.class);
        this.repository = BarrageRepository.getInstance();
    }

    public void showLoginDialog() {
        new GotoLoginDialog(() -> launchLogin()).show(getChildFragmentManager(), null);
    }

    /**
     * Paged adapter for item_comment_list rows. It shows the content, the like animation, the
     * avatar, a delete button for the author only, up to two replies from getReplys and up to
     * three from getOwnReplys.
     */
    public static class CommentAdapter extends BasePagedAdapter<Comment> {
        private static final DiffUtil.ItemCallback<Comment> DIFF_CALLBACK = new DiffUtil.ItemCallback<Comment>() {
            @Override
            public boolean areItemsTheSame(@NonNull Comment oldItem, @NonNull Comment newItem) {
                // Rows count as the same item when their ids match. Content changes are detected
                // through Comment.equals.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Comment oldItem, @NonNull Comment newItem) {
                return oldItem.equals(newItem);
            }
        };
        /**
         * Each listener is called without a null check, so all four must be set before any row is
         * tapped.
         */
        private BasePagedAdapter.ItemListener<Comment> itemClickListener;
        private BasePagedAdapter.ItemListener<Comment> likeListener;
        private BasePagedAdapter.ItemListener<Comment> deleteListener;
        private BasePagedAdapter.ItemListener<Comment> expandListener;

        public CommentAdapter() {
            super(DIFF_CALLBACK);
        }

        // User-supplied text is escaped before it is embedded into the HTML markup
        static String escapeHtml(String text) {
            return text == null ? null : TextUtils.htmlEncode(text);
        }

        /**
         * Passes the row root rather than the tapped view, because the fragment's like handler
         * looks up the like views inside that root.
         */
        private void onItemClicked(ItemCommentListBinding itemCommentListBinding, int position, Comment comment, View view) {
            this.itemClickListener.onItemAction(itemCommentListBinding.getRoot(), position, comment);
        }

        private void onDeleteClicked(int position, Comment comment, View view) {
            this.deleteListener.onItemAction(view, position, comment);
        }

        private void onLikeClicked(int position, Comment comment, View view) {
            this.likeListener.onItemAction(view, position, comment);
        }

        private void onExpandClicked(int position, Comment comment, View view) {
            this.expandListener.onItemAction(view, position, comment);
        }

        public void setItemClickListener(BasePagedAdapter.ItemListener<Comment> itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public void setLikeListener(BasePagedAdapter.ItemListener<Comment> likeListener) {
            this.likeListener = likeListener;
        }

        public void setExpandListener(BasePagedAdapter.ItemListener<Comment> expandListener) {
            this.expandListener = expandListener;
        }

        public void setDeleteListener(BasePagedAdapter.ItemListener<Comment> deleteListener) {
            this.deleteListener = deleteListener;
        }

        @Override
        public void bindItem(BindingViewHolder viewHolder, final int position) {
            final int reply2Visibility;
            final int reply1Visibility;
            final int ownReply1Visibility;
            final int ownReply2Visibility;
            final ItemCommentListBinding binding = (ItemCommentListBinding) viewHolder.binding;
            final Comment item = getItem(position);
            binding.setComment(item);
            binding.contentText.setFullString(item.getContent());
            // Sets the animation that matches the current like state, the same choice the
            // fragment's like handler makes.
            binding.likeAnimation.setAnimation(item.getUpin() == 1 ? "down.json" : "up.json");
            ImageLoader.loadImage(binding.avatar, item.getAvatar(), R.drawable.shape_circle_avatar_placeholder);
            // The delete button is shown only when the comment's uid matches the logged-in user's
            // id.
            binding.deleteButton.setVisibility(item.getUid() == AccountRepositoryImpl.getInstance().getUserId() ? View.VISIBLE : View.GONE);
            List<Comment.Replys> reply = item.getReplys();
            // A null reply list hides both reply lines. Otherwise the lines follow the size: size
            // 1 shows only reply1, and size 2 or more shows both.
            if (reply != null) {
                if (reply.size() > 1) {
                    reply2Visibility = View.VISIBLE;
                } else {
                    reply2Visibility = View.GONE;
                }
                binding.reply2.setVisibility(reply2Visibility);
                if (reply.size() > 0) {
                    reply1Visibility = View.VISIBLE;
                } else {
                    reply1Visibility = View.GONE;
                }
                binding.reply1.setVisibility(reply1Visibility);
                if (reply.size() > 1) {
                    // Every field is HTML-escaped before it goes into the font markup, so stray
                    // tags in nicknames or content are shown as text.
                    String fromNickname = escapeHtml(reply.get(1).getNickname());
                    String fromContent = escapeHtml(reply.get(1).getContent());
                    String toNickname = escapeHtml(reply.get(1).getPnickname());
                    String toContent = escapeHtml(reply.get(1).getPcontent());
                    // An empty parent nickname gives the short "name: content" form. Otherwise the
                    // quoted parent reply is appended after " // ".
                    if (toNickname.equals("")) {
                        binding.reply2.setText(Html.fromHtml(StringUtil.concat("<font color=\"#8E92A7\">", fromNickname, ": </font><font color=\"#FFFFFF\">", fromContent, "</font>"), 0));
                    } else {
                        binding.reply2.setText(Html.fromHtml(StringUtil.concatBuilder("<font color=\"#8E92A7\">", fromNickname, ": </font><font color=\"#FFFFFF\">", fromContent, " // </font><font color=\"#8E92A7\">").append(toNickname).append(": </font><font color=\"#FFFFFF\">").append(toContent).append("</font>").toString(), 0));
                    }
                }
                if (reply.size() > 0) {
                    String fromNickname2 = escapeHtml(reply.get(0).getNickname());
                    String fromContent2 = escapeHtml(reply.get(0).getContent());
                    String toNickname2 = escapeHtml(reply.get(0).getPnickname());
                    String toContent2 = escapeHtml(reply.get(0).getPcontent());
                    if (toNickname2.equals("")) {
                        binding.reply1.setText(Html.fromHtml(StringUtil.concat("<font color=\"#8E92A7\">", fromNickname2, ": </font><font color=\"#FFFFFF\">", fromContent2, "</font>"), 0));
                    } else {
                        binding.reply1.setText(Html.fromHtml(StringUtil.concatBuilder("<font color=\"#8E92A7\">", fromNickname2, ": </font><font color=\"#FFFFFF\">", fromContent2, " // </font><font color=\"#8E92A7\">").append(toNickname2).append(": </font><font color=\"#FFFFFF\">").append(toContent2).append("</font>").toString(), 0));
                    }
                }
            } else {
                binding.reply1.setVisibility(View.GONE);
                binding.reply2.setVisibility(View.GONE);
            }
            // Own replies fill up to three lines in list order, with index 0 going to ownReply1.
            // For example, size 2 shows ownReply1 and ownReply2 and hides ownReply3.
            LinkedList<Comment.Replys> replys = item.getOwnReplys();
            if (replys != null) {
                if (replys.size() > 0) {
                    ownReply1Visibility = View.VISIBLE;
                } else {
                    ownReply1Visibility = View.GONE;
                }
                binding.ownReply1.setVisibility(ownReply1Visibility);
                if (replys.size() > 1) {
                    ownReply2Visibility = View.VISIBLE;
                } else {
                    ownReply2Visibility = View.GONE;
                }
                binding.ownReply2.setVisibility(ownReply2Visibility);
                binding.ownReply3.setVisibility(replys.size() > 2 ? View.VISIBLE : View.GONE);
                if (replys.size() > 2) {
                    String fromNickname3 = escapeHtml(replys.get(2).getNickname());
                    String fromContent3 = escapeHtml(replys.get(2).getContent());
                    binding.ownReply3.setText(Html.fromHtml(StringUtil.concat("<font color=\"#8E92A7\">", fromNickname3, ": </font><font color=\"#FFFFFF\">", fromContent3, "</font>"), 0));
                }
                if (replys.size() > 1) {
                    String fromNickname4 = escapeHtml(replys.get(1).getNickname());
                    String fromContent4 = escapeHtml(replys.get(1).getContent());
                    binding.ownReply2.setText(Html.fromHtml(StringUtil.concat("<font color=\"#8E92A7\">", fromNickname4, ": </font><font color=\"#FFFFFF\">", fromContent4, "</font>"), 0));
                }
                if (replys.size() > 0) {
                    String fromNickname5 = escapeHtml(replys.get(0).getNickname());
                    String fromContent5 = escapeHtml(replys.get(0).getContent());
                    binding.ownReply1.setText(Html.fromHtml(StringUtil.concat("<font color=\"#8E92A7\">", fromNickname5, ": </font><font color=\"#FFFFFF\">", fromContent5, "</font>"), 0));
                }
            } else {
                binding.ownReply3.setVisibility(View.GONE);
                binding.ownReply2.setVisibility(View.GONE);
                binding.ownReply1.setVisibility(View.GONE);
            }
            // The view names differ from the listener names: likeAnimation calls
            // itemClickListener, detailEntry calls likeListener and contentText calls
            // expandListener.
            binding.likeAnimation.setOnClickListener(view -> onItemClicked(binding, position, item, view));
            binding.deleteButton.setOnClickListener(view -> onDeleteClicked(position, item, view));
            binding.detailEntry.setOnClickListener(view -> onLikeClicked(position, item, view));
            binding.contentText.setOnCollapsibleClickListener(view -> onExpandClicked(position, item, view));
            // Uses the application context from AppContextHolder, because the adapter holds no
            // context of its own.
            binding.totalReply.setText(ResourceUtils.getFormattedString(AppContextHolder.getInstance().getApplication(), R.string.total_reply, Integer.valueOf(item.getReplycnt())));
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_comment_list;
        }
    }
}
