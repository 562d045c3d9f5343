/*
 * Runnable that undoes a picture-in-picture hide. It acts only when FloatWindowManager reports the
 * float window as hidden by PiP: it clears that flag, shows the registered float window if one
 * exists, and posts a controller task after 500 ms.
 */
package app.live.ui2;

import app.config13.Logger2;

import app.floatwindow.FloatWindow;

import app.floatwindow.FloatWindowRegistry;

import app.live.anchorcover.LiveRoomController;

import app.dispatch2.TaskRunner2;

import decoder.StringDecoder;

public final class FloatRestoreTask implements Runnable {

    @Override
    public final void run() {
        if (FloatWindowManager.INSTANCE.getHiddenByPip()) {
            // The flag is cleared before anything else, so a second run does nothing.
            FloatWindowManager.INSTANCE.setHiddenByPip(false);
            FloatWindow floatWindow = FloatWindowRegistry.get(StringDecoder.decode("g_float_pipta"));
            if (floatWindow != null) {
                floatWindow.show();
            }
            LiveRoomController stateCallback = FloatWindowManager.INSTANCE.getStateCallback();
            if (stateCallback != null) {
                stateCallback.mainHandler.postDelayed(new TaskRunner2(stateCallback, 8), 500L);
            }
            String logTag = Logger2.logTag;
            Logger2.logDebug(StringDecoder.decode("s-AgoraFloatUtilxh"), StringDecoder.decode("lling end re showca"));
        }
    }
}
