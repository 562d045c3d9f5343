package roomstats;

/**
 * When the user last left a live room: the exit path (app.dispatch.ViewCleanupTask) stores the
 * wall-clock time in ms before any other exit work.
 */
public final class RoomExitStats {

    public static long lastExitTime;

    private RoomExitStats() {
    }
}
