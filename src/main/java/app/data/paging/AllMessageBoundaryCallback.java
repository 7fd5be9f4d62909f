package app.data.paging;

/**
 * 全部消息（message/list?type=all）
 */
public class AllMessageBoundaryCallback extends MessageTypeBoundaryCallback {

    public AllMessageBoundaryCallback(int pageSize) {
        super(pageSize);
    }

    @Override
    protected String getType() {
        return "all";
    }
}
