/*
 * Narrows the library player factory to one that builds its player from a Context.
 */
package app.player3;

import android.content.Context;

public abstract class PlayerFactory<P extends xyz.doikki.videoplayer.player.AbstractPlayer> extends xyz.doikki.videoplayer.player.PlayerFactory<P> {
    public abstract P createPlayer(Context context);
}
