package com.dorratec.dj.djHall.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.dj.DjScreenTest;
import com.dorratec.dj.MainActivity;
import com.dorratec.dj.R;
import com.dorratec.dj.djHall.play.PlayActivity;
import com.dorratec.dj.fragment.CommunityCollectionFragment;
import com.dorratec.dj.fragment.CommunitySimilarFragment;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.views.CircleMusicButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.databinding.FragmentCommunityCollectionBinding;
import app.databinding.PlayActivityBinding;
import app.databinding.PopuMusicInfoBinding;
import app.dialog2.CommunityMoreDialog;
import app.music.manage.MusicManageFragment2;
import app.player.MusicListFragment;
import app.viewmodel.MusicPlayer;

/** L9: a song's "more" menus: the recommended card's sheet (similar songs, collect) and the library's (play next). */
public class MoreSheetTest extends DjScreenTest {

    /** A fragment of the given type shown somewhere under the fragment manager. */
    private static <F extends Fragment> F shown(FragmentManager manager, Class<F> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
            F inner = shown(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void markNextToPlayLoadsItIntoTheOtherDeck() throws Exception {
        ActivityController<PlayActivity> play = openMixer();
        PlayActivityBinding mixer = binding(play.get());
        pauseMixer(mixer);
        ActivityController<LibraryActivity> library = openLibrary(play.get(), mixer.breathButtonSecondary);
        RecyclerView list = list(library.get(), 2);
        MusicData song = ((MusicManageFragment2.MusicAdapter) list.getAdapter()).getCurrentList().get(0);
        click(find(row(list, 0), CircleMusicButton.class, 1));
        PopuMusicInfoBinding menu = DataBindingUtil.getBinding(popup().getContentView());
        click(menu.cbProtocol);
        assertEquals("Added to play next", ShadowToast.getTextOfLatestToast());
        assertEquals(song.getId(), library.get().nextPlayMusic.getId());
        waitUntil("the song in the other deck", () -> {
            MusicData other = MusicPlayer.getInstance().getOtherMusic().getMusic();
            return other != null && other.getId() == song.getId();
        });
    }

    @Test
    public void cardMoreSheetShowsSimilarSongsAndCollects() throws Exception {
        int uid = login().getId();
        get("playlist/create?pid=0&name=Road%20trip&uid=" + uid);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil("the stream playing", () -> MusicPlayer.getInstance().getCurrentMusic().isPlaying());
        RecyclerView cards = main.get().findViewById(R.id.rv_list);
        click(cards.getChildAt(0));
        waitUntil("the stream paused", () -> !MusicPlayer.getInstance().getCurrentMusic().isPlaying());
        MusicData card = MusicPlayer.getInstance().getCurrentMusic().getMusic();
        click(field(DataBindingUtil.getBinding(cards.getChildAt(0)), "actionButton"));
        CommunityMoreDialog more = shown(main.get().getSupportFragmentManager(), CommunityMoreDialog.class);
        RecyclerView similar = more.requireView().findViewById(R.id.rv_list);
        waitUntil("the similar songs", () -> similar.getAdapter() != null && similar.getAdapter().getItemCount() > 2);

        CommunitySimilarFragment similarTab = shown(more.getChildFragmentManager(), CommunitySimilarFragment.class);
        click(field(DataBindingUtil.getBinding(similarTab.requireView()), "titleView"));
        waitUntil("the collect tab", () -> shown(more.getChildFragmentManager(), CommunityCollectionFragment.class) != null);
        RecyclerView lists = more.requireView().findViewById(R.id.rv_list);
        waitUntil("the song lists", () -> lists.getAdapter() != null && lists.getAdapter().getItemCount() >= 2);
        assertEquals("Road trip", texts(row(lists, 1)).get(0));
        FragmentCommunityCollectionBinding collect = DataBindingUtil.getBinding(
                shown(more.getChildFragmentManager(), CommunityCollectionFragment.class).requireView());
        click(row(lists, 1));
        click(collect.image); // closed before the backend answers
        String pid = data(get("playlist/retrieve?page_num=1&page_size=30&uid=" + uid), "id").get(1);
        waitUntil("the card song in the list", () -> data(get("playlistmusic/retrieve?page_num=1&page_size=30&pid=" + pid), "id")
                .contains(String.valueOf(card.getId())));
        waitUntil("the added toast", () -> main.get().getString(R.string.tip_added_success).equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the similar tab again", () -> shown(more.getChildFragmentManager(), CommunitySimilarFragment.class) != null);
        RecyclerView similarAgain = more.requireView().findViewById(R.id.rv_list);
        waitUntil("the similar songs", () -> similarAgain.getAdapter() != null && similarAgain.getAdapter().getItemCount() > 2);
        MusicData pick = ((MusicListFragment.MusicListAdapter) similarAgain.getAdapter()).getCurrentList().get(0);
        assertEquals(data(get("djmusic/similar?size=30&uid=" + uid + "&mid=" + card.getId()), "id").get(0), String.valueOf(pick.getId()));
        click(row(similarAgain, 0).findViewById(R.id.lib2_similar_more)); // a similar song's More collects that song
        waitUntil("its collect tab", () -> shown(more.getChildFragmentManager(), CommunityCollectionFragment.class) != null);
        assertEquals(pick.getId(), more.musicData.getId());
        click(DataBindingUtil.<FragmentCommunityCollectionBinding>getBinding(
                shown(more.getChildFragmentManager(), CommunityCollectionFragment.class).requireView()).image);
        waitUntil("the similar tab again", () -> shown(more.getChildFragmentManager(), CommunitySimilarFragment.class) != null);
        RecyclerView similarLast = more.requireView().findViewById(R.id.rv_list);
        waitUntil("the similar songs", () -> similarLast.getAdapter() != null && similarLast.getAdapter().getItemCount() > 2);
        click(row(similarLast, 0));
        waitUntil("the similar song playing", () -> MusicPlayer.getInstance().getCurrentMusic().isPlaying()
                && MusicPlayer.getInstance().getCurrentMusic().getMusic().getId() == pick.getId());
        main.pause().stop().destroy();
    }

    @Test
    public void cardMoreSheetClosesWhenTheScreenIsRebuilt() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil("the stream playing", () -> MusicPlayer.getInstance().getCurrentMusic().isPlaying());
        RecyclerView cards = main.get().findViewById(R.id.rv_list);
        click(field(DataBindingUtil.getBinding(cards.getChildAt(0)), "actionButton"));
        assertNotNull(shown(main.get().getSupportFragmentManager(), CommunityMoreDialog.class));
        main.recreate();
        idle();
        assertNull(shown(main.get().getSupportFragmentManager(), CommunityMoreDialog.class));
        main.pause().stop().destroy();
    }
}
