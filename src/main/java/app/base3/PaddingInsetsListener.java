/*
 * Insets listener that pads a view at the top and bottom from system insets, with left and right
 * padding set to zero. Three flags choose which edges get padding.
 */
package app.base3;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    public final boolean paddingBottom;
    public final boolean paddingIme;
    public final boolean paddingTop;

    /**
     * The argument order is bottom, ime, top, unlike the top, bottom, ime order of
     * applyWindowPadding.
     */
    public PaddingInsetsListener(boolean z, boolean z2, boolean z3) {
        this.paddingBottom = z;
        this.paddingIme = z2;
        this.paddingTop = z3;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemInsets = insets.getInsets(7);
        Insets imeInsets = insets.getInsets(8);
        // Example: with the bottom flag on, a system bottom of 48 and an ime bottom of 600 with
        // the ime flag gives 600; with the keyboard hidden it gives 48.
        int i = this.paddingBottom ? systemInsets.bottom : 0;
        // A non-zero ime inset replaces the bottom inset
        if (this.paddingIme && imeInsets.bottom != 0) {
            i = imeInsets.bottom;
        }
        v.setPadding(0, this.paddingTop ? systemInsets.top : 0, 0, i);
        return ViewCompat.onApplyWindowInsets(v, insets);
    }
}
