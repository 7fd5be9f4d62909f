package app.data.paging;

import androidx.annotation.NonNull;

import account.callback.ApiCallback;
import app.image.DeviceInfoUtils;
import app.messages.MessageBadgeManager;
import app.music.network.MessageApi;

import com.dorratec.dj.bean.message.Message;
import com.dorratec.net.DataListEntity;

import java.util.List;

/**
 * 当前打开的消息页那一类消息（message/list）写入表 Message
 */
public class MessageTypeBoundaryCallback extends PagingBoundaryCallback<Message> {

    public MessageTypeBoundaryCallback(int pageSize) {
        super(pageSize);
    }

    protected String getType() {
        return MessageBadgeManager.getInstance().getCurrentPage().getType();
    }

    @Override
    protected String getKey() {
        return getType();
    }

    @Override
    protected int countRows() {
        return queryInt("SELECT COUNT(*) FROM Message");
    }

    @Override
    protected void requestPage(int page, PageCallback callback) {
        MessageApi.INSTANCE.getMessages(getType(), DeviceInfoUtils.getLanguage(), page, pageSize)
                .enqueue(new ApiCallback<DataListEntity<Message>>() {
                    @Override
                    public void onSuccess(DataListEntity<Message> entity) {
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
        getDataBase().messageDao().clearMessages();
    }

    @Override
    protected void insert(@NonNull List<Message> items, int offset) {
        getDataBase().messageDao().insertMessages(items);
    }
}
