package message.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import account.callback.ApiCallback;
import account.repository.AccountRepositoryImpl;
import app.core.AppContextHolder;
import app.data.local.MessageDao;
import app.data.local.PagingProvider;
import app.data.local.PagingResult;
import app.image.ExecutorManager;
import app.messages.MessageBadgeManager;
import app.music.network.FeedbackRepository;

import com.dorratec.dj.bean.message.Message;
import com.dorratec.dj.bean.message.MessageUnReadCount;
import com.dorratec.dj.bean.message.UnReadCount;
import com.dorratec.dj.db.AppDataBase;
import com.dorratec.dj.db.entity.UnReadMessageEntity;
import com.dorratec.dj.me.message.MessagePageType;

/**
 * 消息：各类未读数（缓存在表 MessageUnReadCount），以及按类分页的消息列表
 */
public class MessageViewModel extends ViewModel {

    private final FeedbackRepository repository = PagingProvider.createFeedbackPagingSource();
    private final MutableLiveData<Integer> userId = new MutableLiveData<>();

    public final LiveData<MessageUnReadCount> unreadCount =
            Transformations.switchMap(userId, this::observeUnreadCount);

    private MessageDao getMessageDao() {
        return AppDataBase.getInstance(AppContextHolder.getInstance().getContext()).messageDao();
    }

    private LiveData<MessageUnReadCount> observeUnreadCount(Integer id) {
        if (id == 0) {
            // 未登录时没有未读消息
            return new MutableLiveData<>(new MessageUnReadCount(0, 0, 0, 0));
        }
        return getMessageDao().observeUnReadCount(id);
    }

    /**
     * 从服务器取未读数写入本地表，unreadCount 随之更新
     */
    public void loadUnreadCount() {
        AccountRepositoryImpl account = AccountRepositoryImpl.getInstance();
        final int id = account.isLoggedIn() ? account.getUserId() : 0;
        if (userId.getValue() == null || userId.getValue() != id) {
            userId.setValue(id);
        }
        if (id == 0) {
            return;
        }
        repository.getUnreadMessageCount(new ApiCallback<UnReadMessageEntity>() {
            @Override
            public void onSuccess(UnReadMessageEntity entity) {
                UnReadCount count = entity.data;
                if (count != null) {
                    ExecutorManager.getInstance().getDiskIO().execute(() -> getMessageDao().insertUnReadCount(
                            new MessageUnReadCount(id, count.getComment(), count.getLike(), count.getSystem())));
                }
            }

            @Override
            public void onError(Throwable throwable, int code, String msg) {
            }
        });
    }

    /**
     * 打开一类消息：列表从第一页加载，这一类消息标为已读
     */
    public PagingResult<Message> openPage(MessagePageType type) {
        MessageBadgeManager.getInstance().setCurrentPage(type);
        PagingResult<Message> result = repository.getMessagePagedListByType();
        repository.reportMessageRead(type);
        return result;
    }
}
