/*
 * Shows the user's latest stored result for one test (course and module from TestData) and lets
 * them submit it with a name and email to get a certificate. onCreateView checks that a user row
 * exists, loads the newest matching result through the content provider, and fills the score, name
 * and message views. The row's email-sent flag decides between showing a certificate button and
 * showing the submission form. The user and test data come from setArguments or the saved-instance
 * bundle and must be set before the view is built. A successful submission replaces this fragment
 * with a fresh copy, which reloads the row from the provider.
 */
package com.zalmeno.ableview.DigitalTest;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.crash.FirebaseCrash;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.DigitalTestFeature.resultSubmission.RxSubmitTask;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.zalmeno.ablecore.UserAuthentication.Objects.Results;
import com.zalmeno.ablecore.UserAuthentication.user_content_provider.UserProviderContract;
import com.zalmeno.ableview.Helpers.Utility;
import com.zalmeno.ableview.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import objects.TestData;

public class TestResultFragment extends Fragment {

	/**
	 * Ordinal suffix for each day number, used as suffixes[day]. Day "23" gives "rd", so the
	 * message reads "23rd". Index 0 is never reached, because the "d" pattern yields 1 to 31.
	 */
	static String[] suffixes =
			//    0     1     2     3     4     5     6     7     8     9
			{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th",
					//    10    11    12    13    14    15    16    17    18    19
					"th", "th", "th", "th", "th", "th", "th", "th", "th", "th",
					//    20    21    22    23    24    25    26    27    28    29
					"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th",
					//    30    31
					"th", "st"};
	@BindView(R.id.submitbutton)
	Button submit;
	@BindView(R.id.name)
	TextView name;
	@BindView(R.id.score)
	TextView score;
	@BindView(R.id.maintext)
	TextView maintext;
	@BindView(R.id.maintext2)
	TextView maintext2;
	@BindView(R.id.form_btn)
	View submitForm;
	@BindView(R.id.login_btn)
	Button submitButton;
	@BindView(R.id.login_views)
	ViewGroup submitViews;
	@BindView(R.id.digital_test_form_submit_name)
	EditText nameEditText;
	@BindView(R.id.digital_test_form_submit_email)
	EditText emailEditText;
	/**
	 * Newest result row for this test, or null when none was found. It is also the payload handed
	 * to RxSubmitTask.
	 */
	Results personItem;
	private AbleUser currentUser;
	/**
	 * Day, month name and 24-hour time of the result's date. They are filled only when the date
	 * parses and are used in the submitted message.
	 */
	private String day;
	private String month;
	private String time;
	/**
	 * Toggles between the login_btn button and the expanded name/email form. isPressed tells which
	 * state is showing.
	 */
	private MorphAnimation morphAnimation;
	/**
	 * Kept so onStop can clear the views this fragment added to it.
	 */
	private ViewGroup container;
	private TestData testData;
	Unbinder unbinder;

	@Override
	public void setArguments(Bundle args) {
		// Read here rather than only in onCreate, so the user and test data are set even before
		// the fragment is created.
		if (args != null) {
			currentUser = (AbleUser) args.getSerializable("user");
			testData = (TestData) args.getSerializable("testData");
		}
		super.setArguments(args);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// A saved state wins over the arguments, so a recreated fragment keeps the values stored
		// in onSaveInstanceState.
		if (savedInstanceState != null) {
			currentUser = (AbleUser) savedInstanceState.getSerializable("user");
			testData = (TestData) savedInstanceState.getSerializable("testData");
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putSerializable("user", currentUser);
		outState.putSerializable("testData", testData);
		super.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (container != null) {
			// Clears whatever the container already shows so only this screen remains.
			container.removeAllViews();
		}
		this.container = container;
		View v = inflater.inflate(com.zalmeno.ableview.R.layout.fragment_test_result, container, false);
		unbinder = ButterKnife.bind(this, v);

		morphAnimation = new MorphAnimation(submitForm, (FrameLayout) v.findViewById(R.id.scrolly), submitViews);

		// Used only as an existence check: -1 means no user row, and then the result views stay
		// unfilled and a toast is shown.
		int userID = getUserID();

		if (userID != -1) {
			// Double quotes are stripped from the username, and later from the name, before use.
			personItem = getResult(currentUser.getUsername().replaceAll("\"", ""));

			if (personItem != null) {

				name.setText(personItem.getName().replaceAll("\"", ""));

				String dateFromDB = personItem.getDate();

				// Setup 24 hour clock
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

				try {
					//Get Date
					Date date = df.parse(dateFromDB);

					// Get Day
					df.applyPattern("d");
					day = df.format(date);

					// Get Month
					df.applyPattern("MMMM");
					month = df.format(date);

					df.applyPattern("HH:mm");
					time = df.format(date);

				} catch (ParseException e) {
					e.printStackTrace();
				}

				// Set line when passed
				score.setText(personItem.getScore() + "%");
				maintext.setText(getString(R.string.test_passed_string_without_submission));

				String tintColor = AbleApplication.getInstance().getTintAppColor();

				((GradientDrawable) score.getBackground()).setColor(Color.parseColor(tintColor));
				submitButton.setTextColor(Color.parseColor(tintColor));
				v.findViewById(R.id.digital_test_form_submit)
						.setBackgroundColor(Color.parseColor(tintColor));

				// An email-sent value of 1 means the result was already submitted: the form is
				// hidden and the certificate link, if present, is offered. Any other number leaves
				// the form available and hides the certificate button.
				if (Integer.parseInt(personItem.getEmail_Sent()) == 1) {

					submitForm.setVisibility(View.GONE);

					if (personItem.getCertificateUrl() != null) {
						submit.setText(getResources().getString(R.string.download_certificate));
						// Opens the certificate URL with an ACTION_VIEW intent, so any app that
						// handles the link can show it.
						submit.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Uri certURL = Uri.parse(personItem.getCertificateUrl());
								Intent send_intent = new Intent();
								send_intent.setAction(Intent.ACTION_VIEW);
								send_intent.setData(certURL);
								startActivity(send_intent);
							}
						});
					} else {
						submit.setVisibility(View.INVISIBLE);
					}
					maintext2.setVisibility(View.GONE);

					// Builds the day with its ordinal, e.g. "5" becomes "5th", and fills it with
					// month and time into the submitted message.
					maintext.setText(getString(R.string.test_passed_string_with_submission,
							day + suffixes[Integer.parseInt(day)],
							month,
							time));

				} else {
					submit.setVisibility(View.GONE);
					submitButton.setText(getString(R.string.submit_result));
				}
			} else {
				Log.e("TestDoneFrag", "Failed to get Results from DB");
				Toast.makeText(getContext(), "Something Went Wrong, Please try agian", Toast.LENGTH_SHORT).show();
			}
		} else {
			Log.e("TestDoneFrag", "Failed to get User ID");
			Toast.makeText(getContext(), "Something Went Wrong, Please try agian", Toast.LENGTH_SHORT).show();
		}
		return v;
	}

	/**
	 * Takes the _id of the first row in the user table, or -1 when the query returns null or no
	 * rows.
	 */
	private int getUserID() {
		int userID;

		Cursor cursor = getContext().getContentResolver().query(UserProviderContract.UserEntry.CONTENT_URI,
				null,
				null,
				null,
				null);

		// Only the first row's _id is read; any further rows are ignored.
		if (cursor != null && cursor.getCount() >= 1) {
			cursor.moveToFirst();
			userID = cursor.getInt(cursor.getColumnIndex("_id"));
			cursor.close();

		} else {
			if (cursor != null)
				cursor.close();
			Log.e("Result-Submission", "Error getting user ID from DB");
			userID = -1;
		}
		return userID;
	}

	/**
	 * Builds a Results object from the newest row of this test (course and module) for the user's
	 * role; the username argument only fills that field. Returns null when there are no rows.
	 */
	private Results getResult(String username) {

		Results results;

		// Filters on course, module and the user's role and sorts newest first, so moveToFirst
		// lands on the latest attempt.
		Cursor cursor = getContext().getContentResolver().query(UserProviderContract.ResultEntry.CONTENT_URI,
				null,
				"course =? AND module=? AND userRole=?",
				new String[]{testData.getCourseCode(), testData.getModuleCode(), currentUser.getRole()},
				"date DESC");

		if (cursor != null && cursor.getCount() >= 1) {
			cursor.moveToFirst();

			// Every field except the username comes from the row; the cursor is closed right after
			// it is copied.
			results = new Results(
					cursor.getString(cursor.getColumnIndex("course")),
					cursor.getString(cursor.getColumnIndex("module")),
					username,
					cursor.getString(cursor.getColumnIndex("name")),
					cursor.getString(cursor.getColumnIndex("score")),
					cursor.getString(cursor.getColumnIndex("date")),
					cursor.getString(cursor.getColumnIndex("emailSent")),
					cursor.getString(cursor.getColumnIndex("certURL"))
			);

			cursor.close();

		} else {
			if (cursor != null)
				cursor.close();
			Log.e("Result-Submission", "Error getting Result ID from DB");
			results = null;
		}

		return results;
	}

	@OnClick(R.id.login_btn)
	public void openForm() {
		// The same button opens the form or closes it. The keyboard is hidden before collapsing so
		// it does not stay over the button.
		if (!morphAnimation.isPressed()) {
			morphAnimation.morphIntoForm();
		} else {
			Utility.closeKeyboard(getContext(), getView());
			morphAnimation.morphIntoButton();
		}
	}

	@OnClick(R.id.digital_test_form_submit)
	public void getDigitalCertificateOnClick() {

		String enteredName = nameEditText.getText().toString();
		String enteredEmail = emailEditText.getText().toString();

		// Rejects a name that is empty or a single space; other whitespace-only input passes. The
		// email check below works the same way.
		if (!enteredName.isEmpty() && !enteredName.equalsIgnoreCase("") && !enteredName.equalsIgnoreCase(" ")) {

			if (!enteredEmail.isEmpty() && !enteredEmail.equalsIgnoreCase("") && !enteredEmail.equalsIgnoreCase(" ")) {

				if (com.zalmeno.ablecore.Utility.CheckInternet(getContext())) {

					RxSubmitTask.OnResultSubmittedListener mOnResultSubmissionListener = new RxSubmitTask.OnResultSubmittedListener() {

						@Override
						public void onResultSubmitted(Boolean isSubmitted) {

							// On success the screen is rebuilt as a new TestResultFragment with
							// the same user and test data, so it rereads the result row from the
							// provider.
							if (isSubmitted) {

								if (getView() != null) {
									Snackbar.make(getView(),
											getString(R.string.result_submitted),
											Snackbar.LENGTH_LONG)
											.show();
								}

								Bundle data = new Bundle();
								data.putSerializable("user", currentUser);
								data.putSerializable("testData", testData);
								Fragment fragment = new TestResultFragment();
								fragment.setArguments(data);

								// Skipped once the user has left this screen.
								if (getActivity() != null) {
									getActivity().getSupportFragmentManager().beginTransaction()
											.replace(R.id.content_frame, fragment, "Test Result")
											.commit();
								}
							} else {
								if (getView() != null) {
									Snackbar.make(getView(),
											getString(R.string.result_not_submitted),
											Snackbar.LENGTH_LONG)
											.show();
								}
							}
						}

						@Override
						public void onError(Throwable e) {

							if (getView() != null) {
								Snackbar.make(getView(),
										getString(R.string.result_not_submitted),
										Snackbar.LENGTH_LONG)
										.show();
							}
							FirebaseCrash.report(e);
						}
					};

					RxSubmitTask submitTask = new RxSubmitTask(personItem,
							enteredName,
							enteredEmail,
							false,
							AbleApplication.getInstance().isTesting());

					// A role of "all" marks the submission as anonymous.
					boolean isAnon = currentUser.getRole().equalsIgnoreCase("all");
					submitTask.startSubmission(isAnon, mOnResultSubmissionListener);

				} else {
					if (getView() != null) {
						Snackbar.make(getView(),
								getString(R.string.check_internet),
								Snackbar.LENGTH_LONG)
								.show();
					}
				}
				// The form collapses once submission starts or the internet check fails; on a
				// missing name or email it stays open for correction.
				morphAnimation.morphIntoButton();
				return;
			} else {
				if (getView() != null) {
					Snackbar.make(getView(),
							getString(R.string.enter_your_email),
							Snackbar.LENGTH_LONG)
							.show();
				}
				return;
			}
		} else {
			if (getView() != null) {
				Snackbar.make(getView(),
						getString(R.string.enter_your_name),
						Snackbar.LENGTH_LONG)
						.show();
			}
		}
	}

	@Override
	public void onDestroy() {
		// Releases the view fields bound in onCreateView.
		unbinder.unbind();
		super.onDestroy();
	}

	@Override
	public void onStop() {
		super.onStop();
		// The container is cleared only when this screen leaves, so it still shows on return.
		if (container != null && isRemoving()) {
			container.removeAllViews();
		}

		// When the user's name is "all", every stored result row is deleted each time the fragment
		// stops.
		if (currentUser.getName().equalsIgnoreCase("all")) {
			getContext().getContentResolver()
					.delete(UserProviderContract.ResultEntry.CONTENT_URI, null, null);
		}
	}
}
