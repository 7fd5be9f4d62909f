package com.dorratec.dj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.dj.MainActivity;
import com.dorratec.dj.R;
import com.dorratec.dj.SettingsTestSupport;
import com.dorratec.dj.db.AppDataBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import app.data.local.AppSettings;
import app.data.local.LocalMusic;
import app.databinding.AudioSettingBinding;
import app.databinding.FavoriteTypeBinding;
import app.databinding.FragmentMainMineBinding;
import app.databinding.RecoverAppBinding;
import app.databinding.SelectFavoriteStyleFragmentBinding;
import app.databinding.SeparateOutputSettingBinding;
import app.fragment2.FileUtil;
import app.ui.appbar.DialogBuilder;

public class SettingsScreensTest extends SettingsTestSupport {

    /** The screen the activity has just started. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (type != Activity.class) {
            assertEquals(type.getName(), intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        }
        try {
            Class<? extends Activity> started = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return type.cast(Robolectric.buildActivity(started, intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void audioAndSeparateOutputSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        clickText(content(settings), string(R.string.audio));
        AudioSettingActivity audio = next(settings, AudioSettingActivity.class);
        AudioSettingBinding b = DataBindingUtil.getBinding(content(audio));
        SeekBar volume = b.switchPanel.seekBar;
        shadowOf(volume).getOnSeekBarChangeListener().onProgressChanged(volume, volume.getMax() / 4, true);
        idle();
        assertEquals("25.00%", b.switchPanel.valueText.getText().toString());
        b.micSettings.toggleSwitch.performClick();
        b.effectSettings.toggleSwitch.performClick();
        idle();
        assertTrue(b.micSettings.toggleSwitch.isChecked());
        assertFalse(b.outputSettings.toggleSwitch.isChecked());
        assertTrue(b.effectSettings.toggleSwitch.isChecked());

        clickText(content(audio), string(R.string.separate_output));
        SeparateOutputSettingActivity output = next(audio, SeparateOutputSettingActivity.class);
        SeparateOutputSettingBinding o = DataBindingUtil.getBinding(content(output));
        assertFalse("the cue/mix panel shows once enabled", o.rootLayout.isShown());
        o.switchItem.toggleSwitch.performClick();
        assertTrue(o.rootLayout.isShown());
    }

    @Test
    public void tasteOnboardingNeedsThreePicksOnEachPage() throws Exception {
        UserInfo user = login();
        int before = recommended(user);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        clickText(content(settings), string(R.string.fresh_guide));
        ActivityController<SelectFavoriteActivity> screen =
                Robolectric.buildActivity(SelectFavoriteActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
        frame();
        screen.recreate(); // the guide video plays on in the rebuilt screen
        frame();
        SelectFavoriteActivity onboarding = screen.get();
        assertTrue(videoPlays(onboarding));
        clickText(content(onboarding), string(R.string.next_step)); // after the guide video
        await("the types", () -> onboarding.getSupportFragmentManager().getFragments().size() > 1);
        FavoriteTypeBinding types = DataBindingUtil.getBinding(page(onboarding, app.player.FavoriteTypeModel.class));
        pick(types.typeList, 2);
        assertFalse("two picks are not enough", types.confirmButton.isEnabled());
        pick(types.typeList, 3);
        assertTrue(types.confirmButton.isEnabled());
        types.confirmButton.performClick();
        frame();
        SelectFavoriteStyleFragmentBinding styles = DataBindingUtil.getBinding(page(onboarding, app.player.RuleSelectFragment.class));
        pick(styles.styleList, 3);
        styles.confirmButton.performClick();
        waitUntil("the picks are sent", () -> onboarding.isFinishing() && recommended(user) < before);
    }

    private static View page(SelectFavoriteActivity a, Class<?> type) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Whether the guide video that the screen shows is set to play. */
    private static boolean videoPlays(SelectFavoriteActivity a) throws ReflectiveOperationException {
        java.lang.reflect.Field player = app.player.VideoGuideFragment.class.getDeclaredField("player");
        java.lang.reflect.Field plays = com.google.android.exoplayer2.SimpleExoPlayer.class.getDeclaredField("playWhenReady");
        player.setAccessible(true);
        plays.setAccessible(true);
        return plays.getBoolean(player.get(a.getSupportFragmentManager().findFragmentByTag("f0")));
    }

    /** Taps the first n tiles (each tap toggles one). */
    private static void pick(androidx.recyclerview.widget.RecyclerView list, int n) {
        frame();
        for (int i = 0; i < n; i++) {
            if (!list.getChildAt(i).findViewById(R.id.iv_check).isShown()) {
                list.getChildAt(i).performClick();
                frame();
            }
        }
    }

    /** How many tracks the server recommends the user without a filter (its tags narrow them). */
    private static int recommended(UserInfo user) {
        try {
            return backend("POST", "ai/recommend", "uid", String.valueOf(user.getId()), "page_num", "1",
                    "page_size", "100").get("total").getAsInt();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The Mine tab of the launcher screen. */
    static FragmentMainMineBinding mine(MainActivity main) {
        main.findViewById(R.id.rb_main_mine).performClick();
        idle();
        return DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("mine").getView());
    }

    @Test
    public void appInfoOpensTheLegalPagesOffline() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        mine(main).profileRow.getRoot().performClick();
        AppInfoActivity info = next(main, AppInfoActivity.class);
        assertEquals("0.1.1", ((TextView) info.findViewById(R.id.tv_version)).getText().toString());
        String[][] pages = {{string(R.string.community_title), "community_en.html"},
                {string(R.string.user_agreement), "user_agreement_en.html"},
                {string(R.string.privacy_policy), "privacy_policy_en.html"}};
        for (String[] page : pages) {
            clickText(content(info), page[0]);
            Activity legal = next(info, Activity.class);
            WebView web = find(content(legal), WebView.class, v -> true);
            waitUntil(page[1], () -> ("file:///android_asset/html/" + page[1]).equals(shadowOf(web).getLastLoadedUrl()));
        }
    }

    @Test
    public void recoverClearsCacheLocalDataAndSettingsEachOnItsOwn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppSettings.getInstance().setHotValue(3);
        File cached = new File(FileUtil.getCacheDir(), "song.part");
        Files.write(cached.toPath(), new byte[4096]);
        LocalMusic local = new LocalMusic();
        local.name = "My mix";
        AppDataBase.getInstance(main).localMusicDao().insert(local);
        mine(main).ordersRow.getRoot().performClick();
        RecoverAppActivity recover = next(main, RecoverAppActivity.class);
        RecoverAppBinding b = DataBindingUtil.getBinding(content(recover));
        assertEquals("4.0K", b.firstContent.firstLabel.getText().toString());

        clickText(content(recover), string(R.string.reset_clear_cache));
        clickInDialog(recover.getSupportFragmentManager(), DialogBuilder.class, string(R.string.cancel));
        assertTrue(cached.exists());
        clickText(content(recover), string(R.string.reset_clear_cache));
        clickInDialog(recover.getSupportFragmentManager(), DialogBuilder.class, string(R.string.confirm));
        assertFalse(cached.exists());
        assertEquals("0.0B", b.firstContent.firstLabel.getText().toString());
        assertEquals(1, AppDataBase.getInstance(main).localMusicDao().getAll().size());
        assertEquals(3, AppSettings.getInstance().getHotValue());

        clickText(content(recover), string(R.string.reset_clear_native));
        clickInDialog(recover.getSupportFragmentManager(), DialogBuilder.class, string(R.string.confirm));
        assertEquals(0, AppDataBase.getInstance(main).localMusicDao().getAll().size());
        assertEquals(3, AppSettings.getInstance().getHotValue());

        clickText(content(recover), string(R.string.reset_recover_app));
        clickInDialog(recover.getSupportFragmentManager(), DialogBuilder.class, string(R.string.confirm));
        assertEquals(1, AppSettings.getInstance().getHotValue());
    }
}
