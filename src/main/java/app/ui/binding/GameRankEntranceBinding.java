package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.internal.widget.GameRankEntranceView;

/**
 * Base binding wrapping one rank entrance view. It has zero observed fields.
 */
public abstract class GameRankEntranceBinding extends androidx.databinding.iN_2 {
    public final GameRankEntranceView rankEntranceView;

    public GameRankEntranceBinding(Object objectBinder, View view, GameRankEntranceView rankEntranceView) {
        super(view, 0, objectBinder);
        this.rankEntranceView = rankEntranceView;
    }
}
