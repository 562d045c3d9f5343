/*
 * Holds a Size together with its longer and shorter sides, so that sizes compare regardless of
 * orientation; both 1080x1920 and 1920x1080 give maxSide 1920 and minSide 1080.
 */
package camera;

import app.flags.ActivityChecks;
import android.util.Size;
import unnamed.StringBuilders;

public final class CameraResolution {
    public final Size size;
    public final int maxSide;
    public final int minSide;

    public CameraResolution(int width, int height) {
        Size size = new Size(width, height);
        this.size = size;
        this.maxSide = Math.max(size.getWidth(), this.size.getHeight());
        this.minSide = Math.min(this.size.getWidth(), this.size.getHeight());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // 2 % 10 is 2, so split is 8.
        int split = 10 - 2 % 10;
        ActivityChecks.ensureCheck2("artSize(Sm", split, 10, "artSize(Sm".substring(0, split), builder);
        return StringBuilders.finish(builder.append(this.maxSide).append('x'), this.minSide, ')');
    }
}
