/*
 * Declares the abstract binding for the base_fragment_webview layout. It holds the image, frame,
 * status and web views handed in by a subclass constructor, plus two bindable variables, the web
 * data and the web state. The setters are abstract, so the subclass decides how a new value is
 * marked for rebinding, while the getters just return the stored fields. The static inflate and
 * bind helpers fall back to the default binding component and cast whatever the data binding
 * library creates for this layout id to this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dorratec.dj.R;

public abstract class BaseWebViewBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameLayout;
    @androidx.annotation.NonNull
    public final com.dorratec.dj.views.StatusView statusView;
    @androidx.annotation.NonNull
    public final com.dorratec.component.widget.JSWebView webView;

    @androidx.databinding.Bindable
    public app.account.ui.web.model.WebResource mWebData;
    @androidx.databinding.Bindable
    public app.vip.prime.WebLoginViewModel mWebState;

    public BaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.FrameLayout frameLayout, com.dorratec.dj.views.StatusView statusView, com.dorratec.component.widget.JSWebView webView) {
        // The local field count is passed through unchanged, so the library sizes its observer
        // table for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.statusView = statusView;
        this.webView = webView;
    }

    public abstract void setWebDataValue(@androidx.annotation.Nullable app.account.ui.web.model.WebResource WebDataValue);

    @androidx.annotation.Nullable
    public app.account.ui.web.model.WebResource getWebData() {
        return mWebData;
    }

    public abstract void setWebStateValue(@androidx.annotation.Nullable app.vip.prime.WebLoginViewModel WebStateValue);

    @androidx.annotation.Nullable
    public app.vip.prime.WebLoginViewModel getWebState() {
        return mWebState;
    }

    @androidx.annotation.NonNull
    public static BaseWebViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses DataBindingUtil's default component; the overload it calls then supplies a null
        // parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BaseWebViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BaseWebViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. The cast holds only while
        // this layout id maps to a subclass of this type.
        return (BaseWebViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.base_fragment_webview, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BaseWebViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (BaseWebViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.base_fragment_webview, null, false, component);
    }

    public static BaseWebViewBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses the default component; the binding is looked up by the base_fragment_webview layout
        // id and cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseWebViewBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (BaseWebViewBinding) bind(component, view, R.layout.base_fragment_webview);
    }
}
