/*
 * Renders a News item as an HTML page in a WebView beneath a header image, as a fragment. The
 * item, link color and text size travel in a Bundle under "object", "color" and "size". The
 * overridden setArguments copies them straight into fields and is also handed the saved-state
 * bundle in onCreate, while onSaveInstanceState writes the same keys back. onCreateView inflates
 * and binds the views, and onViewCreated builds the page through prepareContent, wires the share
 * button and routes link taps. onDestroy releases the bindings.
 */
package com.zalmeno.ableview.RssFeedView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalmeno.ablecore.NewsLoader.News;
import com.zalmeno.ableview.Helpers.Utility;
import com.zalmeno.ableview.R;
import com.zalmeno.ableview.WebViewActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows the details for a {@link News} item.
 */
public class NewsDetailsFragment extends Fragment {


    /**
     * Set only through setArguments; it must be non-null before onViewCreated runs.
     */
    private News newsItem;
    /**
     * Holds the chosen item text until prepareContent replaces it with the finished HTML page.
     */
    private String description;


    /**
     * CSS color string inserted into the page's link style and heading.
     */
    private String color;
    private String dateString;
    Unbinder unbinder;
    /**
     * Zero means no size was supplied, and onViewCreated then falls back to the stored preference.
     */
    int size = 0;
    @BindView(R.id.fab) FloatingActionButton floatingActionButton;
    @BindView(R.id.header_image) ImageView imageView;
    @BindView(R.id.web_view) WebView webView;

    /**
     * Empty public constructor so that the framework can re-create the fragment by reflection.
     */
    public NewsDetailsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Passes the saved-state bundle through the same setArguments path before super.onCreate,
        // so the fields are restored with the same per-key checks.
        if (savedInstanceState != null) {
            setArguments(savedInstanceState);
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setArguments(Bundle bundle) {
        // Each key overwrites its field only when present and non-null or non-zero, so a bundle
        // missing a key keeps the current value, and a size of 0 can never be set. super is not
        // called, so the values live only in these fields.
        if (bundle.getSerializable("object") != null) {
            this.newsItem = (News) bundle.getSerializable("object");
        }
        if (bundle.getString("color") != null) {
            this.color = bundle.getString("color");
        }
        if (bundle.getInt("size") != 0) {
            this.size = bundle.getInt("size");
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clears any views already in the container before inflating; passing false to inflate
        // leaves attaching the root to the framework.
        if (container != null) {
            container.removeAllViews();
        }
        View root = inflater.inflate(R.layout.fragment_news_details, container, false);
        root.setBackgroundColor(Color.WHITE);
        // Keeps the Unbinder so that onDestroy can release these bindings.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no size from the arguments, the private "textSize" preference is read, defaulting
        // to 17.
        if (size == 0) {
            SharedPreferences textSizePreferences = getActivity().getSharedPreferences("textSize", Context.MODE_PRIVATE);
            size = textSizePreferences.getInt("textSize", 17);
        }

        // The button takes the fab_color resource rather than a tint passed in the arguments.
        floatingActionButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fab_color));
        floatingActionButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_share_white_24px));

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // newsItem is read at click time, so it shares the link of whatever item the field
                // holds then.
                sendIntent.putExtra(Intent.EXTRA_TEXT, newsItem.getLink());
                startActivity(Intent.createChooser(sendIntent, "Share with"));
            }
        });

        // newsItem must already be set from the arguments or saved state; if it is null, getDate
        // throws NullPointerException.
        prepareContent(newsItem);
        Utility.loadImageToView(newsItem.getHeaderImage(), imageView, getContext());
        webView.loadDataWithBaseURL("file:///android_asset/", description, "text/html", "charset=UTF-8", null);
        // The client covers navigations after the initial load, which in practice means link taps
        // inside the page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("URI CLASS", Uri.parse(url).getScheme());
                // A scheme containing "http" (so http and https) opens WebViewActivity with the
                // URL under "link" when Utility.CheckInternet passes; any other scheme, or no
                // connection, shows the check_internet snackbar.
                if (Uri.parse(url).getScheme().contains("http") && Utility.CheckInternet(getActivity())) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("link", url);
                    startActivity(intent);
                } else {
                    Snackbar.make(view, R.string.check_internet, Snackbar.LENGTH_SHORT).show();
                }
                // Returning true for every URL means the WebView itself never navigates away from
                // the article.
                return true;
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptEnabled(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // This is the last plugin-state call, so plugins end up ON_DEMAND despite the earlier ON
        // settings; JavaScript stays off throughout.
        webView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        webView.getSettings().setJavaScriptEnabled(false);
        WebSettings webSettings = webView.getSettings();
        // size sets both the proportional and the fixed-width default font sizes.
        webSettings.setDefaultFontSize(size);
        // Disable Scroll bar.
        webView.setVerticalScrollBarEnabled(false);
        webSettings.setDefaultFixedFontSize(size);
    }


    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Writes the keys setArguments reads, so onCreate can restore from this bundle.
        bundle.putSerializable("object", this.newsItem);
        bundle.putString("color", this.color);
        bundle.putInt("size", size);


        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroy() {
        // Releases the view bindings created in onCreateView.
        unbinder.unbind();
        super.onDestroy();
    }


    /**
     * Builds the HTML page, preferring the item's content and falling back to its description when
     * the content is null or empty. The date is formatted with the second pattern, because
     * applyPattern replaces the first one.
     */
    private void prepareContent(News newsItem) {
        Date newsDate = newsItem.getDate();
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z");
        dateFormat.applyPattern("EEE, d MMM yyyy HH:mm");
        dateString = dateFormat.format(newsDate);

        if (newsItem.getContent() != null && !newsItem.getContent().isEmpty()) {
            description = newsItem.getContent();
        } else {
            description = newsItem.getDescription();
        }

        if (description != null) {
            // The reluctant match rewrites each height="..." to empty and each width="..." to
            // 100%, so embedded media fit the view width.
            description = description.replaceAll("height=\".*?\"", "height=\"\"");
            description = description.replaceAll("width=\".*?\"", "width=\"100%\"");
        }


        // The color styles both the links and the heading, the title is HTML-encoded, and
        // description goes in as raw HTML below the bold date.
        description = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "    <head>\n" +
                "        <title>Digital Licence</title>\n" +
                "        <meta charset=\"UTF-8\">\n" +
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
                "                <div class=\"tab1 readtab\"><h2 class = \"animated bounceInRight \" style=\"color:" + color +
                "\">" + (newsItem.getTitle() != null ? TextUtils.htmlEncode(newsItem.getTitle()) : null) + "</h2><div class=\"animated fadeIn \">" + "<p><b>" + dateString + "</b></p>" + description + "</div>";
        description += " </body> </html>";
    }
}
