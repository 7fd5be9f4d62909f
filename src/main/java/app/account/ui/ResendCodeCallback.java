/*
 * Handles the result of the one retry that SendCodeCallback makes after code 202. Success records
 * the sent code and bumps sendCount as the first attempt does; failure only shows the message, so
 * no further retry happens.
 */
package app.account.ui;

import account.callback.ApiCallback;
import app.fragment2.ToastUtil;

import com.dorratec.net.BaseEntity;

class ResendCodeCallback extends ApiCallback<BaseEntity> {
    private final SendCodeCallback callback;

    public ResendCodeCallback(SendCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseEntity data) {
        // Unlike SendCodeCallback, this leaves sendError true from the failed first attempt.
        SmsCodeLoginFragment.activityOf(this.callback.listener.fragment).getViewModel().onCodeSent();
        if (SmsCodeLoginFragment.activityOf(this.callback.listener.fragment).getViewModel().sendCount.getValue() != null) {
            SmsCodeLoginFragment.activityOf(this.callback.listener.fragment).getViewModel().sendCount.setValue(SmsCodeLoginFragment.activityOf(this.callback.listener.fragment).getViewModel().sendCount.getValue() + 1);
        }
    }

    @Override
    public void onError(Throwable error, int code, String errorMsg) {
        ToastUtil.show(errorMsg);
    }
}
