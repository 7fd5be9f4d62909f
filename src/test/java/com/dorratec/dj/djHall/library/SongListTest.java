package com.dorratec.dj.djHall.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.dj.DjScreenTest;
import com.dorratec.dj.R;
import com.dorratec.dj.djHall.play.PlayActivity;
import com.dorratec.dj.model.User;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.bean.playlist.SongListData;
import com.dorratec.dj.views.CircleMusicButton;
import com.dorratec.dj.views.NetStatusView;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import app.databinding.DialogEditInputBinding;
import app.databinding.DialogTraditionalBinding;
import app.databinding.FragmentMusicManageBinding;
import app.databinding.FragmentMusicResourcesZyCloudBinding;
import app.databinding.PlayActivityBinding;
import app.databinding.PlayerControlBindingImpl;
import app.databinding.SongListManageFragmentBinding;
import app.library.BaseStateAdapter;

/** L5-L7: song lists, their songs and the play history, for a logged-in user. */
public class SongListTest extends DjScreenTest {

    /** The song-list tab of the library, as a logged-in user reaches it from the mixer. */
    private static ActivityController<LibraryActivity> openSongLists() throws Exception {
        login();
        return openSongLists(openLibrary());
    }

    private static ActivityController<LibraryActivity> openSongLists(ActivityController<LibraryActivity> library) {
        FragmentMusicResourcesZyCloudBinding cloud = screen(library.get(), MusicResourcesZyCloudFragment.class);
        click(cloud.radioOne);
        waitUntil("the song lists", () -> fragment(library.get(), SongListMainFragment.class) != null);
        return library;
    }

    private static int uid() {
        return User.getInstance().getUserInfo().getId();
    }

    /** A song list made by the user elsewhere (another device), before the library opens; its id. */
    private static int createdElsewhere(String name) {
        return JsonParser.parseString(get("playlist/create?pid=0&name=" + name + "&uid=" + uid()))
                .getAsJsonObject().get("id").getAsInt();
    }

    /** The user's song lists as the backend keeps them, in their order. */
    private static List<String> backendTitles() {
        return data(get("playlist/retrieve?page_num=1&page_size=30&uid=" + uid()), "title");
    }

    /** The ids of a song list's songs as the backend keeps them, in their order. */
    private static List<String> backendSongs(int pid) {
        return data(get("playlistmusic/retrieve?page_num=1&page_size=30&pid=" + pid), "id");
    }

    /** The user's play history as the backend keeps it. */
    private static List<String> backendHistory() {
        return data(get("history/retrieve?page_num=1&page_size=30&uid=" + uid()), "id");
    }

    private static List<String> ids(MusicData... songs) {
        List<String> ids = new ArrayList<>();
        for (MusicData song : songs) {
            ids.add(String.valueOf(song.getId()));
        }
        return ids;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(RecyclerView list) {
        return ((BaseStateAdapter<T>) list.getAdapter()).getCurrentList();
    }

    private static List<String> listTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (Object item : rows(list)) {
            titles.add(((SongListData) item).getTitle());
        }
        return titles;
    }

    /** Types a name into the EditInputDialog showing and confirms it. */
    private static DialogEditInputBinding enterName(String name) {
        DialogEditInputBinding input = dialog(DialogEditInputBinding.class);
        find(input.inputField, EditText.class, 0).setText(name);
        click(input.confirmText);
        return input;
    }

    /** Opens a song list from the list screen: its page (back, title, operations button, songs). */
    private static ViewGroup openList(LibraryActivity library, RecyclerView lists, int position) {
        click(row(lists, position));
        waitUntil("the list's page", () -> fragment(library, SongListDetailFragment.class) != null);
        return (ViewGroup) fragment(library, SongListDetailFragment.class).requireView();
    }

    /** The operations popup of a song list's page (add songs, manage songs, rename). */
    private static PlayerControlBindingImpl operations(ViewGroup listPage) {
        click(listPage.getChildAt(2));
        return DataBindingUtil.getBinding(popup().getContentView());
    }

    private static ItemTouchHelper.Callback dragOf(LibraryActivity library, Class<?> managePage) throws Exception {
        return field(fragment(library, managePage).getChildFragmentManager().getFragments().get(0), "touchCallback");
    }

    private static NetStatusView status(LibraryActivity library, Class<?> page) {
        return fragment(library, page).requireView().findViewById(R.id.nsv_tip);
    }

    @Test
    public void songListsCreateRenameReorderDelete() throws Exception {
        ActivityController<LibraryActivity> library = openSongLists();
        RecyclerView lists = list(library.get(), 1);
        assertEquals("My Favorites", texts(row(lists, 0)).get(0));
        click(((ViewGroup) row(lists, 0)).getChildAt(0));
        enterName("Warm up");
        waitUntil("the new list", () -> listTitles(lists).contains("Warm up"));
        click(((ViewGroup) row(lists, 0)).getChildAt(0));
        enterName("Peak time");
        waitUntil("the second list", () -> listTitles(lists).size() == 3);

        ViewGroup page = openList(library.get(), lists, 1);
        assertEquals("Warm up", ((TextView) page.getChildAt(1)).getText().toString());
        click(operations(page).panelRight);
        enterName("Sunrise set");
        waitUntil("the new title", () -> "Sunrise set".equals(((TextView) page.getChildAt(1)).getText().toString()));

        click(page.getChildAt(0));
        waitUntil("the song lists", () -> fragment(library.get(), SongListMainFragment.class) != null);
        RecyclerView lists2 = list(library.get(), 3);
        assertEquals(Arrays.asList("love", "Sunrise set", "Peak time"), listTitles(lists2));
        click(((ViewGroup) row(lists2, 0)).getChildAt(1));
        waitUntil("the manage page", () -> fragment(library.get(), SongListManageFragment.class) != null);
        RecyclerView manage = list(library.get(), 1);
        assertEquals("Sunrise set", texts(row(manage, 0)).get(0));
        dragOf(library.get(), SongListManageFragment.class)
                .onMove(manage, manage.findViewHolderForAdapterPosition(0), manage.findViewHolderForAdapterPosition(1));
        waitUntil("the order saved", () -> backendTitles().equals(Arrays.asList("love", "Peak time", "Sunrise set")));

        click(row(manage, 0));
        click(((SongListManageFragmentBinding) screen(library.get(), SongListManageFragment.class)).addImage);
        DialogTraditionalBinding confirm = dialog(DialogTraditionalBinding.class);
        assertEquals("Delete this song list?", confirm.content.message.getText().toString());
        assertTrue("the question shows", confirm.content.message.isShown());
        click(confirm.confirmButton);
        waitUntil("the list deleted", () -> backendTitles().equals(Arrays.asList("love", "Sunrise set")));
        waitUntil("the list gone", () -> manage.getAdapter().getItemCount() == 1);
        assertEquals("Sunrise set", texts(row(manage, 0)).get(0));
    }

    @Test
    public void songsOfAListAddRemoveReorderDelete() throws Exception {
        login();
        int pid = createdElsewhere("Set A");
        ActivityController<LibraryActivity> library = openSongLists(openLibrary());
        ViewGroup page = openList(library.get(), list(library.get(), 2), 1);
        waitUntil("the empty list", () -> texts(status(library.get(), SongListDetailFragment.class)).contains("No tracks yet"));
        click(operations(page).panelLeft);
        waitUntil("the add page", () -> fragment(library.get(), MusicResourcesAddFragment.class) != null);
        library.recreate(); // the song list outlives a rebuilt screen
        waitUntil("the add page again", () -> fragment(library.get(), MusicResourcesAddFragment.class) != null);
        RecyclerView catalogue = list(library.get(), 8);
        List<MusicData> offered = rows(catalogue);
        for (int i = 0; i < 3; i++) {
            int added = i + 1, toasts = ShadowToast.shownToastCount(); // one request at a time, each answered in the app
            click(find(row(catalogue, i), CircleMusicButton.class, 1));
            waitUntil("the song added", () -> backendSongs(pid).size() == added
                    && ShadowToast.shownToastCount() > toasts && "Added ".equals(ShadowToast.getTextOfLatestToast()));
        }
        click(find(row(catalogue, 2), CircleMusicButton.class, 1));
        waitUntil("the third removed", () -> backendSongs(pid).equals(ids(offered.get(0), offered.get(1)))
                && "Deleted".equals(ShadowToast.getTextOfLatestToast()));

        click(field(screen(library.get(), MusicResourcesAddFragment.class), "backImage"));
        waitUntil("the list's page", () -> fragment(library.get(), SongListDetailFragment.class) != null);
        assertEquals(offered.get(0).getTitle(), ((MusicData) rows(list(library.get(), 2)).get(0)).getTitle());
        ViewGroup page2 = (ViewGroup) fragment(library.get(), SongListDetailFragment.class).requireView();
        click(field(operations(page2), "mboundView3"));
        waitUntil("the manage page", () -> fragment(library.get(), MusicManageFragment.class) != null);
        RecyclerView manage = list(library.get(), 2);
        dragOf(library.get(), MusicManageFragment.class)
                .onMove(manage, manage.findViewHolderForAdapterPosition(0), manage.findViewHolderForAdapterPosition(1));
        waitUntil("the order saved", () -> backendSongs(pid).equals(ids(offered.get(1), offered.get(0))));

        FragmentMusicManageBinding managePage = screen(library.get(), MusicManageFragment.class);
        click(managePage.rightImage);
        click(managePage.leftImage);
        DialogTraditionalBinding confirm = dialog(DialogTraditionalBinding.class);
        assertEquals("Remove this track from the song list?", confirm.content.message.getText().toString());
        click(confirm.confirmButton);
        waitUntil("the songs deleted", () -> backendSongs(pid).isEmpty());
        waitUntil("the empty list", () -> texts(status(library.get(), MusicManageFragment.class)).contains("No tracks yet"));
        library.recreate(); // the manage page's list comes back with the rebuilt screen
        waitUntil("the manage page again", () -> fragment(library.get(), MusicManageFragment.class) != null);
    }

    /** Opens the song page of the user's only song list, then its manage page. */
    private static ActivityController<LibraryActivity> openSongManagePage() throws Exception {
        ActivityController<LibraryActivity> library = openSongLists(openLibrary());
        ViewGroup page = openList(library.get(), list(library.get(), 2), 1);
        click(field(operations(page), "mboundView3"));
        waitUntil("the manage page", () -> fragment(library.get(), MusicManageFragment.class) != null);
        return library;
    }

    /** Drags the first row down over the next two, one row at a time as ItemTouchHelper does; each step is saved before the next. */
    private static void dragOverTwoRows(ItemTouchHelper.Callback drag, RecyclerView list, Supplier<List<String>> saved,
                                        List<String> afterOne, List<String> afterTwo) {
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        for (int to = 1; to <= 2; to++) {
            int target = to;
            drag.onMove(list, first, list.findViewHolderForAdapterPosition(to));
            waitUntil("the row moved", () -> first.getAdapterPosition() == target);
            waitUntil("the step saved", () -> saved.get().equals(target == 1 ? afterOne : afterTwo));
        }
        drag.clearView(list, first); // the drop
    }

    @Test
    public void songDraggedOverTwoRowsIsSavedAndShownWhereItIsDropped() throws Exception {
        login();
        int pid = createdElsewhere("Set C");
        get("playlistmusic/add?uid=" + uid() + "&pid=" + pid + "&mids=1,2,3");
        ActivityController<LibraryActivity> library = openSongManagePage();
        RecyclerView songs = list(library.get(), 3);
        List<MusicData> before = new ArrayList<>(rows(songs));
        List<String> dropped = ids(before.get(1), before.get(2), before.get(0));
        dragOverTwoRows(dragOf(library.get(), MusicManageFragment.class), songs, () -> backendSongs(pid),
                ids(before.get(1), before.get(0), before.get(2)), dropped);
        waitUntil("the rows in that order", () -> ids(rows(songs).toArray(new MusicData[0])).equals(dropped));
        for (int i = 0; i < 3; i++) {
            assertTrue(texts(row(songs, i)).contains(((MusicData) rows(songs).get(i)).getTitle()));
        }
    }

    @Test
    public void songListDraggedOverTwoRowsIsSavedAndShownWhereItIsDropped() throws Exception {
        login();
        createdElsewhere("Set C");
        createdElsewhere("Set D");
        createdElsewhere("Set E");
        ActivityController<LibraryActivity> library = openSongLists(openLibrary());
        click(((ViewGroup) row(list(library.get(), 4), 0)).getChildAt(1));
        waitUntil("the manage page", () -> fragment(library.get(), SongListManageFragment.class) != null);
        RecyclerView lists = list(library.get(), 4);
        List<String> dropped = Arrays.asList("love", "Set D", "Set E", "Set C");
        dragOverTwoRows(dragOf(library.get(), SongListManageFragment.class), lists, SongListTest::backendTitles,
                Arrays.asList("love", "Set D", "Set C", "Set E"), dropped);
        waitUntil("the rows in that order", () -> listTitles(lists).equals(dropped));
        for (int i = 0; i < 3; i++) {
            assertEquals(dropped.get(i + 1), texts(row(lists, i)).get(0));
        }
    }

    @Test
    public void songListUntickedAfterSelectAllIsKept() throws Exception {
        login();
        createdElsewhere("Road trip");
        createdElsewhere("Warm up");
        ActivityController<LibraryActivity> library = openSongLists(openLibrary());
        click(((ViewGroup) row(list(library.get(), 3), 0)).getChildAt(1));
        waitUntil("the manage page", () -> fragment(library.get(), SongListManageFragment.class) != null);
        RecyclerView manage = list(library.get(), 3);
        String kept = texts(row(manage, 0)).get(0);
        SongListManageFragmentBinding managePage = screen(library.get(), SongListManageFragment.class);
        click(managePage.moreImage);
        click(find(row(manage, 0), CheckBox.class, 0));
        click(managePage.addImage);
        click(dialog(DialogTraditionalBinding.class).confirmButton);
        waitUntil("only the ticked list deleted", () -> backendTitles().equals(Arrays.asList("love", kept)));
    }

    @Test
    public void songUntickedAfterSelectAllIsKept() throws Exception {
        login();
        int pid = createdElsewhere("Set B");
        get("playlistmusic/add?uid=" + uid() + "&pid=" + pid + "&mids=1,2");
        ActivityController<LibraryActivity> library = openSongManagePage();
        RecyclerView manage = list(library.get(), 2);
        MusicData kept = (MusicData) rows(manage).get(0);
        FragmentMusicManageBinding managePage = screen(library.get(), MusicManageFragment.class);
        click(managePage.rightImage);
        click(find(row(manage, 0), CheckBox.class, 0));
        click(managePage.leftImage);
        click(dialog(DialogTraditionalBinding.class).confirmButton);
        waitUntil("only the ticked song removed", () -> backendSongs(pid).equals(ids(kept)));
    }

    @Test
    public void playHistoryRecordedListedDeleted() throws Exception {
        login();
        Intent card = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("music", new Bundle());
        ActivityController<PlayActivity> play = Robolectric.buildActivity(PlayActivity.class, card).setup();
        PlayActivityBinding mixer = binding(play.get());
        ActivityController<LibraryActivity> library = openLibrary(play.get(), mixer.breathButtonSecondary);
        RecyclerView cloud = list(library.get(), 2);
        MusicData song = (MusicData) rows(cloud).get(0);
        click(row(cloud, 0));
        waitUntil("the pick", () -> library.get().isFinishing());
        shadowOf(play.get()).receiveResult(library.get().getIntent(), 101, shadowOf(library.get()).getResultIntent());
        waitUntil("the play recorded", () -> backendHistory().equals(ids(song)));

        ActivityController<LibraryActivity> again = openSongLists(openLibrary(play.get(), mixer.breathButtonSecondary));
        click(field(screen(again.get(), SongListMainFragment.class), "iconView"));
        waitUntil("the history page", () -> fragment(again.get(), SongListHistoryFragment.class) != null);
        assertEquals(song.getTitle(), ((MusicData) rows(list(again.get(), 1)).get(0)).getTitle());

        click(field(screen(again.get(), SongListHistoryFragment.class), "imageView2"));
        waitUntil("the manage page", () -> fragment(again.get(), MusicManageFragment.class) != null);
        FragmentMusicManageBinding manage = screen(again.get(), MusicManageFragment.class);
        assertTrue(texts(manage.getRoot()).contains("Play history"));
        list(again.get(), 1);
        click(manage.rightImage);
        click(manage.leftImage);
        click(dialog(DialogTraditionalBinding.class).confirmButton);
        waitUntil("the history deleted", () -> backendHistory().isEmpty());
        waitUntil("the empty list", () -> texts(status(again.get(), MusicManageFragment.class)).contains("No tracks yet"));
    }

    @Test
    public void blankSongListNameIsRefused() throws Exception {
        ActivityController<LibraryActivity> library = openSongLists();
        RecyclerView lists = list(library.get(), 1);
        click(((ViewGroup) row(lists, 0)).getChildAt(0));
        DialogEditInputBinding input = enterName("   ");
        assertSame(input, dialog(DialogEditInputBinding.class));
        assertEquals("Enter a name for the song list", find(input.inputField, EditText.class, 0).getError().toString());
        assertEquals(Arrays.asList("love"), backendTitles());
    }

    @Test
    public void listDeletedElsewhereShowsTheLoadFailure() throws Exception {
        login();
        int pid = createdElsewhere("Gone");
        ActivityController<LibraryActivity> library = openSongLists(openLibrary());
        RecyclerView lists = list(library.get(), 2);
        get("playlist/delete?all=0&ids=" + pid + "&uid=" + uid());
        openList(library.get(), lists, 1);
        waitUntil("the failure", () -> texts(status(library.get(), SongListDetailFragment.class)).contains("Failed to load"));
    }
}
