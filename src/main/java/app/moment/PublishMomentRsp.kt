/*
 * PublishMomentRsp carries one optional CameraController value under tag 1. Its ADAPTER turns the
 * response into protobuf bytes and back, and CameraController.ADAPTER handles the nested value. A
 * null moment is skipped on encode and decodes as null, and tags other than 1 survive a decode and
 * re-encode through unknownFields. Equality, hashing and toString all include the moment and the
 * unknown bytes.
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

class PublishMomentRsp(
	//新建的Moment
	@field:WireField(
		tag = 1,
		adapter = "com.jalsazo.lib.comm.api.moment.Moment#ADAPTER",
		label = WireField.Label.OMIT_IDENTITY,
		schemaIndex = 0
	)
	val moment: CameraController? = null,
	unknownFields: ByteString = ByteString.EMPTY
) : Message<PublishMomentRsp, Nothing>(ADAPTER, unknownFields) {
	/**
	 * This call always throws AssertionError, so construct a new PublishMomentRsp to change the
	 * moment.
	 */
	override fun newBuilder(): Nothing = throw AssertionError(
		"Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
	)

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is PublishMomentRsp) return false
		// Unknown-field bytes take part in equality alongside the moment.
		return unknownFields == other.unknownFields
				&& moment == other.moment
	}

	override fun hashCode(): Int {
		var result = super.hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			// A null moment contributes 0, and the hash is cached in the base class unless it
			// equals 0.
			result = result * 37 + (moment?.hashCode() ?: 0)
			super.hashCode = result
		}
		return result
	}

	override fun toString(): String {
		val result = mutableListOf<String>()
		// When the moment is null, the output is just "PublishMomentRsp{}".
		if (moment != null) result += """moment=$moment"""
		return result.joinToString(
			prefix = """PublishMomentRsp{""", separator = ", ", postfix = "}"
		)
	}

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<PublishMomentRsp> = object : ProtoAdapter<PublishMomentRsp>(
			FieldEncoding.LENGTH_DELIMITED, PublishMomentRsp::class, "type.googleapis.com/comm.api.moment.PublishMomentRsp", Syntax.PROTO_3, null, "protobuf/api/moment/moment-api.proto"
		) {
			override fun encodedSize(value: PublishMomentRsp): Int {
				var size = value.unknownFields.size
				// The count covers the tag key, the length prefix and the moment's encoded size,
				// and it must stay in step with both encode methods.
				if (value.moment != null) size += CameraController.ADAPTER.encodedSizeWithTag(1, value.moment)
				return size
			}

			override fun encode(writer: ProtoWriter, value: PublishMomentRsp) {
				if (value.moment != null) CameraController.ADAPTER.encodeWithTag(writer, 1, value.moment)
				writer.writeBytes(value.unknownFields)
			}

			override fun encode(writer: ReverseProtoWriter, value: PublishMomentRsp) {
				// Unknown bytes are written first because the reverse writer works from the end,
				// which puts them after tag 1 in the finished output.
				writer.writeBytes(value.unknownFields)
				if (value.moment != null) CameraController.ADAPTER.encodeWithTag(writer, 1, value.moment)
			}

			override fun decode(reader: ProtoReader): PublishMomentRsp {
				var moment: CameraController? = null
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						// A repeated tag 1 overwrites the earlier moment instead of merging the
						// two.
						1 -> moment = CameraController.ADAPTER.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return PublishMomentRsp(
					moment = moment,
					unknownFields = unknownFields
				)
			}

			// The moment is redacted through CameraController.ADAPTER, and unknown-field bytes are
			// dropped.
			override fun redact(value: PublishMomentRsp): PublishMomentRsp = PublishMomentRsp(
				moment = value.moment?.let(CameraController.ADAPTER::redact),
				unknownFields = ByteString.EMPTY
			)
		}
	}
}
