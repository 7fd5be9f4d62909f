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

import com.dorratec.dj.views.AddImageRecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** What the feedback, appeal and settings tests share: finding views by text, picking a picture, the nav host. */
public abstract class SettingsTestSupport extends AppTest {

    /** Runs the main looper including the next frames (layout of lists). */
    protected static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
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

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    protected static String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** The fragment the nav host of the activity shows. */
    protected static Fragment current(FragmentActivity a) {
        idle();
        Fragment host = a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Adds a picture to an image list as the user does: taps the "add" cell, grants the storage permission, picks
     * "Photo" in the menu and returns a picture from the gallery. Returns the picture's file.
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
        frame();
        View add = list.getChildAt(list.getChildCount() - 1);
        add.findViewById(R.id.iv_image).performClick();
        idle();
        DialogFragment menu = (DialogFragment) (dialogHost == null ? activity.getSupportFragmentManager()
                : dialogHost.getChildFragmentManager()).findFragmentByTag(app.ui.dialog.BottomListDialog.class.getName());
        clickText(menu.getDialog().getWindow().getDecorView(), string(R.string.help_photo));
        Intent pick;
        do {
            pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        } while (!Intent.ACTION_PICK.equals(pick.getAction()));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        frame();
        System.out.println("PICK " + pick + " imgs " + list.getImages());
        return png;
    }
}
