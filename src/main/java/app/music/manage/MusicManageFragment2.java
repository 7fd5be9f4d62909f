/*
 * Shows a library list of MusicData rows and lets the user preview, download, inspect and pick
 * tracks. The track list and request state come from an activity-scoped MusicListViewModel2.
 * MusicAdapter binds each row and sends taps back through itemListener, which downloads a missing
 * file, starts, pauses or seeks a single MediaPlayerController, or returns the chosen track to
 * LibraryActivity. The fragment shares currentMusic and player between the preview and menu code,
 * and reads the activity's side, showTitleLive, nextPlayMusic and favoriteManager. createAdapter
 * dereferences activity, which only setupEmptyView assigns, so setupEmptyView must run before
 * createAdapter.
 */
package app.music.manage;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.GotoLoginDialog;
import app.fragment.click.DebouncedClickListener;
import app.fragment2.FileUtils;
import app.fragment2.MediaPlayerController;
import app.fragment2.ToastUtil;
import app.image.NetworkUtil;
import app.library.BaseStateAdapter;
import app.music.download.DownloadCallback;
import app.music.download.MusicDownloadManager;
import app.player.BaseListFragment;
import app.popup.MusicAddToListPopup;
import app.popup.MusicInfoPopup;
import app.viewmodel.MusicListViewModel2;
import app.databinding.ItemMusicBinding;

import common.adapter.BindingViewHolder;
import app.event.EventBus;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.DJMusic;
import com.dorratec.dj.djHall.library.LibraryActivity;
import com.dorratec.dj.me.account.WebLoginActivity;
import com.dorratec.dj.model.User;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.factor.DataRequestState;
import com.dorratec.dj.util.LogUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MusicManageFragment2 extends BaseListFragment<MusicData> {

    /**
     * Obtained from requireActivity() in onInitViewModel, so it is the same instance the host
     * activity and sibling fragments get.
     */
    private MusicListViewModel2 viewModel;
    /**
     * Assigned in setupEmptyView; every other use assumes that has already run.
     */
    private LibraryActivity activity;

    /**
     * The adapter that createAdapter builds, kept with its concrete type so setPlayingMusic and
     * setShowTitle can be called on it.
     */
    private MusicAdapter adapter2;
    /**
     * Most recently opened info popup; setFavoriteState and the like-state callback write to it,
     * so it must be non-null first.
     */
    private MusicInfoPopup dialog;

    /**
     * Track loaded into the preview player; showMusicMenu also assigns it, and showAddToListPopup
     * reads it.
     */
    private MusicData currentMusic;
    /**
     * At most one preview player exists: the old one is released before a new one is built, and
     * onCompleted releases and clears it.
     */
    private MediaPlayerController player;

    /**
     * Rows are the same item when their ids match and unchanged when equals() holds, so an edited
     * row with the same id is redrawn in place.
     */
    private final DiffUtil.ItemCallback<MusicData> diffCallback = new DiffUtil.ItemCallback<MusicData>() {
        @Override
        public boolean areContentsTheSame(@NonNull MusicData oldItem, @NonNull MusicData newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull MusicData oldItem, @NonNull MusicData newItem) {
            return oldItem.getId() == newItem.getId();
        }
    };

    private final MusicAdapter.MusicItemListener itemListener = new MusicAdapter.MusicItemListener() {
        @Override
        public void onItemMore(int position, MusicData music, boolean isFront) {
            // isFront is not used; every overflow tap opens the info menu.
            showMusicMenu(music);
        }

        @Override
        public void onItemClick(int position, MusicData music) {
            // 试听当前音乐
            if (music.getState() == 2) {  // 无路径时需要下载
                if (NetworkUtil.isConnected(requireContext())) {
                    MusicDownloadManager.getInstance().download(music, new DownloadCallback() {

                        @Override
                        public void onSuccess(String path) {
                            music.setState(0);
                        }

                        @Override
                        public void downloadProgress(int progress) {
                            // Marks the row as downloading and maps a 0-100 progress to 0..1, e.g.
                            // 45 becomes 0.45.
                            music.setState(3);
                            music.setDownloadPercent(progress / 100.0f);
                        }

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFailure() {
                            // Failure puts the row back to state 2 so a later tap retries the
                            // download.
                            music.setState(2);
                            ToastUtil.show(activity.getString(R.string.net_error_tip_download));
                        }
                    });
                } else {
                    ToastUtil.show(getString(R.string.net_error_tip_download));
                }
            } else if (music.getState() == 0) {  // 状态为暂停时
                // Same title as the loaded track means the player already holds this file, so it
                // resumes instead of reloading; the match is by title, not id.
                if (currentMusic != null && currentMusic.getTitle().equals(music.getTitle())) { // 如果已经播放过，则直接开始播放
                    if (player != null) player.startPlayback();
                    EventBus.getInstance().post(Boolean.TRUE);
                } else {  // 如果此前没有播放过，则加载音乐，并播放
                    // A different track: remember it, tell the adapter so other rows reset on
                    // rebind, and free the previous player before building a new one.
                    currentMusic = music;
                    adapter2.setPlayingMusic(currentMusic);
                    if (player != null) {
                        player.release();
                    }

                    player = new MediaPlayerController(new MediaPlayerController.PlayerListener() {
                        @Override
                        public void onProgress(long current, long duration) {
                            // Progress may arrive off the main thread, so the row update is posted
                            // to the UI thread.
                            requireActivity().runOnUiThread(() -> {
                                // position is the row index captured when the tap happened, not
                                // looked up again.
                                updateProgress(current, position);
                            });
                        }

                        private void updateProgress(long current, int position) {
                            // The long position is truncated to int to fit setTestPlayPos and the
                            // seek bar.
                            int seek = (int) (current);

                            currentMusic.setTestPlayPos(seek);
                            adapter2.notifyItemChanged(position, 1);
                        }

                        @Override
                        public void onPlayStateChanged(boolean isPlay) {
                            EventBus.getInstance().post(isPlay);

                            // Mirrors the player into the row: state 1 while playing, 0 when
                            // stopped, so the next tap pauses or resumes.
                            currentMusic.setState(isPlay ? 1 : 0);
                            currentMusic.setTestPlaying(isPlay);

                            adapter2.notifyItemChanged((position));
                        }

                        @Override
                        public void onPrepared2() {
                            EventBus.getInstance().post(Boolean.TRUE);
                        }

                        @Override
                        public void onCompleted() {
                            // Clearing currentMusic as well means a later tap on the same row goes
                            // through the load path again.
                            if (player != null) {
                                player.release();
                                player = null;
                                currentMusic = null;
                            }
                            EventBus.getInstance().post(Boolean.FALSE);
                        }
                    });

                    player.load(music.getPath());
                }
            } else if (music.getState() == 1) {  // 试听暂停时
                // State 1 means the preview is playing, so this tap pauses it; the row state flips
                // back through onPlayStateChanged if the player reports it.
                if (player != null) {
                    player.pausePlayback();
                }
                // 如果播放状态变了，需要实时更新播放
                EventBus.getInstance().post(Boolean.FALSE);
                adapter2.notifyItemChanged(position, position);
            }
        }

        @Override
        public void onSeek(int seek) {
            // The value is the seek bar progress; with no player the seek is dropped.
            if (player != null) player.seekTo(seek);
        }

        @Override
        public void onPickMusic(int position, MusicData music) {
            // While showTitleLive is true, picking is blocked; a null value counts as false.
            if (activity.showTitleLive.getValue() != null && activity.showTitleLive.getValue()) {
                ToastUtil.show("当前音轨无法切换歌曲");
                return;
            }

            // 否则优先下载音乐
            MusicDownloadManager.getInstance().download(music, new DownloadCallback() {

                @Override
                public void onSuccess(String path) {
                    LogUtil.error("下载成功");

                    // 选择当前音乐
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("music", music);
                    intent.putExtras(bundle);
                    activity.setResult(101, intent);
                    activity.finish();

                    // The row state is updated only after finish() has been requested.
                    music.setState(0);
                }

                @Override
                public void downloadProgress(int progress) {
                    music.setState(3);
                    music.setDownloadPercent(progress / 100.0f);
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onFailure() {
                    music.setState(2);
                    ToastUtil.show(activity.getString(R.string.net_error_tip_download));
                }
            });
        }
    };


    private void updateLoginState(Boolean isLogin) {
        // Only forwards when the adapter already exists.
        if (adapter2 != null) adapter2.setShowTitle(isLogin);

    }

    private void setFavoriteState(boolean isFavorite) {
        dialog.setLiked(isFavorite);
    }

    private void showAddToListPopup() {
        // Needs a track chosen by the menu or the player first; otherwise nothing is shown.
        if (currentMusic == null) return;

        MusicAddToListPopup popup = new MusicAddToListPopup(requireActivity(), currentMusic);
        // Matches the fragment's measured width; -1 is passed as the height.
        popup.setSize(binding.getRoot().getMeasuredWidth(), -1);

        // side 0 anchors at the start edge, any other value at the end edge.
        if (activity.side == 0) {
            popup.showAt(Gravity.START);
        } else {
            popup.showAt(Gravity.END);
        }
    }

    private void showMusicMenu(MusicData music) {
        currentMusic = music;
        // favoriteManager takes an array of ids, so the single id is wrapped.
        int[] ids = new int[]{music.getId()};

        // 用户登录时弹出音乐信息弹窗
        if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
            dialog = new MusicInfoPopup(getContext(), music, activity.side);
            // Marked next-play when nextPlayMusic has a non-null path and matches by path or id;
            // e.g. id 7 with a null path gives false even if this row is id 7.
            dialog.setCollected(activity.nextPlayMusic != null && (activity.nextPlayMusic.getPath() != null) && (activity.nextPlayMusic.getPath().equals(music.getPath()) || (activity.nextPlayMusic.getId() == music.getId())));
            dialog.setSize(binding.getRoot().getMeasuredWidth(), 550);

            dialog.setListener(new MusicInfoPopup.MusicInfoListener() {
                @Override
                public void onLikeChanged(boolean isLike) {
                    LogUtil.error("isCheck=" + isLike);
                    if (isLike) {
                        // Success toasts appear only when the callback reports true; failures are
                        // silent.
                        activity.favoriteManager.add(ids, this::showAddedTip);

                    } else {
                        activity.favoriteManager.remove(ids, this::showDeletedTip);
                    }
                }

                @Override
                public void onCollectChanged(boolean isCollected) {

                    if (isCollected) {
                        activity.nextPlayMusic = music;
                        ToastUtil.show(activity.getString(R.string.tip_add_next_play));
                    } else {
                        // Unsetting stores an empty MusicData rather than null, then both cases
                        // are broadcast on the EventBus.
                        activity.nextPlayMusic = new MusicData();
                        ToastUtil.show(activity.getString(R.string.tip_delete_next_play));
                    }
                    EventBus.getInstance().post(activity.nextPlayMusic);
                }

                @Override
                public void onDelete() {
                    // This callback opens the add-to-list popup for currentMusic.
                    showAddToListPopup();
                }

                private void showAddedTip(boolean success) {
                    if (!success) return;
                    String tip = activity.getString(R.string.tip_added_success) + activity.getString(R.string.title_my_love_list);
                    ToastUtil.show(tip);

                }

                private void showDeletedTip(boolean success) {
                    if (!success) return;
                    String tip = activity.getString(R.string.tip_delete_success_from_like);
                    ToastUtil.show(tip);
                }
            });

            if (activity.side == 0) {
                dialog.showAt(Gravity.START);
            } else {
                dialog.showAt(Gravity.END);
            }

            // The liked state is fetched after the popup is shown and applied when the callback
            // returns.
            viewModel.updateMusicId(music.getId(), isLiked -> {
                dialog.setLiked(isLiked);
            });
        } else {
            // 未登录时弹出音乐信息弹窗，操作前需先登录
            dialog = new MusicInfoPopup(getContext(), music, activity.side);
            // Logged out: like and the delete slot prompt for login, while the next-play toggle
            // works the same as when logged in.
            dialog.setLiked(false);
            dialog.setCollected(activity.nextPlayMusic != null && (activity.nextPlayMusic.getPath() != null) && (activity.nextPlayMusic.getPath().equals(music.getPath()) || (activity.nextPlayMusic.getId() == music.getId())));
            dialog.setSize(binding.getRoot().getMeasuredWidth(), 550);

            dialog.setListener(new MusicInfoPopup.MusicInfoListener() {
                @Override
                public void onLikeChanged(boolean isLike) {
                    // The dialog runs the given callback, which opens WebLoginActivity.
                    new GotoLoginDialog(this::openLoginForLike)
                            .show(getChildFragmentManager(), null);
                }

                @Override
                public void onCollectChanged(boolean isCollected) {
                    if (isCollected) {
                        activity.nextPlayMusic = music;
                        ToastUtil.show(activity.getString(R.string.tip_add_next_play));
                    } else {
                        activity.nextPlayMusic = new MusicData();
                        ToastUtil.show(activity.getString(R.string.tip_delete_next_play));
                    }
                    EventBus.getInstance().post(activity.nextPlayMusic);
                }

                @Override
                public void onDelete() {
                    new GotoLoginDialog(this::openLoginForCollect)
                            .show(getChildFragmentManager(), null);
                }

                private void openLoginForLike() {
                    startActivity(new Intent(getContext(), WebLoginActivity.class));
                }

                private void openLoginForCollect() {
                    startActivity(new Intent(getContext(), WebLoginActivity.class));
                }
            });

            if (activity.side == 0) {
                dialog.showAt(Gravity.START);
            } else {
                dialog.showAt(Gravity.END);
            }
        }
    }

    @Override
    public void loadMore() {
        // Paging delegates to the view model's retryPlaylistAdd.
        viewModel.retryPlaylistAdd();
    }

    public MusicData[] getCurrentMusics() {
        // Copies the base adapter's current list into a new array; an empty list gives a
        // zero-length array.
        List<MusicData> list = adapter.getCurrentList();
        MusicData[] musics = new MusicData[list.size()];
        list.toArray(musics);

        return musics;
    }

    @Override
    public BaseStateAdapter<MusicData> createAdapter() {
        // A null showTitleLive value starts the adapter with titles off.
        boolean isLogin = activity.showTitleLive.getValue() == null ? false : activity.showTitleLive.getValue();
        // activity.side is passed as spanCount, and currentMusic lets a rebuilt adapter keep the
        // playing row.
        adapter2 = new MusicAdapter(diffCallback, itemListener, activity.side, isLogin, activity.leftMusic, activity.rightMusic, currentMusic);
        return adapter2;
    }

    @Override
    public LiveData<List<MusicData>> getItems() {
        return viewModel.getMusicList();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return adapter.createLinearLayoutManager(getContext(), RecyclerView.VERTICAL);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // No divider or spacing decoration is used.
        return null;
    }

    @Override
    public LiveData<DataRequestState> getRequestStateLiveData() {
        return viewModel.getRequestState();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Releases the preview player when the fragment pauses; the field and currentMusic are
        // left as they are, unlike onCompleted.
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onNetConnected() {
        // Reconnecting retries loading through retryMusicAdd; disconnect does nothing.
        viewModel.retryMusicAdd();
    }

    @Override
    public void onNetDisconnected() {
    }

    @Override
    public void setupEmptyView() {
        // The observer is tied to this fragment's lifecycle and redraws all rows when title
        // visibility changes.
        activity = (LibraryActivity) requireActivity();
        activity.showTitleLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isTitleShow) {
                if (adapter2 != null) {
                    adapter2.setShowTitle(isTitleShow);
                }
            }
        });
    }

    @Override
    public void onInitViewModel() {
        // Scoped to the activity so list data survives this fragment being recreated.
        viewModel = new ViewModelProvider(requireActivity()).get(MusicListViewModel2.class);
    }

    /**
     * Binds item_music rows, mutating each MusicData's play state and left/right flags as it
     * binds, and wires the row's buttons and seek bar to the listener.
     */
    public static class MusicAdapter extends BaseStateAdapter<MusicData> {

        private final MusicItemListener listener;
        private boolean showTitle;

        /**
         * Ids whose intro animation finished, so each id animates at most once for this adapter's
         * lifetime.
         */
        private final Set<Integer> selectedIds = new HashSet<>();
        /**
         * Holds the side value from the fragment and is bound as the row index.
         */
        private final int spanCount;
        private MusicData playingMusic;
        /**
         * Tracks already chosen for the left and right slots; rows matching them are flagged on
         * bind.
         */
        private final DJMusic leftChoose;
        private final DJMusic rightChoose;

        public MusicAdapter(@NonNull DiffUtil.ItemCallback<MusicData> itemCallback, MusicItemListener listener, int spanCount, boolean showTitle, DJMusic leftChoose, DJMusic rightChoose, MusicData playingMusic) {
            super(itemCallback, false, true);
            this.listener = listener;
            this.spanCount = spanCount;
            this.showTitle = showTitle;

            this.leftChoose = leftChoose;
            this.rightChoose = rightChoose;

            this.playingMusic = playingMusic;
        }

        @Override
        public int getItemLayoutId(int type) {
            return R.layout.item_music;
        }

        @Override
        public void bindItem(BindingViewHolder holder, int position) {
            MusicData music = getItem(position);
            // No item at this position leaves the holder unbound.
            if (music == null) return;

            // 设置是否正在播放
            if (playingMusic != null && (music.getId() != playingMusic.getId() || !music.getPath().equals(playingMusic.getPath()))) {
                if (FileUtils.fileExistsAt(music.getPath())) {
                    music.setState(0);
                } else {
                    music.setState(2);
                }
                music.setTestPlaying(false);
            }

            // A match by id or path sets the flag; it is never cleared here.
            if (leftChoose != null && (leftChoose.getId() == music.getId() || leftChoose.getPath().equals(music.getPath()))) {
                music.setLeftChoose(true);
            }

            if (rightChoose != null && (rightChoose.getId() == music.getId() || rightChoose.getPath().equals(music.getPath()))) {
                music.setRightChoose(true);
            }

            ItemMusicBinding binding = (ItemMusicBinding) holder.binding;
            binding.setMusic(music);
            binding.setIndex(spanCount);
            binding.setSelected(showTitle);

            // The right-hand layout shows only while this row's preview plays.
            if (music.isTestPlaying()) {
                binding.rightLayout.setVisibility(View.VISIBLE);
            } else {
                binding.rightLayout.setVisibility(View.GONE);
            }

            // Local tracks and ids that already animated get full speed at once; others animate 0
            // to 1 over 1000 ms and are recorded only when the animation ends, so a rebind before
            // then starts another one.
            if (selectedIds.contains(music.getId()) || music.isLocal()) {
                binding.setSpeed(1f);
            } else {
                ValueAnimator anim = ValueAnimator.ofFloat(0, 1f);
                anim.setDuration(1000);  // 动画时长为 1s
                anim.addUpdateListener(animation -> binding.setSpeed((float) animation.getAnimatedValue()));
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        selectedIds.add(music.getId());
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });

                anim.start();
            }

            // Handlers capture position and music at bind time, so they report that row even if
            // the list later shifts.
            binding.setStartAction(new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (listener != null) {
                        listener.onPickMusic(position, music);
                    }
                }
            });

            binding.setCenterAction(new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, music);
                    }
                }
            });

            binding.setSeekListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (listener != null) {
                        // Seeks once when the finger lifts, not on every progress change.
                        listener.onSeek(seekBar.getProgress());
                    }
                }
            });

            binding.setEndAction(new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (listener != null) {
                        // Always reports false for the removal flag.
                        listener.onItemMore(position, music, false);
                    }
                }
            });
        }

        @Override
        public int getHeaderLayoutId(int type) {
            // Returns 0 as the header layout id, and bindHeader does nothing.
            return 0;
        }


        @Override
        public void bindHeader(BindingViewHolder holder) {
        }

        public interface MusicItemListener {
            void onItemMore(int position, MusicData music, boolean isRemove);

            void onItemClick(int position, MusicData music);

            void onSeek(int seek);

            void onPickMusic(int position, MusicData music);
        }

        public void setPlayingMusic(MusicData playingMusic) {
            // Does not notify; other rows pick up the change on their next bind.
            this.playingMusic = playingMusic;
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            notifyDataSetChanged();
        }
    }
}
