/*
 * Static helpers that reach membership data two ways: synchronously from the local database, keyed
 * by user id, and asynchronously from the server through AppService. Network callbacks are wrapped
 * so that success and error reach the caller's callback unchanged. fetchAndStorePrime chains a
 * fetch with savePrimeInfo, which writes on the disk executor, so the stored data trails the
 * server reply by one background write.
 */
package app.vip.prime;

import account.callback.ApiCallback;
import account.repository.AccountRepositoryImpl;
import app.core.AppContextHolder;
import app.image.ExecutorManager;

import com.dorratec.dj.db.AppDataBase;
import com.dorratec.dj.me.account.vip.model.ActivatePrimeInfo;
import com.dorratec.dj.me.account.vip.model.PrimeInfo;
import com.dorratec.net.BaseEntity;

public class PrimeApi {

    /**
     * 查询数据库
     */
    public static PrimeInfo queryPrimeInfo(int id) {
        // Runs on the calling thread, so the caller waits for the lookup.
        return AppDataBase.getInstance(AppContextHolder.getInstance().getContext())
                .primeInfoDao()
                .queryById(id);
    }

    /**
     * 激活超级会员
     */
    public static void activatePrime(String token, String googleToken, ApiCallback<ActivatePrimeInfo> callback) {
        // The googleToken argument is sent as the form field named id, next to the user token.
        AppService.INSTANCE.activatePrime(token, googleToken).enqueue(new ApiCallback<ActivatePrimeInfo>() {
            @Override
            public void onSuccess(ActivatePrimeInfo activatePrimeInfo) {
                callback.onSuccess(activatePrimeInfo);
            }

            @Override
            public void onError(Throwable error, int code, String msg) {
                callback.onError(error, code, msg);
            }
        });
    }

    /**
     * 从服务端获取用户超级会员信息
     * <p>
     * 会存储到数据库
     */
    public static void fetchAndStorePrime(String token) {
        // Errors are dropped here, and on failure nothing is written, so the database keeps what
        // it held before.
        fetchPrime(token, new ApiCallback<PrimeInfo>() {
            @Override
            public void onSuccess(PrimeInfo result) {
                PrimeApi.savePrimeInfo(result);
            }

            @Override
            public void onError(Throwable error, int code, String msg) {
            }
        });
    }

    /**
     * 从服务端获取用户超级会员信息
     */
    public static void fetchPrime(String token, ApiCallback<PrimeInfo> callback) {
        AppService.INSTANCE.getPrimeInfo(token).enqueue(new ApiCallback<PrimeInfo>() {
            @Override
            public void onSuccess(PrimeInfo result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable error, int code, String msg) {
                callback.onError(error, code, msg);
            }
        });
    }

    /**
     * 储存超级会员信息到数据库
     */
    public static void savePrimeInfo(PrimeInfo info) {
        // The insert is queued on the disk executor, so this returns before the row is written,
        // and a queryPrimeInfo made right after may not see it yet.
        ExecutorManager.getInstance().getDiskIO().execute(() ->
        {
            AppDataBase.getInstance(AppContextHolder.getInstance().getContext())
                    .primeInfoDao()
                    .insert(info);
        });
    }

    /**
     * 网页统计log
     */
    public static void postCloudLog(String startedAt, String longitude, String latitude, String url, int status,
                                    int duration, int operation, ApiCallback callback) {
        // The token is read from the current user at call time, and the version field is always
        // the fixed string 0.1.1.
        String token = AccountRepositoryImpl.getInstance().getUserInfo().getToken();
        AppService.INSTANCE.postCloudLog(token, startedAt, "0.1.1", longitude, latitude,
                        url, status, duration, operation)
                .enqueue(new ApiCallback<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable error, int code, String msg) {
                        callback.onError(error, code, msg);
                    }
                });
    }
}
