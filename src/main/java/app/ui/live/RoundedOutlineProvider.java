package app.ui.live;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a view to a rectangle with rounded top corners only.
 */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final float radius;

    public RoundedOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // A null view yields a zero-width outline rather than an exception.
        if (outline != null) {
            // The outline extends below the view by the radius so only the top corners appear rounded.
            outline.setRoundRect(0, 0, view != null ? view.getWidth() : 0, (view != null ? view.getHeight() : 0) + (int) this.radius, this.radius);
        }
    }
}
