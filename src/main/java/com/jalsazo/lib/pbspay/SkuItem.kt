/*
 * SkuItem is an immutable proto3 message of eleven typed fields, plus any unrecognized bytes
 * carried along in unknownFields. Its companion ADAPTER is what turns instances into wire bytes
 * and back. Encoding leaves out every field still at its default, and decoding starts from those
 * same defaults, so an absent field and a default field read back identically. Value semantics
 * come from equals, hashCode and copy, and CREATOR lets instances cross a Parcel by going through
 * ADAPTER.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import app.billing.JumpType
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import strings.StringDecoder

class SkuItem(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "itemId",
        schemaIndex = 0
    )
    val item_id: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val sku: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val price: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "com.jalsazo.lib.pbspay.PayInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "payInfo",
        schemaIndex = 3
    )
    val pay_info: PayInfo? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val mid: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.jalsazo.lib.pbspay.JumpType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "jumpType",
        schemaIndex = 5
    )
    val jump_type: JumpType = JumpType.JUMP_TYPE_NONE,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "jumpUrl",
        schemaIndex = 6
    )
    val jump_url: String = "",
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7
    )
    val unit: String = "",
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "unitStr",
        schemaIndex = 8
    )
    val unit_str: String = "",
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "showPrice",
        schemaIndex = 9
    )
    val show_price: String = "",
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "showUnit",
        schemaIndex = 10
    )
    val show_unit: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SkuItem, Nothing>(ADAPTER, unknownFields) {
    // Always throws, so no builder exists for this type; derive changed instances with copy
    // instead.
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
        )
    }

    // Both objects must match on unknownFields as well as every declared field, so two items that
    // differ only in unrecognized wire bytes compare unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SkuItem) return false
        if (unknownFields != other.unknownFields) return false
        if (item_id != other.item_id) return false
        if (sku != other.sku) return false
        if (price != other.price) return false
        if (pay_info != other.pay_info) return false
        if (mid != other.mid) return false
        if (jump_type != other.jump_type) return false
        if (jump_url != other.jump_url) return false
        if (unit != other.unit) return false
        if (unit_str != other.unit_str) return false
        if (show_price != other.show_price) return false
        if (show_unit != other.show_unit) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, and 0 means "not yet computed"; a
        // combination that happens to hash to 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            // Each step multiplies by 37 before adding the next field's hash, so the field order
            // here affects the result; a null pay_info contributes 0.
            result = unknownFields.hashCode()
            result = result * 37 + item_id.hashCode()
            result = result * 37 + sku.hashCode()
            result = result * 37 + price.hashCode()
            result = result * 37 + (pay_info?.hashCode() ?: 0)
            result = result * 37 + mid.hashCode()
            result = result * 37 + jump_type.hashCode()
            result = result * 37 + jump_url.hashCode()
            result = result * 37 + unit.hashCode()
            result = result * 37 + unit_str.hashCode()
            result = result * 37 + show_price.hashCode()
            result = result * 37 + show_unit.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """item_id=$item_id"""
        result += """sku=${sanitize(sku)}"""
        result += """price=$price"""
        // pay_info is left out of the text entirely when null, while every other field is always
        // listed; string fields go through sanitize before being added.
        if (pay_info != null) result += """pay_info=$pay_info"""
        result += """mid=${sanitize(mid)}"""
        result += """jump_type=$jump_type"""
        result += """jump_url=${sanitize(jump_url)}"""
        result += """unit=${sanitize(unit)}"""
        result += """unit_str=${sanitize(unit_str)}"""
        result += """show_price=${sanitize(show_price)}"""
        result += """show_unit=${sanitize(show_unit)}"""
        // The separator, prefix and postfix text are all produced at run time by
        // StringDecoder.decode.
        return result.joinToString(
            separator = StringDecoder.decode(", "),
            prefix = StringDecoder.decode("uItem{Sk"),
            postfix = StringDecoder.decode("}")
        )
    }

    // Each parameter defaults to the current value, so callers name only what changes;
    // unknownFields are carried over unless replaced, and redact relies on this.
    fun copy(
        item_id: Long = this.item_id,
        sku: String = this.sku,
        price: Long = this.price,
        pay_info: PayInfo? = this.pay_info,
        mid: String = this.mid,
        jump_type: JumpType = this.jump_type,
        jump_url: String = this.jump_url,
        unit: String = this.unit,
        unit_str: String = this.unit_str,
        show_price: String = this.show_price,
        show_unit: String = this.show_unit,
        unknownFields: ByteString = this.unknownFields
    ): SkuItem = SkuItem(item_id, sku, price, pay_info, mid, jump_type, jump_url, unit, unit_str,
            show_price, show_unit, unknownFields)

    companion object {
        // Shared adapter describing a length-delimited proto3 message with its type URL and source
        // schema path; the message constructor, CREATOR and the nested PayInfo handling all route
        // through it.
        @JvmField
        val ADAPTER: ProtoAdapter<SkuItem> = object : ProtoAdapter<SkuItem>(
            FieldEncoding.LENGTH_DELIMITED, 
            SkuItem::class, 
            "type.googleapis.com/pbspay.SkuItem",
            Syntax.PROTO_3, 
            null, 
            "protobuf/api/pay/pay.proto"
        ) {
            // Uses the same omit-if-default tests as both encode methods, and they must stay in
            // step or the sizes will not match the bytes. Example: item_id = 5 with sku "ab" and
            // everything else default gives 2 (key + varint) + 4 (key + length + 2 chars) = 6,
            // plus the unknownFields length.
            override fun encodedSize(value: SkuItem): Int {
                var size = value.unknownFields.size
                if (value.item_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.item_id)
                if (value.sku != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sku)
                if (value.price != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.price)
                if (value.pay_info != null) size += PayInfo.ADAPTER.encodedSizeWithTag(4, value.pay_info)
                if (value.mid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.mid)
                if (value.jump_type != JumpType.JUMP_TYPE_NONE) size += JumpType.ADAPTER.encodedSizeWithTag(6, value.jump_type)
                if (value.jump_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.jump_url)
                if (value.unit != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.unit)
                if (value.unit_str != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.unit_str)
                if (value.show_price != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.show_price)
                if (value.show_unit != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.show_unit)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SkuItem) {
                // Fields are written in ascending tag order, and a zero number, empty string, null
                // message or JUMP_TYPE_NONE writes nothing at all.
                if (value.item_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.item_id)
                if (value.sku != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sku)
                if (value.price != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.price)
                if (value.pay_info != null) PayInfo.ADAPTER.encodeWithTag(writer, 4, value.pay_info)
                if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mid)
                if (value.jump_type != JumpType.JUMP_TYPE_NONE) JumpType.ADAPTER.encodeWithTag(writer, 6, value.jump_type)
                if (value.jump_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.jump_url)
                if (value.unit != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.unit)
                if (value.unit_str != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.unit_str)
                if (value.show_price != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.show_price)
                if (value.show_unit != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.show_unit)
                // Preserved unrecognized bytes go after all known fields.
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the end, so steps run in exact reverse of
            // the forward encode to produce the same byte order: unknownFields first here lands
            // last in the output.
            override fun encode(writer: ReverseProtoWriter, value: SkuItem) {
                writer.writeBytes(value.unknownFields)
                if (value.show_unit != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.show_unit)
                if (value.show_price != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.show_price)
                if (value.unit_str != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.unit_str)
                if (value.unit != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.unit)
                if (value.jump_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.jump_url)
                if (value.jump_type != JumpType.JUMP_TYPE_NONE) JumpType.ADAPTER.encodeWithTag(writer, 6, value.jump_type)
                if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mid)
                if (value.pay_info != null) PayInfo.ADAPTER.encodeWithTag(writer, 4, value.pay_info)
                if (value.price != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.price)
                if (value.sku != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sku)
                if (value.item_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.item_id)
            }

            override fun decode(reader: ProtoReader): SkuItem {
                // Locals start at the proto3 defaults, so any tag missing from the input leaves
                // its field at the default value.
                var item_id: Long = 0L
                var sku: String = ""
                var price: Long = 0L
                var pay_info: PayInfo? = null
                var mid: String = ""
                var jump_type: JumpType = JumpType.JUMP_TYPE_NONE
                var jump_url: String = ""
                var unit: String = ""
                var unit_str: String = ""
                var show_price: String = ""
                var show_unit: String = ""
                // forEachTag walks every tag in the stream and returns whatever was collected as
                // unknown. When a tag repeats, each known field keeps its last decoded value, and
                // a repeated pay_info replaces rather than merges the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> item_id = ProtoAdapter.INT64.decode(reader)
                        2 -> sku = ProtoAdapter.STRING.decode(reader)
                        3 -> price = ProtoAdapter.INT64.decode(reader)
                        4 -> pay_info = PayInfo.ADAPTER.decode(reader)
                        5 -> mid = ProtoAdapter.STRING.decode(reader)
                        // An enum number that JumpType does not define is not treated as an error.
                        // It is stored as an unknown varint under tag 6, so it survives
                        // re-encoding, and jump_type stays JUMP_TYPE_NONE.
                        6 -> try {
                            jump_type = JumpType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        7 -> jump_url = ProtoAdapter.STRING.decode(reader)
                        8 -> unit = ProtoAdapter.STRING.decode(reader)
                        9 -> unit_str = ProtoAdapter.STRING.decode(reader)
                        10 -> show_price = ProtoAdapter.STRING.decode(reader)
                        11 -> show_unit = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SkuItem(
                    item_id = item_id,
                    sku = sku,
                    price = price,
                    pay_info = pay_info,
                    mid = mid,
                    jump_type = jump_type,
                    jump_url = jump_url,
                    unit = unit,
                    unit_str = unit_str,
                    show_price = show_price,
                    show_unit = show_unit,
                    unknownFields = unknownFields
                )
            }

            // The redacted copy runs pay_info through PayInfo's own redaction and discards
            // unknownFields, because their contents cannot be inspected; all other fields are
            // copied unchanged.
            override fun redact(value: SkuItem): SkuItem = value.copy(
                pay_info = value.pay_info?.let(PayInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Serialization version fixed at 0 for the class.
        private const val serialVersionUID: Long = 0L

        // Rebuilds instances from a Parcel through ADAPTER, so what crosses a Parcel is the same
        // encoding described above.
        @JvmField
        val CREATOR: Parcelable.Creator<SkuItem> = AndroidMessage.newCreator(ADAPTER)
    }
}
