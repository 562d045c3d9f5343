/*
 * Describes one user action as an action enum, a scene enum and a 64-bit value_, and ADAPTER
 * encodes it as a proto3 message and decodes it back. Each field is left off the wire when it
 * equals its default (USER_ACTION_NONE, USER_ACTION_SCENE_NONE or 0), so setting a default on
 * purpose cannot be told apart from leaving it out. On decode, an enum number that has no constant
 * is not rejected. It is kept in unknownFields under its tag, which equals, hashCode and both
 * encode methods carry along, and only redact drops it.
 */
package api.muser

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.StringDecoder

/**
 * The fields are constructor properties; the annotation gives value_ the declared schema name
 * value.
 */
class UserActionConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.jalsazo.lib.api.muser.UserAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val action: UserAction = UserAction.USER_ACTION_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.jalsazo.lib.api.muser.UserActionScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val scene: UserActionScene = UserActionScene.USER_ACTION_SCENE_NONE,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 2
  )
  val value_: Long = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UserActionConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; use copy to change a field.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Bu" + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserActionConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (action != other.action) return false
    if (scene != other.scene) return false
    if (value_ != other.value_) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A Kotlin enum's hashCode is identity-based on the JVM, so this hash is stable within one
      // run but may differ between runs; it is cached after the first nonzero result.
      result = result * 37 + action.hashCode()
      result = result * 37 + scene.hashCode()
      result = result * 37 + value_.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All three fields are always listed, defaults included.
    result += StringDecoder.decode("tion=ac") + action
    result += StringDecoder.decode("ene=sc") + scene
    result += StringDecoder.decode("lue_=va") + value_
    return result.joinToString(prefix = StringDecoder.decode("erActionConfig{Us"), separator = ", ", postfix = StringDecoder.decode("}"))
  }

  fun copy(
    action: UserAction = this.action,
    scene: UserActionScene = this.scene,
    value_: Long = this.value_,
    unknownFields: ByteString = this.unknownFields
  ): UserActionConfig = UserActionConfig(action, scene, value_, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserActionConfig> = object :
        ProtoAdapter<UserActionConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserActionConfig::class, 
      "ty" + "pe.googleapis.com/api.muser.UserActionConfig", 
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/user.proto"
    ) {
      override fun encodedSize(value: UserActionConfig): Int {
        var size = value.unknownFields.size
        // Each field counts only when it is not at its default, matching encode, so the size
        // equals the bytes written.
        if (value.action != UserAction.USER_ACTION_NONE) size += UserAction.ADAPTER.encodedSizeWithTag(1, value.action)
        if (value.scene != UserActionScene.USER_ACTION_SCENE_NONE) size +=
            UserActionScene.ADAPTER.encodedSizeWithTag(2, value.scene)
        if (value.value_ != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.value_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UserActionConfig) {
        if (value.action != UserAction.USER_ACTION_NONE) UserAction.ADAPTER.encodeWithTag(writer, 1,
            value.action)
        if (value.scene != UserActionScene.USER_ACTION_SCENE_NONE) UserActionScene.ADAPTER.encodeWithTag(writer, 2,
            value.scene)
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in descending tag order because the reverse writer prepends, so the output
      // matches the forward encode byte for byte.
      override fun encode(writer: ReverseProtoWriter, value: UserActionConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.value_)
        if (value.scene != UserActionScene.USER_ACTION_SCENE_NONE) UserActionScene.ADAPTER.encodeWithTag(writer, 2,
            value.scene)
        if (value.action != UserAction.USER_ACTION_NONE) UserAction.ADAPTER.encodeWithTag(writer, 1,
            value.action)
      }

      override fun decode(reader: ProtoReader): UserActionConfig {
        var action: UserAction = UserAction.USER_ACTION_NONE
        var scene: UserActionScene = UserActionScene.USER_ACTION_SCENE_NONE
        var value_: Long = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no constant throws EnumConstantNotFoundException. The catch
            // stores that raw number as a varint unknown field under the same tag and leaves
            // action at USER_ACTION_NONE. Example: an unknown action number 99 gives action
            // USER_ACTION_NONE and tag 1 = 99 in unknownFields, which encode later writes back
            // after the known fields.
            1 -> try {
              action = UserAction.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Scene on tag 2 is handled the same way as action.
            2 -> try {
              scene = UserActionScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> value_ = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserActionConfig(
          action = action,
          scene = scene,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so action, scene and value_ stay; only the unknown bytes are
      // dropped, including any enum numbers kept there.
      override fun redact(value: UserActionConfig): UserActionConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version id for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
