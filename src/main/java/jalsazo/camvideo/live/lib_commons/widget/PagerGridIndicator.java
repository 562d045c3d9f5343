/*
 * Draws a row of equally spaced dots with one of them highlighted, as a page indicator. onMeasure
 * sizes the view to fit dotCount dots, and onDraw paints them from left to right. setSelectedIndex
 * moves the highlight and redraws. setDotCount only posts a task, so the count is not changed
 * inside that call.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.jalsazo.lib.images.wrapper.ViewWrapper;

import app.animation.IndicatorUpdateTask;

import app.kv.ViewUtils;

public final class PagerGridIndicator extends ViewWrapper {
    /**
     * -1 is opaque white and -7829368 is opaque grey (0xFF888888), both as ARGB ints.
     */
    public final int selectedColor = -1;
    public final int unselectedColor = -7829368;

    /**
     * 圆点直径(px)
     */
    public final float dotSize = ViewUtils.intDpToPx(4);
    /**
     * 圆点间距(px)
     */
    public final float dotSpacing = ViewUtils.intDpToPx(6);

    /**
     * 总点数
     */
    public int dotCount;
    /**
     * 当前选中位置
     */
    public int selectedIndex;

    /**
     * One Paint is reused for every dot; only its colour changes between dots.
     */
    public final Paint dotPaint = new Paint();

    {
        dotPaint.setAntiAlias(true);
    }

    public PagerGridIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerGridIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 测量自身大小
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no dots, the view falls back to the default measurement.
        if (dotCount <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

            // The width covers n dots plus n - 1 gaps. For 3 dots of 4 dp with 6 dp spacing, the
            // width is 12 + 12 = 24 dp; the height is one dot diameter.
            int width = (int) ((dotSize * dotCount) + (dotSpacing * (dotCount - 1)));
            int height = (int) dotSize;
            // An EXACTLY spec wins; AT_MOST and UNSPECIFIED both take the content size as
            // computed.
            int measuredWidth = (widthMode == View.MeasureSpec.EXACTLY ? widthSize : width);
            int measuredHeight = (heightMode == View.MeasureSpec.EXACTLY ? heightSize : height);
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float radius = dotSize / 2;
        // 起始点
        float startX = radius;
        int startY = getHeight() / 2;

        // Dots start flush with the left edge and each one advances by a diameter plus the
        // spacing, all centred on the view's vertical middle.
        for (int i = 0; i < dotCount; i++) {
            dotPaint.setColor(i == selectedIndex ? selectedColor : unselectedColor);
            canvas.drawCircle(startX, startY, radius, dotPaint);
            startX += radius * 2 + dotSpacing;
        }
    }

    public final void setDotCount(int dotCount) {
        // The count is applied later, when the posted task runs from the view's message queue.
        post(new IndicatorUpdateTask(this, dotCount));
    }

    public final void setSelectedIndex(int index) {
        // Index must name an existing dot, from 0 to dotCount - 1, so one is drawn
        // selected.
        if (dotCount <= 0 || index < 0 || index >= dotCount) return;
        selectedIndex = index;
        invalidate();
    }
}
