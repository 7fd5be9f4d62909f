/*
 * Shows a dialog with a title, a message, an optional highlighted text and a confirm button, and
 * passes confirm and cancel taps to optional callbacks. The nested builder collects the texts and
 * callbacks, copies them onto a new instance in build(), and show() displays it through the base
 * class. onViewCreated reads the text fields once into the bound views, so they must be set before
 * the view is created. The callbacks are read only when a tap arrives through the ActionHandler
 * bound in onCreateView.
 */
package app.prime.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.image.DensityUtils;
import app.dialog.SimpleDialogFragment;
import app.databinding.PrimePaySuccessDialogBinding;

import com.dorratec.dj.R;

public class PrimePaySuccessDialog extends SimpleDialogFragment {
  private PrimePaySuccessDialogBinding binding;

  private String title;
  private String message;
  private String extraText;
  private String buttonText;

  private DialogCallback confirmListener;
  private DialogCallback cancelListener;

  private void setupWindowLayout() {

    // The width is 284 dp converted to pixels, and the height of MATCH_PARENT fills the available
    // height.
    final int width = DensityUtils.dpToPx(284.0F);

    // When the fragment has no dialog or no window yet, the method returns without resizing
    // anything.
    if (getDialog() == null || getDialog().getWindow() == null) {
      return;
    }

    Window window = getDialog().getWindow();
    window.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    window.setBackgroundDrawableResource(R.color.com_color_transparent);
  }

  /**
   * The window is resized here rather than in onCreateView because the dialog and its window exist
   * by this point.
   */
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setupWindowLayout();
  }


  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable
      ViewGroup container,
      @Nullable
      Bundle savedInstanceState) {
    // attachToParent is false because the DialogFragment attaches the returned root itself; the
    // handler gives the layout's click bindings access to the callbacks.
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_prime_pay_success, container,
        false);
    binding.setLifecycleOwner(this);
    binding.setHandler(new ActionHandler());
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A null field keeps the layout's default text, while an empty string replaces it. The title
    // field is written into closeText.
    if (title != null) {
      binding.closeText.setText(title);
    }

    if (message != null) {
      binding.messageText.setText(message);
    }

    if (buttonText != null) {
      binding.confirmText.setText(buttonText);
    }

    // A null or empty extraText hides titleText completely. For example, "" gives GONE, and "5
    // days" shows that text.
    if (TextUtils.isEmpty(extraText)) {
      binding.titleText.setVisibility(View.GONE);
    }
    else {
      binding.titleText.setVisibility(View.VISIBLE);
      binding.titleText.setText(extraText);
    }
  }

  /**
   * Each method does nothing when its callback is null. Neither method dismisses the dialog; the
   * callback receives the dialog so that it can do so.
   */
  public class ActionHandler {

    public void onCancel() {
      if (cancelListener == null) {
        return;
      }
      cancelListener.onAction(PrimePaySuccessDialog.this);
    }

    public void onConfirm() {
      if (confirmListener == null) {
        return;
      }
      confirmListener.onAction(PrimePaySuccessDialog.this);
    }
  }

  /**
   * Every field stays null until it is set. setButton sets the confirm text and its callback
   * together, setHighlight fills extraText, and setOnCloseListener fills the cancel callback.
   */
  public static class PrimePaySuccessDialogBuilder {
    private String title;

    private String message;
    private String extraText;
    private String buttonText;

    private DialogCallback confirmListener;
    private DialogCallback cancelListener;

    /**
     * Each call creates a new dialog, so one builder can produce several dialogs with the same
     * settings.
     */
    public PrimePaySuccessDialog build() {
      PrimePaySuccessDialog dialog = new PrimePaySuccessDialog();
      dialog.setTitleText(title);
      dialog.setMessage(message);
      dialog.setExtraText(extraText);
      dialog.setConfirmButton(buttonText, confirmListener);
      dialog.setCancelListener(cancelListener);
      return dialog;
    }

    public PrimePaySuccessDialogBuilder setButton(String text, DialogCallback listener) {
      buttonText = text;
      confirmListener = listener;
      return this;
    }

    public PrimePaySuccessDialogBuilder setHighlight(String text) {
      extraText = text;
      return this;
    }

    public PrimePaySuccessDialogBuilder setMessage(String text) {
      message = text;
      return this;
    }

    public PrimePaySuccessDialogBuilder setOnCloseListener(DialogCallback listener) {
      cancelListener = listener;
      return this;
    }

    public PrimePaySuccessDialogBuilder setTitle(String text) {
      title = text;
      return this;
    }

    /**
     * Returns null when the FragmentManager is destroyed or when any exception is thrown, for
     * example a null fm. Callers must check for null before using the result.
     */
    public PrimePaySuccessDialog show(FragmentManager fm) {
      try {
        if (fm.isDestroyed()) {
          return null;
        }
        PrimePaySuccessDialog dialog = build();
        dialog.showDialog(fm);
        return dialog;
      }
      catch (Exception e) {
        e.printStackTrace();
      }
      return null;
    }
  }

  /**
   * Text setters affect the screen only before onViewCreated runs, while a callback set here is
   * used on the next tap.
   */
  public void setConfirmButton(String text, @Nullable DialogCallback confirmListener) {
    this.buttonText = text;
    this.confirmListener = confirmListener;
  }

  public void setMessage(String text) {
    message = text;
  }

  public void setExtraText(String text) {
    extraText = text;
  }

  public void setCancelListener(@Nullable DialogCallback cancelListener) {
    this.cancelListener = cancelListener;
  }

  public void setTitleText(String text) {
    title = text;
  }
}
