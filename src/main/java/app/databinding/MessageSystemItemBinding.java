/*
 * Binds a system message item: four text views for name, time, content and status, plus the
 * Message the layout reads. The static inflate and bind methods funnel into the ViewDataBinding
 * helpers with the message_system_item layout. They return a concrete subclass, which implements
 * setMessage. Callers inflate or bind first and then set the message for the views to show.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.message.Message;

public abstract class MessageSystemItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView statusView;

  /**
   * Holds the message last assigned; getMessage returns it, and it is null until one is set.
   */
  @Bindable
  public Message mMessage;

  /**
   * _localFieldCount goes to the superclass, which sizes its observable field tracking from it.
   */
  public MessageSystemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView timeView, TextView contentView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.timeView = timeView;
    this.contentView = contentView;
    this.statusView = statusView;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static MessageSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is what links this binding type to the inflated views.
    return ViewDataBinding.<MessageSystemItemBinding>inflateInternal(inflater, R.layout.message_system_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageSystemItemBinding>inflateInternal(inflater, R.layout.message_system_item, null, false, component);
  }

  public static MessageSystemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageSystemItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (MessageSystemItemBinding)bind(component, view, R.layout.message_system_item);
  }
}
