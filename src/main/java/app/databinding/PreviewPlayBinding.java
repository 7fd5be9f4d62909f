/*
 * Connects the activity_preview_play layout to typed view fields and to five bindable variables:
 * four click listeners and one music item. Every static inflate and bind entry point ends in the
 * data binding library with that layout, and uses DataBindingUtil's default component unless one
 * is given. The constructor only stores the view references handed to it. The setters are
 * abstract, so a concrete subclass decides how a new value reaches the m-fields and the views. The
 * getters read those fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dorratec.dj.R;

/**
 * Abstract because the variable setters have no body here. A concrete subclass supplies them and
 * the view lookup that feeds the constructor.
 */
public abstract class PreviewPlayBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.dorratec.dj.views.DbWaveView waveView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTop;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineMiddle;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageLeft;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageRight;
    @androidx.annotation.NonNull
    public final com.dorratec.dj.views.LrcView lyricsView;
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieFirst;
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieSecond;
    @androidx.annotation.NonNull
    public final android.widget.SeekBar progressBar;
    @androidx.annotation.NonNull
    public final com.dorratec.dj.views.ActivityTitleBar titleBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView textFirst;
    @androidx.annotation.NonNull
    public final android.widget.TextView textSecond;
    @androidx.annotation.NonNull
    public final android.widget.TextView textThird;

    /**
     * The variable fields start as null and stay null until the subclass's setter stores a value.
     * The getters below return whatever was last stored there.
     */
    @androidx.databinding.Bindable
    public app.listener.SafeClickListener mFirstItem;
    @androidx.databinding.Bindable
    public app.listener.SafeClickListener mThirdItem;
    @androidx.databinding.Bindable
    public app.listener.SafeClickListener mFourthItem;
    @androidx.databinding.Bindable
    public com.dorratec.dj.network.bean.musiclist.MusicData mMusic;
    @androidx.databinding.Bindable
    public app.listener.SafeClickListener mSecondItem;

    /**
     * The local field count goes to the superclass, which uses it to size its tracking of
     * observable fields. Each view argument is stored in the field of the same name, so callers
     * must pass views from the matching layout in this order.
     */
    public PreviewPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dorratec.dj.views.DbWaveView waveView, androidx.constraintlayout.widget.Guideline guidelineTop, androidx.constraintlayout.widget.Guideline guidelineStart, androidx.constraintlayout.widget.Guideline guidelineMiddle, androidx.constraintlayout.widget.Guideline guidelineEnd, androidx.constraintlayout.widget.Guideline guidelineBottom, android.widget.ImageView imageLeft, android.widget.ImageView imageRight, com.dorratec.dj.views.LrcView lyricsView, com.airbnb.lottie.LottieAnimationView lottieFirst, com.airbnb.lottie.LottieAnimationView lottieSecond, android.widget.SeekBar progressBar, com.dorratec.dj.views.ActivityTitleBar titleBar, android.widget.TextView textFirst, android.widget.TextView textSecond, android.widget.TextView textThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.waveView = waveView;
        this.guidelineTop = guidelineTop;
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.lyricsView = lyricsView;
        this.lottieFirst = lottieFirst;
        this.lottieSecond = lottieSecond;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    /**
     * May be passed null; the getter then returns null again.
     */
    public abstract void setFirstItem(@androidx.annotation.Nullable app.listener.SafeClickListener FirstItem);

    @androidx.annotation.Nullable
    public app.listener.SafeClickListener getFirstItem() {
        return mFirstItem;
    }

    public abstract void setThirdItem(@androidx.annotation.Nullable app.listener.SafeClickListener ThirdItem);

    @androidx.annotation.Nullable
    public app.listener.SafeClickListener getThirdItem() {
        return mThirdItem;
    }

    public abstract void setFourthItem(@androidx.annotation.Nullable app.listener.SafeClickListener FourthItem);

    @androidx.annotation.Nullable
    public app.listener.SafeClickListener getFourthItem() {
        return mFourthItem;
    }

    /**
     * Takes the music item that the layout's expressions read. Null is accepted.
     */
    public abstract void setMusic(@androidx.annotation.Nullable com.dorratec.dj.network.bean.musiclist.MusicData Music);

    @androidx.annotation.Nullable
    public com.dorratec.dj.network.bean.musiclist.MusicData getMusic() {
        return mMusic;
    }

    public abstract void setSecondItem(@androidx.annotation.Nullable app.listener.SafeClickListener SecondItem);

    @androidx.annotation.Nullable
    public app.listener.SafeClickListener getSecondItem() {
        return mSecondItem;
    }

    /**
     * Inflates without a parent, so the root view is not attached anywhere. Its layout params are
     * not resolved against a parent container.
     */
    @androidx.annotation.NonNull
    public static PreviewPlayBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root. The binding is still what gets
     * returned, not root.
     */
    @androidx.annotation.NonNull
    public static PreviewPlayBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the binding component instead of the default one. Root and
     * attachToRoot behave as in the overload above.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static PreviewPlayBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds because inflateInternal is given this class's layout resource.
        return (PreviewPlayBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview_play, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PreviewPlayBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passing a null root and false matches the parent-less inflate above, apart from the
        // explicit component.
        return (PreviewPlayBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview_play, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated, rather than inflating a new one. The view should
     * come from activity_preview_play.
     */
    public static PreviewPlayBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreviewPlayBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Uses the superclass's static bind with this layout id. The cast to PreviewPlayBinding
        // relies on the view having been inflated from that layout.
        return (PreviewPlayBinding) bind(component, view, R.layout.activity_preview_play);
    }
}
