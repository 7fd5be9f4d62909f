/*
 * Dialog callback that tells the fragment's web view to refresh by sending the REFRESH event, then
 * dismisses the dialog, so the event goes out while the dialog is still showing.
 */
package app.vip.prime;

import androidx.fragment.app.DialogFragment;

import app.prime.dialog.DialogCallback;

import com.dorratec.dj.me.account.vip.PrimeWebFragment;

/* compiled from: lambda */
public final class WebDismissListener implements DialogCallback {
    public final PrimeWebFragment webFragment;

    public WebDismissListener(PrimeWebFragment webFragment) {
        this.webFragment = webFragment;
    }

    @Override // app.prime.dialog.DialogCallback
    public final void onAction(DialogFragment dialogFragment) {
        this.webFragment.webView.sendEvent(AppConfig.WebAction.REFRESH);
        dialogFragment.dismiss();
    }
}
