/*
 * Exercises the pupil licence test from start to finish. A PIN screen guards the test, and
 * DigitalCertificateFragment then shows three true/false question cards. A pass leads through a
 * confirmation dialog, a saved result row and an e-mail form to TestResultFragment with a
 * certificate download; a fail shows the pass mark and saves nothing. Right answers are looked up
 * by question text in the app data's digital test questions map, so the tests do not depend on the
 * order of the cards. Saved results are read back through the user content provider's results URI.
 */
package com.zalmeno.ableview.DigitalTest;

import static com.zalmeno.ableview.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserProviderContract;
import com.zalmeno.ableview.AppDriver;
import com.zalmeno.ableview.R;
import com.zalmeno.digitallicence.DsatMainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import objects.AbleQuestion;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DigitalTestTest {
    @Rule
    public StandIn standIn = new StandIn();

    private DsatMainActivity activity;

    @Before
    public void openTheTestAsPupil() throws Exception {
        AppDriver.logIn("pupil", "Pupil123");
        activity = AppDriver.start(null);
        AppDriver.select(activity, "Pupil Licence Test");
    }

    @Test
    public void passBehindThePinIsSavedSubmittedAndShownWithItsCertificate() {
        PinFragment pin = (PinFragment) AppDriver.content(activity);
        typePin(pin, "1111");
        // A wrong PIN shows a snackbar and leaves PinFragment in place; the four deletes then
        // clear the four typed digits before the right PIN is entered.
        assertEquals(activity.getString(R.string.pin_code_incorrect), AppDriver.snackbar(activity));
        assertEquals(pin, AppDriver.content(activity));
        for (int i = 0; i < 4; i++) click(pin.getView().findViewById(R.id.fragment_pin_delete));
        typePin(pin, "1357");

        View test = answerAll(true);
        // The same button first marks the answers and shows the score header; the second tap
        // submits and brings up the passed dialog.
        click(test.findViewById(R.id.login_btn));
        assertEquals("Test Passed!\nScore: 100%", ((TextView) test.findViewById(R.id.digital_test_header_text)).getText().toString());
        click(test.findViewById(R.id.login_btn));
        AlertDialog passed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.test_passed), shadowOf(passed).getTitle().toString());
        click(passed.getButton(DialogInterface.BUTTON_POSITIVE));
        try (Cursor row = activity.getContentResolver().query(UserProviderContract.ResultEntry.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            // The row's fields are joined into one string so a single comparison checks them all;
            // emailSent is 0 because the e-mail form has not been submitted yet.
            assertEquals("CDSATDL/PUPIL1/Pupil/100/0", row.getString(row.getColumnIndex("course")) + "/" + row.getString(row.getColumnIndex("module"))
                    + "/" + row.getString(row.getColumnIndex("userRole")) + "/" + row.getInt(row.getColumnIndex("score")) + "/" + row.getInt(row.getColumnIndex("emailSent")));
        }

        // The form is filled in with the logged-in user's name.
        assertEquals("Pat Pupil", ((TextView) test.findViewById(R.id.digital_test_form_submit_name)).getText().toString());
        // Without an e-mail address, or offline, the form stays open to correct and retry.
        click(test.findViewById(R.id.digital_test_form_submit));
        // With the e-mail field empty, submitting only shows the snackbar and leaves the form as
        // it was.
        assertEquals(activity.getString(R.string.enter_your_email), AppDriver.snackbar(activity));
        assertFormOpen(test);
        ((TextView) test.findViewById(R.id.digital_test_form_submit_email)).setText("pat@dsat.example");
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The active network is saved and then cleared to act as offline, and it is restored so
        // that the third submit goes through.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(test.findViewById(R.id.digital_test_form_submit));
        assertEquals("No Internet Connection !", AppDriver.snackbar(activity));
        assertFormOpen(test);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        click(test.findViewById(R.id.digital_test_form_submit));
        // The "good to go" animation has to end before the result screen opens.
        long end = System.currentTimeMillis() + 10_000;
        // Moving the looper clock on in 100 ms steps lets the animation's delayed callbacks run;
        // the loop stops after ten seconds of real time.
        while (!(AppDriver.content(activity) instanceof TestResultFragment) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        View result = AppDriver.content(activity).getView();
        // Left for another app and back, the result screen still shows.
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(activity);
        // The view must still be the content frame's child, so stopping and starting the activity
        // did not replace the result fragment.
        assertEquals(activity.findViewById(R.id.content_frame), result.getParent());
        assertEquals("100%", ((TextView) result.findViewById(R.id.score)).getText().toString());
        assertEquals("Pat Pupil", ((TextView) result.findViewById(R.id.name)).getText().toString());
        Button certificate = result.findViewById(R.id.submitbutton);
        assertEquals(activity.getString(R.string.download_certificate), certificate.getText().toString());
        click(certificate);
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The certificate opens as a VIEW intent on a URL under the server's certificates path.
        assertTrue(download.getDataString(), download.getDataString().startsWith(standIn.getBaseUrl() + "certificates/"));
        try (Cursor row = activity.getContentResolver().query(UserProviderContract.ResultEntry.CONTENT_URI, null, null, null, null)) {
            row.moveToFirst();
            assertEquals(1, row.getInt(row.getColumnIndex("emailSent")));
            // Once submitted, the same row records that the e-mail was sent and stores the
            // certificate URL that was opened.
            assertEquals(download.getDataString(), row.getString(row.getColumnIndex("certURL")));
        }
    }

    @Test
    public void failStatesThePassMarkAndSavesNothing() {
        typePin((PinFragment) AppDriver.content(activity), "1357");
        for (ArrayList<AbleQuestion> questions : activity.getAppData().getDigitalTestQuestionsMap().values()) {
            // Every question offers exactly True and False, the mapping that answerAll relies on
            // when it treats choice 1 as True.
            for (AbleQuestion question : questions) assertEquals(Arrays.asList("True", "False"), question.getChoices());
        }
        View test = answerAll(false);
        click(test.findViewById(R.id.login_btn));

        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Test Failed", shadowOf(failed).getTitle().toString());
        // The failure message begins with the pass mark, which is two right answers here.
        assertTrue(shadowOf(failed).getMessage().toString().startsWith("You need to answer at least 2 correctly"));
        try (Cursor rows = activity.getContentResolver().query(UserProviderContract.ResultEntry.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, rows.getCount());
        }
    }

    private static void assertFormOpen(View test) {
        assertEquals(View.VISIBLE, test.findViewById(R.id.login_views).getVisibility());
        assertEquals(View.VISIBLE, test.findViewById(R.id.form_btn).getVisibility());
        // An open form has its inputs and submit button visible and its progress layout INVISIBLE,
        // not GONE.
        assertEquals(View.INVISIBLE, test.findViewById(R.id.fragment_digital_test_progress_layout).getVisibility());
    }

    private void typePin(PinFragment pin, String digits) {
        View keypad = pin.getView();
        int[] keys = {R.id.fragment_pin_zero, R.id.fragment_pin_one, R.id.fragment_pin_two, R.id.fragment_pin_three, R.id.fragment_pin_four,
                R.id.fragment_pin_five, R.id.fragment_pin_six, R.id.fragment_pin_seven, R.id.fragment_pin_eight, R.id.fragment_pin_nine};
        // keys is indexed by digit value, so digit - '0' turns '7' into 7 and therefore into the
        // seven key.
        for (char digit : digits.toCharArray()) click(keypad.findViewById(keys[digit - '0']));
    }

    /** Answers every question of the test now shown, all right or all wrong; the test's view. */
    private View answerAll(boolean right) {
        assertEquals(DigitalCertificateFragment.class, AppDriver.content(activity).getClass());
        View test = AppDriver.content(activity).getView();
        RecyclerView cards = test.findViewById(R.id.questions_recycler_view);
        // The count of three relies on every card being laid out as a child of the RecyclerView.
        assertEquals(3, cards.getChildCount());
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            boolean isTrue = answerOf(((TextView) card.findViewById(R.id.question_text)).getText().toString());
            click(card.findViewById(isTrue == right ? R.id.question_choice_1 : R.id.question_choice_2));
        }
        return test;
    }

    /** The answer the app's questions file gives the question ("True" is choice 1). */
    private boolean answerOf(String text) {
        // Every list in the map is searched; the first question with equal text decides, and a
        // text that is not found fails the test.
        for (ArrayList<AbleQuestion> questions : activity.getAppData().getDigitalTestQuestionsMap().values()) {
            for (AbleQuestion question : questions) {
                if (question.getText().equals(text)) return question.getAnswer().equalsIgnoreCase("true");
            }
        }
        throw new AssertionError("no question " + text);
    }
}
