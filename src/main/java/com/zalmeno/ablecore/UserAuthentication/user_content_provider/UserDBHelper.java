/*
 * Creates and upgrades the SQLite schema behind the user content provider: a user table, and a
 * result table whose user column references the user table's _ID. onCreate and onUpgrade both
 * build the tables through addUserTable and addResultTable. An upgrade drops both tables first, so
 * any version change discards all stored users and results.
 */
package com.zalmeno.ablecore.UserAuthentication.user_content_provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserDBHelper extends SQLiteOpenHelper {

    public UserDBHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //Create the User Table
        addUserTable(sqLiteDatabase);

        // Results live in their own table and are linked to a user through COLUMN_USER, not nested
        // in the user row.
        addResultTable(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // This runs the same way for any version change, whatever oldVersion and newVersion are,
        // so rows are dropped rather than migrated.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + UserProviderContract.UserEntry.TABLE_NAME);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + UserProviderContract.ResultEntry.TABLE_NAME);
        addResultTable(sqLiteDatabase);
        addUserTable(sqLiteDatabase);
    }

    /**
     * Column names come from UserProviderContract.UserEntry. onCreate only runs when no database
     * file exists yet, so an existing database keeps its old columns until an onUpgrade recreates
     * the table.
     */
    public void addUserTable(SQLiteDatabase db) {
        final String SQL_CREATE_USER_TABLE = "CREATE TABLE " + UserProviderContract.UserEntry.TABLE_NAME + " (" +
                UserProviderContract.UserEntry._ID + " INTEGER PRIMARY KEY, " +
                UserProviderContract.UserEntry.COLUMN_NAME + " TEXT, " +
                UserProviderContract.UserEntry.COLUMN_HANDLE + " TEXT, " +

                UserProviderContract.UserEntry.COLUMN_ORG + " TEXT, " +
                UserProviderContract.UserEntry.COLUMN_ORG_CODE + " TEXT, " +

                UserProviderContract.UserEntry.COLUMN_ROLE + " TEXT, " +
                UserProviderContract.UserEntry.COLUMN_PUSH_NOT_CHANNELS + " TEXT, " +
                UserProviderContract.UserEntry.COLUMN_PASS + " TEXT, " +
                UserProviderContract.UserEntry.COLUMN_EMAIL + " TEXT, " +
                UserProviderContract.UserEntry.COLUMN_PASSCODE + " TEXT, " +
                UserProviderContract.UserEntry.COLUMN_GROUPS + " TEXT, " +
                //Time the user logged in
                UserProviderContract.UserEntry.COLUMN_LOGIN_TIME + " TEXT, " +
                UserProviderContract.UserEntry.COLUMN_COURSES + " TEXT );";

        db.execSQL(SQL_CREATE_USER_TABLE);
    }

    /**
     * COLUMN_EMAIL_SENT is declared BOOLEAN, which SQLite stores with numeric affinity.
     * COLUMN_USER holds the owning user's _ID, and UserModule matches results to the user by
     * comparing the two.
     */
    public void addResultTable(SQLiteDatabase db) {
        final String SQL_CREATE_RESULT_TABLE = "CREATE TABLE " + UserProviderContract.ResultEntry.TABLE_NAME + " (" +
                UserProviderContract.ResultEntry._ID + " INTEGER PRIMARY KEY, " +
                UserProviderContract.ResultEntry.COLUMN_COURSE + " TEXT, " +
                UserProviderContract.ResultEntry.COLUMN_DATE + " TEXT, " +
                UserProviderContract.ResultEntry.COLUMN_EMAIL_SENT + " BOOLEAN, " +
                UserProviderContract.ResultEntry.COLUMN_SCORE + " INTEGER, " +
                UserProviderContract.ResultEntry.COLUMN_MODULE + " TEXT, " +
                UserProviderContract.ResultEntry.COLUMN_NAME + " TEXT, " +
                UserProviderContract.ResultEntry.COLUMN_CERTIFICATE_URL + " TEXT, " +
                UserProviderContract.ResultEntry.COLUMN_USER_ROLE + " TEXT, " +
                UserProviderContract.ResultEntry.COLUMN_USER + " INTEGER," +
                " FOREIGN KEY (" + UserProviderContract.ResultEntry.COLUMN_USER + ") REFERENCES " +
                UserProviderContract.UserEntry.TABLE_NAME + " (" + UserProviderContract.UserEntry._ID + ")" + ");";

        db.execSQL(SQL_CREATE_RESULT_TABLE);
    }

}
