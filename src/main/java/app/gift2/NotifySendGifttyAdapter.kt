/*
 * Converts NotifySendGift messages to and from protobuf wire bytes as a Wire ProtoAdapter. decode
 * reads tags in any order into local defaults, then builds one message from them. encode and
 * encodedSize skip every field that equals its default, and both must test the same conditions so
 * that a length prefix taken from encodedSize matches the bytes written. The ReverseProtoWriter
 * overload writes the same fields in descending tag order. The two lazily built map adapters are
 * shared by decode, both encode overloads and encodedSize.
 */
package app.gift2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.Lazy
import okio.ByteString
import kotlin.reflect.KClass
import app.gift2.GiftInfo2 as GiftInfo
import app.gift2.LiveToolboxSwitchType as UserInfo

/**
 * Passes the caller's encoding, type and syntax to ProtoAdapter, together with a type URL and
 * source path built by joining substrings of constant strings.
 */
class NotifySendGifttyAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
) : ProtoAdapter<NotifySendGift>(
  encoding,
  type,
  "pe.googleapis.com/pbrevenue.NotifySendGiftty".substring(42, 44) + "pe.googleapis.com/pbrevenue.NotifySendGiftty".substring(0, 42),
  syntax,
  null,
  "otobuf/api/revenue/gift.protopr".substring(29, 31) + "otobuf/api/revenue/gift.protopr".substring(0, 29)
) {
  // Map adapters are created on first use.
  @JvmField
  val intKeyMapAdapter: Lazy<ProtoAdapter<Map<Int, String>>> =
      lazy(StringMapAdapterFactory2)

  /**
   * Adapter for the string-keyed map at tag 10. Like intKeyMapAdapter, its factory runs only when
   * value is first read.
   */
  @JvmField
  val stringMapAdapter: Lazy<ProtoAdapter<Map<String, String>>> =
      lazy(StringMapAdapterFactory)

  /**
   * Each local starts at its proto3 default, so a tag missing from the input keeps the value that
   * encode leaves out. forEachTag gathers unrecognized tags into the returned unknownFields bytes.
   * A singular tag seen twice overwrites the earlier value, so a second tag 2 replaces the first
   * gift info instead of merging with it.
   */
  public override fun decode(reader: ProtoReader): NotifySendGift {
    var seq_id: String = ""
    var giftInfo: GiftInfo? = null
    var quantity: Int = 0
    var sender: UserInfo? = null
    val receivers = mutableListOf<UserInfo>()
    var timeSent: Long = 0L
    var strategy: GiftStrategy = GiftStrategy.GIFT_STRATEGY_NONE
    var batchType: GiftBatchType = GiftBatchType.GIFT_BATCH_TYPE_SINGLE
    val expand = mutableMapOf<Int, String>()
    val context = mutableMapOf<String, String>()
    var scene: GiftScene = GiftScene.GIFT_SCENE_NONE
    var roomId: String = ""
    var bizSender: ByteString = ByteString.EMPTY
    var amountLevel: GiftAmountLevel? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> seq_id = ProtoAdapter.STRING.decode(reader)
        2 -> giftInfo = GiftInfo.ADAPTER.decode(reader)
        3 -> quantity = ProtoAdapter.INT32.decode(reader)
        4 -> sender = UserInfo.ADAPTER.decode(reader)
        // Each tag 5 record appends one element, so receivers keep their wire order; no tag 5 at
        // all leaves the list empty.
        5 -> receivers.add(UserInfo.ADAPTER.decode(reader))
        6 -> timeSent = ProtoAdapter.INT64.decode(reader)
        // An enum number with no matching constant leaves strategy at its default and is stored as
        // a VARINT unknown field, so re-encoding writes it back after the known fields. Tags 8 and
        // 11 are handled the same way.
        7 -> try {
          strategy = GiftStrategy.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        8 -> try {
          batchType = GiftBatchType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        // Map entries can arrive as several tag 9 records; putAll merges each decoded map in turn,
        // so a key seen twice keeps its last value.
        9 -> expand.putAll(intKeyMapAdapter.value.decode(reader))
        10 -> context.putAll(stringMapAdapter.value.decode(reader))
        11 -> try {
          scene = GiftScene.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        12 -> roomId = ProtoAdapter.STRING.decode(reader)
        13 -> bizSender = ProtoAdapter.BYTES.decode(reader)
        14 -> amountLevel = GiftAmountLevel.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return NotifySendGift(
      seq_id = seq_id,
      gift_info = giftInfo,
      quantity = quantity,
      sender = sender,
      receivers = receivers,
      time_sent = timeSent,
      strategy = strategy,
      batch_type = batchType,
      expand = expand,
      context = context,
      scene = scene,
      room_id = roomId,
      biz_sender = bizSender,
      amount_level = amountLevel,
      unknownFields = unknownFields
    )
  }

  /**
   * Writes known fields in ascending tag order, then the preserved unknown bytes. Default values
   * are skipped: quantity = 0 writes nothing for tag 3, while quantity = 3 writes key byte 24 (3
   * shl 3, varint wire type 0) followed by value byte 3.
   */
  public override fun encode(writer: ProtoWriter, `value`: NotifySendGift): Unit {
    if (value.seq_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seq_id)
    if (value.gift_info != null) GiftInfo.ADAPTER.encodeWithTag(writer, 2, value.gift_info)
    if (value.quantity != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.quantity)
    if (value.sender != null) UserInfo.ADAPTER.encodeWithTag(writer, 4, value.sender)
    // Written with no check because an empty list yields no bytes; each receiver becomes its own
    // tag 5 record.
    UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.receivers)
    if (value.time_sent != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.time_sent)
    if (value.strategy != GiftStrategy.GIFT_STRATEGY_NONE)
        GiftStrategy.ADAPTER.encodeWithTag(writer, 7, value.strategy)
    if (value.batch_type != GiftBatchType.GIFT_BATCH_TYPE_SINGLE)
        GiftBatchType.ADAPTER.encodeWithTag(writer, 8, value.batch_type)
    // Maps are passed on every call; an empty map produces no entries.
    intKeyMapAdapter.value.encodeWithTag(writer, 9, value.expand)
    stringMapAdapter.value.encodeWithTag(writer, 10, value.context)
    if (value.scene != GiftScene.GIFT_SCENE_NONE) GiftScene.ADAPTER.encodeWithTag(writer, 11,
        value.scene)
    if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.room_id)
    if (value.biz_sender != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 13,
        value.biz_sender)
    if (value.amount_level != null) GiftAmountLevel.ADAPTER.encodeWithTag(writer, 14,
        value.amount_level)
    // Unknown bytes come after every known tag, and encodedSize counts them the same way.
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Starts from the length of the unknown bytes and adds each field's tag-plus-value size under
   * exactly the conditions encode uses. For seq_id = "abc", tag 1 adds 5 bytes: one key byte, one
   * length byte and three characters.
   */
  public override fun encodedSize(`value`: NotifySendGift): Int {
    var size = value.unknownFields.size
    if (value.seq_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.seq_id)
    if (value.gift_info != null) size += GiftInfo.ADAPTER.encodedSizeWithTag(2, value.gift_info)
    if (value.quantity != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.quantity)
    if (value.sender != null) size += UserInfo.ADAPTER.encodedSizeWithTag(4, value.sender)
    size += UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.receivers)
    // A negative time_sent is still counted, and as an INT64 varint it takes 10 bytes plus the key
    // byte.
    if (value.time_sent != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.time_sent)
    if (value.strategy != GiftStrategy.GIFT_STRATEGY_NONE)
        size += GiftStrategy.ADAPTER.encodedSizeWithTag(7, value.strategy)
    if (value.batch_type != GiftBatchType.GIFT_BATCH_TYPE_SINGLE)
        size += GiftBatchType.ADAPTER.encodedSizeWithTag(8, value.batch_type)
    size += intKeyMapAdapter.value.encodedSizeWithTag(9, value.expand)
    size += stringMapAdapter.value.encodedSizeWithTag(10, value.context)
    if (value.scene != GiftScene.GIFT_SCENE_NONE) size += GiftScene.ADAPTER.encodedSizeWithTag(11,
        value.scene)
    if (value.room_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.room_id)
    if (value.biz_sender != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(13,
        value.biz_sender)
    if (value.amount_level != null) size += GiftAmountLevel.ADAPTER.encodedSizeWithTag(14,
        value.amount_level)
    return size
  }

  /**
   * Returns a copy in which gift info, sender, each receiver and amount level pass through their
   * own adapter's redact, and unknown fields are dropped. Strings, numbers, enums, maps and bytes
   * are kept unchanged.
   */
  public override fun redact(`value`: NotifySendGift): NotifySendGift = value.copy(
    gift_info = value.gift_info?.let(GiftInfo.ADAPTER::redact),
    sender = value.sender?.let(UserInfo.ADAPTER::redact),
    receivers = value.receivers.redactElements(UserInfo.ADAPTER),
    amount_level = value.amount_level?.let(GiftAmountLevel.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )

  /**
   * The reverse writer fills its buffer from the end, so this writes unknown bytes first and then
   * tags 14 down to 1. The finished output has the same order as the forward encode.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: NotifySendGift): Unit {
    writer.writeBytes(value.unknownFields)
    if (value.amount_level != null) GiftAmountLevel.ADAPTER.encodeWithTag(writer, 14,
        value.amount_level)
    if (value.biz_sender != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 13,
        value.biz_sender)
    if (value.room_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.room_id)
    if (value.scene != GiftScene.GIFT_SCENE_NONE) GiftScene.ADAPTER.encodeWithTag(writer, 11,
        value.scene)
    stringMapAdapter.value.encodeWithTag(writer, 10, value.context)
    intKeyMapAdapter.value.encodeWithTag(writer, 9, value.expand)
    if (value.batch_type != GiftBatchType.GIFT_BATCH_TYPE_SINGLE)
        GiftBatchType.ADAPTER.encodeWithTag(writer, 8, value.batch_type)
    if (value.strategy != GiftStrategy.GIFT_STRATEGY_NONE)
        GiftStrategy.ADAPTER.encodeWithTag(writer, 7, value.strategy)
    if (value.time_sent != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.time_sent)
    UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.receivers)
    if (value.sender != null) UserInfo.ADAPTER.encodeWithTag(writer, 4, value.sender)
    if (value.quantity != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.quantity)
    if (value.gift_info != null) GiftInfo.ADAPTER.encodeWithTag(writer, 2, value.gift_info)
    if (value.seq_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.seq_id)
  }
}
