/*
 * Holds seven ImageView fields and seven TextView fields from the dialog_share layout, numbered 1
 * to 7, together with one bindable ShareActions variable named shareItem. The setter is abstract,
 * so storing the value and refreshing the views is left to a concrete subclass. The getter only
 * returns the mShareItem field. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the dialog_share layout id, so each
 * of them yields a binding whose fields already point at the views of that layout.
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
import androidx.databinding.ViewDataBinding;

import app.dialog2.ShareDialog.ShareActions;

public abstract class DialogShareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView shareIcon1;

    @NonNull
    public final ImageView shareIcon2;

    @NonNull
    public final ImageView shareIcon3;

    @NonNull
    public final ImageView shareIcon4;

    @NonNull
    public final ImageView shareIcon5;

    @NonNull
    public final ImageView shareIcon6;

    @NonNull
    public final ImageView shareIcon7;

    @NonNull
    public final TextView shareLabel1;

    @NonNull
    public final TextView shareLabel2;

    @NonNull
    public final TextView shareLabel3;

    @NonNull
    public final TextView shareLabel4;

    @NonNull
    public final TextView shareLabel5;

    @NonNull
    public final TextView shareLabel6;

    @NonNull
    public final TextView shareLabel7;

    @Bindable
    public ShareActions mShareItem;

    /**
     * The fourteen view arguments must arrive as icons 1 to 7 and then labels 1 to 7; swapping two
     * arguments of the same type would still compile but would attach a field to the wrong view.
     */
    public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView shareIcon1, ImageView shareIcon2, ImageView shareIcon3, ImageView shareIcon4,
            ImageView shareIcon5, ImageView shareIcon6, ImageView shareIcon7, TextView shareLabel1,
            TextView shareLabel2, TextView shareLabel3, TextView shareLabel4, TextView shareLabel5,
            TextView shareLabel6, TextView shareLabel7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareIcon1 = shareIcon1;
        this.shareIcon2 = shareIcon2;
        this.shareIcon3 = shareIcon3;
        this.shareIcon4 = shareIcon4;
        this.shareIcon5 = shareIcon5;
        this.shareIcon6 = shareIcon6;
        this.shareIcon7 = shareIcon7;
        this.shareLabel1 = shareLabel1;
        this.shareLabel2 = shareLabel2;
        this.shareLabel3 = shareLabel3;
        this.shareLabel4 = shareLabel4;
        this.shareLabel5 = shareLabel5;
        this.shareLabel6 = shareLabel6;
        this.shareLabel7 = shareLabel7;
    }

    /**
     * Abstract, so the concrete binding decides how a new value is stored and when the icons and
     * labels are rebound from it.
     */
    public abstract void setShareItem(@Nullable ShareActions shareItem);

    @Nullable
    public ShareActions getShareItem() {
        return mShareItem;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Chain: this overload, then the two-argument overload with the default component, then
        // inflateInternal with a null parent and attachToRoot false; the caller must put the
        // returned root view into a dialog or parent itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, com.dorratec.dj.R.layout.dialog_share, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, com.dorratec.dj.R.layout.dialog_share, null, false, bindingComponent);
    }

    public static DialogShareBinding bind(@NonNull View view) {
        // Attaches to an existing dialog_share view tree with the default component, for example
        // one that a dialog has already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShareBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (DialogShareBinding)bind(bindingComponent, view, com.dorratec.dj.R.layout.dialog_share);
    }
}
