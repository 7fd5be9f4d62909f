/*
 * Shows a dialog 300 by 115 dp with a single text and no buttons or callbacks, and it can
 * optionally block dismissal by the user. The builder's setMessage fills the title field, which
 * onViewCreated writes into the bound title view once. build() applies the cancel restriction
 * before the dialog exists, so only the fragment-level flag takes effect at that point.
 */
package app.prime.dialog;

import android.app.Dialog;
import android.os.Bundle;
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
import app.databinding.DialogPrimeToPayBinding;

import com.dorratec.dj.R;

public class PrimeToPayDialog extends SimpleDialogFragment {
  private DialogPrimeToPayBinding binding;
  private String title;


  private void setupWindow(Dialog dialog) {
    if (dialog == null || dialog.getWindow() == null) {
      return;
    }

    Window window = dialog.getWindow();
    window.setBackgroundDrawableResource(R.color.com_color_transparent);
    // Both dimensions are fixed, so the window size does not follow the length of the text.
    window.setLayout(DensityUtils.dpToPx(300.0F), DensityUtils.dpToPx(115.0F));
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setupWindow(getDialog());
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable
      ViewGroup container,
      @Nullable
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_prime_to_pay, container, false);
    binding.setLifecycleOwner(this);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A null title keeps the layout's default text.
    if (title != null) {
      binding.title.setText(title);
    }
  }

  public void setTitleText(String text) {
    title = text;
  }

  /**
   * When this is called from build(), getDialog() is still null, so only setCancelable(false) is
   * recorded here. The touch-outside flag is set directly only when this is called after the
   * dialog has been created.
   */
  public void setNotCancelable() {
    setCancelable(false);
    Dialog dialog = getDialog();
    if (dialog != null) {
      dialog.setCanceledOnTouchOutside(false);
    }
  }

  public static class PrimeToPayDialogBuilder {
    private String title;
    /**
     * This flag defaults to false, so the dialog can be cancelled unless notCancelable() is
     * called.
     */
    private boolean notCancelable;

    public PrimeToPayDialog build() {
      PrimeToPayDialog dialog = new PrimeToPayDialog();
      dialog.setTitleText(title);
      if (notCancelable) {
        dialog.setNotCancelable();
      }
      return dialog;
    }

    public PrimeToPayDialogBuilder setMessage(String text) {
      title = text;
      return this;
    }

    /**
     * There is no setter that turns the restriction off again on this builder.
     */
    public PrimeToPayDialogBuilder notCancelable() {
      notCancelable = true;
      return this;
    }

    /**
     * Returns null when the FragmentManager is destroyed or when any exception is thrown, such as
     * a null fm.
     */
    public PrimeToPayDialog show(FragmentManager fm) {
      try {
        if (fm.isDestroyed()) {
          return null;
        }
        PrimeToPayDialog dialog = build();
        dialog.showDialog(fm);
        return dialog;
      }
      catch (Exception e) {
        e.printStackTrace();
      }
      return null;
    }
  }
}
