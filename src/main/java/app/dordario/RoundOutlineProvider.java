/*
 * Gives a view a rounded-rectangle outline with a fixed corner radius over its full current size.
 */
package app.dordario;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundOutlineProvider extends ViewOutlineProvider {
    public final float radius;

    public RoundOutlineProvider(float f) {
        this.radius = f;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // A null view or outline leaves the outline unchanged. The size is read on each call, so
        // the outline follows the view's layout.
        if (view != null && outline != null) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
        }
    }
}
