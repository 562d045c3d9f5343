/*
 * Centered text button that applies a fixed background drawable and text color from resources when
 * it is built. It adds 32dp horizontal and 16dp vertical padding only when the layout gave it no
 * padding on any side.
 */
package jalsazo.camvideo.live.design.component.button;

import app.config13.DensityUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.design.component.text.DtTextView;

public final class DtGradientButton extends DtTextView {
    public DtGradientButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These calls run after the superclass constructor has applied the XML attributes, so they
        // replace any background, text color or gravity given in the layout.
        setBackgroundResource(R.drawable.gqe);
        setTextColor(context.getColor(R.color.fmr));
        setGravity(Gravity.CENTER);
        // default padding only when none was set
        if (getPaddingEnd() == 0 && getPaddingStart() == 0 && getPaddingTop() == 0 && getPaddingBottom() == 0) {
            setPadding(DensityUtils.dp(context, 32), DensityUtils.dp(context, 16), DensityUtils.dp(context, 32),
                    DensityUtils.dp(context, 16));
        }
    }
}
