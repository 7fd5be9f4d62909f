/*
 * LiveData observer that loads each new value into the fragment's web view. The value is cast to
 * String, so a non-String value throws ClassCastException.
 */
package app.vip.prime;

import androidx.lifecycle.Observer;

import com.dorratec.dj.me.account.vip.PrimeWebFragment;

/* compiled from: lambda */
public final class WebUrlObserver implements Observer {
    public final PrimeWebFragment webFragment;

    public WebUrlObserver(PrimeWebFragment webFragment) {
        this.webFragment = webFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.webFragment.webView.loadUrl((String) obj);
    }
}
