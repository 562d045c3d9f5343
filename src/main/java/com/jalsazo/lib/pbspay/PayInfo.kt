/*
 * Holds one payment option as an immutable proto3 message with seven fields (payment type, display
 * name, names per language, image, pay code, code name, code image) and the bytes of any tags it
 * does not recognise. Size, encoding, decoding and Parcelable support all go through the single
 * ADAPTER in the companion, which is a PayInfoAdapter, and CREATOR is built from that same
 * adapter. equals, hashCode and copy cover all seven fields and unknownFields, so adding a field
 * means changing each of them, toString and the adapter together.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import text.StringDecoder

/**
 * unknownFields holds the raw bytes of tags outside 1 to 7, so a message that is decoded and then
 * encoded again keeps them.
 */
class PayInfo(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "payType",
        schemaIndex = 0,
    )
    val pay_type: String = "",
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val name: String = "",
    name_lang: Map<String, String> = emptyMap(),
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val image: String = "",
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "payCode",
        schemaIndex = 4,
    )
    val pay_code: String = "",
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "payCodeName",
        schemaIndex = 5,
    )
    val pay_code_name: String = "",
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "payCodeImg",
        schemaIndex = 6,
    )
    val pay_code_img: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PayInfo, Nothing>(ADAPTER, unknownFields) {
    // The name_lang constructor parameter is not stored as given. This property holds the result
    // of immutableCopyOf, and equals, hashCode, toString and the adapter all read this property.
    @WireField(
        tag = 3,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "nameLang",
        schemaIndex = 2,
    )
    val name_lang: Map<String, String> = immutableCopyOf("name_lang", name_lang)

    // Always throws AssertionError, so no builder can be obtained; use copy to make a changed
    // instance.
    override fun newBuilder(): Nothing = throw AssertionError(
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) +
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120)
    )

    // unknownFields is compared first, so two messages whose seven fields match but whose
    // unrecognised bytes differ are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PayInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (pay_type != other.pay_type) return false
        if (name != other.name) return false
        if (name_lang != other.name_lang) return false
        if (image != other.image) return false
        if (pay_code != other.pay_code) return false
        if (pay_code_name != other.pay_code_name) return false
        if (pay_code_img != other.pay_code_img) return false
        return true
    }

    // Caches the result in the inherited hashCode field, where 0 means not yet computed. A message
    // whose hash really works out to 0 is recomputed on every call. Each step multiplies by 37 and
    // adds the next field's hash, in field order, starting from the hash of unknownFields.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + pay_type.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + name_lang.hashCode()
            result = result * 37 + image.hashCode()
            result = result * 37 + pay_code.hashCode()
            result = result * 37 + pay_code_name.hashCode()
            result = result * 37 + pay_code_img.hashCode()
            hashCode = result
        }
        return result
    }

    // Strings pass through sanitize. name_lang appears only when it is not empty, and
    // unknownFields never appears.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """pay_type=${sanitize(pay_type)}"""
        result += """name=${sanitize(name)}"""
        if (name_lang.isNotEmpty()) result += """name_lang=$name_lang"""
        result += """image=${sanitize(image)}"""
        result += """pay_code=${sanitize(pay_code)}"""
        result += """pay_code_name=${sanitize(pay_code_name)}"""
        result += """pay_code_img=${sanitize(pay_code_img)}"""
        return result.joinToString(
            prefix = StringDecoder.decode("yInfo{Pa"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    // Each parameter defaults to the current value, so callers name only what changes; redact in
    // the adapter uses this to clear unknownFields alone.
    fun copy(
        pay_type: String = this.pay_type,
        name: String = this.name,
        name_lang: Map<String, String> = this.name_lang,
        image: String = this.image,
        pay_code: String = this.pay_code,
        pay_code_name: String = this.pay_code_name,
        pay_code_img: String = this.pay_code_img,
        unknownFields: ByteString = this.unknownFields
    ): PayInfo = PayInfo(pay_type, name, name_lang, image, pay_code, pay_code_name, pay_code_img,
        unknownFields)

    companion object {
        // ADAPTER must be declared before CREATOR. Companion initializers run in order, so if the
        // two were swapped, newCreator would receive an uninitialised adapter.
        @JvmField
        val ADAPTER: ProtoAdapter<PayInfo> = PayInfoAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            PayInfo::class,
            Syntax.PROTO_3
        )

        @JvmField
        val CREATOR: Parcelable.Creator<PayInfo> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
