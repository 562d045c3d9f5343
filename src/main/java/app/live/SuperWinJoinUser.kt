/*
 * Holds one user entry with an id, an avatar URL and a cost as proto3 scalars, and moves it to and
 * from protobuf bytes through the companion ADAPTER. The constructor lists cost before avatar_url,
 * while the tags and schemaIndex put avatar_url second, so positional calls must follow the
 * constructor order. The copy method uses that order, and decode uses named arguments. Fields at
 * their defaults (0 or an empty string) are left out of the encoding, so a user with uid 0 and
 * cost 0 encodes only the avatar tag plus any unknown bytes.
 */
package app.live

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

class SuperWinJoinUser(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val uid: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val cost: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "avatarUrl",
    schemaIndex = 1
  )
  public val avatar_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SuperWinJoinUser, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SuperWinJoinUser) return false
    // Unknown bytes count toward equality; the fields are compared in tag order rather than
    // constructor order, which does not change the result.
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (avatar_url != other.avatar_url) return false
    if (cost != other.cost) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once and stored in the base class; a result of exactly 0 cannot be told apart from
    // "not yet computed" and is rebuilt on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + avatar_url.hashCode()
      result = result * 37 + cost.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """uid=$uid"""
    result += """avatar_url=${sanitize(avatar_url)}"""
    result += """cost=$cost"""
    return result.joinToString(prefix = "SuperWinJoinUser{", separator = ", ", postfix = "}")
  }

  public fun copy(
    uid: Long = this.uid,
    avatar_url: String = this.avatar_url,
    cost: Long = this.cost,
    unknownFields: ByteString = this.unknownFields
  ): SuperWinJoinUser = SuperWinJoinUser(uid, cost, avatar_url, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SuperWinJoinUser> = object : ProtoAdapter<SuperWinJoinUser>(
      FieldEncoding.LENGTH_DELIMITED, 
      SuperWinJoinUser::class, 
      "type.googleapis.com/api.live.SuperWinJoinUser",
      Syntax.PROTO_3,
      null,
      "api/live.proto"
    ) {
      // Worked example: uid 150 takes a one-byte key plus a two-byte varint, 3 bytes; avatar "ab"
      // takes a key, a length byte and two bytes, 4 bytes; cost 0 adds nothing; the total is 7
      // plus the unknown bytes.
      override fun encodedSize(`value`: SuperWinJoinUser): Int {
        var size = value.unknownFields.size
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
        if (value.avatar_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.avatar_url)
        // INT64 encodes a negative uid or cost as a ten-byte varint, so negative values are the
        // most expensive.
        if (value.cost != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.cost)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SuperWinJoinUser) {
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
        if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.avatar_url)
        if (value.cost != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.cost)
        writer.writeBytes(value.unknownFields)
      }

      // The order is inverted because the reverse writer prepends, so the final bytes read tag 1,
      // tag 2, tag 3 and then the unknown bytes, the same as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SuperWinJoinUser) {
        writer.writeBytes(value.unknownFields)
        if (value.cost != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.cost)
        if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.avatar_url)
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
      }

      override fun decode(reader: ProtoReader): SuperWinJoinUser {
        var uid: Long = 0L
        var avatar_url: String = ""
        var cost: Long = 0L
        // Tags are matched by number, so fields may arrive in any order; a repeated tag keeps its
        // last value, and any other tag is saved in unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.INT64.decode(reader)
            2 -> avatar_url = ProtoAdapter.STRING.decode(reader)
            3 -> cost = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SuperWinJoinUser(
          uid = uid,
          avatar_url = avatar_url,
          cost = cost,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared, because none of uid, avatar_url and cost is marked
      // redacted, so all three keep their values.
      override fun redact(`value`: SuperWinJoinUser): SuperWinJoinUser = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
