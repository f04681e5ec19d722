/*
 * Hosts the app's main screen. It loads app data from an injected observable, then sets up the
 * user, options menu and navigation drawer, and swaps content fragments into the content frame as
 * drawer items are chosen. When loading completes, the activity decides whether a user is in: a
 * stored logged-in user, or a public user named "ALL" when no login is required. It then builds
 * the drawer header and drawer (with a crossfading mini drawer on tablets) and selects either the
 * first item or the one a launching notification points to. Drawer clicks go to changeFragment,
 * which commits a fragment chosen by the item's type or course. Login, logout and organisation
 * changes end by finishing the activity and restarting it with its own intent.
 */
package com.zalmeno.ableview;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;
import com.google.gson.Gson;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.AppData.AppData;
import com.zalmeno.ablecore.AppData.AppModule;
import com.zalmeno.ablecore.AppData.OrganisationData;
import com.zalmeno.ablecore.PushService;
import com.zalmeno.ablecore.UserAuthentication.AbleAuthenticatorReceiver;
import com.zalmeno.ablecore.UserAuthentication.AbleAuthenticatorService;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserProviderContract;
import com.zalmeno.ableview.ConfidenceTest.ConfidenceTestContentMenu;
import com.zalmeno.ableview.CourseContent.CourseMasterFragment;
import com.zalmeno.ableview.DigitalTest.DigitalCertificateTestContentMenu;
import com.zalmeno.ableview.CourseContent.PageContentFragment;
import com.zalmeno.ableview.GenericFragments.WebViewContentMenu;
import com.zalmeno.ableview.H2bSaferUpdates.H2bSaferFragment;
import com.zalmeno.ableview.Helpers.FragmentData;
import com.zalmeno.ableview.Helpers.Utility;
import com.zalmeno.ableview.Notepad.NotepadActivity;
import com.zalmeno.ableview.NotificationData.NotificationData;
import com.zalmeno.ableview.NotificationData.NotificationDataForCourse;
import com.zalmeno.ableview.RssFeedView.NewsFeedContentMenu;
import com.zalmeno.ableview.SearchPages.SearchResultsFragment;
import com.zalmeno.ableview.StaffDirectory.StaffDirectoryMaster;
import com.zalmeno.ableview.UserAccountManagement.LoginActivity;
import com.mikepenz.crossfader.Crossfader;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.MiniDrawer;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import objects.AbleCourse;
import objects.ContentMenu;
import objects.TestData;

import org.json.JSONException;

/**
 * All screen state lives in instance fields filled in a fixed order by the load-completion action
 * in loadAppData, so most methods below assume appData, menuItemList and drawer are already set.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Intent extras key under which the launching intent may carry a serializable notification;
     * onCreate reads it into notificationData.
     */
    public static String NOTIFICATION_DATA_EXTRAS_KEY = "notificationExtraParameters";
    /**
     * Set to true in onCreate when the isTablet resource is true; it selects the mini drawer
     * layout and the separate tablet title view.
     */
    protected boolean mTwoPane;
    /**
     * True when a non-empty logged-in user was found, or when the organisation needs no login and
     * the public user is used; authenticateUser and the email request both check it.
     */
    protected boolean in;
    @Nullable
    @BindView(R.id.activity_main_toolbar_title)
    protected TextView toolbarTitleTablet;
    /**
     * Kept as a field because prepareMiniDrawer extends this builder with mini-drawer options
     * before building it on tablets.
     */
    protected DrawerBuilder drawerBuilder;
    protected Drawer drawer;
    protected MiniDrawer miniDrawer;
    protected IProfile profile;
    /**
     * The last clicked drawer item; it is moved into previouslySelectedDrawerItem on each new
     * click, so the logout dialog's Cancel can reselect the item shown before.
     */
    protected IDrawerItem selectedDrawerItem;
    protected IDrawerItem previouslySelectedDrawerItem;
    protected SharedPreferences sharedPreferences;
    /**
     * Created once per activity instance from the organisation code in the load-completion action,
     * then filled by addMenuItems before the drawer copies its items.
     */
    protected MenuItemList menuItemList;
    protected AccountHeader headerResult;
    /**
     * Either a NotificationData (a menu path plus optional extras) or a NotificationDataForCourse;
     * it is read once during the first drawer selection and then set to null.
     */
    protected Serializable notificationData;
    /**
     * Extras handed to the next fragment: the NotificationData's own extras string, or for a
     * course notification the whole notification as JSON, which changeFragment parses back.
     */
    protected String notificationExtraParameters;
    /**
     * Request code for the font screen; a RESULT_OK reply refreshes the fragment recorded in
     * fragmentData so the new font shows.
     */
    protected int fontActivityRequestCode = 900;
    /**
     * Records the most recently committed content fragment, its container and tag, so
     * refreshFragment can detach and reattach it after a font change.
     */
    protected FragmentData fragmentData = new FragmentData();

    //Get the App Data of the root
    protected AppData appData;
    /**
     * Injected by Dagger in onCreate and subscribed to once in loadAppData; each emitted value
     * replaces appData before the completion action runs.
     */
    @Inject
    protected Observable<AppData> appDataObservable;

    //The current logged in AbleUser
    protected AbleUser currentUser;
    /**
     * A Butterknife injection call for the parent of the tablet drawer toggle.
     */
    @Nullable
    @BindView(R.id.activity_main_drawer_toggle_parent)
    FrameLayout drawerToggleParentTablet;
    /**
     * A Butterknife injection call for the tablet drawer toggle.
     */
    @Nullable
    @BindView(R.id.activity_main_drawer_toggle)
    ImageButton drawerToggleTablet;
    /**
     * A Butterknife injection call for the floating action button in the app.
     */
    @Nullable
    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Tags of the previous and current drawer items; the current tag is restored from saved state,
     * and a click on an item with the same tag, compared case-insensitively, is ignored.
     */
    String previouslySelectedDrawerItemTag;
    String selectedDrawerItemTag;
    //The Toolbar in the app.
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Registered in onStart and unregistered in onStop, so it only receives the package broadcast
     * while the activity is visible.
     */
    BroadcastReceiver receiver = new AbleAuthenticatorReceiver();
    /**
     * A reference to the MVP helper.
     */
    protected static MainActivityModule mainActivityModule;

    /**
     * Injected application, used here for its package name when the logo drawable is looked up by
     * name.
     */
    @Inject
    protected AbleApplication myApplication;

    /**
     * Change the way the options menu behaves.
     *
     * @param menu
     * @return
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        //Create a menu inflater object.
        MenuInflater inflater = this.getMenuInflater();

        //Get the current user.
        Cursor userCursor = getContentResolver().query(UserProviderContract.UserEntry.CONTENT_URI, null, null, null, null);
        //If there is no user.
        if (userCursor != null && userCursor.getCount() == 0) {
            //If there is no user, this is the public user. Display the log in menu item.
            inflater.inflate(R.menu.logged_out_menu, menu);

            // Tints every menu icon with the text colour; items without an icon are skipped
            // because getIcon returns null for them.
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).getIcon() != null) {
                    menu.getItem(i).getIcon().setColorFilter(ContextCompat.getColor(this, R.color.text_color), PorterDuff.Mode.SRC_ATOP);

                }
            }

            // This item is added by title only and has no resource id, so onOptionsItemSelected
            // recognises it by comparing titles.
            if (AbleApplication.getInstance().organisationHasChildren()) {
                menu.add(getString(R.string.change_organisation));
            }

        } else {
            //If the user is logged in, then display the notepads and logout buttons.
            inflater.inflate(R.menu.logged_in_menu, menu);

            //Set the menu item's colours
            for (int i = 0; i < menu.size(); i++) {
                // Same tinting as for the public menu, applied to the logged-in menu's items.
                if (menu.getItem(i).getIcon() != null) {
                    menu.getItem(i).getIcon().setColorFilter(ContextCompat.getColor(this, R.color.text_color), PorterDuff.Mode.SRC_ATOP);
                }

                // Only an item whose action view is a SearchView gets the search behaviour; its
                // icon is then set to white, replacing the tint applied just above.
                if (menu.getItem(i).getActionView() instanceof SearchView) {
                    menu.getItem(i).getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);//Search Icon Color
                    // The loop index and the SearchView are copied into final locals so the click
                    // listener below can use them after the loop moves on.
                    final int index = i;
                    final SearchView searchView = (SearchView) menu.getItem(i).getActionView();//Search Text View

                    //Set the Search Click Listener
                    searchView.setOnSearchClickListener(new View.OnClickListener() {
                        // Opening the search box expands the action view, then replaces the
                        // content frame with a SearchResultsFragment that is tied to the
                        // SearchView. Adding it to the back stack under "Search Results" lets Back
                        // return to the previous content.
                        @Override
                        public void onClick(View view) {
                            //Expand the Menu Item View
                            menu.getItem(index).expandActionView();

                            //Change Fragment
                            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
                                    .replace(R.id.content_frame,
                                            new SearchResultsFragment().withAppData(appData).withSearchView(searchView),
                                            "Search Results")
                                    .addToBackStack("Search Results")
                                    .commit();


                            // On tablets the title is shown in the separate tablet TextView rather
                            // than the action bar, so it is updated there.
                            if (mTwoPane) {
                                assert toolbarTitleTablet != null;
                                toolbarTitleTablet.setText(getString(R.string.search_results));
                            }
                        }
                    });

                    //Set the view's Max screen size.
                    if (this.getResources().getBoolean(R.bool.isTablet)) {

                        // setMaxWidth takes pixels: tablets cap the search field at 800 pixels,
                        // while phones use Integer.MAX_VALUE so the field can take the whole
                        // toolbar width.
                        searchView.setMaxWidth(800);

                    } else {

                        searchView.setMaxWidth(Integer.MAX_VALUE);
                    }

                }

            }

        }

        // A null cursor skips the public-menu branch above and gets the logged-in menu; only a
        // non-null cursor is closed here.
        if (userCursor != null)
            userCursor.close();

        // The inflated menu is shown because the superclass result is returned.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        // The receiver listens for the action formed by the package name followed by ".BROADCAST",
        // so only broadcasts with that action string reach it.
        IntentFilter filterBroadCast = new IntentFilter(getPackageName() + ".BROADCAST");
        registerReceiver(receiver, filterBroadCast);
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Unregistering here pairs with the registration in onStart; without it the activity would
        // leak the receiver once it stops.
        unregisterReceiver(receiver);
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The login screen class comes from the application, and its result arrives with
        // LoginActivity.REQUEST_CODE, which makes onActivityResult restart this activity.
        if (item.getItemId() == R.id.logged_out_menu_login) {

            //Start the login activity
            Intent intent = new Intent(MainActivity.this, AbleApplication.getInstance().getLoginActivity());
            startActivityForResult(intent, LoginActivity.REQUEST_CODE);

        } else if (item.getItemId() == R.id.logged_in_menu_notepad) {//Start the Notepad Activity
            // The notepad screen receives the organisation's tint colour string under the "color"
            // key.
            Intent intent = new Intent(MainActivity.this, NotepadActivity.class);
            intent.putExtra("color", appData.getTintColor());
            startActivity(intent);

        } else if (item.getItemId() == R.id.logged_in_menu_font || item.getItemId() == R.id.logged_out_menu_font) {//Show the popup view for the font.
            // Both the logged-in and logged-out font items open the same screen with request code
            // 900, so either one can trigger the fragment refresh.
            Intent intent = new Intent(MainActivity.this, FontActivity.class);
            intent.putExtra("color", appData.getTintColor());
            startActivityForResult(intent, fontActivityRequestCode);

        } else if (item.getTitle().equals(getString(R.string.change_organisation))) {
            // Request code 111 marks the organisation selector; on RESULT_OK, onActivityResult
            // applies the chosen code and name.
            Intent intent = new Intent(MainActivity.this, OrganisationSelectorActivity.class);
            startActivityForResult(intent, 111);

        }
        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    /**
     * The point at which the activity is created.
     */
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation is locked before any layout is set: portrait on phones and landscape on
        // tablets, as chosen by the isTablet boolean resource.
        super.onCreate(savedInstanceState);

        if (!getResources().getBoolean(R.bool.isTablet)) //If the app is not tablet, set the orientation to portrait (vertical)
        {
            //Set the orientation of the phone
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else ////If the app is tablet, set the orientation to landscape (horizontal)
        {
            //Set the orientation of the phone
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Only the selected tag is restored here; the drawer and header builders below get the
        // same bundle to restore their own state.
        if (savedInstanceState != null) { //Get the Selected Item from the Saved Instance
            //Get the Selected Tag
            selectedDrawerItemTag = savedInstanceState.getString("selectedDrawerItemTag");
        }

        //If There is a notification data in the calling intent extras pass it on .
        if (getIntent().getExtras() != null && getIntent().getExtras().getSerializable(NOTIFICATION_DATA_EXTRAS_KEY) != null) {
            // Kept until the first drawer selection, which uses it to pick the item and its
            // extras.
            notificationData = getIntent().getExtras().getSerializable(NOTIFICATION_DATA_EXTRAS_KEY);
        }

        // Injection must come before loadAppData, because it fills appDataObservable and
        // myApplication, which loadAppData and the header setup use.
        DaggerBaseComponent.builder()
                .appModule(new AppModule())
                .applicationModule(AbleApplication.getApplicationModule())
                .build().inject(this);

        // ButterKnife can only bind views after the layout is set, so setContentView has to run
        // before the bind call below.
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this); //Bind ButterKnife to the activity.
        // Opens the private preferences file named "sharedpref".
        sharedPreferences = getSharedPreferences("sharedpref", MODE_PRIVATE);

        // Loading is asynchronous, so the rest of onCreate runs before the drawer exists.
        loadAppData(savedInstanceState);


        //Setup the tool bar.
        toolbar.setTitle(getTitle());

        // The completion action is delivered to the main thread through observeOn, so it runs
        // after onCreate returns and already sees this flag when it chooses between the mini
        // drawer and a plain drawer.
        if (this.getResources().getBoolean(R.bool.isTablet)) {
            mTwoPane = true;
        }


    }

    /**
     * Loads on a new thread and handles results on the main thread. The subscribe consumer stores
     * each emitted AppData, and the completion action then builds the user, menu and drawer from
     * the stored value. If the observable never completes, no drawer is built.
     */
    private void loadAppData(@Nullable final Bundle savedInstanceState) {
        //Load the app data, then set up the user, menu and drawer once it is complete
        appDataObservable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Keeps an existing list, so the drawer is not filled twice if this action
                        // runs again on the same instance.
                        if (menuItemList == null) {
                            menuItemList = new MenuItemList(appData.getOrganisationData().getCode());
                        }

                        //If the organisation has a login requirement.
                        if (appData.isLoginRequired()) {
                            //Then retrieve the current ABle user.
                            currentUser = appData.getAbleUser();
                            // A null or empty stored user leaves in false; prepareProfile is then
                            // skipped, so the header has no profile.
                            if (currentUser != null && !currentUser.isEmpty()) {
                                //Set the in variable to true.
                                in = true;

                                // Log the user ID
                                FirebaseAnalytics.getInstance(MainActivity.this).setUserId(currentUser.getUsername());
                                // The user's role is recorded as an analytics user property named
                                // "Role".
                                FirebaseAnalytics.getInstance(MainActivity.this).setUserProperty("Role", currentUser.getRole());

                                //Update the organisation to that of the user
                                if (AbleApplication.getInstance().organisationHasChildren()) {
                                    // For organisations with child organisations, the user's own
                                    // organisation code replaces the current one in the shared
                                    // organisation data.
                                    appData.getOrganisationData().code = currentUser.getOrganisationCode();
                                }


                                // The profile must exist before prepareNavigationDrawerHeader,
                                // which adds it to the header only when it is set.
                                prepareProfile();
                            } else {
                                //If the current user is null, then the in variable is false.
                                in = false;
                            }
                        } else {
                            //If the organisation has no login requirements then the user is in.
                            in = true;
                            // With no login required, any stored user and course data are replaced
                            // by the public user, and the user and app data are then refreshed to
                            // match.
                            prepareDummyUser();
                            appData.refreshUser();
                            appData.refreshAppData();
                        }

                        //Add Menu items
                        addMenuItems();
                        // The header is built first because the drawer builder takes headerResult,
                        // and addMenuItems must have filled menuItemList before the builder copies
                        // its items.
                        prepareNavigationDrawerHeader(savedInstanceState);
                        prepareNavigationDrawerBuilder(savedInstanceState);
                        // The toolbar becomes the action bar before prepareMiniDrawer, which uses
                        // getSupportActionBar to hide the title without a null check.
                        MainActivity.this.setSupportActionBar(toolbar);

                        //Set the background color.
                        if (MainActivity.this.getSupportActionBar() != null)
                            MainActivity.this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toolbar_color)));

                        // Tablets build the drawer as a view wrapped with a mini drawer; phones
                        // build an ordinary sliding drawer.
                        if (mTwoPane) {
                            prepareMiniDrawer(savedInstanceState);
                        } else {
                            drawer = drawerBuilder.build();
                        }


                        //Select the drawer item in the drawer
                        setSelectedDrawerItem(drawer);

                        //Initiate the MVP
                        mainActivityModule = new MainActivityModule(MainActivity.this);

                        //Ask for an email address if the logged in user has none.
                        if (in && appData.isLoginRequired()) {
                            // Only a logged-in user is asked for an email address; the public user
                            // never sees the dialog because login is not required for it.
                            if (currentUser.getEmail() == null || currentUser.getEmail().isEmpty()) {

                                requestEmailAddress();
                            }
                        }
                    }
                })

                .subscribe(new Consumer<AppData>() {
                    @Override
                    public void accept(AppData appData) throws Exception {
                        // Writes the field, not the parameter, so the completion action above sees
                        // the loaded data.
                        MainActivity.this.appData = appData;
                    }
                });
    }

    /**
     * The dialog's result comes back with EmailDialogActivity.REQUEST_CODE.
     */
    private void requestEmailAddress() {
        Intent intent = new Intent(this, EmailDialogActivity.class);
        startActivityForResult(intent, EmailDialogActivity.REQUEST_CODE);
    }

    /**
     * One leading and one trailing double quote are stripped from the username and role, so a
     * username of "\"user1\"" gives "Hello user1". A null role leaves the email line empty. The
     * name colour is parsed from the tint colour string, for example "#1565C0".
     */
    protected void prepareProfile() {
        profile = new ProfileDrawerItem()
                .withName("Hello " + currentUser.getUsername().replaceAll("^\"|\"$", ""))
                .withEmail(currentUser.getRole() != null ? currentUser.getRole().replaceAll("^\"|\"$", "") : null)
                .withTextColor(Color.parseColor(appData.getTintColor()))
                .withIcon(ContextCompat.getDrawable(this, R.drawable.able_logo
                ));
    }

    /**
     * The organisation's logo value is used as the name of a drawable resource in the app package,
     * not fetched; getIdentifier returns 0 when no drawable has that name.
     */
    protected void prepareNavigationDrawerHeader(Bundle savedInstanceState) {
        //Build the account header
        AccountHeaderBuilder headerResultBuilder = new AccountHeaderBuilder()
                .withActivity(this)
                .withSavedInstance(savedInstanceState)
                .withSelectionListEnabled(false)
                .withHeaderBackgroundScaleType(ImageView.ScaleType.FIT_CENTER)
                .withTextColor(Color.BLACK)
                .withAlternativeProfileHeaderSwitching(false)
                .withAccountHeader(R.layout.nav_drawer_header)
                .withHeaderBackground(ContextCompat.getDrawable(this, getResources().getIdentifier(appData.getOrganisationData().getLogoUrl(), "drawable", myApplication.getPackageName()
                )));

        // Add all profiles
        if (profile != null) {

            // The header only ever holds this one profile, and the profile selection list is
            // turned off above.
            List<IProfile> profiles = new ArrayList<>();
            profiles.add(profile);

            // When no profile was prepared, for the public user or an empty stored user, the
            // header shows only the background.
            headerResultBuilder.withProfiles(profiles);
        }

        //Assign the header result

        headerResult = headerResultBuilder.build();
    }

    /**
     * Remove any specific user from the SQL Lite Database and insert the public user.
     */
    protected void prepareDummyUser() {

        // All stored user rows are deleted first, so the public user becomes the only row.
        getContentResolver().delete(UserProviderContract.UserEntry.CONTENT_URI, null, null);

        // Course data is deleted only when appData and its courses manager exist.
        if (appData != null && appData.getCoursesManager() != null)
            appData.getCoursesManager().deleteCourseData();

        //Insert.
        currentUser = new AbleUser();
        //Dummy user.
        currentUser.setName("ALL");
        // The public user uses "ALL" for its name, username and role, and an empty passcode.
        currentUser.setUsername("ALL");
        // An empty passcode is stored for the public user.
        currentUser.setPasscode("");
        currentUser.setRole("ALL");
        // The public user belongs to the current organisation's name and code.
        currentUser.setOrganisation(appData.getOrganisationData().getName());
        currentUser.setOrganisationCode(appData.getOrganisationData().getCode());


        //Add the public user to the database.
        try {
            // A JSON failure is only logged; currentUser still holds the public user in memory.
            AbleUser.addUserToDB(currentUser, "", getApplicationContext());
        } catch (JSONException e) {
            Log.e("MainActivity", "Failed To add public user to DB : " + e.getMessage());
        }

    }

    /**
     * The builder only configures the drawer; it is built later, either by loadAppData or by
     * prepareMiniDrawer.
     */
    private void prepareNavigationDrawerBuilder(Bundle savedInstanceState) {
        //Build the Drawer Items
        IDrawerItem[] drawerItems = new IDrawerItem[menuItemList.getMenuItems().size()];
        // The list is copied into an array because addDrawerItems takes the items as varargs.
        menuItemList.getMenuItems().toArray(drawerItems);
        //Prepare drawer builder
        drawerBuilder = new DrawerBuilder()
                .withActivity(this)
                .withToolbar(toolbar)
                .withTranslucentStatusBar(false)
                .withDisplayBelowStatusBar(false)
                .withAccountHeader(headerResult)
                .withSavedInstance(savedInstanceState)
                // No click on build: setSelectedDrawerItem picks the first screen, and a click
                // here would spend a notification's data on the first item.
                .withFireOnInitialOnClick(false)
                .withSliderBackgroundColor(Color.parseColor("#ffffff")) //Set the drawer to white
                .addDrawerItems(drawerItems)
                .withFireOnInitialOnClick(false)
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                        // Untagged items, such as section headers, do nothing when clicked.
                        if (drawerItem != null && drawerItem.getTag() != null) {
                            // A click on the item that is already shown returns at once, so the
                            // current fragment is not rebuilt.
                            if (selectedDrawerItemTag != null && drawerItem.getTag().toString().equalsIgnoreCase(selectedDrawerItemTag))
                                return false;

                            // The tag and item history are updated before the fragment changes, so
                            // a cancelled logout can reselect the item shown before.
                            previouslySelectedDrawerItemTag = selectedDrawerItemTag;
                            selectedDrawerItemTag = drawerItem.getTag().toString();

                            previouslySelectedDrawerItem = selectedDrawerItem;
                            selectedDrawerItem = drawerItem;

                            //Set the notification Data
                            NotificationData notification = notificationData instanceof NotificationData ? (NotificationData) notificationData : null;
                            // For a course notification this keeps the JSON already set in
                            // setSelectedDrawerItem, because notification is null in that case.
                            if (notification != null && notification.getExtras() != null)
                                notificationExtraParameters = notification.getExtras();
                            // Compares references, so the fragment changes only when a different
                            // item object is clicked.
                            if (previouslySelectedDrawerItem != selectedDrawerItem)
                                changeFragment(menuItemList.getContentMenu(drawerItem), notificationExtraParameters);

                            //Destroy the notification Data
                            notificationData = null;
                            // Notification data applies to one selection only, so later clicks
                            // pass null extras.
                            notificationExtraParameters = null;

                        }
                        // Returning false tells the drawer library the click was not consumed, so
                        // its default handling still runs.
                        return false;
                    }
                })
                .withSavedInstance(savedInstanceState);
    }

    /**
     * Positions passed to setSelectionAtPosition are offset by one from menu list indexes, which
     * accounts for the account header. With no notification, position 1 is chosen when
     * the first item has a tag. Otherwise position 2 is chosen, skipping a leading untagged item
     * such as a section header.
     */
    private void setSelectedDrawerItem(Drawer drawer) {
        //Select the item in the drawer.
        if (notificationData == null)
            if (drawer.getDrawerItems().get(0).getTag() != null) {
                // Position 1 is the first menu item; it gets a click because the second argument
                // fires the click listener.
                drawer.setSelectionAtPosition(1, true);
            } else {
                // A leading untagged item would be ignored by the click listener, so the item
                // after it is selected.
                drawer.setSelectionAtPosition(2, true);
            }
        else {
            // The extras are set before the selection call, because the fired click listener
            // passes notificationExtraParameters to changeFragment.
            if (notificationData instanceof NotificationData) {
                NotificationData notification = (NotificationData) notificationData;
                // An unknown path gives the fallback index 1, so item becomes 2. For
                // example, a path at list index 3 selects drawer position 4.
                int item = menuItemList.getItemIndexByPath(notification.getPath().toLowerCase()) + 1;


                //Get Extra parameters
                if (notification.getExtras() != null)
                    notificationExtraParameters = notification.getExtras();


                // Fires the click listener, which changes the fragment with the extras and then
                // clears both notification fields.
                drawer.setSelectionAtPosition(item, true);
            } else if (notificationData instanceof NotificationDataForCourse) {
                NotificationDataForCourse notification = (NotificationDataForCourse) notificationData;

                // Course notifications look up the drawer item by the lowercased course value,
                // used as a menu path.
                int item = menuItemList.getItemIndexByPath(notification.getCourse().toLowerCase()) + 1;

                //Get Extra parameters
                notificationExtraParameters = (new Gson()).toJson(notification);

                // The whole notification is passed as JSON, so the AbleCourse branch of
                // changeFragment can parse it back and hand it to CourseMasterFragment.
                drawer.setSelectionAtPosition(item, true);

            }
        }

        //Destroy the notification Data
        notificationData = null;
        // Cleared again here, because the click listener does not run when the chosen item is
        // untagged or already selected.
        notificationExtraParameters = null;

    }

    /**
     * Wraps the drawer in a Crossfader that switches between the full slider and a narrow mini
     * drawer beside the content frame. The widths are converted from dp to pixels, so on a 2x
     * density screen 300dp gives 600px and 72dp gives 144px.
     */
    private void prepareMiniDrawer(Bundle savedInstanceState) {
        //Show the home button in the tool bar
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Prepare mini drawer & Wrap the drawer
        drawerBuilder = drawerBuilder.withGenerateMiniDrawer(true)
                .withDisplayBelowStatusBar(false)
                .withCloseOnClick(true)
                .withToolbar(toolbar)
                .withFireOnInitialOnClick(false);

        //Builder view then get your reference
        drawer = drawerBuilder.buildView();

        //get the reference to the miniDrawer
        miniDrawer = drawer.getMiniDrawer();

        //define maxDrawerItem Width
        int firstWidth = (int) com.mikepenz.materialize.util.UIUtils.convertDpToPixel(300, this);
        //define minDrawerItem Width e.g. if we have a drawer which is always mini
        int secondWidth = (int) com.mikepenz.materialize.util.UIUtils.convertDpToPixel(72, this);

        //create the CrossFader

        Crossfader crossFader = new Crossfader()
                .withContent(findViewById(R.id.content_frame))
                .withResizeContentPanel(true)
                .withFirst(drawer.getSlider(), firstWidth)
                .withSecond(miniDrawer.build(this), secondWidth)
                .withSavedInstance(savedInstanceState)
                .build();
        //Bind miniDrawer to crossFader
        miniDrawer.withCrossFader(new CrossfadeWrapper(crossFader));

        //Define shadow on the left
        crossFader.getCrossFadeSlidingPaneLayout().setShadowResourceLeft(R.drawable.material_drawer_shadow_left);

        //Because we are hijacking the toolbar, hide its title
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //colour things
        Drawable hamburgerIcon = getResources().getDrawable(R.drawable.ic_dehaze_black_48dp);
        // The menu icon is drawn white on a background of the organisation's tint colour.
        hamburgerIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        if (toolbarTitleTablet != null)
            toolbarTitleTablet.setTextColor(Color.WHITE);
        if (drawerToggleTablet != null) {
            drawerToggleTablet.setImageDrawable(hamburgerIcon);

            // Color.parseColor needs a colour string such as "#RRGGBB" or "#AARRGGBB".
            drawerToggleTablet.setBackground(new ColorDrawable(Color.parseColor(appData.getTintColor())));
        }
        toolbar.setTitleTextColor(Color.WHITE);

        if (toolbarTitleTablet != null)
            toolbarTitleTablet.setText(R.string.app_name);

        if (drawerToggleTablet != null)
            drawerToggleTablet.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {

                    // Both the toggle and its parent switch the crossfader between the full and
                    // the mini drawer.
                    miniDrawer.getCrossFader().crossfade();
                }
            });

        if (drawerToggleParentTablet != null)
            drawerToggleParentTablet.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    miniDrawer.getCrossFader().crossfade();
                }
            });
    }

    /**
     * Add the menu items to the arrayList.
     */
    public void addMenuItems() {
    }

    /**
     * Adds a "Confidence Tests" section and one entry for each digital test that has a questions
     * file. The header is added whenever any digital test exists, even if none of them has a
     * questions file. Default titles and icons come from string resources.
     */
    public void addConfidenceTestMenuItems() {

        if (appData.getCoursesManager().getDigitalTests().size() != 0) {
            menuItemList.addSectionHeader("Confidence Tests");

            for (TestData testData : appData.getCoursesManager().getDigitalTests()) {
                // Tests without a questions file are skipped.
                if (testData.getQuestionsFile() != null) {
                    //If there is a channel for confidence tests.
                    ContentMenu contentMenu = new ConfidenceTestContentMenu(
                            testData.getConfidenceTestTitle() == null ? getString(R.string.confidence_test) : testData.getConfidenceTestTitle(),
                            testData.getConfidenceTestIcon() == null ? getString(R.string.confidence_test_icon_name) : testData.getConfidenceTestIcon(),
                            true,
                            false,
                            getString(R.string.confidence_test_header),
                            appData.getAbleUser(),
                            testData,
                            appData.getConfidenceQuestionsMap().get(testData),
                            appData.getDigitalTestQuestionsMap().get(testData),
                            appData.getTintColor());

                    // When more than one test exists, "-courseCode-moduleCode" (and "-sectionTitle"
                    // for a section's test) is appended to each path so that paths stay unique. For
                    // example, "confidence-test" becomes "confidence-test-C1-M2".
                    if (appData.getCoursesManager().getDigitalTests().size() > 1)
                        contentMenu.setPath(contentMenu.getPath() + "-" + testData.getCourseCode() + "-" + testData.getModuleCode() + (testData.getSectionTitle() == null ? "" : "-" + testData.getSectionTitle()));

                    // Items are appended in the order the courses manager returns its tests.
                    menuItemList.addMenuItem(contentMenu);
                }
            }

        }

    }

    /**
     * Builds the digital certificate test entries from the same test list, with the same
     * section-header and questions-file rules as the confidence tests. These entries also receive
     * the login-required flag.
     */
    public void addDigitalTestMenuItems() {

        if (appData.getCoursesManager().getDigitalTests().size() != 0) {
            menuItemList.addSectionHeader("Digital Certificate Tests");

            for (TestData testData : appData.getCoursesManager().getDigitalTests()) {
                if (testData.getQuestionsFile() != null) {
                    DigitalCertificateTestContentMenu contentMenu = new DigitalCertificateTestContentMenu(
                            testData.getDigitalTestTitle() == null ? getString(R.string.digital_test) : testData.getDigitalTestTitle(),
                            testData.getDigitalTestIcon() == null ? getString(R.string.digital_test_icon) : testData.getDigitalTestIcon(),
                            getString(R.string.digital_test_header),
                            appData.getAbleUser(),
                            testData,
                            appData.getDigitalTestQuestionsMap().get(testData),
                            appData.getTintColor(),
                            appData.isLoginRequired());

                    // Same path suffix rule as for the confidence tests, so with two tests each
                    // entry gets its course and module codes appended, making each path unique.
                    if (appData.getCoursesManager().getDigitalTests().size() > 1 && contentMenu.getTestData() != null)
                        contentMenu.setPath(contentMenu.getPath() + "-" + contentMenu.getTestData().getCourseCode() + "-" + contentMenu.getTestData().getModuleCode() + (testData.getSectionTitle() == null ? "" : "-" + testData.getSectionTitle()));

                    // Each entry is appended after the section header added above.
                    menuItemList.addMenuItem(contentMenu);
                }
            }
        }

    }

    /**
     * Handles the selection of the item on the menu.
     *
     * @param menuItem
     */
    public void changeFragment(Object menuItem, String extras) {

        // Accepts either a ContentMenu, whose type chooses the fragment, or an AbleCourse, which
        // opens a CourseMasterFragment; any other object is ignored.
        if (menuItem instanceof ContentMenu) {

            ContentMenu contentMenu = (ContentMenu) menuItem;

            // Stays null for Action items, so no transaction is committed for them.
            Fragment fragment = null;
            Bundle bundle = new Bundle();

            //Start a fragment transaction
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            // Any failure while building or committing is logged with the menu text and does not
            // propagate.
            try {
                if (contentMenu.getItemType() != null) {

                    // The extras string is passed to this fragment as its "videoCode" argument.
                    if (contentMenu.getItemType() == ContentMenu.Type.H2bSaferFrag) {
                        fragment = new H2bSaferFragment();
                        bundle.putString("videoCode", extras);
                        fragment.setArguments(bundle);

                    } else if (contentMenu.getItemType() == ContentMenu.Type.Action) {

                        // Only an Action item whose text is "Logout", in any letter case, opens
                        // the logout dialog; other Action items do nothing.
                        if (contentMenu.getText().equalsIgnoreCase("Logout")) {
                            showLogOutDialog();
                        }
                    } else if (contentMenu.getItemType() == ContentMenu.Type.ContentFrag) {
                        // The page fragment receives the menu item and its course code.
                        fragment = new PageContentFragment().withPage(contentMenu).withCourseCode(contentMenu.getCourseCode());
                    } else if (contentMenu.getItemType() == ContentMenu.Type.StaffDirectory) {
                        fragment = new StaffDirectoryMaster();
                        // The staff directory gets the user, the staff map and the tint colour as
                        // arguments.
                        bundle.putSerializable("ableUser", appData.getAbleUser());

                        bundle.putSerializable("contactsMap", appData.getStaffMap());
                        bundle.putString("tintColor", appData.getTintColor());
                        fragment.setArguments(bundle);
                    } else if (contentMenu.getItemType() == ContentMenu.Type.NewsFrag) {

                        ((NewsFeedContentMenu) contentMenu).setParts(extras);
                        // News and web view items receive the notification extras before they
                        // create their fragment.
                        fragment = contentMenu.getFragment(getApplicationContext());

                    } else if (contentMenu.getItemType() == ContentMenu.Type.WebViewFrag) {

                        ((WebViewContentMenu) contentMenu).setPart(extras);
                        fragment = contentMenu.getFragment(getApplicationContext());

                    } else {
                        fragment = contentMenu.getFragment(getApplicationContext());
                    }

                } else {
                    // A menu item without a type builds its own fragment.
                    fragment = contentMenu.getFragment(getApplicationContext());
                }

                // Only a non-null fragment is committed, while the action bar title below is set
                // in every case.
                if (fragment != null) {
                    commitFragmentTransaction(fragmentTransaction, contentMenu, fragment);
                }

                //Set the ActionBar's title
                if (getSupportActionBar() != null)
                    getSupportActionBar().setTitle(contentMenu.getText());
            } catch (Exception e) {
                // Errors are logged, and the screen keeps its current content.
                Log.e("ChangeFragment", "Content Menu = + " + contentMenu.getText() + " Failed To change Fragment: " + e.getMessage());
            }
        } else if (menuItem instanceof AbleCourse) {

            // Uses the field rather than the extras argument; when called from the click listener,
            // both hold the same value.
            Fragment fragment = new CourseMasterFragment().withCourse((AbleCourse) menuItem);

            // The JSON written in setSelectedDrawerItem is parsed back into a course notification,
            // which becomes the fragment's target.
            if (notificationExtraParameters != null) {
                NotificationDataForCourse targetNotificationData = (new Gson()).fromJson(notificationExtraParameters, NotificationDataForCourse.class);
                fragment = ((CourseMasterFragment) fragment).withTarget(targetNotificationData);
            }

            // The title falls back to the course code when the course has no name.
            getSupportActionBar().setTitle(((AbleCourse) menuItem).getCourseName() != null ? ((AbleCourse) menuItem).getCourseName() : ((AbleCourse) menuItem).getCourseCode());

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
                    .replace(R.id.content_frame, fragment, ((AbleCourse) menuItem).getCourseCode());
            // commitAllowingStateLoss lets the change go through even after the activity has saved
            // its state.
            fragmentTransaction.commitAllowingStateLoss();

        }

    }

    /**
     * Commit fragment transition.
     *
     * @param fragmentTransaction
     * @param contentMenu
     * @param fragment
     */
    protected void commitFragmentTransaction(FragmentTransaction fragmentTransaction, ContentMenu contentMenu, Fragment fragment) {

        // Starts the authenticator service on every content change, unless running as a unit test
        // or the service is already running.
        if (!AbleApplication.getInstance().isUnitTest() && !Utility.isMyServiceRunning(AbleAuthenticatorService.class, this))
            authenticateUser();

        // The fragment is tagged with the menu text; onActivityResult looks up the fragment tagged
        // "Staff Directory" this way.
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right).
                replace(R.id.content_frame, fragment, contentMenu.getText()).commitAllowingStateLoss();

        //Set Fragment Data
        fragmentData.setFragment(fragment);
        // Recording the container and tag lets refreshFragment find this fragment again after a
        // font change.
        fragmentData.setContainerID(R.id.content_frame);

        fragmentData.setTag(contentMenu.getText());

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Only the superclass state is saved here.
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Returns null until the load-completion action has run in some instance.
     */
    public static MainActivityModule getMainActivityModule() {
        return mainActivityModule;
    }

    public Drawer getDrawer() {

        return drawer;
    }

    public MenuItemList getMenuItemList() {
        return menuItemList;
    }


    private void refreshFragment(FragmentData fragmentData) {

        // Detaching destroys the fragment's views, and attaching rebuilds them, so a changed font
        // setting takes effect without replacing the fragment.
        getSupportFragmentManager().beginTransaction().detach(fragmentData.getFragment()).commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().attach(fragmentData.getFragment()).commitAllowingStateLoss();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // If a login or logout activity was opened refresh the activity
        if (requestCode == LoginActivity.REQUEST_CODE) {

            // A result from the login screen restarts the activity with its own intent, so the
            // user, menu and drawer are rebuilt.
            finish();
            startActivity(getIntent());

        } else if (requestCode != fontActivityRequestCode && requestCode != 111 && getSupportFragmentManager().findFragmentByTag("Staff Directory") != null) {
            // Results for any other request code are forwarded to the staff directory fragment
            // when one is present.
            getSupportFragmentManager().findFragmentByTag("Staff Directory").onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == fontActivityRequestCode && resultCode == RESULT_OK) {
            // The font screen's RESULT_OK reloads the current fragment's views.
            refreshFragment(fragmentData);
        } else if (requestCode == 111 && resultCode == RESULT_OK) {

            // The parent code is read before the code and name are overwritten with the selector's
            // result.
            String parentCode = appData.getOrganisationData().getParentCode();

            appData.getOrganisationData().code = data.getExtras().getString("code");
            appData.getOrganisationData().name = data.getExtras().getString("name");

            // Stores the updated organisation data with its parent code.
            OrganisationData.setStickyInstance(appData.getOrganisationData(), parentCode, this);

            // Clears the current user's data and restarts the activity under the new organisation.
            clearUserRelatedInfo();

        }

    }

    protected void showLogOutDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to log out?")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    // Confirming clears the user's data, which also restarts the activity.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Log out.
                        clearUserRelatedInfo();

                    }

                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Change selected Item in menu.
                        if (previouslySelectedDrawerItem != null)
                            drawer.setSelection(previouslySelectedDrawerItem, true);
                    }

                });

        alertDialog.show();

    }


    /**
     * Deletes the stored user and result rows, removes the user's push channels, then refreshes
     * the user and app data.
     */
    protected void deleteUserData() {

        //Delete all associated data.
        getApplicationContext().getContentResolver().delete(UserProviderContract.UserEntry.CONTENT_URI, null, null);
        getApplicationContext().getContentResolver().delete(UserProviderContract.ResultEntry.CONTENT_URI, null, null);


        //Remove channels from push notifications.
        try {
            // Any failure here, including a missing push service, is logged and reported to crash
            // reporting, so the cleanup continues.
            AbleApplication.getInstance().getPushService().BulkRemoveChannels(currentUser.getPushNotificationChannel());
        } catch (Exception e) {
            Log.e("MainActivity", e.getMessage());
            FirebaseCrash.report(e);
        }

        //Refresh the course manager
        if (appData != null) {
            // The refresh is skipped when appData is null.
            appData.refreshUser();
            appData.refreshAppData();
        }


    }

    /**
     * Data is removed only when a push service exists and the current user is not empty. The back
     * stack is then cleared and the activity restarted in either case.
     */
    protected void clearUserRelatedInfo() {

        //Delete all the user's associated courses,videos,digital test questions etc...
        if (AbleApplication.getInstance().getPushService() != null && currentUser != null && !currentUser.isEmpty()) {

            //Unregister from push notifications
            PushService pushService = AbleApplication.getInstance().getPushService();

            // The role channel name keeps only ASCII letters and digits. For example, "Team
            // Lead-1" becomes "TeamLead1". A user without a role has no role channel.
            if (currentUser.getRole() != null)
                pushService.removeChannel(currentUser.getRole().replaceAll("[^A-Za-z0-9]", ""));

            // The organisation channel is removed whether or not the user has a role.
            pushService.removeChannel(currentUser.getOrganisationCode());

            // Course data is deleted after the user data.
            deleteUserData();
            appData.getCoursesManager().deleteCourseData();

        }

        //Clear the back stack.
        try {
            // Pops every back stack entry, so the restarted activity starts with no earlier
            // screens.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            Log.e("MainAcitivty/clrUsrData", "Can't Pop Back Stack");
        }

        //Reload the activity
        finish();
        // Restarting with the same intent reruns onCreate, which loads the app data and rebuilds
        // the drawer from scratch.
        startActivity(getIntent());

    }

    /**
     * Handles the return operation of the device's return button.
     */
    @Override
    public void onBackPressed() {

        // With more than two back stack entries one is popped; with two or fewer the default
        // handling runs. For example, three entries become two.
        if (getSupportFragmentManager().getBackStackEntryCount() > 2)
            getSupportFragmentManager().popBackStack();
        else
            super.onBackPressed();

    }

    public Observable<AppData> getAppDataObservable() {
        return appDataObservable;
    }

    public AppData getAppData() {
        return appData;
    }

    private void authenticateUser() {

        // Returns early when no user is in or login is not required, so the public user never
        // starts the service.
        if (!in || !appData.isLoginRequired()) {
            //There is no user.
            return;
        }

        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

        try {
            Date tmpDate = formatter.parse(currentUser.getTime_login());
        } catch (ParseException e) {
            Log.e("MainActivity/Authentic", "Error Getting User Login date: " + e.getMessage());
        }

        // The service receives the current user serialized under the "user" key.
        Intent intent = new Intent(this, AbleAuthenticatorService.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", currentUser);
        intent.putExtras(bundle);
        startService(intent);
    }
}
