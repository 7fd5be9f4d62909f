/*
 * Exposes the views of the fragment_gain_right layout and one bindable DjControlViewModel named
 * gainSettings. The views are a DBView, four GainSlideView sliders suffixed Left, Center, Right
 * and Master, three constraint Guidelines and a label. The view model is passed in only through
 * the abstract setGainSettings, which a concrete binding implements, and getGainSettings returns
 * whatever was last stored in mGainSettings. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_gain_right id, so a
 * fragment can inflate the layout or attach to a tree it already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.DjControlViewModel;

import com.dorratec.dj.views.DBView;
import com.dorratec.dj.views.GainSlideView;

public abstract class GainRightBinding extends ViewDataBinding {

    @NonNull
    public final DBView spectrumView;

    @NonNull
    public final GainSlideView gainSlideLeft;

    @NonNull
    public final GainSlideView gainSlideCenter;

    @NonNull
    public final GainSlideView gainSlideRight;

    @NonNull
    public final GainSlideView gainSlideMaster;

    /**
     * A Guideline is a ConstraintLayout helper that is not drawn; exposing it as a field lets code
     * read or change its position at run time.
     */
    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineMiddle;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final TextView gainLabel;

    /**
     * Null until a subclass's setGainSettings stores a value, so getGainSettings can return null.
     */
    @Bindable
    public DjControlViewModel mGainSettings;

    /**
     * The arguments must follow the field order; the four sliders share one type, so mixing them
     * up would compile and wire a field to the wrong slider.
     */
    public GainRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DBView spectrumView, GainSlideView gainSlideLeft, GainSlideView gainSlideCenter,
            GainSlideView gainSlideRight, GainSlideView gainSlideMaster, Guideline guidelineTop,
            Guideline guidelineMiddle, Guideline guidelineBottom, TextView gainLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spectrumView = spectrumView;
        this.gainSlideLeft = gainSlideLeft;
        this.gainSlideCenter = gainSlideCenter;
        this.gainSlideRight = gainSlideRight;
        this.gainSlideMaster = gainSlideMaster;
        this.guidelineTop = guidelineTop;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineBottom = guidelineBottom;
        this.gainLabel = gainLabel;
    }

    public abstract void setGainSettings(@Nullable DjControlViewModel gainSettings);

    @Nullable
    public DjControlViewModel getGainSettings() {
        return mGainSettings;
    }

    @NonNull
    public static GainRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GainRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the inflated root take layout params from
        // that parent without being added to it, as a fragment's onCreateView needs.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GainRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<GainRightBinding>inflateInternal(inflater, com.dorratec.dj.R.layout.fragment_gain_right, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GainRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<GainRightBinding>inflateInternal(inflater, com.dorratec.dj.R.layout.fragment_gain_right, null, false, bindingComponent);
    }

    public static GainRightBinding bind(@NonNull View view) {
        // Uses the default component; the view must be the root of a fragment_gain_right tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GainRightBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (GainRightBinding)bind(bindingComponent, view, com.dorratec.dj.R.layout.fragment_gain_right);
    }
}
