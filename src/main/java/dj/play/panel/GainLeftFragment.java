/*
 * Hosts four gain sliders and turns each slider change into a call on a listener supplied from
 * outside, tagged with a band index and a scaled value. The fragment inflates its binding in
 * onCreateView, where the slider callbacks are attached. It binds a view model shared at activity
 * scope in onStart. The listener can be set or cleared at any time, and slider changes made while
 * none is set are dropped.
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

import app.databinding.FragmentGainLeftBinding;
import app.viewmodel.DjControlViewModel;

import com.dorratec.dj.R;
import com.dorratec.dj.djHall.play.PlayActivity;

public class GainLeftFragment extends Fragment {

    public FragmentGainLeftBinding binding;
    /**
     * Stays null until setListener is called, so every dispatch method checks it before calling.
     */
    public PlayActivity.GainListener listener = null;

    public void setListener(PlayActivity.GainListener listener) {
        this.listener = listener;
    }
    public void clearListener() {
        listener = null;
    }

    /**
     * The slider value is negated and then scaled differently on each side of zero. Gain 0.5 gives
     * target -0.5, which is negative, so the result is -20 × 0.5 = -10. Gain -0.5 gives target
     * 0.5, so the result is 0.5 × 6 = 3. Gain 0 becomes 0.
     */
    private void dispatchGain0(float gain) {
        if (listener != null) {
            double target = -gain;
            if (target < 0) {
                target = -20 * (-target);
            } else {
                target = target * 6;
            }
            // The second argument, 0, identifies the mid slider, which is wired to this method.
            listener.onGainChanged(target,0,0);
        }
    }

    private void dispatchGain1(float gain) {
        if (listener != null) {
            double target = -gain;
            if (target < 0) {
                target = -20 * (-target);
            } else {
                target = target * 6;
            }
            // Index 1 belongs to the low slider.
            listener.onGainChanged(target,1,0);
        }
    }

    private void dispatchGain2(float gain) {
        if (listener != null) {
            double target = -gain;
            if (target < 0) {
                target = -20 * (-target);
            } else {
                target = target * 6;
            }
            // Index 2 belongs to the high slider.
            listener.onGainChanged(target,2,0);
        }
    }

    private void dispatchGain3(float gain) {
        if (listener != null) {
            double target = -gain;
            if (target < 0) {
                target = -20 * (-target);
            } else {
                target = target * 6;
            }
            // Index 3 belongs to the top slider.
            listener.onGainChanged(target,3,0);
        }
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The sliders are wired here, so the band indices 0–3 follow the order mid, low, high,
        // top.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gain_left, container, false);
        binding.gainSlideMid.setOnGainChangeListener((gain -> {
            dispatchGain0(gain);
        }));
        
        binding.gainSlideLow.setOnGainChangeListener((gain -> {
            dispatchGain1(gain);
        }));
        
        binding.gainSlideHigh.setOnGainChangeListener((gain -> {
            dispatchGain2(gain);
        }));
        
        binding.gainSlideTop.setOnGainChangeListener((gain -> {
            dispatchGain3(gain);
        }));
        
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Scoping the provider to the activity gives this fragment the same DjControlViewModel
        // instance as other fragments of that activity. This relies on onCreateView having set the
        // binding first.
        DjControlViewModel djControlViewModel = new ViewModelProvider(getActivity(),
                new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(DjControlViewModel.class);
        binding.setViewModel(djControlViewModel);
    }
}
