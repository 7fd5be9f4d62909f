package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.dj.AppTest;
import com.dorratec.dj.MainActivity;
import com.dorratec.dj.R;
import com.dorratec.dj.bean.DJMusic;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.comment.CommentInputDialog;
import app.viewmodel.MusicPlayer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** C4: barrage shown while a track plays, and sent at the play position. */
public class BarrageTest extends AppTest {
    private MainActivity activity;

    private static String call(UserInfo user, String path, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(BACKEND + path).header("x-zy-token", user.getToken());
        if (json != null) {
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    private Fragment recommend() {
        return activity.getSupportFragmentManager().findFragmentByTag("recommend");
    }

    /** The texts the barrage list shows. */
    private List<String> barrages() {
        Fragment barrage = recommend().getChildFragmentManager().findFragmentById(R.id.fl_barrage_container);
        return barrage != null && barrage.getView() != null
                ? texts(barrage.getView().findViewById(R.id.rc_barrage)) : new ArrayList<>();
    }

    private static boolean playing(String title) {
        DJMusic current = MusicPlayer.getInstance().getCurrentMusic();
        return current.isPlaying() && current.getMusic() != null && title.equals(current.getMusic().getTitle());
    }

    @Test
    public void barrageShownDuringPlaybackAndSent() throws IOException {
        UserInfo other = login();
        call(other, "dm/add", "{\"mid\":3,\"content\":\"nice drop\",\"offset\":2500}");
        UserInfo me = login();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the first track plays", () -> playing("Late Night Tape"));
        waitUntil("the second track plays", () -> playing("Block Party"));
        waitUntil("the barrage at 2 s into the second track", () -> barrages().contains("nice drop"));

        ((RecyclerView) activity.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        waitUntil("pause", () -> !MusicPlayer.getInstance().getCurrentMusic().isPlaying());
        idle();
        int position = activity.playProgress.getValue();
        ((ViewGroup) activity.findViewById(R.id.ll_barrage_input)).getChildAt(1).performClick();
        idle();
        CommentInputDialog input = null;
        for (Fragment f : recommend().getChildFragmentManager().getFragments()) {
            input = f instanceof CommentInputDialog ? (CommentInputDialog) f : input;
        }
        TextView edit = input.requireView().findViewById(R.id.comment_et);
        assertEquals("Send a barrage…", edit.getHint().toString());
        edit.setText("my barrage");
        input.requireView().findViewById(R.id.comment_bt_send).performClick();
        waitUntil("my barrage in the list", () -> barrages().contains("my barrage"));
        String sent = call(me, "dm/detail?mid=" + MusicPlayer.getInstance().getCurrentMusic().getMusic().getId(), null);
        assertTrue(sent, sent.contains("\"content\":\"my barrage\",\"offset\":" + position + ","));
    }
}
