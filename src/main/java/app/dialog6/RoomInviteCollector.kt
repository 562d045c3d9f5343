/*
 * Passes each PagingData to the dialog's adapter, suspending until it is taken.
 */
package app.dialog6

import androidx.paging.PagingData
import intimacy.reward.IntimacyDetail

class RoomInviteCollector(private val owner: RoomInviteDialog) {
    suspend fun collect(value: PagingData<IntimacyDetail>) {
        val holder = owner.adapter
        holder.submitData(value)
    }
}
