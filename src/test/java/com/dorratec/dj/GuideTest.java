package com.dorratec.dj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dorratec.dj.activity.HelpActivity;
import com.dorratec.dj.djHall.play.PlayActivity;
import com.dorratec.dj.views.FilterButton;
import com.dorratec.dj.views.GuideView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.data.local.AppSettings;
import app.databinding.ActivityHelpBinding;
import app.dialog2.AlertMessageDialog;
import app.dialog2.HelpDialog;

public class GuideTest extends SettingsTestSupport {

    /** The guide bubble the activity shows over its window, or null. */
    static GuideView guide(Activity a) {
        return find(a.getWindow().getDecorView(), GuideView.class, v -> true);
    }

    @Test
    public void mainScreenGuideStartsOnFirstRunAndAgainAfterAReset() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await("the first tip", () -> guide(main) != null);
        assertNotNull(findText(guide(main), string(R.string.guide_main_slide)));
        guide(main).performClick();
        assertNull(guide(main));
        assertEquals(1, AppSettings.getInstance().getStep());

        AppSettings.getInstance().setStep(-1); // "fresh guide" in the Mine tab
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("the guide starts again from its first step", 0, AppSettings.getInstance().getStep());
    }

    @Test
    public void djScreenGuideRunsOnceThenHelpExplainsTheControls() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("music", new Bundle());
        PlayActivity dj = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        AlertMessageDialog welcome = (AlertMessageDialog) dj.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AlertMessageDialog).findFirst().get();
        clickText(welcome.getDialog().getWindow().getDecorView(), string(R.string.guide_go));
        int[] tips = {R.string.guide_blue_1, R.string.guide_blue_2, R.string.guide_blue_3, R.string.guide_blue_4};
        for (int tip : tips) {
            assertNotNull(findText(guide(dj), string(tip)));
            guide(dj).performClick();
            idle();
        }
        assertNull(guide(dj));
        assertFalse(AppSettings.getInstance().isFirstDJ());
        AlertMessageDialog done = (AlertMessageDialog) dj.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AlertMessageDialog && f != welcome).findFirst().get();
        assertNotNull(findText(done.getDialog().getWindow().getDecorView(), string(R.string.guide_congratulate)));

        FilterButton helpButton = find(content(dj), FilterButton.class, b -> FilterButton.getClickListener(b) == dj.helpClickListener);
        long t = SystemClock.uptimeMillis();
        helpButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        helpButton.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent next = shadowOf(dj).getNextStartedActivity();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, next).setup().get();
        ActivityHelpBinding h = DataBindingUtil.getBinding(content(help));
        pause();
        h.guideCenterE.performClick();
        idle();
        HelpDialog sync = (HelpDialog) help.getSupportFragmentManager().getFragments().get(0);
        View text = sync.getDialog().getWindow().getDecorView();
        assertNotNull(findText(text, string(R.string.help_title_sync)));
        assertNotNull(findText(text, string(R.string.help_detail_sync)));
        sync.dismiss();
        pause();
        h.helpImage.performClick();
        assertTrue(help.isFinishing());
    }
}
