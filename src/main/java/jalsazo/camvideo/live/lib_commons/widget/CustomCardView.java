/*
 * A card view that clips its own drawing to a rounded rectangle with a separate radius per corner,
 * read from style attributes. The built-in card radius is set to 0 and the background replaced, so
 * rounding comes only from the clip path. That path is rebuilt in each onDraw from the current
 * drawing rect and the radii array.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import app.core3.StyleableIds;

import jalsazo.camvideo.live.R;

public final class CustomCardView extends CardView {

    public float radiusTopLeft;
    public float radiusTopRight;
    public float radiusBottomLeft;
    public float radiusBottomRight;

    public float[] radii;
    public final Rect drawingRect;
    public final RectF drawingRectF;
    public final Path clipPath;

    public CustomCardView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.c58);
        this.radii = new float[8];
        radii[1] = radii[0] = this.radiusTopLeft;
        radii[3] = radii[2] = this.radiusTopRight;
        radii[5] = radii[4] = this.radiusBottomLeft;
        radii[7] = radii[6] = this.radiusBottomRight;

        this.clipPath = new Path();
        this.drawingRect = new Rect();
        this.drawingRectF = new RectF(drawingRect);

        // A zero card radius leaves the corners to the clip path.
        this.setRadius(0.0f);

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.customCardViewAttrs);
        this.radiusTopLeft = ta.getDimension(2, 0.0f);
        this.radiusTopRight = ta.getDimension(3, 0.0f);
        this.radiusBottomLeft = ta.getDimension(1, 0.0f);
        this.radiusBottomRight = ta.getDimension(0, 0.0f);
        ta.recycle();
        // An empty ColorDrawable is transparent, so the card paints no fill of its own.
        setBackground(new ColorDrawable());
        // Path radii come in x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left.
        this.radii = new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft};
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // getDrawingRect includes scroll offsets, so the clip follows the visible area.
        this.getDrawingRect(drawingRect);
        drawingRectF.set(drawingRect);
        clipPath.reset();
        clipPath.addRoundRect(drawingRectF, radii, Path.Direction.CW);
        // The clip is set before super.onDraw so everything the card draws is cut to the rounded
        // shape.
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }

    /**
     * Returns the live path object, which the next onDraw resets and refills.
     */
    public final Path getPath() {
        return clipPath;
    }
}
