/*
 * Defines an immutable proto3 message value for a gift banner that holds nine fields plus the raw
 * bytes of any fields this code does not recognise. Instances come from the primary constructor,
 * the all-defaults secondary constructor or copy, and the shared companion ADAPTER turns them into
 * and out of protobuf bytes. Equality and hashing cover every field and the unknown bytes, so two
 * banners decoded from different unrecognised data are not equal. The hash is cached after the
 * first call, which works because every field is a val.
 */
package app.gift2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import app.gift2.LiveToolboxSwitchType as UserInfo2

class GiftBanner(
        width: Int,
        height: Int,
        image: String,
        link: String,
        sponsors: List<UserInfo2>,
        i18n_image: Map<String, String>,
        dot_id: String,
        jump_type: JumpType,
        id: Long,
        unknownFields: ByteString
) : Message<GiftBanner, Nothing>(ADAPTER, unknownFields) {

    @WireField(
            tag = 5,
            adapter = "com.jalsazo.lib.pbrevenue.UserInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 4
    )
    /**
     * Repeated field with no default value; an empty list is written as nothing on the wire and is
     * left out of toString.
     */
    val sponsors: List<UserInfo2> = immutableCopyOf("sponsors", sponsors)

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
    )
    val width: Int = width

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
    )
    val height: Int = height

    @WireField(
            tag = 8,
            adapter = "com.jalsazo.lib.pbrevenue.JumpType#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "jumpType",
            schemaIndex = 7
    )
    /**
     * Enum field whose default is JUMP_TYPE_NONE; if the input holds a number this enum does not
     * know, the field stays at that default and the number is kept in unknownFields.
     */
    val jump_type: JumpType = jump_type

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
            jsonName = "i18nImage",
            schemaIndex = 5
    )
    /**
     * Map field with string keys and values; an empty map writes no entries.
     */
    val i18n_image: Map<String, String> = immutableCopyOf("i18n_image", i18n_image)

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8
    )
    /**
     * Tagged 10, and no field here uses tag 9, so any tag 9 in the input is kept as unknown bytes.
     */
    val id: Long = id

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
    )
    val image: String = image

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
    )
    val link: String = link

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "dotId",
            schemaIndex = 6
    )
    val dot_id: String = dot_id

    /**
     * Every field is at its proto3 default, so ADAPTER encodes this instance to zero bytes: each
     * scalar is skipped at its default, and the empty list and map write nothing.
     */
    constructor() : this(0, 0, "", "", emptyList(), emptyMap(), "", JumpType.JUMP_TYPE_NONE, 0, ByteString.EMPTY)

    /**
     * Always throws, so new values must be made with a constructor or copy.
     */
    override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftBanner) return false
        // Unknown bytes are compared first, so banners with identical known fields still differ if
        // they carried different unrecognised data.
        if (unknownFields != other.unknownFields) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (image != other.image) return false
        if (link != other.link) return false
        if (sponsors != other.sponsors) return false
        if (i18n_image != other.i18n_image) return false
        if (dot_id != other.dot_id) return false
        if (jump_type != other.jump_type) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        // A nonzero cached value is returned at once; if the computed hash itself comes out as 0,
        // it is recomputed on every call.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Each step multiplies by 37 before adding the next field, so field order matters; if the
        // running value were 0, width 2 then height 3 give (0*37+2)*37+3 = 77.
        result = result * 37 + width
        result = result * 37 + height
        result = result * 37 + image.hashCode()
        result = result * 37 + link.hashCode()
        result = result * 37 + sponsors.hashCode()
        result = result * 37 + i18n_image.hashCode()
        result = result * 37 + dot_id.hashCode()
        result = result * 37 + jump_type.hashCode()
        result = result * 37 + id.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "width=$width"
        result += "height=$height"
        // Strings go through sanitize so that commas or braces inside them cannot be mistaken for
        // the separators joined below.
        result += "image=${sanitize(image)}"
        result += "link=${sanitize(link)}"
        // Empty collections are left out, while scalars are printed even at their defaults.
        if (sponsors.isNotEmpty()) result += "sponsors=$sponsors"
        if (i18n_image.isNotEmpty()) result += "i18n_image=$i18n_image"
        result += "dot_id=${sanitize(dot_id)}"
        result += "jump_type=$jump_type"
        result += "id=$id"
        return result.joinToString(prefix = "GiftBanner{", separator = ", ", postfix = "}")
    }

    fun copy(
            width: Int = this.width,
            height: Int = this.height,
            image: String = this.image,
            link: String = this.link,
            sponsors: List<UserInfo2> = this.sponsors,
            i18n_image: Map<String, String> = this.i18n_image,
            dot_id: String = this.dot_id,
            jump_type: JumpType = this.jump_type,
            id: Long = this.id,
            unknownFields: ByteString = this.unknownFields
    ): GiftBanner {
        // Goes back through the primary constructor, so the list and map pass through
        // immutableCopyOf again.
        return GiftBanner(width, height, image, link, sponsors, i18n_image, dot_id, jump_type, id, unknownFields)
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * One codec shared by every instance; LENGTH_DELIMITED because an embedded message is
         * written as a length prefix followed by its bytes.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GiftBanner> = GiftBannerAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                GiftBanner::class,
                Syntax.PROTO_3
        )
    }
}
