package app.base3;

import android.view.View;

import geometry.EdgeInsets;
import viewcompat.InsetsListener;
import viewcompat.ViewInsets;
import viewcompat.WindowInsetsHolder;

/**
 * Sets only top and bottom padding; left and right are always reset to 0.
 */
public final class PaddingInsetsListener implements InsetsListener {
    public final boolean paddingBottom;
    public final boolean paddingIme;
    public final boolean paddingTop;

    public PaddingInsetsListener(boolean z, boolean z2, boolean z3) {
        this.paddingBottom = z;
        this.paddingIme = z2;
        this.paddingTop = z3;
    }

    @Override
    public final WindowInsetsHolder onApplyWindowInsets(View v, WindowInsetsHolder insets) {
        WindowInsetsHolder.Impl impl = insets.impl;
        // Masks 7 and 8 are passed through to getInsets as they stand.
        EdgeInsets systemInsets = impl.getInsets(7);
        EdgeInsets imeInsets = impl.getInsets(8);
        // With paddingBottom false the bottom is 0, though the ime inset can still set it.
        int i = this.paddingBottom ? systemInsets.bottom : 0;
        // A non-zero ime inset replaces the bottom inset
        if (this.paddingIme && imeInsets.bottom != 0) {
            i = imeInsets.bottom;
        }
        v.setPadding(0, this.paddingTop ? systemInsets.top : 0, 0, i);
        // Insets are passed on, not consumed, so child views still receive them.
        return ViewInsets.applyDefault(v, insets);
    }
}
