/*
 * Binds the page fragment's web view, video frame, audio player row, play/pause image and seek bar
 * from a given root view into the fragment's fields, and sends play/pause clicks to playOnClick.
 * unbind clears those fields and the click listener, and throws if called a second time.
 */
package com.zalmeno.ableview.CourseContent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmeno.ableview.R;

public class PageContentFragment_ViewBinding implements Unbinder {
  private PageContentFragment target;

  /**
   * Kept only so unbind can remove the play/pause listener.
   */
  private View playPauseView;

  /**
   * Only a root-view form exists, so the caller passes the fragment's inflated root.
   */
  @UiThread
  public PageContentFragment_ViewBinding(final PageContentFragment target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.fragment_page_content_web_view, "field 'webView'", WebView.class);
    target.youtubeFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_page_content_youtube_fragment, "field 'youtubeFrameLayout'", FrameLayout.class);
    target.audioPlayerLayout = Utils.findRequiredViewAsType(source, R.id.fragment_header_image_audio_player_layout, "field 'audioPlayerLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_header_image_audio_player_play_pause, "field 'playPauseButton' and method 'playOnClick'");
    target.playPauseButton = Utils.castView(view, R.id.fragment_header_image_audio_player_play_pause, "field 'playPauseButton'", ImageView.class);
    playPauseView = view;
    // A debounced listener, so rapid repeat taps on play/pause reach playOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playOnClick();
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.fragment_header_image_audio_player_seek_bar, "field 'seekBar'", SeekBar.class);
  }

  @Override
  @CallSuper public void unbind() {
    PageContentFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.youtubeFrameLayout = null;
    target.audioPlayerLayout = null;
    target.playPauseButton = null;
    target.seekBar = null;

    playPauseView.setOnClickListener(null);
    playPauseView = null;
  }
}
