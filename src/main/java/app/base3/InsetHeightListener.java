/*
 * Window-insets listener that reports an inset height to a callback each time insets are applied,
 * then lets the view handle the insets as usual.
 */
package app.base3;

import android.view.View;

import kotlin.jvm.functions.Function1;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class InsetHeightListener implements OnApplyWindowInsetsListener {
    public final Function1 callback;

    public InsetHeightListener(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets edgeInsets = insets.getInsets(1);
        // Height is the absolute difference of bottom and top, so a top of 0 and a bottom of 48
        // gives 48.
        Integer height = Integer.valueOf(Math.abs(edgeInsets.bottom - edgeInsets.top));

        Function1 function1 = this.callback;
        Integer it = Integer.valueOf(height.intValue());

        function1.invoke(it);
        return ViewCompat.onApplyWindowInsets(v, insets);
    }
}
