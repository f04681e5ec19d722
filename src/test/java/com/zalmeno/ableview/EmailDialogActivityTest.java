/*
 * Tests the prompt that asks a user who has no e-mail address for one. Starting the main activity
 * as the parent user should start EmailDialogActivity for a result. Applying an address should
 * store it in the local user provider and at the server before the dialog finishes with RESULT_OK.
 * The second test holds back the app data with an RxJava TestScheduler and then points the server
 * URL elsewhere, checking that neither the early apply nor the failed one closes the dialog or
 * changes the stored address.
 */
package com.zalmeno.ableview;

import static com.zalmeno.ableview.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserProviderContract;
import com.zalmeno.digitallicence.DsatMainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmailDialogActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void userWithoutEmailIsAskedForOneAndItIsStoredHereAndAtTheServer() throws Exception {
        AppDriver.logIn("parent", "Parent123");
        DsatMainActivity main = AppDriver.start(null);
        // This user has no address, so starting the main activity should queue the prompt as an
        // activity started for a result.
        ShadowActivity.IntentForResult prompt = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(EmailDialogActivity.REQUEST_CODE, prompt.requestCode);
        assertEquals(EmailDialogActivity.class.getName(), prompt.intent.getComponent().getClassName());

        EmailDialogActivity dialog = Robolectric.buildActivity(EmailDialogActivity.class, prompt.intent).setup().get();
        ((TextView) dialog.findViewById(R.id.activity_email_dialog_email)).setText("pam@dsat.example");
        click(dialog.findViewById(R.id.activity_email_dialog_apply));
        // Saving does not finish at once; waitFor idles the main looper until the dialog is
        // finishing.
        AppDriver.waitFor(dialog::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        try (Cursor user = dialog.getContentResolver().query(UserProviderContract.UserEntry.CONTENT_URI, null, null, null, null)) {
            user.moveToFirst();
            assertEquals("pam@dsat.example", user.getString(user.getColumnIndex("email")));
        }
        // Logging in again returns the user as StandIn now stores it, which must carry the new
        // address.
        assertEquals("pam@dsat.example", ((AbleUser) StandIn.logIn("parent", "Parent123")).getEmail());
    }

    @Test
    public void aTapBeforeTheAppDataAndAFailedUpdateLeaveTheDialogOpenWithTheOldEmail() throws Exception {
        AppDriver.logIn("parent", "Parent123");
        Intent prompt = shadowOf(AppDriver.start(null)).getNextStartedActivityForResult().intent;
        TestScheduler appDataThread = new TestScheduler();
        // While the dialog is built, every new-thread scheduler is replaced by the TestScheduler,
        // so its app data work is queued and not run; reset restores the normal schedulers
        // afterwards.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> appDataThread);
        EmailDialogActivity dialog = Robolectric.buildActivity(EmailDialogActivity.class, prompt).setup().get();
        RxJavaPlugins.reset();
        View apply = dialog.findViewById(R.id.activity_email_dialog_apply);
        ((TextView) dialog.findViewById(R.id.activity_email_dialog_email)).setText("pam@dsat.example");

        // the app data has not been delivered yet
        click(apply);
        // With no app data yet, apply shows a toast and the button stays enabled.
        assertEquals(dialog.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isEnabled());

        // delivered, but the server cannot be reached
        appDataThread.triggerActions();
        String email = dialog.appData.getAbleUser().getEmail();
        // Changing the base URL property makes the update request fail; the button is enabled
        // again when it does, and the dialog stays open with the old address.
        System.setProperty(AbleApplication.BASE_URL_PROPERTY, "http://127.0.0.1:9/");
        click(apply);
        AppDriver.waitFor(apply::isEnabled);
        assertFalse(dialog.isFinishing());
        assertEquals(email, dialog.appData.getAbleUser().getEmail());
    }
}
