/*
 * Handles a tap on the ticket view. It reports an analytics event with the room id, room type,
 * owner and whether the ticket is auto, then shows the presenter's dialog and starts a
 * TicketPurchaseJob for this ticket. The new job replaces presenter.freeJob, and any earlier job
 * is cancelled first.
 */
package app.live.anchorcover

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics4.EventLogger
import app.kv.DeviceUtils
import app.text.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.model.TicketEntity

class TicketClickListener(
    private val presenter: RoomTicketController,
    private val ticket: TicketEntity
) : (View) -> Unit {
    override fun invoke(view: View) {
        val action = StringDecoder.decode("ickcl")
        val liveId = RoomTicketController.currentLiveId
        val roomType = presenter.getRoomTypeTag()
        val ownerId = presenter.viewModel?.ownerId?.value ?: StringDecoder.decode("")
        // The reason value sent with the event depends on ticket.isAuto.
        val identifier = ((if (ticket.isAuto) StringDecoder.decode("toau") else StringDecoder.decode("choran")))
        val event = EventLogger(StringDecoder.decode("id_live_pagepa"))
        event.putParam(StringDecoder.decode("ent_actionev"), action)
        event.putParam(StringDecoder.decode("ve_idli"), liveId)
        event.putParam(StringDecoder.decode("de_typemo"), roomType)
        event.putParam(StringDecoder.decode("chor_idan"), ownerId)
        event.putParam(StringDecoder.decode("ow_reasonsh"), identifier)
        event.report()
        // Cancelling first means repeated taps never leave two purchase jobs stored for this
        // presenter.
        presenter.freeJob?.cancel(null)
        // The dialog is not shown again if it is already visible or the activity is finishing.
        if (!presenter.dialog.isShowing && !DeviceUtils.isFinishing(presenter.activity)) {
            presenter.dialog.show()
        }
        // The job runs on the IO dispatcher inside the owner's lifecycleScope, so it is cancelled
        // when that lifecycle is destroyed.
        presenter.freeJob = presenter.owner.lifecycleScope.launch(Dispatchers.IO, block = TicketPurchaseJob(presenter, ticket, null) as suspend CoroutineScope.() -> Unit)
    }
}
