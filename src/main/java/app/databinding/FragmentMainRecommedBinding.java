/*
 * Typed view holder for the fragment_main_recommed layout: a header with back and search buttons
 * and a title bar, a row of four tab texts, and an LrcViewPager. It also holds three bindable
 * variables, typed RecommendFragment, FragmentTabPagerAdapter and RecommendActions. Each variable
 * has a public field, a getter that returns it, and an abstract setter left to a subclass. The
 * static inflate and bind overloads delegate to the data binding library with
 * R.layout.fragment_main_recommed and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.library.FragmentTabPagerAdapter;
import app.player.RecommendFragment;
import app.player.RecommendFragment.RecommendActions;

import com.dorratec.dj.R;
import com.dorratec.dj.views.ActivityTitleBar;
import com.dorratec.dj.views.LrcViewPager;

public abstract class FragmentMainRecommedBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ActivityTitleBar titleBar;

    @NonNull
    public final TextView tabRecommend;

    @NonNull
    public final TextView tabFollow;

    @NonNull
    public final TextView tabHot;

    @NonNull
    public final TextView tabNew;

    @NonNull
    public final LrcViewPager pager;

    @Bindable
    public RecommendFragment playlistViewModel;

    @Bindable
    public FragmentTabPagerAdapter profileModel;

    @Bindable
    public RecommendActions playlistItemHandler;

    /**
     * The four tab TextViews and the three guidelines arrive as consecutive arguments of one type,
     * so their order here alone decides which view each field names.
     */
    public FragmentMainRecommedBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, Guideline guidelineTop, Guideline guidelineStart, Guideline guidelineEnd, ImageView backButton, ImageView searchButton, LinearLayout tabLayout, RelativeLayout headerLayout, ActivityTitleBar titleBar, TextView tabRecommend, TextView tabFollow, TextView tabHot, TextView tabNew, LrcViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.guidelineTop = guidelineTop;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.tabLayout = tabLayout;
        this.headerLayout = headerLayout;
        this.titleBar = titleBar;
        this.tabRecommend = tabRecommend;
        this.tabFollow = tabFollow;
        this.tabHot = tabHot;
        this.tabNew = tabNew;
        this.pager = pager;
    }

    /**
     * Abstract so callers can assign the variable through this type while the concrete subclass
     * provides the behaviour; the other two setters follow the same pattern.
     */
    public abstract void setPlaylistViewModel(@Nullable RecommendFragment playlistViewModel);

    @Nullable
    public RecommendFragment getPlaylistViewModel() {
        // Returns the current field value, which may be null.
        return playlistViewModel;
    }

    public abstract void setProfileModel(@Nullable FragmentTabPagerAdapter profileModel);

    @Nullable
    public FragmentTabPagerAdapter getProfileModel() {
        return profileModel;
    }

    public abstract void setPlaylistItemHandler(@Nullable RecommendActions playlistItemHandler);

    @Nullable
    public RecommendActions getPlaylistItemHandler() {
        return playlistItemHandler;
    }

    @NonNull
    public static FragmentMainRecommedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component; root and attachToRoot pass through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainRecommedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainRecommedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the fragment view is inflated standalone, and the
        // caller is responsible for attaching it.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMainRecommedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths meet here. inflateInternal builds the binding for
        // R.layout.fragment_main_recommed, and the cast narrows its return type.
        return (FragmentMainRecommedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_recommed, root, attachToRoot, component);
    }

    public static FragmentMainRecommedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainRecommedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (FragmentMainRecommedBinding) bind(component, view, R.layout.fragment_main_recommed);
    }
}
