/*
 * Builds the main screen's navigation drawer from the signed-in user's role and handles the
 * role-specific actions on that screen. addMenuItems reads the role, sets the matching updates
 * file and push channel, and then builds one of three menus: parent or carer and staff share one,
 * pupils get another, and anyone without a user or role gets a public one. The drawer header and
 * profile are built from the same user data. changeFragment handles Twitter and rate-the-app items
 * itself and passes everything else to the base class. Logging out removes the role's push
 * channel, and closing the rate dialog restores the earlier drawer selection.
 */
package com.zalmeno.digitallicence

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.view.MenuItem
import android.widget.ImageView

import com.zalmeno.ablecore.AbleApplication
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser
import com.zalmeno.ableview.GenericFragments.WebViewContentMenu
import com.zalmeno.ableview.MainActivity
import com.zalmeno.ableview.RelevantLocations.LocationsContentMenu
import com.zalmeno.twitterkitintegration.TwitterUI
import com.zalmeno.walkthrough.Constants
import com.zalmeno.walkthrough.WalkthroughActivity
import com.zalmeno.walkthrough.RateAppDialog
import com.mikepenz.materialdrawer.AccountHeaderBuilder
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IProfile

import zalmeno.ablemasterandroid.library.CoursesManager

import objects.AbleCourse
import objects.ContentMenu

/**
 * Overrides the hooks of MainActivity for menu building, header and profile creation, fragment
 * switching, logout and activity results. The state it reads (appData, menuItemList, currentUser,
 * profile, drawer, headerResult) is not declared in this class.
 */
class DsatMainActivity: MainActivity() {

    /**
     * Items appear in the drawer in the order addMenuItem is called. The drawer therefore shows
     * News, then the items of the chosen role, then anything the final super.addMenuItems call
     * appends.
     */
    override fun addMenuItems() {

        // News is added before any user or role check, so every visitor sees it as the first
        // entry.
        val news = DSATNewsContentMenu("News", "able_icons_circle_icon_news", true, false, "image3", appData, "#ed1b24");
        news.setPath("news");
        menuItemList.addMenuItem(news);



        if (appData.getAbleUser() != null) {
            val ableUser = appData.getAbleUser()
            val role = ableUser!!.getRole()
            // A user whose role is null gets the public menu and no push channel, just as if there
            // were no user at all.
            if (role != null) {


                // Roles are matched by case-insensitive substring, checked in the order parent,
                // staff, pupil. A role such as "Staff-Parent" takes the parent branch. A role
                // containing none of the three words gets no role menu and no channel: it sees
                // only News and whatever the base class adds.
                if (role.contains("parent", true)) {
                    //parent or carer
                    AbleApplication.getInstance().setH2bsaferupdatesPath("h2bsaferyoutube_parentcarer_primary.json")
                    // Each branch subscribes one push channel. clearUserRelatedInfo removes a
                    // channel using the same word order, so a channel name changed here must also
                    // be changed there.
                    AbleApplication.getInstance().getPushService().addChannel("SDSATRoleParentCarer")

                    buildStaffParentMenu()

                } else if (role.contains("staff", true)) {
                    //staff
                    AbleApplication.getInstance().setH2bsaferupdatesPath("h2bsaferyoutube_staff_primary.json")
                    AbleApplication.getInstance().getPushService().addChannel("SDSATRoleStaff")

                    buildStaffParentMenu()

                } else if (role.contains("pupil", true)) {
                    //pupil
                    AbleApplication.getInstance().setH2bsaferupdatesPath("h2bsaferyoutube_pupil_primary_ks2.json")
                    AbleApplication.getInstance().getPushService().addChannel("SDSATRolePupilKeyStage2")

                    buildPupilMenu()

                }

            } else {
                buildPublicMenu()
            }
        } else {
            buildPublicMenu()
        }
        super.addMenuItems()
    }

    override fun showLogOutDialog() {
        // OK runs the overridden clearUserRelatedInfo, which drops the role's push channel before
        // the base cleanup. Cancel re-selects the drawer item that was active before Logout was
        // tapped, so Logout does not stay highlighted. Dismissing the dialog in any other way runs
        // neither listener.
        val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                .setMessage("Are you sure you want to log out?")
                .setPositiveButton("OK") { _, _ -> clearUserRelatedInfo() }
                .setNegativeButton("Cancel") { _, _ ->
                    if (previouslySelectedDrawerItem != null) {
                        drawer.setSelection(previouslySelectedDrawerItem, true)
                    }
                }
        alertDialog.show()
    }

    /**
     * The menu item is identified by comparing its visible title with the help_and_support string.
     * If the two texts ever differ, the item falls through to the base handler.
     */
    override fun onOptionsItemSelected(mItem: MenuItem?): Boolean {
        val item = mItem as MenuItem
        when {
            item.title == getString(R.string.help_and_support) -> {
                val intent = Intent(this, WalkthroughActivity::class.java)
                val bundle = Bundle()
                // The image names passed to the walkthrough come from the walkthrough_image string
                // array resource.
                val images = resources.getStringArray(R.array.walkthrough_image)

                // WalkthroughActivity shows the walkthrough images of the "images" extra.
                // It does not read "color".
                bundle.putStringArray(Constants.WALKTHROUGH_IMAGES_ARRAY_KEY, images)
                bundle.putString("color", appData.getTintColor())

                intent.putExtras(bundle)
                startActivity(intent)
                return true
            }
        }

        // Every item other than help and support, including one whose title does not match, is
        // handled by the base class.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Menu for visitors with no user or no role. It contains About Us, the locations list, Contact
     * Us and the Safety Centre web page, with no alerts, courses, tests, rating or logout.
     */
    private fun buildPublicMenu() {
        //About us menu item
        val aboutUs = ContentMenu("About Us", "able_icons_circle_icon_about_us" , null, true, false, ContentMenu.Type.ContentFrag)
        aboutUs.setCourseCode("SDSAT")
        aboutUs.setHtml("dsat_about_us.html")
        aboutUs.setPath("about-us")
        aboutUs.setHeaderImage("dsat_header_basic.jpg")
        menuItemList.addMenuItem(aboutUs)

        //Our schools menu item
        val title = appData.locationData.locationsTitle
        val color = appData.getTintColor()
        // The title comes from the loaded location data and the colour from the app tint. Both
        // must already be present in appData when the menu is built.
        val ourSchools = LocationsContentMenu(title, color, "able_icons_our_schools", true, false)
        menuItemList.addMenuItem(ourSchools)

        //Contact us menu item
        val contactUs = ContentMenu()
        // This item is configured through setters rather than a constructor. It still ends up with
        // the same kinds of values as the other content items: text, icon, page, course code,
        // header image, type and path.
        contactUs.setText("Contact Us" )
        contactUs.setIcon("able_icons_circle_icon_old_telephone")
        contactUs.setHtml("dsat_contact_us.html")
        contactUs.setClickable(true)
        contactUs.setExpandable(false)
        contactUs.setCourseCode("DSAT")
        contactUs.setHeaderImage("dsat_header_basic.jpg")
        contactUs.setItemType(ContentMenu.Type.ContentFrag)
        contactUs.setPath("contact-us")
        menuItemList.addMenuItem(contactUs)

        //Safety centre menu item
        val safetyCentre = WebViewContentMenu("Safety Centre", "able_icons_circle_icon_hand_on_phone",  true, true, "http://portal.example/")
        safetyCentre.setPath("safety-centre")
        menuItemList.addMenuItem(safetyCentre)

    }

    /**
     * Pupil menu, in this order: alerts, updates, courses in up to three sections, confidence and
     * digital tests, then the General, About Us and More sections.
     */
    private fun buildPupilMenu() {

        // The alerts feed is always the pupil category. The staff and parent menu chooses its feed
        // by role instead.
        val alerts = PFAAlertsContentMenu("Alerts", "risk_rss_thumbnail",  true, false, "girl_looking_down", "https://alerts.example/category/pupil-primary-ks2/feed/", appData, "#ed1b24")
        alerts.setPath("alerts");
        menuItemList.addMenuItem(alerts);

        //H2bsafer updates menu item
        val h2bsaferUpdates = ContentMenu("H2bSafer Updates", "able_icons_h2bsafer_blue", null, true, false, ContentMenu.Type.H2bSaferFrag)
        h2bsaferUpdates.setPath("h2bsafer-updates")
        menuItemList.addMenuItem(h2bsaferUpdates)

        //Courses section
        menuItemList.addSectionHeader("Courses")

        //Professional development and stories courses are listed in their own sections
        val profDevList: ArrayList<AbleCourse> = ArrayList<AbleCourse>()
        val storiesList: ArrayList<AbleCourse> = ArrayList<AbleCourse>()
        val coursesManager: CoursesManager = appData.getCoursesManager()
        // Each course is placed exactly once. czmar goes to Professional Development, the two
        // story codes go to Stories, and every other course is listed directly under Courses in
        // the order getCourses returns. Codes are compared ignoring case, so "CZMAR" also lands in
        // Professional Development.
        for (course in coursesManager.getCourses()) {

            if (course.getCourseCode().equals("czmar", true)) {
                profDevList.add(course)
            } else if (course.getCourseCode().equals("CDSATSTRPAS", true)
                    || course.getCourseCode().equals("CDSATIMG", true)){
                storiesList.add(course)
            } else {
                // Only courses under the Courses header are checked here. Any code containing ntk
                // in any case, for example "CDSATNTK2", has its icon replaced before it is listed.
                if (course.getCourseCode().contains("ntk", true)) {
                    course.setIcon("circle_icon_stars")
                }
                menuItemList.addMenuItem(course);
            }


        }

        // A section header is added only when at least one course will appear under it, so an
        // empty group leaves no header.
        if (profDevList.size != 0) {
            menuItemList.addSectionHeader("Professional Development")
            for (course in profDevList) {
                menuItemList.addMenuItem(course)
            }
        }

        if (storiesList.size != 0) {
            menuItemList.addSectionHeader("Stories")
            for (course in storiesList) {
                menuItemList.addMenuItem(course)
            }
        }

        //Add any confidence tests the user has access to
        addConfidenceTestMenuItems()

        //Add digital test menu items
        addDigitalTestMenuItems()

        //General section
        menuItemList.addSectionHeader("General")

        //Safety centre menu item
        val safetyCentre = WebViewContentMenu("Safety Centre", "able_icons_circle_icon_hand_on_phone",  true, true, "http://portal.example/")
        safetyCentre.setPath("safety-centre")
        menuItemList.addMenuItem(safetyCentre)

        //Help menu item
        val helpItem = ContentMenu("Help", "able_icons_circle_icon_question_mark", null, true, false, ContentMenu.Type.ContentFrag)
        helpItem.setHtml("help_pupil1.html")
        helpItem.setCourseCode("SDSAT")
        helpItem.setPath("help")
        helpItem.setVideo("Help")
        menuItemList.addMenuItem(helpItem)

        //Resources menu item
        val resourcesItem = ContentMenu("Resources", "able_icons_circle_icon_books", null, true, false , ContentMenu.Type.ContentFrag)
        resourcesItem.setHeaderImage("primary_library_book.jpg");
        resourcesItem.setHtml("dsat_resources.html");
        resourcesItem.setCourseCode("DSAT");
        resourcesItem.setPath("resources");
        menuItemList.addMenuItem(resourcesItem);

        //About
        menuItemList.addSectionHeader("About Us")

        //Welcome menu item
        val welcome = ContentMenu("Welcome", "able_icons_circle_icon_hi", null, true, false, ContentMenu.Type.ContentFrag)
        welcome.setCourseCode("DSAT")
        welcome.setHtml("dsat_welcome_read.html")
        welcome.setPath("welcome")
        welcome.setHeaderImage("dsat_welcome_read.jpg")
        menuItemList.addMenuItem(welcome)

        //Contact us menu item
        val contactUs = ContentMenu()
        contactUs.setText("Contact Us" )
        contactUs.setIcon("able_icons_circle_icon_old_telephone")
        contactUs.setHtml("dsat_contact_us.html")
        contactUs.setClickable(true)
        contactUs.setExpandable(false)
        contactUs.setCourseCode("DSAT")
        contactUs.setHeaderImage("image21.jpg")
        contactUs.setItemType(ContentMenu.Type.ContentFrag)
        contactUs.setPath("contact-us")
        menuItemList.addMenuItem(contactUs)

        //Our schools menu item
        val title = appData.locationData.locationsTitle
        val color = appData.tintColor
        val ourSchools = LocationsContentMenu(title, color, "able_icons_our_schools", true, false)
        menuItemList.addMenuItem(ourSchools)

        //About us menu item
        val aboutUs = ContentMenu("About Us", "able_icons_circle_icon_about_us", null, true, false, ContentMenu.Type.ContentFrag)
        aboutUs.setCourseCode("DSAT")
        aboutUs.setHtml("dsat_about_us.html")
        aboutUs.setPath("about-us")
        aboutUs.setHeaderImage("image3.jpg")
        menuItemList.addMenuItem(aboutUs)

        menuItemList.addSectionHeader("More")

        //Rate the app menu item
        val rate = ContentMenu("Rate the app", "circle_icon_star", null, null, null, true, false, ContentMenu.Type.Action)
        // Action items open no fragment. changeFragment recognises this one because its text
        // contains "Rate the app", so the text here and the check there must stay in step.
        menuItemList.addMenuItem(rate)

        //Logout menu item
        if (currentUser != null && !currentUser!!.isEmpty) {
            // Logout is offered only when a current user exists and is not empty. Its text does
            // not contain "Rate the app", so changeFragment passes its tap to the base class.
            val logout = ContentMenu("Logout", "circle_icon_log_out", null, null, null, true, false, ContentMenu.Type.Action)
            menuItemList.addMenuItem(logout)
        }

    }

    /**
     * Menu shared by the parent or carer and staff roles. A case-insensitive "staff" substring
     * decides the alerts feed and the help page. Compared with the pupil menu, it adds a Twitter
     * item in More and leaves course icons unchanged.
     */
    private fun buildStaffParentMenu() {



        // This is declared as a non-null AbleUser. addMenuItems calls this method only after
        // finding a user with a non-null role.
        val ableUser: AbleUser = appData.getAbleUser()

        //Alerts menu item
        lateinit var path: String ;

        // addMenuItems tests "parent" first but this method tests "staff" first. A role such as
        // "parent, staff" therefore gets the professional feed and the staff help page here, while
        // its push channel is the parent or carer one.
        if (ableUser.getRole().contains("staff", true)) {
            path = "https://alerts.example/category/professional-primary/feed/"
        } else {
            path = "https://alerts.example/category/parentcarer-primary/feed/";
        }

        val alerts = PFAAlertsContentMenu("Alerts", "risk_rss_thumbnail",  true, false, "girl_looking_down",path, appData, "#ed1b24")
        alerts.setPath("alerts");
        menuItemList.addMenuItem(alerts);


        //H2bsafer updates menu item
        val h2bsaferUpdates = ContentMenu("H2bSafer Updates", "able_icons_h2bsafer_blue", null, true, false, ContentMenu.Type.H2bSaferFrag)
        h2bsaferUpdates.setPath("h2bsafer-updates");
        menuItemList.addMenuItem(h2bsaferUpdates);

        //Professional development and stories courses are listed in their own sections
        val profDevList: ArrayList<AbleCourse> = ArrayList<AbleCourse>()
        val storiesList: ArrayList<AbleCourse> = ArrayList<AbleCourse>()
        //Courses section
        menuItemList.addSectionHeader("Courses")
        val coursesManager: CoursesManager = appData.getCoursesManager()
        // The grouping works as in the pupil menu, except that the second stories code is CDSATPAS
        // instead of CDSATSTRPAS and no icons are changed.
        for (course in coursesManager.getCourses()) {

            if (course.getCourseCode().equals("czmar", true)) {
                profDevList.add(course)
            } else if (course.getCourseCode().equals("CDSATPAS", true)
                    || course.getCourseCode().equals("CDSATIMG", true)){
              storiesList.add(course)
            } else {
                menuItemList.addMenuItem(course);
            }
        }

        if (profDevList.size != 0) {
            menuItemList.addSectionHeader("Professional Development")
            for (course in profDevList) {
                menuItemList.addMenuItem(course)
            }
        }

        if (storiesList.size != 0) {
            menuItemList.addSectionHeader("Stories")
            for (course in storiesList) {
                menuItemList.addMenuItem(course)
            }
        }

        //Add any confidence tests the user has access to
        addConfidenceTestMenuItems();

        //Add digital test menu items
        addDigitalTestMenuItems();


        //General section
        menuItemList.addSectionHeader("General")

        //Safety centre menu item
        val safetyCentre = WebViewContentMenu("Safety Centre", "able_icons_circle_icon_hand_on_phone",  true, true, "http://portal.example/")
        safetyCentre.setPath("safety-centre")
        menuItemList.addMenuItem(safetyCentre)

        //Help menu item
        lateinit var helpFile: String;
        // Any role without "staff", which on this path means a parent or carer role, gets the
        // parent help page.
        if (ableUser.getRole().contains("staff", true)) {
            //Staff
            helpFile = "help_staff.html"
        } else {
            //ParentCarer
            helpFile = "help_parent.html"
        }
        val helpItem = ContentMenu("Help", "able_icons_circle_icon_question_mark", null, true, false, ContentMenu.Type.ContentFrag)
        helpItem.setHtml(helpFile)
        helpItem.setCourseCode("SDSAT")
        helpItem.setPath("help")
        helpItem.setVideo("Help")
        menuItemList.addMenuItem(helpItem)

        // Resources menu item
        val resources = ContentMenu("Resources", "able_icons_circle_icon_books", null, true, false , ContentMenu.Type.ContentFrag)
        resources.setHeaderImage("primary_library_book.jpg");
        resources.setHtml("dsat_resources.html");
        resources.setCourseCode("DSAT");
        resources.setPath("resources")
        menuItemList.addMenuItem(resources);


        //About
        menuItemList.addSectionHeader("About Us")

        //Welcome menu item
        val welcome = ContentMenu("Welcome", "able_icons_circle_icon_hi", null, true, false, ContentMenu.Type.ContentFrag)
        welcome.setCourseCode("DSAT")
        welcome.setHtml("dsat_welcome_read.html")
        welcome.setPath("welcome")
        welcome.setHeaderImage("dsat_welcome_read.jpg")
        menuItemList.addMenuItem(welcome)

        //Contact us menu item
        val contactUs = ContentMenu()
        contactUs.setText("Contact Us" )
        contactUs.setIcon("able_icons_circle_icon_old_telephone")
        contactUs.setHtml("dsat_contact_us.html")
        contactUs.setClickable(true)
        contactUs.setExpandable(false)
        contactUs.setCourseCode("DSAT")
        contactUs.setHeaderImage("image21.jpg")
        contactUs.setItemType(ContentMenu.Type.ContentFrag)
        contactUs.setPath("contact-us")
        menuItemList.addMenuItem(contactUs)

        //Our schools menu item
        val title = appData.locationData.locationsTitle
        val color = appData.tintColor
        val ourSchools = LocationsContentMenu(title, color, "able_icons_our_schools", true, false)
        menuItemList.addMenuItem(ourSchools)

        //About us menu item
        val aboutUs = ContentMenu("About Us", "able_icons_circle_icon_about_us", null, true, false, ContentMenu.Type.ContentFrag)
        aboutUs.setCourseCode("DSAT")
        aboutUs.setHtml("dsat_about_us.html")
        aboutUs.setPath("about-us")
        aboutUs.setHeaderImage("image3.jpg")
        menuItemList.addMenuItem(aboutUs)

        //More section
        menuItemList.addSectionHeader("More")

        //Twitter feed menu item
        val twitter = ContentMenu("Twitter", "circle_twitter", true, false, "news_header", ContentMenu.Type.Twitter)
        // changeFragment handles Twitter-type items itself and shows the feed for
        // appData.twitterID.
        menuItemList.addMenuItem(twitter)

        //Rate the app menu item
        val rate = ContentMenu("Rate the app", "circle_icon_star", null, null, null, true, false, ContentMenu.Type.Action)
        menuItemList.addMenuItem(rate)

        //Logout menu item
        if (currentUser != null && !currentUser!!.isEmpty) {
            val logout = ContentMenu("Logout", "circle_icon_log_out", null, null, null, true, false, ContentMenu.Type.Action)
            menuItemList.addMenuItem(logout)
        }

    }

    /**
     * The two branches differ only in the header background drawable: "logo1" when a non-empty
     * user is signed in, "logo" otherwise. The drawable is looked up by name at runtime in the
     * application's package.
     */
    override fun prepareNavigationDrawerHeader(savedInstanceState: Bundle?) {
        if (appData.getAbleUser() != null && !appData.getAbleUser().isEmpty) {
            val builder = AccountHeaderBuilder()
                    .withActivity(this)
                    .withSavedInstance(savedInstanceState)
                    .withSelectionListEnabled(false)
                    .withHeaderBackgroundScaleType(ImageView.ScaleType.FIT_CENTER)
                    .withTextColor(Color.BLACK)
                    .withAlternativeProfileHeaderSwitching(false)
                    .withProfileImagesVisible(false)
                    .withAccountHeader(R.layout.nav_drawer_header)
                    .withHeaderBackground(ContextCompat.getDrawable(this, resources.getIdentifier("logo1", "drawable", myApplication.getPackageName())))
            // The profile is set in prepareProfile; if it is null, the header shows no profile.
            // With the selection list and profile images disabled, a present profile appears as a
            // single fixed entry.
            if (profile != null) {
                val profiles = ArrayList<IProfile<*>>()
                profiles.add(profile!!)
                builder.withProfiles(profiles)
            }
            headerResult = builder.build()

        } else {
            val builder = AccountHeaderBuilder()
                    .withActivity(this)
                    .withSavedInstance(savedInstanceState)
                    .withSelectionListEnabled(false)
                    .withHeaderBackgroundScaleType(ImageView.ScaleType.FIT_CENTER)
                    .withTextColor(Color.BLACK)
                    .withAlternativeProfileHeaderSwitching(false)
                    .withProfileImagesVisible(false)
                    .withAccountHeader(R.layout.nav_drawer_header)
                    .withHeaderBackground(ContextCompat.getDrawable(this, resources.getIdentifier("logo", "drawable", myApplication.getPackageName())))
            if (profile != null) {
                val profiles = ArrayList<IProfile<*>>()
                profiles.add(profile!!)
                builder.withProfiles(profiles)
            }
            headerResult = builder.build()

        }
    }

    /**
     * The greeting uses the display name, or the username when the name is null or empty, and the
     * role fills the email slot. The regex removes only one leading and one trailing double quote.
     * A username of "\"jsmith\"" shows as "Hello jsmith", while inner quotes and the display name
     * are left unchanged. currentUser must be set, and tintColor must be a string Color.parseColor
     * accepts, such as "#ed1b24".
     */
    override fun prepareProfile() {
        //Surrounding quotes are stripped from the username and role
        profile = ProfileDrawerItem()
                .withName("Hello " + if (currentUser!!.getName() == null || currentUser!!.getName().isEmpty()) currentUser!!.getUsername().replace(Regex("^\"|\"$"), "") else currentUser!!.getName())
                .withEmail(currentUser!!.getRole()?.replace(Regex("^\"|\"$"), ""))
                .withTextColor(Color.parseColor(appData.tintColor))

    }

    /**
     * A Twitter item sets the action bar title to the item text and puts a TwitterUI fragment,
     * tagged "Twitter", into content_frame, passing the app's Twitter id under "twitter". An
     * Action item whose text contains "Rate the app" (ignoring case) opens the rate dialog
     * instead. Every other item, Logout included, goes to the base implementation.
     */
    override fun changeFragment(menuItem: Any?, extras: String?) {
        if (menuItem is ContentMenu && menuItem.getItemType() == ContentMenu.Type.Twitter) {
            if (supportActionBar != null) {
                supportActionBar?.title = menuItem.getText()
            }
            val twitterUI = TwitterUI()
            val bundle = Bundle()
            bundle.putString("twitter", appData.twitterID)
            twitterUI.arguments = bundle
            // This transaction is not added to the back stack, so pressing Back does not bring
            // back the fragment it replaced.
            supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
                    .replace(R.id.content_frame, twitterUI, "Twitter")
                    .commit()

        } else if (menuItem is ContentMenu && menuItem.getItemType() == ContentMenu.Type.Action) {
            val text = menuItem.getText()
            if (text.contains("Rate the app", true)) {
                showRateMyAppDialog(true)
            } else {
                super.changeFragment(menuItem, extras)
            }
        } else {
            super.changeFragment(menuItem, extras)
        }
    }

    /**
     * Starts RateAppDialog as an activity with request code 999. onActivityResult watches for that
     * code to restore the drawer selection.
     */
    private fun showRateMyAppDialog(immediate: Boolean) {
            val intent = Intent(this, RateAppDialog::class.java);
        startActivityForResult(intent, 999);
    }

    override fun clearUserRelatedInfo() {
        // The channel is only removed when a push service and a non-empty user exist. As in
        // addMenuItems, parent is checked before staff, so a role containing both words removes
        // the parent or carer channel that login added. A user without a role has no channel.
        if (AbleApplication.getInstance().getPushService() != null && currentUser !=null && !currentUser!!.isEmpty()) {
            val role: String = appData.getAbleUser()!!.getRole() ?: ""
            if (role .contains("parent", true)) {
                AbleApplication.getInstance().getPushService().removeChannel("SDSATRoleParentCarer")

            } else if  (role .contains("staff", true)) {
                AbleApplication.getInstance().getPushService().removeChannel("SDSATRoleStaff")

            } else if  (role .contains("pupil", true)) {
                AbleApplication.getInstance().getPushService().removeChannel("SDSATRolePupilKeyStage2")

            }
        }
        // The base cleanup runs in every case, whether or not a channel was removed. It runs after
        // the role has been read from appData.
        super.clearUserRelatedInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 999 belongs to the rate dialog. Whatever it returns, the drawer re-selects the item
        // that was active before Rate the app, and the result code and data are ignored. Any other
        // request code goes to the base class.
        if (requestCode == 999) {
            if (previouslySelectedDrawerItem != null) {
                drawer.setSelection(previouslySelectedDrawerItem, true);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
