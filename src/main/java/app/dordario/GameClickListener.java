/*
 * Forwards a tap on a game row to the owning GameListAdapter's onItemClick callback, passing that
 * row's GameInfo. The row is disabled, and GameClickReenableRunnable re-enables it after 600 ms.
 */
package app.dordario;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;
import kotlin.jvm.functions.Function1;

public final class GameClickListener implements View.OnClickListener {

    public final View button;

    public final GameListAdapter adapter;

    public final GameInfo info;

    public GameClickListener(View view, GameListAdapter gameListAdapter, GameInfo gameInfo) {
        this.button = view;
        this.adapter = gameListAdapter;
        this.info = gameInfo;
    }

    @Override
    public final void onClick(View view) {
        View button = this.button;
        button.setClickable(false);
        Function1 adapters = adapter.onItemClick;
        // The callback is optional; when it is unset, a tap only toggles the row's clickability.
        if (adapters != null) {
            adapters.invoke(info);
        }

        button.postDelayed(new GameClickReenableRunnable(button), 600L);
    }
}
