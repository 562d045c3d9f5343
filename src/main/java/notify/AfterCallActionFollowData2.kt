/*
 * Defines a proto3 message carrying a numeric uid, three anchor strings, a transfer flag and an
 * agent string, together with the Wire adapter that sizes, encodes, decodes and redacts it.
 * Encoding starts from encodedSize for the length, then one of the two encode paths writes the
 * same bytes in forward or reverse order. Decoding reads tags into locals and builds a new
 * immutable instance, keeping unrecognised tags as raw bytes in unknownFields. equals, hashCode
 * and copy all cover the six fields plus unknownFields, so preserved unknown bytes change equality
 * and hashing.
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
import app.dispatch.FcmTokenListener
import lists.ListJoiner
import logging.LogWriter
import media.ValueFormatter
import okio.ByteString
import app.media.CrashShieldReporter

/**
 * Every field uses OMIT_IDENTITY, so a zero uid, false flag or empty string is left off the wire
 * and reads back as the default.
 */
public class AfterCallActionFollowData2(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val uid: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "anchorUid",
    schemaIndex = 1,
  )
  public val anchor_uid: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "anchorNickname",
    schemaIndex = 2,
  )
  public val anchor_nickname: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "anchorAvatar",
    schemaIndex = 3,
  )
  public val anchor_avatar: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isTransfer",
    schemaIndex = 4,
  )
  public val is_transfer: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "agentUid",
    schemaIndex = 5,
  )
  public val agent_uid: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AfterCallActionFollowData2, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not supported; the message is built by joining characters 120–121 of the literal
   * ahead of characters 0–119, and callers must use the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError(
          "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120,
          122)
          +
          "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0,
          120))

  /**
   * unknownFields is compared first, so two messages with identical known fields but different
   * preserved bytes are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AfterCallActionFollowData2) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (anchor_uid != other.anchor_uid) return false
    if (anchor_nickname != other.anchor_nickname) return false
    if (anchor_avatar != other.anchor_avatar) return false
    if (is_transfer != other.is_transfer) return false
    if (agent_uid != other.agent_uid) return false
    return true
  }

  /**
   * The cached value lives in the inherited hashCode field; zero means not yet computed, so a
   * field set that happens to hash to zero is recomputed on every call, which only costs time.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + anchor_uid.hashCode()
      result = result * 37 + anchor_nickname.hashCode()
      result = result * 37 + anchor_avatar.hashCode()
      result = result * 37 + is_transfer.hashCode()
      result = result * 37 + agent_uid.hashCode()
      hashCode = result
    }
    return result
  }

  // Each helper appends one field value, stores the finished entry in the list and hands on the builder.
  public override fun toString(): String {
    // The separator argument is evaluated before joinToString runs, so the last field's entry is
    // already in the list when joining begins.
    val result = arrayListOf<kotlin.String>()
    val builder = FcmTokenListener.flushBuilder(
        StringBuilder().append(ValueFormatter.buildMediaSegmentXorKey("d=ui")), this.uid, result)
        .append(ValueFormatter.buildMediaSegmentXorKey("chor_uid=an"))
    val builder1 = CrashShieldReporter.appendSanitized(this.anchor_uid, builder, result)
        .append(ValueFormatter.buildMediaSegmentXorKey("chor_nickname=an"))
    val builder2 = CrashShieldReporter.appendSanitized(this.anchor_nickname, builder1, result)
        .append(ValueFormatter.buildMediaSegmentXorKey("chor_avatar=an"))
    val builder3 = LogWriter.appendLabeledNumber(
        CrashShieldReporter.appendSanitized(this.anchor_avatar, builder2, result)
            .append(ValueFormatter.buildMediaSegmentXorKey("_transfer=is")), this.is_transfer, result)
        .append(ValueFormatter.buildMediaSegmentXorKey("ent_uid=ag"))
    return result.joinToString(separator =
        ListJoiner.appendLastField(this.agent_uid, builder3, result, ", "),
        prefix = ValueFormatter.buildMediaSegmentXorKey("terCallActionFollowData{Af"),
        postfix = ValueFormatter.buildMediaSegmentXorKey("}"))
  }

  /**
   * Unknown fields are carried into the copy unless replaced, so a copy re-encodes to the same
   * bytes.
   */
  public fun copy(
    uid: Long = this.uid,
    anchor_uid: String = this.anchor_uid,
    anchor_nickname: String = this.anchor_nickname,
    anchor_avatar: String = this.anchor_avatar,
    is_transfer: Boolean = this.is_transfer,
    agent_uid: String = this.agent_uid,
    unknownFields: ByteString = this.unknownFields,
  ): AfterCallActionFollowData2 = AfterCallActionFollowData2(uid, anchor_uid, anchor_nickname,
      anchor_avatar, is_transfer, agent_uid, unknownFields)

  public companion object {
    // The type URL and source path are each built by concatenating two literals into a single
    // string.
    @JvmField
    public val ADAPTER: ProtoAdapter<AfterCallActionFollowData2> = object :
        ProtoAdapter<AfterCallActionFollowData2>(
      FieldEncoding.LENGTH_DELIMITED, 
      AfterCallActionFollowData2::class, 
      "ty" + "pe.googleapis.com/api.hiiu.AfterCallActionFollowData", 
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/call.proto"
    ) {
      // Each non-default field adds its key, length and payload; for example uid = 150 adds 3
      // bytes (key 8, then a two-byte varint), and anchor_uid = "abc" adds 5 (key, length 3, three
      // bytes), while a negative uid always costs 11.
      public override fun encodedSize(`value`: AfterCallActionFollowData2): Int {
        var size = value.unknownFields.size
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        if (value.anchor_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.anchor_uid)
        if (value.anchor_nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.anchor_nickname)
        if (value.anchor_avatar != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.anchor_avatar)
        if (value.is_transfer) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_transfer)
        if (value.agent_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.agent_uid)
        return size
      }

      // The default checks must match encodedSize exactly, or the length already written by the
      // caller will disagree with the bytes that follow.
      public override fun encode(writer: ProtoWriter, `value`: AfterCallActionFollowData2) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.anchor_uid)
        if (value.anchor_nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.anchor_nickname)
        if (value.anchor_avatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.anchor_avatar)
        if (value.is_transfer) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_transfer)
        if (value.agent_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.agent_uid)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer emits from the end backwards, so fields go in descending tag order and
      // unknownFields first, which leaves the output in the same ascending order as the forward
      // path.
      public override fun encode(writer: ReverseProtoWriter, `value`: AfterCallActionFollowData2) {
        writer.writeBytes(value.unknownFields)
        if (value.agent_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.agent_uid)
        if (value.is_transfer) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_transfer)
        if (value.anchor_avatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.anchor_avatar)
        if (value.anchor_nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.anchor_nickname)
        if (value.anchor_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.anchor_uid)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      // Any field whose tag never appears keeps the starting value given here.
      public override fun decode(reader: ProtoReader): AfterCallActionFollowData2 {
        var uid: Long = 0L
        var anchor_uid: String = ValueFormatter.buildMediaSegmentXorKey("")
        var anchor_nickname: String = ValueFormatter.buildMediaSegmentXorKey("")
        var anchor_avatar: String = ValueFormatter.buildMediaSegmentXorKey("")
        var is_transfer: Boolean = false
        var agent_uid: String = ValueFormatter.buildMediaSegmentXorKey("")
        // If a tag repeats, the later value overwrites the earlier; tags other than 1–6 are kept
        // as raw bytes and returned as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            2 -> anchor_uid = ProtoAdapter.STRING.decode(reader)
            3 -> anchor_nickname = ProtoAdapter.STRING.decode(reader)
            4 -> anchor_avatar = ProtoAdapter.STRING.decode(reader)
            5 -> is_transfer = ProtoAdapter.BOOL.decode(reader)
            6 -> agent_uid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AfterCallActionFollowData2(
          uid = uid,
          anchor_uid = anchor_uid,
          anchor_nickname = anchor_nickname,
          anchor_avatar = anchor_avatar,
          is_transfer = is_transfer,
          agent_uid = agent_uid,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all six known fields survive redaction unchanged.
      public override fun redact(`value`: AfterCallActionFollowData2): AfterCallActionFollowData2 =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // A fixed serialization version of zero.
    private const val serialVersionUID: Long = 0L
  }
}
