/*
 * Holds the reply to a subscription-plan list request as an immutable proto3 message, with a
 * repeated SubscriptionPlan list under tag 1 and a string map under tag 99. Data goes in and out
 * only through the companion ADAPTER. Its decode builds an instance from a ProtoReader, and its
 * encodedSize and two encode overloads write the instance back. CREATOR uses the same adapter to
 * move instances through Android parcels. Fields the reader does not recognise stay as raw bytes
 * in unknownFields, so they survive a round trip.
 */
package com.jalsazo.lib.pbsubscription

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class ListSubscriptionPlanRsp(
  plans: List<SubscriptionPlan>,
  ext: Map<String, String>,
  unknownFields: ByteString,
) : AndroidMessage<ListSubscriptionPlanRsp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.pbsubscription.SubscriptionPlan#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Kept as a read-only copy of the constructor argument, so later changes to the caller's list do
   * not reach the message.
   */
  val plans: List<SubscriptionPlan> = immutableCopyOf("plans", plans)

  @field:WireField(
    tag = 99,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  val ext: Map<String, String> = immutableCopyOf("ext", ext)

  /**
   * An empty reply with no plans, no ext entries and no unknown bytes; encodedSize for it adds up
   * to zero.
   */
  constructor() : this(emptyList(), emptyMap(), ByteString.EMPTY)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListSubscriptionPlanRsp) return false
    // Unknown bytes count toward equality, so two replies with the same plans and ext but
    // different unread fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (plans != other.plans) return false
    if (ext != other.ext) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really comes out as 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + plans.hashCode()
      result = result * 37 + ext.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty collections are left out, so an empty reply prints as ListSubscriptionPlanRsp{}.
    if (plans.isNotEmpty()) result += """plans=$plans"""
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(prefix = "ListSubscriptionPlanRsp{", separator = ", ", postfix = "}")
  }

  fun copy(
    plans: List<SubscriptionPlan> = this.plans,
    ext: Map<String, String> = this.ext,
    unknownFields: ByteString = this.unknownFields,
  ): ListSubscriptionPlanRsp = ListSubscriptionPlanRsp(plans, ext, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListSubscriptionPlanRsp> = object : ProtoAdapter<ListSubscriptionPlanRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListSubscriptionPlanRsp::class, 
      "type.googleapis.com/pbsubscription.ListSubscriptionPlanRsp", 
      PROTO_3, 
      null, 
      "protobuf/api/pay/subscription.proto"
    ) {
      private val extAdapter by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      override fun encodedSize(`value`: ListSubscriptionPlanRsp): Int {
        var size = value.unknownFields.size
        size += SubscriptionPlan.ADAPTER.asRepeated().encodedSizeWithTag(1, value.plans)
        size += extAdapter.encodedSizeWithTag(99, value.ext)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListSubscriptionPlanRsp) {
        SubscriptionPlan.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.plans)
        extAdapter.encodeWithTag(writer, 99, value.ext)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so it writes the fields in the opposite
      // order to the forward encoder and ends with the same byte layout.
      override fun encode(writer: ReverseProtoWriter, `value`: ListSubscriptionPlanRsp) {
        writer.writeBytes(value.unknownFields)
        extAdapter.encodeWithTag(writer, 99, value.ext)
        SubscriptionPlan.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.plans)
      }

      override fun decode(reader: ProtoReader): ListSubscriptionPlanRsp {
        val plans = mutableListOf<SubscriptionPlan>()
        val ext = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> plans.add(SubscriptionPlan.ADAPTER.decode(reader))
            // Each map entry arrives as its own tag-99 record and decodes to a one-entry map;
            // putAll merges the entries, and a repeated key keeps the last value read.
            99 -> ext.putAll(extAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListSubscriptionPlanRsp(
          plans = plans,
          ext = ext,
          unknownFields = unknownFields
        )
      }

      // Each plan is redacted through its own adapter and the unknown bytes are dropped, while ext
      // entries are kept unchanged.
      override fun redact(`value`: ListSubscriptionPlanRsp): ListSubscriptionPlanRsp = value.copy(
        plans = value.plans.redactElements(SubscriptionPlan.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ListSubscriptionPlanRsp> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
