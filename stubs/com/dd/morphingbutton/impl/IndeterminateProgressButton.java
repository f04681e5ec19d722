// Stand-in for the morphing button library's com.dd.morphingbutton.impl.IndeterminateProgressButton (not on any registry).
package com.dd.morphingbutton.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

import com.dd.morphingbutton.MorphingButton;

/**
 * A MorphingButton that can become a progress bar: morphToProgress morphs it to the given shape
 * and colour, then bands of the four progress colours run across it until the next morph.
 */
public class IndeterminateProgressButton extends MorphingButton {
    private static final long PERIOD_MS = 1200;

    private final Paint paint = new Paint();
    private int[] progressColors;
    private long progressStart;

    public IndeterminateProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void morphToProgress(int color, int cornerRadius, int width, int height, int duration,
                                int progressColor1, int progressColor2, int progressColor3, int progressColor4) {
        final int[] colors = {progressColor1, progressColor2, progressColor3, progressColor4};
        morph(Params.create()
                .color(color)
                .colorPressed(color)
                .cornerRadius(cornerRadius)
                .width(width)
                .height(height)
                .duration(duration)
                .animationListener(() -> {
                    progressColors = colors;
                    progressStart = AnimationUtils.currentAnimationTimeMillis();
                    invalidate();
                }));
    }

    @Override
    public void morph(Params params) {
        progressColors = null;
        super.morph(params);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progressColors == null || getWidth() == 0) {
            return;
        }
        float width = getWidth();
        float band = width / progressColors.length;
        float shift = width * ((AnimationUtils.currentAnimationTimeMillis() - progressStart) % PERIOD_MS) / PERIOD_MS;
        for (int i = 0; i < progressColors.length; i++) {
            paint.setColor(progressColors[i]);
            float left = (i * band + shift) % width;
            canvas.drawRect(left, 0, Math.min(width, left + band), getHeight(), paint);
            if (left + band > width) {
                canvas.drawRect(0, 0, left + band - width, getHeight(), paint);
            }
        }
        postInvalidateOnAnimation();
    }
}
