package com.dorratec.dj.me.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorratec.account.data.database.model.UserInfo;
import com.dorratec.dj.R;
import com.dorratec.dj.SettingsTestSupport;
import com.dorratec.dj.views.LoadMoreView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.databinding.FeedbackDetailBinding;
import app.databinding.MeFeedbackEditAddFragBinding;
import app.databinding.MeFeedbackEditFragBinding;
import app.ui.appbar.DialogBuilder;
import app.ui.dialog.BottomListDialog;
import backend.BackendServer;

public class FeedbackTest extends SettingsTestSupport {

    /** The feedback screen as the Mine tab opens it (FeedbackActivity.start). */
    static FeedbackActivity openFeedback() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class);
        return Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
    }

    static JsonObject myFeedback(UserInfo user) throws Exception {
        return backend("GET", "site/feedback/my/list", "token", user.getToken(), "page", "1", "pageSize", "20")
                .getAsJsonArray("list").get(0).getAsJsonObject();
    }

    @Test
    public void submitsFeedbackWithPicture() throws Exception {
        UserInfo user = login();
        FeedbackActivity a = openFeedback();
        clickText(current(a).getView(), string(R.string.help_software));
        Fragment edit = current(a);
        MeFeedbackEditFragBinding b = DataBindingUtil.getBinding(edit.getView());
        b.phoneEdit.setText("Crash on start");
        b.contactEdit.setText("The app closes when I open the mixer");
        File picture = addImage(a, edit, b.imageList);
        b.submitText.performClick();
        waitUntil("the feedback is sent", () -> string(R.string.help_commit_success).equals(lastToast()));
        assertTrue(current(a) instanceof FeedbackFragment);
        JsonObject sent = myFeedback(user);
        assertEquals("Crash on start", sent.get("title").getAsString());
        assertEquals("The app closes when I open the mixer", sent.get("content").getAsString());
        assertEquals("feedback_software", sent.get("type").getAsString());
        String[] images = sent.get("images").getAsString().split(",");
        assertEquals(1, images.length);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), ossObject(images[0]));
    }

    static int addFeedback(UserInfo user, String title) throws Exception {
        return backend("POST", "site/add_feedback", "userId", String.valueOf(user.getId()), "title", title,
                "content", "It hums", "type", "feedback_software").get("id").getAsInt();
    }

    /** Opens my feedback list, then the detail of the feedback with that title. */
    static FeedbackDetailBinding openDetail(FeedbackActivity a, String title) {
        await("the my-feedback entry", () -> findText(current(a).getView(), string(R.string.help_my_feedback)).isShown());
        clickText(current(a).getView(), string(R.string.help_my_feedback));
        await("the list", () -> findText(current(a).getView(), title) != null);
        LoadMoreView footer = find(current(a).getView(), LoadMoreView.class, v -> true);
        assertNotNull("the list's footer", footer);
        assertFalse("no request failed", texts(footer).contains(string(R.string.tip_load_error)));
        clickText(current(a).getView(), title);
        FeedbackDetailBinding d = DataBindingUtil.getBinding(current(a).getView());
        await("the detail", () -> title.contentEquals(d.titleText.getText()));
        return d;
    }

    static void statusAction(FeedbackActivity a, FeedbackDetailBinding d, int action, boolean confirm) {
        d.titleBar.binding.backButton.performClick(); // the right-hand button (the left one is "rightIcon")
        clickInDialog(current(a).getChildFragmentManager(), BottomListDialog.class, string(action));
        if (confirm) {
            clickInDialog(current(a).getChildFragmentManager(), DialogBuilder.class, string(R.string.confirm));
        }
    }

    @Test
    public void listsDetailRevokesAndReactivates() throws Exception {
        UserInfo user = login();
        addFeedback(user, "Noise in headphones");
        FeedbackActivity a = openFeedback();
        FeedbackDetailBinding d = openDetail(a, "Noise in headphones");
        assertEquals(string(R.string.help_deal_to_be_confirm), d.statusText.getText().toString());

        statusAction(a, d, R.string.help_undo, true);
        await("withdrawn", () -> string(R.string.help_deal_close).contentEquals(d.statusText.getText()));
        assertEquals(4, myFeedback(user).get("dealStatus").getAsInt());

        statusAction(a, d, R.string.device_activation, true);
        await("reactivated", () -> string(R.string.help_deal_to_be).contentEquals(d.statusText.getText()));
        assertEquals(2, myFeedback(user).get("dealStatus").getAsInt());

        d.titleBar.binding.rightIcon.performClick(); // the left-hand (back) button
        await("the list shows the new status", () -> current(a) instanceof FeedbackListFragment
                && findText(current(a).getView(), string(R.string.help_deal_to_be)) != null);
    }

    @Test
    public void addsFollowUpToFeedbackInProgress() throws Exception {
        UserInfo user = login();
        BackendServer.handleFeedback(addFeedback(user, "Deck B drifts"));
        FeedbackActivity a = openFeedback();
        FeedbackDetailBinding d = openDetail(a, "Deck B drifts");
        statusAction(a, d, R.string.help_feedback_add, false);
        Fragment add = current(a);
        MeFeedbackEditAddFragBinding b = DataBindingUtil.getBinding(add.getView());
        b.contentEditText.setText("It drifts after ten minutes");
        addImage(a, add, b.imageRecyclerView);
        b.submitText.performClick();
        await("back on the detail", () -> current(a) instanceof FeedbackDetailFragment);
        FeedbackDetailBinding again = DataBindingUtil.getBinding(current(a).getView());
        await("the follow-up entry", () -> again.extrasEntry.isShown());
        again.extrasEntry.performClick();
        await("the follow-ups", () -> findText(current(a).getView(), "It drifts after ten minutes") != null);
        JsonObject extra = myFeedback(user).getAsJsonArray("extras").get(0).getAsJsonObject();
        assertEquals("It drifts after ten minutes", extra.get("content").getAsString());
        assertTrue(extra.get("files").getAsString().startsWith("https://zydjdata."));
    }

    @Test
    public void editNeedsTitleAndProductTakesThreePicturesAndFiveADay() throws Exception {
        UserInfo user = login();
        for (int i = 0; i < 5; i++) {
            addFeedback(user, "Earlier " + i);
        }
        FeedbackActivity a = openFeedback();
        clickText(current(a).getView(), string(R.string.help_firmware));
        Fragment edit = current(a);
        MeFeedbackEditFragBinding b = DataBindingUtil.getBinding(edit.getView());
        assertFalse(b.submitText.isEnabled());
        b.phoneEdit.setText("No sound from the jog");
        assertFalse("a firmware issue needs the device", b.submitText.isEnabled());
        clickText(edit.getView(), string(R.string.help_fireware_version_hint));
        assertEquals(string(R.string.help_choose_device_model), lastToast());
        await("the products", () -> {
            clickText(edit.getView(), string(R.string.help_device_model_hint));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "ZY DJ Controller Pro");
        assertTrue(b.submitText.isEnabled());
        b.phoneEdit.setText(" ");
        assertFalse("the title is required", b.submitText.isEnabled());
        b.phoneEdit.setText("No sound from the jog");

        for (int i = 0; i < 3; i++) {
            addImage(a, edit, b.imageList);
        }
        assertEquals(3, b.imageList.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertTrue("no cell to add a fourth picture", b.imageList.getChildAt(i).findViewById(R.id.ib_delete).isShown());
        }
        b.submitText.performClick();
        waitUntil("the refusal", () -> string(R.string.help_commit_failed_over_5).equals(lastToast()));
        assertTrue(current(a) == edit);
    }

    @Test
    public void statusActionsFollowTheDealStatus() throws Exception {
        UserInfo user = login();
        int id = addFeedback(user, "Pads stick");
        FeedbackActivity a = openFeedback();
        FeedbackDetailBinding d = openDetail(a, "Pads stick");
        d.titleBar.binding.backButton.performClick();
        View menu = dialog(current(a).getChildFragmentManager(), BottomListDialog.class).getDialog().getWindow().getDecorView();
        assertNotNull(findText(menu, string(R.string.modify)));
        assertNull(findText(menu, string(R.string.help_feedback_add)));
        clickText(menu, string(R.string.modify));
        MeFeedbackEditFragBinding edit = DataBindingUtil.getBinding(current(a).getView());
        assertEquals("Pads stick", edit.phoneEdit.getText().toString());
        edit.phoneEdit.setText("Pads stick after an hour");
        edit.submitText.performClick();
        await("the change is sent", () -> current(a) instanceof FeedbackDetailFragment);
        assertEquals("Pads stick after an hour", myFeedback(user).get("title").getAsString());

        FeedbackDetailBinding again = DataBindingUtil.getBinding(current(a).getView());
        await("the detail again", () -> "Pads stick after an hour".contentEquals(again.titleText.getText()));
        BackendServer.handleFeedback(id); // the staff takes it up: it can no longer be withdrawn
        statusAction(a, again, R.string.help_undo, true);
        waitUntil("the refusal", () -> string(R.string.help_feedback_status_failed).equals(lastToast()));
        assertEquals(3, myFeedback(user).get("dealStatus").getAsInt());
    }
}
