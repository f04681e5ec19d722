package com.zalmeno.ableview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.digitallicence.DsatMainActivity;
import com.zalmeno.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app (not a test; pom.xml leaves it out of the test run): mvn -B test -Dtest=StartApp
 * [-Dlogin=pupil:Pupil123]. Runs the stand-in server on a free port with the base-URL setting
 * pointed at it, launches the launcher activity (as a user when -Dlogin is given), prints the
 * toolbar title and the drawer's items and saves the screen to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server take a free port, so its base URL is read back from it.
        StandInServer server = StandInServer.start(0);
        // Set before the activity starts and cleared in finally, so a later run in the same JVM
        // does not point at a stopped server.
        System.setProperty(AbleApplication.BASE_URL_PROPERTY, server.getBaseUrl());
        try {
            String login = System.getProperty("login", "");
            // -Dlogin must be user:password. Without a ':' the [1] index throws, and a password
            // containing ':' is cut at it.
            if (!login.isEmpty())
                AppDriver.logIn(login.split(":")[0], login.split(":")[1]);
            DsatMainActivity activity = AppDriver.start(null);
            // The news list fills once the feed has come in from the stand-in server.
            long end = System.currentTimeMillis() + 8_000;
            // The deadline ends the wait after 8 seconds even with no news, so the title, drawer
            // and screenshot are still produced.
            AppDriver.waitFor(() -> newsShown(activity) || System.currentTimeMillis() > end);

            System.out.println("Server:  " + server.getBaseUrl());
            System.out.println("Title:   " + activity.getSupportActionBar().getTitle());
            System.out.println("Drawer:  " + String.join(" | ", AppDriver.drawerNames(activity)));
            View root = activity.getWindow().getDecorView();
            // The decor view must be laid out. A zero width or height makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/start.png");
            // If the directory cannot be made, the FileOutputStream below throws.
            out.getParentFile().mkdirs();
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screen:  " + out.getAbsolutePath());
        } finally {
            System.clearProperty(AbleApplication.BASE_URL_PROPERTY);
            server.stop();
        }
    }

    private static boolean newsShown(MainActivity activity) {
        View list = activity.findViewById(R.id.scroll_list_main);
        // instanceof also gives false when no list is on screen and findViewById returns null.
        return list instanceof RecyclerView && ((RecyclerView) list).getChildCount() > 0;
    }
}
