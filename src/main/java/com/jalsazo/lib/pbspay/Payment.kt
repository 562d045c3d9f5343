/*
 * Defines an immutable proto3 message for one payment option: six singular fields, a
 * string-to-string map, and the raw bytes of any fields a reader did not recognize. Wire maps
 * properties to tags through the WireField annotations, while PaymentAdapter does the actual
 * sizing, encoding and decoding and is exposed as ADAPTER and behind the Parcelable CREATOR. A
 * changed message is made only through copy, since newBuilder always throws. equals and hashCode
 * cover all eight properties, and toString covers every property except unknownFields, so a new
 * field must be added to each of them, to copy and to the adapter.
 */
package com.jalsazo.lib.pbspay

import android.os.Parcelable
import app.billing.PaymentType
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import strings.unscramble

/**
 * Tags skip 4, 6 to 9 and 11 to 19, while schemaIndex counts declaration order from 0 to 6. price
 * and jump are the only nullable fields; the strings and payment_type mark absence with the empty
 * string or PAYMENT_TYPE_NONE, which OMIT_IDENTITY and the adapter leave off the wire.
 */
@JvmSuppressWildcards
class Payment(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.pbspay.PaymentType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "paymentType",
    schemaIndex = 0,
  )
  val payment_type: PaymentType,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "paymentCode",
    schemaIndex = 1,
  )
  val payment_code: String,
  @field:WireField(
    tag = 3,
    adapter = "com.jalsazo.lib.pbspay.Price#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val price: Price?,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val sku: String,
  @field:WireField(
    tag = 10,
    adapter = "com.jalsazo.lib.pbspay.Jump#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val jump: Jump?,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val image: String,
  name_i18n: Map<String, String>,
  unknownFields: ByteString,
) : AndroidMessage<Payment, Nothing>(ADAPTER, unknownFields) {
  /**
   * The annotation sits on this body property rather than on the constructor parameter, because
   * the stored value is the result of immutableCopyOf and not the map the caller passed in.
   */
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "nameI18n",
    schemaIndex = 6,
  )
  // The field name is kept rotated and put back together here.
  val name_i18n: Map<String, String> = immutableCopyOf(
      "me_i18nna".substring(7, 9) + "me_i18nna".substring(0, 7), name_i18n)

  /**
   * Builds the all-default message: identity values, null price and jump, and no unknown fields,
   * which is what decode returns for empty input.
   */
  constructor() : this(
    payment_type = PaymentType.PAYMENT_TYPE_NONE, payment_code = "",
        price = null, sku = "", jump = null, image = "",
        name_i18n = mapOf(), unknownFields = ByteString.EMPTY)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers, so changed messages must come
   * from copy. The error text is assembled by moving the last two characters of the literal to the
   * front.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) +
          "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

  /**
   * unknownFields are compared first, so two messages with equal known fields but different
   * unrecognized bytes are unequal; the map compares by content.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Payment) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_type != other.payment_type) return false
    if (payment_code != other.payment_code) return false
    if (price != other.price) return false
    if (sku != other.sku) return false
    if (jump != other.jump) return false
    if (image != other.image) return false
    if (name_i18n != other.name_i18n) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really comes out as 0 is recomputed on every call. Caching holds only
   * because every property is a val. Absent price or jump contributes 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payment_type.hashCode()
      result = result * 37 + payment_code.hashCode()
      result = result * 37 + (price?.hashCode() ?: 0)
      result = result * 37 + sku.hashCode()
      result = result * 37 + (jump?.hashCode() ?: 0)
      result = result * 37 + image.hashCode()
      result = result * 37 + name_i18n.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * payment_type, payment_code, sku and image are always listed, price and jump only when
   * non-null, and name_i18n only when it has entries; unknownFields are never shown. String fields
   * pass through sanitize before joining.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """payment_type=$payment_type"""
    result += """payment_code=${sanitize(payment_code)}"""
    if (price != null) result += """price=$price"""
    result +=
        """sku=${sanitize(sku)}"""
    if (jump != null) result += """jump=$jump"""
    result +=
        """image=${sanitize(image)}"""
    if (name_i18n.isNotEmpty()) result += """name_i18n=$name_i18n"""
    return result.joinToString(separator = ", ".unscramble(), prefix = "yment{Pa".unscramble(),
        postfix = "}".unscramble())
  }

  /**
   * Each argument defaults to the current value, so copy(sku = "x") keeps every other field; the
   * map goes through the primary constructor again.
   */
  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  fun copy(
    payment_type: PaymentType = this.payment_type,
    payment_code: String = this.payment_code,
    price: Price? = this.price,
    sku: String = this.sku,
    jump: Jump? = this.jump,
    image: String = this.image,
    name_i18n: Map<String, String> = this.name_i18n,
    unknownFields: ByteString = this.unknownFields,
  ): Payment = Payment(payment_type, payment_code, price, sku, jump, image, name_i18n,
      unknownFields)

  companion object {
    // Passed to the superclass constructor of every instance, so all encoding of a Payment goes
    // through PaymentAdapter with length-delimited proto3 encoding.
    @JvmField
    val ADAPTER: ProtoAdapter<Payment> = PaymentAdapter(FieldEncoding.LENGTH_DELIMITED,
    Payment::class, Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L

    // Parcels by way of ADAPTER, so a parceled Payment round-trips through its proto encoding,
    // unknown fields included.
    @JvmField
    val CREATOR: Parcelable.Creator<Payment> = AndroidMessage.newCreator(ADAPTER)
  }
}
