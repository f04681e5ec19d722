/*
 * Reserves room above a list's first item and paints a separate header view into it, so the header
 * needs no adapter row of its own. The Builder collects the view, a parallax factor and a shadow
 * height in dp. getItemOffsets measures the header at the list's inner width and pushes the first
 * item down by its height. onDraw measures it again, draws it clipped above that item and asks for
 * fresh offsets when the height no longer matches reservedHeight, which the two methods share.
 */
package com.zalmeno.ableview.Helpers;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a view as a header in the space it keeps above a list's first item. When the list scrolls
 * the header moves at parallax times its speed (0 stays put, 1 scrolls with the list), cut off by
 * the first item, with an optional shadow along its lower edge.
 */
public class HeaderDecoration extends RecyclerView.ItemDecoration {

    private final View view;
    private final float parallax;
    private final int shadowSize;
    private final Paint shadowPaint;
    /**
     * Height last given to the first item as its top offset; onDraw compares each new measurement
     * against it.
     */
    private int reservedHeight;

    private HeaderDecoration(View view, float parallax, int shadowSize) {
        this.view = view;
        this.parallax = parallax;
        this.shadowSize = shadowSize;
        shadowPaint = new Paint();
        // Vertical gradient between the two colours over shadowSize pixels; CLAMP keeps the end
        // colours outside that span, though drawRect only covers the span itself.
        shadowPaint.setShader(new LinearGradient(0, 0, 0, shadowSize, 0x00000000, 0x50000000, Shader.TileMode.CLAMP));
    }

    public static Builder with(RecyclerView recyclerView) {
        return new Builder(recyclerView);
    }

    @Override
    public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        // Only the item at adapter position 0 is offset; with an empty adapter no header space is
        // kept.
        if (parent.getChildAdapterPosition(child) == 0) {
            measureHeader(parent);
            reservedHeight = view.getMeasuredHeight();
            outRect.top = reservedHeight;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // When the first item is scrolled out of view or the adapter is empty, no child matches
        // and neither header nor shadow is drawn.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) != 0) {
                continue;
            }
            measureHeader(parent);
            // A header whose size changed (an image that arrived late) gets its space again.
            if (view.getMeasuredHeight() != reservedHeight) {
                // The invalidation is posted so it runs after this draw pass instead of during it.
                parent.post(parent::invalidateItemDecorations);
            }
            // Distance the first item has moved up from its rest place: with top padding 0 and
            // reservedHeight 300, a child top of 300 gives 0 and a child top of 100 gives 200.
            int scrolled = parent.getPaddingTop() + reservedHeight - child.getTop();
            canvas.save();
            // Clipping at the first item's top keeps the header from painting over the list
            // content.
            canvas.clipRect(0, 0, parent.getWidth(), child.getTop());
            // With parallax 0.5 and scrolled 200, the header is drawn 100 pixels above its rest
            // place, so it moves at half the list's speed.
            canvas.translate(parent.getPaddingLeft(), parent.getPaddingTop() - scrolled * parallax);
            view.draw(canvas);
            canvas.restore();
            if (shadowSize > 0) {
                canvas.save();
                // The shadow band ends exactly at the first item's top edge.
                canvas.translate(0, child.getTop() - shadowSize);
                canvas.drawRect(0, 0, parent.getWidth(), shadowSize, shadowPaint);
                canvas.restore();
            }
        }
    }

    /**
     * Width is fixed to the list's inner width and height left unbounded, so the header takes its
     * natural height; layout is needed because the view has no parent to lay it out before draw.
     */
    private void measureHeader(RecyclerView parent) {
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private View view;
        /**
         * The default of 1 makes the header scroll with the list.
         */
        private float parallax = 1f;
        /**
         * Left at 0 unless dropShadowDp is called, and onDraw then skips the shadow.
         */
        private int shadowSize;

        private Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder parallax(float parallax) {
            this.parallax = parallax;
            return this;
        }

        public Builder dropShadowDp(int dp) {
            // Converts dp to pixels and rounds, e.g. 4 dp at density 2.75 gives 11 pixels.
            shadowSize = Math.round(dp * recyclerView.getResources().getDisplayMetrics().density);
            return this;
        }

        /**
         * setView must have been called first, since every drawing and offset step uses the view.
         */
        public HeaderDecoration build() {
            return new HeaderDecoration(view, parallax, shadowSize);
        }
    }
}
