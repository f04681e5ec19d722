/*
 * Hosts the login screen. onCreate locks the orientation by device type, draws the layout under a
 * transparent status bar, then subscribes to app data from a Dagger component. When the data
 * arrives on the main thread, a LoginFragment built with it is placed in the content frame. Back
 * sets RESULT_OK and finishes, and onDestroy disposes the subscription.
 */
package com.zalmeno.ableview.UserAccountManagement;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.AppData.AppData;
import com.zalmeno.ablecore.AppData.AppModule;
import com.zalmeno.ableview.DaggerBaseComponent;
import com.zalmeno.ableview.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LoginActivity extends AppCompatActivity {

    public static int REQUEST_CODE = 100;
    Disposable appDataDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The isTablet resource keeps phones in portrait and tablets in landscape.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // The fullscreen layout flags let content extend under the status bar, which is then made
        // transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_login);

        // App data is loaded off the main thread, and the login fragment is shown only once it
        // arrives. It is disposed in onDestroy, so it never reaches a destroyed activity.
        appDataDisposable = DaggerBaseComponent.builder().applicationModule(AbleApplication.getApplicationModule()).appModule(new AppModule()).build().getAppDataObservable()
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AppData>() {
            @Override
            public void accept(AppData appData) throws Exception {
                // commitAllowingStateLoss lets the replace go through even if the data arrives
                // after the state was saved. The cost is that this change can be lost when the
                // activity is restored.
                getSupportFragmentManager().beginTransaction().replace(R.id.login_activity_content_frame, (new LoginFragment()).withAppData(appData), "Login Fragment").commitAllowingStateLoss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Without app data there is no login form to show.
                Toast.makeText(LoginActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is what a caller that started this activity for a result receives.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        appDataDisposable.dispose();
        super.onDestroy();
    }
}
