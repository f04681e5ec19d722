package com.zalmeno.ableview.Helpers;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.io.FilenameUtils;

/**
 * Static helpers of the view layer. The connection and device checks are the core layer's
 * (CheckInternet, tabletCheck), inherited from com.zalmeno.ablecore.Utility.
 */
public class Utility extends com.zalmeno.ablecore.Utility {

    /**
     * Shows an image by name: a web address is downloaded, a file of that name in the app files
     * directory (downloaded content) is read, otherwise the drawable of that name, without its
     * extension ("image3.jpg" shows R.drawable.image3). A null or empty name or view shows nothing.
     */
    public static void loadImageToView(String image, ImageView imageView, Context context) {
        if (image == null || image.isEmpty() || imageView == null) {
            return;
        }
        File file = new File(context.getFilesDir(), image);
        if (image.startsWith("http://") || image.startsWith("https://")) {
            Glide.with(context).load(image).into(imageView);
        } else if (file.isFile()) {
            Glide.with(context).load(file).into(imageView);
        } else {
            int drawable = context.getResources().getIdentifier("drawable/" + FilenameUtils.removeExtension(image),
                    null, context.getPackageName());
            if (drawable != 0) {
                imageView.setImageResource(drawable);
            }
        }
    }

    /**
     * Colours the status bar, e.g. "#1565C0".
     */
    public static void setStatusBarColor(String color, Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.parseColor(color));
    }

    /**
     * Hides the soft keyboard shown for the view's window. Either argument may be null (a detached
     * fragment), then nothing happens.
     */
    public static void closeKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The index of the n-th (from 1) occurrence of substring in string, or -1. For example the 3rd
     * "/" of "http://host/page" is the one after the host.
     */
    public static int ordinalIndexOf(String string, String substring, int n) {
        int index = string.indexOf(substring);
        while (--n > 0 && index != -1) {
            index = string.indexOf(substring, index + 1);
        }
        return index;
    }

    /**
     * True while a result dated "yyyy-MM-dd HH:mm:ss" is in date: a digital licence holds for one
     * year from the day the test was passed.
     */
    public static boolean checkDate(String date) throws ParseException {
        Date resultDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date);
        Calendar expiry = Calendar.getInstance();
        expiry.setTime(resultDate);
        expiry.add(Calendar.YEAR, 1);
        return new Date().before(expiry.getTime());
    }

    /**
     * True when a service of this class is running in the app.
     */
    public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
