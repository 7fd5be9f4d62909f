package com.dorratec.dj.me.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.dj.AppTest;
import com.dorratec.dj.MainActivity;
import com.dorratec.dj.R;
import com.dorratec.dj.model.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.List;

import app.comment.CommentDialogFragment;
import app.music.network.BarrageRepository;
import app.modules.account.data.repository.local.AccountHelper;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** C5: the unread badge on Mine, the message lists, marking them read and jumping to the comment. */
public class MessagesTest extends AppTest {

    private static String call(UserInfo user, String path, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(BACKEND + path).header("x-zy-token", user.getToken());
        if (json != null) {
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    private static int comment(UserInfo user, int type, int target, String content) throws IOException {
        String body = call(user, "comment/add", "{\"sid\":" + (type == 0 ? target : 0) + ",\"musicid\":"
                + (type == 0 ? 0 : target) + ",\"content\":\"" + content + "\",\"type\":" + type + "}");
        return Integer.parseInt(body.replaceAll(".*\"commentid\":(\\d+).*", "$1"));
    }

    /** Makes user the app's logged-in user again. */
    private static void use(UserInfo user) {
        AccountHelper.getInstance().saveUserInfo(user);
        User.getInstance().updateUserInfo(user);
        User.getInstance().login.setValue(true);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row a label sits in (the view that takes the tap). */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void badgeListsReadAndJump() throws IOException {
        UserInfo me = login();
        int mine = comment(me, 0, 7, "my take");
        UserInfo other = login();
        int reply = comment(other, 1, mine, "well said");
        call(other, "comment/up?id=" + mine, null);
        use(me);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_mine).performClick();
        View messages = main.findViewById(R.id.fl_main_fragment);
        waitUntil("the badge", () -> texts(messages).contains("3"));
        clickable(find(messages, "Messages")).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        View home = activity.findViewById(R.id.message_container);
        waitUntil("the counts", () -> texts(home).equals(List.of("Messages", "Comments", "1", "Likes", "1", "System notices", "1")));

        clickable(find(home, "Comments")).performClick();
        idle();
        waitUntil("the comment message", () -> texts(home).containsAll(List.of(other.getNickname(), "My comment: my take", "Warehouse 9", "well said")));
        assertTrue(call(me, "message/unread", null).contains("\"comment\":0,\"like\":1,\"system\":1"));

        RecyclerView rows = home.findViewById(R.id.rv_list);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.message_container);
        CommentDialogFragment dialog = (CommentDialogFragment) page.getChildFragmentManager().getFragments().get(0);
        waitUntil("the comment and its replies", () -> dialog.getView() != null
                && texts(dialog.getView()).containsAll(List.of("my take", "well said")));
        assertFalse(texts(dialog.getView()).contains("No comments yet"));
        assertEquals(reply, BarrageRepository.getInstance().getHighlightId());

        dialog.dismiss();
        activity.onBackPressed();
        waitUntil("the comment count gone", () -> texts(home).equals(List.of("Messages", "Comments", "Likes", "1", "System notices", "1")));
        clickable(find(home, "Likes")).performClick();
        waitUntil("the like message", () -> texts(home).containsAll(List.of(other.getNickname(), "My comment: my take")));
        activity.onBackPressed();
        waitUntil("the message home", () -> find(home, "System notices") != null);
        clickable(find(home, "System notices")).performClick();
        waitUntil("the system message", () -> texts(home).contains("Welcome to ZY DJ, " + me.getNickname() + "!"));
        activity.onBackPressed();
        waitUntil("all read", () -> texts(home).equals(List.of("Messages", "Comments", "Likes", "System notices")));
    }

    @Test
    public void badgeShowsOutOfCountAbove99AndHidesAtZero() throws IOException {
        UserInfo me = login();
        int mine = comment(me, 0, 1, "popular");
        UserInfo other = login();
        for (int i = 0; i < 99; i++) {
            comment(other, 1, mine, "r" + i);
        }
        use(me);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.rb_main_mine).performClick();
        View mineTab = controller.get().findViewById(R.id.fl_main_fragment);
        waitUntil("99 + the welcome message", () -> texts(mineTab).contains("99+"));

        Request read = new Request.Builder().url(BACKEND + "message/read").header("x-zy-token", me.getToken())
                .post(new FormBody.Builder().add("isAll", "1").build()).build();
        new OkHttpClient().newCall(read).execute().close();
        controller.pause().resume();
        // the badge sits between the Messages row's label and the next row's
        waitUntil("no badge", () -> texts(mineTab).indexOf("Messages") == texts(mineTab).indexOf("Beginner guide") - 1);
    }
}
