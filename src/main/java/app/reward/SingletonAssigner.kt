/*
 * Stores each TabConfig2 result, null included, into RoomHolder.roomSession, replacing whatever it
 * held.
 */
package app.reward

import app.live.model2.TabConfig2
import app.live.ui.RoomHolder

object SingletonAssigner : (TabConfig2?) -> Unit {
    override fun invoke(result: TabConfig2?) {
        RoomHolder.roomSession = result
    }

}
