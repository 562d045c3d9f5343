/*
 * Defines an immutable proto3 message for one winner entry, made of uid, nickname, avatar_url and
 * reward, plus the Wire ProtoAdapter that sizes, writes, reads and redacts it. Encoding writes
 * tags 1 to 4 in ascending order, skipping defaults, and then appends unknown bytes that decode
 * kept from tags it does not know. newBuilder always throws, so new values come from the
 * constructor or copy. equals, hashCode and toString all walk the fields in tag order, and
 * equality and the cached hash include unknownFields.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import strings.StringDecoder

/**
 * Parameter order is uid, reward, nickname, avatar_url, while the tags run 1, 4, 2, 3. Positional
 * calls such as the one in copy must follow this list, whereas decode passes named arguments.
 */
class SuperWinWinner(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val uid: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val reward: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val nickname: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "avatarUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val avatar_url: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SuperWinWinner, Nothing>(ADAPTER, unknownFields) {
    /**
     * Any call ends in AssertionError, and its Nothing type makes the following code unreachable.
     */
    override fun newBuilder(): Nothing {
        // The message text is stored rotated: its last two characters belong at the front.
        val rotated = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(rotated.substring(120, 122) + rotated.substring(0, 120))
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SuperWinWinner) return false
        // Unrecognised tags kept by decode count toward equality as well as the four fields.
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        if (nickname != other.nickname) return false
        if (avatar_url != other.avatar_url) return false
        if (reward != other.reward) return false
        return true
    }

    public override fun hashCode(): Int {
        // 0 in super.hashCode means the hash has not been computed yet, so a real hash of 0 is
        // never cached. Each field is folded in as result * 37 + its hash; for example, uid = 7
        // contributes Long.hashCode(7) = 7.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + nickname.hashCode()
            result = result * 37 + avatar_url.hashCode()
            result = result * 37 + reward.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Entries follow the tag order used by equals; nickname and avatar_url pass through sanitize,
     * uid and reward are appended as decimal numbers, and unknownFields are not shown.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("d=ui") + uid
        result += StringDecoder.decode("ckname=ni") + sanitize(nickname)
        result += StringDecoder.decode("atar_url=av") + sanitize(avatar_url)
        result += StringDecoder.decode("ward=re") + reward
        return result.joinToString(prefix = StringDecoder.decode("welraRenWinner{Su"), separator = ", ",
            postfix = StringDecoder.decode("}"))
    }

    fun copy(
        uid: Long = this.uid,
        reward: Long = this.reward,
        nickname: String = this.nickname,
        avatar_url: String = this.avatar_url,
        unknownFields: ByteString = this.unknownFields
    ): SuperWinWinner = SuperWinWinner(uid, reward, nickname, avatar_url, unknownFields)

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SuperWinWinner> = object : ProtoAdapter<SuperWinWinner>(
            FieldEncoding.LENGTH_DELIMITED, 
            SuperWinWinner::class, 
            "ty" + "pe.googleapis.com/api.live.SuperWinWinner", 
            Syntax.PROTO_3, 
            null, 
            "ap" + "i/live.proto"
        ) {
            // The sum must match what encode writes. uid = 300 adds 3 (1 key byte plus a 2-byte
            // varint), and reward = -1 adds 11 because INT64 writes negative numbers as ten-byte
            // varints.
            override fun encodedSize(`value`: SuperWinWinner): Int {
                var size = value.unknownFields.size
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                if (value.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.nickname)
                if (value.avatar_url != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url)
                if (value.reward != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4,
                        value.reward)
                return size
            }

            // Default values are not written, so a decoded uid or reward of 0 is the same as a
            // missing one.
            override fun encode(writer: ProtoWriter, `value`: SuperWinWinner) {
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
                if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url)
                if (value.reward != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.reward)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer produces bytes from the end backwards, so unknown bytes come
            // first and tags run 4 to 1. The result matches the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: SuperWinWinner) {
                writer.writeBytes(value.unknownFields)
                if (value.reward != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.reward)
                if (value.avatar_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url)
                if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
            }

            override fun decode(reader: ProtoReader): SuperWinWinner {
                var uid: Long = 0L
                var nickname: String = ""
                var avatar_url: String = ""
                var reward: Long = 0L
                // Loops over tags to the end of the message. The last occurrence of a tag wins,
                // absent tags keep the starting values above, and any other tag is stored in the
                // returned unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        2 -> nickname = ProtoAdapter.STRING.decode(reader)
                        3 -> avatar_url = ProtoAdapter.STRING.decode(reader)
                        4 -> reward = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SuperWinWinner(
                    uid = uid,
                    nickname = nickname,
                    avatar_url = avatar_url,
                    reward = reward,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears only unknownFields and keeps all four known fields, none of which
            // is marked for redaction.
            override fun redact(`value`: SuperWinWinner): SuperWinWinner = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
