/*
 * Forwards a view click to SmsCodeLoginFragment by calling its openRegionPicker method.
 */
package app.account.ui;

import android.view.View;

public final class AgreementClickListener implements View.OnClickListener {
    /**
     * Fragment that receives the forwarded click.
     */
    public final SmsCodeLoginFragment fragment;

    public AgreementClickListener(SmsCodeLoginFragment smsCodeLoginFragment) {
        this.fragment = smsCodeLoginFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.openRegionPicker();
    }
}
