package com.zalmeno.ablecore;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalmeno.ablecore.UserAuthentication.Objects.AbleUser;
import com.zalmeno.ablecore.UserAuthentication.RxLoginTask;
import com.zalmeno.standin.StandInServer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in server on a free port and points the app's base-URL setting at it for one test;
 * waits for the answers the app hands to the main thread.
 */
public class StandIn extends ExternalResource {

    private StandInServer server;

    @Override
    protected void before() throws Exception {
        // Port 0 lets the system pick a free port, so tests never clash over a fixed one.
        server = StandInServer.start(0);
        // Set before the test body runs, so every client the app builds in the test reaches this
        // server.
        System.setProperty(AbleApplication.BASE_URL_PROPERTY, server.getBaseUrl());
    }

    @Override
    protected void after() {
        // Cleared before stopping, so a later test without this rule does not reach a stopped
        // server.
        System.clearProperty(AbleApplication.BASE_URL_PROPERTY);
        server.stop();
    }

    public String getBaseUrl() {
        return server.getBaseUrl();
    }

    /** Runs the main looper until the answer is set (ten seconds at most). */
    public static <T> T await(AtomicReference<T> answer) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // A null answer counts as none, so a listener that delivers null fails at the ten-second
        // deadline.
        while (answer.get() == null) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            // Answers observed on the main thread wait in its looper until idle() runs them.
            shadowOf(Looper.getMainLooper()).idle();
            // Gives the background thread time to work between looper runs.
            Thread.sleep(10);
        }
        return answer.get();
    }

    /** Logs in to the organisation DSAT as the login screen does; the user or the error. */
    public static Object logIn(String username, String password) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        new RxLoginTask().startLogin(username, password, "DSAT", new RxLoginTask.OnUserReadyListener() {
            @Override
            public void onUserReady(AbleUser result) {
                answer.set(result);
            }

            @Override
            public void onError(Throwable error) {
                answer.set(error);
            }
        });
        return await(answer);
    }

    /** Subscribes as the app's screens do (new thread, answer on the main thread); the value or the error. */
    public static Object answer(Observable<?> call) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        // A value and an error go to the same reference; callers tell them apart by type.
        call.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(answer::set, answer::set);
        return await(answer);
    }
}
