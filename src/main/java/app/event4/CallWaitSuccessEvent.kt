/*
 * Carries optional call data; equality and hashing depend only on callData, so two events with
 * null data are equal.
 */
package app.event4

import jalsazo.camvideo.live.lib_commons.model.CallData

class CallWaitSuccessEvent(val callData: CallData?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallWaitSuccessEvent) return false

        if (callData != other.callData) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver gives 0 for null, so this does not throw.
        return callData.hashCode()
    }

    override fun toString(): String {
        return "CallWaitSuccessEvent(callData=$callData)"
    }
}
