/*
 * Abstract binding that exposes one GameRankEntranceView and registers no observable fields.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.internal.widget.GameRankEntranceView;

public abstract class GameRankEntranceBinding extends androidx.databinding.ViewDataBinding {
    public final GameRankEntranceView rankEntranceView;

    public GameRankEntranceBinding(Object objectBinder, View view, GameRankEntranceView rankEntranceView) {
        super(objectBinder, view, 0);
        this.rankEntranceView = rankEntranceView;
    }
}
