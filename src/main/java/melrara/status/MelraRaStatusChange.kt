/*
 * Wraps an optional MelraRaInfo with a message and an update time, and checks which stage its
 * status is in.
 */
package melrara.status

import jalsazo.camvideo.live.data.model.melrara.MelraRaInfo
import strings.StringCodec

data class MelraRaStatusChange(
    val info: MelraRaInfo? = null,
    val msg: String = "",
    val updateAt: Long = 0L
) {
    fun isProcessingOrResult(): Boolean {
        // A null info yields null here, which matches neither constant, so the result is false.
        return info?.status == MelraRaStatus.PICK_ME_STATUS_PROCESSING || info?.status == MelraRaStatus.PICK_ME_STATUS_RESULT
    }

    override fun toString(): String {
        return StringCodec.decode("ckMeStatusChange(info=Pi") + info +
            StringCodec.decode("msg=, ") + msg +
            StringCodec.decode("updateAt=, ") + updateAt + ")"
    }
}
