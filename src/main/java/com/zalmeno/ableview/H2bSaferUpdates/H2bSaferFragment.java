/*
 * Shows a one-column list of update videos, or, when a video code was passed in the arguments,
 * opens VideoActivity for that code instead of showing the list. setArguments stores the optional
 * code, and onCreateView picks a branch from it: it either starts VideoActivity or inflates the
 * list layout and binds its views. For the list, onViewCreated sets up the RecyclerView and then
 * calls loadVideos when online, or otherwise shows a Retry snackbar. loadVideos fetches H2b items
 * off the main thread and hands them to an H2bSaferRecyclerAdapter. onDestroy releases the view
 * bindings and any pending snackbar.
 */
package com.zalmeno.ableview.H2bSaferUpdates;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.H2bSaferVideoUpdates.H2b;
import com.zalmeno.ablecore.H2bSaferVideoUpdates.RxH2bSaferTask;
import com.zalmeno.ableview.Helpers.Utility;
import com.zalmeno.ableview.R;
import com.zalmeno.ableview.VideoActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import objects.ContentMenu;

public class H2bSaferFragment extends Fragment {

    @BindView(R.id.list_recycler_view_recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.list_recycler_view_progress_bar)
    public ProgressBar progressBar;

    /**
     * When non-null, the fragment opens VideoActivity with this code as "link" and shows no list;
     * it is set only from the "videoCode" argument.
     */
    private String videoCode;

    private ContentMenu contentObject;

    /**
     * The inflated list layout, assigned only in the list branch of onCreateView;
     * showErrorSnackBar looks up its anchor here, so in the video branch it stays null and no
     * snackbar appears.
     */
    View view;

    /**
     * Kept so onDestroy can dismiss an indefinite snackbar that is still showing or queued.
     */
    Snackbar snackbar;

    /**
     * Stays null when the video branch ran, which is why onDestroy checks it.
     */
    Unbinder unbinder;

    @Override
    public void setArguments(Bundle args) {
        contentObject = args.getParcelable("object");
        // The code is only overwritten when the key is present, so a bundle without it leaves any
        // earlier value in place.
        if (args.getString("videoCode") != null) {
            videoCode = args.getString("videoCode");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Reports this screen name to Firebase Analytics each time the fragment is created.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        firebaseAnalytics.setCurrentScreen(getActivity(), "H2bSafer Updates", "Fragment");

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view;

        // The base Fragment.onCreateView returns no view, so in this branch onViewCreated is not
        // called and no list is set up.
        if (videoCode != null) {
            Intent intent = new Intent(getActivity(), VideoActivity.class);
            intent.putExtra("link", videoCode);
            startActivity(intent);
            view = super.onCreateView(inflater, container, savedInstanceState);
        }
        else {
            if (container != null) {
                container.removeAllViews();
            }

            // attachToRoot is false because the FragmentManager adds the returned view to the
            // container itself.
            this.view = inflater.inflate(R.layout.list_recycler_view, container, false);

            // Until this binding runs, recyclerView and progressBar are null; it fills them
            // through H2bSaferFragment_ViewBinding.
            unbinder = ButterKnife.bind(this, this.view);

            view = this.view;
        }

        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A span count of 1 lays the items out as a single vertical column.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setNestedScrollingEnabled(false);

        // Offset the first item by half its top position
        View firstView = recyclerView.getChildAt(0);
        // A child exists only once items have been laid out, and only adapter position 0 is
        // shifted; for example, a top of 41 gives -41 / 2 = -20 with integer division.
        if (firstView != null) {
            int position = recyclerView.getChildAdapterPosition(firstView);

            if (position == 0) {
                firstView.setTranslationY(-firstView.getTop() / 2);
            }
        }

        progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_circle));

        // With no connection, no request is made and only the Retry snackbar is offered.
        if (Utility.CheckInternet(getActivity())) {
            loadVideos();
        }
        else {
            showErrorSnackBar();
        }
    }

    private void loadVideos() {

        Observable<List<H2b>> h2bsaferObservable;

        // A path configured on AbleApplication is passed to the task; when it is null, the task's
        // no-argument getUpdates is used.
        if (AbleApplication.getInstance().getH2bsaferupdatesPath() == null) {
            h2bsaferObservable = new RxH2bSaferTask().getUpdates();
        }
        else {
            h2bsaferObservable = new RxH2bSaferTask().getUpdates(AbleApplication.getInstance().getH2bsaferupdatesPath());
        }

        // The fetch runs on a new thread, and results are delivered on the main thread so the
        // callbacks can touch views.
        h2bsaferObservable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(h2bs -> {
                    // These null checks matter because the result can arrive after onDestroy has
                    // unbound the views and set these fields to null.
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }

                    if (recyclerView != null) {
                        // A new adapter is built on each successful load, replacing any earlier
                        // one; the list is copied into an ArrayList because that is the type the
                        // adapter constructor takes.
                        H2bSaferRecyclerAdapter h2bSaferRecyclerAdapter = new H2bSaferRecyclerAdapter(getActivity(), new ArrayList<>(h2bs));
                        recyclerView.setAdapter(h2bSaferRecyclerAdapter);
                    }
                }, throwable -> {
                    // Log.e throws when the message is null, so a missing message is logged as "null".
                    Log.e("H2bSaferFrag", String.valueOf(throwable.getMessage()));
                    showErrorSnackBar();
                });
    }

    private void showErrorSnackBar() {
        // The snackbar is anchored to h2b_safer_card_parent_layout inside this fragment's view; if
        // that view cannot be found, nothing is shown.
        if (view != null && view.findViewById(R.id.h2b_safer_card_parent_layout) != null) {
            snackbar = Snackbar
                    .make(view.findViewById(R.id.h2b_safer_card_parent_layout),
                            R.string.htob_safer_error, Snackbar.LENGTH_INDEFINITE);

            // Retry calls loadVideos directly, without checking connectivity again;
            // LENGTH_INDEFINITE keeps the bar up until it is acted on or dismissed.
            snackbar.setAction(getString(R.string.retry_action_string), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadVideos();
                }
            });
            snackbar.show();
        }
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }

        // The snackbar is dismissed here so that an indefinite one does not stay on screen after
        // the fragment is gone.
        if (snackbar != null && snackbar.isShownOrQueued()) {
            snackbar.dismiss();
        }

        super.onDestroy();
    }
}
