package com.dorratec.account.me.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.account.R;
import com.dorratec.account.SimpleWebViewActivity;
import com.dorratec.account.me.account.visitor.VisitorBindActivity;
import com.dorratec.account.me.account.widget.MePassView;
import com.dorratec.account.me.country.CountryChooseActivity;
import com.dorratec.account.set.ModifyPassActivity;
import com.dorratec.account.set.PrivateBindActivity;
import com.dorratec.account.set.privacy.ModifyPassFragment;
import com.dorratec.account.set.privacy.SetNewPassFragment;
import com.dorratec.account.set.privacy.BindThirdFragment;
import com.dorratec.dj.AccountTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import account.repository.AccountRepositoryImpl;
import app.account.binding.AccountMainFragmentBinding;
import app.account.binding.FragmentGetCodeBinding;
import app.account.binding.LoginFragBinding;
import app.account.binding.SetPassFragmentBinding;
import app.account.binding.SetNewPassFragmentBinding;
import app.account.binding.SetPrivateGetCodeFragBinding;
import backend.BackendServer;
import okhttp3.FormBody;

import java.util.List;
import java.util.Objects;

/** The jobs of the account module's own screens (navigation graphs: AccountActivity, PrivateBindActivity). */
public class AccountModuleTest extends AccountTestSupport {

    /** A3: the account page the comment box opens; WeChat login answers "not installed" (sign-in SDK stand-in). */
    @Test
    public void thirdPartyLoginWithoutTheApp() throws Exception {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class)).setup().get();
        AccountMainFragment main = page(account, AccountMainFragment.class);
        AccountMainFragmentBinding b = binding(main);
        b.ivArrow.performClick();
        assertNotNull(findText(dialog(main.getChildFragmentManager()), "WeChat is not installed"));
        assertFalse(account.isFinishing());
        assertFalse(AccountRepositoryImpl.getInstance().isLoggedIn());
    }

    /** A8: privacy settings -> third-party accounts: the bound WeChat is unbound after confirming; binding it needs the app. */
    @Test
    public void unbindAndBindThirdPartyAccount() throws Exception {
        String phone = newPhone();
        register("+86" + phone, "secret123");
        assertTrue(signIn(phone, "secret123"));
        post("bind/oauth", new FormBody.Builder().add("token", AccountRepositoryImpl.getInstance().getToken2())
                .add("platform", "wechat").add("authData", "{\"uid\":\"wx" + phone + "\",\"nickName\":\"Wx" + phone + "\"}"));
        PrivateBindActivity privacy = Robolectric.buildActivity(PrivateBindActivity.class).setup().get();
        idle();
        assertTrue(click(privacy.getWindow().getDecorView(), "Third-party accounts"));
        BindThirdFragment third = page(privacy, BindThirdFragment.class);
        waitUntil("bound WeChat listed", () -> findText(third.requireView(), "Wx" + phone) != null);

        click(third.requireView(), "WeChat");
        click(dialog(third.getChildFragmentManager()), "OK");
        waitUntil("unbound", () -> findText(third.requireView(), "Not bound") != null && findText(third.requireView(), "Wx" + phone) == null);
        assertEquals("Unbound", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(get("bind/oauth/list?token=" + AccountRepositoryImpl.getInstance().getToken2()).contains("\"count\":0"));

        click(third.requireView(), "WeChat");
        idle();
        assertEquals("WeChat is not installed", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
    /** A6 (privacy settings): code to the bound phone, then a new password: 8-32 letters/digits, typed twice alike. */
    @Test
    public void changePasswordWithConfirmation() throws Exception {
        String phone = newPhone();
        register("+86" + phone, "secret123");
        assertTrue(signIn(phone, "secret123"));
        ModifyPassActivity modify = Robolectric.buildActivity(ModifyPassActivity.class).setup().get();
        SetPrivateGetCodeFragBinding code = binding(page(modify, ModifyPassFragment.class));
        assertEquals(phone, code.nameView.getName());
        String before = BackendServer.lastCode("+86" + phone);
        click(code.getCodeView, "Get code");
        passCaptcha();
        waitUntil("code sent", () -> !Objects.equals(before, BackendServer.lastCode("+86" + phone)));
        code.getCodeView.setCode(BackendServer.lastCode("+86" + phone));
        code.tvSubmit.performClick();
        waitUntil("new password page", () -> find(modify.getWindow().getDecorView(), MePassView.class) != null);

        SetNewPassFragment page = page(modify, SetNewPassFragment.class);
        SetNewPassFragmentBinding pass = binding(page);
        String[][] tries = {{"short1", "short1", "Invalid password. Use 8 to 32 letters and digits."},
                {"renewed123", "renewed124", "The passwords do not match"}};
        for (String[] attempt : tries) {
            pass.passFirstView.setPass(attempt[0]);
            pass.passSecondView.setPass(attempt[1]);
            pass.titleText.performClick();
            assertNotNull(attempt[2], findText(dialog(page.getChildFragmentManager()), attempt[2]));
        }
        pass.passSecondView.setPass("renewed123");
        pass.titleText.performClick();
        waitUntil("password changed", modify::isFinishing);
        assertTrue(signIn(phone, "renewed123"));
    }
    /** A1 and A4 here: password sign-in needs the agreement; an unknown phone is offered to register, which signs in. */
    @Test
    public void signInOrRegisterFromTheAccountPage() throws Exception {
        String phone = newPhone();
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class)).setup().get();
        AccountMainFragmentBinding main = binding(page(account, AccountMainFragment.class));
        main.tvName.performClick();
        LoginFragment login = page(account, LoginFragment.class);
        LoginFragBinding b = binding(login);
        b.nameView.setName(phone);
        b.passView.setPass("secret123");
        b.registerText.performClick();
        assertNotNull(findText(dialog(login.getChildFragmentManager()), "Please agree to the User Agreement and the Privacy Policy first"));
        b.agreeCheckBox.setChecked(true);
        b.registerText.performClick();
        waitUntil("not registered", () -> findText(dialog(login.getChildFragmentManager()), "This phone number is not registered") != null);
        click(dialog(login.getChildFragmentManager()), "Register now");

        RegisterFragment register = page(account, RegisterFragment.class);
        FragmentGetCodeBinding code = binding(register);
        code.mnvName.setName(phone);
        click(code.mpvGetCode, "Get code");
        passCaptcha();
        waitUntil("code sent", () -> BackendServer.lastCode("+86" + phone) != null);
        code.mpvGetCode.setCode(BackendServer.lastCode("+86" + phone));
        code.tvSubmit.performClick();
        waitUntil("password page", () -> find(account.getWindow().getDecorView(), MePassView.class) != null);
        SetPassFragmentBinding pass = binding(page(account, SetPassFragment.class));
        pass.checkBoxFirst.setChecked(true);
        pass.passFirstView.setPass("secret123");
        pass.passSecondView.setPass("secret123");
        pass.textViewFirst.performClick();
        waitUntil("registered and signed in", account::isFinishing);
        assertEquals("+86" + phone, AccountRepositoryImpl.getInstance().getPhone());
    }
    /** Every page of both account UIs opens: the module's navigation graphs (xml aliased as navigation), the actions. */
    @Test
    public void everyPageOpens() throws Exception {
        login();
        for (Class<? extends FragmentActivity> host : List.of(AccountActivity.class, VisitorBindActivity.class,
                PrivateBindActivity.class, ModifyPassActivity.class)) {
            FragmentActivity activity = Robolectric.buildActivity(host).setup().get();
            NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment)).getNavController();
            idle();
            for (NavDestination page : nav.getGraph()) {
                if (page.getId() != nav.getCurrentDestination().getId() && page.getId() != R.id.visitorBindFragment) {
                    nav.navigate(page.getId());
                    idle();
                    assertEquals(page.getId(), nav.getCurrentDestination().getId());
                }
            }
        }
        for (int action = 0; action <= 15; action++) {
            com.dorratec.dj.me.account.AccountActivity account = Robolectric.buildActivity(com.dorratec.dj.me.account.AccountActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), com.dorratec.dj.me.account.AccountActivity.class)
                            .putExtra("action", action)).setup().get();
            idle();
            assertEquals(Integer.valueOf(action), account.getViewModel().mode.getValue());
        }
        Robolectric.buildActivity(CountryChooseActivity.class).setup();
        Robolectric.buildActivity(SimpleWebViewActivity.class).setup();
    }
}
