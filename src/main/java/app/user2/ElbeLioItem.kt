/*
 * Holds one resource entry as an immutable proto3 message of seven scalar fields, and its
 * companion ADAPTER converts it to and from the Wire binary format. Any field equal to its default
 * (0, the empty string or RES_TYPE_NONE) is left out of the output, so after decoding, a default
 * value and an absent field look the same. Tags the decoder does not recognise are collected into
 * unknownFields. Both encoders write those bytes back out, and equals and hashCode take them into
 * account. The hash is cached in a field inherited from Message after it is first computed.
 */
package app.user2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every constructor parameter defaults to its proto3 identity value, and OMIT_IDENTITY marks each
 * field as not written when it holds that value. An item built with no arguments therefore encodes
 * to zero bytes.
 */
public class ElbeLioItem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.mcommon.ResType#ADAPTER",
    jsonName = "resType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val res_type: ResType = ResType.RES_TYPE_NONE,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "resId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val res_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "resName",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val res_name: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "resIcon",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val res_icon: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val amount: Int = 0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "amountUnit",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val amount_unit: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ElbeLioItem, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws, so there is no builder; in Kotlin, use copy to derive changed instances.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Checks unknownFields before the seven declared fields. Two items with identical fields but
  // different preserved unknown bytes are therefore not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ElbeLioItem) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (res_type != other.res_type) return false
    if (res_id != other.res_id) return false
    if (res_name != other.res_name) return false
    if (res_icon != other.res_icon) return false
    if (amount != other.amount) return false
    if (amount_unit != other.amount_unit) return false
    return true
  }

  // A cached value of 0 means the hash has not been computed yet. A hash that really is 0 is
  // recomputed on every call, which is still correct, only slower. Each step multiplies the
  // running result by 37 and adds the next field's hash, in declaration order, starting from
  // unknownFields.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + res_type.hashCode()
      result = result * 37 + res_id.hashCode()
      result = result * 37 + res_name.hashCode()
      result = result * 37 + res_icon.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + amount_unit.hashCode()
      hashCode = result
    }
    return result
  }

  // String fields go through sanitize before being shown. The unknown bytes are left out of the
  // text.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """res_type=$res_type"""
    result += """res_id=${sanitize(res_id)}"""
    result += """res_name=${sanitize(res_name)}"""
    result += """res_icon=${sanitize(res_icon)}"""
    result += """amount=$amount"""
    result += """amount_unit=${sanitize(amount_unit)}"""
    return result.joinToString(prefix = """ElbeLioItem{""", separator = ", ", postfix = """}""")
  }

  // Carries over unknownFields unless a new value is passed, so preserved unrecognised data
  // survives edits.
  public fun copy(
    id: Long = this.id,
    res_type: ResType = this.res_type,
    res_id: String = this.res_id,
    res_name: String = this.res_name,
    res_icon: String = this.res_icon,
    amount: Int = this.amount,
    amount_unit: String = this.amount_unit,
    unknownFields: ByteString = this.unknownFields,
  ): ElbeLioItem = ElbeLioItem(id, res_type, res_id, res_name, res_icon, amount, amount_unit,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ElbeLioItem> = object : ProtoAdapter<ElbeLioItem>(
      FieldEncoding.LENGTH_DELIMITED, 
      ElbeLioItem::class, 
      "type.googleapis.com/api.mcommon.ElbeLioItem", 
      Syntax.PROTO_3, 
      null, 
      "api/mcommon.proto"
    ) {
      // Must agree with both encode methods, so every field is skipped under the same default
      // check. For example, id = 5 with all other fields at default gives 1 tag byte plus 1 varint
      // byte, so 2 bytes plus the size of unknownFields.
      public override fun encodedSize(value: ElbeLioItem): Int {
        var size = value.unknownFields.size
        if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
        if (value.res_type != ResType.RES_TYPE_NONE) size +=
            ResType.ADAPTER.encodedSizeWithTag(2, value.res_type)
        if (value.res_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.res_id)
        if (value.res_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.res_name)
        if (value.res_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.res_icon)
        if (value.amount != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.amount)
        if (value.amount_unit != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
            value.amount_unit)
        return size
      }

      // Writes the present fields in ascending tag order, then appends the preserved unknown bytes
      // last.
      public override fun encode(writer: ProtoWriter, value: ElbeLioItem) {
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
        if (value.res_type != ResType.RES_TYPE_NONE) ResType.ADAPTER.encodeWithTag(writer, 2,
            value.res_type)
        if (value.res_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.res_id)
        if (value.res_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.res_name)
        if (value.res_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.res_icon)
        if (value.amount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.amount)
        if (value.amount_unit != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.amount_unit)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end backwards. Writing unknownFields first
      // and then tags 7 down to 1 produces the same byte order as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, value: ElbeLioItem) {
        writer.writeBytes(value.unknownFields)
        if (value.amount_unit != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.amount_unit)
        if (value.amount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.amount)
        if (value.res_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.res_icon)
        if (value.res_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.res_name)
        if (value.res_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.res_id)
        if (value.res_type != ResType.RES_TYPE_NONE) ResType.ADAPTER.encodeWithTag(writer, 2,
            value.res_type)
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
      }

      // Each local starts at its default, so any tag missing from the input leaves that default in
      // place. If a tag repeats, the later value overwrites the earlier one.
      public override fun decode(reader: ProtoReader): ElbeLioItem {
        var id: Long = 0L
        var res_type: ResType = ResType.RES_TYPE_NONE
        var res_id: String = ""
        var res_name: String = ""
        var res_icon: String = ""
        var amount: Int = 0
        var amount_unit: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT64.decode(reader)
            // An enum number that ResType does not define is kept as an unknown varint field
            // instead of failing the decode. In that case res_type keeps whatever value it held
            // before.
            2 -> try {
              res_type = ResType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> res_id = ProtoAdapter.STRING.decode(reader)
            4 -> res_name = ProtoAdapter.STRING.decode(reader)
            5 -> res_icon = ProtoAdapter.STRING.decode(reader)
            6 -> amount = ProtoAdapter.INT32.decode(reader)
            7 -> amount_unit = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknown bytes gathered by forEachTag are stored so that re-encoding reproduces them.
        return ElbeLioItem(
          id = id,
          res_type = res_type,
          res_id = res_id,
          res_name = res_name,
          res_icon = res_icon,
          amount = amount,
          amount_unit = amount_unit,
          unknownFields = unknownFields
        )
      }

      // Keeps all seven declared fields unchanged and only discards the preserved unknown bytes.
      public override fun redact(value: ElbeLioItem): ElbeLioItem = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version for the companion's Serializable support.
    private const val serialVersionUID: Long = 0L
  }
}
