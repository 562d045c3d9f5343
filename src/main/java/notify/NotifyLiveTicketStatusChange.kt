/*
 * Holds one immutable proto3 notification about a live ticket's status, and its companion ADAPTER
 * sizes, writes, reads and redacts it in protobuf wire format. Any scalar field equal to its
 * default is left off the wire, and decode puts that default back, so an all-default message
 * encodes to just its unknownFields bytes. Tags the decoder does not recognise are kept in
 * unknownFields and written back out, and so are ticket_switch numbers that
 * LiveTicketSwitch.ADAPTER cannot map. equals, hashCode and copy all cover the six fields plus
 * unknownFields.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class NotifyLiveTicketStatusChange(live_id: String = "", ticket_switch: LiveTicketSwitch = NotifyLiveTicketStatusChange.DEFAULT_TICKET_SWITCH, ticket_coins: Long = 0L, free_sec: Long = 0L, ticket_expire_at: Long = 0L, paid_uid: List<String> = listOf(), unknownFields: ByteString = ByteString.EMPTY) :
  Message<NotifyLiveTicketStatusChange, Nothing>(ADAPTER, unknownFields) {
  /**
   * OMIT_IDENTITY means an empty live_id is never written, so a sent "" and a missing tag 1 decode
   * the same way; jsonName gives the key used in JSON form.
   */
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "liveId", schemaIndex = 0)
  val live_id: String = live_id

  /**
   * The identity value here is DEFAULT_TICKET_SWITCH, and encode and encodedSize both skip it, so
   * sending that constant cannot be told apart from leaving the field out.
   */
  @field:WireField(tag = 2, adapter = "com.jalsazo.lib.api.hiiu.LiveTicketSwitch#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "ticketSwitch", schemaIndex = 1)
  val ticket_switch: LiveTicketSwitch = ticket_switch

  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "ticketCoins", schemaIndex = 2)
  val ticket_coins: Long = ticket_coins

  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "freeSec", schemaIndex = 3)
  val free_sec: Long = free_sec

  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "ticketExpireAt", schemaIndex = 4)
  val ticket_expire_at: Long = ticket_expire_at

  /**
   * REPEATED writes each string as its own tag-6 record with no count; decode appends them in wire
   * order, so list order survives a round trip, and immutableCopyOf keeps this list from being
   * changed through the message.
   */
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, jsonName = "paidUid", schemaIndex = 5)
  val paid_uid: List<String> = immutableCopyOf("paid_uid", paid_uid)

  /**
   * This message has no builder, so this call always throws; use copy or the constructor to make
   * changed values.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is part of equality, so two messages whose known fields all match are still
   * unequal if they kept different unrecognised bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyLiveTicketStatusChange) return false
    if (unknownFields != other.unknownFields) return false
    if (live_id != other.live_id) return false
    if (ticket_switch != other.ticket_switch) return false
    if (ticket_coins != other.ticket_coins) return false
    if (free_sec != other.free_sec) return false
    if (ticket_expire_at != other.ticket_expire_at) return false
    if (paid_uid != other.paid_uid) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed; a hash that really
   * comes out as 0 is worked out again on every call. Each field is folded in as result * 37 +
   * fieldHash, starting from the hash of unknownFields.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + live_id.hashCode()
      result = result * 37 + ticket_switch.hashCode()
      result = result * 37 + ticket_coins.hashCode()
      result = result * 37 + free_sec.hashCode()
      result = result * 37 + ticket_expire_at.hashCode()
      result = result * 37 + paid_uid.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only live_id and paid_uid go through sanitize; the numbers and the enum print as they are, and
   * paid_uid is left out entirely when empty, so an all-default message prints five entries.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """live_id=${sanitize(live_id)}"""
    result += """ticket_switch=$ticket_switch"""
    result += """ticket_coins=$ticket_coins"""
    result += """free_sec=$free_sec"""
    result += """ticket_expire_at=$ticket_expire_at"""
    if (paid_uid.isNotEmpty()) result += """paid_uid=${sanitize(paid_uid)}"""
    return result.joinToString(prefix = "NotifyLiveTicketStatusChange{", separator = ", ", postfix = "}")
  }

  /**
   * The result is built through the constructor, so paid_uid goes through immutableCopyOf again,
   * and the new message starts with its own empty hash cache.
   */
  fun copy(live_id: String = this.live_id, ticket_switch: LiveTicketSwitch = this.ticket_switch, ticket_coins: Long = this.ticket_coins, free_sec: Long = this.free_sec, ticket_expire_at: Long = this.ticket_expire_at, paid_uid: List<String> = this.paid_uid, unknownFields: ByteString = this.unknownFields): NotifyLiveTicketStatusChange = NotifyLiveTicketStatusChange(live_id, ticket_switch, ticket_coins, free_sec, ticket_expire_at, paid_uid, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NotifyLiveTicketStatusChange> = object : ProtoAdapter<NotifyLiveTicketStatusChange>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyLiveTicketStatusChange::class, 
      "type.googleapis.com/api.hiiu.NotifyLiveTicketStatusChange", 
      Syntax.PROTO_3, 
      null, 
      "api/notify.proto"
    ) {
      // Must return exactly the byte count that encode writes, so it uses the same default checks;
      // the repeated adapter adds nothing for an empty paid_uid.
      override fun encodedSize(value: NotifyLiveTicketStatusChange): Int {
        var size = value.unknownFields.size
        if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
        if (value.ticket_switch != NotifyLiveTicketStatusChange.DEFAULT_TICKET_SWITCH) size += LiveTicketSwitch.ADAPTER.encodedSizeWithTag(2, value.ticket_switch)
        if (value.ticket_coins != NotifyLiveTicketStatusChange.DEFAULT_TICKET_COINS) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.ticket_coins)
        if (value.free_sec != NotifyLiveTicketStatusChange.DEFAULT_FREE_SEC) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.free_sec)
        if (value.ticket_expire_at != NotifyLiveTicketStatusChange.DEFAULT_TICKET_EXPIRE_AT) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.ticket_expire_at)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.paid_uid)
        return size
      }

      // Fields go out in rising tag order, followed by the retained unknown bytes.
      override fun encode(writer: ProtoWriter, value: NotifyLiveTicketStatusChange) {
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
        if (value.ticket_switch != NotifyLiveTicketStatusChange.DEFAULT_TICKET_SWITCH) LiveTicketSwitch.ADAPTER.encodeWithTag(writer, 2, value.ticket_switch)
        if (value.ticket_coins != NotifyLiveTicketStatusChange.DEFAULT_TICKET_COINS) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ticket_coins)
        if (value.free_sec != NotifyLiveTicketStatusChange.DEFAULT_FREE_SEC) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.free_sec)
        if (value.ticket_expire_at != NotifyLiveTicketStatusChange.DEFAULT_TICKET_EXPIRE_AT) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.ticket_expire_at)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.paid_uid)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so the steps here run in the
      // opposite order to the forward encode: unknownFields first so it lands last, and live_id
      // last so it lands first.
      override fun encode(writer: ReverseProtoWriter, value: NotifyLiveTicketStatusChange) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.paid_uid)
        if (value.ticket_expire_at != NotifyLiveTicketStatusChange.DEFAULT_TICKET_EXPIRE_AT) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.ticket_expire_at)
        if (value.free_sec != NotifyLiveTicketStatusChange.DEFAULT_FREE_SEC) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.free_sec)
        if (value.ticket_coins != NotifyLiveTicketStatusChange.DEFAULT_TICKET_COINS) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ticket_coins)
        if (value.ticket_switch != NotifyLiveTicketStatusChange.DEFAULT_TICKET_SWITCH) LiveTicketSwitch.ADAPTER.encodeWithTag(writer, 2, value.ticket_switch)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
      }

      // Each local starts at its default, so a tag that never appears yields the same value that
      // encode would have skipped; if a scalar tag appears twice, the later value replaces the
      // earlier one.
      override fun decode(reader: ProtoReader): NotifyLiveTicketStatusChange {
        var live_id: String = ""
        var ticket_switch: LiveTicketSwitch = NotifyLiveTicketStatusChange.DEFAULT_TICKET_SWITCH
        var ticket_coins: Long = NotifyLiveTicketStatusChange.DEFAULT_TICKET_COINS
        var free_sec: Long = NotifyLiveTicketStatusChange.DEFAULT_FREE_SEC
        var ticket_expire_at: Long = NotifyLiveTicketStatusChange.DEFAULT_TICKET_EXPIRE_AT
        val paid_uid = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> live_id = ProtoAdapter.STRING.decode(reader)
            // An enum number with no LiveTicketSwitch constant throws
            // EnumConstantNotFoundException; the raw number is then stored as a tag-2 varint
            // unknown field, ticket_switch stays at its default, and a later encode writes that
            // number back out through unknownFields.
            2 -> try {
              ticket_switch = LiveTicketSwitch.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> ticket_coins = ProtoAdapter.INT64.decode(reader)
            4 -> free_sec = ProtoAdapter.INT64.decode(reader)
            5 -> ticket_expire_at = ProtoAdapter.INT64.decode(reader)
            6 -> paid_uid.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifyLiveTicketStatusChange(
          live_id = live_id,
          ticket_switch = ticket_switch,
          ticket_coins = ticket_coins,
          free_sec = free_sec,
          ticket_expire_at = ticket_expire_at,
          paid_uid = paid_uid,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; every known field is kept unchanged.
      override fun redact(value: NotifyLiveTicketStatusChange): NotifyLiveTicketStatusChange = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Serves as the constructor default, the value encode skips, and the starting value in decode;
    // changing it changes what goes on the wire.
    val DEFAULT_TICKET_SWITCH: LiveTicketSwitch = LiveTicketSwitch.LIVE_TICKET_SWITCH_NONE

    // These zero defaults play the same role for the three INT64 fields, so a count, duration or
    // timestamp of 0 is never written.
    const val DEFAULT_TICKET_COINS: Long = 0L

    const val DEFAULT_FREE_SEC: Long = 0L

    const val DEFAULT_TICKET_EXPIRE_AT: Long = 0L
  }
}
