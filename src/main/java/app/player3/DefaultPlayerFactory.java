package app.player3;

import android.content.Context;

/**
 * Default factory returning an av player.
 */
public final class DefaultPlayerFactory extends PlayerFactory<xyz.doikki.videoplayer.player.u> {

    @Override
    public xyz.doikki.videoplayer.player.u createPlayer(Context context) {
        xyz.doikki.videoplayer.player.av player = new xyz.doikki.videoplayer.player.av();
        // Stores the application context, so the player does not keep an Activity alive.
        player.f4 = context.getApplicationContext();
        return player;
    }
}
