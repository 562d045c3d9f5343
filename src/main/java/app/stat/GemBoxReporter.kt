package app.stat

import app.analytics4.EventLogger

/**
 * Sends one gem box event to the analytics logger: the event (shown or clicked) with the play
 * type, the play state, the gem amount, the box type, the room type, the live id, the game id,
 * the watch time, the box id and the source as parameters (keys named as the callers name them).
 */
object GemBoxReporter {
    @JvmStatic
    fun report(
        event: String,
        type: String,
        state: String,
        gems: String,
        boxType: String,
        roomType: String,
        liveId: String,
        gameId: String,
        watchTime: String,
        boxId: String,
        from: String
    ) {
        EventLogger(event)
            .putParam("type", type)
            .putParam("state", state)
            .putParam("gems", gems)
            .putParam("box_type", boxType)
            .putParam("room_type", roomType)
            .putParam("live_id", liveId)
            .putParam("game_id", gameId)
            .putParam("watch_time", watchTime)
            .putParam("box_id", boxId)
            .putParam("from", from)
            .send()
    }
}
