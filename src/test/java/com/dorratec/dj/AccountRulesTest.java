package com.dorratec.dj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.dj.me.account.setting.AccountBindingActivity;
import com.dorratec.dj.model.User;
import com.dorratec.net.BaseEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import account.callback.ApiCallback;
import app.account.bind.AccountBindViewModel;
import app.account.thirdlogin.AccountApi;
import app.databinding.AccountBindingBinding;
import app.modules.account.data.repository.local.AccountHelper;
import app.viewmodel.CountdownViewModel;

/** The rules the account jobs rest on: the server's error codes as texts, the code countdown, the bind states. */
public class AccountRulesTest extends AccountTestSupport {

    /** Errors the backend answers reach the user as the texts of ApiCallback; ban and unknown codes too. */
    @Test
    public void errorCodesBecomeTexts() throws Exception {
        String phone = newPhone();
        register("+86" + phone, "secret123");
        List<String> shown = new ArrayList<>();
        AccountApi.loginWithPassword("86", phone, "wrong1234", texts(shown));
        waitUntil("one answer", () -> shown.size() == 1);
        AccountApi.loginWithPassword("86", newPhone(), "secret123", texts(shown));
        waitUntil("two answers", () -> shown.size() == 2);
        AccountApi.updateProfile("86", phone, "v", "s", "c", true, texts(shown));
        waitUntil("three answers", () -> shown.size() == 3);
        AccountApi.requestVerifyCode("86", phone, "000000", false, texts(shown));
        waitUntil("four answers", () -> shown.size() == 4);
        assertEquals(List.of("Wrong account or password", "This phone number is not registered",
                "This account already exists. Please sign in.", "Wrong verification code"), shown);

        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Invalid password. Use 8 to 32 letters and digits.", ApiCallback.getErrorMessage(context, 10124, ""));
        assertEquals("Codes are being requested too often. Please try again later.", ApiCallback.getErrorMessage(context, 601, ""));
        assertEquals("This nickname is already taken", ApiCallback.getErrorMessage(context, 10180, ""));
        assertEquals("", ApiCallback.getErrorMessage(context, 10184, "banned"));
        assertEquals("Server error (999x)", ApiCallback.getErrorMessage(context, 999, "x"));
    }

    /** "Resend" waits 30 s; a sent code opens the code page only for the SMS login (action 0/5), not for register. */
    @Test
    public void codeCountdown() {
        CountdownViewModel model = new CountdownViewModel((Application) RuntimeEnvironment.getApplication());
        model.onCodeSent();
        idle();
        assertEquals(Integer.valueOf(1), model.step.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(28));
        assertEquals(Integer.valueOf(1), model.countdown.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Integer.valueOf(0), model.countdown.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Integer.valueOf(0), model.countdown.get());

        CountdownViewModel register = new CountdownViewModel((Application) RuntimeEnvironment.getApplication());
        register.mode.setValue(3);
        register.onCodeSent();
        assertEquals(Integer.valueOf(0), register.step.getValue());
    }

    /** Bind states: none 0, phone 1, e-mail 2, both 3; the binding page offers bind, change or manage for each. */
    @Test
    public void bindStates() throws Exception {
        AccountBindViewModel model = new AccountBindViewModel();
        List<Integer> states = new ArrayList<>();
        model.bindStateLabel.observeForever(states::add);
        String[][] users = {{"", ""}, {"+8613900000001", ""}, {"", "dj@mail.example"}, {"+8613900000001", "dj@mail.example"}};
        for (String[] user : users) {
            UserInfo info = new UserInfo();
            info.setId(1);
            info.setToken("t");
            info.setMobile(user[0]);
            info.setMail(user[1]);
            AccountHelper.getInstance().saveUserInfo(info);
            idle();
        }
        assertEquals(List.of(0, 1, 2, 3), states.subList(states.size() - 4, states.size()));

        AccountBindingActivity page = Robolectric.buildActivity(AccountBindingActivity.class).setup().get();
        AccountBindingBinding b = binding(page);
        String[][] labels = {{"Bind ", "Bind "}, {"Change ", "Bind "}, {"Bind ", "Change "}, {"Manage", "Manage"}};
        for (int i = 0; i < users.length; i++) {
            User.getInstance().phone.setValue(users[i][0]);
            User.getInstance().email.setValue(users[i][1]);
            assertEquals(labels[i][0], b.secondItem.firstLabel.getText().toString());
            assertEquals(labels[i][1], b.firstItem.firstLabel.getText().toString());
        }
    }

    /** A callback that records the text the user would be shown. */
    private static <T extends BaseEntity> ApiCallback<T> texts(List<String> shown) {
        return new ApiCallback<T>() {
            @Override
            public void onSuccess(T data) {
                shown.add("success");
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                shown.add(ApiCallback.getErrorMessage(RuntimeEnvironment.getApplication(), code, msg));
            }
        };
    }
}
