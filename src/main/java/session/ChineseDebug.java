package session;

import app.live3.RoomReporter;

/**
 * The live room a game is played from, as the game reports send it: the room id, the live id, the
 * room's page mode and the entrance the game was opened through. The room values are read from
 * RoomReporter, which the live room keeps current ("" when no room is open); the entrance is set
 * by the game controller when it shows a game.
 */
public final class ChineseDebug {
    /** The entrance type of the game being shown (the controller's entranceType). */
    public static int protocolVersion;

    private ChineseDebug() {
    }

    /** The current room's id. */
    public static String getCachedAppKey() {
        String roomId = RoomReporter.roomId;
        return roomId == null ? "" : roomId;
    }

    /** The current live's id. */
    public static String getCachedToken() {
        String liveId = RoomReporter.liveId;
        return liveId == null ? "" : liveId;
    }

    /** The current room's page mode, as text. */
    public static String getCachedSessionId() {
        return String.valueOf(RoomReporter.pageMode);
    }
}
