// Stand-in for the morphing button library's com.dd.morphingbutton.MorphingAnimation (not on any registry).
package com.dd.morphingbutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

/**
 * Takes a MorphingButton from its current size, corner radius and colour to those of the Params
 * over the Params' duration, then tells the Params' listener. With no duration the button takes
 * the new look at once and the listener is told straight away.
 */
public class MorphingAnimation {

    public interface Listener {
        void onAnimationEnd();
    }

    private final MorphingButton button;
    private final MorphingButton.Params params;
    private final int fromWidth;
    private final int fromHeight;
    private final int fromCornerRadius;
    private final int fromColor;
    private ValueAnimator animator;
    private boolean cancelled;

    MorphingAnimation(MorphingButton button, MorphingButton.Params params) {
        this.button = button;
        this.params = params;
        fromWidth = button.morphWidth;
        fromHeight = button.morphHeight;
        fromCornerRadius = button.morphCornerRadius;
        fromColor = button.morphColor;
    }

    void start() {
        if (params.duration <= 0) {
            finish();
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(params.duration);
        animator.addUpdateListener(animation -> step(animation.getAnimatedFraction()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    finish();
                }
            }
        });
        animator.start();
    }

    void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }

    private void step(float fraction) {
        button.applyShape(
                Math.round(fromWidth + (params.width - fromWidth) * fraction),
                Math.round(fromHeight + (params.height - fromHeight) * fraction),
                Math.round(fromCornerRadius + (params.cornerRadius - fromCornerRadius) * fraction),
                (Integer) new ArgbEvaluator().evaluate(fraction, fromColor, params.color),
                params.colorPressed);
    }

    private void finish() {
        step(1f);
        if (params.listener != null) {
            params.listener.onAnimationEnd();
        }
    }
}
