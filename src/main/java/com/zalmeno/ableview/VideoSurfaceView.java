package com.zalmeno.ableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The surface the login screen plays its background video on; the screen sizes it to the video
 * and hands its holder to the media player.
 */
public class VideoSurfaceView extends SurfaceView {

    /**
     * Layout inflation calls this two-argument constructor, which lets the view be declared in
     * XML.
     */
    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
