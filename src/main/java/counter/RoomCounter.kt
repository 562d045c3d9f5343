package counter

import app.config13.ActivityStack
import app.live.ui.LiveRoomActivity

/**
 * How many live room pages are open on the activity stack (a room opened from another room stacks
 * on it): two or more means leaving a page returns to a room.
 */
object RoomCounter {
    @JvmStatic
    val count: Int
        get() = ActivityStack.activities.count { it is LiveRoomActivity }
}
