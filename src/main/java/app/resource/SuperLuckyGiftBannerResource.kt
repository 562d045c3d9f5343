/*
 * Defines the proto3 message SuperLuckyGiftBannerResource and its Wire ProtoAdapter. The message
 * has two string fields at tags 1 and 2 and a repeated string list, gift_ids, at tag 3. The
 * constructor takes gift_ids before banner_upgrade_url, so positional arguments follow that order
 * rather than tag order. copy passes arguments in that order, and decode passes them by name. An
 * empty string means unset: encode and encodedSize skip it, and decode starts each string as
 * empty, so an empty value and an absent one encode and decode the same way.
 */
package app.resource

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import text.StringDecoder

public class SuperLuckyGiftBannerResource(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bannerImgUrl",
        schemaIndex = 0
    )
    public val banner_img_url: String = "",
    gift_ids: List<String> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bannerUpgradeUrl",
        schemaIndex = 1
    )
    public val banner_upgrade_url: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SuperLuckyGiftBannerResource, Nothing>(ADAPTER, unknownFields) {
    /**
     * The annotation sits on the body property rather than the constructor parameter, because the
     * parameter is only the raw list that gets copied.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "giftIds",
        schemaIndex = 2
    )
    /**
     * immutableCopyOf copies the caller's list into a read-only list, so later changes to the
     * passed list, such as decode's mutable list, do not reach the message. The first argument
     * only names the field for its error reporting.
     */
    public val gift_ids: List<String> = immutableCopyOf("ft_idsgi".substring(6, 8) + "ft_idsgi".substring(0, 6), gift_ids)

    /**
     * Always throws, so changed instances must come from copy or the constructor.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) + "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

    /**
     * gift_ids is compared as a list, so the same ids in a different order make the messages
     * unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SuperLuckyGiftBannerResource) return false
        if (unknownFields != other.unknownFields) return false
        if (banner_img_url != other.banner_img_url) return false
        if (banner_upgrade_url != other.banner_upgrade_url) return false
        if (gift_ids != other.gift_ids) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, and 0 means not yet computed. The
     * formula is ((u*37 + h1)*37 + h2)*37 + h3, taken over unknownFields, the two strings and the
     * list in that order, which differs from the declaration order.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + banner_img_url.hashCode()
            result = result * 37 + banner_upgrade_url.hashCode()
            result = result * 37 + gift_ids.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Both strings are printed even when empty, while gift_ids is printed only when the list has
     * entries. sanitize is applied to every value before it is joined.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("nner_img_url=ba") + sanitize(banner_img_url)
        result += StringDecoder.decode("nner_upgrade_url=ba") + sanitize(banner_upgrade_url)
        if (gift_ids.isNotEmpty()) result += StringDecoder.decode("ft_ids=gi") + sanitize(gift_ids)
        return result.joinToString(StringDecoder.decode(", "), StringDecoder.decode("perLuckyGiftBannerResource{Su"), StringDecoder.decode("}"))
    }

    /**
     * Omitted arguments keep the current values. The result goes through the constructor, so
     * gift_ids is copied again.
     */
    public fun copy(
        banner_img_url: String = this.banner_img_url,
        gift_ids: List<String> = this.gift_ids,
        banner_upgrade_url: String = this.banner_upgrade_url,
        unknownFields: ByteString = this.unknownFields
    ): SuperLuckyGiftBannerResource =
        SuperLuckyGiftBannerResource(banner_img_url, gift_ids, banner_upgrade_url, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SuperLuckyGiftBannerResource> = object : ProtoAdapter<SuperLuckyGiftBannerResource>(
            FieldEncoding.LENGTH_DELIMITED, 
            SuperLuckyGiftBannerResource::class, 
            "ty" + "pe.googleapis.com/api.resource.SuperLuckyGiftBannerResource", 
            Syntax.PROTO_3, 
            null, 
            "ap" + "i/resource.proto"
        ) {
            // For banner_img_url "ab" the tagged size is one key byte, one length byte and two
            // data bytes, 4 in total. An empty gift_ids list adds 0, so the repeated field needs
            // no emptiness check of its own.
            public override fun encodedSize(value: SuperLuckyGiftBannerResource): Int {
                var size = value.unknownFields.size
                if (value.banner_img_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.banner_img_url)
                if (value.banner_upgrade_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.banner_upgrade_url)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.gift_ids)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: SuperLuckyGiftBannerResource) {
                if (value.banner_img_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.banner_img_url)
                if (value.banner_upgrade_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.banner_upgrade_url)
                // Repeated strings are not packed, so each id is written as its own tag-3 field,
                // one after another in list order.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.gift_ids)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encode in reverse: unknown fields first, then tag 3, then 2,
            // then 1. Once the buffer is read from the front, the bytes come out in the same
            // order.
            public override fun encode(writer: ReverseProtoWriter, value: SuperLuckyGiftBannerResource) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.gift_ids)
                if (value.banner_upgrade_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.banner_upgrade_url)
                if (value.banner_img_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.banner_img_url)
            }

            public override fun decode(reader: ProtoReader): SuperLuckyGiftBannerResource {
                var banner_img_url = ""
                var banner_upgrade_url = ""
                // Each tag-3 occurrence appends one id in wire order. A repeated tag 1 or tag 2
                // keeps only its last value.
                val gift_ids = mutableListOf<String>()
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> banner_img_url = ProtoAdapter.STRING.decode(reader)
                    2 -> banner_upgrade_url = ProtoAdapter.STRING.decode(reader)
                    3 -> gift_ids.add(ProtoAdapter.STRING.decode(reader))
                    else -> reader.readUnknownField(tag)
                } }
                // Named arguments are used because the constructor's parameter order differs from
                // the tag order.
                return SuperLuckyGiftBannerResource(
                    banner_img_url = banner_img_url,
                    gift_ids = gift_ids,
                    banner_upgrade_url = banner_upgrade_url,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared. Both URLs and the ids stay as they are, since no
            // field here is marked for redaction.
            public override fun redact(value: SuperLuckyGiftBannerResource): SuperLuckyGiftBannerResource {
                return value.copy(unknownFields = ByteString.EMPTY)
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
