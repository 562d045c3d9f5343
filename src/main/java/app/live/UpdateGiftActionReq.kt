/*
 * Defines a message that pairs a live_id string with an ordered list of GiftAction messages,
 * encoded and decoded by the companion ADAPTER under proto3 rules. live_id is skipped on the wire
 * when empty, and the list is written as one tag 2 record per element, so an empty list adds no
 * bytes. The constructor stores an immutable copy of the list it is given, which keeps equality
 * and the cached hash stable if the caller later changes its own list. Tags other than 1 and 2 are
 * preserved in unknownFields.
 */
package app.live

import text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class UpdateGiftActionReq(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "liveId", schemaIndex = 0) val live_id: String = "",
    list: List<GiftAction> = emptyList<GiftAction>(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateGiftActionReq, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(tag = 2, adapter = "com.jalsazo.lib.api.live.GiftAction#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 1)
  val list: List<GiftAction> = immutableCopyOf("list", list)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /** Copies this message with the given list and unknown fields, keeping live_id. */
  fun copy(list: List<GiftAction>, unknownFields: ByteString): UpdateGiftActionReq =
    UpdateGiftActionReq(live_id, list, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateGiftActionReq) return false
    if (unknownFields != other.unknownFields) return false
    if (live_id != other.live_id) return false
    if (list != other.list) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + live_id.hashCode()
      // The list hash depends on element order, so the same actions in a different order hash and
      // compare differently.
      result = result * 37 + list.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("ve_id=li") + live_id
    // The list entry is left out when the list is empty, while live_id is always shown, even when
    // it is blank.
    if (list.isNotEmpty()) result += StringDecoder.decode("st=li") + list
    return result.joinToString(prefix = StringDecoder.decode("dateGiftActionReq{Up"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateGiftActionReq> = object : ProtoAdapter<UpdateGiftActionReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateGiftActionReq::class, 
      "type.googleapis.com/api.live.UpdateGiftActionReq", 
      PROTO_3, 
      null, 
      "api/live.proto"
    ) {
      override fun encodedSize(value: UpdateGiftActionReq): Int {
        var size = value.unknownFields.size
        if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
        // The repeated adapter adds up the tagged size of every element, so an empty list adds 0.
        size += GiftAction.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateGiftActionReq) {
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
        GiftAction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
        writer.writeBytes(value.unknownFields)
      }

      // This writes back to front, so the finished bytes read tag 1, then the list records, then
      // the unknown bytes, which matches the forward encoder's layout.
      override fun encode(writer: ReverseProtoWriter, value: UpdateGiftActionReq) {
        writer.writeBytes(value.unknownFields)
        GiftAction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
      }

      override fun decode(reader: ProtoReader): UpdateGiftActionReq {
        var live_id: String = ""
        val list = mutableListOf<GiftAction>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> live_id = ProtoAdapter.STRING.decode(reader)
            // Each tag 2 occurrence appends one element, so records decode in the order they
            // appear, even when other tags come between them.
            2 -> list.add(GiftAction.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateGiftActionReq(
          live_id = live_id,
          list = list,
          unknownFields = unknownFields
        )
      }

      // Each GiftAction is redacted through its own adapter and the unknown bytes are dropped,
      // while live_id is kept.
      override fun redact(value: UpdateGiftActionReq): UpdateGiftActionReq = value.copy(
        list = value.list.redactElements(GiftAction.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
