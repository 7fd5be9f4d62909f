package com.dorratec.dj.me.appeal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dorratec.net.Punish;
import com.google.gson.Gson;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.dj.MainActivity;
import com.dorratec.dj.R;
import com.dorratec.dj.SettingsTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.databinding.ActivityAppealDetailBinding;
import app.databinding.AppealActivityBinding;
import app.fragment2.PunishDialogs;
import app.ui.appbar.DialogBuilder;
import backend.BackendServer;

public class AppealTest extends SettingsTestSupport {

    @Test
    public void appealsAnAccountSuspensionFromThePunishDialog() throws Exception {
        UserInfo user = login();
        BackendServer.punish(user.getId(), 2, false, 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_mine).performClick(); // the Mine tab asks for the unread messages: 10185
        await("the suspension dialog", () -> dialog(main.getSupportFragmentManager(), DialogBuilder.class) != null);
        DialogBuilder ban = dialog(main.getSupportFragmentManager(), DialogBuilder.class);
        assertTrue(findText(ban.getDialog().getWindow().getDecorView(), string(R.string.user_ban)) != null);
        clickText(ban.getDialog().getWindow().getDecorView(), string(R.string.to_appeal));
        Intent next = shadowOf(main).getNextStartedActivity();
        AppealActivity appeal = Robolectric.buildActivity(AppealActivity.class, next).setup().get();
        AppealActivityBinding b = DataBindingUtil.getBinding(content(appeal));
        assertTrue(b.typeText.getText().toString().startsWith("Your account is suspended until"));

        b.submitButton.performClick();
        assertEquals("an empty reason is refused", string(R.string.appeal_reason_empty), lastToast());
        b.contentInput.setText("I only posted my own mixes");
        addImage(appeal, null, b.imageList);
        b.submitButton.performClick();
        waitUntil("the appeal is sent", appeal::isFinishing);
        assertEquals(string(R.string.appeal_feedback_success), lastToast());

        Intent status = new Intent(appeal, AppealDetailActivity.class)
                .putExtra(AppealDetailActivity.EXTRA_APPEAL_ID, String.valueOf(BackendServer.lastAppeal(user.getId())));
        AppealDetailActivity detail = Robolectric.buildActivity(AppealDetailActivity.class, status).setup().get();
        ActivityAppealDetailBinding d = DataBindingUtil.getBinding(content(detail));
        await("the appeal's state", () -> "I only posted my own mixes".contentEquals(d.reasonView.getText()));
        assertEquals(string(R.string.a_appeal_end), d.statusView.getText().toString());
        assertEquals(1, d.list.getAdapter().getItemCount());
    }

    @Test
    public void aPermanentPostingBanReadsAsPermanent() throws Exception {
        login();
        Punish punish = new Gson().fromJson("{\"id\":\"1\",\"punish\":\"1\",\"forever\":\"1\"}", Punish.class);
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppealActivity.startFromPunish(from, PunishDialogs.PUNISH_NOTICE_TYPE, punish, "");
        AppealActivity appeal = Robolectric.buildActivity(AppealActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        AppealActivityBinding b = DataBindingUtil.getBinding(content(appeal));
        assertEquals(string(R.string.user_ban_forever), b.typeText.getText().toString());
    }
}
