/*
 * Typed view holder for the fragment_select_favorite_intro layout: an action button, title and
 * description texts, four guidelines, an ExoPlayer PlayerView and an overlay view, with no binding
 * variables. Its inflate and bind factories delegate to the data binding library with
 * R.layout.fragment_select_favorite_intro and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dorratec.dj.R;

public abstract class FragmentSelectFavoriteIntroBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineBottom;

    /**
     * Only a reference to the player view is kept; this class never attaches a player to it.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final View overlay;

    @NonNull
    public final TextView descriptionText;

    /**
     * titleText and descriptionText share a type, as do the four guidelines, so reordering these
     * arguments would swap the views the fields point to.
     */
    public FragmentSelectFavoriteIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, TextView titleText, Guideline guidelineTop, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineBottom, PlayerView playerView, View overlay, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.guidelineTop = guidelineTop;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
        this.playerView = playerView;
        this.overlay = overlay;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static FragmentSelectFavoriteIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component; the caller's root and attach flag are kept.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectFavoriteIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, which uses no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelectFavoriteIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, returning a detached root.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSelectFavoriteIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with this layout id; the cast narrows the library's
        // base binding type.
        return (FragmentSelectFavoriteIntroBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_favorite_intro, root, attachToRoot, component);
    }

    public static FragmentSelectFavoriteIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectFavoriteIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than inflating again.
        return (FragmentSelectFavoriteIntroBinding) bind(component, view, R.layout.fragment_select_favorite_intro);
    }
}
