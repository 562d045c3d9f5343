/*
 * Defines an immutable proto3 response that holds a map from Long keys to `CameraController`
 * values on field 1. All wire handling is delegated to `BatchGetMomentRspAdapter`, which the
 * companion creates as `ADAPTER` and passes to the `Message` base class. Unknown field bytes
 * travel with the message and take part in equality and hashing.
 */
package app.moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

public class BatchGetMomentRsp(
  moment_map: Map<Long, CameraController> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BatchGetMomentRsp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#INT64",
    adapter = "com.jalsazo.lib.comm.api.moment.Moment#ADAPTER",
    jsonName = "momentMap",
    schemaIndex = 0
  )
  /**
   * Copied read-only through `immutableCopyOf`; an empty map is both the default and what a
   * message without tag 1 decodes to.
   */
  public val moment_map: Map<Long, CameraController> = immutableCopyOf("moment_map", moment_map)

  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatchGetMomentRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (moment_map != other.moment_map) return false
    return true
  }

  /**
   * Cached the same way as other messages: zero means uncomputed, and the result is
   * unknownFields·37 + map hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + moment_map.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map is omitted, so an empty message prints "BatchGetMomentRsp{}".
    if (moment_map.isNotEmpty()) result += "moment_map=$moment_map"
    return result.joinToString(prefix = "BatchGetMomentRsp{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BatchGetMomentRsp> = BatchGetMomentRspAdapter(
        FieldEncoding.LENGTH_DELIMITED, 
        BatchGetMomentRsp::class, 
        Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L
  }
}
