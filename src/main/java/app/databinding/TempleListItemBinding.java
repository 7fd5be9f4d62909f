/*
 * Declares the typed binding for the item_temple_list row. It holds the cover and icon images, the
 * rounded container and the title, and two bindable values: a click presenter and a TempleList
 * entry. Both setters are abstract, while the getters return the public fields directly. Every
 * bind and inflate overload leads to ViewDataBinding's bind or inflateInternal with the
 * item_temple_list id, passing DataBindingUtil's default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.sights.TempleList;
import com.dorratec.dj.views.RoundRectContainer;
import app.fragment.click.DebouncedClickListener;

/**
 * 圣地庙列表Item
 */
public abstract class TempleListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cover;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RoundRectContainer container;
    @NonNull
    public final TextView title;
    /**
     * Public and bindable, so it can be read through getPresenter or written directly; a direct
     * write does not go through setPresenter.
     */
    @Bindable
    public DebouncedClickListener presenter;
    /**
     * Like presenter, null until assigned and returned as is by getTemple.
     */
    @Bindable
    public TempleList temple;

    /**
     * Views are stored in the order given; cover and icon share a type, so swapping them compiles
     * but binds the wrong images.
     */
    public TempleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, ImageView icon, RoundRectContainer container, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.icon = icon;
        this.container = container;
        this.title = title;
    }

    public abstract void setPresenter(@Nullable DebouncedClickListener presenter);

    @Nullable
    public DebouncedClickListener getPresenter() {
        return presenter;
    }

    public abstract void setTemple(@Nullable TempleList temple);

    @Nullable
    public TempleList getTemple() {
        return temple;
    }

    public static TempleListItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TempleListItemBinding bindWithComponent(@NonNull View view,
                                                          @Nullable Object component) {
        // The cast holds only for the root of an item_temple_list layout.
        return (TempleListItemBinding) bind(component, view, R.layout.item_temple_list);
    }

    @NonNull
    public static TempleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TempleListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with false gives the row layout params from it without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TempleListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TempleListItemBinding) inflateInternal(inflater, R.layout.item_temple_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TempleListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Null parent: the row gets no parent layout params and is returned detached.
        return (TempleListItemBinding) inflateInternal(inflater, R.layout.item_temple_list, null, false, component);
    }
}
