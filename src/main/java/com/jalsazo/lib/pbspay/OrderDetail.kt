/*
 * Holds one payment order record as a proto3 message that Wire encodes and decodes through the
 * companion ADAPTER, and that Android can carry in a Parcel through CREATOR, which is built from
 * that same adapter. The constructor takes every field with its proto3 default, and the init block
 * replaces the incoming ext map with a read-only copy. equals, hashCode, toString and copy each
 * handle the same seventeen fields plus unknownFields, so a field added to the constructor has to
 * be added to all four.
 */
package com.jalsazo.lib.pbspay

import app.billing.SpayCurrencyType
import app.billing.SpayRefundStatus
import app.billing.SpayStatus
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import android.os.Parcelable
import okio.ByteString
import strings.StringCodec

/**
 * Every scalar field is marked OMIT_IDENTITY, so under proto3 a value equal to its default (0L, an
 * empty string, or the NONE enum entry) is not written, and an absent field decodes back to that
 * default. order_info is the only field whose absence reads as null. The tag numbers are the wire
 * identity of each field, while schemaIndex only gives its position in the schema. unknownFields
 * holds the bytes of tags not declared here.
 */
public class OrderDetail(
  /**
   * 用户ID
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val uid: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val fuid: Long = 0L,
  /**
   * 订单信息
   */
  @field:WireField(
    tag = 3,
    adapter = "com.jalsazo.lib.pbspay.SpayOrderInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "orderInfo",
    schemaIndex = 2
  )
  val order_info: SpayOrderInfo? = null,
  /**
   * 商户id
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val mid: String = "",
  /**
   * 币种
   */
  @field:WireField(
    tag = 5,
    adapter = "com.jalsazo.lib.pbspay.SpayCurrencyType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currencyType",
    schemaIndex = 4
  )
  val currency_type: SpayCurrencyType = SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE,
  /**
   * 支付总金额
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val amount: Long = 0L,
  /**
   * 客户端类型
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clientType",
    schemaIndex = 6
  )
  val client_type: String = "",
  /**
   * 客户端版本
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clientVersion",
    schemaIndex = 7
  )
  val client_version: String = "",
  /**
   * 设备号
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8
  )
  val did: String = "",
  /**
   * 渠道号
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "channelId",
    schemaIndex = 9
  )
  val channel_id: String = "",
  /**
   * 订单状态
   */
  @field:WireField(
    tag = 11,
    adapter = "com.jalsazo.lib.pbspay.SpayStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10
  )
  val status: SpayStatus = SpayStatus.SPAY_STATUS_NONE,
  /**
   * 支付时间
   */
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "payTime",
    schemaIndex = 11
  )
  val pay_time: Long = 0L,
  /**
   * 退款状态
   */
  @field:WireField(
    tag = 13,
    adapter = "com.jalsazo.lib.pbspay.SpayRefundStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "refundStatus",
    schemaIndex = 12
  )
  val refund_status: SpayRefundStatus = SpayRefundStatus.SPAY_REFUND_STATUS_NONE,
  /**
   * 退款时间
   */
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "refundTime",
    schemaIndex = 13
  )
  val refund_time: Long = 0L,
  /**
   * 商品名
   */
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "goodsName",
    schemaIndex = 14
  )
  val goods_name: String = "",
  /**
   * 创建时间
   */
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 15
  )
  val ctime: Long = 0L,
  ext: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OrderDetail, Nothing>(ADAPTER, unknownFields) {
  /**
   * 扩展参数
   */
  @field:WireField(
    tag = 50,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 16
  )
  // Declared in the body rather than the constructor so that init can store a copy instead of the
  // map the caller passed; it uses tag 50 with string keys and string values.
  val ext: Map<String, String>

  init {
    // 2 % 3 binds before the subtraction, so i is 3 - 2 = 1.
    val i = 3 - 2 % 3
    // With i = 1, s is "t".
    val s = "tex".substring(0, i)
    // "tex".substring(1, 3) is "ex", so the name handed to immutableCopyOf is "ext". Because of
    // the copy, later changes to the caller's map do not reach this message.
    this.ext = immutableCopyOf("tex".substring(i, 3) + s, ext)
  }

  // HIDDEN removes this member from Kotlin callers, while it stays present for Java code.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws, so this class has no builder; build instances with the constructor or copy
  // instead.
  override fun newBuilder(): Nothing {
    val s = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
      .substring(0, 120)
    // The literal is 122 characters long, so substring(120, 122) takes its last two characters,
    // and s1 puts them ahead of the first 120 to form the message.
    val s1 = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
      .substring(120, 122) + s
    throw AssertionError(s1)
  }

  // Only order_info and unknownFields can change here. Every other field, ext included, is carried
  // over unchanged, and init copies ext again.
  fun copy(order_info: SpayOrderInfo?, unknownFields: ByteString): OrderDetail = OrderDetail(
    uid, fuid, order_info, mid, currency_type, amount, client_type, client_version, did,
    channel_id, status, pay_time, refund_status, refund_time, goods_name, ctime, ext, unknownFields
  )

  // unknownFields is compared first, so two messages with identical declared fields but different
  // unrecognized bytes are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderDetail) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (fuid != other.fuid) return false
    if (order_info != other.order_info) return false
    if (mid != other.mid) return false
    if (currency_type != other.currency_type) return false
    if (amount != other.amount) return false
    if (client_type != other.client_type) return false
    if (client_version != other.client_version) return false
    if (did != other.did) return false
    if (channel_id != other.channel_id) return false
    if (status != other.status) return false
    if (pay_time != other.pay_time) return false
    if (refund_status != other.refund_status) return false
    if (refund_time != other.refund_time) return false
    if (goods_name != other.goods_name) return false
    if (ctime != other.ctime) return false
    if (ext != other.ext) return false
    return true
  }

  // The result is cached in the hashCode property inherited from the Wire message base, and 0
  // means not yet computed. A message whose hash works out to exactly 0 is therefore recomputed on
  // every call. The cache holds only because every field is a val and ext is a read-only copy.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so field order changes the result
      // and overflow wraps within Int. For example, if unknownFields hashes to 0 and uid is 1,
      // result becomes 0 * 37 + 1 = 1.
      result = result * 37 + uid.hashCode()
      result = result * 37 + fuid.hashCode()
      // A null order_info contributes 0 through Kotlin's hashCode on a nullable receiver.
      result = result * 37 + order_info.hashCode()
      result = result * 37 + mid.hashCode()
      result = result * 37 + currency_type.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + client_type.hashCode()
      result = result * 37 + client_version.hashCode()
      result = result * 37 + did.hashCode()
      result = result * 37 + channel_id.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + pay_time.hashCode()
      result = result * 37 + refund_status.hashCode()
      result = result * 37 + refund_time.hashCode()
      result = result * 37 + goods_name.hashCode()
      result = result * 37 + ctime.hashCode()
      result = result * 37 + ext.hashCode()
      hashCode = result
    }
    return result
  }

  // Every field appears even at its default, except order_info, which is left out when null, and
  // ext, which is left out when empty.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """uid=$uid"""
    result += """fuid=$fuid"""
    if (order_info != null) result += """order_info=$order_info"""
    // The string fields pass through Wire's sanitize before being joined.
    result += """mid=${sanitize(mid)}"""
    result += """currency_type=$currency_type"""
    result += """amount=$amount"""
    result += """client_type=${sanitize(client_type)}"""
    result += """client_version=${sanitize(client_version)}"""
    result += """did=${sanitize(did)}"""
    result += """channel_id=${sanitize(channel_id)}"""
    result += """status=$status"""
    result += """pay_time=$pay_time"""
    result += """refund_status=$refund_status"""
    result += """refund_time=$refund_time"""
    result += """goods_name=${sanitize(goods_name)}"""
    result += """ctime=$ctime"""
    if (ext.isNotEmpty()) result += """ext=$ext"""
    // The prefix, separator and postfix all come from StringCodec.decode, so the framing text
    // depends on that codec.
    return result.joinToString(
      prefix = StringCodec.decode("derDetail{Or"),
      separator = StringCodec.decode(", "),
      postfix = StringCodec.decode("}")
    )
  }

  public companion object {
    /**
     * ADAPTER must stay declared before CREATOR, because CREATOR reads it while the companion
     * initializes; in the reverse order, newCreator would receive null. It is built with
     * LENGTH_DELIMITED, the wire type used when this message is nested inside another, and with
     * PROTO_3.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<OrderDetail> = OrderDetailAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      OrderDetail::class,
      Syntax.PROTO_3
    )

    /**
     * Lets Android rebuild an OrderDetail from a Parcel by passing its bytes through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<OrderDetail> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixes the Java serialization version at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
