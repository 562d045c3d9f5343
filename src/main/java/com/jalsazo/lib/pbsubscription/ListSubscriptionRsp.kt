/*
 * Holds a proto3 response made of a list of Subscription messages, a string mid and a
 * string-to-string ext map, and converts it to and from protobuf bytes through the companion
 * ADAPTER. The constructor makes immutable copies of the list and map, and every later method
 * reads those copies. Bytes are written by encodedSize together with one of the two encode
 * methods, and read back by decode. Fields with unrecognised tags are kept as unknownFields and
 * written back out, so they survive a decode and re-encode.
 */
package com.jalsazo.lib.pbsubscription

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import text.StringDecoder

public class ListSubscriptionRsp(
  subscriptions: List<Subscription> = emptyList(),
  mid: String = "",
  ext: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ListSubscriptionRsp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.pbsubscription.Subscription#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The caller's list is copied, so changing it after construction cannot change the message;
   * element order is kept and is the order encode writes them.
   */
  public val subscriptions: List<Subscription> = immutableCopyOf("bscriptionssu".substring(11, 13) + "bscriptionssu".substring(0, 11), subscriptions)

  @field:WireField(
    tag = 98,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  /**
   * An empty mid counts as unset: the adapter neither sizes nor writes it, and decoding bytes that
   * have no tag 98 gives back an empty string.
   */
  public val mid: String = mid

  @field:WireField(
    tag = 99,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  public val ext: Map<String, String> = immutableCopyOf("tex".substring(1, 3) + "tex".substring(0, 1), ext)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError(
    "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) +
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120)
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListSubscriptionRsp) return false
    // unknownFields are compared too, so two messages with equal fields still differ if only one
    // carries extra unrecognised bytes.
    if (unknownFields != other.unknownFields) return false
    if (subscriptions != other.subscriptions) return false
    if (mid != other.mid) return false
    if (ext != other.ext) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means it has not been computed yet, so a hash
    // that works out to 0 is recomputed on every call; with unknown-field hash u and field hashes
    // s, m and e the result is ((u*37+s)*37+m)*37+e.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + subscriptions.hashCode()
      result = result * 37 + mid.hashCode()
      result = result * 37 + ext.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty subscriptions and ext are left out of the text, but mid is always shown after passing
    // through sanitize.
    if (subscriptions.isNotEmpty()) result += """subscriptions=$subscriptions"""
    result += """mid=${sanitize(mid)}"""
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(prefix = StringDecoder.decode("stSubscriptionRsp{Li"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  /**
   * Only subscriptions and unknownFields can be replaced; mid and ext carry over unchanged.
   */
  public fun copy(
    subscriptions: List<Subscription> = this.subscriptions,
    unknownFields: ByteString = this.unknownFields,
  ): ListSubscriptionRsp = ListSubscriptionRsp(subscriptions, mid, ext, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListSubscriptionRsp> = object : ProtoAdapter<ListSubscriptionRsp>(
      FieldEncoding.LENGTH_DELIMITED,
      ListSubscriptionRsp::class,
      "pe.googleapis.com/pbsubscription.ListSubscriptionRspty".substring(52, 54) + "pe.googleapis.com/pbsubscription.ListSubscriptionRspty".substring(0, 52),
      Syntax.PROTO_3,
      null,
      "otobuf/api/pay/subscription.protopr".substring(33, 35) + "otobuf/api/pay/subscription.protopr".substring(0, 33)
    ) {
      private val extAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      // Must match the byte count that encode writes, so it applies the same empty-mid skip; an
      // empty list or map adds nothing.
      override fun encodedSize(`value`: ListSubscriptionRsp): Int {
        var size = value.unknownFields.size
        size += Subscription.ADAPTER.asRepeated().encodedSizeWithTag(1, value.subscriptions)
        if (value.mid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(98, value.mid)
        size += extAdapter.value.encodedSizeWithTag(99, value.ext)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListSubscriptionRsp) {
        Subscription.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.subscriptions)
        if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(writer, 98, value.mid)
        extAdapter.value.encodeWithTag(writer, 99, value.ext)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in reverse order here and
      // the finished bytes read tag 1, 98, 99, then unknown fields, the same as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ListSubscriptionRsp) {
        writer.writeBytes(value.unknownFields)
        extAdapter.value.encodeWithTag(writer, 99, value.ext)
        if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(writer, 98, value.mid)
        Subscription.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.subscriptions)
      }

      override fun decode(reader: ProtoReader): ListSubscriptionRsp {
        var mid: String = ""
        val subscriptions = mutableListOf<Subscription>()
        val ext = mutableMapOf<String, String>()
        // forEachTag visits every tag and returns the bytes of the fields passed to
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record adds one element in the order it appears on the wire; for tag 98
            // the last occurrence wins.
            1 -> subscriptions.add(Subscription.ADAPTER.decode(reader))
            98 -> mid = ProtoAdapter.STRING.decode(reader)
            // Each tag-99 record holds one entry, and putAll lets a key that appears again later
            // replace its earlier value.
            99 -> ext.putAll(extAdapter.value.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListSubscriptionRsp(
          subscriptions = subscriptions,
          mid = mid,
          ext = ext,
          unknownFields = unknownFields
        )
      }

      // Subscriptions are redacted one element at a time and unknown bytes are dropped; mid and
      // ext pass through unchanged.
      override fun redact(`value`: ListSubscriptionRsp): ListSubscriptionRsp = value.copy(
        subscriptions = value.subscriptions.redactElements(Subscription.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ListSubscriptionRsp> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
