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
 * 一条评论的回复写入表 Replys：从消息跳转时（getReplyCommentId 不为 0）按被跳转的回复取（comment/jumppage），
 * 否则按当前评论取（comment/detail）。回复总数记到 BarrageRepository.getReplyCount
 */
public class ReplyDataSourceFactory extends PagingBoundaryCallback<Comment.Replys> {

    public ReplyDataSourceFactory(int pageSize) {
        super(pageSize);
    }

    @Override
    protected String getKey() {
        BarrageRepository repository = BarrageRepository.getInstance();
        return repository.getReplyCommentId() != 0 ? "jump" + repository.getReplyCommentId()
                : String.valueOf(repository.getCommentId());
    }

    @Override
    protected int countRows() {
        return queryInt("SELECT COUNT(*) FROM Replys WHERE sn > 0");
    }

    @Override
    protected void requestPage(int page, PageCallback callback) {
        BarrageRepository repository = BarrageRepository.getInstance();
        int userId = AccountRepositoryImpl.getInstance().getUserId();
        ApiCallback<ListEntity<Comment.Replys>> apiCallback = new ApiCallback<ListEntity<Comment.Replys>>() {
            @Override
            public void onSuccess(ListEntity<Comment.Replys> entity) {
                repository.setReplyCount(entity.total);
                callback.onLoaded(entity.data);
            }

            @Override
            public void onError(Throwable throwable, int code, String msg) {
                callback.onError(code, msg);
            }
        };
        if (repository.getReplyCommentId() != 0) {
            CommentApi.INSTANCE.getCommentJumpPage(repository.getReplyCommentId(), userId, page, pageSize)
                    .enqueue(apiCallback);
        } else {
            CommentApi.INSTANCE.getCommentReplies(repository.getCommentId(), 0, userId, page, pageSize)
                    .enqueue(apiCallback);
        }
    }

    @Override
    protected void clear() {
        getDataBase().replysDao().deleteAll();
    }

    @Override
    protected void insert(@NonNull List<Comment.Replys> items, int offset) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSn(offset + i + 1);
        }
        getDataBase().replysDao().insertAll(items);
    }
}
