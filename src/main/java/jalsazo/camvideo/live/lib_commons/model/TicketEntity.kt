/*
 * Holds one user's seat timing in a live room: the minimum stay fSec, the last start time and the
 * seconds still to wait, plus flags that callers set. reset() restarts the timing.
 */
package jalsazo.camvideo.live.lib_commons.model

import app.user3.UserManager

class TicketEntity(
    var liveId: String,
    /**
     * 房间的最小停留时间，单位分钟
     */
    var fSec: Int,
    /**
     * 用户上次第一次上麦时间，毫秒
     */
    var lastStartTs: Long = System.currentTimeMillis(),
    /**
     * 用户还需要等待多少秒
     */
    var wSec: Int = 0,

    var uid: String = UserManager.getUid(),
    /**
     * 是否检测到等待时长生效，即时间到了可以直接下麦，不再扣费
     */
    var isInvalid: Boolean = false,
) {
    /**
     *下麦的时候检测上麦时长，等待时长等
     */
    var destroy: Boolean = false

    var isAuto: Boolean = false

    var haveFree: Boolean = false

    var ticketCoin: Long = 0L

    var sFlag: Boolean = false

    var handle: Boolean = false

    /**
     * 恢复默认
     */
    fun reset() {
        this.isInvalid = false
        this.handle = false
        this.wSec = 0
        // Restarts timing from now, so later wait checks measure from this reset.
        this.lastStartTs = System.currentTimeMillis()
    }

    /**
     * 是否还需要等待, s 要等待的时间
     */
    fun remainingTime(s: Int): Boolean {
        // With wSec 30 and s 60 this returns true, and with wSec equal to s it returns false.
        return this.wSec < s
    }

    companion object {
        const val TABLE_TICKET_ENTITY = "ticket_entity"
    }
}
