/*
 * Builds the flat list of navigation drawer items from content menus, courses and section headers,
 * and keeps lookup maps beside it. The maps link a path to its content menu, a drawer tag to its
 * content menu or course, and a lowercased tag to its list position. Content menu tags are the
 * prefix plus a path, where the prefix comes from the organisation code given to the constructor.
 * saveState and restoreState carry the maps across recreation and take the item list back from the
 * drawer.
 */
package com.zalmeno.ableview;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.DaggerApplicationComponent;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SectionDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import objects.AbleCourse;
import objects.ContentMenu;

public class MenuItemList {

    private String pathPrefix;
    private HashMap<String, ContentMenu> pathToContentMenu;
    /**
     * Values are ContentMenu or AbleCourse objects keyed by the drawer item's tag, hence Object.
     */
    private HashMap<String, Object> drawerItemToContentMenu;
    private List<IDrawerItem> menuItems;
    /**
     * Positions count every entry in menuItems, section headers included.
     */
    private HashMap<String, Integer> pathToIndex;

    /**
     * Resolved once per instance by building an application component; field initializers run
     * before the constructor body.
     */
    Context context=DaggerApplicationComponent.builder().applicationModule(AbleApplication.getApplicationModule()).build().getContext();

    public MenuItemList(String organisationCode) {
        pathToContentMenu = new HashMap<>();
        drawerItemToContentMenu = new HashMap<>();
        menuItems = new ArrayList<>();
        pathToIndex = new HashMap<>();

        generatePathPrefix(organisationCode);
    }

    /**
     * The lookup maps and pathToIndex are saved; menuItems is not, so restoreState rebuilds
     * menuItems from the drawer.
     */
    public void saveState(Bundle savedInstance) {
        savedInstance.putSerializable("pathToContentMenu", pathToContentMenu);
        savedInstance.putSerializable("drawerItemToContentMenu", drawerItemToContentMenu);
        savedInstance.putSerializable("pathToIndex", pathToIndex);
    }

    /**
     * The casts are unchecked, and a bundle missing a key leaves that map null.
     */
    public void restoreState(Bundle restoredInstance, Drawer drawer) {
        pathToContentMenu = (HashMap<String, ContentMenu>) restoredInstance.getSerializable("pathToContentMenu");
        drawerItemToContentMenu = (HashMap<String, Object>) restoredInstance.getSerializable("drawerItemToContentMenu");
        pathToIndex = (HashMap<String, Integer>) restoredInstance.getSerializable("pathToIndex");
        menuItems = drawer.getItemAdapter().getAdapterItems();
    }

    @SuppressWarnings("deprecation")
    public void addMenuItem(ContentMenu contentMenu) {
        Log.v("addMenuItem", "Loading Menu Item: " + contentMenu.getText());
        final PrimaryDrawerItem primaryDrawerItem = new PrimaryDrawerItem().withName(contentMenu.getText());

        if (contentMenu.getIcon() != null) {
            try {
                //Set an icon only if it exists.
                primaryDrawerItem.withIcon(ContextCompat.getDrawable(context,
                        context.getResources().getIdentifier(contentMenu.getIcon(), "drawable", context.getPackageName())))
                        .withIconTintingEnabled(true);
            } catch (Exception e) {
                Log.e("MenuItemList", String.format("Error Loading Icon for Menu Item: %s with Icon %s  ", contentMenu.getText(), contentMenu.getIcon()));
            }
        }

        //Set additional values from the contentMenu object
        if(contentMenu.getPath() == null || contentMenu.getPath().equalsIgnoreCase("") || contentMenu.getPath().equalsIgnoreCase(" ")){
            pathToContentMenu.put(pathPrefix + contentMenu.getText(), contentMenu);
            primaryDrawerItem.withTag(pathPrefix + contentMenu.getText());
        }else {
            pathToContentMenu.put(pathPrefix + contentMenu.getPath(), contentMenu);
            primaryDrawerItem.withTag(pathPrefix + contentMenu.getPath());
        }

        // Only the first entry added gets identifier 1; if a section header was added first, size
        // is already non-zero and no item gets it.
        if (menuItems.size() == 0) {
            primaryDrawerItem.withIdentifier(1L);
        }

        // On phones icons take the app tint colour; on tablets no icon colour is set here.
        if (!context.getResources().getBoolean(R.bool.isTablet)) {
            primaryDrawerItem.withIconColor(Color.parseColor(AbleApplication.getInstance().getTintAppColor()));
        }

        //Add the item to the contentMenu object in the hash map
        drawerItemToContentMenu.put(primaryDrawerItem.getTag().toString(), contentMenu);
        //Add the item to the list of items that's used by the drawer adapter
        menuItems.add(primaryDrawerItem);
        //Add the path index for the reference it's index with it's path
        pathToIndex.put(primaryDrawerItem.getTag().toString().toLowerCase(), menuItems.size() - 1);
    }

    @SuppressWarnings("deprecation")
    public void addMenuItem(AbleCourse ableCourse) {
        final PrimaryDrawerItem primaryDrawerItem = new PrimaryDrawerItem().withName(ableCourse.getCourseName() != null ? ableCourse.getCourseName() : ableCourse.getCourseCode());

        // If the course icon or the accent colour fails, the shared course icon is used and the
        // colour is tried again on its own. A bad colour alone therefore still swaps in the
        // default icon.
        try {
            primaryDrawerItem.withIcon(ContextCompat.getDrawable(context, context.getResources().getIdentifier(ableCourse.getIcon(), "drawable", context.getPackageName())))
                    .withIconTintingEnabled(true)
                    .withIconColor(Color.parseColor(ableCourse.getAccentColor()));
        } catch (Exception e) {
            Log.e("MenuItemList", "can't add icon to course <" + ableCourse.getCourseCode() + "> :" + e.getMessage());
            // This fallback lookup sits outside any try, so a failure here reaches the caller.
            primaryDrawerItem.withIcon(ContextCompat.getDrawable(context, context.getResources().getIdentifier(context.getString(R.string.course_icon), "drawable", context.getPackageName())))
                    .withIconTintingEnabled(true);
            try {
                primaryDrawerItem.withIconColor(Color.parseColor(ableCourse.getAccentColor()));
            } catch (Exception colorException) {
                // A missing or bad accent colour leaves the icon its default colour.
            }
        }

        // Courses are tagged by bare course code with no path prefix, so their keys differ from
        // content menu paths.
        primaryDrawerItem.withTag(ableCourse.getCourseCode());
        drawerItemToContentMenu.put(ableCourse.getCourseCode(), ableCourse);

        menuItems.add(primaryDrawerItem);
        // Stored position is the list size minus one after adding, under the lowercased course
        // code.
        pathToIndex.put(ableCourse.getCourseCode().toLowerCase(), menuItems.size() - 1);
    }

    public int getItemIndexByPath(String path) {
        int index = 1;
        try {
            index = pathToIndex.get(path);
        } catch (Exception e) {
            Log.e("MenuItemList", "Cant Find Path = " + path);
        }

        return index;
    }

    @SuppressWarnings("deprecation")
    public void addSectionHeader(String sectionName) {
        final SectionDrawerItem sectionDrawerItem = new SectionDrawerItem().withName(sectionName);
        // Headers get no tag or lookup entry but still take a position, shifting later indices.
        menuItems.add(sectionDrawerItem);
    }

    public ContentMenu getContentMenu(String path) {
        return pathToContentMenu.get(path);
    }

    public Object getContentMenu(IDrawerItem drawerItem) {
        // Looks up by the tag set in addMenuItem, returning a ContentMenu or an AbleCourse.
        return drawerItemToContentMenu.get(drawerItem.getTag().toString());
    }

    public List<IDrawerItem> getMenuItems() {
        return menuItems;
    }

    private void generatePathPrefix(String organisationCode) {
        this.pathPrefix = "is-" + organisationCode.toLowerCase() + "://";
    }

    public String getPathPrefix() {
        return pathPrefix;
    }
}
