/*
 * Receives the result of the first SMS code request started by SmsCodeListener. Success clears
 * sendError, calls onCodeSent and raises sendCount by one. Failure sets sendError and, for code
 * 202, sends the request again with the same captcha values and the flag false, handing the result
 * to ResendCodeCallback.
 */
package app.account.ui;

import account.callback.ApiCallback;
import account.repository.AccountRepositoryImpl;
import app.fragment2.ToastUtil;

import com.dorratec.net.BaseEntity;

class SendCodeCallback extends ApiCallback<BaseEntity> {
    final SmsCodeListener listener;
    /**
     * The captcha values are kept so the retry can resend them without another captcha.
     */
    final String ticket;
    final String randStr;
    final String sign;

    public SendCodeCallback(SmsCodeListener listener, String ticket, String randStr, String sign) {
        this.listener = listener;
        this.ticket = ticket;
        this.randStr = randStr;
        this.sign = sign;
    }

    @Override
    public void onSuccess(BaseEntity data) {
        SmsCodeLoginFragment.activityOf(this.listener.fragment).getViewModel().sendError.setValue(false);
        SmsCodeLoginFragment.activityOf(this.listener.fragment).getViewModel().onCodeSent();
        // A null sendCount is left null rather than started at one.
        if (SmsCodeLoginFragment.activityOf(this.listener.fragment).getViewModel().sendCount.getValue() != null) {
            SmsCodeLoginFragment.activityOf(this.listener.fragment).getViewModel().sendCount.setValue(SmsCodeLoginFragment.activityOf(this.listener.fragment).getViewModel().sendCount.getValue() + 1);
        }
    }

    @Override
    public void onError(Throwable error, int code, String errorMsg) {
        SmsCodeLoginFragment.activityOf(this.listener.fragment).getViewModel().sendError.setValue(true);
        // 202: retry the request with the flag switched off
        if (code == 202) {
            AccountRepositoryImpl.getInstance().updateProfile(this.listener.countryCode, this.listener.phone, this.ticket, this.randStr, this.sign, false, new ResendCodeCallback(this));
        } else {
            ToastUtil.show(errorMsg);
        }
    }
}
