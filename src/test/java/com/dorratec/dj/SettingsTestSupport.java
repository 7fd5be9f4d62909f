package com.dorratec.dj;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorratec.dj.views.AddImageRecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.ui.dialog.BottomListDialog;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the feedback, appeal and settings tests share: finding views by text, picking a picture, the nav host. */
public abstract class SettingsTestSupport extends AppTest {

    /** Runs the main looper including the next frames (layout of lists). */
    protected static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The view under root that shows the text, or null. */
    protected static View findText(View root, String text) {
        return find(root, TextView.class, v -> text.contentEquals(v.getText()));
    }

    /** Taps the view showing the text, or the nearest clickable parent of it. */
    protected static void clickText(View root, String text) {
        View v = findText(root, text);
        if (v == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** Waits for the condition while the main looper runs, frames included. */
    protected static void await(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            frame();
            return condition.getAsBoolean();
        });
    }

    /** The shown dialog of that type among the fragments, or null. */
    protected static <T extends DialogFragment> T dialog(FragmentManager fragments, Class<T> type) {
        idle();
        for (Fragment f : fragments.getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Taps the text in the shown dialog of that type. */
    protected static void clickInDialog(FragmentManager fragments, Class<? extends DialogFragment> type, String text) {
        DialogFragment d = dialog(fragments, type);
        if (d == null) {
            throw new AssertionError("no " + type.getSimpleName() + " shown");
        }
        clickText(d.getDialog().getWindow().getDecorView(), text);
    }

    /** The first view under root (itself included) that matches, or null. */
    protected static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    protected static String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** The root view of the activity's layout. */
    protected static View content(Activity a) {
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The fragment the nav host of the activity shows. */
    protected static Fragment current(FragmentActivity a) {
        idle();
        Fragment host = a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Adds a picture to an image list as the user does: taps the "add" cell, grants the storage permission, picks
     * "Photo" in the menu (if there is one) and returns a picture from the gallery. Returns the picture's file.
     */
    protected static File addImage(FragmentActivity activity, Fragment dialogHost, AddImageRecyclerView list)
            throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName gallery = new ComponentName("com.android.gallery", "com.android.gallery.Picker");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
        IntentFilter filter = new IntentFilter(Intent.ACTION_PICK);
        filter.addDataType("image/*");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, filter);
        File png = File.createTempFile("shot", ".png", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the add cell ignores quick repeated taps
        View add = list.getChildAt(list.getChildCount() - 1);
        add.findViewById(R.id.iv_image).performClick();
        idle();
        FragmentManager fragments = dialogHost == null ? activity.getSupportFragmentManager() : dialogHost.getChildFragmentManager();
        if (dialog(fragments, BottomListDialog.class) != null) { // a list that takes only pictures opens the gallery at once
            clickInDialog(fragments, BottomListDialog.class, string(R.string.help_photo));
        }
        Intent pick;
        do {
            pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        } while (!Intent.ACTION_PICK.equals(pick.getAction()));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        frame();
        return png;
    }

    /** Asks the backend stand-in directly (GET with the fields as query, or POST as a form). */
    protected static JsonObject backend(String method, String path, String... fields) throws IOException {
        HttpUrl.Builder url = HttpUrl.get(BACKEND + path).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            if (method.equals("GET")) {
                url.addQueryParameter(fields[i], fields[i + 1]);
            } else {
                form.add(fields[i], fields[i + 1]);
            }
        }
        Request request = new Request.Builder().url(url.build())
                .method(method, method.equals("GET") ? null : form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** An OSS object as the app uploaded it (the backend stand-in receives OSS requests as a proxy). */
    protected static byte[] ossObject(String url) throws IOException {
        HttpUrl backend = HttpUrl.get(BACKEND);
        OkHttpClient http = new OkHttpClient.Builder()
                .proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(backend.host(), backend.port()))).build();
        try (Response response = http.newCall(new Request.Builder().url(url.replace("https:", "http:")).build()).execute()) {
            return response.body().bytes();
        }
    }
}
