/*
 * Holds a call user, its extra call info and the isComing flag, and compares by value over all
 * three fields.
 */
package app.event4

import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo
import jalsazo.camvideo.live.lib_commons.model.CallUser

class CallComingEvent(val callUser: CallUser, val callExtraInfo: CallExtraInfo, val isComing: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallComingEvent) return false

        if (callUser != other.callUser) return false
        if (callExtraInfo != other.callExtraInfo) return false
        if (isComing != other.isComing) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with the 31 multiplier in declaration order, so events that are equal
        // under equals hash alike, provided CallUser and CallExtraInfo keep their own hashCode
        // consistent with equals.
        var result = callUser.hashCode()
        result = 31 * result + callExtraInfo.hashCode()
        result = 31 * result + isComing.hashCode()
        return result
    }

    override fun toString(): String {
        // Logs under the label CallingEvent, not the class name.
        return "CallingEvent(callUser=$callUser, callExtraInfo=$callExtraInfo, isComing=$isComing)"
    }
}
