package app.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import account.repository.AccountRepositoryImpl;
import app.data.local.AppSettings;
import app.databinding.FragmentMainMineBinding;
import app.dialog2.GotoLoginDialog;
import message.ui.MessageViewModel;
import app.image.ResourceUtils;
import app.ui.appbar.DialogBuilder;

import com.dorratec.dj.R;
import com.dorratec.dj.activity.AppInfoActivity;
import com.dorratec.dj.activity.RecoverAppActivity;
import com.dorratec.dj.bean.message.MessageUnReadCount;
import com.dorratec.dj.me.account.WebLoginActivity;
import com.dorratec.dj.me.account.setting.AccountManageActivity;
import com.dorratec.dj.me.account.setting.UserInfoSettingActivity;
import com.dorratec.dj.me.account.vip.VipActivity;
import com.dorratec.dj.me.feedback.FeedbackActivity;
import com.dorratec.dj.me.message.MessageActivity;
import com.dorratec.dj.model.User;

public class MineFragment extends Fragment {
    private FragmentMainMineBinding binding;
    private MessageViewModel viewModel;
    private final User user = User.getInstance();



    private void onVipTap(View v) {
        openVipPage();
    }

    private void onResetTap(View v) {
        showClearGuideDialog();
    }

    private void onRecoverAppTap(View v) {
        openRecoverApp();
    }

    private void onAppInfoTap(View v) {
        openAppInfo();
    }

    private void onAccountManageTap(View v) {
        openAccountManage();
    }

    private void onMessageTap(View v) {
        openMessageCenter();
    }

    private void onFeedbackTap(View v) {
        openFeedback();
    }

    private void onUserInfoTap(View v) {
        openUserInfoOrLogin();
    }

    public void onHeadTap(View v) {
        openUserInfoOrLogin();
    }

    public void onClearGuideTap(View v) {
        showClearGuideDialog();
    }

    public void onRecoverTap(View v) {
        openRecoverApp();
    }

    public void onAppInfoClick(View v) {
        openAppInfo();
    }

    public void onAccountManageClick(View v) {
        openAccountManage();
    }

    public void onMessageClick(View v) {
        openMessageCenter();
    }

    private void openLoginPage() {
        Intent i = new Intent(getContext(), WebLoginActivity.class);
        startActivity(i);
    }

    private void startPage(Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        startActivity(intent);
    }

    private void openVipPage() {
        startPage(VipActivity.class);
    }

    private void refreshState() {
        viewModel.loadUnreadCount();
    }

    private void observeUnreadCount() {
        viewModel.unreadCount.observe(getViewLifecycleOwner(), this::updateMessageBadge);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setupViews() {
        user.login.observe(getViewLifecycleOwner(), this::updateLoginState);
        user.headImg.observe(getViewLifecycleOwner(), this::updateHeadImage);

        binding.footerView.getRoot().setOnClickListener(new ActionClickListener(this));
        binding.switchRow.button.setOnClickListener(v -> openVipPage());

        binding.favoritesRow.fourthLabel.setText(getContext().getString(R.string.fresh_guide));
        binding.favoritesRow.rightIcon.setImageResource(R.drawable.icon_guide_reset);
        binding.favoritesRow.getRoot().setOnClickListener(new SkipClickListener(this));

        binding.ordersRow.fourthLabel.setText(getContext().getString(R.string.reset_setting));
        binding.ordersRow.rightIcon.setImageResource(R.drawable.icon_home_reduction);
        binding.ordersRow.getRoot().setOnClickListener(new HostActionClickListener(this));

        binding.headerView.labelText.setText(getContext().getString(R.string.service_update));
        binding.headerView.iconImage.setImageResource(R.drawable.ic_terms);
        binding.headerView.checkBox.setChecked(AppSettings.getInstance().isSubscriptUpdate());

        binding.headerView.checkBox.setOnCheckedChangeListener(
                (button, checked) -> AppSettings.getInstance().setSubscriptUpdate(checked));

        binding.profileRow.fourthLabel.setText(getContext().getString(R.string.app_info));
        binding.profileRow.rightIcon.setImageResource(R.drawable.icon_home_app);
        binding.profileRow.getRoot().setOnClickListener(new HostBackClickListener(this));


        binding.messagesRow.fourthLabel.setText(getContext().getString(R.string.account_manage));
        binding.messagesRow.rightIcon.setImageResource(R.drawable.icon_home_manage_accounts);
        binding.messagesRow.getRoot().setOnClickListener(new ToggleClickListener(this));

        binding.settingsRow.fourthLabel.setText(getContext().getString(R.string.user_message));
        binding.settingsRow.rightIcon.setImageResource(R.drawable.icon_home_news);
        binding.settingsRow.getRoot().setOnClickListener(new ResetClickListener(this));
        binding.walletRow.rightIcon.setImageResource(R.drawable.icon_home_feedback);
        binding.walletRow.fourthLabel.setText(getContext().getString(R.string.feed_back));
        binding.walletRow.getRoot().setOnClickListener(new SubmitClickListener(this));

    }

    private void updateMessageBadge(MessageUnReadCount count) {
        if (count == null) return;
        int total = count.getLike() + count.getComment() + count.getSystem();
        String text = total > 99
                ? ResourceUtils.getString(requireContext(), R.string.out_of_count)
                : String.valueOf(total);
        binding.settingsRow.secondLabel.setVisibility(total > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.settingsRow.secondLabel.setText(text);

    }

    private void updateLoginState(Boolean isLogin) {
        if (!isLogin) {
            binding.spacer.setVisibility(View.INVISIBLE);
            binding.footerView.valueText.setText(requireActivity().getString(R.string.tip_login));
            binding.footerView.titleText.setVisibility(View.VISIBLE);
            binding.footerView.subtitleText.setVisibility(View.VISIBLE);
            binding.footerView.valueText.setVisibility(View.INVISIBLE);
            binding.footerView.arrowImage.setVisibility(View.INVISIBLE);
            binding.messagesRow.getRoot().setVisibility(View.GONE);
            binding.settingsRow.getRoot().setVisibility(View.GONE);
            binding.walletRow.getRoot().setVisibility(View.GONE);
            binding.bottomDivider.setVisibility(View.GONE);
        } else {
            binding.spacer.setVisibility(View.VISIBLE);
            binding.footerView.valueText.setText(user.nickname.getValue());
            binding.footerView.titleText.setVisibility(View.INVISIBLE);
            binding.footerView.subtitleText.setVisibility(View.INVISIBLE);
            binding.footerView.valueText.setVisibility(View.VISIBLE);
            binding.footerView.arrowImage.setVisibility(View.VISIBLE);
            binding.messagesRow.getRoot().setVisibility(View.VISIBLE);
            binding.settingsRow.getRoot().setVisibility(View.VISIBLE);
            binding.walletRow.getRoot().setVisibility(View.VISIBLE);
            binding.bottomDivider.setVisibility(View.VISIBLE);
        }
    }

    private void updateHeadImage(Bitmap b) {
        binding.footerView.iconImage.setImageBitmap(b);
    }


    public void openUserInfoOrLogin() {
        if (user.login.getValue() == null || !user.login.getValue()) {
            new GotoLoginDialog(new GotoLoginDialog.LoginRedirectListener() {
                @Override
                public void onLoginRedirect() {
                    startPageFrom(MineFragment.this, WebLoginActivity.class);
                }
            }).show(getChildFragmentManager(), null);
            return;
        }
        startPage(UserInfoSettingActivity.class);
    }

    public static void startPageFrom(MineFragment f, Class<?> cls) {
        f.startPage(cls);
    }

    public void openRecoverApp() {
        startPage(RecoverAppActivity.class);
    }

    public void showClearGuideDialog() {
        new DialogBuilder.Builder(requireContext())
                .setCancelable(true)
                .setTitle(requireContext().getString(R.string.dialog_tip))
                .setShowCancel(true)
                .setMessage(requireContext().getString(R.string.dialog_message_sure_clear_guide))
                .setOnConfirmListener(fragment -> AppSettings.getInstance().setStep(-1))
                .setOnCancelListener(dismissable -> {
                })
                .show(getChildFragmentManager());
    }

    public void openMessageCenter() {
        AccountRepositoryImpl rep = AccountRepositoryImpl.getInstance();
        if (rep.isLoggedIn()) {
            MessageActivity.start(requireActivity());
        } else {
            new GotoLoginDialog(this::openLoginPage).show(getChildFragmentManager(), null);
        }
    }

    public void openAccountManage() {
        startPage(AccountManageActivity.class);
    }

    public void openAppInfo() {
        startPage(AppInfoActivity.class);
    }

    public void openFeedback() {
        AccountRepositoryImpl rep = AccountRepositoryImpl.getInstance();
        if (rep.isLoggedIn()) {
            FeedbackActivity.start(requireActivity());
        } else {
            new GotoLoginDialog(this::openLoginScreen).show(getChildFragmentManager(), null);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = new ViewModelProvider(requireActivity()).get(MessageViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_main_mine,
                container,
                false
        );
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshState();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeUnreadCount();
        refreshState();
    }

    private void openLoginScreen() {
        Intent i = new Intent(getContext(), WebLoginActivity.class);
        startActivity(i);
    }

    public void onFeedbackTapPublic(View v) {
        openFeedback();
    }

}
