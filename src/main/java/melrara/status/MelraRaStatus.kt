package melrara.status

import app.moment2.MelraRaStatusAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * State of a pick-me round in a room, in lifecycle order.
 */
enum class MelraRaStatus(override val value: Int) : WireEnum {
  PICK_ME_STATUS_NONE(0),

  PICK_ME_STATUS_PROCESSING(1),

  PICK_ME_STATUS_RESULT(2),

  PICK_ME_STATUS_END(3),
  ;

  companion object {
    /**
     * PICK_ME_STATUS_NONE is the identity value, so a message that omits the status decodes as 0.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MelraRaStatus> =
      MelraRaStatusAdapter(MelraRaStatus::class, Syntax.PROTO_3, PICK_ME_STATUS_NONE) as ProtoAdapter<MelraRaStatus>

    @JvmStatic
    fun fromValue(value: Int): MelraRaStatus? = when (value) {
      0 -> PICK_ME_STATUS_NONE
      1 -> PICK_ME_STATUS_PROCESSING
      2 -> PICK_ME_STATUS_RESULT
      3 -> PICK_ME_STATUS_END
      else -> null
    }
  }
}
