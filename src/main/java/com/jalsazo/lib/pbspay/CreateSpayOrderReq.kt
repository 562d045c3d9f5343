/*
 * Defines the proto3 request for creating an order: an item id and a count, a client type, three
 * strings and a string-to-string ext map. The codec lives in CreateSpayOrderReqAdapter and is held
 * here as the companion ADAPTER. Scalars default to their zero values, which the adapter treats as
 * absent when writing. As a result, a field set to 0 or "" reads back the same as an unset one.
 * unknownFields keeps unrecognized tags, and redact clears them through withUnknownFields.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import app.billing.SpayClientType
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class CreateSpayOrderReq(
	@field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "itemId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val item_id: Long = 0L,
	@field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val num: Int = 0,
	@field:WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.pbspay.SpayClientType#ADAPTER",
        jsonName = "clientType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val client_type: SpayClientType = SpayClientType.SPAY_CLIENT_TYPE_NONE,
	@field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val location: String = "",
	@field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "payCode",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val pay_code: String = "",
	@field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "successUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val success_url: String = "",
	ext: Map<String, String> = emptyMap(),
	unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CreateSpayOrderReq, Nothing>(ADAPTER, unknownFields) {
	// ext is declared in the class body so that the stored value is the result of passing the
	// constructor parameter through immutableCopyOf, labelled with the field name ext.
	@field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 6
    )
    val ext: Map<String, String> = immutableCopyOf("ext", ext)

	// Always throws AssertionError; create new values with the constructor or with
	// withUnknownFields.
	override fun newBuilder(): Nothing {
		throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin".substring(0
        , 120) +
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin".substring(120
        , 122))
	}

	// Returns true only if all seven fields and unknownFields match. ext is compared as a map, so
	// the order of its entries does not matter.
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
    if (other !is CreateSpayOrderReq) return false
    if (unknownFields != other.unknownFields) return false
    if (item_id != other.item_id
      || num != other.num
      || client_type != other.client_type
      || location != other.location
      || pay_code != other.pay_code
      || success_url != other.success_url
      || ext != other.ext
    ) {
      return false
    }
    return true
	}

	override fun hashCode(): Int {
		// The result is cached in the inherited hashCode slot once it is nonzero. The hash starts
		// from unknownFields' hash, and each field is folded in as result * 37 + fieldHash, in
		// declaration order.
		var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + item_id.hashCode()
      result = result * 37 + num.hashCode()
      result = result * 37 + client_type.hashCode()
      result = result * 37 + location.hashCode()
      result = result * 37 + pay_code.hashCode()
      result = result * 37 + success_url.hashCode()
      result = result * 37 + ext.hashCode()
      hashCode = result
    }
    return result
	}

	override fun toString(): String{
	// Scalars and strings are always listed, even at their defaults, and strings pass through
	// sanitize; ext is listed only when it is non-empty. A default message prints item_id=0, num=0
	// and client_type=SPAY_CLIENT_TYPE_NONE, followed by the three strings.
	val result = mutableListOf<String>()
    result += "item_id=$item_id"
    result += "num=$num"
    result += "client_type=$client_type"
    result += "location=${sanitize(location)}"
    result += "pay_code=${sanitize(pay_code)}"
    result += "success_url=${sanitize(success_url)}"
    if (ext.isNotEmpty()) { result += "ext=$ext" }
    return result.joinToString(prefix="CreateSpayOrderReq{", separator=", ", postfix="}")
	}

	/**
   * Returns a new [CreateSpayOrderReq] with the given unknown fields.
   */
  fun withUnknownFields(unknownFields: ByteString): CreateSpayOrderReq =
      CreateSpayOrderReq(
      item_id = item_id,
      num = num,
      client_type = client_type,
      location = location,
      pay_code = pay_code,
      success_url = success_url,
      ext = ext,
      unknownFields = unknownFields
    )
	// ADAPTER is built from the separate adapter class with the wire encoding and proto3 syntax.
	// It must exist before any instance is created, because the constructor passes it to
	// AndroidMessage.
	companion object {
		private const val  serialVersionUID: Long = 0L
		@JvmField
		val ADAPTER: ProtoAdapter<CreateSpayOrderReq> = CreateSpayOrderReqAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateSpayOrderReq::class, 
      Syntax.PROTO_3
    )

		// Parcelable support encodes through ADAPTER, so parcels carry the same protobuf bytes as
		// encode.
		@JvmField
		val CREATOR: Parcelable.Creator<CreateSpayOrderReq> = AndroidMessage.newCreator(ADAPTER)
	}
}
