// Stand-in for Cocos2d-x's audio-focus helper (org.cocos2dx.lib.Cocos2dxAudioFocusManager), which no
// registry serves. It holds the game's surface view and the focus listener the app requests focus
// with; focus changes would go to the native engine, which is not present here.
package org.cocos2dx.lib;

import android.media.AudioManager;
import android.view.View;

public final class Cocos2dxAudioFocusManager {
    /** The game's surface view while the game holds audio focus. */
    public static View g;

    /** The listener that audio focus is requested and abandoned with. */
    public static final AudioManager.OnAudioFocusChangeListener T = Cocos2dxAudioFocusManager::g;

    private Cocos2dxAudioFocusManager() {
    }

    /** Passes an audio focus change to the engine. */
    public static void g(int focusChange) {
    }
}
