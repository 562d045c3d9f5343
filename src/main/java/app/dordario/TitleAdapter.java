package app.dordario;

import b5R.b2;
import b5R.eq;

import jalsazo.camvideo.live.R;

/**
 * Binds a single section title string.
 */
public final class TitleAdapter extends b2 {
    public TitleAdapter() {
        super(R.layout.l4y, null);
    }

    @Override
    public final void Y(eq holder, Object item) {
        String title = (String) item;
        if (holder != null) {
            // Runs on the holder before the null check, so it happens even for a null title.
            holder.g(R.id.kt3);
        }
        if (title == null || holder == null) {
            return;
        }
        holder.d1(R.id.kt3, title);
    }
}
