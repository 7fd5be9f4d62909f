/*
 * Exposes the views of the base_message_list_frag layout as typed final fields and supplies static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and both
 * bind overloads end in ViewDataBinding.bind. The returned object therefore comes from the data
 * binding library for that layout, not from calling the constructor directly. Callers then reach
 * the refresh layout with its header and footer, the RecyclerView, the title bar and the status
 * view through the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorratec.dj.views.ActivityTitleBar;
import com.dorratec.dj.views.DjHeader;
import com.dorratec.dj.views.StatusView;

public abstract class BaseMessageListBinding extends ViewDataBinding {

    @NonNull
    public final ActivityTitleBar titleBar;

    @NonNull
    public final ClassicsFooter footer;

    @NonNull
    public final DjHeader header;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StatusView statusView;

    /**
     * Each field is assigned once here and is final, so a binding refers to the same view
     * instances for its whole life; the first three arguments go unchanged to ViewDataBinding.
     */
    public BaseMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActivityTitleBar titleBar, ClassicsFooter footer, DjHeader header,
            ConstraintLayout rootLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            StatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.footer = footer;
        this.header = header;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
    }

    @NonNull
    public static BaseMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the default binding component from DataBindingUtil and goes through the
        // two-argument overload, which inflates with a null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true the inflated tree is added to root; with root
        // null the top view's layout params are not resolved against any parent.
        return ViewDataBinding.<BaseMessageListBinding>inflateInternal(inflater, com.dorratec.dj.R.layout.base_message_list_frag, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BaseMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<BaseMessageListBinding>inflateInternal(inflater, com.dorratec.dj.R.layout.base_message_list_frag, null, false, bindingComponent);
    }

    public static BaseMessageListBinding bind(@NonNull View view) {
        // Meant for a view tree that was inflated from base_message_list_frag by other code; the
        // view passed in must be the root of that tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseMessageListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (BaseMessageListBinding)bind(bindingComponent, view, com.dorratec.dj.R.layout.base_message_list_frag);
    }
}
