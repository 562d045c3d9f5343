/*
 * Run by VideoItemClickListener 600 ms after a tap to make the video image clickable again.
 */
package app.dordario;

import android.view.View;

public final class VideoClickResetTask implements Runnable {
    public final View view;

    public VideoClickResetTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
