/*
 * Defines a proto3 message holding one enum field at tag 1, together with its Wire adapter for
 * sizing, encoding, decoding and redaction. The field is left off the wire when it equals
 * USER_FOLLOW_RELATION_NONE, and decode falls back to that value when tag 1 is absent.
 * Unrecognized tags and enum numbers without a matching constant are kept in unknownFieldsBytes,
 * so they are written out again on re-encode.
 */
package app.relation

import app.user2.UserFollowRelation
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import strings.StringDecoder
import okio.ByteString

// api/relation.proto
data class UserFollowRelationRsp(
    @field:WireField(tag = 1, adapter = "com.jalsazo.lib.api.mcommon.UserFollowRelation#ADAPTER",
        schemaIndex = 0, jsonName = "followRelation",
        label = WireField.Label.OMIT_IDENTITY)
    val follow_relation: UserFollowRelation = UserFollowRelation.USER_FOLLOW_RELATION_NONE,
    val unknownFieldsBytes: ByteString = ByteString.EMPTY
) : Message<UserFollowRelationRsp, Nothing>(ADAPTER, unknownFieldsBytes) {

    /**
     * Always throws an AssertionError; create instances with the constructor or with copy.
     */
    override fun newBuilder(): Nothing {
        val text = "ilders are de" + "precated and " + "only available in a javaInterop" +
                " build; see " +
                "https://s" + "quare" + ".github.io/wire/wire_compiler/#kotlinBu"
        // The message text is stored rotated; the last two characters belong in front
        throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
    }

    /**
     * The unknown bytes are compared as well, so two responses with the same relation but
     * different retained bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserFollowRelationRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (follow_relation != other.follow_relation) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field and treats 0 as not yet computed.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + follow_relation.hashCode()
            hashCode = result
        }
        return result
    }

    companion object {
        /**
         * The type URL given to the adapter, rather than the Kotlin class name, is what identifies
         * this message type to Wire.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UserFollowRelationRsp> =
            object : ProtoAdapter<UserFollowRelationRsp>(
                FieldEncoding.LENGTH_DELIMITED, UserFollowRelationRsp::class,
                "ty" + "pe.googleapis.com/api.relation.GetUserFollowRelationRsp", Syntax.PROTO_3, null,
                "ap" + "i/relation.proto"
            ) {
                // A non-default relation adds one key byte plus the varint size of its number, and
                // the default adds nothing beyond the unknown bytes.
                override fun encodedSize(value: UserFollowRelationRsp): Int {
                    var size = value.unknownFields.size
                    if (value.follow_relation != UserFollowRelation.USER_FOLLOW_RELATION_NONE)
                        size += UserFollowRelation.ADAPTER.encodedSizeWithTag(1, value.follow_relation)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: UserFollowRelationRsp) {
                    if (value.follow_relation != UserFollowRelation.USER_FOLLOW_RELATION_NONE)
                        UserFollowRelation.ADAPTER.encodeWithTag(writer, 1, value.follow_relation)
                    writer.writeBytes(value.unknownFields)
                }

                // The unknown bytes are written first because the reverse writer places earlier
                // writes later in the output, which matches the forward layout.
                override fun encode(writer: ReverseProtoWriter, value: UserFollowRelationRsp) {
                    writer.writeBytes(value.unknownFields)
                    if (value.follow_relation != UserFollowRelation.USER_FOLLOW_RELATION_NONE)
                        UserFollowRelation.ADAPTER.encodeWithTag(writer, 1, value.follow_relation)
                }

                override fun decode(reader: ProtoReader): UserFollowRelationRsp {
                    var follow_relation: UserFollowRelation = UserFollowRelation.USER_FOLLOW_RELATION_NONE
                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        when (tag) {
                            1 -> {
                                try {
                                    // An enum number with no matching constant leaves
                                    // follow_relation at its default and is kept as an unknown
                                    // varint under tag 1, so re-encoding still carries it.
                                    follow_relation = UserFollowRelation.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The unknown bytes collected since beginMessage are attached to the new
                    // instance.
                    return UserFollowRelationRsp(
                        follow_relation = follow_relation,
                        unknownFieldsBytes = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Only the unknown bytes are cleared; the enum value is kept as it is.
                override fun redact(value: UserFollowRelationRsp): UserFollowRelationRsp = value.copy(
                    unknownFieldsBytes = ByteString.EMPTY
                )
            }
    }

    /**
     * The label, prefix, separator and postfix all pass through StringDecoder.decode before they
     * are joined.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("llow_relation=fo") + follow_relation
        return result.joinToString(
            prefix = StringDecoder.decode("tUserFollowRelationRsp{Ge"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }
}
