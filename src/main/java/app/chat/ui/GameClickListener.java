/*
 * Click handler that posts a bus event carrying its GameInfo. It locks the view for 600 ms, and
 * ReenableClickRunnableGame makes it clickable again afterwards.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import app.bus.EventBus;

import live.room.model.IntObjectHolderA;

import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;

public final class GameClickListener implements View.OnClickListener {
    public final View view;
    public final GameInfo gameInfo;

    public GameClickListener(TextView view, GameInfo gameInfo) {
        this.view = view;
        this.gameInfo = gameInfo;
    }

    @Override
    public final void onClick(View v) {
        View tv = view;
        // The view is disabled before the post, so taps inside the 600 ms window are ignored
        // instead of posting duplicate events.
        tv.setClickable(false);
        EventBus.post(new IntObjectHolderA(77842, gameInfo));
        long delay = 600L;
        tv.postDelayed(new ReenableClickRunnableGame(tv), delay);
    }
}
