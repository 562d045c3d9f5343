package app.player.audio;

import android.os.Handler;
import android.os.HandlerThread;

/** Thread helpers shared by the player's audio and video components. */
public final class Flag {
    public static final Companion Companion = new Companion();

    private Flag() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Makes sure host has a live thread with a handler on it, starting a new one under name
         * when there is none or the old one has quit. False when no thread could be started.
         */
        public final boolean prepareThread(CallAnimHost host, String name) {
            try {
                HandlerThread current = host.thread;
                if (current == null || !current.isAlive()) {
                    HandlerThread thread = new HandlerThread(name);
                    thread.start();
                    host.thread = thread;
                    host.handler = new Handler(thread.getLooper());
                }
                return true;
            } catch (OutOfMemoryError e) {
                return false;
            }
        }
    }
}
