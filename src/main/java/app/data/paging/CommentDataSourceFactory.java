package app.data.paging;

import androidx.annotation.NonNull;

import account.callback.ApiCallback;
import account.repository.AccountRepositoryImpl;
import app.music.network.BarrageRepository;
import app.music.network.CommentApi;

import com.dorratec.dj.model.Comment;
import com.dorratec.dj.model.ListEntity;

import java.util.List;

/**
 * 歌曲评论（comment/list）写入表 Comment，按 sn 排序；最近发送的评论 sn 不大于 0，排在最前
 */
public class CommentDataSourceFactory extends PagingBoundaryCallback<Comment> {

    public CommentDataSourceFactory(int pageSize) {
        super(pageSize);
    }

    @Override
    protected String getKey() {
        return String.valueOf(BarrageRepository.getInstance().getMid());
    }

    @Override
    protected int countRows() {
        return queryInt("SELECT COUNT(*) FROM Comment WHERE sn > 0");
    }

    @Override
    protected void requestPage(int page, PageCallback callback) {
        CommentApi.INSTANCE.getCommentList(BarrageRepository.getInstance().getMid(), page, pageSize,
                AccountRepositoryImpl.getInstance().getUserId(), 0)
                .enqueue(new ApiCallback<ListEntity<Comment>>() {
                    @Override
                    public void onSuccess(ListEntity<Comment> entity) {
                        callback.onLoaded(entity.data);
                    }

                    @Override
                    public void onError(Throwable throwable, int code, String msg) {
                        callback.onError(code, msg);
                    }
                });
    }

    @Override
    protected void clear() {
        getDataBase().commentDao().deleteAll();
    }

    @Override
    protected void insert(@NonNull List<Comment> items, int offset) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSn(offset + i + 1);
        }
        getDataBase().commentDao().insertAll(items);
    }
}
