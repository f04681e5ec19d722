// Stand-in for the morphing button library's com.dd.morphingbutton.MorphingButton (not on any registry).
package com.dd.morphingbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * A button that morph(Params) reshapes: its size, its background (a rounded GradientDrawable in
 * the Params' colour, the pressed colour while pressed) and its content, which becomes the
 * Params' icon drawn in the middle in place of the text. blockTouch makes it ignore touches.
 */
public class MorphingButton extends Button {

    /** The look to morph to, built with create() and the chained setters. */
    public static class Params {
        int width;
        int height;
        int cornerRadius;
        int color;
        int colorPressed;
        int icon;
        int duration;
        MorphingAnimation.Listener listener;

        private Params() {
        }

        public static Params create() {
            return new Params();
        }

        public Params width(int width) {
            this.width = width;
            return this;
        }

        public Params height(int height) {
            this.height = height;
            return this;
        }

        public Params cornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Params color(int color) {
            this.color = color;
            return this;
        }

        public Params colorPressed(int colorPressed) {
            this.colorPressed = colorPressed;
            return this;
        }

        public Params icon(int icon) {
            this.icon = icon;
            return this;
        }

        public Params duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Params animationListener(MorphingAnimation.Listener listener) {
            this.listener = listener;
            return this;
        }
    }

    int morphWidth;
    int morphHeight;
    int morphCornerRadius;
    int morphColor;
    private Drawable icon;
    private boolean touchBlocked;
    private MorphingAnimation animation;

    public MorphingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void morph(Params params) {
        if (animation != null) {
            animation.cancel();
        }
        // start from the button as it is now: its laid-out size and a colour set since the last morph
        if (getWidth() > 0) {
            morphWidth = getWidth();
            morphHeight = getHeight();
        } else if (morphWidth == 0) {
            morphWidth = params.width;
            morphHeight = params.height;
        }
        if (getBackground() instanceof ColorDrawable) {
            morphColor = ((ColorDrawable) getBackground()).getColor();
        }
        setText(null);
        icon = params.icon != 0 ? ContextCompat.getDrawable(getContext(), params.icon) : null;
        animation = new MorphingAnimation(this, params);
        animation.start();
    }

    public void blockTouch() {
        touchBlocked = true;
    }

    public void unblockTouch() {
        touchBlocked = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchBlocked || super.onTouchEvent(event);
    }

    /** One step of a morph: the size, corner radius and colours the button shows. */
    void applyShape(int width, int height, int cornerRadius, int color, int colorPressed) {
        morphWidth = width;
        morphHeight = height;
        morphCornerRadius = cornerRadius;
        morphColor = color;
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, roundRect(colorPressed, cornerRadius));
        background.addState(new int[]{}, roundRect(color, cornerRadius));
        setBackground(background);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = width;
            layoutParams.height = height;
            setLayoutParams(layoutParams);
        }
    }

    private static GradientDrawable roundRect(int color, int cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (icon != null) {
            int width = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : getHeight() / 2;
            int height = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : getHeight() / 2;
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            icon.setBounds(left, top, left + width, top + height);
            icon.draw(canvas);
        }
    }
}
