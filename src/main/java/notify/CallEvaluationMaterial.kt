/*
 * Holds one proto3 message with three string fields, an evaluation-type enum and a boolean, and
 * converts it to and from protobuf wire bytes through the companion ADAPTER, which the constructor
 * hands to the Message base class. A field is written only when it differs from its default, so an
 * all-default instance encodes to nothing beyond any retained unknown bytes. Decoding starts every
 * field at its default, overwrites it as tags arrive, and keeps unrecognised tags as unknownFields
 * so they are written back out when the message is encoded again. Equality and the cached hash
 * cover unknownFields as well as the five fields.
 */
package notify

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
 * The constructor defaults match the identity values that OMIT_IDENTITY leaves off the wire, so a
 * decoded message whose fields were all absent equals one built with no arguments.
 */
public class CallEvaluationMaterial (
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val content: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val icon: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.api.hiiu.CallEvaluationType#ADAPTER",
        jsonName = "evaluationType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val evaluation_type: CallEvaluationType = CallEvaluationType.CALL_EVALUATION_TYPE_NONE,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isSelected",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    public val is_selected: Boolean = false,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    public val code: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallEvaluationMaterial, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * The HIDDEN deprecation keeps Kotlin callers from seeing this method; any call that still
     * reaches it throws AssertionError instead of returning a builder.
     */
    override fun newBuilder(): Nothing {
        // The message text is stored rotated: its last two characters are moved back to the front.
        val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        throw AssertionError(text.substring(120, 122) + text.substring(0, 120))
    }

    /**
     * Fields are compared only after the identity and type checks; two messages with identical
     * fields but different retained unknown bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallEvaluationMaterial) return false
        if (unknownFields != other.unknownFields) return false
        if (content != other.content) return false
        if (icon != other.icon) return false
        if (evaluation_type != other.evaluation_type) return false
        if (is_selected != other.is_selected) return false
        if (code != other.code) return false
        return true
    }

    /**
     * The hash is computed once and stored in the base class's hashCode field, with 0 meaning not
     * yet computed, so a message whose real hash is 0 is recomputed on every call with the same
     * result. Each step multiplies by 37 before adding the next field, so swapping two field
     * values changes the hash.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + content.hashCode()
            result = result * 37 + icon.hashCode()
            result = result * 37 + evaluation_type.hashCode()
            result = result * 37 + is_selected.hashCode()
            result = result * 37 + code.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Builds one label-and-value entry per field and joins them with ", " between the decoded
     * prefix and postfix; the strings pass through sanitize, while the enum and boolean use their
     * own toString. unknownFields are left out.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("ntent=co") + sanitize(content)
        result += StringDecoder.decode("on=ic") + sanitize(icon)
        result += StringDecoder.decode("aluation_type=ev") + evaluation_type
        result += StringDecoder.decode("_selected=is") + is_selected
        result += StringDecoder.decode("de=co") + sanitize(code)
        return result.joinToString(prefix = StringDecoder.decode("llEvaluationMaterial{Ca"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    /**
     * Every parameter defaults to the current value, so callers name only what they change;
     * unknownFields carries over unless replaced, as redact does.
     */
    public fun copy(
        content: String = this.content,
        icon: String = this.icon,
        evaluation_type: CallEvaluationType = this.evaluation_type,
        is_selected: Boolean = this.is_selected,
        code: String = this.code,
        unknownFields: ByteString = this.unknownFields,
    ): CallEvaluationMaterial = CallEvaluationMaterial(content, icon, evaluation_type, is_selected,
        code, unknownFields)

    public companion object {
        // @JvmField exposes the adapter to Java as a static field; the same instance is the one
        // passed to the Message superclass.
        @JvmField
        public val ADAPTER: ProtoAdapter<CallEvaluationMaterial> = object :
            ProtoAdapter<CallEvaluationMaterial>(
            FieldEncoding.LENGTH_DELIMITED,
            CallEvaluationMaterial::class,
            "ty".plus("pe.googleapis.com/api.hiiu.CallEvaluationMaterial"),
            Syntax.PROTO_3,
            null,
            "ap".plus("i/call.proto")
        ) {
            // Must keep the same conditions as both encoders: a field counts only when it would be
            // written, and the unknown bytes always count. If they differ, the declared length no
            // longer matches the bytes written. Example: content "ab" with all else default gives
            // one tag byte, one length byte and two data bytes, so 4 plus the unknown size.
            public override fun encodedSize(`value`: CallEvaluationMaterial): Int {
                var size = value.unknownFields.size
                if (value.content != "") size += STRING.encodedSizeWithTag(1, value.content)
                if (value.icon != "") size += STRING.encodedSizeWithTag(2, value.icon)
                if (value.evaluation_type != CallEvaluationType.CALL_EVALUATION_TYPE_NONE)
                    size += CallEvaluationType.ADAPTER.encodedSizeWithTag(3, value.evaluation_type)
                if (value.is_selected != false) size += BOOL.encodedSizeWithTag(4, value.is_selected)
                if (value.code != "") size += STRING.encodedSizeWithTag(5, value.code)
                return size
            }

            // Fields are written in ascending tag order, followed by the retained unknown bytes.
            public override fun encode(writer: ProtoWriter, `value`: CallEvaluationMaterial): Unit {
                if (value.content != "") STRING.encodeWithTag(writer, 1, value.content)
                if (value.icon != "") STRING.encodeWithTag(writer, 2, value.icon)
                if (value.evaluation_type != CallEvaluationType.CALL_EVALUATION_TYPE_NONE)
                    CallEvaluationType.ADAPTER.encodeWithTag(writer, 3, value.evaluation_type)
                if (value.is_selected != false) BOOL.encodeWithTag(writer, 4, value.is_selected)
                if (value.code != "") STRING.encodeWithTag(writer, 5, value.code)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backwards, so the steps run in
            // reverse, unknown bytes first and then tag 5 down to 1, to give the same byte layout
            // as the forward encoder.
            public override fun encode(writer: ReverseProtoWriter, `value`: CallEvaluationMaterial):
                    Unit {
                writer.writeBytes(value.unknownFields)
                if (value.code != "") STRING.encodeWithTag(writer, 5, value.code)
                if (value.is_selected != false) BOOL.encodeWithTag(writer, 4, value.is_selected)
                if (value.evaluation_type != CallEvaluationType.CALL_EVALUATION_TYPE_NONE)
                    CallEvaluationType.ADAPTER.encodeWithTag(writer, 3, value.evaluation_type)
                if (value.icon != "") STRING.encodeWithTag(writer, 2, value.icon)
                if (value.content != "") STRING.encodeWithTag(writer, 1, value.content)
            }

            // Each local starts at its default, so a missing tag leaves the default and a repeated
            // tag keeps the last value read.
            public override fun decode(reader: ProtoReader): CallEvaluationMaterial {
                var content: String = StringDecoder.decode("")
                var icon: String = StringDecoder.decode("")
                var evaluationType: CallEvaluationType = CallEvaluationType.CALL_EVALUATION_TYPE_NONE
                var isSelected: Boolean = false
                var code: String = StringDecoder.decode("")
                // forEachTag returns the bytes gathered by readUnknownField and addUnknownField,
                // which become the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> content = STRING.decode(reader)
                        2 -> icon = STRING.decode(reader)
                        // An enum number with no CallEvaluationType constant raises
                        // EnumConstantNotFoundException; that number is kept as a varint unknown
                        // field so re-encoding preserves it, while evaluationType keeps its
                        // earlier value (NONE unless a previous tag 3 set it).
                        3 -> try {
                            evaluationType = CallEvaluationType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> isSelected = BOOL.decode(reader)
                        5 -> code = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CallEvaluationMaterial(
                  content = content,
                  icon = icon,
                  evaluation_type = evaluationType,
                  is_selected = isSelected,
                  code = code,
                  unknownFields = unknownFields
                )
            }

            // Redaction drops only the unknown bytes; all five declared fields are returned
            // unchanged.
            public override fun redact(`value`: CallEvaluationMaterial): CallEvaluationMaterial =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Pins the Java serialization version at a fixed value rather than one derived from the
        // class.
        private const val serialVersionUID: Long = 0L
    }
}
