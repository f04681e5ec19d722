/*
 * Holds the uri, table and column strings shared by the content provider and its clients, with one
 * nested class per table. The authority and base uri are set at run time by prepareContract from
 * the package name. Each nested class reads the base uri in its static initializer when it is
 * first used, so prepareContract must run before any nested class is touched; the provider does
 * this in onCreate. Column strings must match the CREATE TABLE statements in ContentDBHelper.
 */
package com.zalmeno.ablemastercontent.master_content_provider;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Set of constants to help prepare and query the content provider.
 */
public class ContentProviderContract {

    /**
     * Null until prepareContract runs. MasterContentProvider.buildUriMatcher registers every
     * pattern under this value.
     */
    public static String CONTENT_AUTHORITY;

    /**
     * Each Entry's CONTENT_URI is built from this once, when that class loads. If it is still null
     * then, the initializer throws and the class is unusable, and a later prepareContract call
     * does not rebuild uris already made.
     */
    private static Uri BASE_CONTENT_URI;

    //sql uri patterns
    public static final String PATH_COURSES = "courses";
    /**
     * Each path is the single segment after the authority. The provider's matcher accepts it alone
     * for a whole table, or followed by one more segment for a single row.
     */
    public static final String PATH_CONTENT = "content";
    public static final String PATH_SECTIONS = "sections";
    public static final String PATH_PAGES = "pages";
    public static final String PATH_MODULES = "modules";

    public static void prepareContract(Context context){
        CONTENT_AUTHORITY = context.getPackageName()+".content";
        BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);
    }

    /**
     * MASTER content table
     */
    public static final class ContentEntry implements BaseColumns{

        public static final String TABLE_NAME = "contentTable";

        public static final String COLUMN_SPECS_VERSION = "specsVersion";
        public static final String COLUMN_QUESTIONS_FILE = "quesFile";
        public static final String COLUMN_DIGI_HOMEWORK = "digiHomework";
        public static final String COLUMN_HELP_FILE = "helpFile";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_CONTENT).build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/"+CONTENT_URI+"/"+PATH_CONTENT;

        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/"+CONTENT_URI+"/"+PATH_CONTENT;

        /**
         * Appends the id as a final path segment, e.g. 5 gives .../content/5. insert returns such
         * uris for new rows.
         */
        public static Uri buildContentUri(long id){
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

    }

    /**
     * MASTER course table
     */
    public static final class CourseEntry implements BaseColumns {

        /** course name column */
        public static final String COLUMN_COURSE_NAME      = "courseName";
        /** course icon column */
        public static final String COLUMN_COURSE_ICON     = "courseIcon";
        /** course color column */
        public static final String COLUMN_COURSE_ACCENT     = "courseAccent";
        /**
         * Matches courseTable's courseCode column. Modules and pages also keep this code in their
         * own courseCode columns.
         */
        public static final String COLUMN_COURSE_CODE      = "courseCode";
        public static final String COLUMN_CONTENT_ID = "content_id";

        /** SQL Database Course TABLE NAME **/
        public static final String TABLE_NAME = "courseTable";

        /**
         * Content uri used in creating a course URI
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_COURSES).build();

        /**
         * MIME type for the cursor that is returned by that content provider
         */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" +
                CONTENT_URI + "/"+PATH_COURSES;

        /**
         * MIME type for a single course returned by the content provider
         */
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/" +
                CONTENT_URI + "/"+PATH_COURSES;

        /**
         * Builds a uri for querying the course information in the database. Useful for querying
         * specific course information.
         */
        public static Uri buildCourseUri(long id){
            // For id 7 this yields .../courses/7, which query resolves with an _id = ? filter that
            // ignores any caller selection.
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }

    /**
     * Constants for modulesTable. Its _ID from BaseColumns is the _id that sections refer to
     * through moduleID.
     */
    public static final class ModuleEntry implements BaseColumns {

        public static final String COLUMN_COURSE_ID = "courseID";
        public static final String COLUMN_TEST_PASSCODE = "testPasscode";
        public static final String COLUMN_MODULE_CODE = "code";
        public static final String COLUMN_FILE = "fileName";
        public static final String COLUMN_MODULE_NAME = "moduleName";
        public static final String COLUMN_COURSE_CODE = "courseCode";
        public static final String COLUMN_QUESTIONS = "questionsFileName";
        public static final String COLUMN_CONFIDENCE_TEST_TITLE = "confidenceTestTitle";
        public static final String COLUMN_DIGITAL_TEST_TITLE = "digitalTestTitle";
        public static final String COLUMN_DIGITAL_TEST_ICON = "digitalTestIcon";
        public static final String COLUMN_CONFIDENCE_TEST_ICON = "confidenceTestIcon";

        public static final String TABLE_NAME = "modulesTable";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_MODULES).build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" +
                CONTENT_URI + "/"+PATH_MODULES;

        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/" +
                CONTENT_URI + "/"+PATH_MODULES;

        public static Uri buildModuleUri(long id){
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }

    public static final class SectionEntry implements BaseColumns{

        public static final String COLUMN_TITLE = "title";
        public static final String COLUMN_ICON = "icon";
        /**
         * Named like the module's test passcode constant, but maps to the passcode column of
         * sectionsTable.
         */
        public static final String COLUMN_TEST_PASSCODE = "passcode";
        public static final String COLUMN_COLOR = "color";
        public static final String COLUMN_MODULE_CODE = "moduleCode";
        public static final String COLUMN_QUESTIONS = "questions";
        /**
         * Holds the parent module's _id. The table declares this column as TEXT.
         */
        public static final String COLUMN_MODULE_ID = "moduleID";

        public static final String TABLE_NAME = "sectionsTable";


        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_SECTIONS).build();

        public static final String CONTENT_TYPE =  "vnd.android.cursor.dir/" +
                CONTENT_URI + "/"+PATH_SECTIONS;

        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/" +
                CONTENT_URI + "/"+PATH_SECTIONS;

        public static Uri buildSectionUri(long id){
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }

    /**
     * Constants for pagesTable, where each page row points at its section through section_id.
     */
    public static final class PageEntry implements BaseColumns{

        public static final String TABLE_NAME = "pagesTable";

        public static final String COLUMN_SEC_ID = "section_id";
        public static final String COLUMN_CON_ID = "content_id";

        public static final String COLUMN_TITLE = "title";
        public static final String COLUMN_URL = "url";
        public static final String COLUMN_AUDIO = "audioFile";
        public static final String COLUMN_COURSE_CODE = "courseCode";
        public static final String COLUMN_IMG_URL = "imgURL";
        public static final String COLUMN_VIDEO_URL = "vidURL";
        public static final String COLUMN_PATH = "path";
        public static final String COLUMN_TEXT = "pageText";
        /**
         * Maps to sectionColor in pagesTable, whereas SectionEntry.COLUMN_COLOR maps to color.
         */
        public static final String COLUMN_COLOR = "sectionColor";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_PAGES).build();

        public static final String CONTENT_TYPE =  "vnd.android.cursor.dir/" +
                CONTENT_URI + "/"+PATH_PAGES;

        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/" +
                CONTENT_URI + "/"+PATH_PAGES;

        /**
         * Returns the same form of uri that the provider's matcher resolves to PAGE_ID.
         */
        public static Uri buildPageUri(long id){
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }
}
