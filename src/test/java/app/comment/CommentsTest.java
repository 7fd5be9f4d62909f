package app.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.account.me.account.AccountActivity;
import com.dorratec.dj.AppTest;
import com.dorratec.dj.MainActivity;
import com.dorratec.dj.R;
import com.dorratec.dj.view_model.InteractionViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.util.Date;

import app.dialog2.GotoLoginDialog;
import app.fragment2.DateFormatter;
import app.modules.account.data.repository.local.AccountHelper;
import app.music.network.BarrageRepository;
import app.ui.appbar.DialogBuilder;
import app.ui.binding.ConfirmBinding;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CommentsTest extends AppTest {
    private AppCompatActivity activity;
    private CommentDialogFragment dialog;

    /** Adds a comment (type 0 on song mid) or a reply (type 1 to comment mid) as another user, through the backend. */
    static int addComment(UserInfo user, int type, int target, String content) throws IOException {
        String json = "{\"uid\":" + user.getId() + ",\"sid\":" + (type == 0 ? target : 0) + ",\"musicid\":"
                + (type == 0 ? 0 : target) + ",\"content\":\"" + content + "\",\"type\":" + type + "}";
        Request request = new Request.Builder().url(BACKEND + "comment/add").header("x-zy-token", user.getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            return Integer.parseInt(body.replaceAll(".*\"commentid\":(\\d+).*", "$1"));
        }
    }

    static String get(UserInfo user, String path) throws IOException {
        Request request = new Request.Builder().url(BACKEND + path).header("x-zy-token", user.getToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** The input dialog that the last tap opened. */
    private CommentInputDialog input() {
        idle();
        CommentInputDialog last = null;
        for (Fragment f : dialog.getChildFragmentManager().getFragments()) {
            last = f instanceof CommentInputDialog ? (CommentInputDialog) f : last;
        }
        return last;
    }

    /** Types text into the input dialog and taps send; returns whether send was enabled. */
    private boolean send(String text) {
        View root = input().requireView();
        ((TextView) root.findViewById(R.id.comment_et)).setText(text);
        View send = root.findViewById(R.id.comment_bt_send);
        if (!send.isEnabled()) {
            return false;
        }
        send.performClick();
        return true;
    }

    /** Taps OK in the confirm dialog that the page shows. */
    private void confirm() {
        idle();
        for (Fragment f : page().getChildFragmentManager().getFragments()) {
            if (f instanceof DialogBuilder) {
                ((ConfirmBinding) DataBindingUtil.getBinding(f.requireView())).positiveButton.performClick();
            }
        }
    }

    /** Opens the comments of song mid as RecommendMusicFragment's onCommentClick does. */
    private void openComments(int mid, int count) {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ViewModelProvider(activity).get(InteractionViewModel.class).setCommentCount(count);
        BarrageRepository.getInstance().setMusicId(mid);
        dialog = CommentDialogFragment.newInstance();
        dialog.show(activity.getSupportFragmentManager(), CommentDialogFragment.class.getName());
        idle();
    }

    private BaseListFragment<?> page() {
        return (BaseListFragment<?>) dialog.getChildFragmentManager().findFragmentById(R.id.comment_fl_all);
    }

    private RecyclerView list() {
        return page().binding.recyclerView;
    }

    /** The row of the item at data position i, scrolled into sight as a user would. */
    private View row(int i) {
        RecyclerView list = list();
        // after a change of the data, the rows come back with the next frame; a row put in above the first one
        // shown is laid out out of sight (the list keeps its place), so it is scrolled to again
        waitUntil("row " + i, () -> {
            list.scrollToPosition(i + 1);
            return list.findViewHolderForAdapterPosition(i + 1) != null;
        });
        return list.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    private InteractionViewModel viewModel() {
        return new ViewModelProvider(activity).get(InteractionViewModel.class);
    }

    /** Drags the list up until its end shows, as a user's finger does. */
    private void dragToBottom() {
        for (int i = 0; i < 100 && list().canScrollVertically(1); i++) {
            list().scrollBy(0, 30);
            idle();
        }
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private int rows() {
        return page().adapter.getDataCount();
    }

    @Test
    public void readCommentsAndReplies() throws IOException {
        UserInfo other = login();
        for (int i = 0; i < 25; i++) {
            addComment(other, 0, 3, "c" + i);
        }
        int first = addComment(other, 0, 3, "top");
        for (int i = 0; i < 23; i++) {
            addComment(other, 1, first, "r" + i);
        }
        login();
        openComments(3, 26);
        waitUntil("the first page", () -> rows() >= 20);
        assertEquals("26 comments", page().binding.replyText.getText().toString());
        assertEquals("top", text(row(0), R.id.tv_comment_content));
        dragToBottom();
        waitUntil("the next page", () -> rows() >= 26);
        assertEquals("c0", text(row(25), R.id.tv_comment_content));
        assertEquals("23 replies", text(row(0), R.id.tv_reply_cnt));
        ((View) row(0).findViewById(R.id.tv_reply_cnt).getParent()).performClick();
        idle();
        assertTrue(page() instanceof ReplyListFragment);
        waitUntil("the first replies", () -> rows() >= 20);
        assertEquals("23 replies", page().binding.replyText.getText().toString());
        assertEquals("top", page().binding.nameText.getText().toString());
        assertEquals("r22", text(row(0), R.id.tv_comment_content));
        dragToBottom();
        waitUntil("the last replies", () -> rows() == 23);
        assertEquals("r0", text(row(22), R.id.tv_comment_content));
    }

    @Test
    public void postCommentAndReplies() throws IOException {
        UserInfo other = login();
        int commentId = addComment(other, 0, 4, "hello");
        addComment(other, 1, commentId, "first reply");
        UserInfo me = login();
        openComments(4, 2);
        waitUntil("the comments", () -> rows() > 0);

        dialog.getView().findViewById(R.id.ll_comment_input).performClick();
        assertFalse(send(""));
        assertTrue(send("my comment"));
        waitUntil("the new comment on top", () -> text(row(0), R.id.tv_comment_content).equals("my comment"));
        assertEquals("3 comments", page().binding.replyText.getText().toString());
        assertTrue(get(me, "comment/list?mid=4&page_num=1&page_size=20").contains("\"content\":\"my comment\""));

        row(1).findViewById(R.id.tv_comment_content).performClick();
        assertEquals("Reply to " + other.getNickname(), ((TextView) input().requireView().findViewById(R.id.comment_et)).getHint().toString());
        assertTrue(send("my reply"));
        waitUntil("my reply under the comment", () -> text(row(1), R.id.tv_own_reply_one).endsWith(": my reply"));
        assertEquals("4 comments", page().binding.replyText.getText().toString());

        ((View) row(1).findViewById(R.id.tv_reply_cnt).getParent()).performClick();
        waitUntil("the replies", () -> page() instanceof ReplyListFragment && rows() == 2);
        row(1).findViewById(R.id.tv_comment_content).performClick();
        assertTrue(send("answer"));
        waitUntil("the answer on top", () -> text(row(0), R.id.tv_comment_content).equals("answer // " + other.getNickname() + ": first reply"));
        assertEquals("3 replies", page().binding.replyText.getText().toString());
        String replies = get(me, "comment/detail?id=" + commentId + "&page_num=1&page_size=20");
        assertTrue(replies, replies.contains("\"content\":\"answer\",\"clevel\":2"));
    }

    @Test
    public void likeAndDelete() throws IOException {
        UserInfo other = login();
        int commentId = addComment(other, 0, 5, "likeable");
        addComment(other, 1, commentId, "their reply");
        UserInfo me = login();
        addComment(me, 1, commentId, "my reply");
        addComment(me, 0, 5, "mine");
        openComments(5, 4);
        waitUntil("the comments", () -> rows() == 2);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.tv_delete).getVisibility());

        row(1).findViewById(R.id.iv_comment_like).performClick();
        waitUntil("the like", () -> text(row(1), R.id.tv_comment_like_count).equals("1"));
        assertTrue(get(me, "comment/list?mid=5&uid=" + me.getId()).contains("\"ups\":1,\"replycnt\":2,\"content\":\"likeable\""));
        row(1).findViewById(R.id.iv_comment_like).performClick();
        waitUntil("the unlike", () -> text(row(1), R.id.tv_comment_like_count).equals("0"));

        row(0).findViewById(R.id.tv_delete).performClick();
        confirm();
        waitUntil("the comment gone", () -> rows() == 1);
        assertEquals("3 comments", page().binding.replyText.getText().toString());
        assertFalse(get(me, "comment/list?mid=5").contains("mine"));

        ((View) row(0).findViewById(R.id.tv_reply_cnt).getParent()).performClick();
        waitUntil("the replies", () -> page() instanceof ReplyListFragment && rows() == 2);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.tv_delete).getVisibility());
        row(1).findViewById(R.id.iv_comment_like).performClick();
        waitUntil("the reply's like", () -> text(row(1), R.id.tv_comment_like_count).equals("1"));
        row(0).findViewById(R.id.tv_delete).performClick();
        confirm();
        waitUntil("the reply gone", () -> rows() == 1);
        assertEquals("1 replies", page().binding.replyText.getText().toString());
        assertEquals(2, viewModel().getCommentCount());
    }

    @Test
    public void sendChecksTextAndLogin() throws IOException {
        UserInfo other = login();
        addComment(other, 0, 6, "first");
        AccountHelper.getInstance().saveUserInfo(null);
        openComments(6, 1);
        waitUntil("the comments", () -> rows() == 1);
        dialog.getView().findViewById(R.id.ll_comment_input).performClick();
        View root = input().requireView();
        TextView count = root.findViewById(R.id.remain_text_cnt);
        assertFalse(send(""));
        ((TextView) root.findViewById(R.id.comment_et)).setText("x".repeat(179));
        assertEquals(View.GONE, count.getVisibility());
        ((TextView) root.findViewById(R.id.comment_et)).setText("x".repeat(185));
        assertEquals("15", count.getText().toString());
        ((TextView) root.findViewById(R.id.comment_et)).setText("x".repeat(200));
        assertEquals("The text is too long", ShadowToast.getTextOfLatestToast());

        assertTrue(send("hello"));
        assertEquals(AccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        idle();
        assertFalse(get(other, "comment/list?mid=6").contains("hello"));
    }

    @Test
    public void likeAndDeleteCheckLoginAndNetwork() throws IOException {
        UserInfo other = login();
        addComment(other, 0, 8, "theirs");
        AccountHelper.getInstance().saveUserInfo(null);
        openComments(8, 1);
        waitUntil("the comments", () -> rows() == 1);
        row(0).findViewById(R.id.iv_comment_like).performClick();
        idle();
        assertTrue(page().getChildFragmentManager().getFragments().get(0) instanceof GotoLoginDialog);

        UserInfo me = login();
        int mine = addComment(me, 0, 8, "mine");
        page().refresh();
        waitUntil("both comments", () -> rows() == 2);
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        row(1).findViewById(R.id.iv_comment_like).performClick();
        assertEquals("Network unavailable", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        row(0).findViewById(R.id.tv_delete).performClick();
        confirm();
        assertEquals("Network unavailable", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals("0", text(row(1), R.id.tv_comment_like_count));
        assertTrue(get(me, "comment/jump?id=" + mine).contains("\"content\":\"mine\""));
    }

    @Test
    public void deletingACommentTakesItsRepliesFromTheCount() throws IOException {
        UserInfo me = login();
        int mine = addComment(me, 0, 2, "mine");
        addComment(me, 1, mine, "a");
        addComment(me, 1, mine, "b");
        openComments(2, 3);
        waitUntil("the comment", () -> rows() == 1);
        row(0).findViewById(R.id.tv_delete).performClick();
        confirm();
        waitUntil("the empty list", () -> rows() == 0 && texts(page().binding.statusView).contains("No comments yet"));
        assertEquals("0 comments", page().binding.replyText.getText().toString());
    }

    @Test
    public void repliesShowTheirMarkupAsTextAndADeleteMayEndAfterLeaving() throws IOException {
        UserInfo other = login();
        UserInfo me = login();
        int mine = addComment(me, 0, 7, "mine");
        addComment(other, 1, mine, "<b>1<2</b>");
        openComments(7, 2);
        waitUntil("the comment", () -> rows() == 1);
        ((View) row(0).findViewById(R.id.tv_reply_cnt).getParent()).performClick();
        waitUntil("the reply", () -> page() instanceof ReplyListFragment && rows() == 1);
        assertEquals("<b>1<2</b>", text(row(0), R.id.tv_comment_content));

        page().binding.contentText.performClick();
        confirm();
        activity.getSupportFragmentManager().beginTransaction().remove(dialog).commitNow();
        waitUntil("the delete answered", () -> viewModel().getCommentCount() == 0);
        assertFalse(get(me, "comment/list?mid=7").contains("mine"));
    }

    @Test
    public void aUtcTimeEndingInZIsShownInLocalTime() {
        String local = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date.from(Instant.parse("2026-12-18T01:02:03Z")));
        assertEquals(local, DateFormatter.convertUtcToLocal("2026-12-18T01:02:03Z"));
    }

    @Test
    public void commentsOpenFromTheCardOnlyWithNetwork() throws IOException {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = main.findViewById(R.id.rv_list);
        waitUntil("the first card", () -> cards.getChildCount() > 0
                && !text(cards.getChildAt(0), R.id.tv_comment_count).isEmpty());
        View card = cards.getChildAt(0);
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        card.findViewById(R.id.tv_comment_count).performClick();
        idle();
        assertEquals("Network unavailable", ShadowToast.getTextOfLatestToast());
        Fragment cardsPage = FragmentManager.findFragment(cards);
        assertTrue(cardsPage.getChildFragmentManager().getFragments().isEmpty());

        shadowOf(network).setActiveNetworkInfo(online);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap is taken after the click guard
        card.findViewById(R.id.tv_comment_count).performClick();
        idle();
        dialog = (CommentDialogFragment) cardsPage.getChildFragmentManager().getFragments().get(0);
        waitUntil("the comment list", () -> page() != null);
        assertEquals(text(card, R.id.tv_comment_count) + " comments", page().binding.replyText.getText().toString());
    }
}
