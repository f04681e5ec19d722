/*
 * Models one menu entry: its label, colour, icon, header image, HTML, sound and video, whether it
 * is clickable or expandable, and a Type naming the screen it stands for. Most constructors set
 * path to the text, and setText does the same while path is unset. Items can be passed between
 * components as a Parcelable, and getFragment(Context) forwards to getFragment(), which returns
 * null in this class.
 */
package objects;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;

public class ContentMenu implements Parcelable {

    private String courseCode;
    private String icon;
    private String text;
    private String color;
    private String headerImage;
    private String html;
    private String[] parts;
    private String sound;
    private String video;
    private String moduleCode;
    private String path;

    private boolean clickable;
    private boolean expandable;
    private Type itemType;

    /**
     * Names the kind of screen an item opens; AblePage uses ContentFrag.
     */
    public enum Type{
        NewsFrag,
        H2bSaferFrag,
        ConfidenceFrag,
        DigitalCertificateFrag,
        WebViewFrag,
        TabHostParentFrag,
        ContentFrag,
        Twitter,
        MapWebFrag,
        Action,
        StaffDirectory
    }

    /**
     * Static, so one value is shared by all items in the process rather than held per item.
     */
    public static String tintColor;

    public void setItemType(Type type){
        itemType = type;
    }

    public Type getItemType(){
        return itemType;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    //Constructors
    public ContentMenu(){}

    /**
     * The constructors that take text seed path with it; setPath can replace it afterwards.
     */
    public ContentMenu(String text){
        this.text = text;
        this.path = text;
    }

    public ContentMenu(String text, String color, String html, String headerImage, Type itemType){
        this.text = text;
        this.color = color;
        this.html = html;
        this.headerImage = headerImage;
        this.path = text;
        this.itemType = itemType;
    }
    public ContentMenu(String text, String icon, String color, boolean clickable, boolean expandable, Type itemType){
        this.clickable=clickable;
        this.text=text;
        this.icon=icon;
        this.color=color;
        this.expandable = expandable;
        this.path = text;
        this.itemType = itemType;
    }

    public ContentMenu(String text, String icon, boolean clickable, boolean expandable, String headerImage, Type itemType){
        this.clickable=clickable;
        this.text=text;
        this.icon=icon;
        this.headerImage=headerImage;
        this.expandable=expandable;
        this.path = text;
        this.itemType = itemType;
    }

    public ContentMenu(String text, String icon, String color, String headerImage, String html, boolean clickable, boolean expandable, Type itemType){
        this.clickable=clickable;
        this.text=text;
        this.icon=icon;
        this.headerImage=headerImage;
        this.html=html;
        this.color=color;
        this.expandable=expandable;
        this.path = text;
        this.itemType = itemType;
    }

    public ContentMenu(String text, String icon, String color, String headerImage, String html, String video, boolean clickable, boolean expandable, Type itemType){
        this.clickable=clickable;
        this.video = video;
        this.text=text;
        this.icon=icon;
        this.headerImage=headerImage;
        this.html=html;
        this.color=color;
        this.expandable=expandable;
        this.path = text;
        this.itemType = itemType;
    }

    public void setPath(String path){
        this.path = path;
    }

    public String getPath(){
        return path;
    }

    //Getters + setters
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public String getText() {
        return text;
    }

    /**
     * Path follows the text only while it is null: setPath("A/B") then setText("B") keeps "A/B",
     * while a fresh item given setText("B") gets path "B". Later setText calls do not move an
     * existing path.
     */
    public void setText(String text) {
        this.text = text;
        if(path==null){
            path = text;
        }
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    //Parcelable support, for passing the object in a bundle.
    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Always rebuilds a plain ContentMenu, so a subclass such as AblePage comes back as its base
     * type.
     */
    public static final Creator<ContentMenu> CREATOR = new Creator<ContentMenu>() {
        @Override
        public ContentMenu createFromParcel(Parcel pc) {
            return new ContentMenu(pc);
        }

        @Override
        public ContentMenu[] newArray(int size) {
            return new ContentMenu[size];
        }
    };

    /**
     * Must read in exactly the order writeToParcel writes: seven strings, then the two flags as
     * bytes, where any non-zero byte is true.
     */
    public ContentMenu(Parcel in) {
        this.icon = in.readString();
        this.text = in.readString();
        this.color = in.readString();
        this.html = in.readString();
        this.sound = in.readString();
        this.headerImage = in.readString();
        this.video = in.readString();
        this.clickable = in.readByte() != 0;
        this.expandable = in.readByte() != 0;
    }

    /**
     * Only the seven strings and two flags are written; courseCode, moduleCode, path and itemType
     * are not, so a copy rebuilt from the parcel has them null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(text);
        dest.writeString(color);
        dest.writeString(html);
        dest.writeString(sound);
        dest.writeString(headerImage);
        dest.writeString(video);
        dest.writeByte((byte) (clickable ? 1 : 0));
        dest.writeByte((byte) (expandable ? 1 : 0));
    }

    /**
     * The Context is not used here; both forms end in getFragment(), which returns null unless a
     * subclass overrides it.
     */
    public Fragment getFragment(Context context) throws UnsupportedEncodingException, ParseException {
        return getFragment();
    }

    public Fragment getFragment() throws UnsupportedEncodingException {
        return null;
    }
}
