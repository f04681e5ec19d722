/*
 * Serves the course, module, section, page and content tables of a local SQLite database through
 * content uris. onCreate opens the helper and fills in the contract's authority, and only then
 * builds the uri matcher, which registers its patterns under that authority. Each operation
 * matches the uri to an integer code and switches on it to pick the table. query and getType
 * accept both table and single-row uris, while insert, update and delete accept only table uris.
 * Writes notify observers of the uri they received, and query registers its cursor on its own uri.
 */
package com.zalmeno.ablemastercontent.master_content_provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.annotation.Nullable;

/**
 * A content provider for the master content database. Environment used to manage
 * and provide course, module, section, and page information.
 */
public class MasterContentProvider extends ContentProvider {

    /**
     * Created in onCreate. Every operation asks it for the writable database, which
     * SQLiteOpenHelper opens on first use.
     */
    private ContentDBHelper mOpenHelper;

    /**
     * Each table gets a hundreds code for its whole-table uri, and that code plus one for a single
     * row by id. The switches below rely on all ten codes being distinct.
     */
    private static final int COURSE = 100;
    private static final int COURSE_ID = 101;

    private static final int MODULE = 200;
    private static final int MODULE_ID = 201;

    private static final int CONTENT = 300;
    private static final int CONTENT_ID = 301;

    private static final int SECTION = 400;
    private static final int SECTION_ID = 401;

    private static final int PAGE = 500;
    private static final int PAGE_ID = 501;

    /**
     * Builds a matcher for the table and single-row uris under the content authority
     * set in the content provider contract.
     */
    public static UriMatcher buildUriMatcher() {

        // Read at call time, so this must be called after prepareContract has set the authority,
        // as onCreate does.
        final String authority = ContentProviderContract.CONTENT_AUTHORITY;

        UriMatcher returnMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        returnMatcher.addURI(authority, ContentProviderContract.PATH_CONTENT, CONTENT);
        // The * wildcard matches any one segment, not only digits. So content/abc matches
        // CONTENT_ID, and ContentUris.parseId then throws NumberFormatException in query.
        returnMatcher.addURI(authority, ContentProviderContract.PATH_CONTENT + "/*", CONTENT_ID);

        returnMatcher.addURI(authority, ContentProviderContract.PATH_SECTIONS, SECTION);
        returnMatcher.addURI(authority, ContentProviderContract.PATH_SECTIONS + "/*", SECTION_ID);

        returnMatcher.addURI(authority, ContentProviderContract.PATH_PAGES, PAGE);
        returnMatcher.addURI(authority, ContentProviderContract.PATH_PAGES + "/*", PAGE_ID);

        returnMatcher.addURI(authority, ContentProviderContract.PATH_COURSES, COURSE);
        returnMatcher.addURI(authority, ContentProviderContract.PATH_COURSES + "/*", COURSE_ID);

        returnMatcher.addURI(authority, ContentProviderContract.PATH_MODULES, MODULE);
        returnMatcher.addURI(authority, ContentProviderContract.PATH_MODULES + "/*", MODULE_ID);

        return returnMatcher;
    }

    /**
     * Static, but rebuilt by each onCreate, and null until onCreate runs.
     */
    private static UriMatcher sUriMatcher;

    @Override
    public boolean onCreate() {
        // 11 is the schema version. Raising it makes ContentDBHelper.onUpgrade drop and recreate
        // the tables.
        mOpenHelper = new ContentDBHelper(getContext(), "ContentDB", null, 11);
        ContentProviderContract.prepareContract(getContext());
        sUriMatcher = buildUriMatcher();
        return true;
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Reads use the same writable handle as the write methods; no separate read-only database
        // is requested.
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        Cursor retCursor;
        // match yields UriMatcher.NO_MATCH for unregistered uris, which falls to the default
        // branch.
        switch (sUriMatcher.match(uri)) {
            case CONTENT_ID: {

                // A uri such as content/12 yields 12 here. The caller's selection and
                // selectionArgs are ignored and replaced by an _id = ? filter on that value, and
                // each single-row case below works the same way.
                long _id = ContentUris.parseId(uri); //check content id

                retCursor = db.query(ContentProviderContract.ContentEntry.TABLE_NAME,
                        projection, "_id = ?", new String[]{String.valueOf(_id)}, null, null,
                        sortOrder);
                break;
            }
            case CONTENT: {
                // Table uris pass projection, selection, arguments and sort order straight
                // through, so a null selection returns every row.
                retCursor = db.query(ContentProviderContract.ContentEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            }
            case SECTION_ID: {

                long _id = ContentUris.parseId(uri); //check section id

                retCursor = db.query(ContentProviderContract.SectionEntry.TABLE_NAME,
                        projection, "_id = ?", new String[]{String.valueOf(_id)}, null, null,
                        sortOrder);
                break;
            }
            case SECTION: {
                retCursor = db.query(ContentProviderContract.SectionEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            }
            case PAGE_ID: {

                long _id = ContentUris.parseId(uri); //check page id

                retCursor = db.query(ContentProviderContract.PageEntry.TABLE_NAME,
                        projection, "_id = ?", new String[]{String.valueOf(_id)}, null, null,
                        sortOrder);
                break;
            }
            case PAGE: {
                retCursor = db.query(ContentProviderContract.PageEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            }
            case COURSE_ID: {

                long _id = ContentUris.parseId(uri); //check course ID

                retCursor = db.query(ContentProviderContract.CourseEntry.TABLE_NAME,
                        projection, "_id = ?", new String[]{String.valueOf(_id)}, null, null,
                        sortOrder);
                break;
            }
            case COURSE: {
                retCursor = db.query(ContentProviderContract.CourseEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            }
            case MODULE_ID: {

                long _id = ContentUris.parseId(uri); //check module ID

                retCursor = db.query(ContentProviderContract.ModuleEntry.TABLE_NAME,
                        projection, "_id = ?", new String[]{String.valueOf(_id)}, null, null,
                        sortOrder);
                break;
            }
            case MODULE: {
                retCursor = db.query(ContentProviderContract.ModuleEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            }
            default: {
                // Any uri outside the ten registered patterns ends here, including one with a
                // different authority.
                throw new UnsupportedOperationException("Unknown uri: " + uri);
            }
        }
        // Registering the cursor on the request uri lets the notifyChange calls in insert, delete
        // and update reach it when those are made on a matching uri.
        retCursor.setNotificationUri(getContext().getContentResolver(), uri);

        return retCursor;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        String returnString;
        // Maps the same codes as query to the contract's MIME strings: CONTENT_TYPE for table
        // uris, CONTENT_ITEM_TYPE for single-row uris.
        switch (sUriMatcher.match(uri)){
            case CONTENT:
                returnString = ContentProviderContract.ContentEntry.CONTENT_TYPE;
                break;
            case CONTENT_ID:
                returnString = ContentProviderContract.ContentEntry.CONTENT_ITEM_TYPE;
                break;
            case SECTION:
                returnString = ContentProviderContract.SectionEntry.CONTENT_TYPE;
                break;
            case SECTION_ID:
                returnString = ContentProviderContract.SectionEntry.CONTENT_ITEM_TYPE;
                break;
            case PAGE:
                returnString = ContentProviderContract.PageEntry.CONTENT_TYPE;
                break;
            case PAGE_ID:
                returnString = ContentProviderContract.PageEntry.CONTENT_ITEM_TYPE;
                break;
            case COURSE:
                returnString = ContentProviderContract.CourseEntry.CONTENT_TYPE;
                break;
            case COURSE_ID:
                returnString = ContentProviderContract.CourseEntry.CONTENT_ITEM_TYPE;
                break;
            case MODULE:
                returnString = ContentProviderContract.ModuleEntry.CONTENT_TYPE;
                break;
            case MODULE_ID:
                returnString = ContentProviderContract.ModuleEntry.CONTENT_ITEM_TYPE;
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        return returnString;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Each branch inserts into the table chosen by the uri code with a null nullColumnHack. So
        // a values set with no columns makes SQLite reject the insert, which this method reports
        // by throwing.
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        Uri returnUri;

        // Only table uris are accepted here; an id uri such as pages/3 falls to default and
        // throws.
        switch (sUriMatcher.match(uri)) {
            case CONTENT: {
                // SQLiteDatabase.insert returns the new row id, or -1 on failure. Any result of 0
                // or less is treated as failure, so a row stored with an explicit _id of 0 still
                // throws.
                long _id = db.insert(ContentProviderContract.ContentEntry.TABLE_NAME, null, values);
                if (_id > 0) {
                    // For row id 4 this returns the content uri with /4 appended, the form that
                    // query resolves through CONTENT_ID.
                    returnUri = ContentProviderContract.ContentEntry.buildContentUri(_id);
                } else {
                    // Failures surface as an exception rather than a null return, so every normal
                    // return carries a row uri.
                    throw new UnsupportedOperationException("Unable to insert rows into: " + uri);
                }
                break;
            }
            case SECTION: {
                long _id = db.insert(ContentProviderContract.SectionEntry.TABLE_NAME, null, values);
                if (_id > 0) {
                    returnUri = ContentProviderContract.SectionEntry.buildSectionUri(_id);
                } else {
                    throw new UnsupportedOperationException("Unable to insert rows into: " + uri);
                }
                break;
            }
            case PAGE: {
                long _id = db.insert(ContentProviderContract.PageEntry.TABLE_NAME, null, values);
                if (_id > 0) {
                    returnUri = ContentProviderContract.PageEntry.buildPageUri(_id);
                } else {
                    throw new UnsupportedOperationException("Unable to insert rows into: " + uri);
                }
                break;
            }
            case COURSE: {
                long _id = db.insert(ContentProviderContract.CourseEntry.TABLE_NAME, null, values);
                if (_id > 0) {
                    returnUri = ContentProviderContract.CourseEntry.buildCourseUri(_id);
                } else {
                    throw new UnsupportedOperationException("Unable to insert rows into: " + uri);
                }
                break;
            }
            case MODULE: {
                long _id = db.insert(ContentProviderContract.ModuleEntry.TABLE_NAME, null, values);
                if (_id > 0) {
                    returnUri = ContentProviderContract.ModuleEntry.buildModuleUri(_id);
                } else {
                    throw new UnsupportedOperationException("Unable to insert rows into: " + uri);
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException("Unknown uri: " + uri);
            }
        }

        // Sent on the table uri that was passed in, not on the new row's uri.
        getContext().getContentResolver().notifyChange(uri, null);
        return returnUri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Like insert, this handles only table uris and passes selection through as given.
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int rows;
        switch (sUriMatcher.match(uri)) {
            case SECTION:
                rows = db.delete(ContentProviderContract.SectionEntry.TABLE_NAME, selection, selectionArgs);
                break;
            case PAGE:
                rows = db.delete(ContentProviderContract.PageEntry.TABLE_NAME, selection, selectionArgs);
                break;
            case COURSE:
                rows = db.delete(ContentProviderContract.CourseEntry.TABLE_NAME, selection, selectionArgs);
                break;
            case MODULE:
                rows = db.delete(ContentProviderContract.ModuleEntry.TABLE_NAME, selection, selectionArgs);
                break;
            case CONTENT:
                rows = db.delete(ContentProviderContract.ContentEntry.TABLE_NAME, selection, selectionArgs);
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        // A null selection deletes all rows, so listeners are notified in that case too.
        if (selection == null || rows != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return rows;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Handles table uris only. values replace the named columns in every row matching
        // selection, and a null selection updates the whole table.
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int rows;
        switch (sUriMatcher.match(uri)) {
            case SECTION:
                rows = db.update(ContentProviderContract.SectionEntry.TABLE_NAME, values, selection, selectionArgs);
                break;
            case PAGE:
                rows = db.update(ContentProviderContract.PageEntry.TABLE_NAME, values, selection, selectionArgs);
                break;
            case COURSE:
                rows = db.update(ContentProviderContract.CourseEntry.TABLE_NAME, values, selection, selectionArgs);
                break;
            case MODULE:
                rows = db.update(ContentProviderContract.ModuleEntry.TABLE_NAME, values, selection, selectionArgs);
                break;
            case CONTENT:
                rows = db.update(ContentProviderContract.ContentEntry.TABLE_NAME, values, selection, selectionArgs);
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        // Observers are told only when at least one row changed; an update that matches nothing
        // sends no notification.
        if (rows != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rows;
    }

    /**
     * Custom method unique to this content provider, allows you to clear tables directly
     * using a simple SQLite method call.
     */
    public void clearTable(Uri uri){
        // Callable only through a reference to the provider object itself, since it is not a
        // ContentProvider method. Only the content, section and page uris are handled, and course
        // or module uris throw.
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();

        switch (sUriMatcher.match(uri)) {
            case CONTENT:
                // Deletes with a null where clause and sends no change notification, so cursors
                // registered on these uris are not told the rows are gone.
                db.delete(ContentProviderContract.ContentEntry.TABLE_NAME, null, null);
                break;
            case SECTION:
                db.delete(ContentProviderContract.SectionEntry.TABLE_NAME, null, null);
                break;
            case PAGE:
                db.delete(ContentProviderContract.PageEntry.TABLE_NAME, null, null);
                break;
            default: {
                throw new UnsupportedOperationException("Unknown uri: " + uri);
            }
        }
    }
}
