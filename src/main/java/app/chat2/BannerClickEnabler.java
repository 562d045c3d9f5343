/*
 * Runnable that makes the held view clickable again when it runs; BannerClickListener posts it
 * with a delay.
 */
package app.chat2;

import android.view.View;

// 定时任务，恢复横幅点击
public final class BannerClickEnabler implements Runnable {

    public final View listView;

    public BannerClickEnabler(View view) {
        this.listView = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.listView;
        view.setClickable(true);
    }
}
