package com.zalmeno.ableview;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crash.FirebaseCrash;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.AppData.AppData;
import com.zalmeno.ablecore.AppData.AppModule;
import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.zalmeno.ablecore.UserAuthentication.RxLoginTask;

import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * Modal activity that collects a new email, sends it to the server and returns RESULT_OK only
 * after the server accepts it.
 */
public class EmailDialogActivity extends AppCompatActivity {

    /**
     * Request code callers pass to startActivityForResult to recognise this activity's result.
     */
    public static final int REQUEST_CODE = 999;
    @BindView (R.id.activity_email_dialog_apply) Button applyButton;
    @BindView (R.id.activity_email_dialog_email) EditText emailEditText;
    volatile AppData appData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_dialog);
        // Together with onBackPressed this keeps the dialog open until an update succeeds.
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);

        // App data arrives on a new thread; the click handler reads the field it assigns, so the
        // handler can run before this completes, or after it failed and left the field null.
        DaggerBaseComponent.builder().applicationModule(AbleApplication.getApplicationModule())
                .appModule(new AppModule()).build().getAppDataObservable()
                .subscribeOn(Schedulers.newThread())
                .subscribe(appData -> EmailDialogActivity.this.appData = appData, FirebaseCrash::report);


        setTitle(getString(R.string.enter_email_address));
    }

    @OnClick (R.id.activity_email_dialog_apply)
    public void applyOnClick() {
        // Only emptiness is checked; any non-empty text, including whitespace, is sent to the
        // server.
        if (emailEditText.getText().toString().isEmpty()) {
            Toast.makeText(this, getString(R.string.email_empty), Toast.LENGTH_SHORT).show();
        } else {
            // Disabled first so a second tap cannot start a parallel update; onError, or app data
            // not delivered yet, turns it back on.
            applyButton.setEnabled(false);

            //the app data has not been delivered (yet): the user can tap again
            if (appData == null) {
                applyButton.setEnabled(true);
                Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                return;
            }

            //show progress dialog
            ProgressDialog progressDialog =
                    new ProgressDialog(this, R.style.AppTheme_Dialog);
            progressDialog.setTitle(getString(R.string.updating_email));
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.show();

            //request to update email at the server-side
            final AbleUser user = appData.getAbleUser();
            // The shared AbleUser is changed before the server replies; onError puts the old email
            // back.
            final String oldEmail = user.getEmail();
            user.setEmail(emailEditText.getText().toString());
            RxLoginTask rxLoginTask = new RxLoginTask();
            rxLoginTask.editUser(user, new RxLoginTask.OnEditAccountResponseReady() {
                @Override
                public void onResponseReady(ResponseBody response) {
                    //store the updated user and refresh app data
                    AbleUser.updateAbleUser(user, EmailDialogActivity.this.getApplicationContext());
                    // The user is stored before refreshing so the refresh reads the new email.
                    appData.refreshUser();
                    appData.refreshAppData();

                    //dismiss progressDialog
                    progressDialog.dismiss();

                    //close EmailDialog activity
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(Throwable throwable) {
                    //dismiss progressDialog
                    progressDialog.dismiss();
                    user.setEmail(oldEmail);

                    //stay on EmailDialog activity and report to the user about the error
                    applyButton.setEnabled(true);
                    Toast.makeText(EmailDialogActivity.this,
                            getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    // The error goes to both crash reporting and the log; the user only sees a
                    // generic message.
                    FirebaseCrash.report(throwable);
                    Log.e("EmailDialogActivity",
                            "Failed to updated email at server: " + throwable.getMessage());
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        //back press is ignored, so the activity can't be left this way
    }
}
