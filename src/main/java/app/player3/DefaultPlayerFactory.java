package app.player3;

import android.content.Context;

/**
 * Default factory returning an Android MediaPlayer based player.
 */
public final class DefaultPlayerFactory extends PlayerFactory<xyz.doikki.videoplayer.player.AbstractPlayer> {

    @Override
    public xyz.doikki.videoplayer.player.AbstractPlayer createPlayer(Context context) {
        // The player keeps the application context, so it does not keep an Activity alive.
        return new xyz.doikki.videoplayer.player.AndroidMediaPlayer(context);
    }
}
