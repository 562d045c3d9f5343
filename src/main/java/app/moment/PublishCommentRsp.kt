/*
 * PublishCommentRsp carries one optional Comment under tag 1. Its ADAPTER encodes and decodes the
 * response and passes the nested comment to Comment.ADAPTER. A null comment writes no bytes and
 * reads back as null, and unrecognised tags are kept as unknownFields and re-emitted on encode.
 * Equality and hashing take both the comment and those unknown bytes into account.
 */
package app.moment

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class PublishCommentRsp(
	//新建的评论
	@field:WireField(
		tag = 1,
		adapter = "com.jalsazo.lib.comm.api.moment.Comment#ADAPTER",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 0
	)
	val comment: Comment? = null,
	unknownFields: ByteString = ByteString.EMPTY
) : Message<PublishCommentRsp, Nothing>(ADAPTER, unknownFields) {
	/**
	 * This call always throws AssertionError, so build a new PublishCommentRsp to change the
	 * comment.
	 */
	override fun newBuilder(): Nothing = throw AssertionError(
		"Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
	)

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is PublishCommentRsp) return false
		// Responses that differ only in unknown-field bytes compare unequal.
		return unknownFields == other.unknownFields
				&& comment == other.comment
	}

	override fun hashCode(): Int {
		var result = super.hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			// A null comment adds 0, so the hash becomes the unknownFields hash times 37. The
			// result is cached unless it equals 0.
			result = result * 37 + (comment?.hashCode() ?: 0)
			super.hashCode = result
		}
		return result
	}

	override fun toString(): String {
		val result = mutableListOf<String>()
		if (comment != null) result += """comment=$comment"""
		return result.joinToString(
			prefix = """PublishCommentRsp{""", separator = ", ", postfix = "}"
		)
	}

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<PublishCommentRsp> = object : ProtoAdapter<PublishCommentRsp>(
			FieldEncoding.LENGTH_DELIMITED, PublishCommentRsp::class, "type.googleapis.com/comm.api.moment.PublishCommentRsp", Syntax.PROTO_3, null, "protobuf/api/moment/moment-api.proto"
		) {
			override fun encodedSize(value: PublishCommentRsp): Int {
				var size = value.unknownFields.size
				// The size covers the tag key, the length prefix and the encoded comment, and it
				// must match the bytes that encode writes.
				if (value.comment != null) size += Comment.ADAPTER.encodedSizeWithTag(1,
					value.comment
				)
				return size
			}

			override fun encode(writer: ProtoWriter, value: PublishCommentRsp) {
				if (value.comment != null) Comment.ADAPTER.encodeWithTag(writer, 1, value.comment)
				writer.writeBytes(value.unknownFields)
			}

			override fun encode(writer: ReverseProtoWriter, value: PublishCommentRsp) {
				// The reverse writer fills its output from the end, so the unknown bytes written
				// here finish after tag 1, the same order the forward encoder produces.
				writer.writeBytes(value.unknownFields)
				if (value.comment != null) Comment.ADAPTER.encodeWithTag(writer, 1, value.comment)
			}

			override fun decode(reader: ProtoReader): PublishCommentRsp {
				var comment: Comment? = null
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						// If tag 1 occurs more than once, the last comment read replaces any
						// earlier one.
						1 -> comment = Comment.ADAPTER.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return PublishCommentRsp(
					comment = comment,
					unknownFields = unknownFields
				)
			}

			// The comment is redacted through Comment.ADAPTER, and unknown-field bytes are
			// cleared.
			override fun redact(value: PublishCommentRsp): PublishCommentRsp = PublishCommentRsp(
				comment = value.comment?.let(Comment.ADAPTER::redact),
				unknownFields = ByteString.EMPTY
			)
		}
	}
}
