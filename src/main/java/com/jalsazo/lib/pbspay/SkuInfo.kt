/*
 * Holds one purchasable item record as an immutable proto3 message read and written through Wire.
 * Scalars, strings and enums are constructor properties, while the four string maps and the item
 * list arrive as plain constructor parameters and are stored as unmodifiable copies in body
 * properties, so later changes to the caller's collections don't reach the message. Encoding,
 * decoding and Android parceling all go through the shared ADAPTER in the companion, and CREATOR
 * is built on it. equals and hashCode cover every field plus unknownFields, toString lists the
 * known fields, and copy rebuilds a message from the current values.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import app.billing.SpayCurrencyType
import app.billing.SpaySkuType
import app.billing.SpayUnit
import app.billing.SkuLimitType
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import strings.StringCodec

/**
 * Fields marked OMIT_IDENTITY follow proto3 rules: a value equal to its default (0, an empty
 * string or the *_NONE enum constant) is not written, so a decoded message can't tell an explicit
 * zero from an absent one. schemaIndex follows declaration order rather than tag number; for
 * example, target_price has tag 33 but index 19.
 */
public class SkuInfo(

	/**
	 * not null
	 */
	@field:WireField(tag = 1, label = WireField.Label.OMIT_IDENTITY, adapter = "com.jalsazo.lib.pbspay.SpaySkuType#ADAPTER", jsonName = "skuType", schemaIndex = 0)
	val sku_type: SpaySkuType = SpaySkuType.SPAY_SKU_TYPE_NONE,

	/**
	 * 基础语言名
	 */
	@field:WireField(tag = 2, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 1)
	val name: String = "",

	name_lang: Map<String, String> = mapOf(),

	/**
	 * 基础语言描述
	 */
	@field:WireField(tag = 4, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 3)
	val desc: String = "",

	desc_lang: Map<String, String> = mapOf(),

	@field:WireField(tag = 6, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 5)
	val image: String = "",

	@field:WireField(tag = 7, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "tagImage", schemaIndex = 6)
	val tag_image: String = "",

	/**
	 * 基础语言商品标记
	 */
	@field:WireField(tag = 8, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 7)
	val tag: String = "",

	tag_lang: Map<String, String> = mapOf(),

	/**
	 * 商品价格
	 */
	@field:WireField(tag = 10, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#INT64", schemaIndex = 9)
	val price: Long = 0L,

	@field:WireField(tag = 11, label = WireField.Label.OMIT_IDENTITY, adapter = "com.jalsazo.lib.pbspay.SpayUnit#ADAPTER", schemaIndex = 10)
	val unit: SpayUnit = SpayUnit.SPAY_UNIT_NONE,

	/**
	 * 自定义钱币的文本描述
	 */
	@field:WireField(tag = 12, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "unitStr", schemaIndex = 11)
	val unit_str: String = "",

	@field:WireField(tag = 13, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#INT64", schemaIndex = 12)
	val amount: Long = 0L,

	/**
	 * 货币类型
	 */
	@field:WireField(tag = 14, label = WireField.Label.OMIT_IDENTITY, adapter = "com.jalsazo.lib.pbspay.SpayCurrencyType#ADAPTER", jsonName = "currencyType", schemaIndex = 13)
	val currency_type: SpayCurrencyType = SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE,

	@field:WireField(tag = 15, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#INT64", schemaIndex = 14)
	val num: Long = 0L,

	@field:WireField(tag = 16, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "additionalNum", schemaIndex = 15)
	val additional_num: Long = 0L,

	/**
	 * 商品折扣率
	 */
	@field:WireField(tag = 17, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#INT32", jsonName = "discountRate", schemaIndex = 16)
	val discount_rate: Int = 0,

	/**
	 * 后端商品id
	 */
	@field:WireField(tag = 18, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "goodsId", schemaIndex = 17)
	val goods_id: Long = 0L,

	/**
	 * 限购类型
	 */
	@field:WireField(tag = 19, label = WireField.Label.OMIT_IDENTITY, adapter = "com.jalsazo.lib.pbspay.SkuLimitType#ADAPTER", jsonName = "limitType", schemaIndex = 18)
	val limit_type: SkuLimitType = SkuLimitType.SKU_LIMIT_TYPE_NONE,

	/**
	 * 商品目标价格
	 */
	@field:WireField(tag = 33, label = WireField.Label.OMIT_IDENTITY, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "targetPrice", schemaIndex = 19)
	val target_price: Long = 0L,

	/**
	 * 目标价值的单位
	 */
	@field:WireField(tag = 34, label = WireField.Label.OMIT_IDENTITY, adapter = "com.jalsazo.lib.pbspay.SpayUnit#ADAPTER", jsonName = "targetUnit", schemaIndex = 20)
	val target_unit: SpayUnit = SpayUnit.SPAY_UNIT_NONE,

	ext: Map<String, String> = mapOf(),

	items: List<SkuItem> = listOf(),
	//unknown fields
	unknownFields: ByteString = ByteString.EMPTY)
	: AndroidMessage<SkuInfo, Nothing>(ADAPTER, unknownFields) {

	/**
	 * 多语言数据名字
	 */
	@field:WireField(tag = 3, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "nameLang", schemaIndex = 2)
	val name_lang: Map<String, String> = immutableCopyOf(StringCodec.decode("me_langna"), name_lang)

	/**
	 * 多语言数据描述
	 */
	@field:WireField(tag = 5, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "descLang", schemaIndex = 4)
	val desc_lang: Map<String, String> = immutableCopyOf(StringCodec.decode("sc_langde"), desc_lang)

	/**
	 * 多语言商品标记
	 */
	@field:WireField(tag = 9, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "tagLang", schemaIndex = 8)
	val tag_lang: Map<String, String> = immutableCopyOf(StringCodec.decode("g_langta"), tag_lang)

	/**
	 * 预留
	 */
	@field:WireField(tag = 50, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 21)
	val ext: Map<String, String> = immutableCopyOf(StringCodec.decode("tex"), ext)

	// Declared REPEATED, so the list maps to repeated tag 51, with elements handled by SkuItem's
	// adapter. An empty list is the default, and the constructor argument is kept as an
	// unmodifiable copy like the maps above.
	@field:WireField(tag = 51, label = WireField.Label.REPEATED, adapter = "com.jalsazo.lib.pbspay.SkuItem#ADAPTER", schemaIndex = 22)
	val items: List<SkuItem> = immutableCopyOf(StringCodec.decode("emsit"), items)

	// Builders aren't supported on this message. The Nothing return type and the unconditional
	// throw mean every call ends in an AssertionError, so derive changed messages with copy or the
	// constructor instead.
	override fun newBuilder(): Nothing {
		"ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".let { it.substring(120, 122) + it.substring(0, 120) }.let {
			throw AssertionError(it)
		}
	}

	// Identity short-circuits first. Then unknownFields are compared, so two messages with
	// identical known fields but different preserved unknown bytes are unequal. Maps and the list
	// compare by contents, not by reference.
	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is SkuInfo) return false
		if (unknownFields != other.unknownFields) return false
		if (sku_type != other.sku_type) return false
		if (name != other.name) return false
		if (name_lang != other.name_lang) return false
		if (desc != other.desc) return false
		if (desc_lang != other.desc_lang) return false
		if (image != other.image) return false
		if (tag_image != other.tag_image) return false
		if (tag != other.tag) return false
		if (tag_lang != other.tag_lang) return false
		if (price != other.price) return false
		if (unit != other.unit) return false
		if (unit_str != other.unit_str) return false
		if (amount != other.amount) return false
		if (currency_type != other.currency_type) return false
		if (num != other.num) return false
		if (additional_num != other.additional_num) return false
		if (discount_rate != other.discount_rate) return false
		if (goods_id != other.goods_id) return false
		if (limit_type != other.limit_type) return false
		if (target_price != other.target_price) return false
		if (target_unit != other.target_unit) return false
		if (ext != other.ext) return false
		if (items != other.items) return false
		return true
	}

	// Computes the hash lazily and caches it in the base message's hashCode slot, where 0 means
	// not yet computed. A message whose fold happens to give exactly 0 is recomputed on every
	// call, with the same result each time.
	override fun hashCode(): Int {
		var result = super.hashCode
		// computed once and cached in the message
		if (result == 0) {
			result = unknownFields.hashCode()
			// Each step multiplies the running value by 37 and adds the next field's hash, and Int
			// overflow wraps silently. For example, with an unknown-field hash of 0 and a sku_type
			// hash of h, the value is h, then h*37 + name.hashCode(). Every field compared in
			// equals has to be folded in here so that equal messages hash alike.
			result = result * 37 + sku_type.hashCode()
			result = result * 37 + name.hashCode()
			result = result * 37 + name_lang.hashCode()
			result = result * 37 + desc.hashCode()
			result = result * 37 + desc_lang.hashCode()
			result = result * 37 + image.hashCode()
			result = result * 37 + tag_image.hashCode()
			result = result * 37 + tag.hashCode()
			result = result * 37 + tag_lang.hashCode()
			result = result * 37 + price.hashCode()
			result = result * 37 + unit.hashCode()
			result = result * 37 + unit_str.hashCode()
			result = result * 37 + amount.hashCode()
			result = result * 37 + currency_type.hashCode()
			result = result * 37 + num.hashCode()
			result = result * 37 + additional_num.hashCode()
			result = result * 37 + discount_rate.hashCode()
			result = result * 37 + goods_id.hashCode()
			result = result * 37 + limit_type.hashCode()
			result = result * 37 + target_price.hashCode()
			result = result * 37 + target_unit.hashCode()
			result = result * 37 + ext.hashCode()
			result = result * 37 + items.hashCode()
			// Stored only after the whole fold, so another thread reads either 0 and recomputes,
			// or the finished value.
			super.hashCode = result
		}
		return result
	}

	// Builds a readable dump. Strings go through Wire's sanitize, and scalars and enums are always
	// listed even at their defaults. Maps and the list appear only when non-empty, and
	// unknownFields are never shown.
	override fun toString(): String {
		val result = mutableListOf<String>()
		result += """sku_type=$sku_type"""
		result += """name=${sanitize(name)}"""
		if (!name_lang.isEmpty()){
			result += """name_lang=$name_lang"""
		}
		result += """desc=${sanitize(desc)}"""
		if (!desc_lang.isEmpty()){
			result += """desc_lang=$desc_lang"""
		}
		result += """image=${sanitize(image)}"""
		result += """tag_image=${sanitize(tag_image)}"""
		result += """tag=${sanitize(tag)}"""
		if (!tag_lang.isEmpty()){
			result += """tag_lang=$tag_lang"""
		}
		result += """price=$price"""
		result += """unit=$unit"""
		result += """unit_str=${sanitize(unit_str)}"""
		result += """amount=$amount"""
		result += """currency_type=$currency_type"""
		result += """num=$num"""
		result += """additional_num=$additional_num"""
		result += """discount_rate=$discount_rate"""
		result += """goods_id=$goods_id"""
		result += """limit_type=$limit_type"""
		result += """target_price=$target_price"""
		result += """target_unit=$target_unit"""
		if (!ext.isEmpty()){
			result += """ext=$ext"""
		}
		if (items.isNotEmpty()){
			result += """items=$items"""
		}
		// The separator, prefix and postfix come from StringCodec.decode on every call rather than
		// being held as constants.
		return result.joinToString(separator = StringCodec.decode(", "), prefix = StringCodec.decode("uInfo{Sk"), postfix = StringCodec.decode("}"))
	}

	// Only items and unknownFields can be replaced; every other field is carried over from this
	// message, and the constructor copies the maps and list again. For example, copy(items =
	// listOf()) keeps the same product with no items, and it compares unequal to the original
	// whenever the original list was non-empty.
	fun copy(items: List<SkuItem> = this.items, unknownFields: ByteString = this.unknownFields): SkuInfo = SkuInfo(sku_type, name, name_lang, desc, desc_lang, image, tag_image, tag, tag_lang, price, unit, unit_str, amount, currency_type, num, additional_num, discount_rate, goods_id, limit_type, target_price, target_unit, ext, items, unknownFields)

	// ADAPTER must be initialized before CREATOR, which captures it when built. Companion
	// initializers run in declaration order, so swapping the two would hand newCreator a null
	// adapter.
	companion object {

		// Fixes the Java serialization version id for this class at 0.
		private const val serialVersionUID : Long = 0L

		/**
		 * ProtoAdapter to encode and decode.
		 */
		@JvmField
		val ADAPTER : ProtoAdapter<SkuInfo> = SkuInfoAdapter(FieldEncoding.LENGTH_DELIMITED, SkuInfo::class, Syntax.PROTO_3)

		/**
		 * CREATOR for marshalling to/from Parcelable types.
		 */
		@JvmField
		val CREATOR : Parcelable.Creator<SkuInfo> = AndroidMessage.Companion.newCreator(
			ADAPTER
		)
	}
}
