/*
 * Gson model that pairs a free period with a list of tickets. Both setters are private, so outside
 * code can only read what deserialization put there.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.TicketInfo

class TicketConfig {

	@SerializedName("free_sec")
	var freeSec = 0
		private set

	@SerializedName("ticket_list")
	var ticketList: List<TicketInfo>? = null
		private set

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TicketConfig) return false

		if (this.freeSec != other.freeSec) return false
		// List equality compares the tickets element by element, so it relies on TicketInfo's own
		// equals. A null list equals only another null list.
		if (this.ticketList != other.ticketList) return false

		return true
	}

	override fun hashCode(): Int {
		var result = freeSec
		result = 31 * result + (ticketList?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return buildString {
			append("TicketConfig(")
			append("freeSec=")
			append(freeSec)
			append(", ")
			append("ticketList=")
			append(ticketList)
			append(')')
		}
	}
}
