package app.fragment2;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.listener.DialogFragmentCallback;

import com.dorratec.net.Punish;

/**
 * 处罚通知弹窗的“去申诉”按钮
 */
public final class NoticeAppealClickListener implements DialogFragmentCallback {
    public final FragmentActivity activity;
    public final Punish punish;
    public final String data;

    public NoticeAppealClickListener(FragmentActivity activity, Punish punish, String data) {
        this.activity = activity;
        this.punish = punish;
        this.data = data;
    }

    @Override
    public final void onFragmentDismissed(DialogFragment fragment) {
        PunishDialogs.appealPunishNotice(activity, punish, data, fragment);
    }
}
