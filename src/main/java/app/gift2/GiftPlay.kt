/*
 * Holds an immutable proto3 message with an enum type (tag 1), an optional nested GiftList (tag
 * 2), a string-to-string expand map (tag 10), a 64-bit lottery_id (tag 20) and unknown-field
 * bytes. Tags are not contiguous, while schemaIndex follows declaration order, so expand is index
 * 2 even though its property lives in the body. The companion ADAPTER, a GiftPlayAdapter, performs
 * all encoding and decoding. copy replaces the builder, which always throws.
 */
package app.gift2

import app.thumbnail.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class GiftPlay(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.pbrevenue.GiftPlayType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val type: GiftPlayType = GiftPlayType.GIFT_PLAY_TYPE_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.pbrevenue.GiftPlayProbability#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val probability: GiftList? = null,
    expand: Map<String, String> = emptyMap(),
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lotteryId",
        schemaIndex = 3
    )
    val lottery_id: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftPlay, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 10,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2
    )
    /**
     * expand is built by immutableCopyOf from the constructor argument, which is why it is a plain
     * parameter above and its annotation sits here.
     */
    val expand: Map<String, String> = immutableCopyOf("expand", expand)

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftPlay) return false
        // probability is compared with ==, so two null values match and nested GiftList values
        // compare by their own equals.
        return unknownFields == other.unknownFields
                && type == other.type
                && probability == other.probability
                && expand == other.expand
                && lottery_id == other.lottery_id
    }

    override fun hashCode(): Int {
        // The result is cached in the base class slot, with 0 meaning unset. A null probability
        // contributes 0. Field order matters, because each step multiplies the running value by
        // 37.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + (probability?.hashCode() ?: 0)
            result = result * 37 + expand.hashCode()
            result = result * 37 + lottery_id.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // type and lottery_id are always printed, probability only when set, and expand only when
        // non-empty. The labels and braces come from StringDecoder.decode, while the separator is
        // a literal.
        result += StringDecoder.decode("pe=ty") + type
        if (probability != null) result += StringDecoder.decode("obability=pr") + probability
        if (expand.isNotEmpty()) result += StringDecoder.decode("pand=ex") + expand
        result += StringDecoder.decode("ttery_id=lo") + lottery_id
        return result.joinToString(
            prefix = StringDecoder.decode("ftPlay{Gi"),
            separator = ", ",
            postfix = StringDecoder.decode("}")
        )
    }

    /**
     * Unless a new value is passed, the nested probability is carried over by reference into the
     * new message.
     */
    fun copy(
        type: GiftPlayType = this.type,
        probability: GiftList? = this.probability,
        expand: Map<String, String> = this.expand,
        lottery_id: Long = this.lottery_id,
        unknownFields: ByteString = this.unknownFields
    ): GiftPlay = GiftPlay(type, probability, expand, lottery_id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftPlay> = GiftPlayAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            GiftPlay::class,
            Syntax.PROTO_3
        )

        private const val serialVersionUID: Long = 0L
    }
}
