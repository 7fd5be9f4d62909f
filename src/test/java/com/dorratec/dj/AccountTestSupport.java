package com.dorratec.dj;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.dj.model.User;
import com.dorratec.net.BaseEntity;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;

import account.callback.ApiCallback;
import account.repository.AccountRepositoryImpl;
import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the account tests share: accounts at the backend, signing in, the captcha, finding pages, views and dialogs. */
public abstract class AccountTestSupport extends AppTest {

    /** Signs in through the app's repository, as the password login page does. */
    protected static boolean signIn(String phone, String password) {
        boolean[] done = new boolean[2];
        AccountRepositoryImpl.getInstance().loginWithPassword("86", phone, password, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                User.getInstance().updateUserInfo((UserInfo) data);
                User.getInstance().login.setValue(true);
                done[0] = done[1] = true;
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                done[0] = true;
            }
        });
        waitUntil("sign-in answered", () -> done[0]);
        return done[1];
    }

    protected static String get(String path) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(BACKEND + path).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Ticks "I am not a robot" in the captcha dialog and confirms. */
    protected static void passCaptcha() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ((CheckBox) find(dialog.getWindow().getDecorView(), CheckBox.class)).setChecked(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    protected static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view under root that shows the text, or null. */
    protected static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view that shows the text (or its nearest parent with a click listener). */
    protected static boolean click(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            return false;
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view.performClick();
    }

    /** The shown fragment of the type, also inside navigation hosts. */
    protected static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        idle();
        T found = page(activity.getSupportFragmentManager(), type);
        if (found == null) {
            throw new AssertionError("no page " + type.getSimpleName());
        }
        return found;
    }

    private static <T extends Fragment> T page(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T found = page(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The window of the dialog fragment shown last by this fragment manager. */
    protected static View dialog(FragmentManager manager) {
        idle();
        for (int i = manager.getFragments().size() - 1; i >= 0; i--) {
            if (manager.getFragments().get(i) instanceof DialogFragment) {
                return ((DialogFragment) manager.getFragments().get(i)).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog");
    }

    @SuppressWarnings("unchecked")
    protected static <T> T binding(Object screen) throws Exception {
        for (Class<?> type = screen.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getName().equals("binding")) {
                    field.setAccessible(true);
                    return (T) field.get(screen);
                }
            }
        }
        throw new AssertionError("no binding in " + screen);
    }

    /** Registers an account with a password at the backend (code, vtoken, register). */
    protected static void register(String account, String password) throws Exception {
        post("sendvcode", new FormBody.Builder().add("to", account));
        String vtoken = post("verifyvcode_inner", new FormBody.Builder().add("to", account)
                .add("vcode", BackendServer.lastCode(account))).replaceAll(".*\"vtoken\":\"([^\"]+)\".*", "$1");
        post("register", new FormBody.Builder().add("username", account).add("password", password).add("vtoken", vtoken));
    }

    protected static String post(String path, FormBody.Builder body) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(BACKEND + path).post(body.build()).build()).execute()) {
            return response.body().string();
        }
    }
}
