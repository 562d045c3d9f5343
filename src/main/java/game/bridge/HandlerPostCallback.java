/*
 * Receives an int result and posts an EffectTypeResolver with effectType 0 to the host's game
 * view, so the background change runs on that view's UI thread.
 */
package game.bridge;

import app.bridge2.IntResultCallback;

public final class HandlerPostCallback implements IntResultCallback {

    public final H5GameController host;

    public HandlerPostCallback(H5GameController host) {
        this.host = host;
    }

    @Override
    public void onResult(int value) {
        H5GameController host = this.host;
        host.gameView.post(new EffectTypeResolver(value, 0, host));
    }
}
