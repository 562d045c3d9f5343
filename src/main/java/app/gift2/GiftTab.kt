/*
 * Defines an immutable proto3 message with a string name, a string-to-string map, a list of
 * GiftInfo2 entries, a numeric id, and lists of GiftRequirement and GiftHiddenSwitch entries. Any
 * unrecognised fields are kept as raw bytes. The companion ADAPTER converts instances to wire
 * bytes and back. encodedSize and the two encode methods must agree on which fields are skipped,
 * and decode rebuilds a GiftTab through the constructor, as copy does. Equality and the cached
 * hash cover every field, including unknownFields.
 */
package app.gift2

import app.flags.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * name and id are plain constructor properties; the four collections arrive as parameters and are
 * stored by the property initialisers below. Both name and id use OMIT_IDENTITY, so an empty
 * string or 0 is never written to the wire and decodes back as that default.
 */
class GiftTab(

    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )

    val name: String = "",
    names: Map<String, String> = emptyMap(),
    gift_infos: List<GiftInfo2> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )

    val id: Long = 0,
    requirements: List<GiftRequirement> = emptyList(),
    hidden_switches: List<GiftHiddenSwitch> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftTab, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )

    /**
     * Tag 2 is a string-to-string map. On the wire each entry is its own length-delimited record,
     * so an empty map writes nothing and reads the same as an absent field.
     */
    val names: Map<String, String> = immutableCopyOf(StringDecoder.decode("mesna"), names)

    @field:WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.pbrevenue.GiftInfo#ADAPTER",
        jsonName = "giftInfos",
        label = WireField.Label.REPEATED,
        schemaIndex = 2
    )

    /**
     * Repeated field tag 3. The list order is the wire order, since encode writes elements in
     * sequence and decode appends them as they are read.
     */
    val gift_infos: List<GiftInfo2> = immutableCopyOf(StringDecoder.decode("ft_infosgi"), gift_infos)

    @field:WireField(
        tag = 10,
        adapter = "com.jalsazo.lib.pbrevenue.GiftRequirement#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4
    )

    val requirements: List<GiftRequirement> = immutableCopyOf(StringDecoder.decode("quirementsre"), requirements)

    @field:WireField(
        tag = 11,
        adapter = "com.jalsazo.lib.pbrevenue.GiftHiddenSwitch#ADAPTER",
        jsonName = "hiddenSwitches",
        label = WireField.Label.REPEATED,
        schemaIndex = 5
    )

    /**
     * Tags 10 and 11 follow tag 4 with 5 through 9 unused, so any of those tags found in input end
     * up in unknownFields rather than in a property.
     */
    val hidden_switches: List<GiftHiddenSwitch> = immutableCopyOf(StringDecoder.decode("dden_switcheshi"), hidden_switches)

    /**
     * Always throws, so a changed message can only be made through copy or the constructor.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) +
                "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftTab) return false
        // unknownFields are compared first, so two messages with equal known fields but different
        // unrecognised bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (names != other.names) return false
        if (gift_infos != other.gift_infos) return false
        if (id != other.id) return false
        if (requirements != other.requirements) return false
        if (hidden_switches != other.hidden_switches) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is memoised in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose hash really is 0 is recomputed on each call, which still gives the same
        // value because every property is a val.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, in Int arithmetic that
            // wraps on overflow. For example, with all seven hashes equal to 1 the steps give 1,
            // 38, 1407, 52060 and so on, so field order affects the result.
            result = result * 37 + name.hashCode()
            result = result * 37 + names.hashCode()
            result = result * 37 + gift_infos.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + requirements.hashCode()
            result = result * 37 + hidden_switches.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Field labels are kept encoded and resolved through StringDecoder.
        val result = mutableListOf<String>()
        // name and id are always listed, even at their defaults, while each collection is listed
        // only when non-empty.
        result += StringDecoder.decode("me=na") + "\"$name\""
        if (names.isNotEmpty()) result += StringDecoder.decode("mes=na") + names
        if (gift_infos.isNotEmpty()) result += StringDecoder.decode("ft_infos=gi") + gift_infos
        result += StringDecoder.decode("=id") + id
        if (requirements.isNotEmpty()) result += StringDecoder.decode("quirements=re") + requirements
        if (hidden_switches.isNotEmpty()) result += StringDecoder.decode("dden_switches=hi") + hidden_switches
        return result.joinToString(
            prefix = StringDecoder.decode("ftTab{Gi"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    /**
     * Unspecified arguments default to this instance's values. The result goes through the primary
     * constructor, so the collections pass through immutableCopyOf again.
     */
    fun copy(
        name: String = this.name,
        names: Map<String, String> = this.names,
        gift_infos: List<GiftInfo2> = this.gift_infos,
        id: Long = this.id,
        requirements: List<GiftRequirement> = this.requirements,
        hidden_switches: List<GiftHiddenSwitch> = this.hidden_switches,
        unknownFields: ByteString = this.unknownFields
    ): GiftTab = GiftTab(name, names, gift_infos, id, requirements, hidden_switches, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftTab> = object : ProtoAdapter<GiftTab>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftTab::class,
            "pe.googleapis.com/pbrevenue.GiftTabty".substring(35, 37) + "pe.googleapis.com/pbrevenue.GiftTabty".substring(0, 35),
            Syntax.PROTO_3,
            null,
            "otobuf/api/revenue/gift.protopr".substring(29, 31) + "otobuf/api/revenue/gift.protopr".substring(0, 29))
            {
            // Built on first use and then shared by encodedSize, both encode methods and decode
            // for the tag-2 map.
            private val mapAdapter: ProtoAdapter<Map<String, String>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }
            // Must count exactly the bytes the encode methods emit; name and id count only when
            // not at their defaults. For example, name "ab" adds 4 bytes (tag byte, length byte,
            // two characters), id 5 adds 2 (tag byte plus one varint byte), and empty collections
            // add 0.
            override fun encodedSize(value: GiftTab): Int = value.unknownFields.size + (if (value.name != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) else 0) + mapAdapter.encodedSizeWithTag(2, value.names) + GiftInfo2.ADAPTER.asRepeated().encodedSizeWithTag(3, value.gift_infos) + (if (value.id != 0L) ProtoAdapter.INT64.encodedSizeWithTag(4, value.id) else 0) + GiftRequirement.ADAPTER.asRepeated().encodedSizeWithTag(10, value.requirements) + GiftHiddenSwitch.ADAPTER.asRepeated().encodedSizeWithTag(11, value.hidden_switches)

            // Fields go out in ascending tag order, and the preserved unknown bytes go last.
            override fun encode(writer: ProtoWriter, value: GiftTab) {
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                mapAdapter.encodeWithTag(writer, 2, value.names)
                GiftInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.gift_infos)
                if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.id)
                GiftRequirement.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.requirements)
                GiftHiddenSwitch.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.hidden_switches)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end, so this writes the same fields in
            // the opposite order to get the same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GiftTab) {
                writer.writeBytes(value.unknownFields)
                GiftHiddenSwitch.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.hidden_switches)
                GiftRequirement.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.requirements)
                if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.id)
                GiftInfo2.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.gift_infos)
                mapAdapter.encodeWithTag(writer, 2, value.names)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            // Locals start at proto3 defaults, so a field absent from the input keeps its default
            // value.
            override fun decode(reader: ProtoReader): GiftTab {
                var name: String = ""
                val names = mutableMapOf<String, String>()
                val gift_infos = mutableListOf<GiftInfo2>()
                var id: Long = 0L
                val requirements = mutableListOf<GiftRequirement>()
                val hidden_switches = mutableListOf<GiftHiddenSwitch>()
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields
                // after the loop. nextTag returns -1 once this message's bytes are used up.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Scalars overwrite: if tag 1 appears twice the later string wins, and tag
                        // 4 behaves the same way. Tags 3, 10 and 11 append every occurrence.
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        // Entries from every tag-2 record are merged, and a key seen again
                        // replaces its earlier value.
                        2 -> names.putAll(mapAdapter.decode(reader))
                        3 -> gift_infos += GiftInfo2.ADAPTER.decode(reader)
                        4 -> id = ProtoAdapter.INT64.decode(reader)
                        10 -> requirements += GiftRequirement.ADAPTER.decode(reader)
                        11 -> hidden_switches += GiftHiddenSwitch.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GiftTab(name, names, gift_infos, id, requirements, hidden_switches, reader.endMessageAndGetUnknownFields(token))
            }

            // Keeps name, names and id unchanged, redacts each list element with that element
            // type's adapter, and drops unknown fields entirely.
            override fun redact(value: GiftTab): GiftTab = value.copy(
                gift_infos = value.gift_infos.redactElements(GiftInfo2.ADAPTER),
                requirements = value.requirements.redactElements(GiftRequirement.ADAPTER),
                hidden_switches = value.hidden_switches.redactElements(GiftHiddenSwitch.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed serialisation version id for this message class.
        private const val serialVersionUID: Long = 0L
    }
}
