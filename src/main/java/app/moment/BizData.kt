package app.moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Business data attached to a moment or comment (its context and expand fields): a payload and the
 * type that says how to read it (JSON or protobuf).
 */
class BizData(
  @field:WireField(
    tag = 1,
    adapter = "app.moment.BizData${'$'}BizDataType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val type: BizDataType = BizDataType.BIZ_DATA_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val data: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BizData, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError(
    "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BizData) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (data != other.data) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + data.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "type=$type"
    result += "data=$data"
    return result.joinToString(prefix = "BizData{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: BizDataType = this.type,
    data: ByteString = this.data,
    unknownFields: ByteString = this.unknownFields,
  ): BizData = BizData(type, data, unknownFields)

  /** How the payload is encoded. */
  enum class BizDataType(override val value: Int) : WireEnum {
    BIZ_DATA_TYPE_NONE(0),
    BIZ_DATA_TYPE_JSON(10),
    BIZ_DATA_TYPE_PROTOBUF(20),
    ;

    companion object {
      @Suppress("UNCHECKED_CAST")
      @JvmField
      val ADAPTER: ProtoAdapter<BizDataType> = BizDataTypeAdapter(
        BizDataType::class,
        Syntax.PROTO_3,
        BIZ_DATA_TYPE_NONE
      ) as ProtoAdapter<BizDataType>
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BizData> = object : ProtoAdapter<BizData>(
      FieldEncoding.LENGTH_DELIMITED,
      BizData::class,
      "type.googleapis.com/comm.api.moment.BizData",
      Syntax.PROTO_3,
      null,
      "protobuf/api/moment/moment-comm.proto"
    ) {
      override fun encodedSize(value: BizData): Int {
        var size = value.unknownFields.size
        if (value.type != BizDataType.BIZ_DATA_TYPE_NONE) size += BizDataType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.data != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.data)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BizData) {
        if (value.type != BizDataType.BIZ_DATA_TYPE_NONE) BizDataType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BizData) {
        writer.writeBytes(value.unknownFields)
        if (value.data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data)
        if (value.type != BizDataType.BIZ_DATA_TYPE_NONE) BizDataType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): BizData {
        var type: BizDataType = BizDataType.BIZ_DATA_TYPE_NONE
        var data: ByteString = ByteString.EMPTY
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              type = BizDataType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> data = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BizData(type = type, data = data, unknownFields = unknownFields)
      }

      override fun redact(value: BizData): BizData = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
