/*
 * Builds the current AbleUser from the content provider. It reads the first row of the user table
 * and fills in the user's fields. It recovers the stored password through KeyProvider and
 * UserInfoHasher, then parses the courses and groups JSON. Finally it attaches every result row
 * whose user column equals that row's _ID. When the user table is empty, it returns a new AbleUser
 * with no setters applied and no submissions. Both cursors stay open until the end, after every
 * read.
 */
package com.zalmeno.ablecore.UserAuthentication.user_content_provider;

import android.content.ContentResolver;
import android.database.Cursor;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalmeno.ablecore.KeyProvider;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleGroup;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.zalmeno.ablecore.UserAuthentication.Objects.Results;

import dagger.Provides;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

@dagger.Module
public class UserModule {

    /**
     * Only the first user row is used; any further rows are ignored.
     */
    @Provides
    public AbleUser getCurrentUser(ContentResolver contentResolver){
        Cursor data = contentResolver.query(UserProviderContract.UserEntry.CONTENT_URI,
                null,
                null,
                null,
                null
        );
        assert data != null;
        // On an empty cursor, moveToFirst just returns false, and the getCount test below then
        // skips every column read.
        data.moveToFirst();
        // -1 means no user row was found; while it holds, the result loop below adds nothing.
        final long[] user_id = {-1};
        final AbleUser user = new AbleUser();
        if(data.getCount()>0) {
            user_id[0] = data.getLong(data.getColumnIndex(UserProviderContract.UserEntry._ID));
            // The columns map across: the user's name comes from COLUMN_HANDLE and the username
            // from COLUMN_NAME.
            user.setName(data.getString(data.getColumnIndex(UserProviderContract.UserEntry.COLUMN_HANDLE)));
            user.setUsername(data.getString(data.getColumnIndex(UserProviderContract.UserEntry.COLUMN_NAME)));
            user.setRole(data.getString(data.getColumnIndex(UserProviderContract.UserEntry.COLUMN_ROLE)));

            // KeyProvider reports through this listener, and every branch sets the password, to an
            // empty string on any failure. The wait loop below depends on that non-null value to
            // finish.
            KeyProvider.getInstance(new KeyProvider.OnKeyProviderReadyListener() {
                @Override
                public void onKeyReady(KeyProvider keyProvider) {
                    // Without a key provider or HMAC secret there is no key to derive, so the
                    // password becomes empty.
                    if (keyProvider != null && keyProvider.getHmacSecret() != null) {
                        try {
                            // The isClosed check keeps the listener from reading a closed cursor.
                            // A null or empty stored password gives an empty password without any
                            // decryption.
                            if (!data.isClosed()
                                    && data.getString(data.getColumnIndex(UserProviderContract.UserEntry.COLUMN_PASS)) != null
                                    && !data.getString(data.getColumnIndex(UserProviderContract.UserEntry.COLUMN_PASS)).isEmpty()) {
                                // The column holds hex text. It is turned back into bytes, then
                                // decrypted with a key generated from the HMAC secret and an IV
                                // from generateIv.
                                user.setpassword(UserInfoHasher.decryptMsg(
                                        UserInfoHasher.hexToBytes(data.getString(data.getColumnIndex(UserProviderContract.UserEntry.COLUMN_PASS))),
                                        UserInfoHasher.generateKey(keyProvider.getHmacSecret()),
                                        UserInfoHasher.generateIv())
                                );
                            } else {
                                user.setpassword("");
                            }
                        } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidParameterSpecException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | UnsupportedEncodingException | InvalidKeySpecException e) {
                            user.setpassword("");
                        }
                    } else {
                        user.setpassword("");
                    }
                }

                @Override
                public void onError(Exception e) {
                    user.setpassword("");
                }
            }, "user_info_secret");

            user.setEmail(data.getString(data.getColumnIndex(UserProviderContract.UserEntry.COLUMN_EMAIL)));
            user.setOrganisationCode(data.getString(data.getColumnIndex(UserProviderContract.UserEntry.COLUMN_ORG_CODE)));
            user.setOrganisation(data.getString(data.getColumnIndex(UserProviderContract.UserEntry.COLUMN_ORG)));
            user.setPasscode(data.getString(data.getColumnIndex(UserProviderContract.UserEntry.COLUMN_PASSCODE)));
            user.setTime_login(data.getString(data.getColumnIndex(UserProviderContract.UserEntry.COLUMN_LOGIN_TIME)));
            JsonParser jsonParser = new JsonParser();

            // Courses are optional, and a null column leaves the course list unset. A non-null
            // value must parse as a JSON array, or getAsJsonArray throws.
            if(data.getString(data.getColumnIndex(UserProviderContract.UserEntry.COLUMN_COURSES))!=null){
                Log.v("Courses", data.getString(data.getColumnIndex(UserProviderContract.UserEntry.COLUMN_COURSES)));
                user.setCoursesJson(jsonParser.parse(data.getString(data.getColumnIndex(UserProviderContract.UserEntry.COLUMN_COURSES))).getAsJsonArray());
            }

            //-------------ADD USER GROUPS-----------------------
            if(data.getString(data.getColumnIndex(UserProviderContract.UserEntry.COLUMN_GROUPS))!=null){
                String group = data.getString(data.getColumnIndex(UserProviderContract.UserEntry.COLUMN_GROUPS));
                JsonParser parser = new JsonParser();
                if(group != null){
                    // The cast assumes the groups column holds a JSON object; any other JSON shape
                    // throws ClassCastException.
                    JsonObject jsonGroup = (JsonObject) parser.parse(group);
                    ArrayList<AbleGroup> ableGroups = AbleUser.JsontoAbleGroups(jsonGroup);
                    // Only the group names are stored; the groups are the user's organisation's,
                    // whose code their push channels start with.
                    for (AbleGroup ableGroup : ableGroups) ableGroup.setOrganisation_code(user.getOrganisationCode());
                    user.setGroups(ableGroups);
                }
            }

            // Wait until password decryption is done
            while (user.getpassword() == null);
        }

        // The query passes no selection, so every user's results come back, and the loop below
        // filters them in Java by COLUMN_USER.
        Cursor results = contentResolver.query(UserProviderContract.ResultEntry.CONTENT_URI,
                null,
                null,
                null,
                null
        );

        assert results != null;

        // moveToNext is evaluated first, so when user_id is -1 the loop stops after one step
        // without reading a row.
        while(results.moveToNext() && user_id[0] !=-1){
            if(results.getLong(results.getColumnIndex(UserProviderContract.ResultEntry.COLUMN_USER)) == user_id[0]){
                Results submission = new Results();

                // The username comes from the user, not from the result row, while the role comes
                // from the row's own COLUMN_USER_ROLE.
                submission.setUsername(user.getUsername());
                submission.setRole(results.getString(results.getColumnIndex(UserProviderContract.ResultEntry.COLUMN_USER_ROLE)));
                submission.setName(results.getString(results.getColumnIndex(UserProviderContract.ResultEntry.COLUMN_NAME)));
                submission.setDate(results.getString(results.getColumnIndex(UserProviderContract.ResultEntry.COLUMN_DATE)));
                submission.setModule(results.getString(results.getColumnIndex(UserProviderContract.ResultEntry.COLUMN_MODULE)));
                submission.setCourse(results.getString(results.getColumnIndex(UserProviderContract.ResultEntry.COLUMN_COURSE)));
                // COLUMN_SCORE is an INTEGER column, yet it is read with getString, so Results
                // receives its text form; for example, 85 becomes "85".
                submission.setScore(results.getString(results.getColumnIndex(UserProviderContract.ResultEntry.COLUMN_SCORE)));
                submission.setEmail_Sent(results.getString(results.getColumnIndex(UserProviderContract.ResultEntry.COLUMN_EMAIL_SENT)));
                submission.setScore(results.getString(results.getColumnIndex(UserProviderContract.ResultEntry.COLUMN_SCORE)));

                user.addSubmission(submission);
            }
        }

        // Closing only here keeps data readable for the password listener and the reads above.
        data.close();
        results.close();
        return user;
    }

}
