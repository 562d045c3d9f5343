/*
 * Handles a click by making the stored view, not the clicked one, unclickable.
 * PartyInfoComponent.showContentView then runs, and the posted ClickReenableRunnable restores
 * clickability after the delay.
 */
package app.liveroom.ui;

import android.view.View;
import android.widget.ImageView;

// クリック時に画面を表示し、600ms の間は再クリックを無効にする
public final class ActionClickListener implements View.OnClickListener {
    public final View view;
    public final PartyInfoComponent owner;

    public ActionClickListener(ImageView view, PartyInfoComponent owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        View currentView = this.view;
        // Disabled before the content view is shown so that further taps are ignored until the
        // runnable fires.
        currentView.setClickable(false);
        owner.showContentView();
        currentView.postDelayed(new ClickReenableRunnable(currentView), 600L);
    }
}
