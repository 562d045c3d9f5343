/*
 * Draws an outlined shape chosen by the shape code: a circle, rounded rectangle, oval or fully
 * rounded rectangle. It can add a centered label, and over the outline it draws a segment whose
 * length is segmentFraction of the perimeter. onMeasure derives the center, uses the smaller side
 * as the diameter and sets the shape's bounds. onDraw rebuilds the outline, measures it with
 * PathMeasure and cuts the segment, wrapping past the path's end when the segment starts partway
 * along. Setting progress stores it and posts a CallHost task to the view.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import tasks.CallHost;

import com.jalsazo.lib.images.wrapper.ViewWrapper;

import app.core3.StyleableIds;

public final class CustomProgressView extends ViewWrapper {
    public final RectF bounds;
    public float centerY;
    public float diameter;

    public int progressColor;

    public float strokeWidth;
    public int textColor;
    public float textSize;
    public int trackColor;
    /**
     * Share of the perimeter the drawn segment covers; 1 covers the whole outline.
     */
    public float segmentFraction;
    public final Paint.FontMetrics fontMetrics;

    public final Path segmentPath;
    public final PathMeasure pathMeasure;
    public float textY;
    public  float centerX;


    public  float progress;

    public final Path shapePath;
    public String label = "";

    /**
     * Divisor for the corner radius of shapes 1 and 3: the radius is diameter / 10, so an 80 px
     * diameter gives 8.
     */
    public  final float cornerRatio;
    public final Paint progressPaint;
    public int shape;
    public final Paint trackPaint;
    public final TextPaint textPaint;

    public CustomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        segmentPath = new Path();
        pathMeasure = new PathMeasure();
        // -1 is opaque white as an ARGB int. This and the other defaults apply when the style
        // leaves an attribute unset.
        textColor = -1;
        String raw = "3FFFFFF#3";
        String substring1 = raw.substring(0, 7);


        // The color string is assembled by moving the literal's last two characters to its front
        // before parsing.
        progressColor = Color.parseColor(raw.substring(7, 9).concat(substring1));

        trackColor = -1;
        strokeWidth = 5f;
        cornerRatio = 10f;
        bounds = new RectF();

        TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableIds.customProgressViewAttrs, 0, 0);

        String string = ta.getString(7);
        if (string == null) {
            string = "";
        }
        label = string;
        textColor = ta.getColor(5, textColor);
        progressColor = ta.getColor(0, progressColor);
        trackColor = ta.getColor(3, trackColor);
        strokeWidth = ta.getDimension(4, strokeWidth);
        textSize = ta.getDimension(6, textSize);
        progress = ta.getFloat(1, progress);
        // Progress and shape stay 0 when the style sets neither, so the default shape is the
        // circle.
        shape = ta.getInteger(2, shape);
        ta.recycle();

        shapePath = new Path();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The full outline is stroked with progressPaint and the
        // segment with trackPaint.
        progressPaint = new Paint(1);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        trackPaint = new Paint(1);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStyle(Paint.Style.STROKE);
        textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);
        fontMetrics = textPaint.getFontMetrics();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        // Only a nonzero styled progress queues the task here; setProgress posts it on every call.
        if (this.progress != 0.0f) {

            this.post(new CallHost(this, 10));
        }
    }

    /**
     * Draws the current segment with trackPaint. For the circle shape, the canvas is first turned
     * 90 degrees counter-clockwise about the center; save/restore keeps that turn off later
     * drawing.
     */
    public final void drawSegment(Canvas canvas) {
        canvas.save();
        if (shape == 0) {

            canvas.rotate(-90.0F, centerX, centerY);
        }

        canvas.drawPath(segmentPath, trackPaint);
        canvas.restore();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float start;

        shapePath.reset();
        switch (shape) {
            case 0: {
                // The radius is inset by a full stroke width: diameter 100 and stroke 5 give
                // radius 45.
                shapePath.addCircle(centerX, centerY, diameter / 2 - strokeWidth, Path.Direction.CW);
                start = 0.0F;
                break;
            }
            case 1:
            case 3: {

                shapePath.addRoundRect(bounds, diameter / cornerRatio, diameter / cornerRatio, Path.Direction.CW);
                // For shapes 1 and 3, the segment starts 15% along the outline instead of at the
                // path start.
                start = 0.15F;
                break;
            }
            case 2:
                shapePath.addOval(bounds, Path.Direction.CW);
                start = 0.0F;
                break;
            case 4:
                // A radius equal to the diameter is at least half the bounds' shorter side, so
                // that side rounds fully.
                shapePath.addRoundRect(bounds, diameter / 1.0F, diameter / 1.0F, Path.Direction.CW);
                start = 0.0F;
                break;
            default:
                start = 0.0F;
                break;
        }


        if (!TextUtils.isEmpty(label)) {
            canvas.drawText(label, centerX, textY, textPaint);
        }

        // The outline is drawn in full first, so the segment lands on top of it.
        canvas.drawPath(shapePath, progressPaint);

        pathMeasure.setPath(shapePath, false);
        float pathLen = pathMeasure.getLength();


        segmentPath.reset();
        segmentPath.lineTo(0.0f, 0.0f);
        // Example: a 200 px outline with start 0.15 and segmentFraction 0.9 gives offset 30 and
        // end 210.
        float offset = start * pathLen;
        float end = offset + (pathLen * segmentFraction);
        // From a zero start the end is clamped to the length, so a fraction above 1 draws the
        // outline exactly once.
        if (offset == 0.0f && end > pathLen) {
            end = pathLen;
        }
        // getSegment stops at the path length, so in the example this draws 30 to 200.
        pathMeasure.getSegment(offset, end, segmentPath, true);
        drawSegment(canvas);
        // The segment runs past the path's end, so draw the rest from its start
        if (offset > 0.0f && end > pathLen) {
            this.segmentPath.reset();
            this.segmentPath.lineTo(0.0f, 0.0f);
            // In the example this draws the remaining 0 to 10.
            this.pathMeasure.getSegment(0.0f, end - pathLen, this.segmentPath, true);
            this.drawSegment(canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerX = (float) getMeasuredWidth() / 2.0F;
        centerY = (float) getMeasuredHeight() / 2.0F;
        // The diameter is the smaller side: a 200 by 100 view has centers 100 and 50 and diameter
        // 100.
        diameter = ((centerX > centerY ?  2 * centerY: 2 * (centerX)));
        // Shape 0 sets no bounds, because onDraw builds its circle from the center and diameter.
        if (shape == 1 || shape == 2) {

            // Shapes 1 and 2 fill the whole view, inset by one stroke width on each side.
            bounds.set(strokeWidth, strokeWidth, ((2 *(centerX)) - strokeWidth), ((2 * (centerY)) - strokeWidth));
            return;
        }
        if (shape == 3) {
            // Shape 3 uses a centered square with side equal to the diameter, inset by the stroke.
            // With the 200 by 100 view and stroke 5, the bounds are 55, 5, 145, 95.
            bounds.set((centerX - (diameter / 2) + strokeWidth), (centerY - (diameter / 2) + strokeWidth), (centerX + (diameter / 2) - strokeWidth), (centerY + (diameter / 2) - strokeWidth));
            return;
        }
        if (shape == 4) {
            bounds.set(strokeWidth, strokeWidth, (2 * centerX - strokeWidth), (2 * centerY - strokeWidth));
        }
    }

    /**
     * Stores the value and posts a CallHost task, which runs later on the UI thread rather than
     * inside this call.
     */
    public final void setProgress(float progress) {
        this.progress = progress;

        post(new CallHost(this, 10));
    }

}
