/*
 * View model for the membership screen that keeps the user's membership record in LiveData and
 * checks it against a simple activity rule. Records come from the server through PrimeService and
 * are cached in the local database by user id. loadPrimeInfoAsync reads that cache on the disk
 * executor and posts the result, substituting a status 2 record when none exists. hasActivePrime
 * and queryPrimeInfo read the same cache synchronously. A pending flag and loading, active and
 * inactive flags are held here for the screen to read and set.
 */
package app.vip.prime;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.callback.ApiCallback;
import account.repository.AccountRepositoryImpl;
import app.core.AppContextHolder;
import app.image.ExecutorManager;
import app.image.NetworkUtil;
import app.image.TimeFormatUtils;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.common.util.Times;
import com.dorratec.dj.db.AppDataBase;
import com.dorratec.dj.me.account.vip.model.ActivatePrimeInfo;
import com.dorratec.dj.me.account.vip.model.PrimeInfo;

public class PrimeViewModel extends ViewModel {

    /**
     * 超级会员信息
     */
    private final MutableLiveData<PrimeInfo> primeLiveData = new MutableLiveData<>();

    /**
     * true 可用状态
     */
    private final MutableLiveData<Boolean> activeLiveData = new MutableLiveData<>(true);

    /**
     * true 不可用状态
     */
    private final MutableLiveData<Boolean> inactiveLiveData = new MutableLiveData<>(false);

    /**
     * 加载状态
     */
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    /**
     * Plain field with no synchronisation, read and written only through isPending and setPending.
     */
    private boolean pending = false;

    /**
     * 是否处于 "超级会员" 生效期间
     * <p>
     * status 为 0 或 inactive 大于 0 时视为有效
     */
    private boolean isActive(PrimeInfo info) {
        // A null record means there is none and is never active. Otherwise status 0 alone is
        // enough, and any other status needs a positive inactive count: status 2 with inactive 0
        // gives false, while status 2 with inactive 3 gives true.
        return info != null && (info.getStatus() == 0 || info.getInactive() > 0);
    }

    /**
     * 获取超级会员信息数据库
     * <p>
     * 数据库中不存在时以 status 为 2 的信息代替
     */
    private void loadPrimeInfo() {
        UserInfo info = AccountRepositoryImpl.getInstance().getUserInfo();
        int id = info.getId();
        PrimeInfo primeInfo = AppDataBase.getInstance(AppContextHolder.getInstance().getContext())
                .primeInfoDao()
                .queryById(id);
        // A missing row becomes a placeholder with status 2, so observers always receive a
        // non-null record, and isActive treats it as not active unless its inactive count is
        // positive.
        if (primeInfo == null) {
            primeInfo = new PrimeInfo();
            primeInfo.setStatus(2);
        }
        // postValue is used because this runs on the disk executor rather than the main thread;
        // several quick posts may collapse into the last one.
        primeLiveData.postValue(primeInfo);
    }

    /**
     * 获取超级会员的数据
     */
    public static void fetchPrime(String token, ApiCallback<PrimeInfo> callback) {
        PrimeService.INSTANCE.getPrimeInfo(token).enqueue(new ApiCallback<PrimeInfo>() {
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

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public PrimeInfo queryPrimeInfo(int id) {
        return AppDataBase.getInstance(AppContextHolder.getInstance().getContext())
                .primeInfoDao()
                .queryById(id);
    }

    public MutableLiveData<Boolean> getActiveLiveData() {
        return activeLiveData;
    }

    public MutableLiveData<Boolean> getInactiveLiveData() {
        return inactiveLiveData;
    }

    public MutableLiveData<PrimeInfo> getPrimeLiveData() {
        return primeLiveData;
    }

    /**
     * Replaces every hyphen in the description from Times.getTimeZoneDescribe with a dot, so a
     * description a-b-c becomes a.b.c.
     */
    public String formatTimeZone(String timeZone) {
        String content = Times.getTimeZoneDescribe(timeZone);
        return content.replace("-", ".");
    }

    public boolean isPending() {
        return pending;
    }

    /**
     * 是否存在可用网页内容
     * <p>
     * 1、检测网络情况
     * <p>
     * 2、检测 assetsName 对应的本地记录是否非空
     */
    public boolean isAppAvailable(Context context, String assetsName) {
        // A connection alone is enough. Only when offline does the locally stored string for
        // assetsName decide, and any non-empty value counts as available.
        if (NetworkUtil.isConnected(context)) {
            return true;
        }
        // A null assetsName while offline gives false without reading anything.
        if (assetsName != null) {
            String version = TimeFormatUtils.readString(context, assetsName);
            if (!version.equals("")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 数据库中是否存在有效的 "超级会员" 信息
     *
     * @return 存在且 status == 0 或 inactive > 0 时为 true
     */
    public boolean hasActivePrime() {
        UserInfo info = AccountRepositoryImpl.getInstance().getUserInfo();
        int id = info.getId();
        // Reads the database on the calling thread, so the caller waits for the lookup.
        PrimeInfo primeInfo = AppDataBase.getInstance(AppContextHolder.getInstance().getContext())
                .primeInfoDao()
                .queryById(id);
        return isActive(primeInfo);
    }

    public void refreshUserInfo() {
        AccountRepositoryImpl.getInstance().refreshUserInfo(new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {

            }

            @Override
            public void onError(Throwable error, int code, String msg) {

            }
        });
    }

    /**
     * 查询本地储存信息, 并且更新到 LiveData
     */
    public void loadPrimeInfoAsync() {
        // Only the database read and the LiveData post happen off the calling thread, so observers
        // see the result later.
        ExecutorManager.getInstance().getDiskIO().execute(() -> loadPrimeInfo());
    }

    /**
     * 激活超级会员
     */
    public void activatePrime(String token, String googleToken, ApiCallback<ActivatePrimeInfo> callback) {
        PrimeService.INSTANCE.activatePrime(token, googleToken).enqueue(new ApiCallback<ActivatePrimeInfo>() {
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
     * 更新超级会员信息
     */
    public void refreshPrime(String token) {
        // A successful reply is queued for storage but not posted to primeLiveData, so observers
        // see it only after a later loadPrimeInfoAsync. Errors are ignored.
        fetchPrime(token, new ApiCallback<PrimeInfo>() {
            @Override
            public void onSuccess(PrimeInfo result) {
                PrimeViewModel.this.savePrimeInfo(result);
            }

            @Override
            public void onError(Throwable error, int code, String msg) {
            }
        });
    }

    /**
     * 储存超级会员信息到数据库
     */
    public void savePrimeInfo(PrimeInfo info) {
        ExecutorManager.getInstance().getDiskIO().execute(() ->
        {
            AppDataBase.getInstance(AppContextHolder.getInstance().getContext())
                    .primeInfoDao()
                    .insert(info);
        });
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
