/*
 * Shows a staff directory as a scrolling list built from contactsMap, which maps group names to
 * ContactList values. setArguments, or the saved state in onCreate, supplies the user, the map and
 * a tint color and picks a starting originalList. onCreateView then builds visibleList through
 * getRelevantList, which reads the chosen group, filter and sort from the "staffDirectory"
 * SharedPreferences. The search box and the sort, filter and change-group screens all lead back to
 * getRelevantList. Each refresh clears and refills the single visibleList object the adapter
 * holds, then notifies the adapter.
 */
package com.zalmeno.ableview.StaffDirectory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crash.FirebaseCrash
import com.zalmeno.ablecore.AppData.ContactList
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser
import com.zalmeno.ableview.Helpers.Utility
import com.zalmeno.ableview.R

import java.util.HashMap

class StaffDirectoryMaster : Fragment() {

    /**
     * Request codes 1 to 3; onActivityResult treats all three alike and rebuilds the list.
     */
    val sortActivityRequestCode = 1
    val filterActivityRequestCode = 2
    val changeGroupActivityRequestCode = 3

    private var ableUser: AbleUser? = null
    private var originalList: ContactList? = null
    private var visibleList: ContactList? = null
    private var tintColor: String? = null
    private var searchQuery: String? = null
    /**
     * Created once in prepareRecyclerView around visibleList, so later refreshes must mutate
     * visibleList in place rather than reassign it.
     */
    var adapter: StaffDirectoryListAdapter? = null
    private var unbinder: Unbinder? = null
    /**
     * Group name to that group's contacts; "ALL" is looked up as a key in setArguments but may be
     * absent.
     */
    private var contactsMap: HashMap<String, ContactList>? = null

    @BindView(R.id.fragment_staff_directory_list) @JvmField var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores everything onSaveInstanceState wrote except visibleList, which onCreateView
        // rebuilds from SharedPreferences.
        if (savedInstanceState != null) {
            ableUser = savedInstanceState.getSerializable("ableUser") as AbleUser?
            contactsMap = savedInstanceState.getSerializable("contactsMap") as HashMap<String, ContactList>
            tintColor = savedInstanceState.getString("tintColor")
            originalList = savedInstanceState.getSerializable("originalList") as ContactList
            searchQuery = savedInstanceState.getString("searchQuery")
        }
        setHasOptionsMenu(true)
        // Logs the screen name with Firebase Analytics on each creation, including recreation.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.setCurrentScreen(activity as Activity, "Staff Directory", " ")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.staff_directory, menu)
        val item = menu!!.findItem(R.id.logged_in_menu_search)
        val searchView = item.actionView as SearchView
        // Only the query text and close listeners are used to drive the list.
        searchView.setOnSearchClickListener(null)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                Utility.closeKeyboard(context, view)
                return true
            }

            // Reruns the full group, filter and sort pipeline from SharedPreferences on every
            // keystroke and then searches that result, so typing "an" after "a" does not narrow
            // the previous matches but starts over. The blockingGet calls inside run on the UI
            // thread.
            override fun onQueryTextChange(newText: String?): Boolean {
                searchQuery = newText
                visibleList!!.clear()
                visibleList!!.addAll(getRelevantList(activity!!.getSharedPreferences("staffDirectory", Context.MODE_PRIVATE), searchQuery!!)!!)
                adapter!!.notifyDataSetChanged()
                return true
            }
        })
        searchView.setOnCloseListener(object : SearchView.OnCloseListener {
            // Drops the query and restores the unsearched list; invalidateOptionsMenu makes the
            // activity rebuild the menu.
            override fun onClose(): Boolean {
                Utility.closeKeyboard(context, view)
                activity!!.invalidateOptionsMenu()
                searchQuery = null
                visibleList!!.clear()
                visibleList!!.addAll(getRelevantList(activity!!.getSharedPreferences("staffDirectory", Context.MODE_PRIVATE))!!)
                adapter!!.notifyDataSetChanged()
                return true
            }
        })

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The intents are started from the host activity, so results are delivered to the
        // activity's onActivityResult rather than directly to this fragment's. The return value is
        // always the superclass result.
        if (item != null && item.itemId == R.id.staff_directory_menu_sort) {
            val intent = Intent(context, SortActivity::class.java)
            intent.putExtra("color", tintColor)

            activity!!.startActivityForResult(intent, sortActivityRequestCode)
        } else if (item != null && item.itemId == R.id.staff_directory_menu_filter) {
            val intent = Intent(context, FilterActivity::class.java)
            intent.putExtra("color", tintColor)
            val bundle = Bundle()
            // Offers the filter screen every title, department and location in originalList, i.e.
            // the current group before any filter.
            bundle.putSerializable("allRoles", originalList!!.allTitles)
            bundle.putSerializable("allDepartments", originalList!!.allDepartments)
            bundle.putSerializable("allLocations", originalList!!.allLocations)
            intent.putExtra("allitems", bundle)
            // The filter screen is launched with sortActivityRequestCode, so its result carries
            // code 1.
            activity!!.startActivityForResult(intent, sortActivityRequestCode)
        } else if (item != null && item.itemId == R.id.staff_directory_menu_change_group) {
            val intent = Intent(context, ChangeGroupActivity::class.java)
            intent.putExtra("color", tintColor)

            val bundle = Bundle()
            // Passes every key of contactsMap as a selectable group name.
            bundle.putStringArray("groups", contactsMap!!.keys.toTypedArray())
            intent.putExtras(bundle)

            activity!!.startActivityForResult(intent, changeGroupActivityRequestCode)
        }
        return super.onOptionsItemSelected(item)

    }

    override fun setArguments(args: Bundle) {
        super.setArguments(args)
        ableUser = args.getSerializable("ableUser") as AbleUser?
        contactsMap = args.getSerializable("contactsMap") as HashMap<String, ContactList>
        tintColor = args.getString("tintColor")
        // A user with groups starts on the first group's list; the !! throws if that group name is
        // not a key of contactsMap, and this path is outside the try.
        if (ableUser != null && !ableUser!!.isEmpty() && ableUser!!.getGroups().size != 0) {
            originalList = contactsMap?.get(ableUser!!.getGroups()[0].name)!!
            return
        }
        try {
            // A missing "ALL" key makes the !! throw, which the catch turns into a merge of every
            // group: with {"Sales": [a, b], "HR": [c]} originalList becomes a, b and c in HashMap
            // key order.
            originalList = contactsMap?.get("ALL")!!
        } catch (e: Exception) {
            originalList = ContactList()
            contactsMap!!.keys.map { group ->
                contactsMap?.get(group)!!.forEach { originalList!!.add(it) }
            }
        }
    }


    override fun onSaveInstanceState(outState: Bundle?) {
        outState?.putSerializable("ableUser", ableUser)
        outState?.putSerializable("contactsMap", contactsMap)
        outState?.putString("tintColor", tintColor)
        outState?.putSerializable("originalList", originalList)
        outState?.putString("searchQuery", searchQuery)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val myView = inflater.inflate(R.layout.fragment_staff_directory_master, container, false)
        unbinder = ButterKnife.bind(this, myView)

        // Assigns the same view ButterKnife already bound to this field.
        recyclerView = myView.findViewById(R.id.fragment_staff_directory_list)
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        // Requires setArguments or restored state first, since getRelevantList dereferences
        // contactsMap and, when no group is stored, ableUser with !!.
        visibleList = getRelevantList(activity!!.getSharedPreferences("staffDirectory", Context.MODE_PRIVATE))!!
        prepareRecyclerView()
        return myView
    }


    private fun prepareRecyclerView() {
        // The adapter keeps this exact ContactList; every later update clears and refills it.
        adapter = StaffDirectoryListAdapter(visibleList, activity as Activity, tintColor, this)

        recyclerView!!.invalidate()
        recyclerView!!.adapter = adapter
        // Adds one divider decoration per call, matching the layout manager's orientation.
        recyclerView!!.addItemDecoration(DividerItemDecoration(context, (recyclerView!!.layoutManager as LinearLayoutManager).orientation))

        val firstChild = recyclerView?.getChildAt(0)
        // If the first attached child is adapter position 0, slides it up by half its top offset,
        // e.g. top 40 gives translationY -20.
        if (firstChild != null && recyclerView != null && recyclerView!!.getChildAdapterPosition(firstChild) == 0) {
            firstChild.animate()
                    .translationY((-firstChild.top / 2f))
        }
    }

    private fun getRelevantList(sharedPreferences: SharedPreferences): ContactList? {
        val selectedFilter = sharedPreferences.getString("selectedFilter", "All")
        val selectedFilterItem = sharedPreferences.getString("selectedFilterItem", "All")

        // With no stored group, remembers the user's first group in preferences so later calls
        // take the else branch; a user without groups instead gets every group's contacts merged
        // and nothing is stored.
        if (sharedPreferences.getString("selectedGroup", "") == "") {
            if (ableUser!!.getGroups().size != 0) {
                sharedPreferences.edit().putString("selectedGroup", ableUser!!.getGroups()[0].name).apply()
                val currentGroup = ableUser!!.getGroups()[0].name
                originalList = contactsMap!![currentGroup]
            } else {
                originalList = ContactList()
                for (group in contactsMap!!.keys) {
                    contactsMap?.get(group)!!.forEach { originalList!!.add(it) }
                }
            }
        } else {
            val currentGroup = sharedPreferences.getString("selectedGroup", "")
            originalList = contactsMap!![currentGroup]
        }

        // With no filter, relevantList is the same object as originalList, so the sorts below
        // reorder the stored group list too; a filter produces a new ContactList built from a set,
        // which drops equal entries.
        var relevantList = originalList
        // Compares against both the literal default "All" and the localized string, so either
        // means no filter; a filter name matching none of the three branches also leaves the list
        // unfiltered.
        if (selectedFilter != "All" && selectedFilter != getString(R.string.all)) {
            if (selectedFilter == getString(R.string.department)) {
                relevantList = ContactList(originalList!!.filterByDepartment(selectedFilterItem).blockingGet().toSet())
            } else if (selectedFilter == getString(R.string.location)) {
                relevantList = ContactList(originalList!!.filterByLocations(selectedFilterItem).blockingGet().toSet())
            } else if (selectedFilter == getString(R.string.role)) {
                relevantList = ContactList(originalList!!.filterByTitle(selectedFilterItem).blockingGet().toSet())
            }
        }

        val sort = sharedPreferences.getString("selectedSort", getString(R.string.name))
        // Each sort is a separate if compared ignoring case, and the result of the matching
        // ContactList.add* call replaces relevantList; the default sort name is R.string.name.
        try {
            if (sort.equals(getString(R.string.location), true)) {
                relevantList!!.sortByLocation()
                relevantList = ContactList.addLocations(relevantList)
            }

            if (sort.equals(getString(R.string.department), true)) {
                relevantList!!.sortByDepartment()
                relevantList = ContactList.addDepartments(relevantList)
            }

            if (sort.equals(getString(R.string.role), true)) {
                relevantList!!.sortByTitle()
                relevantList = ContactList.addRoles(relevantList)
            }
            if (sort.equals(getString(R.string.name), true)) {
                relevantList!!.sortAlphabetically()
                relevantList = ContactList.addAlphabet(relevantList)
            }
        }catch (e: Exception){
            // Any failure in the sort block is reported to Firebase Crash, shown as a short toast
            // naming the sort, and replaced by the alphabetical path.
            FirebaseCrash.report(e)
            Toast.makeText(context,"Failed to sort by $sort",Toast.LENGTH_SHORT).show()
            relevantList = originalList
            // relevantList points to the same object as originalList here, so this sorts originalList
            // in place.
            relevantList!!.sortAlphabetically()
            relevantList = ContactList.addAlphabet(relevantList)
        }

        return relevantList
    }

    private fun getRelevantList(sharedPreferences: SharedPreferences, query: String): ContactList? {
        // Applies the search after group, filter and sort; a null base list is returned unchanged,
        // otherwise the matches come back as a new ContactList built from a set.
        var relevantList = getRelevantList(sharedPreferences)
        if (relevantList != null) {
            relevantList = ContactList(relevantList
                    .search(query)
                    .blockingGet()
                    .toSet())
        }

        return relevantList
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroy() {
        // Releases the ButterKnife binding created in onCreateView.
        if (unbinder != null) {
            unbinder!!.unbind()
        }

        super.onDestroy()
    }

    companion object {
        /**
         * Returns a fragment with no arguments; setArguments must still supply ableUser and
         * contactsMap before the view is created.
         */
        fun newInstance(): StaffDirectoryMaster {
            return StaffDirectoryMaster()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode and data are ignored: the refreshed list comes only from the "staffDirectory"
        // SharedPreferences, so a cancelled screen also triggers a rebuild.
        if (requestCode == sortActivityRequestCode || requestCode == filterActivityRequestCode || requestCode == changeGroupActivityRequestCode) {
            visibleList!!.clear()
            visibleList!!.addAll(getRelevantList(activity!!.getSharedPreferences("staffDirectory", Context.MODE_PRIVATE))!!)
            adapter!!.notifyDataSetChanged()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
