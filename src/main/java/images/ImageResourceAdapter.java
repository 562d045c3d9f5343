package images;

import android.widget.ImageView;

import app.live.ui2.RankIconHelper;

/**
 * Binding adapter that shows the rank image for a list position: the first three places (positions
 * 0 to 2) get their rank icons, every other position and a null position show no image.
 */
public final class ImageResourceAdapter {
    private ImageResourceAdapter() {
    }

    public static void setResource(ImageView view, Integer position) {
        int resId = position == null ? 0 : RankIconHelper.getRankIcon(position + 1, true);
        view.setImageResource(resId);
    }
}
