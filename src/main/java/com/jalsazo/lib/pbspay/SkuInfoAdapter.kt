/*
 * Converts SkuInfo messages to and from the protocol buffer wire format through the Wire runtime,
 * covering 23 numbered fields plus any it does not recognize. decode reads tags until the message
 * ends, filling locals and building one SkuInfo at the end. Both encode overloads and encodedSize
 * skip the same default values, so the computed size matches what is written. The four map
 * adapters are shared by decode, encode and encodedSize for the string-to-string fields. Unknown
 * tags and unrecognized enum numbers are kept in unknownFields and written back after the known
 * fields, and redact drops them.
 */
package com.jalsazo.lib.pbspay

import app.billing.SkuLimitType
import app.billing.SpaySkuType
import app.billing.SpayUnit
import app.billing.SpayCurrencyType
import codec.CommonUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import lazy.LazyValue
import okio.ByteString
import kotlin.reflect.KClass

/**
 * The type URL and source file name passed to the superclass are assembled at construction from
 * substrings of two literals rather than written out, and the null argument leaves the identity
 * value unset.
 */
class SkuInfoAdapter(encoding: FieldEncoding, type: KClass<*>, syntax: Syntax) :
    ProtoAdapter<SkuInfo>(encoding, type, "pe.googleapis.com/pbspay.SkuInfoty".substring(32, 34) + "pe.googleapis.com/pbspay.SkuInfoty".subSequence(
        0,
        32
    ),
    syntax, null, "otobuf/api/pay/pay.protopr".substring(24, 26) + "otobuf/api/pay/pay.protopr".subSequence(
        0,
        24
    )
) {
    /**
     * Tags 3, 5, 9 and 50 each get their own holder, although all four take their adapter from
     * StringMapAdapterSupplier. Every use goes through .value, so decode, encode and encodedSize
     * for one field share the same holder.
     */
    val mapAdapterTag3: LazyValue<ProtoAdapter<Map<String, String>>> =
        LazyValue(StringMapAdapterSupplier)
    val mapAdapterTag5: LazyValue<ProtoAdapter<Map<String, String>>> =
        LazyValue(StringMapAdapterSupplier)
    val mapAdapterTag9: LazyValue<ProtoAdapter<Map<String, String>>> =
        LazyValue(StringMapAdapterSupplier)
    val mapAdapterTag50: LazyValue<ProtoAdapter<Map<String, String>>> =
        LazyValue(StringMapAdapterSupplier)

    /**
     * Reads one SkuInfo from the reader. Each scalar or enum assignment overwrites the previous
     * one, so when a tag repeats, the last occurrence wins.
     */
    override fun decode(reader: ProtoReader): SkuInfo {
        // The numeric and enum locals start at the values that encode treats as absent, so a field
        // missing from the input keeps that value. For example, a message without tag 10 leaves
        // price at 0, and encoding the result writes no tag 10.
        var skuType: SpaySkuType = SpaySkuType.SPAY_SKU_TYPE_NONE
        var name: String = CommonUtils.decodeText("")
        val nameLang = mutableMapOf<String, String>()
        var desc: String = CommonUtils.decodeText("")
        val descLang = mutableMapOf<String, String>()
        var image: String = CommonUtils.decodeText("")
        var tagImage: String = CommonUtils.decodeText("")
        var tag: String = CommonUtils.decodeText("")
        val tagLang = mutableMapOf<String, String>()
        var price = 0L
        var unit: SpayUnit = SpayUnit.SPAY_UNIT_NONE
        var unitStr: String = CommonUtils.decodeText("")
        var amount = 0L
        var currencyType: SpayCurrencyType = SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE
        var num = 0L
        var additionalNum = 0L
        var discountRate = 0
        var goodsId = 0L
        var limitType: SkuLimitType = SkuLimitType.SKU_LIMIT_TYPE_NONE
        var targetPrice = 0L
        var targetUnit: SpayUnit = SpayUnit.SPAY_UNIT_NONE
        val ext = mutableMapOf<String, String>()
        val items = mutableListOf<SkuItem>()
        // beginMessage returns a token that must be passed to endMessageAndGetUnknownFields after
        // the loop. That pairing closes this message and collects the unknown fields buffered
        // while reading it.
        val token = reader.beginMessage()
        while (true) {
            val nextTag = reader.nextTag()
            // nextTag returns -1 once this message's bytes are used up, and that is the only way
            // out of the loop.
            if (nextTag == -1) {
                break
            } else
                when (nextTag) {
                    // A varint that matches no SpaySkuType constant throws. The catch records the
                    // raw number as an unknown VARINT field under the same tag, so sku_type keeps
                    // its default while the number still reaches unknownFields and is written back
                    // by encode. Tags 11, 14, 19 and 34 handle unknown enum numbers the same way.
                    1 -> try {
                        skuType = SpaySkuType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    2 -> {
                        name = ProtoAdapter.STRING.decode(reader)
                    }
                    3 -> {
                        // Whatever map this occurrence decodes to is merged in rather than
                        // assigned. Several tag-3 records therefore add up, and a key that repeats
                        // keeps its last value. Tags 5, 9 and 50 work the same way.
                        nameLang.putAll(mapAdapterTag3.value.decode(reader))
                    }
                    4 -> {
                        desc = ProtoAdapter.STRING.decode(reader)
                    }
                    5 -> {
                        descLang.putAll(mapAdapterTag5.value.decode(reader))
                    }
                    6 -> {
                        image = ProtoAdapter.STRING.decode(reader)
                    }
                    7 -> {
                        tagImage = ProtoAdapter.STRING.decode(reader)
                    }
                    8 -> {
                        tag = ProtoAdapter.STRING.decode(reader)
                    }
                    9 -> {
                        tagLang.putAll(mapAdapterTag9.value.decode(reader))
                    }
                    10 -> {
                        // INT64 is a plain varint, so a negative price is read back as negative;
                        // on the wire it takes ten bytes after the key.
                        price = ProtoAdapter.INT64.decode(reader)
                    }
                    11 -> try {
                        unit = SpayUnit.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    12 -> {
                        unitStr = ProtoAdapter.STRING.decode(reader)
                    }
                    13 -> {
                        amount = ProtoAdapter.INT64.decode(reader)
                    }
                    14 -> try {
                        currencyType = SpayCurrencyType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    15 -> {
                        num = ProtoAdapter.INT64.decode(reader)
                    }
                    16 -> {
                        additionalNum = ProtoAdapter.INT64.decode(reader)
                    }
                    17 -> {
                        discountRate = ProtoAdapter.INT32.decode(reader)
                    }
                    18 -> {
                        goodsId = ProtoAdapter.INT64.decode(reader)
                    }
                    19 -> try {
                        limitType = SkuLimitType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    // Numbering jumps from 19 to 33. Tags 20 through 32 and 35 through 49 have no
                    // case here, so they fall to readUnknownField in the else branch and are kept
                    // for unknownFields.
                    33 -> {
                        targetPrice = ProtoAdapter.INT64.decode(reader)
                    }
                    34 -> try {
                        targetUnit = SpayUnit.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    50 -> {
                        ext.putAll(mapAdapterTag50.value.decode(reader))
                    }
                    51 -> {
                        // Each tag-51 record holds one SkuItem, decoded as a nested message and
                        // appended, so items keeps the order in which the records appear.
                        items.add(SkuItem.ADAPTER.decode(reader))
                    }
                    else -> reader.readUnknownField(nextTag)
                }
        }
        // This must run after the loop ends. It returns the bytes of every field handed to
        // addUnknownField or readUnknownField above.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // The arguments are positional and must follow SkuInfo's constructor order, with
        // unknownFields last. The maps and the list passed here are the mutable collections filled
        // above.
        return SkuInfo(
            skuType,
            name,
            nameLang,
            desc,
            descLang,
            image,
            tagImage,
            tag,
            tagLang,
            price,
            unit,
            unitStr,
            amount,
            currencyType,
            num,
            additionalNum,
            discountRate,
            goodsId,
            limitType,
            targetPrice,
            targetUnit,
            ext,
            items,
            unknownFields
        )
    }

    /**
     * Writes fields in ascending tag order and leaves out each scalar or enum equal to its
     * default. A reader that finds no such field falls back to that same default, so nothing is
     * lost. Map fields and the item list go to their adapters without any emptiness check.
     */
    override fun encode(writer: ProtoWriter, info: SkuInfo) {
        if (info.sku_type != SpaySkuType.SPAY_SKU_TYPE_NONE) {
            SpaySkuType.ADAPTER.encodeWithTag(writer, 1, info.sku_type)
        }
        if (info.name != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, info.name)
        }
        mapAdapterTag3.value.encodeWithTag(writer, 3, info.name_lang)
        if (info.desc != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 4, info.desc)
        }
        mapAdapterTag5.value.encodeWithTag(writer, 5, info.desc_lang)
        if (info.image != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 6, info.image)
        }
        if (info.tag_image != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 7, info.tag_image)
        }
        if (info.tag != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 8, info.tag)
        }
        mapAdapterTag9.value.encodeWithTag(writer, 9, info.tag_lang)
        // With price = 5 this writes 2 bytes: the key 10 << 3 | 0 = 80 fits in one varint byte,
        // and so does the value 5.
        if (info.price != 0L) {
            ProtoAdapter.INT64.encodeWithTag(writer, 10, info.price)
        }
        if (info.unit != SpayUnit.SPAY_UNIT_NONE) {
            SpayUnit.ADAPTER.encodeWithTag(writer, 11, info.unit)
        }
        if (info.unit_str != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 12, info.unit_str)
        }
        if (info.amount != 0L) {
            ProtoAdapter.INT64.encodeWithTag(writer, 13, info.amount)
        }
        if (info.currency_type != SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE) {
            SpayCurrencyType.ADAPTER.encodeWithTag(writer, 14, info.currency_type)
        }
        if (info.num != 0L) {
            ProtoAdapter.INT64.encodeWithTag(writer, 15, info.num)
        }
        if (info.additional_num != 0L) {
            ProtoAdapter.INT64.encodeWithTag(writer, 16, info.additional_num)
        }
        if (info.discount_rate != 0) {
            ProtoAdapter.INT32.encodeWithTag(writer, 17, info.discount_rate)
        }
        if (info.goods_id != 0L) {
            ProtoAdapter.INT64.encodeWithTag(writer, 18, info.goods_id)
        }
        if (info.limit_type != SkuLimitType.SKU_LIMIT_TYPE_NONE) {
            SkuLimitType.ADAPTER.encodeWithTag(writer, 19, info.limit_type)
        }
        // Tag 33 needs a two-byte key, because 33 << 3 = 264 is above 127. A target_price of 5
        // therefore costs 3 bytes.
        if (info.target_price != 0L) {
            ProtoAdapter.INT64.encodeWithTag(writer, 33, info.target_price)
        }
        if (info.target_unit != SpayUnit.SPAY_UNIT_NONE) {
            SpayUnit.ADAPTER.encodeWithTag(writer, 34, info.target_unit)
        }
        mapAdapterTag50.value.encodeWithTag(writer, 50, info.ext)
        // asRepeated writes one tag-51 record per item, so decode's one append per occurrence
        // rebuilds the list in the same order.
        SkuItem.ADAPTER.asRepeated().encodeWithTag(writer, 51, info.items)
        // Unknown fields are copied verbatim after all known fields. Content kept by decode, such
        // as an unrecognized enum number, goes out again unchanged.
        writer.writeBytes(info.unknownFields)
    }

    /**
     * Must return exactly the byte count that either encode overload writes, because Wire uses it
     * as the length prefix when this message is nested in another. Each step adds one field's
     * tagged size to a running total, under the same skip condition that encode uses.
     */
    override fun encodedSize(info: SkuInfo): Int {
        // Unknown fields are counted first at their raw byte length, matching the writeBytes call
        // in encode.
        var skuType1 = info.unknownFields.size
        if (info.sku_type != SpaySkuType.SPAY_SKU_TYPE_NONE) {
            skuType1 += SpaySkuType.ADAPTER.encodedSizeWithTag(1, info.sku_type)
        }
        var name1 = if (info.name != "") {
            skuType1 + ProtoAdapter.STRING.encodedSizeWithTag(2, info.name)
        } else {
            skuType1
        }
        // Map sizes are added without any condition, just as encode passes the maps to their
        // adapter whatever their size.
        var nameLang1 = mapAdapterTag3.value.encodedSizeWithTag(3, info.name_lang) + name1
        var desc1 = if (info.desc != "") {
            nameLang1 + ProtoAdapter.STRING.encodedSizeWithTag(4, info.desc)
        } else {
            nameLang1
        }
        var descLang1 = mapAdapterTag5.value.encodedSizeWithTag(5, info.desc_lang) + desc1
        var image1 = if (info.image != "") {
            descLang1 + ProtoAdapter.STRING.encodedSizeWithTag(6, info.image)
        } else {
            descLang1
        }
        var tagImage1 = if (info.tag_image != "") {
            image1 + ProtoAdapter.STRING.encodedSizeWithTag(7, info.tag_image)
        } else {
            image1
        }
        var tag1 = if (info.tag != "") {
            tagImage1 + ProtoAdapter.STRING.encodedSizeWithTag(8, info.tag)
        } else {
            tagImage1
        }
        var tagLang1 = mapAdapterTag9.value.encodedSizeWithTag(9, info.tag_lang) + tag1
        var price1 = if (info.price != 0L) {
            tagLang1 + ProtoAdapter.INT64.encodedSizeWithTag(10, info.price)
        } else {
            tagLang1
        }
        var unit1 = if (info.unit != SpayUnit.SPAY_UNIT_NONE) {
            price1 + SpayUnit.ADAPTER.encodedSizeWithTag(11, info.unit)
        } else {
            price1
        }
        var unit_str1 = if (info.unit_str != "") {
            unit1 + ProtoAdapter.STRING.encodedSizeWithTag(12, info.unit_str)
        } else {
            unit1
        }
        var amount1 = if (info.amount != 0L) {
            unit_str1 + ProtoAdapter.INT64.encodedSizeWithTag(13, info.amount)
        } else {
            unit_str1
        }
        var currencyType1 = if (info.currency_type != SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE) {
            amount1 + SpayCurrencyType.ADAPTER.encodedSizeWithTag(14, info.currency_type)
        } else {
            amount1
        }
        var num1 = if (info.num != 0L) {
            currencyType1 + ProtoAdapter.INT64.encodedSizeWithTag(15, info.num)
        } else {
            currencyType1
        }
        var additionalNum1 = if (info.additional_num != 0L) {
            num1 + ProtoAdapter.INT64.encodedSizeWithTag(16, info.additional_num)
        } else {
            num1
        }
        var discountRate1 = if (info.discount_rate != 0) {
            additionalNum1 + ProtoAdapter.INT32.encodedSizeWithTag(17, info.discount_rate)
        } else {
            additionalNum1
        }
        var goodsId1 = if (info.goods_id != 0L) {
            discountRate1 + ProtoAdapter.INT64.encodedSizeWithTag(18, info.goods_id)
        } else {
            discountRate1
        }
        var limitType1 = if (info.limit_type != SkuLimitType.SKU_LIMIT_TYPE_NONE) {
            goodsId1 + SkuLimitType.ADAPTER.encodedSizeWithTag(19, info.limit_type)
        } else {
            goodsId1
        }
        var targetPrice1 = if (info.target_price != 0L) {
            limitType1 + ProtoAdapter.INT64.encodedSizeWithTag(33, info.target_price)
        } else {
            limitType1
        }
        var targetUnit1 = if (info.target_unit != SpayUnit.SPAY_UNIT_NONE) {
            targetPrice1 + SpayUnit.ADAPTER.encodedSizeWithTag(34, info.target_unit)
        } else {
            targetPrice1
        }
        // Adds the tag-50 map, the running total and the item list. Each SkuItem contributes a
        // two-byte key (51 << 3 | 2 = 410) plus its length prefix and body.
        return (mapAdapterTag50.value.encodedSizeWithTag(50, info.ext) + targetUnit1 + SkuItem.ADAPTER.asRepeated()
            .encodedSizeWithTag(
                51,
                info.items
            ))
    }

    /**
     * Returns a copy in which every item has been redacted by SkuItem.ADAPTER and unknownFields is
     * empty. All other fields, including the maps, pass through unchanged.
     */
    override fun redact(info: SkuInfo): SkuInfo {
        val items = info.items.redactElements(SkuItem.ADAPTER)
        val unknownFields = ByteString.EMPTY
        return info.copy(items = items, unknownFields = unknownFields)
    }

    /**
     * ReverseProtoWriter builds its output from the end backwards, so this overload writes fields
     * in descending tag order and unknownFields first, giving the same byte order as the forward
     * encode. A field added to one overload must also be added to the other, at the mirrored
     * position.
     */
    override fun encode(writer: ReverseProtoWriter, info: SkuInfo) {
        writer.writeBytes(info.unknownFields)
        SkuItem.ADAPTER.asRepeated().encodeWithTag(writer, 51, info.items)
        mapAdapterTag50.value.encodeWithTag(writer, 50, info.ext)
        if (info.target_unit != SpayUnit.SPAY_UNIT_NONE) {
            SpayUnit.ADAPTER.encodeWithTag(writer, 34, info.target_unit)
        }
        if (info.target_price != 0L) {
            ProtoAdapter.INT64.encodeWithTag(writer, 33, info.target_price)
        }
        if (info.limit_type != SkuLimitType.SKU_LIMIT_TYPE_NONE) {
            SkuLimitType.ADAPTER.encodeWithTag(writer, 19, info.limit_type)
        }
        if (info.goods_id != 0L) {
            ProtoAdapter.INT64.encodeWithTag(writer, 18, info.goods_id)
        }
        if (info.discount_rate != 0) {
            ProtoAdapter.INT32.encodeWithTag(writer, 17, info.discount_rate)
        }
        if (info.additional_num != 0L) {
            ProtoAdapter.INT64.encodeWithTag(writer, 16, info.additional_num)
        }
        if (info.num != 0L) {
            ProtoAdapter.INT64.encodeWithTag(writer, 15, info.num)
        }
        if (info.currency_type != SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE) {
            SpayCurrencyType.ADAPTER.encodeWithTag(writer, 14, info.currency_type)
        }
        if (info.amount != 0L) {
            ProtoAdapter.INT64.encodeWithTag(writer, 13, info.amount)
        }
        if (info.unit_str != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 12, info.unit_str)
        }
        if (info.unit != SpayUnit.SPAY_UNIT_NONE) {
            SpayUnit.ADAPTER.encodeWithTag(writer, 11, info.unit)
        }
        if (info.price != 0L) {
            ProtoAdapter.INT64.encodeWithTag(writer, 10, info.price)
        }
        mapAdapterTag9.value.encodeWithTag(writer, 9, info.tag_lang)
        if (info.tag != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 8, info.tag)
        }
        if (info.tag_image != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 7, info.tag_image)
        }
        if (info.image != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 6, info.image)
        }
        mapAdapterTag5.value.encodeWithTag(writer, 5, info.desc_lang)
        if (info.desc != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 4, info.desc)
        }
        mapAdapterTag3.value.encodeWithTag(writer, 3, info.name_lang)
        if (info.name != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, info.name)
        }
        // Written last here, tag 1 ends up first in the output, just as in the forward overload.
        if (info.sku_type != SpaySkuType.SPAY_SKU_TYPE_NONE) {
            SpaySkuType.ADAPTER.encodeWithTag(writer, 1, info.sku_type)
        }
    }
}
