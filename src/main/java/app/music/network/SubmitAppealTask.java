package app.music.network;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import account.callback.ApiCallback;
import account.repository.AccountRepositoryImpl;
import app.core.AppContextHolder;
import app.data.local.SongDownloader;
import app.fragment2.PunishDialogs;
import app.image.ExecutorManager;
import app.image.StringUtils;

import com.dorratec.dj.bean.IntegerEntity;
import com.dorratec.dj.bean.message.Approval;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.Punish;

import java.util.List;
import java.util.Random;

/**
 * 提交申诉：先把本地图片上传到 OSS，再用逗号拼接地址提交申诉（在网络线程执行）
 */
public class SubmitAppealTask implements Runnable {
    /** 申诉分类：1 账号处罚（封禁/禁用），2 内容审核驳回 */
    private static final int CLASSIFY_PUNISH = 1;
    private static final int CLASSIFY_APPROVAL = 2;

    private final String type;
    private final Approval approval;
    private final Punish punish;
    private final String appealReason;
    private final List<String> imageUrls;
    private final ApiCallback<BaseEntity> callback;

    public SubmitAppealTask(String type, Approval approval, Punish punish, String appealReason, List<String> imageUrls, ApiCallback<BaseEntity> callback) {
        this.type = type;
        this.approval = approval;
        this.punish = punish;
        this.appealReason = appealReason;
        this.imageUrls = imageUrls;
        this.callback = callback;
    }

    @Override
    public void run() {
        String sourceUrls;
        try {
            sourceUrls = uploadImages();
        } catch (Exception e) {
            ExecutorManager.getInstance().getMainThread().execute(() -> callback.onError(e, -1, ""));
            return;
        }
        int classify = PunishDialogs.PUNISH_NOTICE_TYPE.equals(type) ? CLASSIFY_PUNISH : CLASSIFY_APPROVAL;
        String punishId = punish == null || punish.getId() == null ? "" : punish.getId();
        String approvalId = approval == null || approval.getId() == null ? "" : approval.getId();
        ServiceApi.INSTANCE.submitAppeal(String.valueOf(AccountRepositoryImpl.getInstance().getUserId()), classify,
                appealReason, sourceUrls, punishId, approvalId).enqueue(new ApiCallback<IntegerEntity>() {
            @Override
            public void onSuccess(IntegerEntity result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable, int code, String msg) {
                callback.onError(throwable, code, msg);
            }
        });
    }

    private String uploadImages() throws Exception {
        if (imageUrls == null || imageUrls.isEmpty()) {
            return "";
        }
        Context c = AppContextHolder.getInstance().getContext();
        StringBuilder sb = new StringBuilder();
        for (String url : imageUrls) {
            String remote = url;
            if (StringUtils.isLocalUri(url)) {
                String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(c.getContentResolver().getType(Uri.parse(url)));
                remote = SongDownloader.getInstance().upload("" + System.currentTimeMillis() + new Random().nextInt() + "." + extension, StringUtils.getFilePath(url));
            }
            if (!TextUtils.isEmpty(remote)) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(remote);
            }
        }
        return sb.toString();
    }
}
