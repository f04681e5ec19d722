/*
 * Turns page records into menu items and stores pages in the content provider. getPages queries
 * the page rows for one section_id and builds an AblePage from each, copying the row values into
 * the ContentMenu fields that the menu reads. addPageToDB goes the other way: it loads the page's
 * HTML from internal storage, or failing that from the assets, extracts its plain text, and
 * inserts one row holding that text alongside the title, path, media and colour. Each page it
 * builds is clickable, not expandable, and of type ContentFrag.
 */
package objects;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.zalmeno.ablemastercontent.master_content_provider.ContentProviderContract;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class AblePage extends ContentMenu implements Serializable {

    /**
     * Copies of the constructor arguments; the ContentMenu getters read the values pushed through
     * the setters below, not these fields.
     */
    String title;
    String url;
    String audio;
    String img;
    String video;
    String path;

    public AblePage(){

    }

    public AblePage(String title, String url, String audio, String img, String video, String color, String path){
        this.title=title;
        this.url = url;
        this.audio = audio;
        this.img = img;
        this.video = video;
        this.path = path;

        // setPath must come before setText: setText fills path with the title only while path is
        // still null, so this order keeps the given path, and a null path falls back to the title.
        this.setPath(path);
        this.setClickable(true);
        this.setExpandable(false);
        this.setColor(color);
        this.setText(title);
        this.setHtml(url);
        this.setSound(audio);
        this.setVideo(video);
        //makes sure the header img isn't empty.
        if(img != null && img.length()>0 && img.contains(".")) {
            // Strips only the last extension, so "banner.png" becomes "banner" and "a.b.jpg"
            // becomes "a.b"; an image value without a dot leaves the header image unset.
            this.setHeaderImage(img.substring(0, img.lastIndexOf(".")));
        }

        this.setItemType(Type.ContentFrag);
    }

    /**
     * These overrides only forward to ContentMenu and add no behaviour.
     */
    @Override
    public void setCourseCode(String coursecode) {
        super.setCourseCode(coursecode);
    }

    @Override
    public void setModuleCode(String moduleCode) {
        super.setModuleCode(moduleCode);
    }

    @Override
    public String getModuleCode() {
        return super.getModuleCode();
    }

    @Override
    public String getCourseCode() {
        return super.getCourseCode();
    }

    /**
     * Builds one AblePage for each row whose section_id matches, tagged with the given course and
     * module codes. It returns an empty list when there are no rows.
     */
    public static ArrayList<ContentMenu> getPages(Context context, String courseCode, String moduleCode, long sectionID){
        ArrayList<ContentMenu> pages = new ArrayList<ContentMenu>();

        //Selects all data (no projection) from page using sectionID as a foreign key (where clause)
        String selection = "section_id = ?";
        String[] args = {String.valueOf(sectionID)};

        //creates cursor and probes the db
        Cursor cursor = context.getContentResolver().query(ContentProviderContract.PageEntry.CONTENT_URI, null, selection, args, null);

        // Each row becomes one page in cursor order; these column names must match the ones
        // addPageToDB writes, such as audioFile, imgURL, vidURL and sectionColor.
        while(cursor.moveToNext()){
            String pageTitle = cursor.getString(cursor.getColumnIndex("title"));
            String pageUrl = cursor.getString(cursor.getColumnIndex("url"));
            String pageAudio = cursor.getString(cursor.getColumnIndex("audioFile"));
            String pageHeaderImage = cursor.getString(cursor.getColumnIndex("imgURL"));
            String pageHeaderVideo = cursor.getString(cursor.getColumnIndex("vidURL"));
            String pagePath = cursor.getString(cursor.getColumnIndex("path"));
            String color = cursor.getString(cursor.getColumnIndex("sectionColor"));

            AblePage page = new AblePage(pageTitle, pageUrl, pageAudio, pageHeaderImage, pageHeaderVideo, color, pagePath);
            // The codes come from the caller rather than from the row; getSections passes its own
            // course and module values.
            page.setCourseCode(courseCode);
            page.setModuleCode(moduleCode);
            pages.add(page);
        }
        cursor.close();

        return pages;
    }

    public static void addPageToDB(String courseCode, long sectionID, JSONObject page, String path, String color, Context context){
        try{
            Document doc;
            InputStream htmlDoc;
            String pathModTitle, title, url, pageText="";
            // A page without "url" makes getString throw, which the outer catch logs, so no row is
            // inserted for that page.
            url = page.getString("url");

            /* If the file exists in internal storage, use it. */
            File localFile = new File(context.getFilesDir()+ File.separator+url);
            // A copy under getFilesDir at the same relative url wins over the bundled asset.
            if(localFile.exists()){
                doc = Jsoup.parse(localFile, "UTF-8");
            }
            /* Otherwise use the one in Assets. */
            else{
                htmlDoc = context.getAssets().open(url);
                doc = Jsoup.parse(htmlDoc, "UTF-8", "file:///android_asset/");
                htmlDoc.close();
            }

            // Only the visible text of the HTML is kept, and it is stored as the pageText column.
            pageText = doc.text();
            pathModTitle=path;

            try{
                ContentValues pageContentValues = new ContentValues();
                pageContentValues.put("section_id", sectionID);
                //appends the page title after the section chain and registers it as a column value
                if(page.has("title")){
                    title = page.getString("title");
                    // The path grows by the page title, e.g. "Course/Safety" becomes
                    // "Course/Safety/Fire"; without a title, neither title nor path is written.
                    pathModTitle += "/"+title;
                    pageContentValues.put("title", title);
                    pageContentValues.put("path", pathModTitle);
                }

                //sets column value.
                if(page.has("url")){
                    pageContentValues.put("url", url);
                }

                //sets column value
                if(page.has("audio")){
                    pageContentValues.put("audioFile", page.getString("audio"));
                }

                //sets header images column
                JSONObject jsonObj;
                // Image and video columns are written only when a "header" object exists; without
                // one, the page's own "img" and "videoURL" are ignored.
                if(page.has("header")){
                    jsonObj = page.getJSONObject("header");

                    // The header's "img" and "videoURL" come first; the page's own are read
                    // when the header lacks them.
                    if(jsonObj.has("img") || page.has("img")){
                        // "img" is an object whose "url" is stored, e.g. header
                        // {"img":{"url":"h.png"}} gives imgURL "h.png".
                        JSONObject image = (jsonObj.has("img") ? jsonObj : page).getJSONObject("img");

                        pageContentValues.put("imgURL", image.getString("url"));
                    }
                    if(jsonObj.has("videoURL") || page.has("videoURL")){
                        pageContentValues.put("vidURL", (jsonObj.has("videoURL") ? jsonObj : page).getString("videoURL"));
                    }
                }
                pageContentValues.put("pageText", pageText);
                pageContentValues.put("sectionColor", color);
                pageContentValues.put("courseCode", courseCode);

                //saves column / row.
                context.getContentResolver().insert(ContentProviderContract.PageEntry.CONTENT_URI, pageContentValues);

            }catch (Exception e){
                // This inner catch covers building and inserting the row, and the outer one covers
                // reading the url and parsing the HTML; either way the error is only logged and
                // the caller goes on to the next page.
                Log.e("AblePage/buildPag", e.getMessage());
            }
        }catch (Exception e){
            Log.e("AblePage/buildPag", e.getMessage());
        }
    }
}
