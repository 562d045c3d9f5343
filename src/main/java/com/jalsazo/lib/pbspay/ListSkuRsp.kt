/*
 * Holds a protobuf response with a repeated list of SkuInfo entries and a string-to-string map,
 * plus any unknown field bytes kept for re-encoding. Reading and writing go through the
 * ListSkuRspAdapter held in ADAPTER, and CREATOR builds Parcelable support from that same adapter.
 * equals, hashCode and copy all cover both fields together with unknownFields.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString
import strings.StringDecoder

class ListSkuRsp(
  list: List<SkuInfo> = listOf(),
  ext: Map<String, String> = mapOf(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ListSkuRsp, Nothing>(ADAPTER, unknownFields) {
  // Field names are kept split and rotated; each expression joins the two parts back together.
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.pbspay.SkuInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  val list: List<SkuInfo> =
      immutableCopyOf("stli".substring(4 - 2 % 4, 4) + "stli".substring(0, 4 - 2 % 4), list)

  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  val ext: Map<String, String> =
      immutableCopyOf("tex".substring(3 - 2 % 3, 3) + "tex".substring(0, 3 - 2 % 3), ext)

  /**
   * Always throws, so instances are built through the constructor or copy and never through a
   * builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
      "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) +
      "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListSkuRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    if (ext != other.ext) return false
    return true
  }

  /**
   * The hash is cached in the base class field, and 0 means not yet computed, so a message whose
   * hash really is 0 is recomputed on every call. Each field is folded in as result * 37 + hash:
   * with an unknownFields hash of 1 and a list hash of 2, the second step gives 39 before ext is
   * added.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + list.hashCode()
      result = result * 37 + ext.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty fields are left out of the text, so an empty message shows only the prefix and the
   * postfix.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (list.isNotEmpty()) result += "list=$list"
    if (ext.isNotEmpty()) result += "ext=$ext"
    return result.joinToString(prefix = StringDecoder.decode("stSkuRsp{Li"),
        separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  fun copy(
    list: List<SkuInfo> = this.list,
    ext: Map<String, String> = this.ext,
    unknownFields: ByteString = this.unknownFields
  ): ListSkuRsp = ListSkuRsp(list, ext, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListSkuRsp> = ListSkuRspAdapter(FieldEncoding.LENGTH_DELIMITED,
        ListSkuRsp::class, Syntax.PROTO_3)

    // Built from ADAPTER, so writing to and reading from a parcel use the same protobuf encoding
    // as the adapter.
    @JvmField
    val CREATOR: Parcelable.Creator<ListSkuRsp> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
