package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.dj.MainActivity;
import com.dorratec.dj.R;
import com.dorratec.dj.SettingsTestSupport;
import com.dorratec.dj.me.account.WebLoginActivity;
import com.dorratec.dj.me.account.setting.AccountManageActivity;
import com.dorratec.dj.me.account.setting.UserInfoSettingActivity;
import com.dorratec.dj.me.account.vip.VipActivity;
import com.dorratec.dj.me.feedback.FeedbackActivity;
import com.dorratec.dj.me.message.MessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.data.local.AppSettings;
import app.databinding.FragmentMainMineBinding;
import app.dialog2.GotoLoginDialog;
import app.ui.appbar.DialogBuilder;

public class MineEntriesTest extends SettingsTestSupport {

    private MainActivity main;

    private FragmentMainMineBinding openMine() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_mine).performClick();
        idle();
        return DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("mine").getView());
    }

    private void opens(View entry, Class<?> screen) {
        entry.performClick();
        idle();
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void entriesOpenTheirScreensAndKeepTheSwitches() throws Exception {
        UserInfo user = login();
        FragmentMainMineBinding b = openMine();
        assertEquals(user.getNickname(), b.footerView.valueText.getText().toString());
        opens(b.footerView.getRoot(), UserInfoSettingActivity.class);
        opens(b.messagesRow.getRoot(), AccountManageActivity.class);
        opens(b.settingsRow.getRoot(), MessageActivity.class);
        opens(b.walletRow.getRoot(), FeedbackActivity.class);
        opens(b.switchRow.button, VipActivity.class);

        b.headerView.checkBox.performClick();
        assertTrue(AppSettings.getInstance().isSubscriptUpdate());

        AppSettings.getInstance().setStep(3); // the first-run guide is done
        b.favoritesRow.getRoot().performClick();
        clickInDialog(main.getSupportFragmentManager().findFragmentByTag("mine").getChildFragmentManager(), DialogBuilder.class, string(R.string.confirm));
        assertEquals("the guide starts again on the next launch", -1, AppSettings.getInstance().getStep());
    }

    @Test
    public void loggedOutMineHidesAccountEntriesAndAsksToLogIn() {
        FragmentMainMineBinding b = openMine();
        assertFalse(b.messagesRow.getRoot().isShown());
        assertFalse(b.settingsRow.getRoot().isShown());
        assertFalse(b.walletRow.getRoot().isShown());
        b.footerView.getRoot().performClick();
        dialog(main.getSupportFragmentManager().findFragmentByTag("mine").getChildFragmentManager(), GotoLoginDialog.class).getDialog()
                .findViewById(R.id.bt_go_login).performClick();
        assertEquals(WebLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
