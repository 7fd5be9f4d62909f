/*
 * A bottom popup that adds one music item to a song list chosen by the user. The constructor
 * inflates and configures the window, then requests the song lists right away. The first
 * successful result builds the adapter and wires two actions: tapping a list adds this item to it,
 * and the create button opens a name dialog that creates a new list. Later results only replace
 * the adapter's data. When a list is chosen, the popup sends a single-id add request and closes at
 * once, and the request's callback shows the result.
 */
package app.popup;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.PopuMusicListBinding;
import app.dialog2.EditInputDialog;
import app.fragment2.ToastUtil;
import app.fragment.click.DebouncedClickListener;
import app.library.SongListAdapter;
import app.music.network.MusicRepository;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.bean.playlist.SongListData;
import com.dorratec.dj.util.LogUtil;

import java.util.List;

/**
 * 添加到歌单
 */
public class MusicAddToListPopup extends PopupWindow {

    private final PopuMusicListBinding binding;
    private final MusicData musicData;
    private final FragmentActivity activity;
    private SongListAdapter songListAdapter;

    public MusicAddToListPopup(FragmentActivity activity, MusicData music) {
        this.activity = activity;
        musicData = music;
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popu_music_list, null, false);

        setContentView(binding.getRoot());
        // With no background, an outside-touchable and focusable popup is dismissed by taps
        // outside it and takes key input; disabling clipping lets it extend past screen edges.
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setFocusable(true);
        setClippingEnabled(false);
        setAnimationStyle(R.style.music_info_pop_anim_style);

        loadSongLists();
    }

    private void loadSongLists() {
        MusicRepository.getInstance().loadSongLists(1, 50, new MusicRepository.SongListCallback() {
            @Override
            public void onSongLists(List<SongListData> songListResDataList) {
                // The adapter and click handlers are built only on the first result, so later
                // loads do not rebind them and only swap the list data.
                if (songListAdapter != null) {
                    songListAdapter.setSongs(songListResDataList);
                } else {
                    songListAdapter = new SongListAdapter(0, songListResDataList);
                    songListAdapter.setClickListener((position, songListData) -> addToSongList(position, songListData));
                    binding.setAdapter(songListAdapter);
                    binding.setClickHandler(new DebouncedClickListener() {
                        @Override
                        public void onViewClick(View view) {
                            new EditInputDialog(
                                    1,
                                    activity.getString(R.string.title_song_list_name),
                                    activity.getString(R.string.tip_input_song_list_name),
                                    (songListName) -> createSongList(songListName)
                            ).show(activity.getSupportFragmentManager(), null);
                        }
                    });
                }
            }

            private void createSongList(String songListName) {
                MusicRepository.getInstance().createSongList(1, songListName, new MusicRepository.SongListCallback() {
                    @Override
                    public void onSongLists(List<SongListData> songListResDataList) {
                        // createSongList is reachable only through the click handler installed
                        // after the adapter exists, so songListAdapter is non-null here.
                        songListAdapter.setSongs(songListResDataList);
                    }

                    @Override
                    public void onError() {
                        LogUtil.error("创建失败");
                    }
                });
            }

            @Override
            public void onError() {
                LogUtil.error("获取失败");
            }
        });
    }

    private void addToSongList(int songListIndex, SongListData songListResData) {
        // The repository takes an array of ids, so this one item is wrapped as a one-element
        // array.
        int[] ids = new int[]{musicData.getId()};
        MusicRepository.getInstance().addSongsToList(
                songListResData.getId(),
                ids,
                (isSuccessful) -> showAddSuccess(songListResData, isSuccessful)
        );
        // The popup closes right after sending the request, without waiting for the callback, so
        // the result is reported through the activity and not through the popup's views.
        MusicAddToListPopup.this.dismiss();
    }

    private void showAddSuccess(SongListData songListResData, boolean isSuccessful) {
        // A failed add is only logged, so the user sees no message.
        if (!isSuccessful) {
            LogUtil.error("添加失败");
            return;
        }
        // The toast joins the success text, the music title, the connecting text and the list
        // title, in that order.
        ToastUtil.show(activity.getString(R.string.tip_added_success) + musicData.getTitle() + activity.getString(R.string.tip_added_to) + songListResData.getTitle());
    }

    /**
     * Width and height are set on the window and apply the next time it is shown.
     */
    public void setSize(int width, int height) {
        setHeight(height);
        setWidth(width);
    }

    public void showAt(int xoff) {
        showAtLocation(binding.getRoot().getRootView(), Gravity.BOTTOM | xoff, 0, 0);
    }
}
