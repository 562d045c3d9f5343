package app.playback;

import app.callback2.EventListener2;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A source of playback timestamps and the listeners it tells of each one.
 */
public final class TimestampSource {

    /**
     * The listeners of one timestamp source. A timestamp is handed to every listener in the set
     * (MultiTaskRunnable kind 8 posts that delivery with this set as its target).
     */
    public static final class ListenerSet {
        public final CopyOnWriteArraySet<EventListener2> target = new CopyOnWriteArraySet<>();
    }
}
