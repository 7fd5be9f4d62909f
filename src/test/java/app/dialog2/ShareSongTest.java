package app.dialog2;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorratec.dj.AppTest;
import com.dorratec.dj.MainActivity;
import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.databinding.DialogShareBinding;

/** V4: sharing a song from its "more" sheet; the share SDK has no client installed, copying the link works. */
public class ShareSongTest extends AppTest {

    @Test
    public void v4ShareSong() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        MusicData song = new MusicData();
        song.setId(42);
        song.setTitle("Night Drive");
        song.setCover_url("https://cdn.example/cover.jpg");
        CommunityMoreDialog more = new CommunityMoreDialog(song, 0, null);
        more.show(main.getSupportFragmentManager(), null);
        idle();
        // the similar-songs tab's share button
        ((ViewGroup) more.getChildFragmentManager().getFragments().get(0).getView()).getChildAt(1).performClick();
        idle();
        ShareDialog share = (ShareDialog) main.getSupportFragmentManager()
                .findFragmentByTag(ShareDialog.class.getName());
        DialogShareBinding panel = DataBindingUtil.getBinding(share.getView());

        panel.shareIcon7.performClick(); // WeChat
        idle();
        assertEquals(main.getString(R.string.share_app_uninstalled, main.getString(R.string.account_platform_wechat)),
                ShadowToast.getTextOfLatestToast());

        panel.shareIcon1.performClick(); // copy link
        idle();
        assertEquals(main.getString(R.string.copy_succeed), ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(main.getString(R.string.share_url, 42), clipboard.getPrimaryClip().getItemAt(0).coerceToText(main));
    }
}
