/*
 * Constraint layout holding a gem box image field, a map from views to points, and a pixel size
 * fixed at construction. Nothing shown here reads or writes these after the constructor.
 */
package jalsazo.camvideo.live.live.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper;
import com.jalsazo.lib.images.wrapper.ImageViewWrapper;

import app.kv.ViewUtils;

import java.util.HashMap;

public final class GemBoxAnimView extends ConstraintLayoutWrapper {
    public ImageViewWrapper gemBoxImage;
    public final HashMap<View, PointF> pointPositions;
    public final int sizePx;

    public GemBoxAnimView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public GemBoxAnimView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.pointPositions = new HashMap<>();
        // Converted once from 8 dp, so the size follows the device density but never changes
        // afterwards.
        this.sizePx = (int) ViewUtils.intDpToPx(8);
    }
}
