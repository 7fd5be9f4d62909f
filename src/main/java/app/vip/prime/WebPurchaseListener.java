/*
 * Dialog callback that sends the GO_PRIME event to the fragment's web view and then dismisses the
 * dialog, in the same order as the refresh listener: event first, dismissal second.
 */
package app.vip.prime;

import androidx.fragment.app.DialogFragment;

import app.prime.dialog.DialogCallback;

import com.dorratec.dj.me.account.vip.PrimeWebFragment;

/* compiled from: lambda */
public final class WebPurchaseListener implements DialogCallback {
    public final PrimeWebFragment webFragment;

    public WebPurchaseListener(PrimeWebFragment webFragment) {
        this.webFragment = webFragment;
    }

    @Override // app.prime.dialog.DialogCallback
    public final void onAction(DialogFragment dialogFragment) {
        this.webFragment.webView.sendEvent(AppConfig.WebAction.GO_PRIME);
        dialogFragment.dismiss();
    }
}
