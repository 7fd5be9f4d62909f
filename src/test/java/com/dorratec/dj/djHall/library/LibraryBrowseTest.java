package com.dorratec.dj.djHall.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.dj.DjScreenTest;
import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.views.CircleMusicButton;
import com.dorratec.dj.views.NetStatusView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.local.AppSettings;
import app.databinding.FragmentMusicResourcesZyCloudBinding;
import app.databinding.MusicResourcesRecommendBinding;
import app.event.EventBus;
import app.fragment2.FileUtils;
import app.music.manage.MusicManageFragment2;

/** L1-L4, L8: the library's music lists, opened from the mixer's right deck. */
public class LibraryBrowseTest extends DjScreenTest {

    private static List<MusicData> songs(RecyclerView list) {
        return ((MusicManageFragment2.MusicAdapter) list.getAdapter()).getCurrentList();
    }

    /** Switches the library from its cloud screen to another source (0 recommended, 2 local) with the type selector. */
    private static void showType(LibraryActivity library, int type, Class<?> screen) {
        click(((FragmentMusicResourcesZyCloudBinding) screen(library, MusicResourcesZyCloudFragment.class)).songManagerRegion);
        pick(popup(), type);
        waitUntil("the " + screen.getSimpleName(), () -> fragment(library, screen) != null);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (MusicData song : songs(list)) {
            titles.add(song.getTitle());
        }
        return titles;
    }

    /** Opens the recommended screen's rules popup; its options list. */
    private static RecyclerView ruleOptions(LibraryActivity library) {
        click(((MusicResourcesRecommendBinding) screen(library, MusicResourcesRecommendFragment.class)).imageView);
        RecyclerView options = find(popup().getContentView(), RecyclerView.class, 1);
        waitUntil("the rules", () -> options.getAdapter() != null && options.getAdapter().getItemCount() > 1);
        return options;
    }

    /** Whether a rule of the recommended rules popup shows as selected (its tick). */
    private static boolean ticked(RecyclerView options, int position) {
        return find(row(options, position), ImageView.class, 0).getVisibility() == View.VISIBLE;
    }

    @Test
    public void recommendedMusicFilteredByRules() {
        ActivityController<LibraryActivity> library = openLibrary();
        showType(library.get(), 0, MusicResourcesRecommendFragment.class);
        RecyclerView list = list(library.get(), 8);
        assertTrue(texts(list).contains("You have reached the end"));

        RecyclerView options = ruleOptions(library.get());
        assertEquals("全部", texts(row(options, 0)).get(0));
        assertEquals("Techno", texts(row(options, 2)).get(0));
        click(row(options, 2));
        waitUntil("Techno first", () -> "Techno".equals(songs(list).get(0).getStyle()));
    }

    @Test
    public void cloudRepositoryByCategoryAndSort() {
        ActivityController<LibraryActivity> library = openLibrary();
        FragmentMusicResourcesZyCloudBinding cloud = screen(library.get(), MusicResourcesZyCloudFragment.class);
        RecyclerView list = list(library.get(), 2);
        waitUntil("the styles", () -> cloud.ruleRecyclerView.getAdapter() != null
                && cloud.ruleRecyclerView.getAdapter().getItemCount() == 5);
        TextView hipHop = find(row(cloud.ruleRecyclerView, 2), TextView.class, 0);
        assertEquals("Hip-Hop", hipHop.getText().toString());
        click(hipHop);
        waitUntil("the Hip-Hop songs, newest first", () -> titles(list).equals(Arrays.asList("Late Night Tape", "Block Party")));

        List<MusicData> shown = songs(list);
        for (int i = shown.get(1).getPlaycnt(); i <= shown.get(0).getPlaycnt(); i++) {
            get("trace/play?uid=0&mid=" + shown.get(1).getId());
        }
        click(((ViewGroup) cloud.getRoot()).getChildAt(6));
        pick(popup(), 1);
        assertEquals(1, AppSettings.getInstance().getSortType());
        waitUntil("the most played first", () -> titles(list).equals(Arrays.asList("Block Party", "Late Night Tape")));
    }

    @Test
    public void searchTheRepository() {
        ActivityController<LibraryActivity> library = openLibrary();
        FragmentMusicResourcesZyCloudBinding cloud = screen(library.get(), MusicResourcesZyCloudFragment.class);
        RecyclerView list = list(library.get(), 2);
        ViewGroup top = (ViewGroup) cloud.getRoot();
        click(top.getChildAt(5));
        assertTrue(cloud.inputSong.isShown());
        EditText input = find(cloud.inputSong, EditText.class, 0);
        input.setText("neon");
        waitUntil("the match", () -> titles(list).equals(Arrays.asList("Neon Pulse")));

        input.setText("no such song");
        NetStatusView status = library.get().findViewById(R.id.nsv_tip);
        waitUntil("the empty state", () -> texts(status).contains("No tracks here yet. Try another library."));
        click(top.getChildAt(4));
        assertTrue(cloud.ruleRecyclerView.isShown());
        waitUntil("the style's songs again", () -> titles(list).size() == 2);
    }

    @Test
    public void previewDownloadsThenPlaysThenPicks() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        List<Object> posted = new ArrayList<>();
        ActivityController<LibraryActivity> library = openLibrary();
        EventBus.getInstance().toObservable(Boolean.class).subscribe(posted::add);
        RecyclerView list = list(library.get(), 2);
        MusicData song = songs(list).get(0);
        assertEquals(2, song.getState());

        click(find(row(list, 0), CircleMusicButton.class, 0));
        waitUntil("the download", () -> song.getState() == 0);
        assertEquals(song.getFile_md5(), FileUtils.md5Of(song.getPath()));
        click(find(row(list, 0), CircleMusicButton.class, 0));
        waitUntil("the preview", () -> song.getState() == 1 && song.isTestPlaying());
        assertEquals(Boolean.TRUE, posted.get(posted.size() - 1));
        click(find(row(list, 0), CircleMusicButton.class, 0));
        waitUntil("the preview paused", () -> song.getState() == 0);
        assertEquals(Boolean.FALSE, posted.get(posted.size() - 1));

        click(row(list, 0));
        waitUntil("the pick", () -> library.get().isFinishing());
        assertEquals(101, shadowOf(library.get()).getResultCode());
        assertEquals(song.getId(), ((MusicData) shadowOf(library.get()).getResultIntent().getParcelableExtra("music")).getId());
    }

    @Test
    public void localListShowsDownloadedSongs() {
        ActivityController<LibraryActivity> library = openLibrary();
        RecyclerView cloudList = list(library.get(), 2);
        MusicData song = songs(cloudList).get(1);
        click(find(row(cloudList, 1), CircleMusicButton.class, 0));
        waitUntil("the download", () -> song.getState() == 0);

        showType(library.get(), 2, MusicResourcesLocalFragment.class);
        RecyclerView local = list(library.get(), 1);
        assertEquals(Arrays.asList(song.getTitle()), titles(local));
        click(row(local, 0));
        waitUntil("the pick", () -> library.get().isFinishing());
        assertEquals(song.getPath(), ((MusicData) shadowOf(library.get()).getResultIntent().getParcelableExtra("music")).getPath());
    }

    @Test
    public void recommendRulesKeepOneSelectedAndCollapseToAll() {
        ActivityController<LibraryActivity> library = openLibrary();
        showType(library.get(), 0, MusicResourcesRecommendFragment.class);
        RecyclerView options = ruleOptions(library.get());
        assertTrue(ticked(options, 0));

        click(row(options, 2));
        assertFalse(ticked(options, 0));
        assertTrue(ticked(options, 2));
        click(row(options, 2));
        assertTrue("the last rule stays selected", ticked(options, 2));

        for (int i = 1; i < options.getAdapter().getItemCount(); i++) {
            if (!ticked(options, i)) {
                click(row(options, i));
            }
        }
        assertTrue("all rules collapse into 全部", ticked(options, 0));
        assertFalse(ticked(options, 2));
    }
}
