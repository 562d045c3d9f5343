/*
 * Holds an immutable proto3 message with a string name (tag 1) and a string-to-string map (tag 2),
 * plus unread bytes kept as unknown fields. All wire work goes through the companion ADAPTER, a
 * GiftNameAdapter that is also handed to the Message base class. Equality and hashing cover both
 * fields and unknownFields. Because newBuilder always throws, copy is the way to derive a changed
 * message.
 */
package app.gift2

import app.thumbnail.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GiftName(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val name: String = "",
    names: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftName, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 2,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )
    /**
     * This is declared in the body, not as a constructor val, because the stored map is the result
     * of immutableCopyOf on the argument. Its WireField annotation sits here for the same reason.
     */
    val names: Map<String, String> = immutableCopyOf("names", names)

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftName) return false
        return unknownFields == other.unknownFields
                && name == other.name
                && names == other.names
    }

    override fun hashCode(): Int {
        // hashCode is a cached slot in the base class where 0 means not yet computed, so a message
        // whose hash really is 0 recomputes it on every call. Each field is folded in as result *
        // 37 + hash of the field.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + names.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Labels come from StringDecoder.decode, and name passes through sanitize. The names map
        // is listed only when non-empty, so a message with an empty map prints just the name
        // entry.
        result += StringDecoder.decode("me=na") + sanitize(name)
        if (names.isNotEmpty()) result += StringDecoder.decode("mes=na") + names
        return result.joinToString(
            prefix = StringDecoder.decode("ftName{Gi"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    /**
     * Arguments left out keep this instance's values, including its unknown fields.
     */
    fun copy(
        name: String = this.name,
        names: Map<String, String> = this.names,
        unknownFields: ByteString = this.unknownFields
    ): GiftName = GiftName(name, names, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftName> = GiftNameAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            GiftName::class,
            Syntax.PROTO_3
        )

        private const val serialVersionUID: Long = 0L
    }
}
