package com.dorratec.dj;

import static org.junit.Assert.assertEquals;

import com.dorratec.dj.bean.DJMusic;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.google.gson.Gson;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.viewmodel.MusicPlayer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The player rules the stream rests on: the scene points each transition takes, and the seek units. */
public class StartRulesTest extends AppTest {

    /** A track of 8 s that offers the given scene categories (A/B intro, C/D outro). */
    private static MusicData track(int transition, String categories) {
        StringBuilder scenes = new StringBuilder();
        for (char c : categories.toCharArray()) {
            int start = "ABCD".indexOf(c) * 2000;
            scenes.append(scenes.length() == 0 ? "" : ",")
                    .append("{\"category\":\"").append(c).append("\",\"start\":").append(start)
                    .append(",\"end\":").append(start + 1000).append('}');
        }
        return new Gson().fromJson("{\"id\":3,\"title\":\"Block Party\",\"duration\":8000,\"transtion\":" + transition
                + ",\"scenejson\":[" + scenes + "]}", MusicData.class);
    }

    @Test
    public void scenePointsFollowTheTransitions() {
        MusicPlayer player = MusicPlayer.getInstance();
        // previous track's transition, this track's, the scenes it offers, the intro and outro expected
        String[][] cases = {{"1", "1", "ABCD", "AC"}, {"1", "2", "ABCD", "AD"}, {"2", "1", "ABCD", "BC"},
                {"2", "2", "ABCD", "BD"}, {"2", "2", "AC", "AC"}, {"1", "1", "BD", "BD"}};
        for (String[] c : cases) {
            player.preTransition = Integer.parseInt(c[0]);
            player.openTrack(track(Integer.parseInt(c[1]), c[2]), 0);
            DJMusic deck = player.getTracks().get(0);
            assertEquals(String.join(" ", c), c[3],
                    deck.getSceneJsonIn().getCategory() + deck.getSceneJsonOut().getCategory());
            assertEquals("the next track follows this one's transition", Integer.parseInt(c[1]), player.preTransition);
        }
    }

    @Test
    public void seekTakesMillisecondsOrAFraction() throws IOException {
        File wav = File.createTempFile("track", ".wav");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(BACKEND + "files/audio/3.wav").build())
                .execute()) {
            Files.write(wav.toPath(), response.body().bytes());
        }
        MusicData data = track(1, "ABCD");
        data.setPath(wav.getPath());
        MusicPlayer player = MusicPlayer.getInstance();
        player.openTrack(data, 0);

        player.seekPercent(2000);
        assertEquals("above 1: milliseconds", 2000, player.getCurrentMusic().getPlayPosition());
        player.seekPercent(0.75f);
        assertEquals("up to 1: a fraction of the track", 6000, player.getCurrentMusic().getPlayPosition());
        player.seekPercent(1);
        assertEquals("1 is the end, not 1 ms", 8000, player.getCurrentMusic().getPlayPosition());
    }
}
