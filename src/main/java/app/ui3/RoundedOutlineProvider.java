/*
 * Gives a view an outline covering its full width and height with rounded corners of radius 40
 * pixels. A null view or outline leaves the outline unset.
 */
package app.ui3;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final float cornerRadius = 40.0f;

    @Override
    public final void getOutline(View view, Outline outline) {
        if (view != null) {
            float f = cornerRadius;
            if (outline != null) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), f);
            }
        }
    }
}
