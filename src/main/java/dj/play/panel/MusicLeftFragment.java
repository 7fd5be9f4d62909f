/*
 * Shows one side of the music panel and binds it to the activity-scoped DjControlViewModel.
 * updateVisibility toggles which of its views appear depending on the deck.
 */
package dj.play.panel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.MusicLeftBinding;
import app.viewmodel.DjControlViewModel;

import com.dorratec.dj.R;

public class MusicLeftFragment extends Fragment {

    private MusicLeftBinding binding;

    /**
     * With isDeck1 true, only the scrolling wave view is shown, and the rotate view and second
     * filter button are removed from the layout. With false, the reverse applies. The binding is
     * only set in onCreateView, so this must not be called before the view exists.
     */
    public void updateVisibility(boolean isDeck1) {
        binding.scrollWaveView.setVisibility(isDeck1 ? View.VISIBLE : View.GONE);
        binding.rotateView.setVisibility(isDeck1 ? View.GONE : View.VISIBLE);
        binding.secondFilterButton.setVisibility(isDeck1 ? View.GONE : View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_left, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view model is fetched from an activity-scoped provider, so this fragment shares
        // state with its sibling panels.
        DjControlViewModel djControlViewModel = new ViewModelProvider(getActivity(),
                new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(DjControlViewModel.class);
        binding.setViewModel(djControlViewModel);
    }
}
