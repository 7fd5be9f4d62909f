/*
 * Holds the data for the music list screens. Most load methods ask MusicRepository for a
 * ListLiveBinding and push it into musicResult, songListResult or secondaryMusicResult. They then
 * replace musicList, songLists or playlistMusic, together with the shared requestState, with fresh
 * switchMap chains over that result. Because those fields are reassigned, callers must run a load
 * method before getMusicList(), getSongLists(), getPlaylistMusic() or getRequestState(); before
 * the first load these return an empty LiveData that holds no value. requestState follows
 * whichever of the three results was loaded last. Sources and sights are set from Retrofit
 * callbacks, and several add and remove calls toast and reload on success.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.data.local.AppSettings;
import app.music.network.MusicApi;
import app.music.network.MusicRepository;
import app.paging.list.ListLiveBinding;
import app.fragment2.ToastUtil;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.bean.playlist.SongListData;
import com.dorratec.dj.network.bean.sights.Sight;
import com.dorratec.dj.network.bean.src.Source;
import com.dorratec.dj.network.bean.src.SrcResult;
import com.dorratec.dj.network.factor.DataEntity;
import com.dorratec.dj.network.factor.DataRequestState;
import com.dorratec.dj.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 音乐列表视图模型 - 管理音乐列表、歌单、精选和音乐源数据，以及当前列表的请求状态
 */
public class MusicListViewModel2 extends AndroidViewModel {
    /** 音乐列表结果 LiveData - 包含列表数据和请求状态 */
    private final MutableLiveData<ListLiveBinding<MusicData>> musicResult = new MutableLiveData<>();
    
    /** 歌单列表结果 LiveData - 包含歌单数据和请求状态 */
    private final MutableLiveData<ListLiveBinding<SongListData>> songListResult = new MutableLiveData<>();
    
    /** 精选数据 LiveData */
    private final MutableLiveData<List<Sight>> sights = new MutableLiveData<>();
    
    /** 次级音乐列表结果 */
    private final MutableLiveData<ListLiveBinding<MusicData>> secondaryMusicResult = new MutableLiveData<>();
    
    /** 源列表 LiveData - 可用的音乐源列表 */
    private final MutableLiveData<List<Source>> sources = new MutableLiveData<>();
    
    /** 次级音乐列表数据 LiveData */
    private LiveData<List<MusicData>> playlistMusic = new MutableLiveData<>();
    
    /** 音乐列表 LiveData - 当前展示的音乐列表 */
    private LiveData<List<MusicData>> musicList = new MutableLiveData<>();
    
    /** 歌单列表 LiveData - 当前展示的歌单列表 */
    private LiveData<List<SongListData>> songLists = new MutableLiveData<>();
    
    /** 请求状态 LiveData - 当前列表请求的状态 */
    private LiveData<DataRequestState> requestState = new MutableLiveData<>();
    
    /** 源列表缓存 - 缓存已加载的源列表 */
    private List<Source> sourceList = new ArrayList<>();
    
    /** 当前音乐 LiveData - 当前选中的音乐 */
    public MutableLiveData<MusicData> currentMusic = new MutableLiveData<>();

    /**
     * Starts the source request at construction, so getSources() receives a value, fetched or
     * cached, without a separate call.
     */
    public MusicListViewModel2(@NonNull Application application) {
        super(application);
        loadSources();
    }
    /**
     * 音乐添加完成回调
     * 
     * @param shouldRefresh 是否刷新音乐列表
     * @param categoryId 分类ID
     * @param success 是否添加成功
     */
    private void onMusicAdded(boolean shouldRefresh, int categoryId, boolean success) {
        // A failed add shows nothing and leaves every list as it was.
        if (!success) return;
        
        ToastUtil.show(getApplication().getString(R.string.tip_added_success));
        
        // Reloads the same category so the added songs appear; an observer of an earlier musicList
        // chain still updates, because every chain watches the one musicResult.
        if (shouldRefresh) {
            musicResult.setValue(MusicRepository.getInstance().getMusicByCategory(categoryId));
            musicList = Transformations.switchMap(musicResult, PageListMapper.INSTANCE);
            requestState = Transformations.switchMap(musicResult, RefreshStateMapper.INSTANCE);
        }
    }
    /**
     * 删除完成回调 - 删除成功后提示并刷新列表
     * 
     * @param success 是否删除成功
     */
    private void onMusicDeleted(boolean success) {
        if (!success) return;
        
        ToastUtil.show(getApplication().getString(R.string.tip_delete_success));
        // After a successful delete, reloads the followed-music list and rebuilds both chains over
        // it.
        musicResult.setValue(MusicRepository.getInstance().getFollowedMusic());
        musicList = Transformations.switchMap(musicResult, DetailListMapper.INSTANCE);
        requestState = Transformations.switchMap(musicResult, BeanBFieldExtractorV.INSTANCE);
    }
    /**
     * 从歌单移除音乐完成回调
     * 
     * @param shouldRefresh 是否刷新音乐列表
     * @param categoryId 分类ID
     * @param success 是否移除成功
     */
    private void onMusicRemoved(boolean shouldRefresh, int categoryId, boolean success) {
        // Same flow as onMusicAdded, but with the delete toast.
        if (!success) return;
        
        ToastUtil.show(getApplication().getString(R.string.tip_delete_success));
        
        if (shouldRefresh) {
            musicResult.setValue(MusicRepository.getInstance().getMusicByCategory(categoryId));
            musicList = Transformations.switchMap(musicResult, ItemDataMapper.INSTANCE);
            requestState = Transformations.switchMap(musicResult, BeanBFieldExtractorZ.INSTANCE);
        }
    }
    /**
     * 歌单操作完成后刷新歌单列表
     * 
     * @param success 操作结果（未使用）
     */
    private void onSongListLoaded(boolean success) {
        // Runs whatever the success flag is, so a failed submission still reloads song lists;
        // requestState now tracks songListResult instead of musicResult.
        songListResult.setValue(MusicRepository.getInstance().getSongLists());
        songLists = Transformations.switchMap(songListResult, BeanAFieldExtractorP.INSTANCE);
        requestState = Transformations.switchMap(songListResult, BeanBFieldExtractorK.INSTANCE);
    }

    /**
     * 刷新音乐列表
     */
    public void refreshMusicList() {
        musicResult.setValue(MusicRepository.getInstance().getLatestMusic());
        musicList = Transformations.switchMap(musicResult, BeanAFieldExtractorAA.INSTANCE);
        requestState = Transformations.switchMap(musicResult, StateOfResultMapper.INSTANCE);
    }
    /**
     * 根据ID列表加载音乐
     * 
     * @param ids 音乐ID列表
     */
    public void loadMusicByIds(int[] ids) {
        musicResult.setValue(MusicRepository.getInstance().getRecommendByIds(ids));
        musicList = Transformations.switchMap(musicResult, ListOfResultMapper.INSTANCE);
        requestState = Transformations.switchMap(musicResult, BeanBFieldExtractorW.INSTANCE);
    }
    /**
     * 加载精选数据
     */
    public void loadSights() {
        MusicRepository.getInstance().loadSights(new Callback<DataEntity<Sight>>(){
            @Override
            public void onFailure(@NonNull Call<DataEntity<Sight>> call, @NonNull Throwable t) {
                // Failure is only logged; sights keeps its previous value.
                LogUtil.error("获取失败：onFailure：Throwable=" + t.getMessage());
            }
            @Override
            public void onResponse(@NonNull Call<DataEntity<Sight>> call, @NonNull Response<DataEntity<Sight>> response) {
                DataEntity<Sight> body = response.body();
                // A null body, as Retrofit gives for a non-2xx reply, leaves sights unchanged.
                if (body != null) {
                    getSightsLive(MusicListViewModel2.this).setValue(body.data);
                }
            }
        });
    }
    /**
     * 刷新歌单列表
     */
    public void refreshSongLists() {
        songListResult.setValue(MusicRepository.getInstance().getSongLists());
        songLists = Transformations.switchMap(songListResult, BeanAFieldExtractorX.INSTANCE);
        requestState = Transformations.switchMap(songListResult, DetailStateMapper.INSTANCE);
    }
    /**
     * 加载音乐源列表
     * 
     * 说明：
     * - 如果网络请求失败，返回缓存的源列表
     * - 标记当前选中的源
     */
    public void loadSources() {
        MusicApi.INSTANCE.getSource().enqueue(new Callback<SrcResult>() {
            @Override
            public void onFailure(@NonNull Call<SrcResult> call, @NonNull Throwable t) {
                // On network failure the cached list is published: empty on the first load,
                // otherwise the last successful result.
                getSourcesLive(MusicListViewModel2.this).setValue(getSourceList(MusicListViewModel2.this));
            }

            @Override
            public void onResponse(@NonNull Call<SrcResult> call, @NonNull Response<SrcResult> response) {
                SrcResult body = response.body();
                // Only a body carrying data replaces the cache; otherwise the old cache is
                // published below.
                if (body != null && body.getData() != null) {
                    setSourceList(MusicListViewModel2.this, body.getData());
                    int sourceId = AppSettings.getInstance().getSourceId();
                    // Marks every source whose id equals the saved sourceId: with saved id 3 and
                    // ids [1, 3, 5] only the second is selected, and none is selected if no id
                    // matches.
                    for (int i = 0 ;i < getSourceList(MusicListViewModel2.this).size(); i++) {
                        Source source = (Source) getSourceList(MusicListViewModel2.this).get(i);
                        source.setSelected(sourceId == source.getId());
                        // Writes back the same object, so the list keeps its order and size.
                        getSourceList(MusicListViewModel2.this).set(i, source);
                    }
                }
                // Runs on both branches, so observers also get a value when the reply has no data.
                getSourcesLive(MusicListViewModel2.this).setValue(getSourceList(MusicListViewModel2.this));
            }
        });
    }

    /**
     * 重新加载音乐列表
     */
    public void reloadMusic() {
        musicResult.setValue(MusicRepository.getInstance().getSightMusic());
        musicList = Transformations.switchMap(musicResult, BeanAFieldExtractorR.INSTANCE);
        requestState = Transformations.switchMap(musicResult, SecondaryFieldFunction.INSTANCE);
    }
    /**
     * 按范围加载音乐
     * 
     * @param offset 偏移量
     * @param limit 加载数量
     */
    public void loadMusicRange(int offset, int limit) {
        musicResult.setValue(MusicRepository.getInstance().getMusicByFilter(offset, limit));
        musicList = Transformations.switchMap(musicResult, PageDataMapper2.INSTANCE);
        requestState = Transformations.switchMap(musicResult, BeanBFieldExtractorT.INSTANCE);
    }
    /**
     * 执行主音乐列表的 loadMoreAction
     */
    public void retryMusicAdd() {
        // Runs the main binding's loadMoreAction; does nothing before any load or when the binding
        // has no such action.
        if (musicResult.getValue() != null && musicResult.getValue().loadMoreAction != null) {
            musicResult.getValue().loadMoreAction.run();
        }
    }
    /**
     * 执行次级音乐列表的 loadMoreAction
     */
    public void retryMusicRemove() {
        // Same as retryMusicAdd, but for the binding that loadMusicByType put into
        // secondaryMusicResult.
        ListLiveBinding<MusicData> value = secondaryMusicResult.getValue();
        if (value != null && value.loadMoreAction != null) {
            value.loadMoreAction.run();
        }
    }
    /**
     * 搜索音乐
     * 
     * @param keyword 搜索关键词
     */
    public void searchMusic(String keyword) {
        musicResult.setValue(MusicRepository.getInstance().getMusicByKeyword(keyword));
        musicList = Transformations.switchMap(musicResult, BeanAFieldExtractorZ.INSTANCE);
        requestState = Transformations.switchMap(musicResult, ListStatusMapper.INSTANCE);
    }
    /**
     * 设置当前选中的音乐
     * 
     * @param music 音乐数据
     */
    public void setCurrentMusic(MusicData music) {
        // postValue applies the value later on the main thread, so getCurrentMusic() called right
        // after this may still return the previous music.
        currentMusic.postValue(music);
    }
    /**
     * 添加音乐到列表
     * 
     * @param categoryId 目标分类ID
     * @param musicIds 要添加的音乐ID数组
     * @param callback 完成回调
     */
    public void addMusicToList(int categoryId, int[] musicIds, MusicRepository.BoolCallback callback) {
        // The caller's callback goes to the repository unchanged; unlike addMusicAndNotify, no
        // toast and no reload happen here.
        MusicRepository.getInstance().addSongsToList(categoryId, musicIds, callback);
    }
    /**
     * 添加音乐到分类，成功后提示
     * 
     * @param categoryId 目标分类ID
     * @param scoreIds 要添加的音乐ID数组
     * @param shouldRefresh 是否自动刷新列表
     */
    public void addMusicAndNotify(int categoryId, int[] scoreIds, boolean shouldRefresh) {
        // Wraps the result so that onMusicAdded can show the toast and, if asked, reload
        // categoryId.
        MusicRepository.getInstance().addSongsToList(categoryId, scoreIds, updateSuccess -> 
            onMusicAdded(shouldRefresh, categoryId, updateSuccess));
    }
    /**
     * 添加到喜欢列表
     * 
     * @param songListIds ID列表
     * @param callback 完成回调
     */
    public void addSongsToPlaylist(int[] songListIds, MusicRepository.BoolCallback callback) {
        MusicRepository.getInstance().addToLoved(songListIds, callback);
    }
    /**
     * 创建新的歌单
     * 
     * @param name 歌单名称
     */
    public void createSongList(String name) {
        // Passes 0 as the first argument. On success, the lists handed to onSongLists are not
        // used; the song lists are fetched again instead.
        MusicRepository.getInstance().createSongList(0, name, new MusicRepository.SongListCallback() {
            @Override
            public void onSongLists(List<SongListData> songLists) {
                // Uses the static accessors from inside the anonymous callback; afterwards
                // requestState tracks songListResult.
                getSongListsLive(MusicListViewModel2.this).setValue(MusicRepository.getInstance().getSongLists());
                setSongLists(MusicListViewModel2.this, Transformations.switchMap(getSongListsLive(MusicListViewModel2.this), BeanAFieldExtractorW.INSTANCE));
                setRequestState(MusicListViewModel2.this, Transformations.switchMap(getSongListsLive(MusicListViewModel2.this), BeanBFieldExtractorY.INSTANCE));
            }

            @Override
            public void onError() {
                LogUtil.error("创建失败");
            }
        });
    }
    /**
     * 删除音乐，成功后提示并刷新列表
     * 
     * @param loveIds 要删除的ID数组
     */
    public void deleteSongs(int[] loveIds) {
        // On success, onMusicDeleted toasts and reloads the followed music.
        MusicRepository.getInstance().removeFromHistory(loveIds, deleteSuccess -> onMusicDeleted(deleteSuccess));
    }
    /**
     * 从歌单移除音乐，成功后提示
     * 
     * @param categoryId 目标分类ID
     * @param songIds 要移除的音乐ID数组
     * @param shouldRefresh 是否自动刷新列表
     */
    public void deleteMusicAndNotify(int categoryId, int[] songIds, boolean shouldRefresh) {
        // Wraps the result so that onMusicRemoved can show the toast and, if asked, reload
        // categoryId.
        MusicRepository.getInstance().removeFromSongList(categoryId, songIds, deleteSuccess -> 
            onMusicRemoved(shouldRefresh, categoryId, deleteSuccess));
    }
    /**
     * 从喜欢列表移除
     * 
     * @param songListIds ID列表
     * @param callback 完成回调
     */
    public void removeMusic(int[] songListIds, MusicRepository.BoolCallback callback) {
        MusicRepository.getInstance().removeFromLoved(songListIds, callback);
    }
    /**
     * 按ID提交歌曲，完成后刷新歌单列表
     * 
     * @param songIds 歌曲ID列表
     */
    public void loadSongListMusic(int[] songIds) {
        // Whatever the outcome, onSongListLoaded reloads the song lists.
        MusicRepository.getInstance().addSongsByIds(songIds, loadSuccess -> onSongListLoaded(loadSuccess));
    }
    /**
     * 获取当前选中的音乐
     * 
     * @return 当前音乐
     */
    public MusicData getCurrentMusic() {
        return currentMusic.getValue();
    }
    /**
     * 查询音乐状态
     * 
     * @param musicId 音乐ID
     * @param callback 完成回调
     */
    public void updateMusicId(long musicId, MusicRepository.BoolCallback callback) {
        // Asks the repository whether musicId is loved; the answer arrives in callback.
        MusicRepository.getInstance().checkIsLoved(musicId, callback);
    }
    /**
     * 加载热门音乐
     */
    public void loadRecentMusic() {
        musicResult.setValue(MusicRepository.getInstance().getHotMusic());
        musicList = Transformations.switchMap(musicResult, SelectedDataMapper.INSTANCE);
        requestState = Transformations.switchMap(musicResult, BeanBFieldExtractorU.INSTANCE);
    }
    /**
     * 获取音乐列表
     * 
     * @return 音乐列表 LiveData
     */
    public LiveData<List<MusicData>> getMusicList() {
        return musicList;
    }
    /**
     * 加载关注的音乐
     */
    public void loadLocalMusic() {
        musicResult.setValue(MusicRepository.getInstance().getFollowedMusic());
        musicList = Transformations.switchMap(musicResult, DetailListMapper.INSTANCE);
        requestState = Transformations.switchMap(musicResult, BeanBFieldExtractorL.INSTANCE);
    }
    /**
     * 获取请求状态
     * 
     * @return 请求状态 LiveData
     */
    public LiveData<DataRequestState> getRequestState() {
        return requestState;
    }
    /**
     * 加载热门音乐到次级列表
     * 
     * @param type 音乐类型（未使用）
     */
    public void loadMusicByType(int type) {
        // type is not read; the hot-music binding goes to secondaryMusicResult, and requestState
        // switches to follow it instead of the main list.
        secondaryMusicResult.setValue(MusicRepository.getInstance().getHotMusic());
        playlistMusic = Transformations.switchMap(secondaryMusicResult, BeanAFieldExtractorO.INSTANCE);
        requestState = Transformations.switchMap(secondaryMusicResult, BeanBFieldExtractorS.INSTANCE);
    }
    /**
     * 获取次级音乐列表
     * 
     * @return 次级音乐列表 LiveData
     */
    public LiveData<List<MusicData>> getPlaylistMusic() {
        return playlistMusic;
    }
    /**
     * 加载默认音乐列表
     */
    public void loadFavoriteMusic() {
        musicResult.setValue(MusicRepository.getInstance().getDefaultMusic());
        musicList = Transformations.switchMap(musicResult, PageDataMapper.INSTANCE);
        requestState = Transformations.switchMap(musicResult, ItemStateMapper.INSTANCE);
    }
    /**
     * 加载分类，结果通过回调返回
     * 
     * @param listener 回调
     */
    public void setPlayListener(MusicRepository.RuleListCallback listener) {
        // Loads categories from the repository and delivers them to listener.
        MusicRepository.getInstance().loadCategories(listener);
    }
    /**
     * 加载本地音乐
     */
    public void loadDownloadedMusic() {
        // Local music needs the Application context, which this AndroidViewModel provides.
        musicResult.setValue(MusicRepository.getInstance().getLocalMusic(getApplication()));
        musicList = Transformations.switchMap(musicResult, CurrentDataMapper.INSTANCE);
        requestState = Transformations.switchMap(musicResult, SearchStateMapper.INSTANCE);
    }
    /**
     * 获取精选列表
     * 
     * @return 精选列表 LiveData
     */
    public LiveData<List<Sight>> getSights() {
        return sights;
    }
    /**
     * 执行主音乐列表的 retryAction
     */
    public void retryPlaylistAdd() {
        // Unlike retryMusicAdd, this runs the main binding's refreshAction, not its
        // loadMoreAction.
        ListLiveBinding<MusicData> value = musicResult.getValue();
        if (value != null && value.refreshAction != null) {
            value.refreshAction.run();
        }
    }
    /**
     * 获取歌单列表
     * 
     * @return 歌单列表 LiveData
     */
    public LiveData<List<SongListData>> getSongLists() {
        return songLists;
    }
    /**
     * 执行次级音乐列表的 retryAction
     */
    public void loadRecommendedMusic() {
        // Runs refreshAction of the secondary binding filled by loadMusicByType; does nothing
        // before that call.
        ListLiveBinding<MusicData> value = secondaryMusicResult.getValue();
        if (value != null && value.refreshAction != null) {
            value.refreshAction.run();
        }
    }
    /**
     * 获取源列表
     * 
     * @return 源列表 LiveData
     */
    public MutableLiveData<List<Source>> getSources() {
        return sources;
    }
    /**
     * 按分类加载音乐
     * 
     * @param categoryId 分类ID
     */
    public void loadMusicByCategory(int categoryId) {
        musicResult.setValue(MusicRepository.getInstance().getMusicByCategory(categoryId));
        musicList = Transformations.switchMap(musicResult, BeanAFieldExtractorY.INSTANCE);
        requestState = Transformations.switchMap(musicResult, BeanBFieldExtractorM.INSTANCE);
    }
    /**
     * 加载用户音乐
     */
    public void loadHistoryMusic() {
        musicResult.setValue(MusicRepository.getInstance().getUserMusic());
        musicList = Transformations.switchMap(musicResult, BeanAFieldExtractorU.INSTANCE);
        requestState = Transformations.switchMap(musicResult, PrimaryFieldFunction.INSTANCE);
    }
    /**
     * 加载热门精选音乐
     */
    public void loadHotMusic() {
        musicResult.setValue(MusicRepository.getInstance().getHotSightMusic());
        musicList = Transformations.switchMap(musicResult, BeanAFieldExtractorV.INSTANCE);
        requestState = Transformations.switchMap(musicResult, BeanBFieldExtractorX.INSTANCE);
    }
    /**
     * 以下静态方法从 ListLiveBinding 中取出列表数据或请求状态
     */
    public static LiveData getMusicResultData(ListLiveBinding result) {
        // Each getXData/getXState pair in this class reads the same data or state field of the
        // binding; the pairs differ only in name.
        return result.data;
    }
    public static LiveData getMusicResultState(ListLiveBinding result) {
        return result.state;
    }
    public static LiveData getBuiltinData(ListLiveBinding result) {
        return result.data;
    }
    public static LiveData getBuiltinState(ListLiveBinding result) {
        return result.state;
    }
    public static LiveData getCategoryData(ListLiveBinding result) {
        return result.data;
    }
    public static LiveData getCategoryState(ListLiveBinding result) {
        return result.state;
    }
    public static LiveData getRandomData(ListLiveBinding result) {
        return result.data;
    }
    public static LiveData getRandomState(ListLiveBinding result) {
        return result.state;
    }
    public static LiveData getRecentData(ListLiveBinding result) {
        return result.data;
    }
    public static LiveData getRecentState(ListLiveBinding result) {
        return result.state;
    }
    public static LiveData getLocalData(ListLiveBinding result) {
        return result.data;
    }
    public static LiveData getLocalState(ListLiveBinding result) {
        return result.state;
    }
    /**
     * 设置请求状态
     */
    public static LiveData setRequestState(MusicListViewModel2 viewModel, LiveData liveData) {
        // Assigns and returns the new LiveData, which lets createSongList's callback replace
        // requestState.
        return viewModel.requestState = liveData;
    }
    public static LiveData getKeywordData(ListLiveBinding result) {
        return result.data;
    }
    public static LiveData getKeywordState(ListLiveBinding result) {
        return result.state;
    }
    public static LiveData getSongListData(ListLiveBinding result) {
        return result.data;
    }
    public static LiveData getSongListState(ListLiveBinding result) {
        return result.state;
    }
    /**
     * 设置歌单列表 LiveData
     */
    public static LiveData setSongLists(MusicListViewModel2 viewModel, LiveData liveData) {
        // Same assign-and-return pattern as setRequestState, used for songLists.
        return viewModel.songLists = liveData;
    }
    /**
     * 获取歌单列表结果 LiveData
     */
    public static MutableLiveData getSongListsLive(MusicListViewModel2 viewModel) {
        return viewModel.songListResult;
    }
    public static LiveData getDefaultData(ListLiveBinding result) {
        return result.data;
    }
    public static LiveData getDefaultState(ListLiveBinding result) {
        return result.state;
    }
    public static LiveData getSightData(ListLiveBinding result) {
        return result.data;
    }
    public static LiveData getSightState(ListLiveBinding result) {
        return result.state;
    }
    /**
     * 获取精选列表 LiveData
     */
    public static MutableLiveData getSightsLive(MusicListViewModel2 viewModel) {
        // Returns a raw MutableLiveData, so a caller's setValue is not checked against
        // List<Sight>.
        return viewModel.sights;
    }
    /**
     * 获取源列表 LiveData
     */
    public static MutableLiveData getSourcesLive(MusicListViewModel2 viewModel) {
        return viewModel.sources;
    }
    public static LiveData getRecommendData(ListLiveBinding result) {
        return result.data;
    }
    public static LiveData getRecommendState(ListLiveBinding result) {
        return result.state;
    }
    public static LiveData getSearchData(ListLiveBinding result) {
        return result.data;
    }
    public static LiveData getSearchState(ListLiveBinding result) {
        return result.state;
    }
    public static LiveData getQueryData(ListLiveBinding result) {
        return result.data;
    }
    public static LiveData getQueryState(ListLiveBinding result) {
        return result.state;
    }
    public static LiveData getLoadedData(ListLiveBinding result) {
        return result.data;
    }
    public static LiveData getLoadedState(ListLiveBinding result) {
        return result.state;
    }
    public static LiveData getPlaylistData(ListLiveBinding result) {
        return result.data;
    }
    public static LiveData getPlaylistState(ListLiveBinding result) {
        return result.state;
    }
    /**
     * 获取源列表缓存
     */
    public static List getSourceList(MusicListViewModel2 viewModel) {
        // Returns the cache object itself, so loadSources edits it in place.
        return viewModel.sourceList;
    }
    public static List setSourceList(MusicListViewModel2 viewModel, List list) {
        // Replaces the cache reference with the response's own list.
        return viewModel.sourceList = list;
    }
    public static LiveData getDeletedData(ListLiveBinding result) {
        return result.data;
    }
    public static LiveData getDeletedState(ListLiveBinding result) {
        return result.state;
    }
    public static LiveData getAddedData(ListLiveBinding result) {
        return result.data;
    }
    public static LiveData getAddedState(ListLiveBinding result) {
        return result.state;
    }
    public static LiveData getRemovedData(ListLiveBinding result) {
        return result.data;
    }
    public static LiveData getRemovedState(ListLiveBinding result) {
        return result.state;
    }

}
