/*
 * Holds the names shared by the content provider, the SQLite helper and UserModule: the authority,
 * the table and column names, and the content URIs for the user and result tables. The authority
 * is the app's package name, set at runtime by prepareContract. That call must run before
 * UserEntry or ResultEntry is first touched. Their CONTENT_URI constants are built in static
 * initializers from BASE_CONTENT_URI, and if it is still null, class initialization fails.
 */
package com.zalmeno.ablecore.UserAuthentication.user_content_provider;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

public class UserProviderContract {
    /**
     * Not final, and null until prepareContract runs.
     */
    public static String CONTENT_AUTHORITY;
    private static Uri BASE_CONTENT_URI;
    /**
     * PATH_USER equals UserEntry.TABLE_NAME, but PATH_RESULT differs from ResultEntry.TABLE_NAME:
     * the paths name URI segments, while the table names name SQLite tables.
     */
    public static final String PATH_USER = "userTable";
    public static final String PATH_RESULT = "result";

    /**
     * Calling this again after the entry classes have initialized changes these two fields, but
     * not the CONTENT_URI constants already built from them.
     */
    public static void prepareContract(Context context){
       CONTENT_AUTHORITY = context.getPackageName();
       BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);
    }

    public static final class UserEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_USER).build();

        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE+"/"+CONTENT_URI+"/"+PATH_USER;
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE+"/"+CONTENT_URI+"/"+PATH_USER;

        public static final String TABLE_NAME = "userTable";

        public static final String COLUMN_NAME = "userName";
        public static final String COLUMN_HANDLE = "userHandle";
        public static final String COLUMN_ORG = "organisation";
        public static final String COLUMN_ORG_CODE = "organisationCode";

        public static final String COLUMN_ROLE = "role";
        public static final String COLUMN_PUSH_NOT_CHANNELS = "channels";

        public static final String COLUMN_PASS = "password";
        public static final String COLUMN_EMAIL = "email";
        public static final String COLUMN_PASSCODE = "passcode";

        public static final String COLUMN_GROUPS = "groups";

        public static final String COLUMN_LOGIN_TIME = "login_time";

        public static final String COLUMN_COURSES = "courses";

        /**
         * Appends the id as a last path segment; for example, id 7 gives CONTENT_URI followed by
         * /7.
         */
        public static Uri buildUserUri(long id){
            return ContentUris.withAppendedId(CONTENT_URI,id);
        }
    }

    public static final class ResultEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_RESULT).build();

        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE+"/"+CONTENT_URI+"/"+PATH_RESULT;
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE+"/"+CONTENT_URI+"/"+PATH_RESULT;

        public static final String TABLE_NAME = "resultTable";

        public static final String COLUMN_COURSE = "course";
        public static final String COLUMN_DATE = "date";
        public static final String COLUMN_EMAIL_SENT = "emailSent";
        public static final String COLUMN_SCORE = "score";
        public static final String COLUMN_MODULE = "module";
        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_CERTIFICATE_URL = "certURL";
        public static final String COLUMN_USER_ROLE ="userRole";
        public static final String COLUMN_USER = "user";

        /**
         * Works like buildUserUri, but on the result table's CONTENT_URI.
         */
        public static Uri buildResultUri(long id){
            return ContentUris.withAppendedId(CONTENT_URI,id);
        }

    }
}
