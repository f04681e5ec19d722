/*
 * Shows one course page: a header (a YouTube video, a header image, or a help panel with a call
 * button), an optional audio player with a seek bar, and an HTML body in a WebView. Link taps in
 * the body are sent to the dialer, an email app, a PDF viewer, or the in-app web activity. The
 * page is set with withPage and withCourseCode before the fragment is attached, and contentMenu is
 * also put into the saved-state bundle so it can be restored. Audio is played from the app's files
 * directory, or fetched from Firebase Storage first, and a Handler runnable moves the seek bar
 * once a second. PDFs are copied from assets into the public Downloads folder once storage
 * permissions are granted, and pdfName holds the pending file across the permission request.
 */
package com.zalmeno.ableview.CourseContent;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crash.FirebaseCrash;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.zalmeno.ablecore.AbleApplication;
import com.zalmeno.ablecore.H2bSaferVideoUpdates.RxH2bSaferTask;
import com.zalmeno.ableview.Helpers.HeaderImageFragment;
import com.zalmeno.ableview.Helpers.Utility;
import com.zalmeno.ableview.R;
import com.zalmeno.ableview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import objects.ContentMenu;

import okhttp3.ResponseBody;

/**
 * Registers itself as the seek bar's listener in onViewCreated, so the three SeekBar callbacks
 * below receive the bar's events.
 */
public class PageContentFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {

    /**
     * Passed to YouTubePlayerSupportFragment.initialize in loadVideoToView.
     */
    private static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
    /**
     * Bound by ButterKnife in onCreateView and hidden in onViewCreated when the page has no sound.
     */
    @BindView(R.id.fragment_header_image_audio_player_layout)
    LinearLayout audioPlayerLayout;
    @BindView(R.id.fragment_header_image_audio_player_play_pause)
    ImageView playPauseButton;
    @BindView(R.id.fragment_header_image_audio_player_seek_bar)
    SeekBar seekBar;
    @BindView(R.id.fragment_page_content_web_view)
    WebView webView;
    @BindView(R.id.fragment_page_content_youtube_fragment)
    FrameLayout youtubeFrameLayout;
    /**
     * Stays null until the first successful playAudio, and is released and set back to null in
     * onDestroy. playOnClick treats null as "nothing prepared yet".
     */
    MediaPlayer mediaPlayer;
    /**
     * Runs run again 1000 ms after each updateSeekBar call.
     */
    Handler seekHandler = new Handler();
    /**
     * updateSeekBar posts this same runnable again, which makes a loop that runs about once per
     * second.
     */
    Runnable run = () -> updateSeekBar();
    Unbinder unbinder;
    /**
     * Set by the pdf link branch before permissions are requested, so onRequestPermissionsResult
     * can copy the same file afterwards.
     */
    String pdfName;
    /**
     * The inflated root from onCreateView, used as the anchor for every Snackbar in this class.
     */
    View view;
    private String courseCode;
    /**
     * Must be set before onCreate, through withPage or the saved bundle, because onCreate and
     * onViewCreated call methods on it straight away.
     */
    ContentMenu contentMenu;

    /**
     * prepare() is synchronous, so the file is fully loaded before start(). The duration is in
     * milliseconds and becomes the bar's max, so progress values are playback positions; for
     * example, a 90-second clip gives max 90000.
     */
    private void playAudio(File file) throws IOException {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(new FileInputStream(file).getFD());
        mediaPlayer.prepare();
        mediaPlayer.start();

        seekBar.setMax(mediaPlayer.getDuration());
        updateSeekBar();
    }

    /**
     * Works through three states: with no player it calls prepareAudio, which may only open a
     * download dialog; while playing it pauses; when paused it resumes.
     */
    @OnClick(R.id.fragment_header_image_audio_player_play_pause)
    public void playOnClick() {
        if (mediaPlayer == null) {
            try {

                prepareAudio(contentMenu.getSound());
                playPauseButton.setImageDrawable(ActivityCompat.getDrawable(getContext(), R.drawable.ic_pause_black_24dp));

            } catch (Exception e) {
                Log.e("HeaderImageFrag", "Failed to play file " + e.getMessage());
                FirebaseCrash.report(e);
                Snackbar.make(view, R.string.audio_play_failed, Snackbar.LENGTH_SHORT).show();
                playPauseButton.setImageDrawable(ActivityCompat.getDrawable(getContext(), R.drawable.ic_play_arrow_black_24dp));
            }
            playPauseButton.setImageDrawable(ActivityCompat.getDrawable(getContext(), R.drawable.ic_pause_black_24dp));
        } else {
            if (mediaPlayer.isPlaying()) {

                mediaPlayer.pause();
                playPauseButton.setImageDrawable(ActivityCompat.getDrawable(getContext(), R.drawable.ic_play_arrow_black_24dp));
            } else {
                // A position equal to the duration means the clip has finished, so it is rewound
                // to 0 and the button replays it from the start. For example, position 90000 of
                // 90000 leads to seekTo(0).
                if (mediaPlayer.getDuration() == mediaPlayer.getCurrentPosition()) {
                    mediaPlayer.seekTo(0);
                    mediaPlayer.start();
                }
                mediaPlayer.start();
                playPauseButton.setImageDrawable(ActivityCompat.getDrawable(getContext(), R.drawable.ic_pause_black_24dp));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The fromUser check keeps updateSeekBar's own setProgress calls from feeding back into
        // seekTo. The null check covers a drag before any audio has been prepared.
        if (fromUser && mediaPlayer != null) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * The seekBar null check is what ends the loop: once the views are unbound the runnable is no
     * longer posted again.
     */
    private void updateSeekBar() {
        if (seekBar != null) {
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // When playback reaches the end, the icon goes back to play, which matches the rewind
            // branch in playOnClick.
            if (mediaPlayer.getCurrentPosition() == mediaPlayer.getDuration()) {
                playPauseButton.setImageDrawable(ActivityCompat.getDrawable(getContext(), R.drawable.ic_play_arrow_black_24dp));
            }
        }
    }

    /**
     * Builder-style setter that returns this for chaining, as in new
     * PageContentFragment().withPage(menu).withCourseCode(code).
     */
    public PageContentFragment withPage(ContentMenu contentMenu) {
        this.contentMenu = contentMenu;
        return this;
    }

    /**
     * Used only to ask RxH2bSaferTask for the video id in loadVideoToView.
     */
    public PageContentFragment withCourseCode(String courseCode) {
        this.courseCode = courseCode;
        return this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // ContentMenu is Parcelable. The "contentMenu" key is read back in both onCreate and
        // onCreateView.
        outState.putParcelable("contentMenu", contentMenu);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restored before the analytics call below, which reads contentMenu.getText().
        if (savedInstanceState != null)
            contentMenu = savedInstanceState.getParcelable("contentMenu");

        FirebaseAnalytics.getInstance(getContext()).setCurrentScreen(getActivity(), contentMenu.getText(), "Page Content Fragment");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clears the container's existing children before this page is inflated for it.
        if (container != null)
            container.removeAllViews();
        if (savedInstanceState != null)
            contentMenu = savedInstanceState.getParcelable("contentMenu");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_page_content, container, false);
        // Fills the @BindView fields and makes the @OnClick handler active. The Unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A page whose text is "help", in any letter case, gets the help panel header. Every other
        // page goes through prepareHeader.
        if (contentMenu.getText().equalsIgnoreCase("help"))
            prepareHelpHeader();
        else
            prepareHeader(contentMenu);
        // The player controls are shown only when the sound name is non-null and not empty.
        if (contentMenu.getSound() != null && !contentMenu.getSound().isEmpty()) {
            playPauseButton.setImageDrawable(ActivityCompat.getDrawable(getContext(), R.drawable.ic_play_arrow_black_24dp));

        } else {
            audioPlayerLayout.setVisibility(View.GONE);
        }
        seekBar.setOnSeekBarChangeListener(this);

        try {
            // If loading fails, the error is logged and reported, and the setup below still runs.
            loadContents(webView, contentMenu);
        } catch (IOException e) {
            Log.e("PageContentFrag", "Failed To Load HTML Content: " + e.getMessage());
            FirebaseCrash.report(e);
        }
        //web view link handlers
        // different messages for tablet and mobile
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("URI CLASS", Uri.parse(url).getScheme());
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                // These are substring checks on the whole URL rather than checks of its scheme, so
                // any URL containing "tel:" or "mailto:" takes these branches.
                if (url.contains("tel:")) {
                    // Dialling is offered only when Utility.tabletCheck returns "mobile". Any
                    // other result shows a Snackbar.
                    if (Utility.tabletCheck(getContext()).equalsIgnoreCase("mobile")) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));

                    } else {
                        Snackbar.make(view, getString(R.string.not_mobile), Snackbar.LENGTH_SHORT).show();
                    }

                } else if (url.contains("mailto:")) {
                    Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivity(i);

                } else if (scheme.equalsIgnoreCase("pdf")) {

                    if (url.contains(".pdf")) {
                        url = url.replace(".pdf", "");
                    }
                    pdfName = url.substring(scheme.length() + 1) + "." + scheme;

                    // If permission is missing, the request below is made and the copy runs later
                    // in onRequestPermissionsResult, using pdfName.
                    if (isStoragePermissionGranted()) {
                        try {
                            copyReadAssets(pdfName);
                        } catch (IOException e1) {
                            Log.e("PageContentFrag", "Can't read pdf: " + e1.getMessage());

                        }

                    } else {
                        // Asked through the fragment, so the answer reaches its onRequestPermissionsResult.
                        requestPermissions(new String[]
                                {Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else { //any other link opens in the in-app web view



                    // When the app uses its own safety centre, a matching URL keeps the part after
                    // the position that Utility.ordinalIndexOf returns for the third "/", and that
                    // part is appended to the configured safety centre link.
                    if (AbleApplication.getInstance().isUsingOwnSafetyCentre() && url.toLowerCase().contains("h2bsafetycentre".toLowerCase())) {
                        int subStringStart = Utility.ordinalIndexOf(url, "/", 3) + 1;
                        url = AbleApplication.getInstance().getSafetyCentreLink() + url.substring(subStringStart);
                    }


                    // The in-app web activity is started only when Utility.CheckInternet reports a
                    // connection.
                    if (Utility.CheckInternet(getActivity())) {
                        Intent i = new Intent(getActivity(), WebViewActivity.class);
                        i.putExtra("link", url);
                        startActivity(i);
                    } else {
                        Snackbar.make(view, R.string.check_internet, Snackbar.LENGTH_SHORT).show();
                    }
                }

                // Returning true for every URL stops the WebView from navigating away from the
                // page itself; each link is handled only by the branches above.
                return true;
            }
        });

        // The plugin state is set several times; the last call, ON_DEMAND, is the value that stays
        // in effect. JavaScript ends up enabled.
        WebSettings w = webView.getSettings();
        w.setPluginState(WebSettings.PluginState.ON);
        w.setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        webView.getSettings().setJavaScriptEnabled(true);

        //font resizing
        SharedPreferences textSizePreferences = getActivity().getSharedPreferences("textSize", Context.MODE_PRIVATE);
        // Reads "textSize" from the "textSize" preferences file and falls back to 17 when nothing
        // is stored.
        int size = textSizePreferences.getInt("textSize", 17);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultFontSize(size);
        // scroll bar visible
        webView.setVerticalScrollBarEnabled(true);
    }

    /**
     * Looks for the sound under the app's files directory. If the file is missing, the user is
     * asked whether to download "Audio/<sound>" from Firebase Storage into that same file, and a
     * successful download calls this method again, which now finds the file and plays it.
     */
    private void prepareAudio(String sound) throws IOException {
        final File file = new File(getContext().getFilesDir() + File.separator + sound);
        if (file.exists()) {
            playAudio(file);
            playPauseButton.setImageDrawable(ActivityCompat.getDrawable(getContext(), R.drawable.ic_pause_black_24dp));
        } else {
            //Ask user if he would like to download file
            new AlertDialog.Builder(getContext()).setTitle(R.string.audio_download_dialog_title)
                    .setMessage(R.string.audio_download_dialog_message)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (com.zalmeno.ablecore.Utility.CheckInternet(getContext())) {
                                // Shows the progress drawable on the button while the download is
                                // running.
                                playPauseButton.setImageDrawable(ActivityCompat.getDrawable(getContext(), R.drawable.progress_animation));
                                // Starts an anonymous Firebase sign-in when no user is signed in.
                                if (FirebaseAuth.getInstance().getCurrentUser() == null)
                                    FirebaseAuth.getInstance().signInAnonymously();
                                FirebaseStorage.getInstance().getReference().child("Audio/" + sound).getFile(file)
                                        .addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                                            @Override
                                            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                                                try {
                                                    // The fragment may have been detached while the
                                                    // download was running. In that case the file stays
                                                    // saved but is not played.
                                                    if (getContext() != null)
                                                        prepareAudio(sound);
                                                } catch (IOException e) {
                                                    Log.e("HeaderImageFrag", "Failed to play file after download: " + e.getMessage());
                                                    FirebaseCrash.report(e);
                                                    Snackbar.make(view, R.string.audio_play_failed, Snackbar.LENGTH_SHORT).show();
                                                }
                                            }
                                        }).addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(@NonNull Exception e) {
                                        //If there was an issue downloading the file, tell the user
                                        Snackbar.make(view, R.string.audio_play_failed, Snackbar.LENGTH_SHORT).show();
                                    }
                                });
                            } else {
                                Snackbar.make(view, R.string.check_internet, Snackbar.LENGTH_SHORT).show();
                            }
                            // The dialog is closed whether or not a download started; a running
                            // download finishes through the listeners above.
                            dialog.dismiss();
                        }
                    }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Choosing no leaves mediaPlayer null, so the next tap asks again.
                    playPauseButton.setImageDrawable(ActivityCompat.getDrawable(getContext(), R.drawable.ic_play_arrow_black_24dp));
                }
            }).create().show();
        }
    }

    /**
     * Inflates the help layout into youtubeFrameLayout and puts a child fragment inside its
     * R.id.help_header container: a YouTube player when the page has a video, otherwise a
     * HeaderImageFragment. Unlike prepareHeader, it does not check for a connection first.
     */
    private void prepareHelpHeader() {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.help_header, null);
        headerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ((Button) headerView.findViewById(R.id.help_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The match against "Mobile" ignores case, so it agrees with the "mobile" check in
                // the link handler.
                if (Utility.tabletCheck(getContext()).equalsIgnoreCase("Mobile")) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    // The number dialled here is fixed. Dialling is offered only on devices that
                    // Utility.tabletCheck reports as "Mobile".
                    callIntent.setData(Uri.parse("tel:" + 101));
                    PageContentFragment.this.startActivity(callIntent);
                }
            }
        });
        // Added before the transactions below, so that the R.id.help_header container is in the
        // view hierarchy when they run.
        youtubeFrameLayout.addView(headerView);
        // The video name must be non-null and not empty for the video branch to be taken.
        if (contentMenu.getVideo() != null && !contentMenu.getVideo().isEmpty()) {
            YouTubePlayerSupportFragment youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.help_header, youTubePlayerFragment, "youtubePlayer").commit();
            loadVideoToView(youTubePlayerFragment, contentMenu.getVideo(), courseCode);
        } else {
            //load the set header image
            getChildFragmentManager().beginTransaction().add(R.id.help_header, new HeaderImageFragment()
                    .withContentMenu(contentMenu), "headerImage").commit();
        }
    }

    /**
     * Checks in order: a video first, then a header image on a tablet, then a header image on a
     * phone only when the activity's fragment manager has no "headerImage" tag. If none apply, the
     * header frame is hidden.
     */
    private void prepareHeader(ContentMenu contentMenu) {
        if (contentMenu.getVideo() != null && !contentMenu.getVideo().isEmpty()) {
            youtubeFrameLayout.setVisibility(View.VISIBLE);
            // With no connection, the frame is made visible but no player is added.
            if (com.zalmeno.ablecore.Utility.CheckInternet(getContext())) {
                YouTubePlayerSupportFragment youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
                getChildFragmentManager().beginTransaction().add(R.id.fragment_page_content_youtube_fragment, youTubePlayerFragment, "youtubePlayer").commit();
                loadVideoToView(youTubePlayerFragment, contentMenu.getVideo(), courseCode);
            }
        } else if (getResources().getBoolean(R.bool.isTablet) && contentMenu.getHeaderImage() != null && !contentMenu.getHeaderImage().isEmpty()) {
            getChildFragmentManager().beginTransaction().add(R.id.fragment_page_content_youtube_fragment,
                    new HeaderImageFragment().withContentMenu(contentMenu), "headerImage").commit();
        } else if (getActivity().getSupportFragmentManager().findFragmentByTag("headerImage") == null &&
                !getResources().getBoolean(R.bool.isTablet) && contentMenu.getHeaderImage() != null && !contentMenu.getHeaderImage().isEmpty()) {
            getChildFragmentManager().beginTransaction().add(R.id.fragment_page_content_youtube_fragment,
                    new HeaderImageFragment().withContentMenu(contentMenu), "headerImage").commit();
        } else {
            // Hidden through view, the root saved in onCreateView.
            view.findViewById(R.id.fragment_page_content_youtube_fragment).setVisibility(View.GONE);
        }
    }

    /**
     * Asks RxH2bSaferTask for the video on a new thread and handles the result on the main thread.
     * The response text is the id passed to cueVideo, which loads the video without playing it.
     * Request errors are sent to FirebaseCrash.
     */
    private void loadVideoToView(YouTubePlayerSupportFragment youTubePlayerFragment, String video, String courseCode) {
        RxH2bSaferTask h2bSaferTask = new RxH2bSaferTask();
        h2bSaferTask.getSchoolVideo(courseCode, video)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ResponseBody responseBody) -> {
                    // Reads the whole response body as one string before the player is
                    // initialized.
                    final String response = responseBody.string();
                    youTubePlayerFragment.initialize(DEVELOPER_KEY, new YouTubePlayer.OnInitializedListener() {
                        @Override
                        public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                            // The flag tells whether the player was restored. When it was
                            // restored, the player keeps its own state and no new video is cued.
                            if (!b) {
                                youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
                                youTubePlayer.setShowFullscreenButton(true);
                                youTubePlayer.cueVideo(response);
                            }
                        }

                        @Override
                        public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                            Log.e("PageContentFrag", "Failed to Load Youtube Video: " + youTubeInitializationResult.toString());
                            FirebaseCrash.log("PageContentFragment Failed to Load Youtube Video");
                        }
                    });
                }, throwable -> FirebaseCrash.report(throwable));
    }


    private void loadContents(WebView webView, ContentMenu contentMenu) throws IOException {
        File htmlFile = new File(getContext().getFilesDir() + File.separator + contentMenu.getHtml());
        if (htmlFile.exists()) {
            webView.loadUrl("file:///" + htmlFile.getAbsolutePath());
        } else {
            webView.loadUrl("file:///android_asset/" + contentMenu.getHtml());
        }
        // Sets a white WebView background after loading starts.
        webView.setBackgroundColor(Color.WHITE);
    }

    /**
     * On API 23 and above, returns true only when both READ and WRITE external storage are
     * granted. Below API 23 it always returns true.
     */
    private boolean isStoragePermissionGranted() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED && getActivity().checkSelfPermission
                    (Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {

                return true;
            } else {

                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED && getActivity().checkSelfPermission
                    (Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {

                return true;
            } else {
                return false;
            }
        } else {

            // Below API 23 the permissions are granted at install.
            return true;
        }


    }

    // Copies the PDF asset to the public Downloads/Pdfs folder and opens it in a viewer
    private void copyReadAssets(String pdf) throws IOException {//pdf name with extension .pdf
        // The PDF name is opened as a path relative to the assets root.
        AssetManager assetManager = getActivity().getAssets();

        InputStream in = null;
        OutputStream out = null;

        String strDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) +
                File.separator + "Pdfs";
        File fileDir = new File(strDir);
        // Creates the Pdfs folder when it does not exist yet.
        fileDir.mkdirs();

        File file = new File(fileDir, pdf);
        // Exceptions during the copy are logged here and not rethrown, and the block that opens
        // the viewer runs afterwards in either case.
        try {


            in = assetManager.open(pdf);
            out = new BufferedOutputStream(new FileOutputStream(file));
            copyFile(in, out);
            out.flush();


        } catch (Exception e) {
            Log.e("PageContentFragment", "Failed to copp Assets: " + e.getMessage());

        } finally {
            // The streams are closed in the finally block. An IOException thrown while closing
            // reaches the caller.
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }

        }


        {

            // A FileProvider URI is built from the authority package name plus ".files", so the
            // file can be shared without exposing a file path.
            Uri pdfURi = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".files",

                    file);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(pdfURi);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Gives read and write access on the URI to each activity that can handle this VIEW
            // intent, because a content URI can only be opened by apps that have been granted
            // access.
            List<ResolveInfo> resInfoList = getContext().getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                getContext().grantUriPermission(packageName, pdfURi, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            startActivity(intent);


        }
    }


    /**
     * Copies in 1024-byte chunks until read returns -1, writing only the bytes actually read. For
     * example, a 2500-byte file is written as 1024, 1024 and 452 bytes. The streams are not closed
     * here; copyReadAssets closes them.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {

            // Request code 1 matches the requestPermissions call in the link handler. pdfName
            // holds the PDF that was pending, so the copy is retried once permission is granted.
            case 1: {

                // Only the first result is checked, which is READ_EXTERNAL_STORAGE because of the
                // order of the requested array.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        copyReadAssets(pdfName);
                    } catch (IOException e) {
                        Log.e("PageContentFrag", "Can't read pdf: " + e.getMessage());

                    }

                } else {


                    // A denied request shows a long Snackbar, and the PDF is not copied.
                    Snackbar.make(view, getString(R.string.cant_open_file), Snackbar.LENGTH_LONG).show();
                }

            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unbinding sets the bound views to null, so the next queued run finds seekBar null and
        // stops posting itself instead of reading the released player.
        if (unbinder != null)
            unbinder.unbind();
        if (mediaPlayer != null) {
            // Releases the player's native resources. Setting the field to null keeps any later
            // code from using the released player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
