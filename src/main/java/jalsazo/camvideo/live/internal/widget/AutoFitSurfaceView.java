/*
 * Sizes a SurfaceView to the aspectRatio field. When the ratio is set, one measured dimension is
 * enlarged so that the ratio covers the space the parent offers. A ratio of zero leaves the
 * parent's sizes unchanged.
 */
package jalsazo.camvideo.live.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import kotlin.math.MathKt;

public final class AutoFitSurfaceView extends SurfaceView {
    /**
     * Width-to-height ratio, and zero disables adjustment. Changing it has no effect until the
     * next measure pass.
     */
    public float aspectRatio;

    public AutoFitSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        float ratio = this.aspectRatio;
        if (ratio != 0.0f) {
            // Portrait or square layouts use the inverse ratio
            if (width <= height) {
                ratio = 1.0f / ratio;
            }
            int measuredWidth = width;
            // Example with 1080 by 1920 and ratio 4/3: the ratio becomes 0.75 and 1920 × 0.75 is
            // 1440, which exceeds 1080. So the width grows to 1440 and the height stays 1920.
            if (width < height * ratio) {
                measuredWidth = MathKt.roundToInt(height * ratio);
            } else {
                // Here the width is kept and the height is derived: a 1920 by 1080 space with
                // ratio 4/3 gives height round(1920 / 1.333) = 1440.
                height = MathKt.roundToInt(width / ratio);
            }
            String head = "asured dimensions set: Me".substring(0, 25 - (2 % 25));
            String message = ("asured dimensions set: Me".substring(25 - (2 % 25), 25) + head) + measuredWidth;
            String separatorHead = "  x".substring(0, 3 - (2 % 3));
            Log.d("AutoFitSurfaceView", (message + "  x".substring(3 - (2 % 3), 3) + separatorHead) + height);
            // The log line carries the final measured width and height before they are applied.
            setMeasuredDimension(measuredWidth, height);
            return;
        }
        setMeasuredDimension(width, height);
    }
}
