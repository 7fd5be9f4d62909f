/*
 * Turns server punishment errors into dialogs. handleEntityError chooses by error code between a
 * single shared ban dialog and a per-call notice dialog, and shows a toast when neither applies. A
 * static field tracks the ban dialog so only one is open at a time, and its dismiss listener
 * clears that field. Both dialogs offer a close button and an appeal button; the two appeal
 * helpers dismiss the given dialog and then open the appeal screen with the punish notice type.
 */
package app.fragment2;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import account.callback.ApiCallback;
import account.repository.AccountRepositoryImpl;
import app.modules.account.data.repository.local.AccountHelper;
import app.account.thirdlogin.AccountApi;
import app.filter.ResourceHelper;
import app.image.ResourceUtils;
import app.image.SpanUtils;
import app.fragment2.ToastUtil;
import app.ui.appbar.DialogBuilder;

import com.dorratec.account.SimpleWebViewActivity;
import com.dorratec.common.util.Times;
import com.dorratec.dj.MainActivity;
import com.dorratec.dj.R;
import com.dorratec.dj.me.appeal.AppealActivity;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.Punish;

/**
 * 处罚消息处理类
 */
public class PunishDialogs {
	public static final String  PUNISH_NOTICE_TYPE = "punish_notice";
	public  static final String APPROVAL_NOTICE_TYPE = "approval_notice";
	/**
	 * Holds the ban dialog while it is open. A non-null value makes showBanDialog return at once,
	 * and the dismiss listener set in showBanDialog puts it back to null.
	 */
	private static DialogBuilder punishDialog         = null;

	public static void appealPunishDialog(FragmentActivity activity, Punish punish, String data, DialogFragment dialog) {
		dialog.dismissAllowingStateLoss();
		AppealActivity.startFromPunish(activity, PUNISH_NOTICE_TYPE, punish, data);
	}

	public static void appealPunishNotice(FragmentActivity activity, Punish punish, String data, DialogFragment builder) {
		builder.dismissAllowingStateLoss();
		AppealActivity.startFromPunish(activity, PUNISH_NOTICE_TYPE, punish, data);
	}

	/**
	 * Returns true only when a punishment dialog handled the error. Code 10185 always yields true,
	 * even if a ban dialog is already open and no new one is added. Code 10184 yields true only
	 * when the punish path is non-empty and the notice title resolves. Every other case, including
	 * a null entity or punish, falls through to a toast built from the error code (or -1) and
	 * message (or ""), and returns false.
	 */
	public static boolean handleEntityError(FragmentActivity activity, BaseEntity entity) {
		if (null != entity && null != entity.punish) {
			if (10185 == entity.errcode) {
				showBanDialog(activity, entity.punish);
				return true;
			} else if (10184 == entity.errcode) {
				if (!TextUtils.isEmpty(entity.punish.getPath()) && showUserBanNotice(activity, entity.punish)) {
					AccountRepositoryImpl.getInstance().setPushToken("2");
					return true;
				}
			}
		}
		ToastUtil.show(ApiCallback.getErrorMessage(activity, null != entity ? entity.errcode : -1, null != entity ? entity.errmsg : ""));
		return false;
	}

	public static void showBanDialog(final FragmentActivity activity, Punish punish) {
		if (null != punishDialog) {
			return;
		}

		String punishTime;
		if ("1".equals(punish.getForever())) {
			punishTime = ResourceHelper.getStringFromContext(activity, R.string.account_disable_forever);
		} else {
			punishTime = ResourceHelper.getFormattedStringFromContext(activity, R.string.account_disable, Times.getTimeZoneDescribe(punish.getPunish_endtime()));
		}

		// The message set here is replaced in the input callback by punishTime, with the community
		// title turned into a blue clickable link that opens the community agreement page; the
		// link movement method lets that span receive taps.
		punishDialog = new DialogBuilder.Builder(activity)
				.setTitle(ResourceHelper.getStringFromContext(activity, R.string.user_ban))
				.setMessage("ignore")
				.setCancelable(true)
				.setNegativeButton(ResourceHelper.getStringFromContext(activity, R.string.close), v -> {
					v.dismissAllowingStateLoss();
					// Closing while logged in clears third-party login and stored user info and
					// restarts the main screen; when logged out it only dismisses.
					if (AccountRepositoryImpl.getInstance().isLoggedIn()) {
						AccountApi.clearThirdLogin();
						AccountHelper.getInstance().saveUserInfo(null);
						MainActivity.start(activity);
					}
				})
				.setPositiveButton(ResourceHelper.getStringFromContext(activity, R.string.to_appeal), new AppealClickListener(activity, punish, punishTime))
				.setKeepOpen()
				.setInputCallback(binding -> {
					binding.messageText.setMovementMethod(new LinkMovementMethod());
					CharSequence txt = SpanUtils.applyClickableSpan(null, punishTime, ResourceHelper.getStringFromContext(activity, R.string.community_title),
							ResourceUtils.getColor(activity, R.color.com_color_blue_dark), false, v -> {
								SimpleWebViewActivity.start(activity, ResourceHelper.getStringFromContext(activity, R.string.community_title),
										ResourceHelper.getStringFromContext(activity, R.string.community_agreement));
							});
					binding.messageText.setText(txt);
				}).build();
		// Without this reset the field would stay set and no later ban dialog could open.
		punishDialog.setOnDismissListener(() -> punishDialog = null);
		punishDialog.showDialog(activity.getSupportFragmentManager());
	}

	private static void showNoticeDialog(final FragmentActivity activity, String title, String msg, Punish data) {
		new DialogBuilder.Builder(activity)
				.setTitle(title)
				.setMessage(msg)
				.setCancelable(true)
				.setNegativeButton(ResourceHelper.getStringFromContext(activity, R.string.close), DialogFragment::dismissAllowingStateLoss)
				.setPositiveButton(ResourceHelper.getStringFromContext(activity, R.string.to_appeal), new NoticeAppealClickListener(activity, data, msg))
				.show(activity.getSupportFragmentManager());
	}

	private static boolean showUserBanNotice(final FragmentActivity activity, Punish punish) {
		String title   = ResourceUtils.getString(activity, R.string.user_ban_title);
		String content = "1".equals(punish.getForever()) ? ResourceUtils.getString(activity, R.string.user_ban_forever)
				: ResourceUtils.getFormattedString(activity, R.string.user_ban_detail, Times.getTimeZoneDescribe(punish.getPunish_endtime()));

		// An empty title returns false, so handleEntityError shows its toast instead.
		if (TextUtils.isEmpty(title)) {
			return false;
		} else {
			showNoticeDialog(activity, title, content, punish);
			return true;
		}
	}
}
