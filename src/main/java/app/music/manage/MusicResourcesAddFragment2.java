/*
 * Lists songs from a shared view model and lets the user tick songs to add to or remove from one
 * song list, and preview each song. The target song list and the songs it already holds come in as
 * navigation arguments, which onInitViewModel reads; the adapter uses the held array to pre-tick
 * rows. Row taps go through AddListener to the fragment. Ticks call the view model to add or
 * delete. Play taps drive a single MediaPlayerController by the item's state: download on 2, play
 * on 0, pause on 1. Play state is posted as a Boolean on EventBus and copied into the row item so
 * the list redraws.
 */
package app.music.manage;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMusicAddBinding;
import app.fragment.click.DebouncedClickListener;
import app.fragment2.MediaPlayerController;
import app.library.BaseStateAdapter;
import app.music.download.DownloadCallback;
import app.music.download.MusicDownloadManager;
import app.player.BaseListFragment;
import app.viewmodel.MusicListViewModel2;

import common.adapter.BindingViewHolder;
import app.event.EventBus;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.bean.playlist.SongListData;
import com.dorratec.dj.network.factor.DataRequestState;

import java.util.List;

public class MusicResourcesAddFragment2 extends BaseListFragment<MusicData> {
    private SongListData songList;
    private MusicListViewModel2 viewModel;
    /**
     * Ids of songs already in the target list; when null, bindItem pre-ticks nothing.
     */
    private MusicData[] musics;

    public MusicResourcesAddFragment2() {
    }

    /**
     * Packs both values into the arguments bundle, not into fields, so a fragment rebuilt through
     * the no-argument constructor still finds them; onInitViewModel reads them back.
     */
    public MusicResourcesAddFragment2(SongListData songList, MusicData[] musics) {
        setArguments(new MusicResourcesAddFragmentArgs.Builder().setSongList(songList).setMusics(musics).build().toBundle());
    }
    /**
     * Adapter position of the row loaded into the player, or -1 when none; onPlayClick compares
     * against it to choose between resuming and loading a new track.
     */
    private int currentPosition = -1;
    private MediaPlayerController player;
    /**
     * Item whose state and test-playing flags the player callbacks drive; it is kept after
     * completion so the next song switch can reset it.
     */
    private MusicData currentMusic;
    private MusicAddAdapter adapter;
    /**
     * Binds each song row to a debounced play button, a debounced tick toggle and a seek bar, and
     * forwards all three to the AddListener.
     */
    public static class MusicAddAdapter extends BaseStateAdapter<MusicData> {

        public interface AddListener {
            void onItemChecked(int position, MusicData item, boolean isChecked);

            void onPlayClick(int position, MusicData item);

            void onSeekChanged(int progress);
        }

        private final AddListener listener;
        private final MusicData[] musics;

        public MusicAddAdapter(@NonNull DiffUtil.ItemCallback<MusicData> diffCallback, MusicData[] musics, AddListener listener, boolean hasStatusBar, boolean hasStatusFooter) {
            super(diffCallback, hasStatusBar, hasStatusFooter);
            this.listener = listener;
            this.musics = musics;
        }

        @Override
        public void bindItem(BindingViewHolder holder, int position) {
            MusicData item = getItem(position);
            ItemMusicAddBinding binding = (ItemMusicAddBinding) holder.binding;
            // Songs already in the list start out checked
            if (musics != null) {
                // Matches by id and stops at the first hit, so the cost is one scan of the array
                // per bind.
                for (MusicData music : musics) {
                    if (item.getId() == music.getId()) {
                        item.setChose(true);
                        break;
                    }
                }
            }
            binding.setMusic(item);
            binding.setLeftClickHandler(new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (listener != null) {
                        listener.onPlayClick(position, item);
                    }
                }
            });
            binding.setRightClickHandler(new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    // Flips the item's own flag first so the listener receives the new value, then
                    // asks the adapter to refresh only this row.
                    item.setChose(!item.isChose());
                    if (listener != null) {
                        listener.onItemChecked(position, item, item.isChose());
                    }
                    notifyItemChanged(position, position);
                }
            });
            binding.setSeekListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                // Seeks are reported only when the finger lifts, so a drag sends one seek rather
                // than one per step.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (listener != null) {
                        listener.onSeekChanged(seekBar.getProgress());
                    }
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_music_add;
        }

        @Override
        public int getHeaderLayoutId(int viewType) {
            return 0;
        }

        @Override
        public void bindHeader(BindingViewHolder holder) {

        }

    }

    /**
     * Rows are the same song when ids match; a row is redrawn when MusicData.equals reports a
     * difference.
     */
    private final DiffUtil.ItemCallback<MusicData> itemCallback = new DiffUtil.ItemCallback<MusicData>() {
        @Override
        public boolean areItemsTheSame(@NonNull MusicData oldItem, @NonNull MusicData newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull MusicData oldItem, @NonNull MusicData newItem) {
            return oldItem.equals(newItem);
        }
    };


    @Override
    public void onNetConnected() {
        viewModel.retryMusicAdd();
    }

    @Override
    public void onNetDisconnected() {

    }

    @Override
    public BaseStateAdapter<MusicData> createAdapter() {
        // Reads musics and adapterListener at this moment, and the adapter keeps that array
        // reference for every later bind.
        adapter = new MusicAddAdapter(itemCallback, musics, adapterListener, false, true);
        return adapter;
    }

    @Override
    public LiveData<List<MusicData>> getItems() {
        return viewModel.getMusicList();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Uses the adapter field, so createAdapter must have run first.
        return adapter.createLinearLayoutManager(getContext(), RecyclerView.VERTICAL);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public LiveData<DataRequestState> getRequestStateLiveData() {
        return viewModel.getRequestState();
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void setupEmptyView() {
        setEmptyState(R.drawable.image_library, requireActivity().getString(R.string.tip_no_song), requireActivity().getString(R.string.net_error_tip_retry));
    }

    @Override
    public void onInitViewModel() {
        // Scoped to the activity, so this fragment shares the song list and request state with any
        // other fragment of the activity that gets MusicListViewModel2.
        viewModel = new ViewModelProvider(requireActivity()).get(MusicListViewModel2.class);
        MusicResourcesAddFragmentArgs args = MusicResourcesAddFragmentArgs.fromBundle(requireArguments());
        songList = args.getSongList();
        musics = args.getMusics();
    }

    @Override
    public void onDestroyView() {
        // Frees the player and resets the preview item's flags so a rebuilt view shows no stale
        // playing row; currentMusic itself keeps its reference.
        if (player != null) {
            player.release();
            player = null;
        }
        if (currentMusic != null) {
            currentMusic.setState(0);
            currentMusic.setTestPlaying(false);
        }
        currentPosition = -1;
        super.onDestroyView();
    }

    private final MusicAddAdapter.AddListener adapterListener = new MusicAddAdapter.AddListener() {
        @Override
        public void onItemChecked(int position, MusicData item, boolean isChecked) {
            // One song per call: a tick sends its id to addMusicAndNotify and an untick sends it
            // to deleteMusicAndNotify, both for the current song list.
            int[] ids = new int[]{item.getId()};
            if (isChecked) {
                viewModel.addMusicAndNotify(songList.getId(), ids, false);
            } else {
                viewModel.deleteMusicAndNotify(songList.getId(), ids, false);
            }
        }

        @Override
        public void onPlayClick(int position, MusicData item) {
            // State 2: not downloaded yet, 0: stopped, 1: playing
            if (item.getState() == 2) {
                // Only downloads; playback needs another tap. onSuccess only redraws the row, and
                // onFailure sets the state back to 2 so the row again offers a download.
                MusicDownloadManager downloadManager = MusicDownloadManager.getInstance();
                downloadManager.download(item, new DownloadCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String path) {
                        adapter.notifyItemChanged(position, position);
                    }

                    @Override
                    public void onFailure() {
                        item.setState(2);
                        adapter.notifyItemChanged(position, position);
                    }

                    @Override
                    public void downloadProgress(int progress) {

                    }
                });
            } else if (item.getState() == 0) {
                // Tapping the row that is already loaded resumes the existing player instead of
                // loading the file again.
                if (currentPosition == position) {
                    if (player != null) {
                        player.startPlayback();
                    }
                    EventBus.getInstance().post(true);
                } else {
                    // When the user switches songs, the old item is reset to stopped and the whole
                    // list redrawn. The old player is released before the new one is built, so at
                    // most one player is alive.
                    if (currentMusic != null) {
                        currentMusic.setState(0);
                        currentMusic.setTestPlaying(false);
                        adapter.notifyDataSetChanged();
                    }
                    currentPosition = position;
                    currentMusic = item;
                    if (player != null) {
                        player.release();
                    }
                    player = new MediaPlayerController(new MediaPlayerController.PlayerListener() {
                        @Override
                        public void onPrepared2() {
                            EventBus.getInstance().post(true);
                        }

                        @Override
                        public void onPlayStateChanged(boolean isPlaying) {
                            EventBus.getInstance().post(isPlaying);
                            // Copies the player state into the item; for example, true gives state
                            // 1, so the next tap on this row takes the pause branch.
                            currentMusic.setState(isPlaying ? 1 : 0);
                            currentMusic.setTestPlaying(isPlaying);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onProgress(long progress, long duration) {
                            // Moves to the UI thread before touching the item and adapter;
                            // position is the one captured when this player was built.
                            requireActivity().runOnUiThread(() -> updateProgress(progress, position));
                        }

                        @Override
                        public void onCompleted() {
                            // Drops the player and clears currentPosition, so the next tap on this
                            // row builds a new player; currentMusic keeps its last state.
                            if (player != null) {
                                player.release();
                                player = null;
                            }
                            currentPosition = -1;
                            EventBus.getInstance().post(false);
                        }

                        private void updateProgress(long progress, int position) {
                            currentMusic.setTestPlayPos((int) progress);
                            // Refreshes only the previewed row, with payload 1, instead of the
                            // whole list.
                            adapter.notifyItemChanged(position, 1);
                        }
                    });
                    player.load(item.getPath());
                }
            } else if (item.getState() == 1) {
                // Keeps the player and currentPosition, so once onPlayStateChanged reports false
                // and the state becomes 0, the next tap takes the resume branch.
                if (player != null) {
                    player.pausePlayback();
                }
                EventBus.getInstance().post(false);
                adapter.notifyItemChanged(position, position);
            }
        }

        @Override
        public void onSeekChanged(int progress) {
            // Does nothing until a player exists; the value is the seek bar's raw progress.
            if (player != null) {
                player.seekTo(progress);
            }
        }
    };

}
