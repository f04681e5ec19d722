package com.zalmeno.ableview;

import static com.zalmeno.ableview.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.widget.TextView;

import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserProviderContract;
import com.zalmeno.digitallicence.DsatMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class EmailDialogActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void userWithoutEmailIsAskedForOneAndItIsStoredHereAndAtTheServer() throws Exception {
        AppDriver.logIn("parent", "Parent123");
        DsatMainActivity main = AppDriver.start(null);
        ShadowActivity.IntentForResult prompt = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(EmailDialogActivity.REQUEST_CODE, prompt.requestCode);
        assertEquals(EmailDialogActivity.class.getName(), prompt.intent.getComponent().getClassName());

        EmailDialogActivity dialog = Robolectric.buildActivity(EmailDialogActivity.class, prompt.intent).setup().get();
        ((TextView) dialog.findViewById(R.id.activity_email_dialog_email)).setText("pam@dsat.example");
        click(dialog.findViewById(R.id.activity_email_dialog_apply));
        AppDriver.waitFor(dialog::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        try (Cursor user = dialog.getContentResolver().query(UserProviderContract.UserEntry.CONTENT_URI, null, null, null, null)) {
            user.moveToFirst();
            assertEquals("pam@dsat.example", user.getString(user.getColumnIndex("email")));
        }
        assertEquals("pam@dsat.example", ((AbleUser) StandIn.logIn("parent", "Parent123")).getEmail());
    }
}
