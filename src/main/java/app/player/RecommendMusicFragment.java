/*
 * Shows a vertically snapping list of MusicData tracks and keeps it in step with the shared
 * MusicPlayer instance. List data comes from the activity-scoped MusicListViewModel2. onListLoaded
 * copies it into musicList, hands it to the player, selects index 0 and starts a scroll-to-top
 * retry loop. Snapping to another row calls onItemSelected, which asks the player to play that
 * position and moves the cursor. Player callbacks return through playbackListener, which either
 * updates dialogs on the UI thread or posts messages to PlaybackHandler to step forward, step back
 * or refresh the current row. currentIndex and currentMusic form one shared cursor that the
 * listeners, the handler and the row refreshes all read, so they are always changed together.
 */
package app.player;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.parse.IntParser;
import app.image.NetworkUtil;
import app.image.ResourceUtils;
import app.music.network.BarrageRepository;
import app.music.network.MusicRepository;
import app.popup.HotSetPopup;
import app.fragment2.ToastUtil;
import app.viewmodel.MusicListViewModel2;
import app.viewmodel.MusicPlayer;
import app.comment.CommentDialogFragment;
import app.data.local.AppSettings;
import app.dialog2.CommunityMoreDialog;
import app.dialog2.GotoLoginDialog;
import app.dialog2.LoadingDialog;
import app.dialog2.SightSelectDialog;
import app.library.BaseStateAdapter;
import app.library.RecommendMusicAdapter;

import com.dorratec.dj.MainActivity;
import com.dorratec.dj.R;
import com.dorratec.dj.adapter.RecommendLayoutManager;
import com.dorratec.dj.djHall.play.PlayActivity;
import com.dorratec.dj.me.account.WebLoginActivity;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.factor.DataRequestState;
import com.dorratec.dj.util.LogUtil;
import com.dorratec.dj.view_model.InteractionViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RecommendMusicFragment extends BaseListFragment<MusicData> {
    private MainActivity activity;
    private MusicListViewModel2 listViewModel;
    private InteractionViewModel interactionModel;
    private MusicPlayer playerManager;
    /**
     * Position of the selected track in musicList. It also serves as the adapter position for row
     * refreshes, so musicList and the adapter's list must share the same order.
     */
    private int currentIndex;
    private MusicData currentMusic;
    private RecommendMusicAdapter musicAdapter;
    private RecommendLayoutManager layoutManager;
    private LoadingDialog loadingDialog;
    /**
     * Last confirmed SightSelectDialog id, seeded in onCreate from AppSettings. A confirm that
     * repeats this id does not reload anything.
     */
    private int savedPosition;
    private PlaybackHandler handler;
    /**
     * Local copy of the last non-empty list. PlaybackHandler indexes into it directly when it
     * steps forward or back.
     */
    private final List<MusicData> musicList = new ArrayList<>();
    /**
     * Rows match by id and compare contents with equals. Because getChangePayload is not
     * overridden here, the inherited implementation returns null, so every notifyItemChanged call
     * in this class that passes it sends a null payload.
     */
    private final DiffUtil.ItemCallback<MusicData> diffCallback = new DiffUtil.ItemCallback<MusicData>() {
        @Override
        public boolean areItemsTheSame(@NonNull MusicData a, @NonNull MusicData b) {
            return a.getId() == b.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull MusicData a, @NonNull MusicData b) {
            return a.equals(b);
        }
    };
    private final RecommendMusicAdapter.Listener itemListener = new RecommendMusicAdapter.Listener() {
        private void applyHotValue(int value) {
            AppSettings.getInstance().setHotValue(value);
            listViewModel.loadHotMusic();
        }

        // previousCount is read before the async request starts, so on success the new count is
        // based on that snapshot. For example, 5 becomes 6 even if the item changed while the
        // request was running. A failed request leaves the item untouched.
        private void onLoveAdded(MusicData item, int previousCount, int position, boolean success) {
            if (success) {
                item.setLoved(true);
                item.setLovecnt(previousCount + 1);
                musicAdapter.notifyItemChanged(position, diffCallback.getChangePayload(currentMusic, item));
            }
        }

        // The count never drops below zero. With previousCount 0 the loved flag is cleared, but
        // the count stays the same and the row is not refreshed.
        private void onLoveRemoved(MusicData item, int previousCount, int position, boolean success) {
            if (success) {
                item.setLoved(false);
                if (previousCount > 0) {
                    item.setLovecnt(previousCount - 1);
                    if (currentMusic != null) {
                        musicAdapter.notifyItemChanged(position, diffCallback.getChangePayload(currentMusic, item));
                    }
                }
            }
        }

        private void openLogin() {
            startActivity(new Intent(getContext(), WebLoginActivity.class));
        }

        // Refreshes the row after the more-actions dialog closes. Nothing happens when no track
        // has been selected yet.
        private void updateItem(int position, MusicData item, MusicData data) {
            if (currentMusic != null) {
                musicAdapter.notifyItemChanged(position, diffCallback.getChangePayload(currentMusic, item));
            }
        }

        @Override
        public void onHotClick(View view) {
            if (!NetworkUtil.isConnected(requireContext())) {
                ToastUtil.show(ResourceUtils.getString(requireContext(), R.string.net_error));
                return;
            }
            // The popup starts at the stored hot value. Picking a value saves it and reloads the
            // hot list through applyHotValue.
            int currentValue = AppSettings.getInstance().getHotValue();
            HotSetPopup popupWindow = new HotSetPopup(requireContext(), currentValue, value -> applyHotValue(value));
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT in both directions. The -450 y offset
            // lifts the popup 450 px above the anchor's bottom edge.
            popupWindow.setSize(-2, -2);
            popupWindow.showAsDropDown(view, 0, -450);
        }

        @Override
        public void onLyricClick() {
            activity.showMainTab();
        }

        @Override
        public void onCommentClick(int musicId, MusicData item) {
            if (NetworkUtil.isConnected(requireContext())) {
                // The comment count and the barrage music id are set before the dialog is shown,
                // so the dialog can read them when it opens.
                interactionModel.setCommentCount(item.getCommentcnt());
                BarrageRepository.getInstance().setMusicId(item.getId());
                CommentDialogFragment dialog = CommentDialogFragment.newInstance();
                dialog.show(getChildFragmentManager(), CommentDialogFragment.class.getName());
            } else {
                ToastUtil.show(ResourceUtils.getString(requireContext(), R.string.net_error));
            }
        }

        @Override
        public void onCollectClick(int musicId, MusicData item, boolean loved) {
            // musicId is passed on as the adapter position of the row to refresh once the async
            // love call answers.
            int[] ids = {item.getId()};
            int previousCount = item.getLovecnt();
            if (loved) {
                MusicRepository.getInstance().addToLoved(ids, success -> onLoveAdded(item, previousCount, musicId, success));
            } else {
                MusicRepository.getInstance().removeFromLoved(ids, success -> onLoveRemoved(item, previousCount, musicId, success));
            }
        }

        @Override
        public void onMoreClick(int musicId, MusicData item) {
            CommunityMoreDialog dialog = new CommunityMoreDialog(item, musicId, menuListener);
            dialog.show(getChildFragmentManager(), null);
            dialog.setDismissCallback(data -> updateItem(musicId, item, data));
        }

        @Override
        @RequiresApi(api = 29)
        public void onPlayStateChange(boolean isPlaying) {
            // Passes the inverse of the reported state to the player and posts the loading flag as
            // true when playback is being started. Step 2 shows the guide only when pausing.
            playerManager.togglePlay(!isPlaying);
            interactionModel.isLoading.postValue(!isPlaying);
            if (isPlaying && AppSettings.getInstance().getStep() == 2) {
                activity.showGuide();
            }
            activity.setSeekBarStyle(!isPlaying);
        }

        @Override
        public void onDjClick(int musicId, MusicData item) {
            Intent intent = new Intent(activity, PlayActivity.class);
            Bundle bundle = new Bundle();
            // The parcelable sits under "music" inside a Bundle, which is itself stored under the
            // "music" extra. The receiver has to read the bundle first.
            bundle.putParcelable("music", item);
            intent.putExtra("music", bundle);
            requireActivity().startActivity(intent);
        }

        @Override
        public void onNotLoggedIn() {
            new GotoLoginDialog(() -> openLogin()).show(getChildFragmentManager(), null);
        }
    };

    /**
     * Indices at or past the list size are ignored. The loved check answers asynchronously and
     * refreshes whatever currentIndex holds at that moment, which can differ from index if the
     * cursor moved in between.
     */
    private void loadMusicAt(int index) {
        if (musicList.size() > index) {
            currentMusic = musicList.get(index);
            currentIndex = index;
            listViewModel.setCurrentMusic(currentMusic);
            MusicRepository.getInstance().checkIsLoved(currentMusic.getId(), isLoved -> {
                currentMusic.setLoved(isLoved);
                musicAdapter.notifyItemChanged(currentIndex);
            });
        }
    }

    @Override
    public void setupEmptyView() {
        setCanRetry(true);
    }

    @Override
    public void onInitViewModel() {
        // Assumes the host is MainActivity; any other host throws ClassCastException. The
        // observers below are tied to the fragment lifecycle, not the view lifecycle.
        activity = (MainActivity) requireActivity();
        listViewModel = new ViewModelProvider(requireActivity()).get(MusicListViewModel2.class);
        interactionModel = new ViewModelProvider(requireActivity()).get(InteractionViewModel.class);
        playerManager = MusicPlayer.getInstance();
        playerManager.getPlayingState().observe(this, this::onPlayStateChanged);
        // musicAdapter is dereferenced here when a value arrives, so createAdapter must already
        // have run by then.
        interactionModel.commentCount.observe(this, count -> musicAdapter.setCommentCount(IntParser.unboxIntOrZero(count)));
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public void onNetConnected() {
        listViewModel.loadFavoriteMusic();
    }

    @Override
    public void loadMore() {
        listViewModel.retryPlaylistAdd();
    }

    /**
     * Empty lists are ignored and the previous musicList is kept. The player gets the list before
     * the local copy is replaced. The cursor is then reset to 0, and 200 ms later the handler
     * starts forcing the first row to the top.
     */
    private void onListLoaded(List<MusicData> list) {
        if (list.size() > 0 && playerManager != null) {
            playerManager.updateList(list);
            musicList.clear();
            musicList.addAll(list);
            loadMusicAt(0);
            handler.sendEmptyMessageDelayed(PlaybackHandler.ITEMS_ADDED, 200);
        }
    }

    /**
     * Under step 1 the guide follows playback: it is shown while playing and closed while paused.
     */
    private void onPlayStateChanged(Boolean isPlaying) {
        int step = AppSettings.getInstance().getStep();
        if (step == 1) {
            if (isPlaying) {
                activity.showGuide();
            } else {
                activity.closeGuide();
            }
        }
        MusicData current = playerManager.getCurrentMusic().getMusic();
        if (current != null) {
            // Play state is stored as 1 while playing and 2 otherwise.
            current.setPlayState(!isPlaying ? 2 : 1);
            // RecyclerView throws IllegalStateException if notifyItemChanged runs during a layout
            // pass, so the refresh is skipped then.
            if (currentMusic != null && !binding.recyclerView.isComputingLayout()) {
                musicAdapter.notifyItemChanged(currentIndex, diffCallback.getChangePayload(currentMusic, current));
            }
        }
    }

    private void onCommentCountChanged(Integer count) {
        musicAdapter.setCommentCount(IntParser.unboxIntOrZero(count));
    }

    /**
     * Snapping back onto the current row does nothing, so the track does not restart.
     */
    private void onItemSelected(int position, boolean coverVisible) {
        if (currentIndex == position) {
            return;
        }
        if (position < musicList.size()) {
            // The direction flag is worked out before loadMusicAt moves the cursor. For example,
            // with currentIndex 3 a snap to 2 passes true and a snap to 5 passes false.
            playerManager.playTrack(position, position < currentIndex, false);
            loadMusicAt(position);
            int step = AppSettings.getInstance().getStep();
            // Under step 0 the guide closes unless a loading dialog exists and is still visible.
            if (step == 0) {
                if (loadingDialog != null) {
                    if (loadingDialog.isHidden()) {
                        activity.closeGuide();
                    }
                } else {
                    activity.closeGuide();
                }
            }
        }
    }

    /**
     * Seeks the player to the given fraction and then calls togglePlay(false). Nothing happens
     * before onInitViewModel has set playerManager.
     */
    public void setVolumeLevel(float level) {
        if (playerManager != null) {
            playerManager.seekPercent(level);
            playerManager.togglePlay(false);
        }
    }

    @Override
    public void onNetDisconnected() {
        listViewModel.retryMusicAdd();
    }

    private void onSelectionChanged(SightSelectDialog dialog) {
        // -1 means nothing was chosen. Either that or an unchanged id skips the reload.
        if (dialog.getSelectedId() == -1 || dialog.getSelectedId() == savedPosition) {
            return;
        }
        savedPosition = dialog.getSelectedId();
        listViewModel.loadHotMusic();
    }

    /**
     * Requires a selected track, because currentMusic is dereferenced without a null check.
     */
    private void setCurrentLoved(boolean loved) {
        currentMusic.setLoved(loved);
        musicAdapter.notifyItemChanged(currentIndex);
    }

    public void setEditMode(boolean enabled) {
        musicAdapter.setEnabled(enabled);
    }

    @Override
    public BaseStateAdapter<MusicData> createAdapter() {
        // The adapter is kept in a field because the listeners and the handler refresh rows
        // through it.
        musicAdapter = new RecommendMusicAdapter(getContext(), diffCallback, itemListener);
        return musicAdapter;
    }

    public void showTimerDialog() {
        if (!NetworkUtil.isConnected(requireContext())) {
            ToastUtil.show(ResourceUtils.getString(requireContext(), R.string.net_error));
            return;
        }
        SightSelectDialog dialog = new SightSelectDialog();
        dialog.show(getChildFragmentManager(), null);
        dialog.setConfirmCallback(() -> onSelectionChanged(dialog));
    }

    @Override
    public LiveData<List<MusicData>> getItems() {
        // Each call adds another onListLoaded observer bound to the view lifecycle, and returns
        // the same LiveData to the base class.
        listViewModel.getMusicList().observe(getViewLifecycleOwner(), this::onListLoaded);
        return listViewModel.getMusicList();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        layoutManager = new RecommendLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        // Snap events drive track selection through layoutListener.
        layoutManager.setSnapListener(layoutListener);
        return layoutManager;
    }

    @Override
    public LiveData<DataRequestState> getRequestStateLiveData() {
        return listViewModel.getRequestState();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler runs on the main looper, so player callbacks that post to it touch views on
        // the UI thread.
        handler = new PlaybackHandler(requireActivity().getMainLooper(), this);
        savedPosition = AppSettings.getInstance().getSightTempleList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing all callbacks and messages also stops the ITEMS_ADDED retry loop, which would
        // otherwise keep rescheduling itself.
        playerManager.release();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerManager != null) {
            // The listener is set again on every resume.
            playerManager.setListener(playbackListener);
        }
    }

    private final MusicPlayer.PlayerListener playbackListener = new MusicPlayer.PlayerListener() {
        private void handleDownloadFailed() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            activity.closeGuide();
            LogUtil.error("downloadFailed");
            if (!NetworkUtil.isConnected(activity)) {
                // When offline, a failed download triggers loadMore, which calls retryPlaylistAdd
                // on the view model.
                loadMore();
            }
        }

        private void dismissDownloadDialog() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            if (AppSettings.getInstance().getStep() == 0) {
                activity.showGuide();
            }
        }

        // Creates the dialog lazily on the first progress event and drops it once progress reaches
        // 100. For example, 40 shows it, 100 dismisses it, and a later event creates a fresh
        // dialog.
        private void updateDownloadProgress(int progress) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(true);
                loadingDialog.show(activity.getSupportFragmentManager(), null);
            }
            loadingDialog.updateProgress(progress);
            if (progress >= 100 && loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }

        private void showLoadingDialog() {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(true);
                loadingDialog.show(activity.getSupportFragmentManager(), null);
            }
        }

        @Override
        public void onDownloadStart() {
            // Vertical scrolling is turned off while a download runs so the user cannot snap away.
            // onDownloadFinished and onDownloadFailed turn it back on. Dialog work is moved onto
            // the UI thread with runOnUiThread.
            layoutManager.setVerticalScrollEnabled(false);
            activity.runOnUiThread(() -> showLoadingDialog());
        }

        @Override
        public void onDownloadFinished() {
            layoutManager.setVerticalScrollEnabled(true);
            activity.runOnUiThread(() -> dismissDownloadDialog());
        }

        @Override
        public void onVolumeChanged(float volume) {
            // The float is boxed into msg.obj, and the handler casts it back to float.
            Message msg = new Message();
            msg.what = PlaybackHandler.VOLUME_CHANGED;
            msg.obj = volume;
            handler.sendMessage(msg);
        }

        @Override
        public void onMixStart() {
            handler.sendEmptyMessage(PlaybackHandler.NEXT_TRACK);
        }

        @Override
        public void onNext() {
            handler.sendEmptyMessage(PlaybackHandler.NEXT_TRACK);
        }

        @Override
        public void onDownloadProgress(int progress) {
            layoutManager.setVerticalScrollEnabled(false);
            activity.runOnUiThread(() -> updateDownloadProgress(progress));
        }

        @Override
        public void onDecodeProgress(float volume) {
            if (currentMusic != null) {
                // Scales the fraction by the current track's duration. For example, 0.25 × 200000
                // posts 50000. postValue allows this to be called off the main thread.
                activity.stateData.postValue((int) (volume * currentMusic.getDuration()));
            }
        }

        @Override
        public void onPlayPosition(long progress) {
            if (currentMusic != null) {
                // The maximum is posted again with every position update, so it follows the
                // current track after a switch.
                activity.playMax.postValue(currentMusic.getDuration());
                activity.playProgress.postValue((int) progress);
            }
        }

        @Override
        public void onDownloadFailed() {
            layoutManager.setVerticalScrollEnabled(true);
            activity.runOnUiThread(() -> handleDownloadFailed());
        }

        @Override
        public void onMusicChanged(MusicData currentMusicData) {
            LogUtil.error("歌曲已切换：musicData =" + currentMusicData.getTitle());
            interactionModel.setMusic(currentMusicData);
        }

        @Override
        public void onPrev() {
            handler.sendEmptyMessage(PlaybackHandler.PREVIOUS_TRACK);
        }
    };

    /**
     * Handles playback events on the main looper by reading and changing the fragment's cursor
     * fields directly.
     */
    public static class PlaybackHandler extends Handler {
        public static final int VOLUME_CHANGED = 0;
        public static final int NEXT_TRACK = 1;
        public static final int ITEMS_ADDED = 2;
        public static final int PREVIOUS_TRACK = 3;
        private final RecommendMusicFragment fragment;

        private PlaybackHandler(@NonNull Looper looper, RecommendMusicFragment fragment) {
            super(looper);
            this.fragment = new WeakReference<>(fragment).get();
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case VOLUME_CHANGED:
                    float volume = (float) msg.obj;
                    if (fragment.playerManager != null) {
                        MusicData music = fragment.playerManager.getCurrentMusic().getMusic();
                        if (music != null) {
                            music.setDbVolume(volume);
                            // Same layout-pass guard as onPlayStateChanged. The row at the cursor
                            // is refreshed after the new volume is stored on the player's current
                            // item.
                            if (fragment.currentMusic != null && !fragment.binding.recyclerView.isComputingLayout()) {
                                fragment.musicAdapter.notifyItemChanged(fragment.currentIndex, fragment.diffCallback.getChangePayload(fragment.currentMusic, music));
                            }
                        }
                    }
                    break;
                case NEXT_TRACK:
                    // Stops at the last index. For example, with 5 items and the cursor at 4 this
                    // does nothing. The view model gets the new track through postValue.
                    if (fragment.currentIndex < fragment.musicList.size() - 1) {
                        fragment.currentIndex++;
                        fragment.binding.recyclerView.scrollToPosition(fragment.currentIndex);
                        fragment.currentMusic = fragment.musicList.get(fragment.currentIndex);
                        if (fragment.currentMusic != null) {
                            fragment.listViewModel.currentMusic.postValue(fragment.currentMusic);
                        }
                    }
                    break;
                case ITEMS_ADDED:
                    if (!fragment.binding.recyclerView.isComputingLayout()) {
                        fragment.layoutManager.scrollToPosition(0);
                    }
                    // Retry until the first item is laid out at the top.
                    View child = fragment.binding.recyclerView.getChildAt(0);
                    // Retries every 100 ms while the first laid-out child is not adapter position
                    // 0. The loop stops once it is, or when no child is laid out.
                    if (child != null && ((RecyclerView.LayoutParams) child.getLayoutParams()).getBindingAdapterPosition() != 0) {
                        sendEmptyMessageDelayed(ITEMS_ADDED, 100);
                    }
                    break;
                case PREVIOUS_TRACK:
                    // Stops at index 0, so stepping back from the first track does nothing.
                    if (fragment.currentIndex > 0) {
                        fragment.currentIndex--;
                        fragment.binding.recyclerView.scrollToPosition(fragment.currentIndex);
                        fragment.currentMusic = fragment.musicList.get(fragment.currentIndex);
                        if (fragment.currentMusic != null) {
                            fragment.listViewModel.currentMusic.postValue(fragment.currentMusic);
                        }
                    }
                    break;
            }
        }
    }

    private final CommunityMoreDialog.MusicActionListener menuListener = new CommunityMoreDialog.MusicActionListener() {
        @Override
        public void onMusicUpdated(int index, MusicData data) {
            // The same index is used both as the player's list slot and as the adapter row, so the
            // two lists must stay in the same order.
            playerManager.setMusicAt(index, data);
            musicAdapter.notifyItemChanged(index, diffCallback.getChangePayload(currentMusic, data));
        }
    };

    /**
     * Forwards each snapped position to onItemSelected, which decides whether playback should
     * change.
     */
    private final RecommendLayoutManager.OnSnapListener layoutListener = (pos, visible) -> onItemSelected(pos, visible);
}
