/*
 * Shows a bottom-anchored share sheet for one song and sends the chosen platform to the activity's
 * InteractionViewModel. Click bindings in the layout call ShareActions, and ShareActions forwards
 * each platform name to goShare. goShare builds a ShareInfo from the song and reports the view
 * model's result as a toast. The view model is fetched in onAttach, before the view exists. If no
 * song was supplied, the dialog closes itself before the window is styled.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.image.DensityUtils;
import app.image.ResourceUtils;
import app.fragment2.ImmersiveUi;
import app.fragment2.ToastUtil;
import app.databinding.DialogShareBinding;
import app.main.share.ShareHelper;

import com.dorratec.dj.R;
import com.dorratec.dj.model.ShareInfo;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.view_model.InteractionViewModel;

/**
 * 分享的对话框
 */
public class ShareDialog extends DialogFragment {
    private DialogShareBinding binding;
    private InteractionViewModel interactionViewModel;
    /**
     * Song being shared. It is null when the dialog is created through the no-argument
     * constructor, and onActivityCreated then dismisses the dialog.
     */
    private final MusicData music;
    /**
     * Dialog shown in place of this one by showMore. It is supplied by the caller and only handed
     * over, never built here.
     */
    private final CommunityMoreDialog moreDialog;

    /**
     * No-argument form used when the fragment framework recreates the dialog. It leaves both music
     * and moreDialog null.
     */
    public ShareDialog() {
        this(null, null);
    }

    public ShareDialog(MusicData musicData, CommunityMoreDialog moreDialog) {
        this.music = musicData;
        this.moreDialog = moreDialog;
    }

    /**
     * Builds the share payload from music. The song id is formatted into the share_url string
     * resource, so id 42 fills its placeholder with 42. The cover URL becomes the image, the title
     * stays the title, and the last field is left empty. Needs music to be non-null and the
     * fragment to be attached, because requireContext throws otherwise.
     */
    private void goShare(String platform) {
        int songId = music.getId();
        String shareLink = ResourceUtils.getFormattedString(requireContext(), R.string.share_url, songId);
        String shareImg = music.getCover_url();
        Log.d("1234", "goShare: " + shareImg);
        String shareTitle = music.getTitle();
        ShareInfo shareInfo = new ShareInfo(platform, shareTitle, shareLink, shareImg, "");
        // Both outcomes just toast the message that the share path reports.
        interactionViewModel.share(shareInfo, new ShareHelper.ShareCallback() {
            @Override
            public void onError2(String message) {
                ToastUtil.show(message);
            }

            @Override
            public void onComplete2(String message) {
                ToastUtil.show(message);
            }
        });
    }

    /**
     * Turns the window into a bottom sheet: full width, 288 dp tall, the dialogBottomAnim
     * animation and the bg_main_80 background. It is skipped when there is no dialog or no window.
     */
    private void setupWindow(Dialog dialog) {
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // The animation is set on the live attributes object and written back with the other
            // fields by setAttributes.
            window.getAttributes().windowAnimations = R.style.dialogBottomAnim;
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = DensityUtils.dpToPx(288f);
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.color.bg_main_80);
            ImmersiveUi.setStatusBarOverlay(window);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a song nothing can be shared, so the dialog closes. The state-loss variant
        // avoids an exception if the fragment's state has already been saved.
        if (music == null) {
            dismissAllowingStateLoss();
            return;
        }
        setupWindow(getDialog());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the activity, so any other fragment of that activity that asks for
        // InteractionViewModel gets this same instance.
        interactionViewModel = new ViewModelProvider(requireActivity()).get(InteractionViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share, container, false);
        // The lifecycle owner lets bound LiveData refresh the views. The ShareActions instance is
        // what the layout's click handlers call.
        binding.setLifecycleOwner(this);
        binding.setShareItem(new ShareActions());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Click targets for the layout. Each platform method passes a name from
     * InteractionViewModel.PlatformName to goShare, while showMore switches to the more dialog.
     */
    public class ShareActions {
        //分享到 QQ
        public void shareQq() {
            shareTo(
                ShareDialog.this,
                    InteractionViewModel.PlatformName.QQ.getPlatformName()
            );
        }

        //分享到 QQ 空间
        public void shareQqZone() {
            shareTo(
                ShareDialog.this,
                    InteractionViewModel.PlatformName.QQ_ZONE.getPlatformName()
            );
        }

        //分享到 朋友圈
        public void shareMoment() {
            shareTo(
                ShareDialog.this,
                    InteractionViewModel.PlatformName.MOMENT.getPlatformName()
            );
        }

        //分享到 微博
        public void shareWeibo() {
            shareTo(
                ShareDialog.this,
                    InteractionViewModel.PlatformName.WEIBO.getPlatformName()
            );
        }

        //分享到 微信
        public void shareWeChat() {
            shareTo(
                ShareDialog.this,
                    InteractionViewModel.PlatformName.WE_CHAT.getPlatformName()
            );
        }

        //查看更多
        public void showMore() {
            // Shown on the parent fragment manager so it is not tied to this dialog, which is
            // dismissed right after.
            getMoreDialog(ShareDialog.this)
                    .show(
                            getParentFragmentManager(),
                            CommunityMoreDialog.class.getName()
                    );

            dismissAllowingStateLoss();
        }

        //复制链接
        public void copyUrl() {
            shareTo(
                ShareDialog.this,
                    InteractionViewModel.PlatformName.COPY_URL.getPlatformName()
            );
        }
    }

    private static CommunityMoreDialog getMoreDialog(ShareDialog shareDialog) {
        return shareDialog.moreDialog;
    }

    /**
     * Static forwarders that the inner class reaches through ShareDialog.this.
     */
    private static void shareTo(ShareDialog shareDialog, String platformName) {
        shareDialog.goShare(platformName);
    }
}
