package com.dorratec.dj.me.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorratec.dj.SettingsTestSupport;
import com.dorratec.dj.MainActivity;
import com.dorratec.dj.R;
import com.dorratec.dj.views.AddImageRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.databinding.FeedbackImageItemBinding;
import app.databinding.FragmentMainMineBinding;
import app.databinding.MeFeedbackEditFragBinding;

public class FeedbackTest extends SettingsTestSupport {

    private FeedbackActivity openFromMine() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_mine).performClick();
        idle();
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("mine");
        FragmentMainMineBinding b = DataBindingUtil.getBinding(mine.getView());
        b.walletRow.getRoot().performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
    }

    @Test
    public void submitFeedback() throws Exception {
        login();
        FeedbackActivity a = openFromMine();
        ViewGroup types = (ViewGroup) current(a).getView();
        types.getChildAt(1).performClick(); // software
        Fragment edit = current(a);
        MeFeedbackEditFragBinding b = DataBindingUtil.getBinding(edit.getView());
        b.phoneEdit.setText("Crash on start");
        b.contactEdit.setText("The app closes when I open the mixer");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        System.out.println("IMG " + b.imageList.getChildCount());
        addImage(a, edit, b.imageList);
        System.out.println("IMGS " + b.imageList.getImages());
        b.submitText.performClick();
        long t0 = System.currentTimeMillis();
        while (System.currentTimeMillis() - t0 < 4000) { idle(); Thread.sleep(50); }
        for (android.widget.Toast t : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) System.out.println("T " + ShadowToast.getTextOfLatestToast());
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }
}
