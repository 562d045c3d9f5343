package audio.engine;

import audio.Timestamp;

/**
 * Binds a pipeline stage to the room it serves: the stage's class name, the room and zone it
 * belongs to and its priority, and where it stands (started, last seek position).
 */
public class BaseRoomBinding {

    public final String className;
    public final String roomName;
    public final String zoneName;
    public final int priority;

    public volatile boolean started;

    /** Last seek position, ZERO until a seek. */
    public final Timestamp position = new Timestamp(0L);

    public BaseRoomBinding(String className, String roomName, String zoneName, int priority) {
        this.className = className;
        this.roomName = roomName;
        this.zoneName = zoneName;
        this.priority = priority;
    }

    public void onStart() {
        started = true;
    }

    public void onSeek(Timestamp time) {
        position.nanos = time.nanos;
    }
}
