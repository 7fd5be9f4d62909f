/*
 * Gives the app one entry point to the music backend and to locally stored tracks. List queries
 * return a ListLiveBinding: each paged getter builds an anonymous PagedListLoader whose fetchPage
 * only creates the Retrofit call for a page, calls refresh() on it, and wraps its list and
 * DataRequestState LiveData through buildPager. One-shot actions enqueue a single Retrofit call
 * and report back through BoolCallback, SongListCallback or RuleListCallback. Most methods first
 * read the User singleton's login LiveData and use the logged-in user's id, or a fixed fallback id
 * when login is null or false.
 */
package app.music.network;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.paging.list.PagedListLoader;
import app.paging.list.ListLiveBinding;
import app.fragment2.ToastUtil;
import app.fragment2.FileUtils;
import app.data.local.AppSettings;
import app.data.local.LocalMusic;

import com.google.gson.Gson;
import com.dorratec.dj.db.AppDataBase;
import com.dorratec.dj.model.User;
import com.dorratec.dj.network.bean.CommonResult;
import com.dorratec.dj.network.bean.HistoryRequestBean;
import com.dorratec.dj.network.bean.RecommendRequestBean;
import com.dorratec.dj.network.bean.SightMusicRequestBean;
import com.dorratec.dj.network.bean.musiclist.LoveData;
import com.dorratec.dj.network.bean.musiclist.LoveResult;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.bean.next.MusicResult;
import com.dorratec.dj.network.bean.playlist.SongListData;
import com.dorratec.dj.network.bean.playlist.SongListResult;
import com.dorratec.dj.network.bean.rulelist.RuleData;
import com.dorratec.dj.network.bean.rulelist.RuleList;
import com.dorratec.dj.network.bean.rulelist.RuleListResult;
import com.dorratec.dj.network.bean.sights.Sight;
import com.dorratec.dj.network.factor.DataEntity;
import com.dorratec.dj.network.factor.DataRequestState;
import com.dorratec.dj.util.LogUtil;
import com.dorratec.net.RetrofitService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no state besides its own instance; every method obtains a fresh MusicApi from
 * RetrofitService.create at call time instead of keeping one in a field.
 */
public class MusicRepository {

    /**
     * Volatile so that a thread which sees a non-null value in the unsynchronized first check also
     * sees a fully constructed repository.
     */
    private static volatile MusicRepository sInstance = null;

    /**
     * Double-checked locking: the outer null test skips locking once the instance exists, and the
     * inner test stops a second thread that also passed the outer test from creating another
     * instance.
     */
    public static MusicRepository getInstance() {
        if (sInstance == null) {
            synchronized (FeedbackRepository.class) {
                if (sInstance == null) {
                    sInstance = new MusicRepository();
                }
            }
        }
        return sInstance;
    }

    // Wraps a loader's list and state with its load-more and retry actions
    private <T> ListLiveBinding<T> buildPager(PagedListLoader<T> loader) {
        LiveData<List<T>> data = loader.getListLive();
        MutableLiveData<DataRequestState> state = loader.getState();
        // The method references are bound to this same loader, so load-more and retry act on the
        // loader whose list and state LiveData the binding exposes, and the binding keeps that
        // loader reachable.
        return new ListLiveBinding<>(data, state, loader::loadMore, loader::retry);
    }


    public ListLiveBinding<MusicData> getLatestMusic() {
        // The constructor receives 30, and the loader hands pageNum and pageSize into fetchPage.
        // fetchPage returns the Call without enqueuing it, so running the request and storing its
        // result are left to the loader.
        PagedListLoader<MusicData> loader = new PagedListLoader<MusicData>(30) {
            @Override
            public Call<DataEntity<MusicData>> fetchPage(int pageNum, int pageSize) {
                MusicApi musicApi = RetrofitService.create(MusicApi.class);
                return musicApi.fetchMusic(pageNum, pageSize);
            }
        };
        // refresh() runs before the binding is built, so the caller gets back a binding on a
        // loader that has already been told to load.
        loader.refresh();
        return buildPager(loader);
    }

    /**
     * The user id is resolved inside fetchPage rather than once up front. Each page request
     * therefore reads the login state at the moment that page is fetched.
     */
    public ListLiveBinding<MusicData> getRecommendByIds(int[] ids){
        PagedListLoader<MusicData> loader = new PagedListLoader<MusicData>(30) {
            @Override
            public Call<DataEntity<MusicData>> fetchPage(int pageNum, int pageSize) {
                int uid;
                // login holds a Boolean, so the null test must come first; unboxing a null value
                // in the second operand would throw NullPointerException. A null or false value
                // falls through to the fallback id 1.
                if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
                    uid = User.getInstance().getUserInfo().getId();
                } else {
                    uid = 1;
                }
                MusicApi musicApi = RetrofitService.create(MusicApi.class);
                // Unlike the query-parameter endpoints, this one takes a JSON body. Each page
                // serialises a new bean that carries the user id, the requested ids and that
                // page's number and size.
                RecommendRequestBean requestBean = new RecommendRequestBean();
                requestBean.setUid(uid);
                requestBean.setIds(ids);
                requestBean.setPage_num(pageNum);
                requestBean.setPage_size(pageSize);
                Gson gson = new Gson();
                String jsonData = gson.toJson(requestBean);
                // RequestBody.create(String, MediaType) encodes the Gson output and labels the
                // body application/json for the POST.
                RequestBody body = RequestBody.create(jsonData, MediaType.parse("application/json"));
                return musicApi.fetchRecommendMusic(body);
            }
        };
        loader.refresh();
        return buildPager(loader);
    }

    public ListLiveBinding<MusicData> getHotMusic() {
        PagedListLoader<MusicData> loader = new PagedListLoader<MusicData>(30) {
            @Override
            public Call<DataEntity<MusicData>> fetchPage(int pageNum, int pageSize) {
                MusicApi musicApi = RetrofitService.create(MusicApi.class);
                return musicApi.fetchMusic(pageNum, pageSize);
            }
        };
        loader.refresh();
        return buildPager(loader);
    }

    /**
     * The body carries the user id plus constant hlevel and templetid values. getHotSightMusic
     * builds the same bean type but reads those values from AppSettings.
     */
    public ListLiveBinding<MusicData> getSightMusic() {
        PagedListLoader<MusicData> loader = new PagedListLoader<MusicData>(30) {
            @Override
            public Call<DataEntity<MusicData>> fetchPage(int pageNum, int pageSize) {
                int uid;
                // Same null-first login test as the other methods; a logged-out user is sent as id
                // 1.
                if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
                    uid = User.getInstance().getUserInfo().getId();
                } else {
                    uid = 1;
                }
                MusicApi musicApi = RetrofitService.create(MusicApi.class);
                SightMusicRequestBean requestBean = new SightMusicRequestBean();
                requestBean.setUid(uid);
                requestBean.setHlevel(3);
                requestBean.setTempletid(9);
                Gson gson = new Gson();
                String jsonData = gson.toJson(requestBean);
                RequestBody body = RequestBody.create(jsonData, MediaType.parse("application/json"));
                return musicApi.fetchSightMusic(body);
            }
        };
        loader.refresh();
        return buildPager(loader);
    }

    public ListLiveBinding<MusicData> getHotSightMusic() {
        PagedListLoader<MusicData> loader = new PagedListLoader<MusicData>(30) {
            @Override
            public Call<DataEntity<MusicData>> fetchPage(int pageNum, int pageSize) {
                int uid;
                if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
                    uid = User.getInstance().getUserInfo().getId();
                } else {
                    uid = 1;
                }
                MusicApi musicApi = RetrofitService.create(MusicApi.class);
                SightMusicRequestBean requestBean = new SightMusicRequestBean();
                requestBean.setUid(uid);
                // The three settings are read on every page fetch, so a setting changed between
                // two pages takes effect on the next page requested by this loader.
                int hotValue = AppSettings.getInstance().getHotValue();
                int templeListID = AppSettings.getInstance().getSightTempleList();
                int sourceID = AppSettings.getInstance().getSourceId();
                requestBean.setHlevel(hotValue);
                requestBean.setTempletid(templeListID);
                // Of the two sight requests, this is the only one that sets srcid on the bean.
                requestBean.setSrcid(sourceID);

                // Logs the three values sent, at error level, each time a page is fetched.
                LogUtil.error("hotValue=" + hotValue + ",templeListID=" + templeListID + ",sourceID=" + sourceID);
                Gson gson = new Gson();
                String jsonData = gson.toJson(requestBean);
                RequestBody body = RequestBody.create(jsonData, MediaType.parse("application/json"));
                return musicApi.fetchHotSightMusic(body);
            }
        };
        loader.refresh();
        return buildPager(loader);
    }

    /**
     * categoryId is captured by the anonymous loader, so every page of this binding queries the
     * same category.
     */
    public ListLiveBinding<MusicData> getMusicByCategory(int categoryId) {
        PagedListLoader<MusicData> loader = new PagedListLoader<MusicData>(30) {
            @Override
            public Call<DataEntity<MusicData>> fetchPage(int pageNum, int pageSize) {
                MusicApi musicApi = RetrofitService.create(MusicApi.class);
                return musicApi.fetchMusicByCategory(categoryId, pageNum, pageSize);
            }
        };
        loader.refresh();
        return buildPager(loader);
    }

    /**
     * Both filter values are captured once, and each page request repeats them unchanged alongside
     * its page number and size.
     */
    public ListLiveBinding<MusicData> getMusicByFilter(int filterType, int filterValue) {
        PagedListLoader<MusicData> loader = new PagedListLoader<MusicData>(30) {
            @Override
            public Call<DataEntity<MusicData>> fetchPage(int pageNum, int pageSize) {
                MusicApi musicApi = RetrofitService.create(MusicApi.class);
                return musicApi.fetchMusicByFilter(filterType, filterValue, pageNum, pageSize);
            }
        };
        loader.refresh();
        return buildPager(loader);
    }

    /**
     * The user id is resolved once when this method runs and captured by the loader. If the user
     * logs in or out later, this binding's further pages still use the old id, so a fresh binding
     * is needed to pick up the change.
     */
    public ListLiveBinding<MusicData> getFollowedMusic() {
        int uid;
        if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
            uid = User.getInstance().getUserInfo().getId();
        } else {
            uid = 1;
        }
        PagedListLoader<MusicData> loader = new PagedListLoader<MusicData>(30) {
            @Override
            public Call<DataEntity<MusicData>> fetchPage(int pageNum, int pageSize) {
                MusicApi musicApi = RetrofitService.create(MusicApi.class);
                return musicApi.fetchFollowedMusic(uid, pageNum, pageSize);
            }
        };
        loader.refresh();
        return buildPager(loader);
    }

    /**
     * As in getFollowedMusic, the id is fixed when the binding is created, not per page.
     */
    public ListLiveBinding<MusicData> getUserMusic() {
        int uid;
        if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
            uid = User.getInstance().getUserInfo().getId();
        } else {
           uid = 1;
        }
        PagedListLoader<MusicData> loader = new PagedListLoader<MusicData>(30) {
            @Override
            public Call<DataEntity<MusicData>> fetchPage(int pageNum, int pageSize) {
                MusicApi musicApi = RetrofitService.create(MusicApi.class);
                return musicApi.fetchUserMusic(uid, pageNum, pageSize);
            }
        };
        loader.refresh();
        return buildPager(loader);
    }

    /**
     * Builds the binding synchronously from the Room table instead of a loader. getAll() returns a
     * plain List, so the query completes on the calling thread before the binding is returned.
     */
    public ListLiveBinding<MusicData> getLocalMusic(Context context) {
        MutableLiveData<List<MusicData>> listLiveData = new MutableLiveData<>();
        MutableLiveData<DataRequestState> stateLiveData = new MutableLiveData<>();
        List<LocalMusic> musicList = AppDataBase.getDatabase(context).localMusicDao().getAll();
        List<MusicData> datalist = new ArrayList<>();
        for (LocalMusic localMusic : musicList) {
            MusicData musicData = new MusicData();
            // Each converted track starts with play state 0 and is flagged as local, which keeps
            // it apart from server-provided MusicData.
            musicData.setPlayState(0);
            musicData.setTitle(localMusic.name);
            // The explicit cast narrows the stored albumId to the int that MusicData accepts.
            musicData.setAlbumId((int) localMusic.albumId);
            musicData.setPath(localMusic.path);
            musicData.setDuration(localMusic.duration);
            musicData.setLocal(true);
            datalist.add(musicData);
        }
        // The list is published before the state, so an observer reacting to the state can already
        // read the list.
        listLiveData.setValue(datalist);
        // Zero rows gives an empty list with NO_DATA, and one or more rows gives COMPLETE. For
        // example, three stored tracks produce a three-item list and COMPLETE.
        if (datalist.size() == 0) {
            stateLiveData.setValue(DataRequestState.NO_DATA);
        } else {
            stateLiveData.setValue(DataRequestState.COMPLETE);
        }
        // Load-more and retry are null because the whole list is already in memory. Code using a
        // binding from here must check those actions before invoking them.
        return new ListLiveBinding<>(listLiveData, stateLiveData, null, null);
    }

    /**
     * Marks the state COMPLETE before filling the list from FileUtils.loadLocalMusicData(), and
     * passes no load-more or retry actions.
     */
    public ListLiveBinding<MusicData> getDefaultMusic() {
        MutableLiveData<List<MusicData>> listLiveData = new MutableLiveData<>();
        MutableLiveData<DataRequestState> stateLiveData = new MutableLiveData<>();
        stateLiveData.setValue(DataRequestState.COMPLETE);
        listLiveData.setValue(FileUtils.loadLocalMusicData());
        return new ListLiveBinding<>(listLiveData, stateLiveData, null, null);
    }

    /**
     * The user id is captured once, and the loader pages the song lists owned by that id.
     */
    public ListLiveBinding<SongListData> getSongLists() {
        int uid;
        if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
            uid = User.getInstance().getUserInfo().getId();
        } else {
            uid = 1;
        }
        PagedListLoader<SongListData> loader = new PagedListLoader<SongListData>(30) {
            @Override
            public Call<DataEntity<SongListData>> fetchPage(int pageNum, int pageSize) {
                MusicApi musicApi = RetrofitService.create(MusicApi.class);
                return musicApi.fetchSongLists(uid, pageNum, pageSize);
            }
        };
        loader.refresh();
        return buildPager(loader);
    }

    /**
     * The id is captured once. The API call receives pageSize, listId and uid in that order, which
     * must stay aligned with the MusicApi method's parameter order.
     */
    public ListLiveBinding<MusicData> getMusicByListId(int listId) {
        int uid;
        if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
            uid = User.getInstance().getUserInfo().getId();
        } else {
            uid = 1;
        }
        PagedListLoader<MusicData> loader = new PagedListLoader<MusicData>(30) {
            @Override
            public Call<DataEntity<MusicData>> fetchPage(int pageNum, int pageSize) {
                MusicApi musicApi = RetrofitService.create(MusicApi.class);
                return musicApi.fetchMusicByListId(pageSize,listId, uid);
            }
        };
        loader.refresh();
        return buildPager(loader);
    }

    /**
     * Passes the caller's Retrofit callback straight through, so the caller handles the null body,
     * HTTP errors and failures itself.
     */
    public void loadSights(Callback<DataEntity<Sight>> callback) {
        MusicApi musicApi = RetrofitService.create(MusicApi.class);
        musicApi.fetchSights().enqueue(callback);
    }

    /**
     * Fetches the category tree and hands on only the rule list of the first RuleData whose id is
     * 1.
     */
    public void loadCategories(RuleListCallback ruleListCallback) {
        MusicApi musicApi = RetrofitService.create(MusicApi.class);
        musicApi.fetchCategories().enqueue(new Callback<RuleListResult>() {
            @Override
            public void onResponse(@NonNull Call<RuleListResult> call, @NonNull Response<RuleListResult> response) {
                // Retrofit calls onResponse for any HTTP reply and gives a null body for non-2xx
                // codes. In that case only a log line is written, and neither callback method
                // runs.
                RuleListResult ruleListResult = response.body();
                if (ruleListResult != null) {
                    LogUtil.debug("ruleListResult= " + ruleListResult.toString());
                    List<RuleData> data = ruleListResult.getData();
                    // A response with null data returns without notifying the callback.
                    if (data == null) {
                        return;
                    }
                    // If no entry has id 1, the loop ends without a call, so the callback is never
                    // invoked. The break stops at the first match, so later entries with id 1 are
                    // ignored.
                    for(RuleData ruleData : data){
                        if (ruleData.getId()==1){
                            if (ruleListCallback != null) {
                                ruleListCallback.onRules(ruleData.getRuleList());
                            }
                            break;
                        }
                    }
                } else {
                    LogUtil.error("获取分类列表失败 ：ruleListResult= null");
                }
            }
            @Override
            public void onFailure(@NonNull Call<RuleListResult> call, @NonNull Throwable t) {
                LogUtil.error("获取分类列表失败 ：t= " + t);
                if (ruleListCallback != null) {
                    ruleListCallback.onError();
                }
            }

        });
    }

    /**
     * Receives either the id-1 entry's rule list or a network error from loadCategories.
     */
    public interface RuleListCallback {
        void onError();

        void onRules(List<RuleList> ruleList);
    }

    /**
     * Forwards the caller's callback unchanged, like loadSights.
     */
    public void loadRuleList(Callback<RuleListResult> callback) {
        MusicApi musicApi = RetrofitService.create(MusicApi.class);
        musicApi.fetchRuleList().enqueue(callback);
    }

    /**
     * Looks up one track by id and leaves all result handling to the caller's callback.
     */
    public void loadMusicDetail(int musicId, Callback<MusicResult> callback) {
        MusicApi musicApi = RetrofitService.create(MusicApi.class);
        musicApi.fetchMusicDetail(musicId).enqueue(callback);
    }

    /**
     * Unlike the other user-dependent methods, this one uses 999 as the id for a logged-out user.
     * The two order arguments are forwarded to the API as given.
     */
    public void loadSongLists(int orderType, int orderValue, SongListCallback songListCallback) {
        int uid;
        if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
            uid = User.getInstance().getUserInfo().getId();
        } else {
            uid = 999;
        }
        MusicApi musicApi = RetrofitService.create(MusicApi.class);
        musicApi.fetchSongListResult(uid, orderType, orderValue).enqueue(new Callback<SongListResult>() {
            @Override
            public void onResponse(@NonNull Call<SongListResult> call, @NonNull Response<SongListResult> response) {
                SongListResult songListResult = response.body();
                // A null body produces no callback at all. A non-null body passes its data list on
                // as-is, and that list may itself be null.
                if (songListResult != null) {
                    List<SongListData> data = songListResult.getData();
                    if (songListCallback != null) {
                        songListCallback.onSongLists(data);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SongListResult> call, @NonNull Throwable t) {
                if (songListCallback != null) {
                    songListCallback.onError();
                }
            }
        });
    }

    /**
     * Sends the user id, the track ids and a constant 0 as the third API argument.
     */
    public void addSongsByIds(int[] ids, BoolCallback boolCallback) {
        int userId;
        if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
            userId = User.getInstance().getUserInfo().getId();
        } else {
            userId = 1;
        }
        MusicApi musicApi = RetrofitService.create(MusicApi.class);
        musicApi.addSongsByIds(userId, ids, 0).enqueue(new Callback<CommonResult>() {
            @Override
            public void onResponse(@NonNull Call<CommonResult> call, @NonNull Response<CommonResult> response) {
                CommonResult result = response.body();
                if (boolCallback != null) {
                    // Reports true only for a non-null body with errcode 0. An HTTP error gives a
                    // null body and so reports false, the same as a server-side error code.
                    boolCallback.onResult(result != null && result.getErrcode() == 0);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResult> call, @NonNull Throwable t) {
                // On failure a toast with the exception message is shown before the callback
                // reports false.
                ToastUtil.show("创建失败：t=" + t.getMessage());
                if (boolCallback != null) {
                    boolCallback.onResult(false);
                }
            }
        });
    }

    /**
     * Forwards both positions and both order values of a moved track directly to the API; no user
     * id is included in this request.
     */
    public void sortSongs(int musicSourceId, long musicId, int old, double oldOrder, int _new, double newOrder, BoolCallback boolCallback) {
        MusicApi musicApi = RetrofitService.create(MusicApi.class);
        musicApi.sortSongs(musicSourceId, musicId, old, oldOrder, _new, newOrder).enqueue(new Callback<CommonResult>() {
            @Override
            public void onResponse(@NonNull Call<CommonResult> call, @NonNull Response<CommonResult> response) {
                CommonResult result = response.body();
                // Reports true only for errcode 0. A null body is logged with the request line and
                // reports false.
                if (result != null) {
                    if (result.getErrcode() == 0) {
                        if (boolCallback != null) {
                            boolCallback.onResult(true);
                        }
                    } else {
                        if (boolCallback != null) {
                            boolCallback.onResult(false);
                        }
                    }
                } else {
                    LogUtil.error("歌排序失败：Result = null" + call.request().toString());
                    if (boolCallback != null) {
                        boolCallback.onResult(false);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResult> call, @NonNull Throwable t) {
                ToastUtil.show("歌曲排序失败：t=" + t.getMessage());
                if (boolCallback != null) {
                    boolCallback.onResult(false);
                }
            }
        });
    }

    /**
     * Answers whether the track is in the user's loved set, calling onResult once on each path.
     * When the user is logged out, it reports false at once without making a network request.
     */
    public void checkIsLoved(long musicId, BoolCallback boolCallback) {
        if (User.getInstance().login.getValue() == null || !User.getInstance().login.getValue()) {
            if (boolCallback != null) {
                boolCallback.onResult(false);
            }
            return;
        }
        int uid = User.getInstance().getUserInfo().getId();
        MusicApi musicApi = RetrofitService.create(MusicApi.class);
        musicApi.checkIsLoved(uid, musicId).enqueue(new Callback<LoveResult>() {
            @Override
            public void onResponse(@NonNull Call<LoveResult> call, @NonNull Response<LoveResult> response) {
                LoveResult loveResult = response.body();
                if (loveResult != null) {
                    LogUtil.debug("loveResult=" + loveResult.toString());
                    // True needs three things: a non-null body, errcode 0 and a non-null LoveData
                    // whose love value equals 1. For example, love 0, a missing LoveData or
                    // errcode 5 all report false.
                    if (loveResult.getErrcode() == 0) {
                        LoveData loveData = loveResult.getLoveData();
                        if (loveData != null) {
                            if (boolCallback != null) {
                                boolCallback.onResult(loveData.getLove() == 1);
                            }
                        } else {
                            if (boolCallback != null) {
                                boolCallback.onResult(false);
                            }
                            LogUtil.error("获取是否为喜欢的歌曲失败：call = " + call.request().toString());
                        }
                    } else {
                        if (boolCallback != null) {
                            boolCallback.onResult(false);
                        }
                        LogUtil.error("获取是否为喜欢的歌曲失败：call = " + call.request().toString());
                    }
                } else {
                    if (boolCallback != null) {
                        boolCallback.onResult(false);
                    }
                    LogUtil.error("获取是否为喜欢的歌曲失败：Result = null" + call.request().toString());
                }

            }

            @Override
            public void onFailure(@NonNull Call<LoveResult> call, @NonNull Throwable t) {
                // A transport failure is only logged here, not toasted, and the callback reports
                // false.
                LogUtil.error("获取是否为喜欢的歌曲失败：t=" + t.getMessage());
                if (boolCallback != null) {
                    boolCallback.onResult(false);
                }
            }
        });
    }

    /**
     * Posts a JSON HistoryRequestBean carrying the user id, the track ids and an all field set to
     * 0.
     */
    public void removeFromHistory(int[] ids, BoolCallback boolCallback) {
        int userId;
        if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
            userId = User.getInstance().getUserInfo().getId();
        } else {
            userId = 1;
        }
        MusicApi musicApi = RetrofitService.create(MusicApi.class);
        HistoryRequestBean requestBean = new HistoryRequestBean();
        requestBean.setUid(userId);
        requestBean.setIds(ids);
        requestBean.setAll(0);
        Gson gson = new Gson();
        String jsonData = gson.toJson(requestBean);
        RequestBody body = RequestBody.create(jsonData, MediaType.parse("application/json"));
        musicApi.removeHistory(body)
                .enqueue(new Callback<CommonResult>() {
                    @Override
                    public void onResponse(@NonNull Call<CommonResult> call, @NonNull Response<CommonResult> response) {
                        CommonResult result = response.body();
                        if (boolCallback != null) {
                            // Success means a non-null body with errcode 0; any other reply
                            // reports false.
                            boolCallback.onResult(result != null && result.getErrcode() == 0);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CommonResult> call, @NonNull Throwable t) {
                        ToastUtil.show("删除失败：t=" + t.getMessage());
                        if (boolCallback != null) {
                            boolCallback.onResult(false);
                        }
                    }
                });
    }

    /**
     * Sends the user id and the track ids as separate API arguments rather than as a JSON body.
     */
    public void removeFromLoved(int[] musicIds, BoolCallback boolCallback) {
        int userId;
        if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
            userId = User.getInstance().getUserInfo().getId();
        } else {
            userId = 1;
        }
        MusicApi musicApi = RetrofitService.create(MusicApi.class);
        musicApi.removeFromLoved(userId, musicIds).enqueue(new Callback<CommonResult>() {
            @Override
            public void onResponse(@NonNull Call<CommonResult> call, @NonNull Response<CommonResult> response) {
                CommonResult result = response.body();
                if (result != null) {
                    if (result.getErrcode() == 0) {
                        if (boolCallback != null) {
                            boolCallback.onResult(true);
                        }
                    } else {
                        if (boolCallback != null) {
                            boolCallback.onResult(false);
                        }
                    }
                } else {
                    // A null body is shown to the user as a toast that includes the request line,
                    // then reported as false.
                    ToastUtil.show("删除喜欢失败：Result = null" + call.request().toString());
                    if (boolCallback != null) {
                        boolCallback.onResult(false);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResult> call, @NonNull Throwable t) {
                ToastUtil.show("删除喜欢失败：t=" + t.getMessage());
                if (boolCallback != null) {
                    boolCallback.onResult(false);
                }
            }
        });
    }

    /**
     * The song-list id is sent between the user id and the track ids, matching the API method's
     * argument order.
     */
    public void removeFromSongList(int songListId, int[] musicIds, BoolCallback boolCallback) {
        int userId;
        if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
            userId = User.getInstance().getUserInfo().getId();
        } else {
            userId = 1;
        }
        MusicApi musicApi = RetrofitService.create(MusicApi.class);
        musicApi.removeFromSongList(userId, songListId, musicIds).enqueue(new Callback<CommonResult>() {
            @Override
            public void onResponse(@NonNull Call<CommonResult> call, @NonNull Response<CommonResult> response) {
                CommonResult result = response.body();
                if (boolCallback != null) {
                    boolCallback.onResult(result != null && result.getErrcode() == 0);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResult> call, @NonNull Throwable t) {
                ToastUtil.show("从歌单删除失败：t=" + t.getMessage());
                if (boolCallback != null) {
                    boolCallback.onResult(false);
                }
            }
        });
    }

    /**
     * Creating a list does not report through a boolean. On errcode 0, the method reloads the
     * user's song lists and the same SongListCallback receives them through onSongLists.
     */
    public void createSongList(int type, String name, SongListCallback songListCallback) {
        int userId;
        if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
            userId = User.getInstance().getUserInfo().getId();
        } else {
            userId = 1;
        }
        MusicApi musicApi = RetrofitService.create(MusicApi.class);
        musicApi.createSongList(userId, type, name).enqueue(new Callback<CommonResult>() {

            @Override
            public void onResponse(@NonNull Call<CommonResult> call, @NonNull Response<CommonResult> response) {
                CommonResult createResult = response.body();
                if (createResult != null) {
                    LogUtil.debug("createResult=" + createResult.toString());
                    // The reload uses orderType 1 and orderValue 50 and is itself asynchronous.
                    // The callback therefore fires only after the second request completes.
                    if (createResult.getErrcode() == 0) {
                        //加载新的歌单列表
                        loadSongLists(1, 50, songListCallback);
                    } else {
                        LogUtil.error("创建失败：errCode=" + createResult.getErrcode());
                    }
                } else {
                    LogUtil.error("创建失败：createResult = null");
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResult> call, @NonNull Throwable t) {
                ToastUtil.show("创建失败：t=" + t.getMessage());
                // This failure path calls onError without first checking songListCallback for
                // null, unlike the other callback sites in this class.
                songListCallback.onError();
            }
        });
    }

    /**
     * Marks the given tracks as loved for the resolved user id, reporting true only for a non-null
     * body with errcode 0.
     */
    public void addToLoved(int[] ids, BoolCallback boolCallback) {
        int userId;
        if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
            userId = User.getInstance().getUserInfo().getId();
        } else {
            userId = 1;
        }

        MusicApi musicApi = RetrofitService.create(MusicApi.class);
        musicApi.addToLoved(userId, ids).enqueue(new Callback<CommonResult>() {
            @Override
            public void onResponse(@NonNull Call<CommonResult> call, @NonNull Response<CommonResult> response) {
                CommonResult result = response.body();
                if (result != null) {
                    LogUtil.debug("Result=" + result.toString());
                    if (result.getErrcode() == 0) {
                        if (boolCallback != null) {
                            boolCallback.onResult(true);
                        }
                    } else {
                        if (boolCallback != null) {
                            boolCallback.onResult(false);
                        }
                    }
                } else {
                    // A null body is logged together with the request line before false is
                    // reported.
                    LogUtil.error("添加到喜欢失败：Result = null" + call.request().toString());
                    if (boolCallback != null) {
                        boolCallback.onResult(false);
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<CommonResult> call, @NonNull Throwable t) {
                ToastUtil.show("添加到喜欢失败：t=" + t.getMessage());
                if (boolCallback != null) {
                    boolCallback.onResult(false);
                }
            }
        });
    }

    /**
     * Adds the tracks to the given song list for the resolved user. Success again means a non-null
     * body with errcode 0.
     */
    public void addSongsToList(int listId, int[] musicIds, BoolCallback boolCallback) {
        int userId;
        if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
            userId = User.getInstance().getUserInfo().getId();
        } else {
            userId = 1;
        }
        MusicApi musicApi = RetrofitService.create(MusicApi.class);
        musicApi.addSongsToList(userId, listId, musicIds).enqueue(new Callback<CommonResult>() {
            @Override
            public void onResponse(@NonNull Call<CommonResult> call, @NonNull Response<CommonResult> response) {
                CommonResult commonResult = response.body();
                if (boolCallback != null) {
                    boolCallback.onResult(commonResult != null && commonResult.getErrcode() == 0);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResult> call, @NonNull Throwable t) {
                ToastUtil.show("添加到歌单失败：t=" + t.getMessage());
                if (boolCallback != null) {
                    boolCallback.onResult(false);
                }
            }
        });
    }

    /**
     * Moves one track inside a song list. The direction value and the preceding track's id and
     * order value are forwarded unchanged after the user id, list id and track id.
     */
    public void sortSongList(int listId, int musicId, double direct, int pre_id, double pre_order, BoolCallback boolCallback) {
        int userId;
        if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
            userId = User.getInstance().getUserInfo().getId();
        } else {
            userId = 1;
        }
        MusicApi musicApi = RetrofitService.create(MusicApi.class);
        musicApi.sortSongList(userId, listId, musicId, direct, pre_id, pre_order).enqueue(new Callback<CommonResult>() {
            @Override
            public void onResponse(@NonNull Call<CommonResult> call, @NonNull Response<CommonResult> response) {
                CommonResult result = response.body();
                if (result != null) {
                    // Logs every non-null result at error level, whatever its errcode.
                    LogUtil.error("Result =" + result.toString());
                    if (result.getErrcode() == 0) {
                        if (boolCallback != null) {
                            boolCallback.onResult(true);
                        }
                    } else {
                        if (boolCallback != null) {
                            boolCallback.onResult(false);
                        }
                    }
                } else {
                    LogUtil.error("歌单排序失败：Result = null" + call.request().toString());
                    if (boolCallback != null) {
                        boolCallback.onResult(false);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResult> call, @NonNull Throwable t) {
                ToastUtil.show("歌单排序失败：t=" + t.getMessage());
                if (boolCallback != null) {
                    boolCallback.onResult(false);
                }
            }
        });
    }

    /**
     * The keyword is captured once, so every page repeats the same search and only the page number
     * changes.
     */
    public ListLiveBinding<MusicData> getMusicByKeyword(String keyword) {
        PagedListLoader<MusicData> loader = new PagedListLoader<MusicData>(30) {
            @Override
            public Call<DataEntity<MusicData>> fetchPage(int pageNum, int pageSize) {
                MusicApi musicApi = RetrofitService.create(MusicApi.class);
                return musicApi.fetchMusicByKeyword(keyword, pageNum, pageSize);
            }
        };
        loader.refresh();
        return buildPager(loader);
    }

    /**
     * Renames the song list with the given id. The new name is passed unchanged as a request
     * argument.
     */
    public void renameSongList(int id, String newName, BoolCallback boolCallback) {
        int userId;
        if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
            userId = User.getInstance().getUserInfo().getId();
        } else {
            userId = 1;
        }
        MusicApi musicApi = RetrofitService.create(MusicApi.class);
        musicApi.renameSongList(userId, id, newName).enqueue(new Callback<CommonResult>() {
            @Override
            public void onResponse(@NonNull Call<CommonResult> call, @NonNull Response<CommonResult> response) {
                CommonResult renameResult = response.body();
                if (renameResult != null) {
                    LogUtil.debug("renameResult=" + renameResult.toString());
                    // Only errcode 0 counts as success. A null body is logged with the request and
                    // reports false, as in the other list operations.
                    if (renameResult.getErrcode() == 0) {
                        if (boolCallback != null) {
                            boolCallback.onResult(true);
                        }
                    } else {
                        if (boolCallback != null) {
                            boolCallback.onResult(false);
                        }
                    }
                } else {
                    LogUtil.error("修改歌单名称失败：renameResult = null" + call.request().toString());
                    if (boolCallback != null) {
                        boolCallback.onResult(false);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResult> call, @NonNull Throwable t) {
                ToastUtil.show("修改歌单名称失败：t=" + t.getMessage());
                if (boolCallback != null) {
                    boolCallback.onResult(false);
                }
            }
        });
    }

    /**
     * Records one played track for the resolved user. Failures are only logged, with no toast, so
     * nothing is shown to the user.
     */
    public void addToHistory(int musicId, BoolCallback boolCallback) {
        int userId;
        if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
            userId = User.getInstance().getUserInfo().getId();
        } else {
            userId = 1;
        }
        MusicApi musicApi = RetrofitService.create(MusicApi.class);
        musicApi.addHistory(userId, musicId).enqueue(new Callback<CommonResult>() {
            @Override
            public void onResponse(@NonNull Call<CommonResult> call, @NonNull Response<CommonResult> response) {
                CommonResult result = response.body();
                if (result != null) {
                    if (result.getErrcode() == 0) {
                        if (boolCallback != null) {
                            boolCallback.onResult(true);
                        }
                    } else {
                        if (boolCallback != null) {
                            boolCallback.onResult(false);
                        }
                    }
                } else {
                    LogUtil.error("添加到播放历史失败：Result = null" + call.request().toString());
                    if (boolCallback != null) {
                        boolCallback.onResult(false);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResult> call, @NonNull Throwable t) {
                LogUtil.error("添加到播放历史失败：t=" + t.getMessage());
                if (boolCallback != null) {
                    boolCallback.onResult(false);
                }
            }
        });
    }


    /**
     * A false result covers a transport failure, a null body and a non-zero errcode alike, so
     * callers can't tell these cases apart.
     */
    public interface BoolCallback {
        void onResult(boolean success);
    }

    /**
     * In this class, onSongLists receives loadSongLists results, also when they are reached
     * through createSongList. onError is called only after a network failure.
     */
    public interface SongListCallback {
        void onError();

        void onSongLists(List<SongListData> songLists);
    }
}
