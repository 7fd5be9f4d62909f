/*
 * Shows a fixed-width dialog for picking one of up to three payment methods and forwards the pick
 * to a caller-supplied callback. The builder collects visibility flags and callbacks and copies
 * them onto a new dialog in build, and show then displays it. onCreateView binds a CancelHandler
 * into the layout. onViewCreated hides the rows whose flag is false and routes radio-group changes
 * to onPayTypeChecked. The flags and callbacks are held only in plain fields, so they must be set
 * before the view is created.
 */
package app.prime.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.image.DensityUtils;
import app.dialog.SimpleDialogFragment;
import app.databinding.PrimePayTypeSelectBinding;

import com.dorratec.dj.R;

public class PrimePayTypeDialog extends SimpleDialogFragment {
  /**
   * Assigned in onCreateView and first read in onViewCreated, so it is null before the view
   * exists.
   */
  private PrimePayTypeSelectBinding binding;

  private DialogCallback wechatListener;
  private DialogCallback alipayListener;
  private DialogCallback googleListener;
  private DialogCallback cancelListener;

  /**
   * These default to false, so any method not enabled through its setter or the builder stays
   * hidden.
   */
  private boolean showWechat;
  private boolean showAlipay;
  private boolean showGoogle;

  private void setupWindowLayout(Dialog dialog) {
    if (dialog == null || dialog.getWindow() == null) {
      return;
    }

    Window window = dialog.getWindow();

    // The width is given in dp and converted to pixels so it matches across screen densities,
    // while the height wraps the content.
    final int width = DensityUtils.dpToPx(300.0F);

    window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    // With a transparent window background, only what the inflated layout draws is visible.
    window.setBackgroundDrawableResource(R.color.com_color_transparent);

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 重建后支付方式与回调已丢失：直接关闭
    if (savedInstanceState != null) {
      dismissAllowingStateLoss();
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The null guard in setupWindowLayout turns this into a no-op if there is no dialog or window
    // yet.
    setupWindowLayout(getDialog());
  }


  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable
      ViewGroup container,
      @Nullable
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_prime_pay_type_select, container,
        false);
    binding.setLifecycleOwner(this);
    // Exposes CancelHandler to the layout's binding expressions as its payType variable.
    binding.setPayType(new CancelHandler());

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A false flag hides both the option's radio row and the divider line paired with it, so no
    // stray separator is left behind.
    if (!showWechat) {
      binding.radioThree.setVisibility(View.GONE);
      binding.lineThree.setVisibility(View.GONE);
    }
    if (!showAlipay) {
      binding.radioOne.setVisibility(View.GONE);
      binding.lineOne.setVisibility(View.GONE);
    }
    if (!showGoogle) {
      binding.radioTwo.setVisibility(View.GONE);
      binding.lineTwo.setVisibility(View.GONE);
    }
    // Fires on every checked change, not on a confirm button, so a selection takes effect
    // immediately.
    binding.payTypeGroup.setOnCheckedChangeListener(((group, checkedId) -> {
      onPayTypeChecked(group, checkedId);
    }));
  }

  private void onPayTypeChecked(RadioGroup group, int checkedId) {
    // Any other id, including -1 when the group's check is cleared, does nothing. The dialog does
    // not dismiss itself here; each callback receives this instance and can do so.
    switch (checkedId) {
      case R.id.btn_wx:
        if (wechatListener != null){
          wechatListener.onAction(this);
        }
        break;
      case R.id.btn_ali:
        if (alipayListener != null){
          alipayListener.onAction(this);

        }
        break;
      case R.id.btn_google:
        if (googleListener != null){
          googleListener.onAction(this);

        }
        break;
    }
  }

  public class CancelHandler {

    /**
     * A missing cancel callback makes cancel a no-op.
     */
    public void onCancel() {
      if (cancelListener == null) {
        return;
      }
      cancelListener.onAction(PrimePayTypeDialog.this);
    }
  }

  /**
   * Fields default to false and null, so unset options are hidden and have no callback.
   */
  public static class PrimePayTypeDialogBuilder {

    private DialogCallback wechatListener;
    private DialogCallback alipayListener;
    private DialogCallback googleListener;
    private DialogCallback cancelListener;

    private boolean wechatVisible;
    private boolean alipayVisible;
    private boolean googleVisible;

    /**
     * Each call creates a new dialog from the current settings, so one builder can produce several
     * dialogs.
     */
    public PrimePayTypeDialog build() {
      PrimePayTypeDialog dialog = new PrimePayTypeDialog();
      dialog.setWechatVisible(wechatVisible);
      dialog.setAlipayVisible(alipayVisible);
      dialog.setGoogleVisible(googleVisible);

      dialog.setWechatListener(wechatListener);
      dialog.setAlipayListener(alipayListener);
      dialog.setGoogleListener(googleListener);

      dialog.setCancelListener(cancelListener);

      return dialog;
    }

    public PrimePayTypeDialogBuilder setAlipayVisible(boolean visible) {
      alipayVisible = visible;
      return this;
    }

    public PrimePayTypeDialogBuilder setGoogleVisible(boolean visible) {
      googleVisible = visible;
      return this;
    }

    public PrimePayTypeDialogBuilder setAlipayListener(DialogCallback listener) {
      alipayListener = listener;
      return this;
    }

    public PrimePayTypeDialogBuilder setCancelListener(DialogCallback listener) {
      cancelListener = listener;
      return this;
    }

    public PrimePayTypeDialogBuilder setGoogleListener(DialogCallback listener) {
      googleListener = listener;
      return this;
    }

    public PrimePayTypeDialogBuilder setWechatListener(DialogCallback listener) {
      wechatListener = listener;
      return this;
    }

    public PrimePayTypeDialogBuilder setWechatVisible(boolean visible) {
      wechatVisible = visible;
      return this;
    }

    /**
     * Returns null if the manager is already destroyed or if building or showing throws. The
     * exception is only printed, so callers must null-check the result.
     */
    public PrimePayTypeDialog show(FragmentManager fm) {
      try {
        if (fm.isDestroyed()) {
          return null;
        }
        PrimePayTypeDialog dialog = build();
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
   * Listeners are read at event time, so they can be replaced while the dialog is showing.
   * Visibility flags only take effect if they are set before onViewCreated.
   */
  public void setWechatListener(@Nullable DialogCallback listener) {
    wechatListener = listener;
  }
  public void setWechatVisible(boolean visible) {
    showWechat = visible;
  }

  public void setAlipayVisible(boolean visible) {
    showAlipay = visible;
  }

  public void setAlipayListener(@Nullable DialogCallback listener) {
    alipayListener = listener;
  }
  public void setCancelListener(@Nullable DialogCallback listener) {
    cancelListener = listener;
  }

  public void setGoogleListener(@Nullable DialogCallback listener) {
    googleListener = listener;
  }

  public void setGoogleVisible(boolean visible) {
    showGoogle = visible;
  }
}
