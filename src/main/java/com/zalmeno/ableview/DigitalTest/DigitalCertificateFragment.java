/*
 * Runs a test built from randomly drawn questions and, when the user passes, stores the score and
 * sends it with the user's name and email. onCreateView takes the questions, tint colour, user and
 * public-app flag from the content object and lists the drawn questions in a RecyclerView. The
 * bottom button either shows a review of the answers or, after a pass, inserts a result row
 * through the content provider and morphs into a name and email form. That form's submit passes
 * the stored row to RxSubmitTask. On success its callback plays an animation and then opens the
 * test result screen, or for the public app loads a new test. MorphAnimation holds the button/form
 * state that the click handlers read, and the public app deletes its stored results on stop and
 * after a submission.
 */
package com.zalmeno.ableview.DigitalTest;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.DigitalTestFeature.resultSubmission.RxSubmitTask;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.zalmeno.ablecore.UserAuthentication.Objects.Results;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserProviderContract;
import com.zalmeno.ableview.Helpers.Utility;
import com.zalmeno.ableview.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import objects.AbleQuestion;

/**
 * Holds the drawn questions, the adapter that records answers, and the stored result's row id,
 * which carry from the test to the review and on to the submission form.
 */
public class DigitalCertificateFragment extends Fragment implements View.OnClickListener {

    static final String FAB_TAG_CHECK = "Check";
    static final String FAB_TAG_SUBMIT = "Submit";
    View rootView;
    LayoutInflater layoutInflater;
    MorphAnimation morphAnimation;
    @BindView(R.id.login_views)
    ViewGroup submitViews;
    @BindView(R.id.fragment_digital_test_progress_layout)
    RelativeLayout progressLayout;
    @BindView(R.id.fragment_digital_test_scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.form_btn)
    View submitForm;
    @BindView(R.id.questions_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.digital_test_loading_animation)
    LottieAnimationView animationView;
    @BindView(R.id.digital_test_form_submit_name)
    EditText nameEditText;
    @BindView(R.id.digital_test_form_submit_email)
    EditText emailEditText;
    @BindView(R.id.login_btn)
    Button submitButton;
    Unbinder unbinder;
    /**
     * Set by withContentMenu, setArguments or the saved state. onCreateView reads the questions,
     * tint, user and public flag from it, so it must be set before the view is created.
     */
    private DigitalCertificateTestContentMenu contentObject;
    /**
     * The questions drawn for this attempt. After a review it is rebuilt from the adapter's answer
     * map, and its size is the total used for the percentage and the pass mark.
     */
    private ArrayList<AbleQuestion> pickedQuestionArray;
    private ArrayList<AbleQuestion> questionArray;
    private LegacyQuestionsAdapter questionsAdapter;
    private String tintColor;
    private boolean resultsShown;
    /**
     * Row id returned by the insert in addResultToDB, later passed to Results.getResultByID to
     * build the submission.
     */
    private long resultID;
    private AbleUser currentUser;
    private boolean isPublicApp;

    /**
     * Set once the submission callback reports success.
     */
    boolean resultSubmitted = false;
    /**
     * Becomes true only after an insert returns a row id other than -1. It stops addResultToDB
     * from inserting twice and decides whether completeTestSubmission shows the passed dialog
     * first.
     */
    boolean resultAddedToDB = false;

    @Override
    public void onResume() {
        super.onResume();
        AbleApplication.getInstance().trackScreenView("Digital Certificate Questions");
        FirebaseAnalytics.getInstance(getContext()).setCurrentScreen(getActivity(), "Digital Certificate", "Fragment");
    }

    /**
     * Saves the lists as Serializable ArrayLists, the content object as a Parcelable and the user
     * as a Serializable, so a recreated fragment can read them back in onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("pickedQuestionArray", pickedQuestionArray);
        outState.putSerializable("questionArray", questionArray);
        outState.putParcelable("contentObject", contentObject);
        outState.putString("tintColor", tintColor);
        outState.putBoolean("resultsShown", resultsShown);
        outState.putSerializable("currentUser", currentUser);
        outState.putBoolean("isPublicApp", isPublicApp);

        // call superclass to save any view hierarchy
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restores the fields before super.onCreate. onCreateView still re-reads the user, tint,
        // questions and public flag from contentObject, and draws the picked list again, so the
        // restored contentObject is what drives a recreated view.
        if (savedInstanceState != null) {
            this.pickedQuestionArray = (ArrayList<AbleQuestion>) savedInstanceState.getSerializable("pickedQuestionArray");
            this.questionArray = (ArrayList<AbleQuestion>) savedInstanceState.getSerializable("questionArray");
            this.currentUser = (AbleUser) savedInstanceState.getSerializable("currentUser");
            this.contentObject = savedInstanceState.getParcelable("contentObject");
            this.tintColor = savedInstanceState.getString("tintColor");
            this.resultsShown = savedInstanceState.getBoolean("resultsShown");
            this.isPublicApp = savedInstanceState.getBoolean("isPublicApp");
        }

        super.onCreate(savedInstanceState);
    }

    /**
     * Builder-style setter that returns this, so the fragment can be created and configured in one
     * expression, as the public-app reload after a submission does.
     */
    public DigitalCertificateFragment withContentMenu(DigitalCertificateTestContentMenu contentObject) {

        this.contentObject = contentObject;
        return this;
    }

    @Override
    public void setArguments(Bundle args) {
        // Takes the content object from the "object" key and the user from it. If the key is
        // absent, getParcelable gives null and the getCurrentUser call throws a
        // NullPointerException.
        if (args != null) {
            contentObject = args.getParcelable("object");
            currentUser = contentObject.getCurrentUser();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Clears whatever the container already shows before this view is inflated into it.
        if (container != null) {
            container.removeAllViews();
        }

        // These four values are read again on every view creation and replace any values restored
        // in onCreate.
        currentUser = contentObject.getCurrentUser();
        tintColor = contentObject.getTintColor();
        questionArray = contentObject.getQuestionsList();
        isPublicApp = contentObject.isPublicApp();

        layoutInflater = inflater;

        // Main Root View for Logic
        rootView = inflater.inflate(R.layout.fragment_digital_test, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Color.parseColor throws IllegalArgumentException for a tint string it cannot parse, such
        // as one without a leading '#'.
        submitButton.setTextColor(Color.parseColor(tintColor));

        // Switches between the submit button and the name/email form inside the frame. Its pressed
        // state is what onClick and formButtonOnClick branch on.
        morphAnimation = new MorphAnimation(submitForm, (FrameLayout) rootView.findViewById(R.id.fragment_digital_test_frame), submitViews);

        // Determine button text based on whether an answer page is shown
        if (!AbleApplication.getInstance().hasAnswerPage()) {
            submitButton.setText(getResources().getString(R.string.submit_result));
        } else {
            submitButton.setText(getResources().getString(R.string.check_your_answers));
        }

        // The success animation is loaded now but stays hidden until a submission succeeds.
        animationView.setAnimation("good_to_go.json");
        animationView.setVisibility(View.GONE);

        pickedQuestionArray = new ArrayList<>();

        /// set Listener
        submitButton.setOnClickListener(this);

        shuffleAndViewQuestions();

        // hide form for when user submits result
        submitForm.setVisibility(View.INVISIBLE);

        progressLayout.setVisibility(View.INVISIBLE);
        return rootView;
    }

    /**
     * Rounds n/total to the nearest whole percent. For example, 2 of 3 gives 0.6667, times 100 is
     * 66.67, which rounds to 67, and 7 of 10 gives 70. Because the division is in float, a total
     * of 0 does not throw.
     */
    public static int getPercentage(int n, int total) {
        float proportion = ((float) n) / ((float) total);
        return Math.round(100 * proportion);
    }

    /**
     * Formats the current time in the device's default time zone as year-month-day with a 24-hour
     * clock. The result is stored as the result row's date.
     */
    public static String getCurrentTimeStamp() {
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date now = new Date();
        String strDate = sdfDate.format(now);
        return strDate;
    }

    @Override
    public void onClick(View view) {


        // Only the bottom button is handled. When the morph is not pressed, the click checks or
        // stores the answers. When it is pressed, the form collapses back into the button, the
        // questions show again, and outside the public app the result screen opens.
        int i = view.getId();
        if (i == R.id.login_btn) {
            if (!morphAnimation.isPressed()) {
                buttonClickBehaviour();
            } else {
                morphAnimation.morphIntoButton();
                scrollView.setVisibility(View.VISIBLE);
                if (!isPublicApp) {
                    goToTestResults();
                } else {
                    morphAnimation.morphIntoButton();
                }

            }
        }
    }

    /**
     * Replaces the content frame with the result screen, passing the current user and the content
     * object's test data under the "user" and "testData" keys.
     */
    private void goToTestResults() {
        TestResultFragment testResultFragment = new TestResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", currentUser);
        bundle.putSerializable("testData", contentObject.getTestData());
        testResultFragment.setArguments(bundle);

        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
                .replace(R.id.content_frame, testResultFragment, "Test Result")
                .commit();
    }

    /**
     * Rebuilds the list in review mode. The new adapter gets true as its third argument plus the
     * old adapter's answer and attempt maps, so the choices made so far carry over.
     */
    private void showResults() {
        HashMap<AbleQuestion, Boolean> answersMap = questionsAdapter.getAnsweredQuestions();
        HashMap<String, String> attemptsMap = questionsAdapter.getAttemptsMap();

        // The picked list now follows the HashMap's key order, which is unspecified, so the review
        // may list the questions in a different order than the test did.
        pickedQuestionArray = new ArrayList<>(answersMap.keySet());

        questionsAdapter = new LegacyQuestionsAdapter(getContext(), pickedQuestionArray, true);
        questionsAdapter.setAttemptsMap(attemptsMap);
        questionsAdapter.setAnswersMap(answersMap);

        recyclerView.setAdapter(questionsAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        // Shifts the first row only when a child is already laid out and sits at adapter position
        // 0.
        final View childAt = recyclerView.getChildAt(0);
        if (childAt != null && recyclerView.getChildAdapterPosition(childAt) == 0) {
            childAt.setTranslationY(childAt.getTop());
        }

    }
    /**
     * The number in the message is the same floor(size * 0.67) pass mark that buttonClickBehaviour
     * uses, for example 6 for 10 questions.
     */
    private void showTestFailedDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("Test Failed");
        alertDialog.setMessage("You need to answer at least " + (int) Math.floor(pickedQuestionArray.size() * .67) + " correctly to pass the test. Please revise each of the modules and try again");
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * When a result was stored, a passed dialog that ignores outside touches comes first and its
     * OK opens the form. Otherwise the form opens at once. Opening the form tints the submit bar,
     * morphs the button into the form and hides the questions.
     */
    private void completeTestSubmission(int percentage) {
        if (resultAddedToDB) {
            final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setTitle(getString(R.string.test_passed));
            alertDialog.setMessage(getString(R.string.test_passed_dialog_message));
            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    rootView.findViewById(R.id.digital_test_form_submit).setBackgroundColor(Color.parseColor(tintColor));
                    morphAnimation.morphIntoForm();
                    // Fills in the name only when the user has a non-empty one. The email field is
                    // left as it is.
                    if (currentUser.getName() != null && !currentUser.getName().isEmpty()) {
                        nameEditText.setText(currentUser.getName());
                    }
                    scrollView.setVisibility(View.INVISIBLE);
                }
            });
            alertDialog.show();
        } else {
            rootView.findViewById(R.id.digital_test_form_submit).setBackgroundColor(Color.parseColor(tintColor));
            morphAnimation.morphIntoForm();
            scrollView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Inserts one result row for this pass. After a successful insert the guard makes repeat calls
     * do nothing, while a failed insert leaves the flag false so a later call tries again.
     */
    private void addResultToDB(int percentage) {
        if (!resultAddedToDB) {
            ContentValues values = new ContentValues();
            values.put("course", contentObject.getTestData().getCourseCode());
            values.put("date", getCurrentTimeStamp());
            values.put("emailSent", false);
            values.put("module", contentObject.getTestData().getModuleCode());
            values.put("score", percentage);

            // These values are stored when no user row can be read: user -1 and an empty name.
            int userID = -1;
            String actulName = "";
            // Queries the whole user table with no selection and reads only the first row's _id
            // and userHandle.
            Cursor cursor = getContext().getContentResolver().query(
                    UserProviderContract.UserEntry.CONTENT_URI,
                    null,   // projection
                    null,   // selection
                    null,   // selectionArgs
                    null    // sort order
            );
            if (cursor == null) {
                Log.e("DB-FAIL", "User Query failed");
            } else {
                // Moves to the first row before reading and reads only when the count is above
                // zero, so an empty table leaves the defaults in place and shows a toast.
                cursor.moveToFirst();
                if (cursor.getCount() == 0) {
                    Toast.makeText(getContext(), "User data can't be retrieved", Toast.LENGTH_SHORT).show();
                } else {
                    userID = cursor.getInt(cursor.getColumnIndex("_id"));
                    actulName = cursor.getString(cursor.getColumnIndex("userHandle"));
                }
                cursor.close();
            }

            values.put("user", userID);
            values.put("name", actulName);
            // The role comes from currentUser, not from the queried row.
            values.put("userRole", currentUser.getRole());

            Uri uri = getContext().getContentResolver().insert(UserProviderContract.ResultEntry.CONTENT_URI, values);
            // ContentUris.parseId reads the number at the end of the returned URI and gives -1
            // when there is none. That case leaves resultAddedToDB false.
            resultID = ContentUris.parseId(uri);

            if (resultID != -1) {
                resultAddedToDB = true;
            }
        }
    }

    /**
     * Shows HTML header text in the given colour and loads the content object's header image. With
     * null or empty text only the image is loaded. The text is set only on API 24 and above, so
     * older devices keep the laid-out text but still get the colour.
     */
    private void setUpHeader(String headerText, String color) {

        ImageView icon = (ImageView) rootView.findViewById(R.id.digital_test_header_image);

        TextView textView = (TextView) rootView.findViewById(R.id.digital_test_header_text);


        if (headerText != null && !headerText.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(headerText, Html.FROM_HTML_MODE_LEGACY));
            }
            textView.setTextColor(Color.parseColor(color));
        }

        Utility.loadImageToView(contentObject.getHeaderImage(), icon, getContext());

    }

    @Override
    public void onStop() {
        // For the public app, every stored result row is deleted each time the fragment stops,
        // because the delete has no selection.
        if (isPublicApp) {
            getContext().getContentResolver().delete(UserProviderContract.ResultEntry.CONTENT_URI, null, null);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Draws this attempt's questions without repeats, then sets up the list, the header image and
     * the scroll rule that reveals the submit button.
     */
    private void shuffleAndViewQuestions() {
        // Read from Test List and pick unique questions
        pickedQuestionArray.clear();
        // The count comes from the application. In testing mode with a count of zero or less, 2
        // questions are drawn instead.
        int size;
        if (AbleApplication.getInstance().isTesting() && AbleApplication.getInstance().getDigitalTestCount() <= 0) {
            size = 2;
        } else {
            size = AbleApplication.getInstance().getDigitalTestCount();
        }

        // A duplicate pick decrements x so that pass runs again, so the loop ends only once it has
        // found size distinct questions. questionArray must therefore hold at least that many, and
        // an empty list makes nextInt throw IllegalArgumentException.
        for (int x = 0; x < size; x++) {
            Random rand = new Random();

            int n = rand.nextInt(questionArray.size());

            if (n >= 0) {
                AbleQuestion selectedQuestion = questionArray.get(n);

                // Add True/False to the questions that have no choices yet
                if (selectedQuestion.getChoices().isEmpty()) {
                    // The choices are added to the question object itself, so if that question is
                    // drawn again later it already has choices and does not get a second pair.
                    selectedQuestion.addChoice("True");
                    selectedQuestion.addChoice("False");
                }

                // Duplicates are found with contains, which relies on AbleQuestion's equals.
                if (pickedQuestionArray.contains(selectedQuestion)) {
                    x--;
                } else {
                    // We initailise the answers to -1 meaning it will not be selected
                    selectedQuestion.setSelectedAnswer(-1);
                    pickedQuestionArray.add(selectedQuestion);
                }
            } else {
                x--;
            }

            // Reorders the source list in place after each draw.
            Collections.shuffle(questionArray);
        }

        // The adapter gets false as its third argument here, while the review built in showResults
        // passes true.
        questionsAdapter = new LegacyQuestionsAdapter(getContext(), pickedQuestionArray, false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(questionsAdapter);
        // Nested scrolling is turned off so that the surrounding NestedScrollView does all the
        // scrolling.
        recyclerView.setNestedScrollingEnabled(false);

        final View childAt = recyclerView.getChildAt(0);
        if (childAt != null && recyclerView.getChildAdapterPosition(childAt) == 0) {
            childAt.setTranslationY(-childAt.getTop() / 2);
        }

        // With null text, setUpHeader loads only the header image and leaves the text as laid out.
        if (getResources().getBoolean(R.bool.isTablet)) {
            setUpHeader(null, null);
        } else {
            setUpHeader(null, null);
        }

        // Shows the submit button only when the content's bottom is within view. For example, with
        // a content bottom of 2000, a height of 800 and a scrollY of 1200, 2000 ≤ 2000, so it
        // shows. One pixel less of scroll hides it again.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (scrollView != null) {
                    if (scrollView.getChildAt(0).getBottom()
                            <= (scrollView.getHeight() + scrollView.getScrollY())) {
                        //scroll view is at bottom
                        submitForm.setVisibility(View.VISIBLE);
                    } else {
                        //scroll view is not at bottom
                        submitForm.setVisibility(View.INVISIBLE);
                        scrollView.setVisibility(View.VISIBLE);
                    }
                }
            }

        });
    }

    /**
     * Handles the bottom button while the form is closed. Every picked question must first have an
     * entry in the adapter's answer map. Then the number correct is compared with floor(size *
     * 0.67). For example, with 10 questions the mark is floor(6.7) = 6, so 6 correct passes at 60%
     * and 5 correct shows the failed dialog.
     */
    private void buttonClickBehaviour() {

        HashMap<AbleQuestion, Boolean> answersMap = questionsAdapter.getAnsweredQuestions();

        if (answersMap.size() < pickedQuestionArray.size()) {
            Snackbar.make(getView(), getString(R.string.answer_all_questions), Snackbar.LENGTH_LONG).show();
        } else {
            // Counts the map values that are true, which are the correctly answered questions.
            int correctAnswersCount = Collections.frequency(answersMap.values(), true);
            int percentage = getPercentage(correctAnswersCount, pickedQuestionArray.size());

            if (correctAnswersCount >= Math.floor(pickedQuestionArray.size()*.67)) {
                if (getResources().getBoolean(R.bool.isTablet)) {
                    setUpHeader("Test Passed!<br/>Score: " + percentage + "%", "#94C11E");
                } else {
                    setUpHeader("Test Passed!<br/>Score: " + percentage + "%", "#94C11E");
                }

                // A pass takes two presses while the button still reads the check-answers text.
                // The first press shows the review and relabels the button, and the next press
                // stores the result and opens the form. Without an answer page the label starts as
                // submit, so the first pass stores at once.
                if (submitButton.getText().equals(getResources().getString(R.string.check_your_answers))) {

                    showResults();
                    submitButton.setText(getResources().getString(R.string.submit_result));

                    // Returns to the top so the review starts at the header and first question.
                    scrollView.scrollTo(0, 0);
                } else {
                    // The row must be stored before completeTestSubmission runs, because
                    // resultAddedToDB picks the dialog path and the form's submit looks the row up
                    // by resultID.
                    addResultToDB(percentage);

                    completeTestSubmission(percentage);
                }
            } else if (correctAnswersCount / pickedQuestionArray.size() <= .67){
                showTestFailedDialog();
            }
        }
    }

    /**
     * Hides the form and shows progress, then submits the stored result if the name and email are
     * not blank and the internet is reachable; otherwise the form is shown again.
     */
    @OnClick({R.id.digital_test_form_submit})
    public void getDigitalCertificateOnClick() {

        // The keyboard is closed before the progress view replaces the form.
        Utility.closeKeyboard(getContext(), getView());

        // Hides the form and its views while the submission runs. onError makes form_btn and
        // login_views visible again.
        rootView.findViewById(R.id.form_btn).setVisibility(View.INVISIBLE);
        rootView.findViewById(R.id.login_views).setVisibility(View.INVISIBLE);

        submitForm.setVisibility(View.INVISIBLE);
        progressLayout.setVisibility(View.VISIBLE);
        String name = nameEditText.getText().toString();
        String email = emailEditText.getText().toString();

        // Only an empty value or a single space counts as missing. Other blank text, such as two
        // spaces, passes.
        if (!name.isEmpty() && !name.equalsIgnoreCase("") &&
                !name.equalsIgnoreCase(" ")) {
            if (!email.isEmpty() && !email.equalsIgnoreCase("") &&
                    !email.equalsIgnoreCase(" ")) {
                if (com.zalmeno.ablecore.Utility.CheckInternet(getContext())) {
                    morphAnimation.morphIntoButton();
                    // Builds the submission from the row stored by addResultToDB, looked up by
                    // resultID, together with the typed name and email. The fourth argument is
                    // false and the last is the application's testing flag.
                    RxSubmitTask rxSubmitTask = new RxSubmitTask(Results.getResultByID(
                            resultID,
                            currentUser,
                            getContext()),
                            name, email, false, AbleApplication.getInstance().isTesting());
                    rxSubmitTask.startSubmission(isPublicApp, new RxSubmitTask.OnResultSubmittedListener() {
                        @Override
                        public void onResultSubmitted(Boolean result) {
                        // Nothing to show once the user has left this screen (its onStop already
                        // cleared the public app's results).
                        if (getView() == null) return;
                        if (result) {
                            // After a successful send, the public app clears its stored results.
                            if (isPublicApp) {
                                getContext().getContentResolver().delete(UserProviderContract.ResultEntry.CONTENT_URI, null, null);
                            }
                            resultSubmitted = true;
                            progressLayout.setVisibility(View.INVISIBLE);
                            animationView.setVisibility(View.VISIBLE);
                            // The snackbar appears as the animation starts, and the screen changes
                            // only when it ends.
                            animationView.addAnimatorListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    showSnackBar(getString(R.string.result_submitted));
                                }
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (!isPublicApp) {
                                        goToTestResults();
                                    } else {
                                        // The public app starts over with a new instance of this
                                        // fragment on the same content object, which draws a new
                                        // set of questions. commitAllowingStateLoss does not throw
                                        // if this runs after the activity has saved its state.
                                        Fragment fragment = new DigitalCertificateFragment().withContentMenu(contentObject);
                                        getActivity().getSupportFragmentManager().beginTransaction()
                                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
                                                .replace(R.id.content_frame, fragment, contentObject.getText())
                                                .commitAllowingStateLoss();
                                    }
                                }
                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }
                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                }
                            });

                            animationView.playAnimation();
                        } else {
                            // A false result hides the progress and animation and morphs back into
                            // the form so the user can try again.
                            progressLayout.setVisibility(View.INVISIBLE);
                            animationView.setVisibility(View.INVISIBLE);
                            submitForm.setVisibility(View.VISIBLE);

                            showSnackBar(getString(R.string.result_not_submitted));
                            morphAnimation.morphIntoForm();
                        }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() == null) {
                                // The user has left this screen; only the report is left to do.
                                FirebaseCrash.report(e);
                                return;
                            }
                            // Shows again every view hidden at the start of the submission,
                            // reports the error, and in the public app clears the stored results
                            // as onStop does.
                            progressLayout.setVisibility(View.INVISIBLE);
                            rootView.findViewById(R.id.form_btn).setVisibility(View.VISIBLE);
                            rootView.findViewById(R.id.login_views).setVisibility(View.VISIBLE);
                            submitForm.setVisibility(View.VISIBLE);
                            showSnackBar(getString(R.string.result_not_submitted));
                            morphAnimation.morphIntoForm();
                            FirebaseCrash.report(e);

                            if (isPublicApp) {
                                getContext().getContentResolver().delete(UserProviderContract.ResultEntry.CONTENT_URI, null, null);
                            }
                        }
                    });




                } else {
                    // Without a connection nothing is sent, and the form comes back with a
                    // message.
                    progressLayout.setVisibility(View.INVISIBLE);
                    showSnackBar("No Internet Connection !");
                    submitForm.setVisibility(View.VISIBLE);
                    morphAnimation.morphIntoForm();
                }

            } else {
                // The form comes back so the field can be filled in.
                progressLayout.setVisibility(View.INVISIBLE);
                morphAnimation.morphIntoForm();
                showSnackBar(getString(R.string.enter_your_email));
            }
        } else {
            progressLayout.setVisibility(View.INVISIBLE);
            morphAnimation.morphIntoForm();
            showSnackBar(getString(R.string.enter_your_name));
        }
    }


    /**
     * Does nothing when the fragment has no view, as after it has left the screen.
     */
    private void showSnackBar(String s) {
        if (getView() != null) {
            Snackbar.make(getView(), s, Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Toggles between the form and the button according to the morph's pressed state.
     */
    @OnClick(R.id.login_btn)
    public void formButtonOnClick() {
        if (!morphAnimation.isPressed()) {
            morphAnimation.morphIntoForm();
        } else {
            morphAnimation.morphIntoButton();
        }
    }
}
