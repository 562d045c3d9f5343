/*
 * Controls a ticket panel made of a list, a count label, a container and a toggle button. bindView
 * looks up the views and wires the toggle, which flips a Boolean kept in the button's tag, copies
 * it into the adapter's hasSelection, swaps the icon and posts notification 8217 with the new
 * state. bindTickets creates the adapter on its first successful call and shows or hides the
 * container. getSelectedTicketId combines the toggle tag with the adapter's selected index to
 * return a ticket id, or 0.
 */
package app.call.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.event6.EventReporter
import app.config13.ClickUtils
import app.call.TextResHelper as ResUtils
import app.bus.EventBus as EventHub
import app.live.binders.TicketAdapter
import app.live.model2.LiveRoomConfig
import app.live.model.NotificationCmdMessage
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

class TicketPanel(view: View, y: LifecycleOwner) : BaseRoomController(view, y) {

    var ticketList: RecyclerView? = null
    var countText: TextView? = null
    var emptyContainer: ConstraintLayout? = null

    var toggleButton: ImageView? = null
    var ticketAdapter: TicketAdapter? = null

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {}

    override fun bindView(view: View) {
        ticketList = view!!.findViewById(R.id.i56)
        countText = view.findViewById(R.id.iic)
        emptyContainer = view.findViewById(R.id.i55)

        val button: ImageView? = view.findViewById(R.id.h66)
        toggleButton = button
        if (button != null) {
            // The tag holds the toggle state and starts as false.
            button.tag = false

            ClickUtils.setThrottledClickListener(button) {
                // A tag that is not a Boolean is reset to false, so the cast below cannot fail.
                if (button.tag !is Boolean) {
                    button.tag = false
                }

                // For example, a tag of false gives current as true: hasSelection becomes true,
                // the icon becomes m9f, and event 8217 is posted with true.
                val current = !(button.tag as Boolean)
                button.tag = current
                ticketAdapter?.hasSelection = current

                button.setImageResource(
                    if (current) R.mipmap.m9f
                    else R.mipmap.m9e
                )

                EventHub.post(NotificationCmdMessage(8217, current))
            }
        }
    }

    fun bindTickets(lq: LiveRoomConfig) {
        val tickets = lq.ticketConfig?.ticketList

        // The list is shown only when it is non-empty and roomType is 0; in every other case the
        // container is hidden.
        if (!tickets.isNullOrEmpty() && lq.roomType == 0) {
            // The adapter is built only once, so later calls keep the first ticket list.
            if (ticketAdapter == null) {
                val adapter = TicketAdapter(activity, tickets)
                ticketAdapter = adapter
                ticketList?.adapter = adapter
            }

            emptyContainer.setVisible()

            countText?.let {
                // Falls back to 10 when ticketConfig or freeSec is missing, which shows as the
                // text "10s".
                val freeCount = lq.ticketConfig?.freeSec ?: 10
                it.text = ResUtils.getFormattedString(R.string.s_8, "${freeCount}s")
            }

            val eventType = "cket_showti".let {
                "${it.substring(9, 11)}${it.substring(0, 9)}"
            }

            EventReporter.sendLivePageEvent(eventType, null, null, 30)
        } else {
            emptyContainer.setGone()
        }
    }

    fun getSelectedTicketId(): Int {
        // A missing button, or a tag that is not exactly true, makes the method return 0.
        val isSelected = toggleButton?.tag == true
        val adapter: TicketAdapter? = ticketAdapter

        return if (isSelected && adapter != null) {
            val list = adapter.tickets
            val index = adapter.selectedIndex
            // An index at or past the list size gives null, which gives id 0.
            val ticket = if (list.size > index) list[index] else null

            ticket?.ticketId ?: 0
        } else {
            0
        }
    }
}
