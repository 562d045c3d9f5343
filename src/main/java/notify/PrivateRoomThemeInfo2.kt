/*
 * Defines an immutable proto3 message that describes a room theme: an enum theme type plus five
 * strings for icon URLs, a name and a description. It also defines the ProtoAdapter that moves the
 * message to and from protobuf wire bytes. Decoding reads tags 1 to 6 and keeps any other tag, and
 * any enum number that PrivateRoomTheme cannot map, as raw unknownFields bytes. Encoding writes
 * only the fields that differ from their defaults, plus those retained bytes, so round trips keep
 * data this code does not recognise. equals and hashCode cover all six fields and unknownFields,
 * and the hash is cached in the Message base.
 */
package notify

import codec.StringCodec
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

/**
 * Unlike the parameter order in the call-charging message, this order matches tag order 1 to 6
 * followed by unknownFields; decode and withUnknownFields pass arguments positionally in this
 * order.
 */
public class PrivateRoomThemeInfo2(
    theme_type: PrivateRoomTheme,
    theme_icon_url: String,
    theme_name: String,
    title_icon_url: String,
    info_option_icon_url: String,
    theme_desc: String,
    unknownFields: ByteString,
) : Message<PrivateRoomThemeInfo2, Nothing>(ADAPTER, unknownFields) {
    /**
     * Enum field handled by PrivateRoomTheme.ADAPTER. It is omitted on the wire while it equals
     * PRIVATE_ROOM_THEME_NONE, the same value decode starts from.
     */
    @field:WireField(adapter = "com.jalsazo.lib.api.hiiu.PrivateRoomTheme#ADAPTER", jsonName = "themeType", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    private val theme_type: PrivateRoomTheme = theme_type

    /**
     * Like the four string fields that follow, it is omitted on the wire while it holds its
     * default value.
     */
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "themeIconUrl", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2)
    private val theme_icon_url: String = theme_icon_url

    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "themeName", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3)
    private val theme_name: String = theme_name

    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "titleIconUrl", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3, tag = 4)
    private val title_icon_url: String = title_icon_url

    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "infoOptionIconUrl", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4, tag = 5)
    private val info_option_icon_url: String = info_option_icon_url

    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "themeDesc", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5, tag = 6)
    private val theme_desc: String = theme_desc

    /**
     * Every field holds the value the adapter treats as absent, so this instance encodes to
     * nothing beyond its unknown bytes, which are empty here.
     */
    public constructor() : this(PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE, "", "", "", "", "", ByteString.EMPTY)

    public fun getInfoOptionIconUrl(): String = info_option_icon_url

    public fun getThemeName(): String = theme_name

    public fun getThemeDesc(): String = theme_desc

    public fun getThemeType(): PrivateRoomTheme = theme_type

    public fun getThemeIconUrl(): String = theme_icon_url

    public fun getTitleIconUrl(): String = title_icon_url

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrivateRoomThemeInfo2) return false
        // Unknown bytes are compared as well, so a message that carried an unmapped theme number
        // is not equal to one without it, even when theme_type matches.
        if (unknownFields != other.unknownFields) return false
        if (theme_type != other.theme_type) return false
        if (theme_icon_url != other.theme_icon_url) return false
        if (theme_name != other.theme_name) return false
        if (title_icon_url != other.title_icon_url) return false
        if (info_option_icon_url != other.info_option_icon_url) return false
        if (theme_desc != other.theme_desc) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode is the cache slot in Message, and 0 means "not yet computed"; the fields
        // are immutable, so the cached value stays valid.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 before adding the next field's hash, so
            // the result depends on field order.
            result = result * 37 + theme_type.hashCode()
            result = result * 37 + theme_icon_url.hashCode()
            result = result * 37 + theme_name.hashCode()
            result = result * 37 + title_icon_url.hashCode()
            result = result * 37 + info_option_icon_url.hashCode()
            result = result * 37 + theme_desc.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Always throws, so instances come only from the constructors, decode or withUnknownFields.
     * The message places characters 120 and 121 of the literal ahead of its first 120 characters.
     */
    override fun newBuilder(): Nothing {
        val s = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120)
        val s1 = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(120, 122) + s
        throw AssertionError(s1)
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // The theme type is appended through its own string form and is not passed through
        // sanitize, unlike the string fields below.
        result += StringCodec.decode("eme_type=th") + theme_type
        result += StringCodec.decode("eme_icon_url=th") + sanitize(theme_icon_url)
        result += StringCodec.decode("eme_name=th") + sanitize(theme_name)
        result += StringCodec.decode("tle_icon_url=ti") + sanitize(title_icon_url)
        result += StringCodec.decode("fo_option_icon_url=in") + sanitize(info_option_icon_url)
        result += StringCodec.decode("eme_desc=th") + sanitize(theme_desc)
        // Entries are joined with a comma and a space, between a prefix and a postfix that also
        // come from StringCodec.decode.
        return result.joinToString(
            separator = ", ",
            prefix = StringCodec.decode("ivateRoomThemeInfo{Pr"),
            postfix = StringCodec.decode("}"),
        )
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Shared adapter handed to the Message base class. LENGTH_DELIMITED is the framing used
         * when the message is nested. The type URL and proto path name its schema.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<PrivateRoomThemeInfo2> =
            object : ProtoAdapter<PrivateRoomThemeInfo2>(
                FieldEncoding.LENGTH_DELIMITED,
                PrivateRoomThemeInfo2::class,
                "ty" + "pe.googleapis.com/api.hiiu.PrivateRoomThemeInfo",
                Syntax.PROTO_3,
                null,
                "ap" + "i/private_room.proto",
            ) {
                override fun decode(reader: ProtoReader): PrivateRoomThemeInfo2 {
                    // Starting values for each field. The string defaults come from
                    // StringCodec.decode and are kept whenever their tag is absent from the input.
                    var themeType = PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE
                    var themeIconUrl = StringCodec.decode("")
                    var themeName = StringCodec.decode("")
                    var titleIconUrl = StringCodec.decode("")
                    var infoOptionIconUrl = StringCodec.decode("")
                    var themeDesc = StringCodec.decode("")
                    // The token from beginMessage has to reach endMessageAndGetUnknownFields after
                    // the loop so the buffered unknown bytes can be collected.
                    val beginMessage = reader.beginMessage()
                    while (true) {
                        // nextTag returns -1 at the end of this message; a repeated tag overwrites
                        // the earlier value.
                        val nextTag = reader.nextTag()
                        if (nextTag == -1) {
                            break
                        }
                        when (nextTag) {
                            // If the wire holds a theme number that PrivateRoomTheme has no
                            // constant for, the enum adapter throws and themeType keeps its
                            // earlier value. The raw number is then stored as a VARINT unknown
                            // field under tag 1. Encode skips tag 1 while themeType is NONE, but
                            // it appends the unknown bytes, so the original number is still
                            // written out.
                            1 -> try {
                                themeType = PrivateRoomTheme.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            2 -> themeIconUrl = ProtoAdapter.STRING.decode(reader)
                            3 -> themeName = ProtoAdapter.STRING.decode(reader)
                            4 -> titleIconUrl = ProtoAdapter.STRING.decode(reader)
                            5 -> infoOptionIconUrl = ProtoAdapter.STRING.decode(reader)
                            6 -> themeDesc = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(nextTag)
                        }
                    }
                    // Collects every skipped tag, including unmapped theme numbers, as a single
                    // ByteString.
                    val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                    return PrivateRoomThemeInfo2(themeType, themeIconUrl, themeName, titleIconUrl, infoOptionIconUrl, themeDesc, unknownFields)
                }

                override fun encode(writer: ProtoWriter, value: PrivateRoomThemeInfo2) {
                    // The forward writer emits tags in ascending order 1 to 6, then appends the
                    // unknown bytes.
                    if (value.getThemeType() != PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) {
                        PrivateRoomTheme.ADAPTER.encodeWithTag(writer, 1, value.getThemeType())
                    }
                    if (value.getThemeIconUrl() != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.getThemeIconUrl())
                    }
                    if (value.getThemeName() != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.getThemeName())
                    }
                    if (value.getTitleIconUrl() != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.getTitleIconUrl())
                    }
                    if (value.getInfoOptionIconUrl() != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.getInfoOptionIconUrl())
                    }
                    if (value.getThemeDesc() != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.getThemeDesc())
                    }
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: PrivateRoomThemeInfo2) {
                    // ReverseProtoWriter builds its output from the back, so the order here is
                    // reversed, with unknown bytes first and tag 1 last. The final byte order
                    // matches the forward encoder.
                    writer.writeBytes(value.unknownFields)
                    if (value.getThemeDesc() != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.getThemeDesc())
                    }
                    if (value.getInfoOptionIconUrl() != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.getInfoOptionIconUrl())
                    }
                    if (value.getTitleIconUrl() != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.getTitleIconUrl())
                    }
                    if (value.getThemeName() != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.getThemeName())
                    }
                    if (value.getThemeIconUrl() != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.getThemeIconUrl())
                    }
                    if (value.getThemeType() != PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) {
                        PrivateRoomTheme.ADAPTER.encodeWithTag(writer, 1, value.getThemeType())
                    }
                }

                override fun encodedSize(value: PrivateRoomThemeInfo2): Int {
                    // Each check must mirror the ones in encode, or the size would not match the
                    // bytes written. For example, theme_name "ab" alone gives 1 tag byte + 1
                    // length byte + 2 data bytes = 4.
                    var size = value.unknownFields.size
                    if (value.getThemeType() != PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) {
                        size += PrivateRoomTheme.ADAPTER.encodedSizeWithTag(1, value.getThemeType())
                    }
                    if (value.getThemeIconUrl() != "") {
                        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.getThemeIconUrl())
                    }
                    if (value.getThemeName() != "") {
                        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.getThemeName())
                    }
                    if (value.getTitleIconUrl() != "") {
                        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.getTitleIconUrl())
                    }
                    if (value.getInfoOptionIconUrl() != "") {
                        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.getInfoOptionIconUrl())
                    }
                    return if (value.getThemeDesc() != "") {
                        size + ProtoAdapter.STRING.encodedSizeWithTag(6, value.getThemeDesc())
                    } else {
                        size
                    }
                }

                // Keeps all six known fields and drops the retained unknown bytes, including any
                // unmapped theme number.
                override fun redact(value: PrivateRoomThemeInfo2): PrivateRoomThemeInfo2 =
                    withUnknownFields(value, ByteString.EMPTY)
            }

        /** Copies [message], replacing its unknown fields with [unknownFields]. */
        @JvmStatic
        public fun withUnknownFields(message: PrivateRoomThemeInfo2, unknownFields: ByteString): PrivateRoomThemeInfo2 {
            // The companion object reads the private fields directly and rebuilds the message with
            // the new unknown bytes in the last position.
            val themeType = message.theme_type
            val themeIconUrl = message.theme_icon_url
            val themeName = message.theme_name
            val titleIconUrl = message.title_icon_url
            val infoOptionIconUrl = message.info_option_icon_url
            val themeDesc = message.theme_desc
            return PrivateRoomThemeInfo2(themeType, themeIconUrl, themeName, titleIconUrl, infoOptionIconUrl, themeDesc, unknownFields)
        }
    }
}
