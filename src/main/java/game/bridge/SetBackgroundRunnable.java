package game.bridge;

import android.graphics.Color;
import android.view.View;

// Sets the view's background: -1 uses the given color, otherwise a black shade with that alpha.
public final class SetBackgroundRunnable implements Runnable {

    public final int alpha;
    public final View target;
    public final int color;

    public SetBackgroundRunnable(View target, int alpha, int color) {
        this.alpha = alpha;
        this.target = target;
        this.color = color;
    }

    @Override
    public void run() {
        // -1 is the sentinel for the given color; any other value is the alpha, 0 to 255, over
        // black.
        if (this.alpha == -1) {
            this.target.setBackgroundColor(this.color);
        } else {
            this.target.setBackgroundColor(Color.argb(this.alpha, 0, 0, 0));
        }
    }
}
