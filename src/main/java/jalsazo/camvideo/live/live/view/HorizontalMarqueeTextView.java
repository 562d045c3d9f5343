/*
 * Custom view holding marquee settings as public fields with accessors: text, text size in dp,
 * duration and start delay. Measuring takes the width from the spec size and the height from the
 * spec when its mode is EXACTLY. Display metrics for dp conversion come from the context's
 * resources, or from system resources when there is no context.
 */
package jalsazo.camvideo.live.live.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.jalsazo.lib.images.wrapper.ViewWrapper;

public final class HorizontalMarqueeTextView extends ViewWrapper {

    public long durationMillis;
    public long startDelayMillis;
    public String text;
    public float textSizeDp;

    /**
     * The superclass gets a null context; in that case getDisplayMetrics falls back to
     * Resources.getSystem().
     */
    protected HorizontalMarqueeTextView() {
        super(null);
    }
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = 0;
        if (heightMode != MeasureSpec.EXACTLY) {

            throw null;
        } else {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }

        // The width is the spec size in every mode, so AT_MOST yields the full available width.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public final long getDurationMillis() {
        return this.durationMillis;
    }

    /**
     * Only stored here; nothing is scheduled or restarted.
     */
    public final void setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public final long getStartDelayMillis() {
        return this.startDelayMillis;
    }

    public final void setStartDelayMillis(long startDelayMillis) {
        this.startDelayMillis = startDelayMillis;
    }


    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
        throw null;
    }

    public final float getTextSizeDp() {
        return this.textSizeDp;
    }

    public final void setTextSizeDp(float sizeDp) {
        this.textSizeDp = this.textSizeDp;
        // applyDimension converts dp to px by density, so 14 dp at density 2.0 gives 28 px.
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp, getDisplayMetrics());
        throw null;
    }

    private DisplayMetrics getDisplayMetrics() {
        Resources resources;
        Context context = getContext();
        if (context == null) {
            resources = null;
        } else {
            resources = context.getResources();
        }
        // Covers both a null context and a context with no resources.
        if (resources == null) {
            resources = Resources.getSystem();
        }
        return resources.getDisplayMetrics();
    }


    public final int getTextColor() {
        throw null;
    }

    public final void setTextColor(int color) {
        throw null;
    }

    public final void setTextColorResource(int colorRes){
        // Resolves the color resource against the view's context, then passes the resolved color
        // to setTextColor.
        setTextColor(getContext().getColor(colorRes));
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getWidth();
        throw null;
    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
