/*
 * Defines an immutable protobuf message with two string fields, robot_uid and video, that
 * FreeCardDetail holds as its repeated tag-3 entries and encodes through this companion ADAPTER.
 * Each string is written only when it is non-empty, and any unknown bytes kept from decoding are
 * written after the known fields. Decoding fills the two fields from tags 1 and 2 and routes every
 * other tag into the unknown bytes passed to the constructor.
 */
package app.freecard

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
import text.StringDecoder

class VideoDetail(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "robotUid", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val robot_uid: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val video: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<VideoDetail, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError(
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .let { it.substring(120, 122) + it.substring(0, 120) }
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VideoDetail) return false
        // Unknown bytes count toward equality, so a decoded entry with extra unrecognised fields
        // differs from one built directly with the same strings.
        return unknownFields == other.unknownFields &&
                robot_uid == other.robot_uid &&
                video == other.video
    }

    // Cached in the Message's hashCode field; 0 means not computed yet.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // Combines as (u*37 + r)*37 + v; an empty message with no unknown bytes still hashes
            // through this formula each time if the sum is 0.
            result = unknownFields.hashCode().times(37).plus(robot_uid.hashCode()).times(37).plus(video.hashCode())
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both strings go through sanitize before being joined into the text.
        result += StringDecoder.decode("bot_uid=ro") + sanitize(robot_uid)
        result += StringDecoder.decode("deo=vi") + sanitize(video)
        return result.joinToString(separator = ", ", prefix = StringDecoder.decode("deoDetail{Vi"), postfix = StringDecoder.decode("}"))
    }

    fun copy(
        robot_uid: String = this.robot_uid,
        video: String = this.video,
        unknownFields: ByteString = this.unknownFields
    ): VideoDetail = VideoDetail(robot_uid, video, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VideoDetail> =
            object : ProtoAdapter<VideoDetail>(FieldEncoding.LENGTH_DELIMITED, VideoDetail::class, "type.googleapis.com/api.hiiu.VideoDetail", Syntax.PROTO_3, null, "api/free_card.proto") {
                // Redaction here only drops the unknown bytes; FreeCardDetail's redact relies on
                // this for each list entry.
                override fun redact(value: VideoDetail): VideoDetail = value.copy(unknownFields = ByteString.EMPTY)

                override fun encodedSize(value: VideoDetail): Int {
                    var size = value.unknownFields.size
                    // Empty strings are skipped to match encode: a robot_uid of "u1" counts 4
                    // bytes, and an empty robot_uid counts 0.
                    if (value.robot_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.robot_uid)
                    if (value.video != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.video)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: VideoDetail) {
                    if (value.robot_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.robot_uid)
                    if (value.video != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.video)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer is fed unknown bytes first and tag 1 last, so the finished
                // buffer reads tag 1, tag 2, then the unknown bytes.
                override fun encode(writer: ReverseProtoWriter, value: VideoDetail) {
                    writer.writeBytes(value.unknownFields)
                    if (value.video != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.video)
                    if (value.robot_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.robot_uid)
                }

                override fun decode(reader: ProtoReader): VideoDetail {
                    var robotUid: String = ""
                    var video: String = ""
                    return reader.forEachTag { tag ->
                        when (tag) {
                            // A repeated tag keeps its last value; tags other than 1 and 2 fall
                            // through to readUnknownField and end up in unknownFields.
                            1 -> robotUid = ProtoAdapter.STRING.decode(reader)
                            2 -> video = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }.run { VideoDetail(robotUid, video, this) }
                }
            }

        private const val serialVersionUID: Long = 0L
    }
}
