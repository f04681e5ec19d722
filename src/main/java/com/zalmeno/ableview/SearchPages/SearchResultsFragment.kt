package com.zalmeno.ableview.SearchPages

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.firebase.analytics.FirebaseAnalytics
import com.zalmeno.ablecore.AppData.AppData
import com.zalmeno.ableview.Helpers.Utility
import com.zalmeno.ableview.R

import objects.ContentMenu
import objects.SearchResult

class SearchResultsFragment : Fragment() {

    /* related views */
    var rootView: View? = null
    var searchView: SearchView? = null

    var appData: AppData? = null
    var recyclerViewAdapter: SearchResultsAdapter? = null
    var resultsMap: HashMap<ContentMenu, SearchResult>? = null
    var tintColor: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // The key must match the one written in onSaveInstanceState, or nothing is restored.
            resultsMap = savedInstanceState.getSerializable("resultsMap") as HashMap<ContentMenu, SearchResult>
            tintColor = savedInstanceState.getString("tintColor")
        }

        /* Setting Firebase Analytics for this page. */
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this.context)
        firebaseAnalytics.setCurrentScreen(activity, "Search Results", "Fragment")

        // The analytics screen is set before super.onCreate, and the restored fields are read
        // first.
        super.onCreate(savedInstanceState)
    }

    private fun prepareSearchView() {
        // Passing null removes any click listener set earlier on the shared SearchView.
        searchView!!.setOnSearchClickListener(null)
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String?): Boolean {
                // Submitting only hides the keyboard. Results are already updated on each text
                // change.
                Utility.closeKeyboard(context, view)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null or empty query empties the list, which makes decideHintVisibility show
                // the hint again.
                if (newText == null || newText.isEmpty()) {

                    /* resetting the lists and updating the recyclerview */
                    resultsMap!!.clear()
                    recyclerViewAdapter!!.notifyDataSetChanged()
                } else {

                    /* If we got some search results
                       add them to resultsMap and update the list. */
                    resultsMap!!.clear()
                    // Clear then putAll swaps the results inside the same map the adapter holds.
                    // Reassigning resultsMap would leave the adapter showing the old map.
                    resultsMap!!.putAll(appData!!.coursesManager.queryPage(newText))
                    recyclerViewAdapter!!.notifyDataSetChanged()
                }

                /* In order to change the hint text visibility status. */
                decideHintVisibility()

                // Returning true marks the change as handled.
                return true
            }
        })

        /* Closing the search closes the keyboard and pops this fragment. */
        searchView!!.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                Utility.closeKeyboard(context, view)
                activity.invalidateOptionsMenu()
                // Popping the back stack removes this fragment after the menu is rebuilt.
                activity.supportFragmentManager.popBackStack()

                // Returning true consumes the close event, so the SearchView skips its default
                // close handling.
                return true
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        // Keys here must match the ones read back in onCreate.
        outState?.putSerializable("resultsMap", resultsMap)
        outState?.putString("tintColor", tintColor)
        super.onSaveInstanceState(outState)
    }

    /* Function for getting AppData. */
    fun withAppData(appData: AppData): SearchResultsFragment {
        // Call this before the fragment's view is created, because onViewCreated uses tintColor
        // with !!.
        this.appData = appData

        /* tintColor is kept as a separate variable to pass it to the adapter. */
        tintColor = appData.getTintColor()
        // Returns this so the with* calls can be chained.
        return this
    }

    /* Function for getting searchView. */
    fun withSearchView(searchView: SearchView): SearchResultsFragment {
        // Call this before onViewCreated, because prepareSearchView dereferences searchView with
        // !!.
        this.searchView = searchView

        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        /* Inflating the layout of the search results. */
        rootView = inflater.inflate(R.layout.fragment_search_results, container, false)
        return rootView
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {

        /* Creating resultsMap for the recyclerView, unless onCreate restored one. */
        if (resultsMap == null) resultsMap = HashMap()

        /* Initializing SearchResultsList with all related data. */
        recyclerViewAdapter = SearchResultsAdapter(resultsMap!!, tintColor!!, context, childFragmentManager)

        /* Since when the activity is created at first there are no search results present just keep
         * the hint on the screen at first. */
        decideHintVisibility()


        /* Binding SearchResultsList to its RecyclerView counterpart. */
        this.view.findViewById<RecyclerView>(R.id.fragment_search_results_list).adapter = recyclerViewAdapter
        // GridLayoutManager with one span extends LinearLayoutManager and lays out a single
        // vertical column. This lets the LinearLayoutManager cast below succeed.
        this.view.findViewById<RecyclerView>(R.id.fragment_search_results_list).layoutManager =
            GridLayoutManager(context, 1)
        this.view.findViewById<RecyclerView>(R.id.fragment_search_results_list).itemAnimator =
            DefaultItemAnimator()
        // The divider takes the orientation of the layout manager set just above, so the layout
        // manager must be set first.
        this.view.findViewById<RecyclerView>(R.id.fragment_search_results_list).addItemDecoration(
            DividerItemDecoration(
                context,
                (this.view.findViewById<RecyclerView>(R.id.fragment_search_results_list).layoutManager
                        as LinearLayoutManager).orientation
            )
        )
        this.view.findViewById<RecyclerView>(R.id.fragment_search_results_list).isNestedScrollingEnabled = false

        /* If the first item of the list is at adapter position 0,
         * shift it up by half of its top offset. */
        val firstChildOfRecyclerView =
            this.view.findViewById<RecyclerView>(R.id.fragment_search_results_list).getChildAt(0)
        // Before the first layout pass the RecyclerView usually has no children, so getChildAt(0)
        // can be null.
        if (firstChildOfRecyclerView != null) {
            val childPosition = this.view.findViewById<RecyclerView>(
                R.id.fragment_search_results_list
            ).getChildAdapterPosition(firstChildOfRecyclerView)
            if (childPosition == 0) {
                firstChildOfRecyclerView.translationY = -firstChildOfRecyclerView.top / 2f
            }
        }

        /* preparing searchView for the fragment. */
        prepareSearchView()

        super.onViewCreated(view, savedInstanceState)
    }

    /* This function will decide if the hint should be shown or not
     * If there are no search results available show the hintMessage. */
    private fun decideHintVisibility() {
        /* Guard clause: If the view to show the hint is null just exit. */
        if (view.findViewById<TextView>(R.id.fragment_search_results_hint) == null) return

        /* If we have no items in the list show the hint. */
        if (resultsMap == null || resultsMap!!.size == 0) {
            view.findViewById<TextView>(R.id.fragment_search_results_hint).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.fragment_search_results_hint).text = getString(R.string.type_something)

            // The list is set to INVISIBLE, not GONE, so it still takes up its layout space while
            // the hint shows.
            view.findViewById<RecyclerView>(R.id.fragment_search_results_list).visibility = View.INVISIBLE
        }

        /* If the list is not empty hide the hint. */
        if (resultsMap != null && resultsMap!!.size != 0) {
            view.findViewById<TextView>(R.id.fragment_search_results_hint).visibility = View.INVISIBLE

            view.findViewById<RecyclerView>(R.id.fragment_search_results_list).visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        /* If on tablet mode set the toolbar title to the name of the application. */
        if (context.resources.getBoolean(R.bool.isTablet)) {
            (activity.findViewById<View>(R.id.activity_main_toolbar_title) as TextView).text = getString(
                R.string.app_name)
        }

        super.onDestroy()
    }
}
