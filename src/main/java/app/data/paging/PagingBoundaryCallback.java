package app.data.paging;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.core.AppContextHolder;
import app.image.ExecutorManager;

import com.dorratec.dj.PagingRequestHelper;
import com.dorratec.dj.db.AppDataBase;

import java.util.List;

/**
 * 分页列表的边界回调：从服务器按页取数据写入本地表，列表从表中分页读取。
 * 列表为空或滑到底部时加载已有数据之后的一页；刷新（{@link PagingRequestHelper#retry()}）时重新加载第一页。
 * 第一页替换表中的旧数据；数据所属对象（歌曲、评论、消息类型）变了也从第一页开始。
 */
public abstract class PagingBoundaryCallback<T> extends PagedList.BoundaryCallback<T> {

    /** 服务器没有（更多）数据 */
    public static final int NO_DATA = 10004;

    protected final int pageSize;
    private final PagingRequestHelper requestHelper;
    private volatile String loadedKey;

    public PagingBoundaryCallback(int pageSize) {
        this.pageSize = pageSize;
        this.requestHelper = new PagingRequestHelper(ExecutorManager.getInstance().getDiskIO(),
                callback -> load(true, callback));
    }

    public LiveData<PagingRequestHelper.NetworkStatus> getNetworkState() {
        return requestHelper.getNetworkStatus();
    }

    public PagingRequestHelper getRequestHelper() {
        return requestHelper;
    }

    /**
     * 表为空时由分页库调用，列表滑到底部时也由页面调用
     */
    @Override
    public void onZeroItemsLoaded() {
        requestHelper.runIfNotRunning(callback -> load(false, callback));
    }

    private void load(boolean refresh, PagingRequestHelper.Callback callback) {
        String key = getKey();
        int rows = refresh || !key.equals(loadedKey) ? 0 : countRows();
        if (rows % pageSize != 0) {
            // 最后一页不满，服务器没有更多；再取这一页会清空表（第一页）并换掉列表中的对象
            callback.recordFailure(NO_DATA, "");
            return;
        }
        int page = rows / pageSize + 1;
        requestPage(page, new PageCallback(key, page, callback));
    }

    protected AppDataBase getDataBase() {
        return AppDataBase.getInstance(AppContextHolder.getInstance().getContext());
    }

    /**
     * @param sql 返回一个整数的查询，如 SELECT COUNT(*)
     */
    protected int queryInt(String sql) {
        try (Cursor cursor = getDataBase().query(sql, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /**
     * @return 表中数据所属的对象，变化时从第一页重新加载
     */
    protected abstract String getKey();

    /**
     * @return 表中从服务器取得的条数
     */
    protected abstract int countRows();

    /**
     * 请求第 page 页（从 1 开始），结果交给 callback
     */
    protected abstract void requestPage(int page, PageCallback callback);

    /**
     * 清空表
     */
    protected abstract void clear();

    /**
     * @param offset 这一页之前的条数
     */
    protected abstract void insert(@NonNull List<T> items, int offset);

    public final class PageCallback {
        private final String key;
        private final int page;
        private final PagingRequestHelper.Callback callback;

        private PageCallback(String key, int page, PagingRequestHelper.Callback callback) {
            this.key = key;
            this.page = page;
            this.callback = callback;
        }

        public void onLoaded(List<T> items) {
            ExecutorManager.getInstance().getDiskIO().execute(() -> {
                getDataBase().runInTransaction(() -> {
                    if (page == 1) {
                        clear();
                    }
                    if (items != null && !items.isEmpty()) {
                        insert(items, (page - 1) * pageSize);
                    }
                });
                loadedKey = key;
                if (items == null || items.isEmpty()) {
                    callback.recordFailure(NO_DATA, "");
                } else {
                    callback.recordSuccess();
                }
            });
        }

        public void onError(int errorCode, String message) {
            if (page == 1 && errorCode == NO_DATA) {
                onLoaded(null);
            } else {
                callback.recordFailure(errorCode, message);
            }
        }
    }
}
