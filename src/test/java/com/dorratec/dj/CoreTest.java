package com.dorratec.dj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.dj.db.AppDataBase;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.bean.src.Source;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.NetConfiguration;
import com.dorratec.net.RetrofitService;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import account.callback.ApiCallback;
import app.account.config.data.api.AccountApi;
import app.data.local.MusicDataDao;
import app.main.AppConfig;
import app.music.network.MusicApi;
import app.ui.appbar.DialogBuilder;
import backend.BackendServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** [core]: the network client and host choice, the app database, and ApiCallback's error and punish dispatch. */
public class CoreTest extends AppTest {

    @Test
    public void musicApiCallReachesTheBackend() throws IOException {
        List<String> names = new ArrayList<>();
        for (Source source : RetrofitService.create(MusicApi.class).getSource().execute().body().getData()) {
            names.add(source.getName());
        }
        assertEquals(List.of("ZY Cloud", "ZY Originals"), names);
    }

    @Test
    public void hostComesFromTheSettingAndTheHeaders() throws IOException {
        NetConfiguration net = NetConfiguration.create();
        assertEquals(BACKEND, net.getHost());
        String setting = System.clearProperty(NetConfiguration.HOST_PROPERTY);
        try {
            assertEquals(AppConfig.API_BASE_URL, net.getHost());
        } finally {
            System.setProperty(NetConfiguration.HOST_PROPERTY, setting);
        }

        List<Request> sent = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(net.getHostInterceptor())
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build();
        Request music = new Request.Builder().url("http://music.invalid/src/list").header("base_url", "music").build();
        try (Response response = client.newCall(music).execute()) {
            assertEquals(200, response.code());
        }
        assertEquals(BACKEND + "src/list", sent.get(0).url().toString());
        assertNull(sent.get(0).header("base_url"));
        Request fixed = new Request.Builder().url(BACKEND + "files/lyric/3.lrc").header("static", "host").build();
        try (Response response = client.newCall(fixed).execute()) {
            assertTrue(response.body().string().contains("Block Party"));
        }
        assertEquals(BACKEND + "files/lyric/3.lrc", sent.get(1).url().toString());
        assertNull(sent.get(1).header("static"));
    }

    @Test
    public void musicDataRoundTripsThroughTheAppDatabase() {
        MusicDataDao dao = AppDataBase.getInstance(RuntimeEnvironment.getApplication()).musicDataDao();
        MusicData music = new Gson().fromJson("{\"id\":6,\"title\":\"Late Night Tape\",\"bpm\":86,\"duration\":8000}",
                MusicData.class);
        dao.insertSingleMusic(music);
        MusicData stored = dao.getAll().get(0);
        assertEquals("Late Night Tape", stored.getTitle());
        assertEquals(86, stored.getBpm());
        dao.deleteMusic(stored);
        assertTrue(dao.getAll().isEmpty());
    }

    /** An ApiCallback that keeps what it was given. */
    private static class Kept<T extends BaseEntity> extends ApiCallback<T> {
        int code = -100;
        String msg;

        @Override
        public void onSuccess(T body) {
            code = 0;
        }

        @Override
        public void onError(Throwable t, int errCode, String message) {
            code = errCode;
            msg = message;
        }
    }

    @Test
    public void apiCallbackDispatchesErrorsReloginAndPunishment() throws IOException {
        AccountApi api = RetrofitService.create(AccountApi.class);
        UserInfo user = login();
        Kept<UserInfo> wrong = new Kept<>();
        api.login(user.getMobile(), "wrong-password-1").enqueue(wrong);
        waitUntil("the wrong password answer", () -> wrong.code != -100);
        assertEquals(210, wrong.code);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.me_account_or_pass_error),
                ApiCallback.getErrorMessage(RuntimeEnvironment.getApplication(), wrong.code, wrong.msg));

        Kept<UserInfo> stale = new Kept<>();
        api.getProfile(user.getId(), "no-such-token").enqueue(stale);
        waitUntil("the relogin answer", () -> stale.code != -100);
        assertEquals(10142, stale.code);
        assertEquals("the relogin path gives no message", "", stale.msg);

        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BackendServer.punish(user.getId(), 2, true, 0);
        Kept<UserInfo> banned = new Kept<>();
        api.getProfile(user.getId(), user.getToken()).enqueue(banned);
        waitUntil("the punishment shown", () -> RecommendStreamTest.fragment(screen.getSupportFragmentManager(),
                DialogBuilder.class) != null);
        assertEquals(10185, banned.code);
        assertTrue(texts(RecommendStreamTest.fragment(screen.getSupportFragmentManager(),
                DialogBuilder.class).getDialog().getWindow().getDecorView()).contains(screen.getString(R.string.user_ban)));
    }
}
