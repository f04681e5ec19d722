/*
 * Collects a username and email to request a password reset, with an organisation picker when the
 * application's organisation has child organisations. The caller passes the organisation map and
 * code through the chained with... methods before the view is created. Submitting checks both
 * fields and connectivity, disables the button, shows a progress dialog and runs the reset
 * request. The result appears in an alert: success finishes the hosting activity, and failure
 * re-enables the button. onDestroy unbinds the views, disposes the request and dismisses the
 * progress dialog.
 */
package com.zalmeno.ableview.UserAccountManagement;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.UserAuthentication.LoginAPITasks;
import com.zalmeno.ableview.Helpers.Utility;
import com.zalmeno.ableview.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class ForgetPasswordFragment extends Fragment {

    /**
     * ButterKnife fills these fields in onCreateView, and unbinding in onDestroy sets them to
     * null.
     */
    @BindView(R.id.fragment_reset_password_organisation) public AutoCompleteTextView organisationAutoCompleteTextView;
    @BindView(R.id.fragment_reset_password_organisation_parent) public TextInputLayout organisationSelectorLayout;
    @BindView(R.id.fragment_reset_password_email) public EditText emailEditText;
    @BindView(R.id.fragment_reset_password_username) public EditText usernameEditText;
    @BindView(R.id.fragment_reset_password_submit) public Button submitButton;
    @BindView(R.id.fragment_reset_password_parent_parent) public LinearLayout formParent;
    @BindView(R.id.fragment_reset_password_close) ImageView closeButton;

    /**
     * Maps each child organisation's display name to its code; when null, the picker is hidden.
     */
    HashMap<String, String> childrenMap;

    View rootView;
    /**
     * Organisation code sent with the reset request. It stays null if neither withOrgCode nor the
     * picker sets it.
     */
    String orgCode;
    ProgressDialog progressDialog;
    Unbinder unbinder;
    Disposable resetDisposable;

    /**
     * Returns this so the calls chain on a new instance. The map must be set before onViewCreated,
     * which reads it.
     */
    public ForgetPasswordFragment withOrganisationMap(HashMap<String, String> organisationMap) {
        this.childrenMap = organisationMap;
        return this;
    }

    /**
     * When the picker is shown, onViewCreated overwrites this code with the picker's default.
     */
    public ForgetPasswordFragment withOrgCode(String code) {
        this.orgCode = code;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_forget_password, container, false);
        // The unbinder is kept so onDestroy can clear the bound fields.
        unbinder = ButterKnife.bind(this, rootView);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // Reports this screen to Firebase Analytics under the given name and class label.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Forget Password Fragment", "Fragment");

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The picker setup uses the bound views, which exist here because onCreateView has already
        // bound them.
        prepareOrganisationSelector();
        enableButton(true);
        // One dialog is created per view and reused by every submit; onDestroy dismisses it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCanceledOnTouchOutside(false);
        super.onViewCreated(view, savedInstanceState);
    }

    private void prepareOrganisationSelector() {
        // If organisation has children, prep the list of children
        if (AbleApplication.getInstance().organisationHasChildren() && childrenMap != null) {
            // HashMap key order is unspecified, so the list order and the default child do not
            // follow insertion order.
            final String[] childrenNames = new String[childrenMap.keySet().size()];
            childrenMap.keySet().toArray(childrenNames);

            // Set default
            this.orgCode = childrenMap.get(childrenNames[0]);

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, childrenNames);
            organisationAutoCompleteTextView.setAdapter(arrayAdapter);
            organisationAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // i indexes the adapter's filtered list, so the name is read from the adapter.
                    orgCode = childrenMap.get((String) adapterView.getItemAtPosition(i));
                }
            });
        } else {
            // Hide the organisation selector box
            organisationSelectorLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.fragment_reset_password_submit)
    public void requestResetPassword() {
        // Both fields must be non-empty; there is no trim, so text made only of spaces counts as
        // filled.
        if (usernameEditText.getText().toString().length() != 0 && emailEditText.getText().toString().length() != 0) {
            // When offline, a snackbar offers Retry, which runs this method again and re-reads
            // both fields.
            if (Utility.CheckInternet(getContext())) {
                // Disabling the button blocks a second submit while a request is running. Only the
                // failure path turns it back on, because success finishes the activity.
                enableButton(false);
                progressDialog.setTitle(getString(R.string.please_wait));
                progressDialog.setMessage(getString(R.string.your_request_being_processed));
                progressDialog.show();
                LoginAPITasks loginAPITasks = new LoginAPITasks();
                // The request runs on a new thread and both callbacks run on the main thread,
                // where the dialogs can be shown. It is disposed in onDestroy.
                resetDisposable = loginAPITasks.resetPassword(orgCode, usernameEditText.getText().toString(), emailEditText.getText().toString())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
                                progressDialog.dismiss();
                                new AlertDialog.Builder(getContext()).setTitle(getString(R.string.request_completed))
                                        .setMessage(getString(R.string.reset_password_email_sent))
                                        .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                // Finishes the whole hosting activity, not only this
                                                // fragment.
                                                getActivity().finish();
                                            }
                                        })
                                        .show();
                            }
                        }, new Consumer<Throwable>() {

                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                progressDialog.dismiss();
                                AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle(getString(R.string.request_failed))
                                        .setMessage(getString(R.string.reset_password_failed))
                                        .setPositiveButton(getString(R.string.cast_tracks_chooser_dialog_ok), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        }).show();
                                // getButton returns the button only after show(), so the tint
                                // color is applied afterwards.
                                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(AbleApplication.getInstance().getTintAppColor()));
                                enableButton(true);
                            }
                        });
            } else {
                // rootView is the snackbar's anchor; without it, no message is shown.
                if (rootView != null) {
                    Snackbar.make(rootView, getString(R.string.check_internet), Snackbar.LENGTH_LONG).setActionTextColor(ColorStateList.valueOf(getContext().getColor(R.color.accent))).setAction(getString(R.string.retry), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestResetPassword();
                        }
                    }).show();
                }
            }
        } else {
            if (rootView != null) {
                // Retry simply reruns the check, so it shows this message again until both fields
                // are filled.
                Snackbar.make(rootView, getString(R.string.username_or_email_empty), Snackbar.LENGTH_LONG).setActionTextColor(ColorStateList.valueOf(getContext().getColor(R.color.accent))).setAction(getString(R.string.retry), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestResetPassword();
                    }
                }).show();
            }
        }
    }

    @OnClick (R.id.fragment_reset_password_close)
    public void closeButtonOnClick() {
        // Pops the top entry of the activity's back stack, while success closes the whole activity
        // instead.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    private void enableButton(boolean enable) {
        if (enable) {
            this.submitButton.setEnabled(true);
        } else {
            this.submitButton.setEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        // After unbinding, submitButton is null. Disposing the request stops pending callbacks,
        // which would otherwise reach it through enableButton.
        this.unbinder.unbind();
        if (resetDisposable != null) {
            resetDisposable.dispose();
        }
        progressDialog.dismiss();
        super.onDestroy();
    }
}
