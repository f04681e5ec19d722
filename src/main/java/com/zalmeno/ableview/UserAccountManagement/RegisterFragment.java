/*
 * Shows a registration form for one organisation: it fetches the organisation's roles, groups, id
 * and code, fills two pick-only dropdowns from them, checks the typed fields, asks for
 * confirmation and then sends the registration. The organisation code must be set through
 * withOrgCode before the view is created, because onViewCreated passes it to the fetch.
 * onCreateView shows a progress dialog, which is dismissed by the fetch callbacks, by the no-fetch
 * branch of onViewCreated, by the registration callbacks or by onDestroyView. The fetched lists
 * and the organisation code and id go into the saved bundle, so a recreated fragment skips the
 * fetch when all four come back non-null.
 */
package com.zalmeno.ableview.UserAccountManagement;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalmeno.ablecore.OrganisationInfo.OrganisationInfoTask;
import com.zalmeno.ablecore.UserAuthentication.LoginAPITasks;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.zalmeno.ableview.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class RegisterFragment extends Fragment {


    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound views
     * are usable only between those two calls.
     */
    Unbinder unbinder;

    // The fetch and registration calls, disposed with the view.
    final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * A new dialog is made in each onCreateView and shown at once; it is reused later to cover the
     * registration request.
     */
    ProgressDialog progressDialog;

    /**
     * The inflated layout, kept so validation snackbars have a view to anchor on.
     */
    View rootView;

    /**
     * Both maps stay null until the fetch parses a roles or groups array or a saved bundle
     * restores them; setupView hides the matching field while a map is null or empty.
     */
    private ListableItemsMap groupsInfo;
    private ListableItemsMap rolesInfo;

    /**
     * Set only by the dropdown item listeners and not written to the saved bundle, so a recreated
     * fragment starts with both null.
     */
    private String selectedGroupId, selectedRoleId;
    /**
     * Given through withOrgCode, then replaced by the fetched code when the response has one; sent
     * with the registration.
     */
    private String organisationCode;
    /**
     * Known only after the fetch or a restore; the registration sends it alongside the code.
     */
    private String organisationId;

    @BindView(R.id.fragment_register_close_button)
    ImageView closeButton;

    @BindView(R.id.fragment_register_name_edit_text)
    EditText nameEditText;

    @BindView(R.id.fragment_register_username_edit_text)
    EditText usernameEditText;

    @BindView(R.id.fragment_register_email_edit_text)
    EditText emailEditText;

    @BindView(R.id.fragment_register_password_edit_text)
    EditText passwordEditText;

    @BindView(R.id.fragment_register_confirm_password_edit_text)
    EditText confirmPasswordEditText;

    /**
     * Pick-only once setupView runs: typing is disabled and the dropdown opens on touch or click.
     */
    @BindView(R.id.fragment_register_role_edit_text)
    AutoCompleteTextView rolesEditText;

    /**
     * Hidden as a whole when there are no roles, which also makes the role check in submitOnClick
     * pass.
     */
    @BindView(R.id.fragment_register_role_parent)
    TextInputLayout rolesParent;

    @BindView(R.id.fragment_register_groups_edit_text)
    AutoCompleteTextView groupsEditText;

    @BindView(R.id.fragment_register_groups_parent)
    TextInputLayout groupsParent;

    @BindView(R.id.fragment_register_submit_button)
    Button submitButton;

    //optional
    @BindView(R.id.fragment_register_access_code_edit_text)
    EditText accessCodeEditText;

    /**
     * Stores the fetched data and the organisation code and id so onCreate can restore them; the
     * picked group and role ids are not stored.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("organisationCode",organisationCode);
        outState.putString("organisationId",organisationId);
        outState.putParcelable("rolesInfo",rolesInfo);
        outState.putParcelable("groupsInfo", groupsInfo);
        super.onSaveInstanceState(outState);
    }

    /**
     * Restores before super.onCreate; any value that comes back null makes onViewCreated fetch
     * again.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if(savedInstanceState != null)
        {
            groupsInfo = savedInstanceState.getParcelable("groupsInfo");
            rolesInfo = savedInstanceState.getParcelable("rolesInfo");
            organisationCode = savedInstanceState.getString("organisationCode");
            organisationId = savedInstanceState.getString("organisationId");
        }

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container, since the fragment manager adds the
        // returned view.
        rootView = inflater.inflate(R.layout.fragment_register, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Built on the current context and shown while the organisation data loads.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setTitle(getString(R.string.loading));
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCanceledOnTouchOutside(false);

        progressDialog.show();

        //set current screen for analytics
        FirebaseAnalytics.getInstance(getContext()).setCurrentScreen(getActivity(), "Register Fragment", "Fragment");
        return rootView;
    }

    //should be called before attaching the fragment
    public RegisterFragment withOrgCode(String organisationCode) {
        this.organisationCode = organisationCode;

        // Returning this lets the call chain directly after the constructor.
        return this;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        // Link movement lets links inside the terms text respond to taps.
        TextView termsTextView = (TextView) rootView.findViewById(R.id.fragment_register_terms_and_conditions_text);
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Any one missing value triggers a full fetch; only when all four are known, as after a
        // restore, is the view built straight away.
        if (rolesInfo == null || groupsInfo == null || organisationId == null || organisationCode == null) {
            OrganisationInfoTask organisationInfoTask = new OrganisationInfoTask();

            // The request runs on a new thread and both callbacks run on the main thread, where
            // views and dialogs may be touched.
            disposables.add(organisationInfoTask.getOrganisationInfo(organisationCode)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseBody>() {
                                   @Override
                                   public void accept(ResponseBody responseBody) throws Exception {
                                       progressDialog.dismiss();
                                       // The body is read as a string and parsed before setupView,
                                       // which depends on the maps just filled. In RxJava 2 an
                                       // exception thrown from this consumer, such as a parse
                                       // failure, is passed to the error consumer below.
                                       getOrganisationInfo(responseBody.string());
                                       setupView();
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    progressDialog.dismiss();
                                    Log.e("RegisterFragment", "Error getting organisation info: " + throwable.getMessage());
                                    FirebaseCrash.report(throwable);
                                    // The snackbar's retry passes this same view and bundle back
                                    // into onViewCreated.
                                    showErrorSnackbar(view, savedInstanceState);
                                }
                            }));
        }
        else
        {
            // Nothing to fetch, so the dialog opened in onCreateView is closed here.
            progressDialog.dismiss();
            setupView();
        }

    }

    private void setupView() {

        // A missing or empty group list removes the whole field; submitOnClick then treats the
        // group as valid.
        if (groupsInfo == null || groupsInfo.getItemList().size() == 0) {
            groupsParent.setVisibility(View.GONE);
        } else {
            // The dropdown labels are the map's keys, in the order its key set gives them; the
            // item listener below looks an item up by that same text.
            String[] keysArray = new String[groupsInfo.getItemHashMap().keySet().size()];

            keysArray = groupsInfo.getItemHashMap().keySet().toArray(keysArray);

            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.simle_spinner_item, keysArray);
            groupsEditText.setAdapter(adapter);

            // A null key listener stops typing, so the text can only come from a dropdown pick and
            // stays one of the adapter's labels.
            groupsEditText.setKeyListener(null);

            // Returning false lets the touch go on to normal handling after the dropdown opens.
            groupsEditText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ((AutoCompleteTextView) v).showDropDown();
                    return false;
                }
            });

            groupsEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AutoCompleteTextView) v).showDropDown();
                }
            });
        }

        // Same setup as the groups field, applied to roles.
        if (rolesInfo == null || rolesInfo.getItemList().size() == 0) {
            rolesParent.setVisibility(View.GONE);
        } else {
            String[] keysArray = new String[rolesInfo.getItemHashMap().keySet().size()];

            keysArray = rolesInfo.getItemHashMap().keySet().toArray(keysArray);

            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.simle_spinner_item, keysArray);
            rolesEditText.setAdapter(adapter);
            rolesEditText.setKeyListener(null);

            rolesEditText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ((AutoCompleteTextView) v).showDropDown();
                    return false;
                }
            });

            rolesEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AutoCompleteTextView) v).showDropDown();
                }
            });
        }

        // These listeners are set even when a field is hidden, where they never fire; each pick
        // stores the chosen item's id, and a later pick overwrites it.
        groupsEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView textView = (TextView) view;
                ListableItem item = groupsInfo.getItem(textView.getText().toString());
                selectedGroupId = item.getId();
            }
        });
        rolesEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView textView = (TextView) view;
                ListableItem item = rolesInfo.getItem(textView.getText().toString());
                selectedRoleId = item.getId();
            }
        });
    }

    /**
     * Reads a body shaped like
     * {"organisation":{"roles":[...],"groups":[...],"id":...,"code":...}}. Each absent key leaves
     * its field as it was, so a response without "code" keeps the code passed through withOrgCode.
     */
    private void getOrganisationInfo(String json) {
        JsonParser parser = new JsonParser();
        // getAsJsonObject throws if the body is not a JSON object.
        JsonObject orgInfoJSON = parser.parse(json).getAsJsonObject();

        if (orgInfoJSON.has("organisation")) {
            if (orgInfoJSON.getAsJsonObject("organisation").has("roles")) {
                rolesInfo = getListableItems(orgInfoJSON.getAsJsonObject("organisation").getAsJsonArray("roles"));
            }

            if (orgInfoJSON.getAsJsonObject("organisation").has("groups")) {
                groupsInfo = getListableItems(orgInfoJSON.getAsJsonObject("organisation").getAsJsonArray("groups"));
            }

            if (orgInfoJSON.getAsJsonObject("organisation").has("id")) {
                organisationId = orgInfoJSON.getAsJsonObject("organisation").get("id").getAsString();
            }

            if (orgInfoJSON.getAsJsonObject("organisation").has("code")) {
                organisationCode = orgInfoJSON.getAsJsonObject("organisation").get("code").getAsString();
            }
        }

    }

    /**
     * Turns each array element into one item, in array order. Each element must be an object or
     * getAsJsonObject throws; an element lacking "id" or "name" still becomes an item with that
     * field unset. For example, [{"id":"7","name":"Admin"}] gives a map with one item whose id is
     * "7".
     */
    private ListableItemsMap getListableItems(JsonArray elements) {
        ListableItemsMap output = new ListableItemsMap();

        for (JsonElement element : elements) {
            JsonObject jsonObject = element.getAsJsonObject();
            ListableItem item = new ListableItem();
            if (jsonObject.has("id")) {
                item.setId(jsonObject.get("id").getAsString());
            }

            if (jsonObject.has("name")) {
                item.setName(jsonObject.get("name").getAsString());
            }

            output.add(item);
        }

        return output;
    }

    /**
     * The parameter shadows the rootView field, so the snackbar anchors on whichever view the
     * caller passes.
     */
    private void showErrorSnackbar(final View rootView, final Bundle savedInstanceState) {
        // Dismissing again is harmless when the caller already did so.
        progressDialog.dismiss();
        Snackbar.make(rootView, getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.retry), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry reruns the whole fetch-or-build path in onViewCreated, with the
                        // view the snackbar was made on, not the action button.
                        onViewCreated(rootView, savedInstanceState);
                    }
                }).show();
    }

    @OnClick(R.id.fragment_register_submit_button)
    public void submitOnClick() {

        // Each flag starts false and is set only after its field passes every check.
        boolean nameFieldValid = false;
        boolean usernameFieldValid = false;
        boolean passwordFieldValid = false;
        boolean emailFieldValid = false;
        boolean roleIdValid = false;
        boolean groupIdValid = false;

        // validation stops at the first invalid field
        if (!nameEditText.getText().toString().isEmpty()) {
            // Letters and spaces only, at least three characters: "Ann Lee" passes, "Al" fails the
            // length check and "Ann2" fails the letters check.
            if (nameEditText.getText().toString().matches("[A-Za-z ]+")) {
                if (nameEditText.getText().toString().length() >= 3) {
                    nameFieldValid = true;
                } else {
                    Snackbar.make(rootView, getString(R.string.name_length_error), Snackbar.LENGTH_LONG).show();
                    return;
                }

            } else {
                Snackbar.make(rootView, getString(R.string.name_alphabet_only), Snackbar.LENGTH_LONG).show();
                return;
            }
        } else {
            Snackbar.make(rootView, getString(R.string.name_empty), Snackbar.LENGTH_LONG).show();
            return;
        }

        if (!usernameEditText.getText().toString().isEmpty()) {
            // The pattern itself needs at least two characters, and the length check raises the
            // minimum to three, so "ab" matches the pattern but fails on length while "abc" passes
            // both.
            if (usernameEditText.getText().toString().matches("([0-9]|[A-z])+([0-9A-z]+)")) {
                if (usernameEditText.getText().toString().length() >= 3) {
                    usernameFieldValid = true;
                } else {
                    Snackbar.make(rootView, getString(R.string.username_length_error), Snackbar.LENGTH_LONG).show();
                    return;
                }
            } else {
                Snackbar.make(rootView, getString(R.string.username_pattern_error), Snackbar.LENGTH_LONG).show();
                return;
            }
        } else {
            Snackbar.make(rootView, getString(R.string.username_empty), Snackbar.LENGTH_LONG).show();
            return;
        }

        if (!emailEditText.getText().toString().isEmpty()) {
            if (Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString()).matches()) {
                emailFieldValid = true;
            } else {
                Snackbar.make(rootView, getString(R.string.invalid_email), Snackbar.LENGTH_LONG).show();
                return;
            }

        } else {

            Snackbar.make(rootView, getString(R.string.email_empty), Snackbar.LENGTH_LONG).show();
            return;
        }

        // Checks run in this order: password present, confirmation present, length, pattern, then
        // match; the first failure returns.
        if (!passwordEditText.getText().toString().isEmpty()) {
            if (!confirmPasswordEditText.getText().toString().isEmpty()) {
                // More than 7 means at least 8 characters. The lookaheads then need a lowercase
                // letter, an uppercase letter and a digit anywhere: "Passw0rd" passes, while
                // "password1" fails for lack of an uppercase letter. A short password and a
                // pattern failure show the same message.
                if (passwordEditText.getText().toString().length() > 7) {
                    if (passwordEditText.getText().toString().matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).+$")) {
                        if (confirmPasswordEditText.getText().toString().equals(passwordEditText.getText().toString())) {
                            passwordFieldValid = true;
                        } else {
                            Snackbar.make(rootView, getString(R.string.password_dont_match), Snackbar.LENGTH_LONG).show();
                            return;
                        }

                    } else {
                        Snackbar.make(rootView, getString(R.string.password_patten_error), Snackbar.LENGTH_LONG).show();
                        return;
                    }

                } else {
                    Snackbar.make(rootView, getString(R.string.password_patten_error), Snackbar.LENGTH_LONG).show();
                    return;
                }
            } else {
                Snackbar.make(rootView, getString(R.string.confirm_password_empty), Snackbar.LENGTH_LONG).show();
                return;
            }
        } else {
            Snackbar.make(rootView, getString(R.string.password_empty), Snackbar.LENGTH_LONG).show();
            return;
        }

        // A group counts as valid when one was picked, or when the organisation offers none. When
        // a list exists and nothing was picked, the flag stays false and the method ends below
        // without a dialog or a message.
        if ((groupsEditText.getVisibility() == View.VISIBLE && selectedGroupId != null) || groupsInfo == null || groupsInfo.getItemList().size() == 0) {
            groupIdValid = true;
        }

        // The role counts as valid when one was picked, or when the organisation offers no roles
        // at all.
        if ((rolesEditText.getVisibility() == View.VISIBLE && selectedRoleId != null) || rolesInfo == null || rolesInfo.getItemList().size() == 0) {
            roleIdValid = true;
        }

        // The four typed-field flags are always true by this point, since each of their failures
        // returns early, so only the group and role flags can stop the dialog here.
        if (nameFieldValid && usernameFieldValid && passwordFieldValid && roleIdValid && groupIdValid && emailFieldValid) {
            showConfirmationDialog();
        }

    }

    /**
     * The message inserts the text currently shown in the role field.
     */
    private void showConfirmationDialog() {
        AlertDialog confirmationDialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.confirm_role_title)
                .setMessage(String.format(getString(R.string.confirm_role_message), rolesEditText.getText().toString()))
                .create();
        // Registration starts only from the positive button; the negative one only closes the
        // dialog.
        confirmationDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onUserConfirmation();
            }
        });

        confirmationDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), (dialog, which) -> dialog.dismiss());

        confirmationDialog.show();
    }

    public void onUserConfirmation() {
        // The dialog made in onCreateView is shown again to cover the request.
        progressDialog.show();

        LoginAPITasks loginAPITasks = new LoginAPITasks();
        AbleUser user = new AbleUser();

        user.setName(nameEditText.getText().toString());
        user.setUsername(usernameEditText.getText().toString());
        user.setpassword(passwordEditText.getText().toString());

        // Group and role ids are included only when a choice was made on a visible field;
        // otherwise the user is sent without them.
        if (groupsEditText.getVisibility() == View.VISIBLE && selectedGroupId != null) {
            user.setGroupId(selectedGroupId);
        }

        if (rolesEditText.getVisibility() == View.VISIBLE && selectedRoleId != null) {
            user.setRoleId(selectedRoleId);
        }

        user.setEmail(emailEditText.getText().toString());

        // An empty access code is left out rather than sent as an empty string.
        if (!accessCodeEditText.getText().toString().isEmpty()) {
            user.setAccessCode(accessCodeEditText.getText().toString());
        }

        // Both the organisation code and the id are sent; the id is known only after the fetch or
        // a restore has run.
        disposables.add(loginAPITasks.registerUser(user, organisationCode, organisationId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody responseBody) throws Exception {
                                   progressDialog.dismiss();
                                   new AlertDialog.Builder(getContext()).setTitle(getString(R.string.request_completed))
                                           .setMessage(getString(R.string.reset_password_email_sent))
                                           .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                               @Override
                                               public void onClick(DialogInterface dialog, int which) {
                                                   dialog.dismiss();
                                                   // Popping the back stack returns to the screen that
                                                   // added this fragment, which ends the flow.
                                                   getActivity().getSupportFragmentManager().popBackStack();
                                               }
                                           })
                                           .show();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                progressDialog.dismiss();
                                Log.e("RegisterFragment", "Error registering user: " + throwable.getMessage());
                                FirebaseCrash.report(throwable);
                                // With a null bundle, the retry runs onViewCreated again, and that
                                // fetches again only if some organisation value is still missing.
                                showErrorSnackbar(rootView, null);
                            }
                        }));
    }


    @OnClick(R.id.fragment_register_close_button)
    public void closeButtonOnClick() {
        // Closing pops this fragment off the back stack; nothing typed is kept.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onDestroyView() {
        // A call still running ends here with its spinner; onViewCreated fetches again if needed.
        disposables.clear();
        // Closing the dialog stops it from outliving the view; the next onCreateView makes a new
        // one.
        progressDialog.dismiss();
        // Unbinding comes after the clear, so no callback can reach a released view.
        unbinder.unbind();
        super.onDestroyView();
    }
}
