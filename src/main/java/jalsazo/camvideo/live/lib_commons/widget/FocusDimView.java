/*
 * Draws a dim mask over the whole view. While focusing is set and a focus rectangle exists, it
 * cuts a transparent rounded hole at that rectangle. The mask and the hole are drawn into an
 * offscreen layer, so the CLEAR paint erases only mask pixels before the layer is composited.
 * Setting the rectangle, the focusing flag or the radius each calls invalidate, which triggers a
 * redraw.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;

import com.jalsazo.lib.images.wrapper.ViewWrapper;

import jalsazo.camvideo.live.R;

public final class FocusDimView extends ViewWrapper {
    public final Paint dimPaint;
    public final Paint layerPaint;
    public final Paint clearPaint;
    public RectF focusRect;
    public boolean focusing;
    /**
     * Corner radius in dp. onDraw multiplies it by display density, so 12 dp at density 3.0 gives
     * 36 px.
     */
    public float radiusDp = 12.0F;
    public FocusDimView(Context context, AttributeSet attributeSet, int defStyle){
        super(context,attributeSet,defStyle);
        int bgColor = context.getColor(R.color.focus_dim_mask);
        this.dimPaint = new Paint();
        this.dimPaint.setColor(bgColor);
        this.layerPaint = new Paint();
        this.layerPaint.setColor(-1);
        // The value 1 is Paint's anti-alias flag, which smooths the hole's rounded edges.
        int アンチエイリアスフラグ = 1;
        int color = context.getColor(R.color.foreground);
        Paint paint = new Paint(アンチエイリアスフラグ);
        paint.setColor(color);
        // CLEAR makes every pixel it covers fully transparent, whatever the paint's color.
        Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint.setXfermode(xfermode);
        this.clearPaint = paint;
    }
    public FocusDimView(Context context, AttributeSet attributeSet){
        this(context, attributeSet, 0);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect = this.focusRect;
        Paint paint = this.dimPaint;
        if (rect != null && this.focusing) {
            // The saved layer confines the CLEAR to the mask drawn into it, and restoreToCount
            // composites the finished layer back.
            int layerSaveCount = canvas.saveLayer(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), this.layerPaint);
            canvas.drawRect(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), paint);
            float cornerRadiusX = getContext().getResources().getDisplayMetrics().density * this.radiusDp;
            float cornerRadiusY = getContext().getResources().getDisplayMetrics().density * this.radiusDp;
            Paint paint1 = this.clearPaint;
            canvas.drawRoundRect(rect, cornerRadiusX, cornerRadiusY, paint1);
            canvas.restoreToCount(layerSaveCount);
        } else {
            // Without a rectangle, or while not focusing, the mask covers everything with no hole.
            canvas.drawRect(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), this.dimPaint);
        }
    }
    public final RectF getFocusRectF() {
        return this.focusRect;
    }

    public final void setFocusRectF(RectF focusRect) {
        this.focusRect = focusRect;
        this.invalidate();
    }

    public final boolean getFocusing() {
        return this.focusing;
    }

    public final void setFocusing(boolean focusing) {
        this.focusing = focusing;
        this.invalidate();
    }

    public final float getRadiusDp() {
        return this.radiusDp;
    }

    public final void setRadiusDp(float radiusDp) {
        this.radiusDp = radiusDp;
        this.invalidate();
    }
}
