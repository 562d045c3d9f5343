/*
 * Holds a purchase receipt of four protobuf string fields and converts it to and from proto3 wire
 * bytes through the companion ADAPTER, which also backs the Parcelable CREATOR. Empty strings
 * count as unset: encode skips them and decode starts every field at the empty default, so an
 * empty field round-trips unchanged. Tags the adapter does not recognise are kept in unknownFields
 * and written back after the known fields, so passing bytes through this class keeps data it
 * cannot read. Instances are immutable; since newBuilder always throws, changed receipts come from
 * copy or the constructor.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The tag numbers 1 to 4 in these annotations must match the numbers ADAPTER reads and writes, or
 * reflection-based and hand-written paths would disagree about the bytes.
 */
class GooglePlayReceipt(
  @field:WireField(
	  tag = 1,
	  adapter = "com.squareup.wire.ProtoAdapter#STRING",
	  label = OMIT_IDENTITY,
	  schemaIndex = 0,
  )
  val packageName: String = "",
  @field:WireField(
	  tag = 2,
	  adapter = "com.squareup.wire.ProtoAdapter#STRING",
	  label = OMIT_IDENTITY,
	  schemaIndex = 1,
  )
  val productId: String = "",
  @field:WireField(
	  tag = 3,
	  adapter = "com.squareup.wire.ProtoAdapter#STRING",
	  label = OMIT_IDENTITY,
	  schemaIndex = 2,
  )
  val purchaseToken: String = "",
  @field:WireField(
	  tag = 4,
	  adapter = "com.squareup.wire.ProtoAdapter#STRING",
	  label = OMIT_IDENTITY,
	  jsonName = "skuType",
	  schemaIndex = 3,
  )
  val sku_type: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GooglePlayReceipt, Nothing>(ADAPTER, unknownFields) {
  // Builders are not generated for this message; the message text is stored rotated.
  override fun newBuilder(): Nothing {
    val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
    // Always throws, so any caller of newBuilder fails at runtime; use copy to derive a modified
    // receipt.
    throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GooglePlayReceipt) return false
    // unknownFields take part in equality, so two receipts with equal known fields but different
    // preserved extra bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (packageName != other.packageName) return false
    if (productId != other.productId) return false
    if (purchaseToken != other.purchaseToken) return false
    if (sku_type != other.sku_type) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a hash that truly comes
    // out as 0 is simply recomputed on each call, which gives the same answer because every field
    // is immutable.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with Int overflow wrapping
      // silently, so the field order here changes the result.
      result = result * 37 + packageName.hashCode()
      result = result * 37 + productId.hashCode()
      result = result * 37 + purchaseToken.hashCode()
      result = result * 37 + sku_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Every field is listed even when empty, unlike encode, which skips empty strings.
    result += """packageName=${sanitize(packageName)}"""
    result += """productId=${sanitize(productId)}"""
    result += """purchaseToken=${sanitize(purchaseToken)}"""
    result += """sku_type=${sanitize(sku_type)}"""
    return result.joinToString(prefix = "GooglePlayReceipt{", separator = ", ", postfix = "}")
  }

  fun copy(
    packageName: String = this.packageName,
    productId: String = this.productId,
    purchaseToken: String = this.purchaseToken,
    sku_type: String = this.sku_type,
    unknownFields: ByteString = this.unknownFields
  ): GooglePlayReceipt = GooglePlayReceipt(packageName, productId, purchaseToken, sku_type,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GooglePlayReceipt> = object : ProtoAdapter<GooglePlayReceipt>(
      FieldEncoding.LENGTH_DELIMITED, 
      GooglePlayReceipt::class, 
      "ty" + "pe.googleapis.com/pbspay.GooglePlayReceipt", 
      Syntax.PROTO_3, 
      null, 
      "pr" + "otobuf/api/pay/common.proto"
    ) {
      // Must count exactly the bytes encode writes; for example a receipt holding only packageName
      // "ab" costs one tag byte, one length byte and two data bytes, 4 in total.
      override fun encodedSize(value: GooglePlayReceipt): Int {
        var size = value.unknownFields.size
        if (value.packageName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.packageName)
        if (value.productId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.productId)
        if (value.purchaseToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.purchaseToken)
        if (value.sku_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sku_type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GooglePlayReceipt) {
        if (value.packageName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.packageName)
        if (value.productId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.productId)
        if (value.purchaseToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.purchaseToken)
        if (value.sku_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sku_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written in descending tag
      // order with unknownFields first to yield the same byte sequence as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GooglePlayReceipt) {
        writer.writeBytes(value.unknownFields)
        if (value.sku_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sku_type)
        if (value.purchaseToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.purchaseToken)
        if (value.productId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.productId)
        if (value.packageName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.packageName)
      }

      override fun decode(reader: ProtoReader): GooglePlayReceipt {
        var packageName: String = ""
        var productId: String = ""
        var purchaseToken: String = ""
        var sku_type: String = ""
        // forEachTag reads until the message ends and returns the bytes gathered by
        // readUnknownField; a tag seen twice overwrites its earlier value, so the last occurrence
        // wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> packageName = ProtoAdapter.STRING.decode(reader)
            2 -> productId = ProtoAdapter.STRING.decode(reader)
            3 -> purchaseToken = ProtoAdapter.STRING.decode(reader)
            4 -> sku_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GooglePlayReceipt(
          packageName = packageName,
          productId = productId,
          purchaseToken = purchaseToken,
          sku_type = sku_type,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; all four strings, purchaseToken included, are kept as they
      // are.
      override fun redact(value: GooglePlayReceipt): GooglePlayReceipt = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read through ADAPTER, so parcel contents use the same wire format as
    // encode and decode.
    @JvmField
    val CREATOR: Parcelable.Creator<GooglePlayReceipt> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
