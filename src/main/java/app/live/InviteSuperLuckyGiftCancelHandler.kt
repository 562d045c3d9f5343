/*
 * Invoked when the waiting coroutine is cancelled; it logs a warning and cancels the pending
 * request Job.
 */
package app.live

import app.filter.AppLog
import kotlinx.coroutines.Job

class InviteSuperLuckyGiftCancelHandler(private val pending: Job) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        AppLog.logWarn("LiveCore", "InviteAudienceGiveSuperLuckyGift was canceled")
        pending.cancel(null)
    }
}
