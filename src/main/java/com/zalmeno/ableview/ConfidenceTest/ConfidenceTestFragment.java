/*
 * Shows a random pick of confidence test questions as swipeable true/false cards, with a row of
 * numbered dots that tracks the card in view. The content menu and tint arrive through
 * setArguments; onCreateView picks the questions, binds the views, builds one dot per question and
 * highlights the first, then on newer devices moves the highlight as the list scrolls. The picked
 * list is shared with the adapter and holds the answers, and it is saved and restored with the
 * instance state so a recreated screen shows the same cards with their answers. The refresh button
 * replaces the pick in place.
 */
package com.zalmeno.ableview.ConfidenceTest;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ableview.Helpers.Utility;
import com.zalmeno.ableview.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import objects.AbleQuestion;

public class ConfidenceTestFragment extends Fragment {
    public static final int UPDATE_SCROLL = 1;
    @BindView(R.id.fragment_confidence_test_header)
    ImageView headerImage;
    @BindView(R.id.fragment_confidence_test_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_confidence_fab)
    FloatingActionButton refreshButton;
    @BindView(R.id.fragment_confidence_scroll_view)
    @Nullable
    NestedScrollView scrollView;
    @BindView(R.id.fragment_confidence_test_progress_layout)
    LinearLayout progressLayout;
    View rootView;
    /**
     * Same list object the adapter holds; it is refilled in place rather than replaced so the
     * adapter keeps seeing it.
     */
    ArrayList<AbleQuestion> displayedQuestions;
    ConfidenceTestContentMenu contentMenu;
    Unbinder unbinder;
    QuestionsAdapter questionsAdapter;
    String tintColor;
    /**
     * Index of the dot currently tinted, or -1 before the first highlight.
     */
    private int previousPosition = -1;

    public ConfidenceTestFragment withTintColor(String tintColor) {
        this.tintColor = tintColor;
        return this;
    }

    /**
     * Reads the menu and tint as soon as the arguments are set, before onCreate runs.
     */
    @Override
    public void setArguments(Bundle args) {
        contentMenu = (ConfidenceTestContentMenu) args.getSerializable("object");
        tintColor = args.getString("tintColor");
        super.setArguments(args);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("contentMenu", contentMenu);
        outState.putSerializable("displayedQuestions", displayedQuestions);
        outState.putString("tintColor", tintColor);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            contentMenu = (ConfidenceTestContentMenu) savedInstanceState.getSerializable("contentMenu");
            // Restored picks keep their selected answers, which the adapter uses to redraw
            // answered cards.
            displayedQuestions = (ArrayList<AbleQuestion>) savedInstanceState.getSerializable("displayedQuestions");
            tintColor = savedInstanceState.getString("tintColor");
        }
        FirebaseAnalytics.getInstance(getContext()).setCurrentScreen(getActivity(), "Confidence Test", "Fragment");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.fragment_confidence_test, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Phones page the cards sideways; tablets stack them vertically.
        if (getResources().getBoolean(R.bool.isTablet) != true) {
            linearLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
        } else {
            linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        //Instantiates the RecyclerView Adapter to generate cards; restored questions (and their
        // answers) are kept
        if (displayedQuestions == null)
            displayedQuestions = shuffleArray(contentMenu.getConfidenceTestQuestions());
        questionsAdapter = new QuestionsAdapter(getContext(), displayedQuestions, tintColor);
        recyclerView.setAdapter(questionsAdapter);

        //Adds page snapping to recycler view
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        //Disables nested scrolling of recycler view

        recyclerView.setNestedScrollingEnabled(false);

        // If the first attached child is the first item, it is raised by half its top offset; for
        // example a top of 40 gives a translation of -20.
        View v = recyclerView.getChildAt(0);
        if (v != null) {
            if (recyclerView.getChildAdapterPosition(v) == 0) {
                v.setTranslationY(-v.getTop() / 2);
            }
        }
        //Generates the progress bar
        setProgressBar();
        // setProgressBar must run first, since highlighting reads the dot at that index from
        // progressLayout.
        highlightProgressBarItem(0);

        //Listens to changes in scroll position to update position in the progress bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    // The first visible item's index picks the dot, so during a swipe the
                    // highlight switches only once the previous card has scrolled fully out.
                    int position = linearLayoutManager.findFirstVisibleItemPosition();
                    highlightProgressBarItem(position);
                }
            });
        }

        Utility.loadImageToView(contentMenu.getHeaderImage(), headerImage, getContext());
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Draws questions at random until it holds getConfidenceTestCount ones that are distinct by
     * equals, treating a repeat draw as no draw by stepping x back. The loop only ends once that
     * many distinct entries are found, so the source list must hold at least that many; an empty
     * list makes nextInt throw. Each pick's selected answer is reset to -1 so it starts
     * unanswered, and the source list itself is reshuffled in place after every draw.
     */
    private ArrayList<AbleQuestion> shuffleArray(ArrayList<AbleQuestion> questions) {
        //Picks a random set of distinct questions
        ArrayList<AbleQuestion> pickedQuestionArray = new ArrayList<AbleQuestion>();

        for (int x = 0; x < AbleApplication.getInstance().getConfidenceTestCount(); x++) {
            Random rand = new Random();
            int n = rand.nextInt(questions.size());
            if (n >= 0) {
                AbleQuestion selectedQuestion = questions.get(n);
                if (pickedQuestionArray.contains(selectedQuestion)) {
                    x--;
                } else {
                    selectedQuestion.setSelectedAnswer(-1);
                    pickedQuestionArray.add(selectedQuestion);
                }
            } else {
                x--;
            }
            Collections.shuffle(questions);
        }
        return pickedQuestionArray;
    }

    /* Refreshes the displayed questions */
    @OnClick(R.id.fragment_confidence_fab)
    public void onFabClick() {
        displayedQuestions.clear();
        displayedQuestions.addAll(shuffleArray(contentMenu.getConfidenceTestQuestions()));
        questionsAdapter.notifyDataSetChanged();
        // The dots are not rebuilt here; only the highlight returns to the first one after the
        // jump to the top.
        recyclerView.scrollToPosition(0);
        highlightProgressBarItem(0);
    }

    /*Generates the View of the Progress Bar */
    public void setProgressBar() {
        // One dot per displayed question, labelled from 1, so question index 4 gets the label 5.
        for (int x = 0; x < displayedQuestions.size(); x++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.number_on_circle, null);
            TextView score = (TextView) view.findViewById(R.id.score);
            score.setText(String.valueOf(x + 1));
            // Sizes and margins are in pixels; phones put the gap on the left and bottom, tablets
            // on the left and top.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(60, 60);
            if (getResources().getBoolean(R.bool.isTablet) != true) {
                layoutParams.setMargins(10, 0, 0, 10);
            } else {
                layoutParams.setMargins(10, 10, 0, 0);
            }
            view.setLayoutParams(layoutParams);
            // The score view's background must be a GradientDrawable for this cast to succeed;
            // each dot starts white with black text.
            GradientDrawable backgroundGradient = (GradientDrawable) score.getBackground();
            backgroundGradient.setColor(Color.WHITE);
            score.setTextColor(Color.BLACK);
            progressLayout.addView(view);
        }
    }

    /*Highlights elements in the progress bar based on scroll position */
    public void highlightProgressBarItem(int position) {
        // Tints the dot at position and whitens the previous one unless it is the same; for
        // example moving from 2 to 3 tints dot 3, whitens dot 2 and records 3.
        View current = progressLayout.getChildAt(position);
        TextView score = (TextView) current.findViewById(R.id.score);
        GradientDrawable backgroundGradient = (GradientDrawable) score.getBackground();
        backgroundGradient.setColor(Color.parseColor(tintColor));
        if (previousPosition != -1) {
            if (position != previousPosition) {
                current = progressLayout.getChildAt(previousPosition);
                score = (TextView) current.findViewById(R.id.score);
                backgroundGradient = (GradientDrawable) score.getBackground();
                backgroundGradient.setColor(Color.WHITE);
            }
        }
        previousPosition = position;
    }


    @Override
    public void onDestroy() {
        // Clears the bound view fields; a second unbind throws IllegalStateException.
        unbinder.unbind();
        super.onDestroy();
    }
}
