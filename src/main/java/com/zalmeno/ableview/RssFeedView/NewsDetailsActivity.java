/*
 * Shows one RSS news item on a full screen. The item and its link color arrive in a Bundle as a
 * Serializable under "object" and a String under "color", from either the saved state or the
 * launching intent, and getExtras copies them into fields. onCreate then paints the toolbar,
 * floating button and status bar in the application's tint color. It builds an HTML page from the
 * item in prepareContent and loads it into the WebView at the stored text size. The floating
 * button shares the item's link, and the home button closes the screen with slide animations.
 */
package com.zalmeno.ableview.RssFeedView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.NewsLoader.News;
import com.zalmeno.ableview.Helpers.BaseDetailActivity;
import com.zalmeno.ableview.Helpers.Utility;
import com.zalmeno.ableview.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The details activity for a RSS News item.
 */
public class NewsDetailsActivity extends BaseDetailActivity {


    /**
     * Holds the item's raw description until prepareContent replaces it with the complete HTML
     * page that onCreate loads.
     */
    private String description;



    /**
     * CSS color string from the extras, inserted into the page's link style and heading; getExtras
     * also copies it into the inherited tintColor.
     */
    private String color;
    private News newsItem;
    /**
     * Item date as formatted by prepareContent, shown in bold above the body.
     */
    private String dateString;


    /**
     * Bound by ButterKnife.bind in onCreate, so these stay null until setContentView and bind have
     * run.
     */
    @BindView(R.id.collapsing_toolbar_layout) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.fab) FloatingActionButton floatingActionButton;
    @BindView(R.id.header_image) ImageView imageView;
    @BindView(R.id.web_view) WebView webView;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow finishes the activity and plays the slide animations instead of the default
        // transition.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state is read first and the intent extras at the next step are read afterwards, so
        // when both exist the intent's values win; a bundle without the keys sets the fields to
        // null.
        if (savedInstanceState != null) {
            getExtras(savedInstanceState);
        }
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);

        // Text size comes from the private "textSize" preferences file, defaulting to 17 when
        // unset, and becomes the WebView's default font size at the end of onCreate.
        SharedPreferences textSizePreferences = getSharedPreferences("textSize", Context.MODE_PRIVATE);
        int size = textSizePreferences.getInt("textSize", 17);

        // The isTablet boolean resource picks the orientation: portrait is locked on phones and
        // landscape on tablets.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        if (getIntent().getExtras() != null) {
            getExtras(getIntent().getExtras());
        }

        // Makes the bound toolbar the action bar that the getSupportActionBar calls below
        // configure.
        setSupportActionBar(toolbar);
        // The collapsing title is hidden because the item's title is shown as the heading inside
        // the HTML page.
        collapsingToolbarLayout.setTitleEnabled(false);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // getTintAppColor must return a string Color.parseColor accepts, such as "#RRGGBB"; any
        // other string makes parseColor throw IllegalArgumentException.
        collapsingToolbarLayout.setContentScrimColor(Color.parseColor(AbleApplication.getInstance().getTintAppColor()));
        collapsingToolbarLayout.setBackgroundColor(Color.parseColor(AbleApplication.getInstance().getTintAppColor()));

        floatingActionButton.setBackgroundColor(Color.parseColor(AbleApplication.getInstance().getTintAppColor()));
        floatingActionButton.setImageDrawable(getDrawable(R.drawable.ic_share_white_24px));
        floatingActionButton.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        floatingActionButton.setImageTintMode(PorterDuff.Mode.MULTIPLY);

        // prepareContent needs newsItem from getExtras; if neither bundle carried "object",
        // getDate is called on null and throws NullPointerException.
        prepareContent(newsItem);
        Utility.loadImageToView(newsItem.getHeaderImage(), imageView, this);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(AbleApplication.getInstance().getTintAppColor())));

        Utility.setStatusBarColor(AbleApplication.getInstance().getTintAppColor(), this);

        // The asset base URL gives the page a file origin inside the app's assets, where its
        // @font-face font is referenced.
        webView.loadDataWithBaseURL("file:///android_asset/", description, "text/html", "charset=UTF-8", null);
        WebSettings settings = webView.getSettings();
        settings.setPluginState(WebSettings.PluginState.ON);
        // JavaScript stays off, so the page's animation classes work through CSS alone.
        settings.setJavaScriptEnabled(false);
        settings.setDefaultFontSize(size);

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

        // Writes the same keys getExtras reads, so the restored bundle can be handed straight to
        // getExtras in onCreate.
        outState.putSerializable("object", newsItem);
        outState.putString("color", color);

        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * Builds the full HTML page into description. The first date pattern is replaced by
     * applyPattern before formatting, so the output has a day name, day of month, month
     * abbreviation, year and hours:minutes in the default locale and time zone.
     */
    private void prepareContent(News newsItem) {
        Date newsDate = newsItem.getDate();
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z");
        dateFormat.applyPattern("EEE, d MMM yyyy HH:mm");
        dateString = dateFormat.format(newsDate);
        description = newsItem.getDescription();

        if (description != null) {
            // The reluctant .*? stops at the next quote, so height="300" becomes height="" and
            // width="640" becomes width="100%", letting embedded media scale to the WebView width.
            description = description.replaceAll("height=\".*?\"", "height=\"\"");
            description = description.replaceAll("width=\".*?\"", "width=\"100%\"");
        }

        // The color goes into both the link style and the heading. The title is HTML-encoded so
        // that any markup in it shows as text, while description is inserted as raw HTML after the
        // bold date.
        description = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "    <head>\n" +
                "        <title>Digital Licence</title>\n" +
                "        <meta charset=\"UTF-8\">\n" +
                "        <meta name=\"viewport\" content=\"width=320, initial-scale=1\" />\n" +
                " " +
                " <link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/animate.css/3.5.2/animate.min.css\"> " +
                "<style type=\"text/css\">\n" +
                "        @font-face {\n" +
                "        font-family: MyFont;\n" +
                "        src: url(\"file:///android_asset/avenir.otf\")\n" +
                "        }" +
                "      body {\n" +
                "        font-family: avenir, MyFont;\n" +
                "        line-height: 1.5;\n" +
                "        }" +
                "      a {\n" +
                "        color:" + color + ";\n" +
                "        }" +
                "    </style>\n" +
                "</head>\n\n" +
                "<body background-color= transparent>\n" +
                "    <div class=\"outer\" data-role=\"page\" data-theme=\"a\">\n" +
                "        <div class=\"main\" data-role=\"content\">\n" +
                "\t\t\t\n" +
                "            <div class=\"tab-content\">\n" +
                "</br>" +
                "                <div class=\"tab1 readtab\"><h2 class = \"animated bounceInRight \" style=\"color:" + color +
                "\">" + (newsItem.getTitle() != null ? TextUtils.htmlEncode(newsItem.getTitle()) : null) + "</h2><div class=\"animated fadeIn \">" + "<p><b>" + dateString + "</b></p>" + description + "</div>" ;

        // Closes body and html after the item content.
        description += " </body> </html>";
    }

    /**
     * Reads "object" and "color" from either bundle and mirrors the color into tintColor from
     * BaseDetailActivity.
     */
    private void getExtras(Bundle bundle) {
        this.newsItem = (News) bundle.getSerializable("object");
        this.color = bundle.getString("color");
        tintColor = color;
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Bound by ButterKnife to the floating button; it sends the item's link as plain text through
     * a chooser titled "Share with".
     */
    @OnClick(R.id.fab)
    public void fabOnClick () {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, newsItem.getLink());
        startActivity(Intent.createChooser(sendIntent, "Share with"));
    }

}
