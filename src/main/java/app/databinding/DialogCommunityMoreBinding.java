/*
 * Typed view holder for the dialog_community_more layout, holding only a frame container and an
 * overlay view, with no binding variables. Its static inflate and bind overloads all delegate to
 * the data binding library with R.layout.dialog_community_more and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

public abstract class DialogCommunityMoreBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View overlay;

    /**
     * Passes the binding bookkeeping arguments to ViewDataBinding and stores the two views exactly
     * as given.
     */
    public DialogCommunityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.overlay = overlay;
    }

    @NonNull
    public static DialogCommunityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and keeps the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommunityMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommunityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the returned root detached.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogCommunityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the single point where inflation happens; the other overloads only fill in
        // defaults.
        return (DialogCommunityMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_community_more, root, attachToRoot, component);
    }

    public static DialogCommunityMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommunityMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCommunityMoreBinding) bind(component, view, R.layout.dialog_community_more);
    }
}
