/*
 * PublishCommentReq wraps one optional CommentDraft under tag 1. Its ADAPTER converts the request
 * to and from protobuf bytes and hands the draft's own encoding to CommentDraft.ADAPTER. A null
 * draft is left out of the output and decodes back to null. Equality, hashing and toString cover
 * the draft plus any unknown-field bytes kept from decoding.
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

class PublishCommentReq(
	//新建的评论
	@field:WireField(
		tag = 1,
		adapter = "com.jalsazo.lib.comm.api.moment.CommentDraft#ADAPTER",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 0
	)
	val draft: CommentDraft? = null,
	unknownFields: ByteString = ByteString.EMPTY
) : Message<PublishCommentReq, Nothing>(ADAPTER, unknownFields) {
	/**
	 * This call always throws AssertionError, so create a new PublishCommentReq to change the
	 * draft.
	 */
	override fun newBuilder(): Nothing = throw AssertionError(
		"Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
	)

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is PublishCommentReq) return false
		return unknownFields == other.unknownFields
				&& draft == other.draft
	}

	override fun hashCode(): Int {
		var result = super.hashCode
		// The cached value 0 means the hash is not computed yet; with a null draft the result is
		// the unknownFields hash times 37.
		if (result == 0) {
			result = unknownFields.hashCode()
			result = result * 37 + (draft?.hashCode() ?: 0)
			super.hashCode = result
		}
		return result
	}

	override fun toString(): String {
		val result = mutableListOf<String>()
		// With a null draft the output is just "PublishCommentReq{}".
		if (draft != null) result += """draft=$draft"""
		return result.joinToString(
			prefix = """PublishCommentReq{""", separator = ", ", postfix = "}"
		)
	}

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<PublishCommentReq> = object : ProtoAdapter<PublishCommentReq>(
			FieldEncoding.LENGTH_DELIMITED, PublishCommentReq::class, "type.googleapis.com/comm.api.moment.PublishCommentReq", Syntax.PROTO_3, null, "protobuf/api/moment/moment-api.proto"
		) {
			override fun encodedSize(value: PublishCommentReq): Int {
				var size = value.unknownFields.size
				// The nested size includes the tag key, the length prefix and the draft's own
				// encoded size, and it must agree with what encode writes.
				if (value.draft != null) size += CommentDraft.ADAPTER.encodedSizeWithTag(1,
					value.draft
				)
				return size
			}

			override fun encode(writer: ProtoWriter, value: PublishCommentReq) {
				if (value.draft != null) CommentDraft.ADAPTER.encodeWithTag(writer, 1, value.draft)
				writer.writeBytes(value.unknownFields)
			}

			override fun encode(writer: ReverseProtoWriter, value: PublishCommentReq) {
				// Unknown bytes go in first because the reverse writer builds its output back to
				// front, so they land after tag 1, as in the forward encoder.
				writer.writeBytes(value.unknownFields)
				if (value.draft != null) CommentDraft.ADAPTER.encodeWithTag(writer, 1, value.draft)
			}

			override fun decode(reader: ProtoReader): PublishCommentReq {
				var draft: CommentDraft? = null
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						// A repeated tag 1 replaces the earlier draft rather than merging the two.
						1 -> draft = CommentDraft.ADAPTER.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return PublishCommentReq(
					draft = draft,
					unknownFields = unknownFields
				)
			}

			// The draft is redacted through CommentDraft.ADAPTER, and unknown-field bytes are
			// dropped.
			override fun redact(value: PublishCommentReq): PublishCommentReq = PublishCommentReq(
				draft = value.draft?.let(CommentDraft.ADAPTER::redact),
				unknownFields = ByteString.EMPTY
			)
		}
	}
}
