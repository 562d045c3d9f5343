/*
 * Text view set up as a button, with a gradient drawable background, foreground-colored text and
 * centered content.
 */
package jalsazo.camvideo.live.lib_commons.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import app.kv.ViewExtensions;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.text.DtTextView;

public final class DtGradientButton extends DtTextView {
    public DtGradientButton(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        setBackgroundResource(R.drawable.bg_gradient_button);
        setTextColor(ctx.getColor(R.color.foreground));
        setGravity(Gravity.CENTER);
        // The default padding of 32 dp horizontal and 16 dp vertical applies only when all four
        // paddings are zero, so padding set in XML is kept.
        if (
        (getPaddingEnd() == 0)
        && (getPaddingStart() == 0)
        && (getPaddingTop() == 0)
        && (getPaddingBottom() == 0)
        ) {
            setPadding(ViewExtensions.dpToPxInt(32), ViewExtensions.dpToPxInt(16), ViewExtensions.dpToPxInt(32), ViewExtensions.dpToPxInt(16));

        }

    }


}
