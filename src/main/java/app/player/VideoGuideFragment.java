/*
 * Plays a looping intro video from the app's assets with no controls, and lets the user move on by
 * increasing the shared RuleViewModel's pageCounter. onCreate fetches the activity-scoped view
 * model. onCreateView builds the binding and player once and reuses them when the view is
 * recreated, and onDestroy stops and releases the player. startPlayback and pausePlayback let a
 * host drive the video and do nothing before the player exists or after its release.
 */
package app.player;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import app.viewmodel.RuleViewModel;
import app.databinding.FragmentSelectFavoriteIntroBinding;

public class VideoGuideFragment extends Fragment {
    private static final String TAG = VideoGuideFragment.class.getSimpleName();
    private SimpleExoPlayer player = null;
    private FragmentSelectFavoriteIntroBinding binding = null;
    private RuleViewModel viewModel = null;

    /**
     * Adds one to the unboxed current value, so pageCounter must already hold a value when the
     * action button is pressed.
     */
    private void incrementCounter(View view) {
        viewModel.pageCounter.setValue(viewModel.pageCounter.getValue() + 1);
    }

    public void startPlayback() {
        if (player == null) {
            return;
        }
        player.play();
    }

    public void pausePlayback() {
        if (player == null) {
            return;
        }
        player.pause();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel =
                new ViewModelProvider(
                        getActivity(),
                        ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()))
                        .get(RuleViewModel.class);
    }


    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = FragmentSelectFavoriteIntroBinding.inflate(inflater, container, false);
            binding.actionButton.setOnClickListener(this::incrementCounter);
        }

        // prepare only loads the media, so the video stays paused until startPlayback is called.
        if (player == null) {
            player = new SimpleExoPlayer.Builder(getContext()).build();
            binding.playerView.setPlayer(player);
            binding.playerView.setUseController(false);

            MediaItem item = MediaItem.fromUri(Uri.parse("file:///android_asset/video/select_favorite.mp4"));
            player.setMediaItem(item);
            player.setRepeatMode(1);
            player.setVideoScalingMode(2);
            player.prepare();
        }

        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        // Setting the field to null afterwards turns startPlayback and pausePlayback into no-ops
        // once the player is released.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
