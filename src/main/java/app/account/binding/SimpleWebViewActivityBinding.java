/*
 * Declares the abstract binding for the simple_webview_act layout: an image view, a title TextView
 * and a JSWebView, plus one @Bindable WebViewActions presenter from SimpleWebViewActivity.
 * setPresenter is abstract, so a subclass decides how a new presenter reaches the views. The
 * inflate and bind overloads lead to ViewDataBinding with that layout id, and the non-deprecated
 * forms pass DataBindingUtil.getDefaultComponent().
 */
package app.account.binding;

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

import com.dorratec.account.R;
import com.dorratec.account.SimpleWebViewActivity;
import com.dorratec.component.widget.JSWebView;

public abstract class SimpleWebViewActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final JSWebView webView;
    /**
     * Read through getPresenter. Assigning the field directly skips whatever rebinding the
     * subclass's setPresenter performs.
     */
    @Bindable
    public SimpleWebViewActivity.WebViewActions mPresenter;

    public SimpleWebViewActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView, TextView titleView, JSWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.webView = webView;
    }

    public abstract void setPresenter(@Nullable SimpleWebViewActivity.WebViewActions presenter);

    @Nullable
    public SimpleWebViewActivity.WebViewActions getPresenter() {
        return mPresenter;
    }

    @NonNull
    @Deprecated
    public static SimpleWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root. root may be null, in
        // which case no layout params come from a parent.
        return (SimpleWebViewActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.simple_webview_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SimpleWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and leaves the tree unattached; the caller must place getRoot()
        // into its own hierarchy.
        return (SimpleWebViewActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.simple_webview_act, null, false, bindingComponent);
    }

    public static SimpleWebViewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleWebViewActivityBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast expects the view tree to have been inflated from simple_webview_act.
        return (SimpleWebViewActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.simple_webview_act);
    }
}
