/*
 * Dismisses the SVGA overlay on click: blocks further clicks on the view, hides the binding's
 * svgaImage, stores false under a preference flag, and re-enables clicking 600 ms later through
 * SvgaClickReenableTask.
 */
package app.match;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

import app.ui.binding.SwipeCardBinding3;
import app.settings.AppFlags;

public final class ClickHideListener implements View.OnClickListener {
    public final SwipeCardBinding3 binding;

    public final View view;

    public ClickHideListener(SVGAImageView sVGAImageView, SwipeCardBinding3 swipeCardBinding3) {
        this.view = sVGAImageView;
        this.binding = swipeCardBinding3;
    }

    @Override
    public void onClick(View v) {
        // Disabled first so that a quick double tap cannot run the handler twice before the
        // delayed re-enable.
        this.view.setClickable(false);
        this.binding.svgaImage.setVisibility(View.GONE);
        AppFlags.INSTANCE.getPrefs().putBoolean("fi" + "rst_enter_match", false);
        this.view.postDelayed(new SvgaClickReenableTask(this.view), 600L);
    }
}
