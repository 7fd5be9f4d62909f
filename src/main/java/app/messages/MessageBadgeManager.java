package app.messages;

import app.core.AppContextHolder;

import com.dorratec.dj.db.AppDataBase;
import com.dorratec.dj.me.message.MessagePageType;
import com.dorratec.dj.model.Feedback;

/**
 * 消息角标的状态：当前打开的消息页，以及本地缓存的反馈（查看详情后更新）
 */
public class MessageBadgeManager {

    private static volatile MessageBadgeManager instance;

    private volatile MessagePageType currentPage = MessagePageType.COMMENT;

    private MessageBadgeManager() {
    }

    public static MessageBadgeManager getInstance() {
        if (instance == null) {
            synchronized (MessageBadgeManager.class) {
                if (instance == null) {
                    instance = new MessageBadgeManager();
                }
            }
        }
        return instance;
    }

    /**
     * 把最新的反馈写入本地表，列表中的处理状态随之更新
     */
    public void syncFeedback(Feedback feedback) {
        if (feedback != null) {
            AppDataBase.getInstance(AppContextHolder.getInstance().getContext()).feedbackDao().insert(feedback);
        }
    }

    public MessagePageType getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(MessagePageType currentPage) {
        this.currentPage = currentPage;
    }
}
