/*
 * Serves the user and result SQLite tables through ContentResolver calls: a URI is matched to a
 * code, and tableName turns that code into the table that query, insert, update and delete act on.
 * query registers its cursor on the URI it was given, and writes notify that URI, so cursors over
 * a table hear of changes made through the same table URI. The database helper and the matcher are
 * made in onCreate, which has to run before any other call.
 */
package com.zalmeno.ablecore.UserAuthentication.user_content_provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.annotation.Nullable;

/**
 * The content provider behind UserProviderContract: the logged-in user and their test results,
 * under the authority of the app's package name.
 */
public class UserProvider extends ContentProvider {

    /**
     * Opens database "UserDB" at version 1; every call asks it for the writable database, reads
     * included.
     */
    private UserDBHelper mOpenHelper;

    /**
     * Codes the matcher returns: USER and RESULT for the table URIs, the _ID codes for a table URI
     * followed by a numeric id.
     */
    private static final int USER = 100;
    private static final int USER_ID = 101;

    private static final int RESULT = 200;
    private static final int RESULT_ID = 201;

    private static UriMatcher sUriMatcher;

    /**
     * A "#" segment matches digits only, so the user path followed by /5 gives USER_ID while one
     * followed by /abc gives NO_MATCH (-1).
     */
    public static UriMatcher buildUriMatcher() {
        final String authority = UserProviderContract.CONTENT_AUTHORITY;

        UriMatcher returnMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        returnMatcher.addURI(authority, UserProviderContract.PATH_USER, USER);
        returnMatcher.addURI(authority, UserProviderContract.PATH_USER + "/#", USER_ID);

        returnMatcher.addURI(authority, UserProviderContract.PATH_RESULT, RESULT);
        returnMatcher.addURI(authority, UserProviderContract.PATH_RESULT + "/#", RESULT_ID);

        return returnMatcher;
    }

    @Override
    public boolean onCreate() {
        mOpenHelper = new UserDBHelper(getContext(), "UserDB", null, 1);
        // Runs before buildUriMatcher, which reads the authority from UserProviderContract.
        UserProviderContract.prepareContract(getContext());
        sUriMatcher = buildUriMatcher();
        return true;
    }

    /**
     * The table a table URI names; reads and writes go through the table URIs with a selection.
     */
    private String tableName(Uri uri) {
        // Id URIs match USER_ID or RESULT_ID and fall to default, so they throw here; getType is
        // the only method that accepts them.
        switch (sUriMatcher.match(uri)) {
            case USER:
                return UserProviderContract.UserEntry.TABLE_NAME;
            case RESULT:
                return UserProviderContract.ResultEntry.TABLE_NAME;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        // No grouping or having clause; a null projection returns every column.
        Cursor retCursor = db.query(tableName(uri), projection, selection, selectionArgs, null, null, sortOrder);
        // Lets whoever holds the cursor hear of later writes that notify this URI.
        retCursor.setNotificationUri(getContext().getContentResolver(), uri);
        return retCursor;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        switch (sUriMatcher.match(uri)) {
            case USER:
                return UserProviderContract.UserEntry.CONTENT_TYPE;
            case USER_ID:
                return UserProviderContract.UserEntry.CONTENT_ITEM_TYPE;
            case RESULT:
                return UserProviderContract.ResultEntry.CONTENT_TYPE;
            case RESULT_ID:
                return UserProviderContract.ResultEntry.CONTENT_ITEM_TYPE;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        long _id = db.insert(tableName(uri), null, values);
        // SQLiteDatabase.insert returns -1 when the row is not written; that is turned into an
        // exception instead of a null URI.
        if (_id <= 0)
            throw new UnsupportedOperationException("Unable to insert rows into: " + uri);
        // Any URI reaching here matched USER or RESULT, since tableName threw for all others, so
        // every match other than USER means a result row.
        Uri returnUri = sUriMatcher.match(uri) == USER
                ? UserProviderContract.UserEntry.buildUserUri(_id)
                : UserProviderContract.ResultEntry.buildResultUri(_id);
        // Observers of the table URI are told; the returned id URI is not notified on its own.
        getContext().getContentResolver().notifyChange(uri, null);
        return returnUri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int rows = db.delete(tableName(uri), selection, selectionArgs);
        // With a null selection every row is deleted, and observers are told even when the count
        // comes back 0.
        if (selection == null || rows != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rows;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int rows = db.update(tableName(uri), values, selection, selectionArgs);
        // Observers hear only of updates that changed at least one row.
        if (rows != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rows;
    }
}
