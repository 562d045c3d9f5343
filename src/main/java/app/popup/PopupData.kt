/*
 * Defines a proto3 message made of reward items, several string fields and a string list, together
 * with the ProtoAdapter that the Wire runtime uses for it. Values come from the constructor,
 * because builders throw. They hold immutable list copies and compare and hash by every field plus
 * the unknown bytes. The adapter's encodedSize, both encode methods and decode must agree on tags
 * 1 to 7. String fields that are empty are left off the wire and read back as defaults, while
 * unrecognised tags survive a round trip as unknown fields.
 */
package app.popup

import app.strings.ConstructorParser
import app.user2.ElbeLioItem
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The singular strings are constructor properties, but the two list parameters are plain
 * parameters that are copied into the class-body properties below.
 */
class PopupData(
    rewardList: List<ElbeLioItem> = listOf(),
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2)
    val deeplink: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "iconUrl", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3)
    val iconUrl: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3, tag = 4)
    val title: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4, tag = 5)
    val content: String = "",
    contentList: List<String> = listOf(),
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "webUrl", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6, tag = 7)
    val webUrl: String = "",
    unknownfields: ByteString = ByteString.EMPTY,
) : Message<PopupData, Nothing>(ADAPTER, unknownfields) {
    /**
     * Taking a copy means later changes to the list the caller passed in do not show through this
     * message.
     */
    @field:WireField(adapter = "com.jalsazo.lib.api.mcommon.ElbeLioItem#ADAPTER", jsonName = "rewardList", label = WireField.Label.REPEATED, schemaIndex = 0, tag = 1)
    val rewardList: List<ElbeLioItem> = immutableCopyOf("ward_listre".substring(11 - 2 % 11, 11).plus("ward_listre".substring(0, 11 - 2 % 11)), rewardList)

    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "contentList", label = WireField.Label.REPEATED, schemaIndex = 5, tag = 6)
    val contentList: List<String> = immutableCopyOf("ntent_listco".substring(12 - 2 % 12, 12).plus("ntent_listco".substring(0, 12 - 2 % 12)), contentList)

    /**
     * Because the return type is Nothing, every call throws AssertionError, so new values must
     * come from the constructor or copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122)
                .plus("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))
        )
    }

    /**
     * Every field and the unknown bytes must match, so two messages that differ only in preserved
     * unknown tags are unequal.
     */
    override fun equals(other: Any?): Boolean =
        other === this || (other is PopupData &&
            unknownFields == other.unknownFields &&
            rewardList == other.rewardList &&
            deeplink == other.deeplink &&
            iconUrl == other.iconUrl &&
            title == other.title &&
            content == other.content &&
            contentList == other.contentList &&
            webUrl == other.webUrl)

    /**
     * The hash is cached in the base class's field, where zero means not yet computed, so a
     * message whose real hash is zero recomputes on each call. Each step multiplies by 37 and adds
     * the next hash: for example, a running value of 2 followed by a field hashing to 3 gives
     * 2*37+3 = 77.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + rewardList.hashCode()
            result = result * 37 + deeplink.hashCode()
            result = result * 37 + iconUrl.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + content.hashCode()
            result = result * 37 + contentList.hashCode()
            result = result * 37 + webUrl.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The lists are printed only when non-empty, while the string fields always appear after
        // passing through sanitize.
        if (!rewardList.isEmpty()) result += "ward_list=re".substring(10, 12).plus("ward_list=re".substring(0, 10)) + rewardList
        result += ConstructorParser.decode("eplink=de") + sanitize(deeplink)
        result += ConstructorParser.decode("on_url=ic") + sanitize(iconUrl)
        result += ConstructorParser.decode("tle=ti") + sanitize(title)
        result += ConstructorParser.decode("ntent=co") + sanitize(content)
        if (!contentList.isEmpty()) result += ConstructorParser.decode("ntent_list=co") + sanitize(contentList)
        result += ConstructorParser.decode("b_url=we") + sanitize(webUrl)
        return result.joinToString(", ", ConstructorParser.decode("pupData{Po"), ConstructorParser.decode("}"))
    }

    /**
     * Only the reward list and the unknown bytes can be replaced, and all other fields are carried
     * over, which is exactly what redact needs.
     */
    fun copy(rewardList: List<ElbeLioItem>, unknownfields: ByteString): PopupData =
        PopupData(rewardList, deeplink, iconUrl, title, content, contentList, webUrl, unknownfields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // The adapter is length-delimited proto3 and carries the message's type URL and proto
        // source path; JvmField exposes it as a static field to Java callers.
        @JvmField
        val ADAPTER: ProtoAdapter<PopupData> = object : ProtoAdapter<PopupData>(
            FieldEncoding.LENGTH_DELIMITED, 
            PopupData::class, 
            "ty".plus("pe.googleapis.com/api.popup.PopupData"), 
            Syntax.PROTO_3, 
            null, 
            "ap".plus("i/popup.proto")
        ) {
            // This must equal the byte count that encode writes. The repeated fields always add
            // their size, which is zero for an empty list, and each string adds only when
            // non-empty, matching the conditions in both encode methods.
            override fun encodedSize(value: PopupData): Int {
                var size = value.unknownFields.size + ElbeLioItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rewardList)
                if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.deeplink)
                if (value.iconUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.iconUrl)
                if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.title)
                if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.content)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.contentList)
                if (value.webUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.webUrl)
                return size
            }

            // Fields are written in ascending tag order, and the unknown bytes kept from decoding
            // come last.
            override fun encode(writer: ProtoWriter, value: PopupData) {
                ElbeLioItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rewardList)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
                if (value.iconUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.iconUrl)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.content)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.contentList)
                if (value.webUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.webUrl)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes first
            // and the tags in descending order yields the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: PopupData) {
                writer.writeBytes(value.unknownFields)
                if (value.webUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.webUrl)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.contentList)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.content)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
                if (value.iconUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.iconUrl)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
                ElbeLioItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rewardList)
            }

            // The locals start at defaults and are overwritten as tags arrive. A singular string
            // seen twice keeps the later value, while tags 1 and 6 append every occurrence.
            override fun decode(reader: ProtoReader): PopupData {
                val rewardList = mutableListOf<ElbeLioItem>()
                var deeplink = ConstructorParser.decode("")
                var iconUrl = ConstructorParser.decode("")
                var title = ConstructorParser.decode("")
                var content = ConstructorParser.decode("")
                val contentList = mutableListOf<String>()
                var webUrl = ConstructorParser.decode("")
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // The value -1 marks the end of the message bounds opened by beginMessage.
                    if (tag == -1) break
                    // Any tag outside 1 to 7 goes to readUnknownField, so its bytes are kept and
                    // returned by endMessageAndGetUnknownFields.
                    when (tag) {
                        1 -> rewardList += ElbeLioItem.ADAPTER.decode(reader)
                        2 -> deeplink = ProtoAdapter.STRING.decode(reader)
                        3 -> iconUrl = ProtoAdapter.STRING.decode(reader)
                        4 -> title = ProtoAdapter.STRING.decode(reader)
                        5 -> content = ProtoAdapter.STRING.decode(reader)
                        6 -> contentList += ProtoAdapter.STRING.decode(reader)
                        7 -> webUrl = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists are passed straight in, because the constructor makes
                // immutable copies of them.
                return PopupData(rewardList, deeplink, iconUrl, title, content, contentList, webUrl, reader.endMessageAndGetUnknownFields(token))
            }

            // Each reward item goes through ElbeLioItem's own redaction and the unknown bytes are
            // dropped, while copy carries the string fields and contentList over unchanged.
            override fun redact(value: PopupData): PopupData = value.copy(
                rewardList = value.rewardList.redactElements(ElbeLioItem.ADAPTER),
                unknownfields = okio.ByteString.EMPTY,
            )
        }
    }
}
