/*
 * Stores news items in one SQLite table keyed by item id, with every column held as text. Each
 * method opens the database through the helper, runs one statement or query, and closes any cursor
 * it opens. Items are written one at a time and read back singly, all together or as a count. An
 * upgrade drops the table and recreates it empty.
 */
package com.zalmeno.ablecore.NewsLoader;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class DatabaseHandlerNews extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "NewsDatabase";

    // News table name
    private static final String TABLE = "news";

    // News Table Columns names
    private static final String ITEMID = "itemid";
    private static final String TITLE = "title";
    private static final String DATE = "date";
    private static final String DESCRIPTION = "description";
    private static final String LINK = "link";
    private static final String SUMMARY = "summary";

    public DatabaseHandlerNews(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    //Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // itemid is the primary key, so storing an item whose id already exists hits the conflict
        // that addNewsItem resolves by replacement.
        String CREATE_NEWS_TABLE = "CREATE TABLE " + TABLE + "("
                + ITEMID + " TEXT PRIMARY KEY," + TITLE + " TEXT,"
                + DATE + " TEXT," + DESCRIPTION + " TEXT,"
                + LINK + " TEXT," + SUMMARY + " TEXT)";
        db.execSQL(CREATE_NEWS_TABLE);
    }

    //Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        // Rows stored before the upgrade are lost, since the table is recreated rather than
        // migrated.
        onCreate(db);
    }

    /**
     * Create, Read and Delete Operations
     **/
    public boolean addNewsItem(News newsobject) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(ITEMID, newsobject.getId());
        values.put(TITLE, newsobject.getTitle());
        // Dates are stored as RSS-style text formatted in the default locale and time zone, so
        // rows read back carry this string rather than a Date.
        SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z");
        values.put(DATE, format.format(newsobject.getDate()));
        values.put(DESCRIPTION, newsobject.getDescription());
        values.put(LINK, newsobject.getLink());
        values.put(SUMMARY, newsobject.getSummary());

        // CONFLICT_REPLACE deletes the row with the same itemid and inserts this one, so re-adding
        // an item overwrites all of its columns.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);

        return true;
    }

    // Getting News Item
    News getNewsItem(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // The int id is compared as text against the text key, so 42 matches a stored "42" but not
        // "042"; columns are then read by position in this projection's order.
        Cursor cursor = db.query(TABLE, new String[]{ITEMID,
                        TITLE, DATE, DESCRIPTION, LINK, SUMMARY}, ITEMID + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        // With no matching row null comes back; the cursor is closed either way.
        News newsItem = null;
        if (cursor.moveToFirst())
            newsItem = new News(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));
        cursor.close();
        // return news item
        return newsItem;
    }

    // Getting All News Items
    public ArrayList<News> getAllNewsItems() {
        ArrayList<News> newsList = new ArrayList<News>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // SELECT * returns columns in table order, so indexes 0 to 5 map to itemid, title,
            // date, description, link and summary; reordering the table definition would shift
            // them.
            do {
                News newsItem = new News();
                newsItem.setId(cursor.getString(0));
                newsItem.setTitle(cursor.getString(1));
                newsItem.setDate(cursor.getString(2));
                newsItem.setDescription(cursor.getString(3));
                newsItem.setLink(cursor.getString(4));
                newsItem.setSummary(cursor.getString(5));
                // Adding news item to list
                newsList.add(newsItem);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return news list
        return newsList;
    }

    //Get NewsItems Count
    public int getNewsItemsCount() {
        String countQuery = "SELECT  * FROM " + TABLE;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        // getCount walks the whole result set of every row to produce the number.
        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }

    /*
    * Delete All
    */
    public void deleteAll() {
        SQLiteDatabase db = this.getReadableDatabase();

        // Removes every row but keeps the table, so later adds need no re-creation.
        db.execSQL("delete from " + TABLE);
    }
}
