/*
 * Runnable that calls Cocos2dxAudioFocusManager.g with zero each time it runs.
 */
package app.audio4;

import org.cocos2dx.lib.Cocos2dxAudioFocusManager;

public final class AudioFocusRunner implements Runnable {
    @Override
    public void run() {
        Cocos2dxAudioFocusManager.g(0);
    }
}
