/*
 * Stores a passed result through the content provider, builds a Results object from that row for a
 * logged-in user, and submits it with RxSubmitTask. submit waits for the listener's answer on the
 * main looper, then reads the email-sent flag and the certificate URL back from the same row. The
 * test logs the pupil in against the server, stores the user, then submits once for a module the
 * course has and once for one it lacks. The same ContentValues object carries each row's values
 * back to the test.
 */
package com.zalmeno.ablecore.DigitalTestFeature.resultSubmission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.zalmeno.ablecore.UserAuthentication.Objects.Results;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserProviderContract.ResultEntry;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxSubmitTaskTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** Stores a passed test the way the certificate screen does and submits it; the listener's answer and the row. */
    private Object submit(AbleUser user, String module, ContentValues row) throws Exception {
        // The insert below goes through the application's content resolver, the same store
        // Results.getResultByID reads from.
        AbleApplication app = AbleApplication.getInstance();
        ContentValues values = new ContentValues();
        values.put(ResultEntry.COLUMN_COURSE, "CDSATDL");
        values.put(ResultEntry.COLUMN_MODULE, module);
        values.put(ResultEntry.COLUMN_SCORE, 100);
        values.put(ResultEntry.COLUMN_DATE, "2024-05-01 10:00:00");
        values.put(ResultEntry.COLUMN_EMAIL_SENT, false);
        // insert returns the new row's URI and parseId takes its trailing numeric id, which both
        // getResultByID and the read-back query use.
        long id = ContentUris.parseId(app.getContentResolver().insert(ResultEntry.CONTENT_URI, values));

        // The reference holds either the Boolean result or the Throwable, and await loops while it
        // is still null.
        AtomicReference<Object> answer = new AtomicReference<>();
        new RxSubmitTask(Results.getResultByID(id, user, app), "Pat Pupil", "pupil@dsat.example", false, false)
                .startSubmission(false, new RxSubmitTask.OnResultSubmittedListener() {
                    @Override
                    public void onResultSubmitted(Boolean result) {
                        answer.set(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is stored in the same reference as a result, so the Boolean
                        // cast in the test would fail with a ClassCastException instead of an
                        // assertion message.
                        answer.set(e);
                    }
                });
        StandIn.await(answer);
        try (Cursor cursor = app.getContentResolver().query(ResultEntry.CONTENT_URI, null, "_id=?", new String[]{String.valueOf(id)}, null)) {
            cursor.moveToFirst();
            // The flag is read back as a string, so a stored true reads as "1" and false as "0".
            row.put(ResultEntry.COLUMN_EMAIL_SENT, cursor.getString(cursor.getColumnIndex(ResultEntry.COLUMN_EMAIL_SENT)));
            // put replaces the previous call's values, so after the second submission the row
            // holds only that submission's columns.
            row.put(ResultEntry.COLUMN_CERTIFICATE_URL, cursor.getString(cursor.getColumnIndex(ResultEntry.COLUMN_CERTIFICATE_URL)));
        }
        return answer.get();
    }

    @Test
    public void aRecordedResultIsMarkedSentWithItsCertificateAndARefusedOneIsNot() throws Exception {
        // Logs in through the server's login path and keeps the returned user, then stores it with
        // its password before any submission.
        AbleUser user = (AbleUser) StandIn.logIn("pupil", "Pupil123");
        AbleUser.addUserToDB(user, "Pupil123", AbleApplication.getInstance());

        ContentValues row = new ContentValues();
        assertTrue((Boolean) submit(user, "PUPIL1", row));
        assertEquals("1", row.getAsString(ResultEntry.COLUMN_EMAIL_SENT));
        // An accepted result gets a certificate URL on the server the rule started.
        assertTrue(row.getAsString(ResultEntry.COLUMN_CERTIFICATE_URL).startsWith(standIn.getBaseUrl() + "certificates/"));

        // a module the course does not have
        assertFalse((Boolean) submit(user, "PUPIL9", row));
        // The refused module leaves the email-sent flag false.
        assertEquals("0", row.getAsString(ResultEntry.COLUMN_EMAIL_SENT));
    }
}
