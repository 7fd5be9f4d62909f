/*
 * Bridges the captcha dialog to the SMS request: a failed captcha shows its message, and a
 * verified one passes the stored country code and phone, with the captcha ticket, randStr and sign
 * and the flag true, to updateProfile.
 */
package app.account.ui;

import account.repository.AccountRepositoryImpl;
import app.fragment2.ToastUtil;
import app.account.captcha.CaptchaDialog;

class SmsCodeListener implements CaptchaDialog.CaptchaListener {
    final String phone;
    final String countryCode;
    final SmsCodeLoginFragment fragment;

    SmsCodeListener(SmsCodeLoginFragment fragment, String countryCode, String phone) {
        this.fragment = fragment;
        this.countryCode = countryCode;
        this.phone = phone;
    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onVerified(String ticket, String randStr, String sign) {
        AccountRepositoryImpl.getInstance().updateProfile(countryCode, phone, ticket, randStr, sign, true, new SendCodeCallback(this, ticket, randStr, sign));
    }
}
