package com.dorratec.dj.me.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;

import com.dorratec.dj.AccountTestSupport;
import com.dorratec.dj.me.account.setting.AccountBindingActivity;
import com.dorratec.dj.me.account.setting.AccountManageActivity;
import com.dorratec.dj.me.account.setting.UserInfoSettingActivity;
import com.dorratec.dj.me.account.setting.UserNameSettingActivity;
import com.dorratec.dj.model.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import account.repository.AccountRepositoryImpl;
import app.account.ui.AccountLoginFragment;
import app.account.ui.AccountVerifyFragment;
import app.account.ui.RegisterFragment2;
import app.account.ui.RegisterFragment3;
import app.account.ui.SmsCodeLoginFragment;
import app.account.ui.VerifyCodeFragment;
import app.databinding.AccountBindingBinding;
import app.databinding.ActivityUserNameSettingBinding;
import app.databinding.UserInfoSettingBinding;
import app.databinding.AccountPasswordSettingBinding;
import app.databinding.ActivityAccountManageBinding;
import app.databinding.FragmentLoginPasswordBinding;
import app.databinding.FragmentResetPasswordBinding;
import app.databinding.FragmentLoginPhoneBinding;
import app.databinding.FragmentRegisterBinding;
import app.databinding.FragmentRegisterSetPasswordBinding;
import app.databinding.VerificationCodeBinding;
import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

/** The jobs of the app's own account screens (AccountActivity driven by "action"), from the screens the app opens. */
public class AccountJobsTest extends AccountTestSupport {

    /** A1: the "Sign in" choice of the login page; empty fields and an unticked agreement keep the button off. */
    @Test
    public void logInWithPhoneOrEmailAndPassword() throws Exception {
        String phone = newPhone();
        register("+86" + phone, "secret123");
        register(phone + "@mail.example", "secret456");
        AccountActivity account = openFromWebLogin("Sign in");
        FragmentLoginPasswordBinding b = binding(page(account, AccountLoginFragment.class));

        b.phoneInput.editText.setText(phone);
        b.passwordInput.editText.setText("secret123");
        assertFalse(b.loginButton.isEnabled());
        b.checkBox.setChecked(true);
        b.passwordInput.editText.setText("");
        assertFalse(b.loginButton.isEnabled());
        b.passwordInput.editText.setText("wrong1234");
        b.loginButton.performClick();
        waitUntil("wrong password refused", () -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(account.isFinishing());

        b.switchModeText.performClick();
        b.emailInput.editText.setText(phone + "@mail.example");
        b.passwordInput.editText.setText("secret456");
        String[] nicknameAtLogin = new String[1];
        User.getInstance().login.observeForever(in -> nicknameAtLogin[0] = User.getInstance().nickname.getValue());
        b.loginButton.performClick();
        waitUntil("logged in", account::isFinishing);
        assertNotNull("the Mine header reads the nickname when login arrives", nicknameAtLogin[0]);
        assertTrue(AccountRepositoryImpl.getInstance().isLoggedIn());
        assertEquals(phone + "@mail.example", AccountRepositoryImpl.getInstance().getEmail());
        assertEquals(Boolean.TRUE, User.getInstance().login.getValue());
    }

    /** A2: SMS code login of a known phone: captcha, code sent (202 then resent), countdown, code typed in. */
    @Test
    public void logInWithSmsCode() throws Exception {
        String phone = newPhone();
        register("+86" + phone, "secret123");
        AccountActivity account = openFromWebLogin("Sign in with phone number");
        FragmentLoginPhoneBinding b = binding(page(account, SmsCodeLoginFragment.class));

        b.phoneInput.editText.setText(phone);
        assertFalse(b.submitButton.isEnabled());
        b.agreeCheckBox.setChecked(true);
        b.submitButton.performClick();
        passCaptcha();
        waitUntil("code page", () -> Integer.valueOf(1).equals(account.getViewModel().step.getValue()));
        VerificationCodeBinding code = binding(page(account, VerifyCodeFragment.class));
        idle();
        assertFalse(code.sendCodeText.isEnabled());
        assertTrue(code.countdownText.getText().toString().endsWith("s to resend"));

        code.codeInput.setText(BackendServer.lastCode("+86" + phone));
        waitUntil("logged in", account::isFinishing);
        assertEquals("+86" + phone, AccountRepositoryImpl.getInstance().getPhone());
    }

    /** A4: register a new phone: captcha, code, then a password (a short one is refused), then signed in. */
    @Test
    public void registerWithCodeAndPassword() throws Exception {
        String phone = newPhone();
        AccountActivity account = openFromWebLogin("Register");
        FragmentRegisterBinding b = binding(page(account, RegisterFragment2.class));

        b.phoneInput.editText.setText(phone);
        b.checkBox.setChecked(true);
        b.codeInput.countdownText.performClick();
        passCaptcha();
        waitUntil("code sent", () -> BackendServer.lastCode("+86" + phone) != null);
        b.codeInput.editText.setText(BackendServer.lastCode("+86" + phone));
        b.nextButton.performClick();
        waitUntil("password page", () -> Integer.valueOf(1).equals(account.getViewModel().step.getValue()));

        FragmentRegisterSetPasswordBinding p = binding(page(account, RegisterFragment3.class));
        p.agreeCheckBox.setChecked(true);
        p.passwordInput.editText.setText("short1");
        p.submitButton.performClick();
        assertEquals(View.VISIBLE, p.errorText.getVisibility());
        p.passwordInput.editText.setText("longer1234");
        p.submitButton.performClick();
        waitUntil("registered and signed in", account::isFinishing);
        assertEquals("+86" + phone, AccountRepositoryImpl.getInstance().getPhone());
    }

    /** A5: "Forgot password?" on the password login page: code to the phone, then a new password. */
    @Test
    public void resetForgottenPassword() throws Exception {
        String phone = newPhone();
        register("+86" + phone, "secret123");
        AccountActivity account = openFromWebLogin("Sign in");
        FragmentLoginPasswordBinding login = binding(page(account, AccountLoginFragment.class));
        login.nextStepText.performClick();
        assertEquals(Integer.valueOf(6), account.getViewModel().mode.getValue());

        setPasswordByCode(account, phone, "renewed123");
        assertTrue(signIn(phone, "renewed123"));
    }

    /** A6: Mine -> account management -> password -> by phone, while logged in. */
    @Test
    public void changePasswordWhileLoggedIn() throws Exception {
        String phone = newPhone();
        register("+86" + phone, "secret123");
        assertTrue(signIn(phone, "secret123"));
        AccountManageActivity manage = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        manage.findViewById(com.dorratec.dj.R.id.iv_back).performClick();
        Intent password = shadowOf(manage).getNextStartedActivity();
        assertEquals(PasswordSettingActivity.class.getName(), password.getComponent().getClassName());
        PasswordSettingActivity settings = Robolectric.buildActivity(PasswordSettingActivity.class, password).setup().get();
        AccountPasswordSettingBinding b = binding(settings);
        b.leftButton.getRoot().performClick();
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals(Integer.valueOf(8), account.getViewModel().mode.getValue());

        setPasswordByCode(account, phone, "changed123");
        assertTrue(signIn(phone, "changed123"));
    }

    /** A11: the account overview masks the phone; signing out ends the session at the backend. */
    @Test
    public void accountOverviewAndLogOut() throws Exception {
        String phone = "139" + newPhone().substring(3);
        register("+86" + phone, "secret123");
        assertTrue(signIn(phone, "secret123"));
        String token = AccountRepositoryImpl.getInstance().getToken2();
        AccountManageActivity manage = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        idle();
        ActivityAccountManageBinding b = binding(manage);
        assertEquals("+86" + phone.substring(0, 3) + "****" + phone.substring(7), b.emailItem.firstLabel.getText().toString());
        assertEquals(View.GONE, b.phoneItem.getRoot().getVisibility());

        b.logoutButton.performClick();
        idle();
        assertTrue(manage.isFinishing());
        assertFalse(AccountRepositoryImpl.getInstance().isLoggedIn());
        assertEquals(Boolean.FALSE, User.getInstance().login.getValue());
        waitUntil("session ended", () -> get("profile?token=" + token).contains("10142"));
    }

    /** A7: account management -> binding page: bind an e-mail, then unbind the phone (manage, unbind, confirm, code). */
    @Test
    public void bindEmailAndUnbindPhone() throws Exception {
        String phone = newPhone();
        String mail = phone + "@mail.example";
        register("+86" + phone, "secret123");
        assertTrue(signIn(phone, "secret123"));
        AccountManageActivity manage = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        ActivityAccountManageBinding m = binding(manage);
        m.emailItem.getRoot().performClick();
        AccountBindingActivity bindings = Robolectric.buildActivity(AccountBindingActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();
        AccountBindingBinding b = binding(bindings);

        b.firstItem.getRoot().performClick();
        AccountActivity bind = Robolectric.buildActivity(AccountActivity.class, shadowOf(bindings).getNextStartedActivity()).setup().get();
        FragmentResetPasswordBinding v = binding(page(bind, AccountVerifyFragment.class));
        v.codeRow.editText.setText(mail);
        enterCode(v, mail);
        waitUntil("e-mail bound", bind::isFinishing);
        idle();
        assertEquals(mail, User.getInstance().email.getValue());

        b.secondItem.getRoot().performClick();
        idle();
        click(dialog(bindings.getSupportFragmentManager()), "Unbind ");
        idle();
        click(dialog(bindings.getSupportFragmentManager()), "OK");
        AccountActivity unbind = Robolectric.buildActivity(AccountActivity.class, shadowOf(bindings).getNextStartedActivity()).setup().get();
        assertEquals(Integer.valueOf(14), unbind.getViewModel().mode.getValue());
        v = binding(page(unbind, AccountVerifyFragment.class));
        v.passwordRow.editText.setText(phone);
        enterCode(v, "+86" + phone);
        waitUntil("phone unbound", unbind::isFinishing);
        assertTrue(get("profile?token=" + AccountRepositoryImpl.getInstance().getToken2()).contains("\"mobile\":\"\""));
        assertEquals("", AccountRepositoryImpl.getInstance().getPhone());
    }

    /** A9: the region of the SMS login page: the region list returns "+853", which the code request then uses. */
    @Test
    public void chooseCountryCode() throws Exception {
        AccountActivity account = openFromWebLogin("Sign in with phone number");
        FragmentLoginPhoneBinding b = binding(page(account, SmsCodeLoginFragment.class));
        b.phoneInput.regionText.performClick();
        Intent pick = shadowOf(account).getNextStartedActivity();
        SelectRegionActivity regions = Robolectric.buildActivity(SelectRegionActivity.class, pick).setup().get();
        assertTrue(click(regions.getWindow().getDecorView(), "+853"));
        assertTrue(regions.isFinishing());
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK, shadowOf(regions).getResultIntent());

        assertEquals("+853", b.phoneInput.regionText.getText().toString());
        assertEquals("853", account.getViewModel().getCountryCode());
    }

    /** A10: profile page: avatar from the gallery (uploaded to OSS), gender from the list, nickname on its own page. */
    @Test
    public void editProfile() throws Exception {
        String phone = newPhone();
        register("+86" + phone, "secret123");
        assertTrue(signIn(phone, "secret123"));
        Application app = RuntimeEnvironment.getApplication();
        ComponentName gallery = new ComponentName("com.android.gallery", "com.android.gallery.Picker");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
        IntentFilter pickImage = new IntentFilter(Intent.ACTION_PICK);
        pickImage.addDataType("image/*");
        pickImage.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, pickImage);
        File face = new File(app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(face)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UserInfoSettingActivity profile = Robolectric.buildActivity(UserInfoSettingActivity.class).setup().get();
        UserInfoSettingBinding b = binding(profile);

        b.nameRow.getRoot().performClick();
        click(dialog(profile.getSupportFragmentManager()), "Choose from gallery");
        Intent pick = shadowOf(profile).getNextStartedActivity();
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(face)));
        waitUntil("avatar uploaded", () -> get("profile?token=" + AccountRepositoryImpl.getInstance().getToken2())
                .contains("\"avatar\":\"https://zydjdata."));

        pause();
        b.avatarRow.getRoot().performClick();
        idle();
        click(dialog(profile.getSupportFragmentManager()), "Female");
        waitUntil("gender shown", () -> "Female".contentEquals(b.avatarRow.valueView.getText()));

        b.phoneRow.titleText.performClick();
        UserNameSettingActivity name = Robolectric.buildActivity(UserNameSettingActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        ActivityUserNameSettingBinding n = binding(name);
        n.nameInput.setText("Mixer" + phone.substring(5));
        n.hintText.performClick();
        waitUntil("nickname saved", name::isFinishing);
        idle();
        assertEquals("Mixer" + phone.substring(5), b.phoneRow.titleText.getText().toString());
        String stored = get("profile?token=" + AccountRepositoryImpl.getInstance().getToken2());
        assertTrue(stored, stored.contains("\"nickname\":\"Mixer" + phone.substring(5) + "\"") && stored.contains("\"sex\":2"));
    }

    /** A12: the login page offers its choices; its agreement and privacy links show the bundled pages offline. */
    @Test
    @SuppressWarnings("unchecked")
    public void webLoginPageAndAgreements() throws Exception {
        AccountActivity account = openFromWebLogin("Sign in with phone number");
        FragmentLoginPhoneBinding b = binding(page(account, SmsCodeLoginFragment.class));
        Spanned text = (Spanned) b.agreementText.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] pages = {"user_agreement_en.html", "privacy_policy_en.html"};
        for (int i = 0; i < 2; i++) {
            String url = "file:///android_asset/html/" + pages[i];
            links[i].onClick(b.agreementText);
            Activity page = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                    shadowOf(account).getNextStartedActivity().getComponent().getClassName())).setup().get();
            WebView web = (WebView) find(page.getWindow().getDecorView(), WebView.class);
            waitUntil(url, () -> url.equals(shadowOf(web).getLastLoadedUrl()));
            page.getAssets().open("html/" + pages[i]).close();
        }
    }

    // ---------------------------------------------------------------------------------------------------------

    private AccountActivity openFromWebLogin(String choice) {
        WebLoginActivity web = Robolectric.buildActivity(WebLoginActivity.class).setup().get();
        click(web.getWindow().getDecorView(), choice);
        Intent intent = shadowOf(web).getNextStartedActivity();
        return Robolectric.buildActivity(AccountActivity.class, intent).setup().get();
    }

    /** Account page of a password reset: the phone, captcha, code, next, then the new password. */
    private static void setPasswordByCode(AccountActivity account, String phone, String password) throws Exception {
        FragmentResetPasswordBinding b = binding(page(account, AccountVerifyFragment.class));
        b.passwordRow.editText.setText(phone);
        enterCode(b, "+86" + phone);
        waitUntil("password page", () -> Integer.valueOf(1).equals(account.getViewModel().step.getValue()));
        FragmentRegisterSetPasswordBinding p = binding(page(account, RegisterFragment3.class));
        p.agreeCheckBox.setChecked(true);
        p.passwordInput.editText.setText(password);
        p.submitButton.performClick();
        waitUntil("password set", account::isFinishing);
    }

    private static void enterCode(FragmentResetPasswordBinding b, String account) {
        String before = BackendServer.lastCode(account);
        b.confirmRow.countdownText.performClick();
        passCaptcha();
        waitUntil("code sent", () -> !Objects.equals(before, BackendServer.lastCode(account)));
        b.confirmRow.editText.setText(BackendServer.lastCode(account));
        b.submitButton.performClick();
    }

}
