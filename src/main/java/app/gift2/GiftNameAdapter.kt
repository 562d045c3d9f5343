/*
 * Converts GiftName to and from protobuf bytes for the Wire runtime. decode walks the tags of one
 * message, while encode and encodedSize apply the same skip-default rules going forward. The
 * ReverseProtoWriter overload writes the same fields back to front, and redact strips unknown
 * fields. The map field uses an adapter obtained lazily from ExpandMapAdapter.
 */
package app.gift2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import lazy.LazyValue
import okio.ByteString
import kotlin.reflect.KClass

class GiftNameAdapter(
    encoding: FieldEncoding,
    type: KClass<GiftName>,
    syntax: Syntax
) : ProtoAdapter<GiftName>(
    encoding,
    type,
    "pe.googleapis.com/pbrevenue.GiftNamety".substring(36, 38) +
        "pe.googleapis.com/pbrevenue.GiftNamety".substring(0, 36),
    syntax,
    null,
    "otobuf/api/revenue/gift.protopr".substring(29, 31) +
        "otobuf/api/revenue/gift.protopr".substring(0, 29)
) {
    // Adapter for the string-to-string map field, created on first use
    @JvmField
    val namesAdapter = LazyValue(ExpandMapAdapter)
    override fun decode(reader: ProtoReader): GiftName {
        var name: kotlin.Any = ""
        val names: kotlin.collections.MutableMap<String, String> = mutableMapOf()
        // forEachTag hands each tag to the lambda and returns the bytes of every field passed to
        // readUnknownField, which become unknownFields. A repeated tag 1 overwrites name, so the
        // last value wins.
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> name = ProtoAdapter.STRING.decode(reader)
                // Each map entry arrives as its own tag-2 record and decodes to a small map, which
                // putAll merges in. For entries a=1 followed by a=2, the result holds a=2.
                2 -> names.putAll(namesAdapter.value.decode(reader) as MutableMap<String, String>)
                else -> reader.readUnknownField(tag)
            }
        }
        return GiftName(
            name = name as String,
            names = names,
            unknownFields = unknownFields
        )
    }

    override fun encode(writer: ProtoWriter, `value`: GiftName) {
        // An empty name is omitted, matching the proto3 default that decode falls back to.
        // encodedSize must use the same test, or a length computed there would disagree with the
        // bytes written.
        if (`value`.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.name)
        namesAdapter.value.encodeWithTag(writer, 2, `value`.names)
        writer.writeBytes(`value`.unknownFields)
    }

    override fun encodedSize(`value`: GiftName): Int {
        var size = `value`.unknownFields.size
        if (`value`.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, `value`.name)
        size += namesAdapter.value.encodedSizeWithTag(2, `value`.names)
	return size
    }

    override fun redact(`value`: GiftName): GiftName = `value`.copy(
        unknownFields = ByteString.EMPTY
    )

    /**
     * The reverse writer fills its buffer from the end, so unknown bytes go in first and fields in
     * descending tag order. The finished output then matches the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, `value`: GiftName) {
        writer.writeBytes(`value`.unknownFields)
        namesAdapter.value.encodeWithTag(writer, 2, `value`.names)
        if (`value`.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.name)
    }
}
