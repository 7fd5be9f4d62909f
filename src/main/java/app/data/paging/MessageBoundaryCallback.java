package app.data.paging;

/**
 * 未读消息（message/list?type=unread）
 */
public class MessageBoundaryCallback extends MessageTypeBoundaryCallback {

    public MessageBoundaryCallback(int pageSize) {
        super(pageSize);
    }

    @Override
    protected String getType() {
        return "unread";
    }
}
