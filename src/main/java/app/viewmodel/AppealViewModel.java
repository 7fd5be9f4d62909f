/*
 * Holds the appeal page state as LiveData that the screen observes. loadNotice and
 * bindAppealStatus both fill the title and content through buildNoticeTexts, whose link click sets
 * the dismiss flag. bindAppealStatus also maps the appeal status to icon, text, result visibility
 * and feedback, and splits the evidence URLs. Submitting and loading details go straight to the
 * repository or service with the caller's callback, so their results never reach these LiveData
 * fields. validateReason drives the empty hint and the appeal button.
 */
package app.viewmodel;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.callback.ApiCallback;
import account.repository.AccountRepositoryImpl;
import app.data.local.PagingProvider;
import app.filter.ResourceHelper;
import app.fragment2.PunishDialogs;
import app.image.DeviceInfoUtils;
import app.image.ResourceUtils;
import app.image.SpanUtils;
import com.dorratec.common.util.Times;
import app.music.network.FeedbackRepository;
import app.music.network.ServiceApi;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.AppealDetailEntity;
import com.dorratec.dj.bean.message.Appeal;
import com.dorratec.dj.bean.message.Approval;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.Punish;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 申诉状态页ViewModel
 * 负责申诉相关数据的统一管理与生命周期安全存储
 */
public class AppealViewModel extends ViewModel {
    private MutableLiveData<SpannableString> titleText = new MutableLiveData<>();
    private MutableLiveData<SpannableString> contentText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isEmptyHint = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isAppealEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isAppealBtnVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isDismissRequested = new MutableLiveData<>();
    private final MutableLiveData<Integer> iconRes = new MutableLiveData<>();
    private final MutableLiveData<Integer> textRes = new MutableLiveData<>();
    private final MutableLiveData<Boolean> resultVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isAppealFinished = new MutableLiveData<>();
    private final MutableLiveData<String> feedbackText = new MutableLiveData<>();

    private final MutableLiveData<String> appealReason = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasSourceImages = new MutableLiveData<>();
    private final MutableLiveData<List<String>> sourceUrlList = new MutableLiveData<>();

    /**
     * Repository created once per ViewModel by PagingProvider and used only by submitAppeal.
     */
    private FeedbackRepository approvalRepository = PagingProvider.createFeedbackPagingSource();

    /**
     * 提交申诉
     */
    public void submitAppeal(String type, Approval approval, Punish punish, String reasonText,
                             List<String> imageUrls, ApiCallback<BaseEntity> entityApiCallback) {
        approvalRepository.submitAppeal(type, approval, punish, reasonText, imageUrls, entityApiCallback);
    }

    /**
     * 加载通知内容
     */
    public void loadNotice(Context context, String type, Approval approval, Punish punish) {
        // Null inputs become empty instances, so buildNoticeTexts never takes its both-null early
        // return from here and can read the approval's refuse reason without a null check.
        Approval appr = (null != approval) ? approval : new Approval();
        Punish p = (null != punish) ? punish : new Punish();
        List<SpannableString> titleAndContent = buildNoticeTexts(context, type, appr, p, v -> isDismissRequested.setValue(true));
        // The list always has two entries, title first and content second.
        titleText.setValue(titleAndContent.get(0));
        contentText.setValue(titleAndContent.get(1));
    }

    /**
     * 校验申诉理由
     */
    public void validateReason(String reason) {
        // Each branch only sets values to true; an empty reason leaves enabled and visible as they
        // were, and a non-empty one does not clear the empty hint.
        if (TextUtils.isEmpty(reason)) {
            isEmptyHint.setValue(true);
        } else {
            isAppealEnabled.setValue(true);
            isAppealBtnVisible.setValue(true);
        }
    }

    /**
     * 构建通知标题和内容（静态工具方法）
     */
    public static List<SpannableString> buildNoticeTexts(Context context, String type, Approval approval, Punish punish, View.OnClickListener onClickListener) {
        // type must not be null, since a switch on a null String throws NullPointerException;
        // approval must not be null for types other than the punish type, because its refuse
        // reason is read.
        List<SpannableString> noticeTexts = new ArrayList<>(2);
        // Both null with the punish type gives two empty strings; with only one null the method
        // goes on and may still leave title or content empty.
        if (PunishDialogs.PUNISH_NOTICE_TYPE.equals(type) && null == punish && null == approval) {
            noticeTexts.add(new SpannableString(""));
            noticeTexts.add(new SpannableString(""));
            return noticeTexts;
        }

        String title = "";
        String content = "";

        // Only the punish type sets a title. Punish "1" picks the user-ban strings and "2" the
        // account-disable strings, each with a forever variant or one formatted with the end time;
        // any other punish value leaves content empty.
        switch (type) {
            case PunishDialogs.PUNISH_NOTICE_TYPE:
                if (null != punish) {
                    title = ResourceHelper.getStringFromContext(context, R.string.account_banded);
                    if ("1".equals(punish.getPunish())) {
                        if ("1".equals(punish.getForever())) {
                            content = ResourceHelper.getStringFromContext(context, R.string.user_ban_forever);
                        } else {
                            content = ResourceHelper.getFormattedStringFromContext(context, R.string.user_ban_detail, Times.getTimeZoneDescribe(punish.getPunish_endtime()));
                        }
                    } else if ("2".equals(punish.getPunish())) {
                        if ("1".equals(punish.getForever())) {
                            content = ResourceHelper.getStringFromContext(context, R.string.account_disable_forever);
                        } else {
                            content = ResourceHelper.getFormattedStringFromContext(context, R.string.account_disable, Times.getTimeZoneDescribe(punish.getPunish_endtime()));
                        }
                    }
                }
                break;
        }

        // For other types content starts empty, so a refuse reason "spam" gives a newline, the
        // illegal-reason label and then "spam"; an empty reason leaves content empty.
        if (!PunishDialogs.PUNISH_NOTICE_TYPE.equals(type) && !TextUtils.isEmpty(approval.getRefuse_reason())) {
            content = new StringBuilder(content).append("\n").append(ResourceHelper.getStringFromContext(context, R.string.a_illegal_reason)).append(approval.getRefuse_reason()).toString();
        }

        noticeTexts.add(new SpannableString(title));

        String keyword = ResourceHelper.getStringFromContext(context, R.string.community_title);
        SpannableString sContent = new SpannableString(content);
        SpannableString cContent;
        // The span is applied only when content contains the community title; otherwise the plain
        // text is used and the listener is never attached.
        if (TextUtils.isEmpty(content) || !content.contains(keyword)) {
            cContent = sContent;
        } else {
            cContent = SpanUtils.applyClickableSpan(sContent, content, ResourceHelper.getStringFromContext(context, R.string.community_title), ResourceUtils.getColor(context, R.color.com_color_blue_dark), false, new NullSafeClickListener(onClickListener));
        }

        noticeTexts.add(cContent);
        return noticeTexts;

    }

    private void onCloseClicked(View v) {
        isDismissRequested.setValue(true);
    }

    private void onConfirmClicked(View v) {
        isDismissRequested.setValue(true);
    }

    /**
     * 加载申诉详情
     */
    public void loadAppealDetail(String appealId, ApiCallback<AppealDetailEntity> appealDetailEntityApiCallback) {
        // The request carries the current user id and device language; the result goes only to the
        // caller's callback.
        ServiceApi.INSTANCE
                .getAppealDetail(appealId, AccountRepositoryImpl.getInstance().getUserId(), DeviceInfoUtils.getLanguage())
                .enqueue(appealDetailEntityApiCallback);
    }

    /**
     * 绑定申诉状态和内容（业务状态逻辑）
     */
    public void bindAppealStatus(Context context, String type, Approval approval, Punish punish, Appeal appeal) {
        // punish is not replaced when null, so with the punish type and a null punish the title
        // and content come out empty.
        if (null == approval) {
            approval = new Approval();
        }
        if (null == appeal) {
            appeal = new Appeal();
        }
        List<SpannableString> titleAndContent = buildNoticeTexts(context, type, approval, punish, v -> isDismissRequested.setValue(true));
        titleText.setValue(titleAndContent.get(0));
        contentText.setValue(titleAndContent.get(1));

        int status = appeal.getStatus();
        // Finished is reset to false first, so status 0 or any value other than 1 or 2 reads as
        // unfinished; for such other values, icon, text, result visibility and feedback keep their
        // earlier values.
        isAppealFinished.setValue(false);
        if (status == 0) {
            iconRes.setValue(R.drawable.ic_appeal_on);
            textRes.setValue(R.string.a_appeal_end);
            resultVisible.setValue(false);
        } else if (status == 1) {
            isAppealFinished.setValue(true);
            iconRes.setValue(R.drawable.ic_appeal_ok);
            textRes.setValue(R.string.a_appeal_success);
            resultVisible.setValue(true);
            feedbackText.setValue(ResourceHelper.getStringFromContext(context, R.string.appeal_feedback_success));
        } else if (status == 2) {
            isAppealFinished.setValue(true);
            iconRes.setValue(R.drawable.ic_appeal_no);
            textRes.setValue(R.string.a_appeal_failed);
            resultVisible.setValue(true);
            // A rejected appeal shows the server's refuse reason, while an approved one shows a
            // fixed success string.
            feedbackText.setValue(appeal.getRefuse_reason());
        }
        appealReason.setValue(appeal.getAppeal_reason());
        String sourceUrls = appeal.getSourceUrls();
        if (!TextUtils.isEmpty(sourceUrls)) {
            hasSourceImages.setValue(true);
            // Splits on commas, so "a.jpg,b.jpg" gives two entries; String.split drops trailing
            // empty strings but keeps empty ones in the middle, and Arrays.asList yields a
            // fixed-size list.
            String[] parts = sourceUrls.split(",");
            sourceUrlList.setValue(Arrays.asList(parts));
        }else{
            // The previous URL list is left in place; only the flag says there are no images.
            hasSourceImages.setValue(false);
        }
    }

    /**
     * A null listener makes the click a no-op.
     */
    public static void invokeClick(View.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

    // Getter方法
    public MutableLiveData<SpannableString> getTitleText() {
        // Getters hand out the MutableLiveData itself, so any caller can also set values on these
        // fields.
        return titleText;
    }

    public MutableLiveData<SpannableString> getContentText() {
        return contentText;
    }

    public MutableLiveData<Integer> getIconRes() {
        return iconRes;
    }

    public MutableLiveData<Integer> getTextRes() {
        return textRes;
    }

    public MutableLiveData<Boolean> getResultVisible() {
        return resultVisible;
    }

    public MutableLiveData<Boolean> getAppealFinished() {
        return isAppealFinished;
    }

    public MutableLiveData<Boolean> getEmptyHint() {
        return isEmptyHint;
    }

    public MutableLiveData<Boolean> getAppealEnabled() {
        return isAppealEnabled;
    }

    public MutableLiveData<Boolean> getAppealBtnVisible() {
        return isAppealBtnVisible;
    }

    public MutableLiveData<Boolean> getDismissRequested() {
        return isDismissRequested;
    }

    public MutableLiveData<String> getFeedbackText() {
        return feedbackText;
    }

    public MutableLiveData<String> getAppealReason() {
        return appealReason;
    }

    public MutableLiveData<Boolean> getHasSourceImages() {
        return hasSourceImages;
    }

    public MutableLiveData<List<String>> getSourceUrls() {
        return sourceUrlList;
    }
}
