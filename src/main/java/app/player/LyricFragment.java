/*
 * Shows the lyrics of the current track and lets the user control playback from them. The
 * activity-scoped MusicListViewModel2 is fetched in onCreate, so it exists before onCreateView
 * binds it to the layout. Each change of currentMusic reloads the lyric text into the LrcView. A
 * tap toggles play or pause, using the cover image's visibility as the play state. A long press,
 * passed in through LyricLongPressListener, seeks the lyric view and forwards the position to
 * MainActivity.onSlide.
 */
package app.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.RecommendLyricFragmentBinding;
import app.viewmodel.MusicListViewModel2;
import app.viewmodel.MusicPlayer;

import com.dorratec.dj.MainActivity;
import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.views.LrcView;

public class LyricFragment extends Fragment {
    private RecommendLyricFragmentBinding binding;
    private MusicListViewModel2 lyricViewModel;
    private MainActivity mainActivity;

    /**
     * Runs from the currentMusic observer, which is registered in onCreate, before any view
     * exists; the binding null check covers emissions that arrive before onCreateView. The view
     * model is rebound before the music null check, so layout bindings refresh even when there is
     * no lyric.
     */
    private void updateLyric(MusicData music) {
        if (binding == null) return;
        binding.setLyric(lyricViewModel);
        if (music == null || music.getLyric() == null) return;

        binding.lrcView.loadLyric(
                music.getLyric(),
                "utf-8"
        );
    }

    /**
     * No separate play flag exists: a VISIBLE cover means playing. So a tap on a visible cover
     * pauses and hides it, and a tap on a hidden cover resumes and shows it. The tap coordinates
     * are ignored.
     */
    private void onTapToggle(LrcView view, float x, float y) {
        boolean isPlaying = binding.coverImage.getVisibility() == View.VISIBLE;
        if (isPlaying) {
            MusicPlayer.getInstance().togglePlay(false);
            binding.coverImage.setVisibility(View.INVISIBLE);
        } else {
            MusicPlayer.getInstance().togglePlay(true);
            binding.coverImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves the lyric view to the pressed time and passes the same time to the activity's slide
     * handler.
     */
    private boolean handleLongPress(LrcView view, long pos) {
        binding.lrcView.seekTo(pos);
        mainActivity.onSlide(pos);
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = (MainActivity) requireActivity();
        lyricViewModel = new ViewModelProvider(requireActivity()).get(MusicListViewModel2.class);
        lyricViewModel.currentMusic.observe(this, this::updateLyric);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_main_recommend_lyric,
                container,
                false
        );
        binding.setLyric(lyricViewModel);
        binding.lrcView.setOnTapListener((view, x, y) -> onTapToggle(view, x, y));
        binding.lrcView.setSeekEnabled(true, new LyricLongPressListener(this));
        return binding.getRoot();
    }

    /**
     * Entry point for LyricLongPressListener; it discards handleLongPress's result and returns
     * false.
     */
    public boolean onLyricLongPress(LrcView lrcView, long time) {
        handleLongPress(lrcView, time);
        return false;
    }
}
