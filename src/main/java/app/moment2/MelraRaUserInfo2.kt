/*
 * Models a proto3 user record (a numeric uid and score plus nickname and avatar_url strings)
 * together with its Wire adapter. ADAPTER writes and reads the fields under tags 1 to 4. It skips
 * zero numbers and empty strings, and carries unrecognized tags as unknown bytes. equals and
 * hashCode cover all four fields plus those bytes, and the hash is cached in the inherited
 * hashCode field. Instances come from the constructors, copy or decode, since newBuilder always
 * throws.
 */
package app.moment2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import strings.StringCodec

/**
 * Parameter order is uid, score, nickname, avatar_url, while the tags run uid 1, nickname 2, score
 * 3, avatar_url 4. Positional callers, including decode, must therefore pass score second.
 */
class MelraRaUserInfo2(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0) val uid: Long,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2) val score: Long,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1) val nickname: String,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "avatarUrl", schemaIndex = 3) val avatar_url: String,
    unknownFields: ByteString,
) : Message<MelraRaUserInfo2, Nothing>(ADAPTER, unknownFields) {

    /**
     * Zero numbers and empty strings encode to nothing, so this instance has an encoded size of 0.
     */
    constructor() : this(0L, 0L, "", "", ByteString.EMPTY)

    /**
     * Every call throws; copy is the supported way to derive changed instances.
     */
    override fun newBuilder(): Nothing {
        // the message literal is stored rotated and reassembled here
        val tail = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120)
        throw AssertionError(
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
                .substring(120, 122) + tail
        )
    }

    /**
     * Field order here is irrelevant to the result; all four fields and the unknown bytes must
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MelraRaUserInfo2) return false
        if (unknownFields != other.unknownFields) return false
        return uid == other.uid &&
                nickname == other.nickname &&
                score == other.score &&
                avatar_url == other.avatar_url
    }

    /**
     * The mixing runs in tag order (uid, nickname, score, avatar_url), each step multiplying by 37
     * first. A cached 0 counts as "not yet computed", so the hash is recalculated on the next
     * call.
     */
    override fun hashCode(): Int {
        val result = hashCode
        if (result != 0) return result
        return (unknownFields.hashCode() * 37 + uid.hashCode()).let { r ->
            (r * 37 + nickname.hashCode()).let { r2 ->
                (r2 * 37 + score.hashCode()).let { r3 ->
                    (r3 * 37 + avatar_url.hashCode()).also { hashCode = it }
                }
            }
        }
    }

    /**
     * Labels come from StringCodec.decode and are paired with the raw values; unknownFields are
     * not shown.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        result += StringCodec.decode("d=ui") + uid
        result += StringCodec.decode("ckname=ni") + nickname
        result += StringCodec.decode("ore=sc") + score
        result += StringCodec.decode("atar_url=av") + avatar_url
        return result.joinToString(", ", StringCodec.decode("ckMeUserInfo{Pi"), StringCodec.decode("}"))
    }

    /**
     * Named arguments default to the current values; redact uses it to clear only unknownFields.
     */
    fun copy(
        uid: Long = this.uid,
        score: Long = this.score,
        nickname: String = this.nickname,
        avatar_url: String = this.avatar_url,
        unknownFields: ByteString = this.unknownFields,
    ): MelraRaUserInfo2 = MelraRaUserInfo2(uid, score, nickname, avatar_url, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MelraRaUserInfo2> = object : ProtoAdapter<MelraRaUserInfo2>(FieldEncoding.LENGTH_DELIMITED, MelraRaUserInfo2::class, "ty".plus("pe.googleapis.com/api.melrara.MelraRaUserInfo"), Syntax.PROTO_3, null, "ap".plus("i/melrara.proto")) {
            // Each string costs a key byte, a length varint and its UTF-8 bytes: nickname "abc"
            // adds 1 + 1 + 3 = 5. A uid of 1 adds 2.
            override fun encodedSize(value: MelraRaUserInfo2): Int {
                var size = value.unknownFields.size
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                if (value.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
                if (value.score != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.score)
                if (value.avatar_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar_url)
                return size
            }
            // Fields are written in tag order 1 to 4 regardless of constructor order, and unknown
            // bytes always come last.
            override fun encode(writer: ProtoWriter, value: MelraRaUserInfo2) {
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
                if (value.score != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.score)
                if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar_url)
                writer.writeBytes(value.unknownFields)
            }
            // Because ReverseProtoWriter builds output back to front, the calls run from unknown
            // bytes down to tag 1, giving the same byte layout as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: MelraRaUserInfo2) { writer.writeBytes(value.unknownFields); if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar_url); if (value.score != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.score); if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname); if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid) }
            // Absent fields keep their zero or empty defaults. If a tag repeats, the last value
            // read wins. Unrecognized tags are kept and returned by endMessageAndGetUnknownFields
            // with the token from beginMessage.
            override fun decode(reader: ProtoReader): MelraRaUserInfo2 { val token = reader.beginMessage(); var uid = 0L; var nickname = ""; var score = 0L; var avatarUrl = ""; while (true) { val tag = reader.nextTag(); if (tag == -1) break; when (tag) { 1 -> uid = ProtoAdapter.INT64.decode(reader); 2 -> nickname = ProtoAdapter.STRING.decode(reader); 3 -> score = ProtoAdapter.INT64.decode(reader); 4 -> avatarUrl = ProtoAdapter.STRING.decode(reader); else -> reader.readUnknownField(tag) } }; return MelraRaUserInfo2(uid, score, nickname, avatarUrl, reader.endMessageAndGetUnknownFields(token)) }
            // uid, score, nickname and avatar_url all pass through unchanged; only the unknown
            // bytes are dropped.
            override fun redact(value: MelraRaUserInfo2): MelraRaUserInfo2 = value.copy(unknownFields = ByteString.EMPTY)
        }
        private const val serialVersionUID: Long = 0L
    }
}
