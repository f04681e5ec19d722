// Stand-in for the Crossfader library's com.mikepenz.crossfader.Crossfader (not on any registry).
package com.mikepenz.crossfader;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SlidingPaneLayout;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Puts a content view beside a drawer that fades between two forms: build() replaces the content
 * view in its parent with a SlidingPaneLayout whose left pane holds the second (narrow) view
 * under the first (wide) one, and whose sliding pane is the content, kept clear of the narrow
 * view. Closed, the narrow view shows; opening the pane (crossFade) slides the content aside and
 * fades the wide view in over the narrow one. With withResizeContentPanel(true) the content is
 * narrowed by as much as it slides, so none of it leaves the screen. The open state is saved with
 * the activity's views; withSavedInstance(the activity's saved state) brings it back.
 */
public class Crossfader {
    // the id the layout's state is saved under among the activity's views (not an aapt id)
    private static final int LAYOUT_ID = 0x00c70ade;

    private View content;
    private boolean resizeContentPanel;
    private View first;
    private int firstWidth;
    private View second;
    private int secondWidth;
    private Bundle savedInstance;
    private Pane layout;
    private int[] contentPadding;
    private float offset;

    public Crossfader withContent(View content) {
        this.content = content;
        return this;
    }

    public Crossfader withResizeContentPanel(boolean resizeContentPanel) {
        this.resizeContentPanel = resizeContentPanel;
        return this;
    }

    public Crossfader withFirst(View first, int width) {
        this.first = first;
        this.firstWidth = width;
        return this;
    }

    public Crossfader withSecond(View second, int width) {
        this.second = second;
        this.secondWidth = width;
        return this;
    }

    public Crossfader withSavedInstance(Bundle savedInstance) {
        this.savedInstance = savedInstance;
        return this;
    }

    public Crossfader build() {
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams contentParentParams = content.getLayoutParams();
        parent.removeView(content);
        contentPadding = new int[]{content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), content.getPaddingBottom()};

        layout = new Pane(content.getContext());
        layout.setId(LAYOUT_ID);
        layout.setSliderFadeColor(Color.TRANSPARENT);
        FrameLayout drawers = new FrameLayout(content.getContext());
        drawers.addView(second, new FrameLayout.LayoutParams(secondWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        drawers.addView(first, new FrameLayout.LayoutParams(firstWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.addView(drawers, new SlidingPaneLayout.LayoutParams(firstWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        SlidingPaneLayout.LayoutParams contentParams = new SlidingPaneLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentParams.leftMargin = secondWidth;
        layout.addView(content, contentParams);
        parent.addView(layout, index, contentParentParams);

        layout.setPanelSlideListener(new SlidingPaneLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                fade(slideOffset);
            }

            @Override
            public void onPanelOpened(View panel) {
                fade(1);
            }

            @Override
            public void onPanelClosed(View panel) {
                fade(0);
            }
        });
        fade(0);
        if (savedInstance != null) {
            Bundle views = savedInstance.getBundle("android:viewHierarchyState");
            SparseArray<Parcelable> states = views == null ? null : views.getSparseParcelableArray("android:views");
            if (states != null && states.get(LAYOUT_ID) != null) {
                layout.restore(states.get(LAYOUT_ID));
            }
        }
        return this;
    }

    public SlidingPaneLayout getCrossFadeSlidingPaneLayout() {
        return layout;
    }

    /** Opens the pane (the wide view) when closed, closes it (the narrow view) when open. */
    public void crossFade() {
        boolean open = !isCrossFaded();
        if (open ? layout.openPane() : layout.closePane()) {
            settle(open ? 1 : 0, 120);
        }
    }

    // The pane slides in computeScroll, which a view calls when it draws; this steps it on each
    // animation frame as well, so it also gets there where nothing is drawn (a host without a screen).
    private void settle(final float target, final int frames) {
        layout.postOnAnimation(() -> {
            layout.computeScroll();
            if (offset != target && frames > 0) {
                settle(target, frames - 1);
            }
        });
    }

    public boolean isCrossFaded() {
        return layout.isOpen();
    }

    private void fade(float offset) {
        this.offset = offset;
        first.setAlpha(offset);
        first.setVisibility(offset > 0 ? View.VISIBLE : View.INVISIBLE);
        second.setAlpha(1 - offset);
        second.setVisibility(offset < 1 ? View.VISIBLE : View.INVISIBLE);
        if (resizeContentPanel) {
            content.setPadding(contentPadding[0], contentPadding[1],
                    contentPadding[2] + Math.round((firstWidth - secondWidth) * offset), contentPadding[3]);
        }
    }

    /** The sliding pane layout; shows the restored open state once it knows whether it can slide. */
    private final class Pane extends SlidingPaneLayout {
        private boolean laidOut;

        Pane(Context context) {
            super(context);
        }

        void restore(Parcelable state) {
            onRestoreInstanceState(state);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            if (!laidOut) {
                laidOut = true;
                post(() -> fade(isOpen() ? 1 : 0));
            }
        }
    }
}
