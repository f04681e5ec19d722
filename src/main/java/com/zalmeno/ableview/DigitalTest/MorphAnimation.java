package com.zalmeno.ableview.DigitalTest;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Morphs the result button's container into the name and email form and back: the container
 * widens to the parent's width and shows the form views, or narrows to its laid-out width and
 * hides them. The change is animated within the parent. Either call may be repeated.
 */
public class MorphAnimation {

    private final View buttonContainer;
    private final FrameLayout parent;
    private final ViewGroup formViews;
    private final int buttonWidth;
    private boolean isPressed;

    public MorphAnimation(View buttonContainer, FrameLayout parent, ViewGroup formViews) {
        this.buttonContainer = buttonContainer;
        this.parent = parent;
        this.formViews = formViews;
        // The width in the layout params at construction, either pixels or a constant such as
        // WRAP_CONTENT. morphIntoButton restores this value, so the object must be built before
        // any morph.
        this.buttonWidth = buttonContainer.getLayoutParams().width;
    }

    /**
     * True while the form is open.
     */
    public boolean isPressed() {
        return isPressed;
    }

    public void morphIntoForm() {
        // Must come before the changes below so they are captured and animated on the next layout.
        TransitionManager.beginDelayedTransition(parent);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        buttonContainer.setVisibility(View.VISIBLE);
        formViews.setVisibility(View.VISIBLE);
        isPressed = true;
    }

    public void morphIntoButton() {
        TransitionManager.beginDelayedTransition(parent);
        setWidth(buttonWidth);
        // The container itself stays visible; only the form views are hidden.
        formViews.setVisibility(View.GONE);
        isPressed = false;
    }

    private void setWidth(int width) {
        ViewGroup.LayoutParams layoutParams = buttonContainer.getLayoutParams();
        layoutParams.width = width;
        buttonContainer.setLayoutParams(layoutParams);
    }
}
