/*
 * A Runnable that makes its view clickable again; MusicItemClickListener posts it with a delay to
 * end its debounce.
 */
package app.live.binders;

import android.view.View;

public final class MusicClickReset implements Runnable {
    public final View view;

    public MusicClickReset(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
