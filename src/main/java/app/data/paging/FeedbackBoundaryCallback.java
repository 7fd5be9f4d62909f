package app.data.paging;

import androidx.annotation.NonNull;

import account.callback.ApiCallback;
import app.modules.account.data.repository.local.AccountHelper;
import app.music.network.ServiceApi;

import com.dorratec.dj.model.Feedback;
import com.dorratec.net.DataListEntity;

import java.util.List;

/**
 * 我的反馈（site/feedback/my/list）写入表 Feedback
 */
public class FeedbackBoundaryCallback extends PagingBoundaryCallback<Feedback> {

    public FeedbackBoundaryCallback(int pageSize) {
        super(pageSize);
    }

    private String getToken() {
        String token = AccountHelper.getInstance().getToken();
        return token == null ? "" : token;
    }

    @Override
    protected String getKey() {
        return getToken();
    }

    @Override
    protected int countRows() {
        return queryInt("SELECT COUNT(*) FROM Feedback");
    }

    @Override
    protected void requestPage(int page, PageCallback callback) {
        ServiceApi.INSTANCE.getMyFeedbackList(getToken(), page, pageSize)
                .enqueue(new ApiCallback<DataListEntity<Feedback>>() {
                    @Override
                    public void onSuccess(DataListEntity<Feedback> entity) {
                        callback.onLoaded(entity.list);
                    }

                    @Override
                    public void onError(Throwable throwable, int code, String msg) {
                        callback.onError(code, msg);
                    }
                });
    }

    @Override
    protected void clear() {
        getDataBase().feedbackDao().deleteAll();
    }

    @Override
    protected void insert(@NonNull List<Feedback> items, int offset) {
        getDataBase().feedbackDao().insertList(items);
    }
}
