package com.dorratec.dj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.dj.djHall.library.LibraryActivity;
import com.dorratec.dj.djHall.play.PlayActivity;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.views.CheckButton;
import com.dorratec.net.RetrofitService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.databinding.PlayActivityBinding;
import app.music.network.MusicApi;
import app.viewmodel.MusicPlayer;

/** The DJ mixer and the library as a user reaches them: the card's DJ button, then a deck's load button. */
public abstract class DjScreenTest extends AppTest {

    /** A finger down and up on the view, at a point given as fractions of its size. */
    protected static void tap(View view, float fx, float fy) {
        pause();
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() * fx, y = view.getHeight() * fy;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    protected static void tap(View view) {
        tap(view, 0.5f, 0.5f);
    }

    protected static void click(View view) {
        pause();
        view.performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    protected static <B extends ViewDataBinding> B binding(android.app.Activity activity) {
        return (B) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A plain request to the backend stand-in (what another client would do). */
    protected static String get(String pathAndQuery) {
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(BACKEND + pathAndQuery).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The "data" array of a backend answer, one value of each element (e.g. "id" or "title"). */
    protected static List<String> data(String answer, String key) {
        List<String> values = new ArrayList<>();
        for (com.google.gson.JsonElement item : com.google.gson.JsonParser.parseString(answer).getAsJsonObject().getAsJsonArray("data")) {
            values.add(item.getAsJsonObject().get(key).getAsString());
        }
        return values;
    }

    /** The DJ mixer as the recommended card's DJ button opens it, while the card's stream plays on deck 0. */
    protected static ActivityController<PlayActivity> openMixer() throws IOException {
        List<MusicData> songs = RetrofitService.create(MusicApi.class).fetchMusic(1, 30).execute().body().data;
        Bundle card = new Bundle();
        card.putParcelable("music", songs.get(0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("music", card);
        ActivityController<PlayActivity> play = Robolectric.buildActivity(PlayActivity.class, intent).setup();
        MusicPlayer.getInstance().updateList(songs);
        waitUntil("deck 0 playing", () -> MusicPlayer.getInstance().getTracks().get(0).isPlaying());
        return play;
    }

    /** Pauses the stream with deck A's play button, so the engine's automatic mix leaves the decks alone. */
    protected static void pauseMixer(PlayActivityBinding mixer) {
        waitUntil("the play button lit", () -> CheckButton.isChecked(mixer.checkButtonFourth));
        tap(mixer.checkButtonFourth);
        waitUntil("the decks paused", () -> !MusicPlayer.getInstance().getCurrentMusic().isPlaying()
                && !CheckButton.isChecked(mixer.checkButtonFourth));
    }

    /** The library as the mixer opens it for its right deck (the mixer as opened without a stream playing). */
    protected static ActivityController<LibraryActivity> openLibrary() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("music", new Bundle());
        ActivityController<PlayActivity> play = Robolectric.buildActivity(PlayActivity.class, intent).setup();
        PlayActivityBinding b = binding(play.get());
        return openLibrary(play.get(), b.breathButtonSecondary);
    }

    /** The library as the mixer's load button of the given deck opens it. */
    protected static ActivityController<LibraryActivity> openLibrary(PlayActivity play, View loadButton) {
        // the load button ignores a tap within 500 ms of wall time after its last one; a test reopens faster than a hand
        try {
            Field last = com.dorratec.dj.views.BreathButton.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(loadButton, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        tap(loadButton);
        ShadowActivity.IntentForResult next = shadowOf(play).getNextStartedActivityForResult();
        assertEquals(LibraryActivity.class.getName(), next.intent.getComponent().getClassName());
        return Robolectric.buildActivity(LibraryActivity.class, next.intent).setup();
    }
    /** The binding of the library's current screen (a fragment of the given type in its nav host). */
    protected static <B extends ViewDataBinding> B screen(LibraryActivity library, Class<?> fragmentType) {
        Fragment fragment = fragment(library, fragmentType);
        if (fragment == null) {
            throw new AssertionError("not on " + fragmentType.getSimpleName());
        }
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    protected static Fragment fragment(LibraryActivity library, Class<?> fragmentType) {
        for (Fragment f : library.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
            if (fragmentType.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /** The list (rv_list) of the library's current screen, once it shows at least n rows. */
    protected static RecyclerView list(LibraryActivity library, int n) {
        waitUntil(n + " rows", () -> {
            RecyclerView list = library.findViewById(R.id.rv_list);
            // a list adapter's rows, without its footer (shown before the rows arrive)
            return list != null && list.isShown() && (list.getAdapter() instanceof ListAdapter
                    ? ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList().size() : list.getAdapter().getItemCount()) >= n;
        });
        RecyclerView list = library.findViewById(R.id.rv_list);
        idle();
        return list;
    }

    /** The row view at an adapter position, scrolled into sight as a user would. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        }
        return holder.itemView;
    }

    /** A view or listener that a generated binding or a screen keeps to itself. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /** The binding of the dialog shown last (an EditInputDialog, an AlertMessageDialog...). */
    protected static <B extends ViewDataBinding> B dialog(Class<B> type) {
        idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        B found = bindingIn(dialog.getWindow().getDecorView(), type);
        if (found == null || !dialog.isShowing()) {
            throw new AssertionError("no " + type.getSimpleName() + " showing");
        }
        return found;
    }

    private static <B extends ViewDataBinding> B bindingIn(View view, Class<B> type) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (type.isInstance(binding)) {
            return type.cast(binding);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                B found = bindingIn(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The popup window shown last. */
    protected static PopupWindow popup() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Picks a row of the list (ListView) of a popup window. */
    protected static void pick(PopupWindow popup, int position) {
        ListView list = find(popup.getContentView(), ListView.class, 0);
        pause();
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    protected static <V extends View> V find(View root, Class<V> type, int index) {
        List<V> found = new ArrayList<>();
        collect(root, type, found);
        return found.get(index);
    }

    protected static <V extends View> void collect(View view, Class<V> type, List<V> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

}
