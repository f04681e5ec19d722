/*
 * Drives the staff directory screen of the main activity under Robolectric and checks the rows its
 * list shows for different users. Each test logs in through AppDriver, starts the activity and
 * calls openDirectory, which swaps in the directory and drains the main looper so the list exists.
 * rows reads that list by binding every adapter position into a fresh holder, so it covers all
 * rows, not only those laid out on screen. choose works the toolbar's sort and filter items, which
 * start a separate choice activity for a result, taps a choice there and hands the outcome back to
 * the main activity.
 */
package com.zalmeno.ableview.StaffDirectory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalmeno.ablecore.AppData.Contact;
import com.zalmeno.ablecore.AppData.ContactList;
import com.zalmeno.ablecore.StandIn;
import com.zalmeno.ableview.AppDriver;
import com.zalmeno.ableview.R;
import com.zalmeno.digitallicence.DsatMainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import objects.ContentMenu;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaffDirectoryMasterTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** No drawer item builds the directory; a Staff Directory menu entry reaches it as a drawer click would. */
    private static RecyclerView openDirectory(DsatMainActivity activity) {
        activity.changeFragment(new ContentMenu("Staff Directory", null, null, true, false, ContentMenu.Type.StaffDirectory), null);
        // Idling the main looper runs the work changeFragment posted, so the list lookup below
        // finds the new view.
        shadowOf(Looper.getMainLooper()).idle();
        // AppDriver.content gives the fragment now in the content area; the list is looked up in
        // its view.
        return AppDriver.content(activity).getView().findViewById(R.id.fragment_staff_directory_list);
    }

    /** The rows as shown: a heading or a contact's name. */
    private static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder is created and bound for each position instead of reading the
            // RecyclerView's children, so rows that are off screen or not yet laid out are read
            // too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView name = holder.itemView.findViewById(R.id.staff_directory_list_item_name);
            // Heading rows have no name view, so the text falls back to the view with id
            // character; a row with neither view throws a NullPointerException.
            rows.add((name != null ? name : (TextView) holder.itemView.findViewById(R.id.character)).getText().toString());
        }
        return rows;
    }

    /** Picks a menu item that opens a choice screen, taps the choice of that text and hands the result back. */
    private static void choose(DsatMainActivity activity, int menuItem, Class<? extends Activity> screen, String choice) {
        // performIdentifierAction runs the item's handler as a tap would; the shadow then records
        // the activity that handler starts for a result.
        activity.toolbar.getMenu().performIdentifierAction(menuItem, 0);
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The chooser is built from the recorded intent, so it gets the same extras the main
        // activity sent.
        Activity chooser = Robolectric.buildActivity(screen, intent).setup().get();
        // The choices are taken from the first child of the content view, so the chooser's
        // ListView must be its top-level view.
        ListView choices = (ListView) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
        // The scan below has no stop at the end of the adapter, so the wanted text must be one of
        // the items.
        int position = 0;
        while (!choices.getAdapter().getItem(position).equals(choice)) position++;
        shadowOf(choices).performItemClick(position);
        // Only the chooser's result code goes back; the result data is passed as null.
        shadowOf(activity).receiveResult(intent, shadowOf(chooser).getResultCode(), null);
        // Drains the looper so the directory redraws with the choice before the caller reads the
        // rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheUsersGroupThatSearchNarrowsAndSortReorders() throws Exception {
        AppDriver.logIn("pupil", "Pupil123");
        DsatMainActivity activity = AppDriver.start(null);
        RecyclerView list = openDirectory(activity);
        // A pupil sees two contacts, each under a heading row with the first letter of the name.
        assertEquals(Arrays.asList("A", "Ash Khan", "L", "Lee Morgan"), rows(list));

        // the directory takes over the toolbar's one search field
        Menu menu = activity.toolbar.getMenu();
        int searchFields = 0;
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getActionView() instanceof SearchView) searchFields++;
        }
        // Exactly one menu item may carry a SearchView, so the directory reuses the toolbar's
        // field instead of adding its own.
        assertEquals(1, searchFields);
        SearchView search = (SearchView) menu.findItem(R.id.logged_in_menu_search).getActionView();
        // setQuery with submit false still changes the text and so fires the text-change listener,
        // which narrows the list to the one matching name.
        search.setQuery("Lee", false);
        assertEquals(Arrays.asList("Lee Morgan"), rows(list));
        // Clearing the query brings both contacts back before the sort check.
        search.setQuery("", false);

        choose(activity, R.id.staff_directory_menu_sort, SortActivity.class, "Role");
        // Sorted by role, the headings carry role names instead of initials, with Class Teacher
        // ahead of Teaching Assistant.
        assertEquals(Arrays.asList("Class Teacher", "Lee Morgan", "Teaching Assistant", "Ash Khan"), rows(list));
    }

    @Test
    public void aUserWithoutAGroupSeesEveryGroupAndCanFilterIt() throws Exception {
        AppDriver.logIn("staff", "Staff123");
        DsatMainActivity activity = AppDriver.start(null);
        RecyclerView list = openDirectory(activity);
        // The staff account has no group, so all six contacts show under five letter headings; Ash
        // Khan and Alex Jones share the A heading.
        assertEquals(Arrays.asList("A", "Alex Jones", "Ash Khan", "C", "Chris Lee", "J", "Jo Brown", "L", "Lee Morgan",
                "P", "Pat Green", "S", "Sam Patel"), rows(list));

        choose(activity, R.id.staff_directory_menu_filter, FilterActivity.class, "Department: Teaching");
        // Filtering by the Teaching department drops Alex Jones, Chris Lee and Sam Patel, and with
        // them the C and S headings.
        assertEquals(Arrays.asList("A", "Ash Khan", "J", "Jo Brown", "L", "Lee Morgan", "P", "Pat Green"), rows(list));
    }

    @Test
    public void aNameWithExtraSpacesStillGetsItsInitials() throws Exception {
        AppDriver.logIn("pupil", "Pupil123");
        DsatMainActivity activity = AppDriver.start(null);
        RecyclerView list = openDirectory(activity);
        JsonObject json = new JsonObject();
        // The name has a leading space and two spaces between its words; the expected initials AB
        // mean empty pieces are skipped.
        json.addProperty(ContactList.NAME_KEYWORD, " Anna  Bell");
        json.addProperty(ContactList.DEPARTMENT_KEYWORD, "Teaching");
        ContactList contacts = new ContactList();
        contacts.add(new Contact(json));
        RecyclerView.Adapter adapter = new StaffDirectoryListAdapter(contacts, activity, null, AppDriver.content(activity));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        assertEquals("AB", ((TextView) holder.itemView.findViewById(R.id.staff_directory_list_item_initials)).getText().toString());
    }

    @Test
    public void aDirectoryMadeWithoutAUserIsRestored() throws Exception {
        AppDriver.logIn("pupil", "Pupil123");
        DsatMainActivity activity = AppDriver.start(null);
        openDirectory(activity);
        // The arguments are copied into a new Bundle, so removing ableUser leaves the shown
        // fragment's own arguments as they were.
        Bundle arguments = new Bundle(AppDriver.content(activity).getArguments());
        arguments.remove("ableUser");
        Fragment directory = new StaffDirectoryMaster();
        directory.setArguments(arguments);
        // commitNow attaches the fragment at once, so its state can be saved on the next line.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, directory).commitNow();

        Fragment restored = new StaffDirectoryMaster();
        // The saved state of the fragment built without ableUser is handed to a new instance, as
        // when a fragment is recreated from saved state.
        restored.setInitialSavedState(activity.getSupportFragmentManager().saveFragmentInstanceState(directory));
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, restored).commitNow();
        // The restored fragment still shows the pupil's two contacts.
        assertEquals(Arrays.asList("A", "Ash Khan", "L", "Lee Morgan"),
                rows(restored.getView().findViewById(R.id.fragment_staff_directory_list)));
    }
}
