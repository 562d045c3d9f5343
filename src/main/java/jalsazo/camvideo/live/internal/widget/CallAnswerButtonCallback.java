/*
 * Plays a parsed SVGA animation inside a CallAnswerButton, or shows the button's fallback if
 * parsing failed. Both paths first check that the button is still attached and still in the New
 * state, so a parse that finishes late leaves the button alone.
 */
package jalsazo.camvideo.live.internal.widget;

import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;

import kotlin.Unit;

public final class CallAnswerButtonCallback implements SVGAParser.ParseCompletion {
    public final CallAnswerButton button;

    public CallAnswerButtonCallback(CallAnswerButton button) {
        this.button = button;
    }

    @Override
    public final SVGAParser.PlayCallback T() {
        return null;
    }

    @Override
    public final void g(SVGAVideoEntity entity) {
        if (!this.button.isAttachedToWindow()) {
            return;
        }
        if (this.button.state != CallAnswerButton.Type.New) {
            return;
        }
        // Clears earlier children so the frame holds only the animation view added below.
        this.button.removeAllViews();
        com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(entity);
        // Converts 140 dp to pixels with the display density; at density 3.0 this gives 420 px,
        // used for both width and height.
        int size = (int) (this.button.getContext().getResources().getDisplayMetrics().density * 140.0f);
        SVGAImageView svgaView = CallAnswerButton.getSvgaView(this.button);
        // Gravity 17 is center, so the square view sits in the middle of the button's frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size, 17);
        Unit unit = Unit.INSTANCE;
        this.button.addView(svgaView, layoutParams);
        CallAnswerButton.getSvgaView(this.button).setImageDrawable(drawable);
        // The drawable is set before eq() is called on the same view.
        CallAnswerButton.getSvgaView(this.button).eq();
    }

    @Override
    public final void onError() {
        if (!this.button.isAttachedToWindow()) {
            return;
        }
        if (this.button.state != CallAnswerButton.Type.New) {
            return;
        }
        this.button.showFallback();
    }
}
