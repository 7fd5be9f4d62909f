/*
 * Shows a bottom-anchored, dimmed, full-screen input dialog for a comment, reply, sub-reply or
 * barrage message, and sends the text through an InteractionViewModel shared with the host
 * activity. The factory methods store the target in the arguments Bundle, and sendComment reads
 * the same keys back and picks the send call by which ids are zero. A global layout listener
 * watches the keyboard and dismisses the dialog when it goes from shown to hidden, saving the
 * typed text to the view model's message first.
 */
package app.comment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import account.repository.AccountRepositoryImpl;
import app.databinding.DialogInputBinding;
import app.fragment2.ImmersiveUi;
import app.image.KeyboardUtils;
import app.image.ResourceUtils;
import app.fragment2.ToastUtil;

import com.dorratec.dj.R;
import com.dorratec.account.me.account.AccountActivity;
import com.dorratec.dj.view_model.InteractionViewModel;

public class CommentInputDialog extends DialogFragment {
    /**
     * Argument keys. Any int key a factory leaves out reads back as 0 from Bundle.getInt, and the
     * code treats 0 as not set.
     */
    private static final String KEY_TEXT = "text";
    private static final String KEY_OFFSET = "offset";
    private static final String KEY_SRC_ID = "src_id";
    private static final String KEY_P_ID = "p_id";
    private static final String KEY_P_UID = "p_uid";
    private static final String KEY_P_NICKNAME = "p_nickname";
    private static final String KEY_P_AVATAR = "p_avatar";
    private static final String KEY_P_CONTENT = "p_content";
    /**
     * 启动页面
     */
    public static CommentInputDialog newInstance(String text) {
        // Only the text is stored, so srcId and offset read as 0 and sendComment takes the
        // top-level comment path.
        CommentInputDialog customInputDialog = new CommentInputDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TEXT, text);
        customInputDialog.setArguments(args);
        return customInputDialog;
    }

    /**
     * A non-zero offset turns on barrage mode. initViews posts refreshing true and shows the
     * barrage hint, sendComment calls sendBarrage, and onDestroyView posts false. An offset of 0
     * behaves like newInstance.
     */
    public static CommentInputDialog newInstanceWithOffset(String text, int offset) {
        CommentInputDialog customInputDialog = new CommentInputDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TEXT, text);
        args.putInt(KEY_OFFSET, offset);
        customInputDialog.setArguments(args);
        return customInputDialog;
    }

    /**
     * 启动页面,回复子评论
     */
    public static CommentInputDialog newReplyInstance(String text, int srcId, int parentId, int parentUid, String parentName, String parentAvatar, String content) {
        // sendSubReply is chosen only when srcId and parentUid are both non-zero. With srcId 0 the
        // send falls back to sendComment, and with parentUid 0 it falls back to sendReply.
        CommentInputDialog customInputDialog = new CommentInputDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TEXT, text);
        args.putInt(KEY_SRC_ID, srcId);
        args.putInt(KEY_P_ID, parentId);
        args.putInt(KEY_P_UID, parentUid);
        args.putString(KEY_P_NICKNAME, parentName);
        args.putString(KEY_P_AVATAR, parentAvatar);
        args.putString(KEY_P_CONTENT, content);
        customInputDialog.setArguments(args);
        return customInputDialog;
    }

    /**
     * 启动页面,回复一级评论
     */
    public static CommentInputDialog newSourceInstance(String text, int srcId, String parentName) {
        // No parent uid is stored, so a non-zero srcId routes to sendReply. parentName only sets
        // the reply hint.
        CommentInputDialog customInputDialog = new CommentInputDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TEXT, text);
        args.putString(KEY_P_NICKNAME, parentName);
        args.putInt(KEY_SRC_ID, srcId);
        customInputDialog.setArguments(args);
        return customInputDialog;
    }

    private DialogInputBinding binding;
    private InteractionViewModel viewModel;
    /**
     * Holds the keyboard state seen on the previous layout pass and starts false.
     */
    private boolean keyboardVisible = false;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            checkLayoutChanged();
        }
    };

    /**
     * Runs on every global layout of the decor view and acts only when the keyboard state changes.
     * Example: a 2000 px decor view with an 1100 px visible frame gives 0.55, which counts as
     * shown; a 1950 px frame gives 0.975, which counts as hidden.
     */
    private void checkLayoutChanged() {
        Rect r = new Rect();
        View view = getDialog().getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(r);
        // The keyboard counts as shown while the visible frame is under 80% of the window height
        double visibleRatio = (double) (r.bottom - r.top) / view.getHeight();
        boolean currentKeyboardVisible = visibleRatio < 0.8;
        if (currentKeyboardVisible != keyboardVisible) {
            // Only the shown-to-hidden change acts; a hidden-to-shown change just updates
            // keyboardVisible. The text is saved to the activity-scoped view model before
            // dismissing, and the listener is removed so later layout passes do not reach this
            // dialog.
            if (!currentKeyboardVisible) {
                viewModel.setMessage(binding.inputEditText.getText().toString());
                getDialog().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                dismiss();
            }
        }
        keyboardVisible = currentKeyboardVisible;
    }

    private void addLayoutListener() {
        getDialog().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Called from onActivityCreated, when the dialog window exists. It makes the window full size
     * with a transparent background over a 0.4 dim.
     */
    private void applyWindowStyle(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.4f;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.color.transparent);
        ImmersiveUi.setStatusBarOverlay(window);
    }

    private void hideKeyboard() {
        KeyboardUtils.hideSoftInput(requireActivity(), binding.inputEditText);
    }

    private void bindListeners() {
        binding.inputEditText.setTextChangeListener((txt, unRead) -> onTextChanged(txt, unRead));
        binding.sendButton.setOnClickListener(new RefreshClickListener(this));
        // Tapping the divider hides the keyboard, and the layout listener then dismisses the
        // dialog.
        binding.divider.setOnClickListener(view -> hideKeyboard());
        addLayoutListener();
    }

    private void observeViewModel() {
        viewModel.actionSuccess.observe(getViewLifecycleOwner(), success -> onSendStateChanged(success));
    }

    private void initViews() {
        // A non-zero offset marks barrage mode and raises the shared refreshing flag.
        if (getArguments().getInt(KEY_OFFSET) != 0) {
            viewModel.refreshing.postValue(true);
        }
        binding.sendButton.setEnabled(false);
        if (getArguments() != null) {
            binding.inputEditText.setText(getArguments().getString(KEY_TEXT));
            if (getArguments().getString(KEY_P_NICKNAME) != null) {
                binding.inputEditText.setHint(ResourceUtils.getFormattedString(requireContext(), R.string.reply_hint, getArguments().getString(KEY_P_NICKNAME)));
            }
            // This runs after the nickname hint, so in barrage mode the barrage hint wins even
            // when a nickname was passed.
            if (getArguments().getInt(KEY_OFFSET) != 0) {
                binding.inputEditText.setHint(ResourceUtils.getString(requireContext(), R.string.barrage_edit_hint));
            }
        }
        requestInputFocus();
    }

    /**
     * The send button is enabled only for non-empty text. The counter appears from 180 characters
     * and shows what is left of 200: 185 characters shows 15. At 200 or more, every change shows
     * the limit toast.
     */
    private void onTextChanged(String text, int unRead) {
        int len = text.length();
        binding.sendButton.setEnabled(len > 0);
        binding.countText.setVisibility(len >= 180 ? View.VISIBLE : View.GONE);
        binding.countText.setText(String.valueOf(200 - len));
        if (len >= 200) {
            ToastUtil.show(ResourceUtils.getString(requireContext(), R.string.text_cnt_limited));
        }
    }

    private void onSendClick(View view) {
        sendComment();
    }

    private void onCancelClick(View view) {
        hideKeyboard();
    }

    /**
     * On success, the keyboard is hidden and the field is emptied in the same main-thread call,
     * before any later layout pass, so the layout listener saves empty text when it dismisses. On
     * failure, the send button that sendComment disabled is enabled again so the user can retry.
     */
    private void onSendStateChanged(Boolean success) {
        if (success) {
            hideKeyboard();
            binding.inputEditText.setText("");
        } else {
            binding.sendButton.setEnabled(true);
        }
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(requireActivity(), binding.inputEditText);
    }

    public void onSendButtonClick(View view) {
        sendComment();
    }

    /**
     * Routing: srcId 0 with a non-zero offset sends a barrage; srcId 0 with offset 0 sends a
     * top-level comment; a non-zero srcId with parentUid 0 sends a reply; both non-zero sends a
     * sub-reply. Send stays disabled until onSendStateChanged reports a failure.
     */
    public void sendComment() {
        if (AccountRepositoryImpl.getInstance().isLoggedIn()) {
            binding.sendButton.setEnabled(false);
            if (getArguments() != null) {
                Bundle args = getArguments();
                int srcId = args.getInt(KEY_SRC_ID);
                int pId = args.getInt(KEY_P_ID);
                int pUid = args.getInt(KEY_P_UID);
                int offset = args.getInt(KEY_OFFSET);
                String parentUserName = args.getString(KEY_P_NICKNAME);
                String parentUserAvatar = args.getString(KEY_P_AVATAR);
                String content = args.getString(KEY_P_CONTENT);
                String sendName = binding.inputEditText.getText().toString();
                if (srcId == 0) {
                    if(offset!=0){
                        viewModel.sendBarrage(sendName, offset);
                    }else{
                        viewModel.sendComment(sendName);
                    }
                } else if(pUid==0) {
                    viewModel.sendReply(sendName, srcId);
                }else {
                    viewModel.sendSubReply(sendName, srcId, pId,pUid,parentUserName,parentUserAvatar,content);
                }
            }
        } else {
            // When the user is not logged in, the account screen opens and the keyboard is hidden,
            // which also closes this dialog through the layout listener.
            AccountActivity.start(requireActivity());
            hideKeyboard();
        }
    }

    public void requestInputFocus() {
        binding.inputEditText.requestFocus();
        // Focus is taken at once; the keyboard is requested 200 ms later on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> showKeyboard(), 200);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        applyWindowStyle(getDialog().getWindow());
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The view model is scoped to the activity, so the message and refreshing values written
        // here are the ones the activity's other users of InteractionViewModel see.
        viewModel = new ViewModelProvider(requireActivity()).get(InteractionViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_input, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posts false only in barrage mode, undoing the true that initViews posted.
        if (getArguments().getInt(KEY_OFFSET) != 0) {
            viewModel.refreshing.postValue(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are wired before initViews fills the field and requests focus, and the
        // observer is attached last.
        bindListeners();
        initViews();
        observeViewModel();
    }
}
