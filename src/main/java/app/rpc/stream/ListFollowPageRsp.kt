/*
 * Defines the follow-page response message and its Wire ProtoAdapter. The message holds two
 * repeated FollowPageItem lists under tags 1 and 2 and an optional Page under tag 3. Decoding
 * appends items to each list in wire order and keeps unrecognised tags as unknown-field bytes,
 * which both encoders write back after the known fields. The lists are held as immutable copies,
 * and equality, hashing and toString cover all three fields plus the unknown bytes.
 * FollowPageRepository uses a default instance, with empty lists and no page, when a successful
 * reply has no body.
 */
package app.rpc.stream

import app.flags.StringHelper
import app.hashing.ListHasher
import app.media.ValueFormatter
import app.thumbnail.StringDecoder
import com.jalsazo.lib.scommon.Page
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
import unnamed.FieldFormatter

/**
 * list and reco_list are plain constructor parameters, not properties; the properties below store
 * immutable copies of them, so later changes to the caller's lists do not reach the message.
 */
class ListFollowPageRsp(
    list: List<FollowPageItem> = emptyList(),
    reco_list: List<FollowPageItem> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.scommon.Page#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val page: Page? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListFollowPageRsp, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.api.follow.FollowPageItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * % binds tighter than -, so the split index 4 - 2 % 4 evaluates to 2. The joined string
     * serves only as the name argument to immutableCopyOf.
     */
    val list: List<FollowPageItem> =
        immutableCopyOf("stli".substring(4 - 2 % 4, 4) + "stli".substring(0, 4 - 2 % 4), list)

    @field:WireField(
        tag = 2,
        adapter = "com.jalsazo.lib.api.follow.FollowPageItem#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "recoList",
        schemaIndex = 1,
    )
    /**
     * jsonName maps this field to recoList in JSON. Here the split index 9 - 2 % 9 evaluates to 7.
     */
    val reco_list: List<FollowPageItem> =
        immutableCopyOf("co_listre".substring(9 - 2 % 9, 9) + "co_listre".substring(0, 9 - 2 % 9), reco_list)

    /**
     * Always throws AssertionError, so responses are built through the constructor, as decode and
     * redact do.
     */
    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120)
        throw AssertionError(
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
                .substring(120, 122) + message
        )
    }

    /**
     * Lists compare element by element in order, so the same items in a different order make two
     * responses unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListFollowPageRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (list != other.list) return false
        if (reco_list != other.reco_list) return false
        if (page != other.page) return false
        return true
    }

    /**
     * The hash is cached in the Message base field, with 0 meaning not computed. The steps run in
     * this order: the unknown-field hash times 37, then each list folded in by ListHasher.combine
     * with factor 37, then the page hash added with no further multiply.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode() * 37
            result = ListHasher.combine(list, result, 37)
            result = ListHasher.combine(reco_list, result, 37)
            result += (page?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Empty lists and a null page are skipped, so a default response prints only the prefix and
     * postfix.
     */
    override fun toString(): String {
        val components = ArrayList<String>()
        if (list.isNotEmpty()) {
            val builder = StringBuilder()
            StringHelper.appendParts("st=li", 3, 5, "st=li".substring(0, 3), builder)
            ValueFormatter.appendList(builder, list, components)
        }
        if (reco_list.isNotEmpty()) {
            val builder = StringBuilder()
            StringHelper.appendParts("co_list=re", 8, 10, "co_list=re".substring(0, 8), builder)
            ValueFormatter.appendList(builder, reco_list, components)
        }
        if (page != null) {
            val builder = StringBuilder()
            StringHelper.appendParts("ge=pa", 3, 5, "ge=pa".substring(0, 3), builder)
            FieldFormatter.appendValue(builder, page, components)
        }
        return components.joinToString(
            separator = StringDecoder.decode(", "),
            prefix = StringDecoder.decode("stFollowPageRsp{Li"),
            postfix = StringDecoder.decode("}"),
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ListFollowPageRsp> = object : ProtoAdapter<ListFollowPageRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            ListFollowPageRsp::class,
            "ty" + "pe.googleapis.com/api.follow.ListFollowPageRsp",
            Syntax.PROTO_3,
            null,
            "ap" + "i/follow.proto"
        ) {
            // The repeated adapter counts one tagged entry per element and nothing for an empty
            // list. For example, three items under tag 1 add three tag-and-length headers plus
            // their bodies. The result must match both encoders byte for byte.
            override fun encodedSize(value: ListFollowPageRsp): Int {
                var size = value.unknownFields.size
                size += FollowPageItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
                size += FollowPageItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.reco_list)
                if (value.page != null) {
                    size += Page.ADAPTER.encodedSizeWithTag(3, value.page)
                }
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListFollowPageRsp) {
                // The forward layout is tag 1 items, tag 2 items, the tag 3 page, then the unknown
                // bytes.
                FollowPageItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
                FollowPageItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.reco_list)
                if (value.page != null) {
                    Page.ADAPTER.encodeWithTag(writer, 3, value.page)
                }
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so the calls run backwards to produce the same layout
            // as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ListFollowPageRsp) {
                writer.writeBytes(value.unknownFields)
                if (value.page != null) {
                    Page.ADAPTER.encodeWithTag(writer, 3, value.page)
                }
                FollowPageItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.reco_list)
                FollowPageItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
            }

            override fun decode(reader: ProtoReader): ListFollowPageRsp {
                val list = mutableListOf<FollowPageItem>()
                val recoList = mutableListOf<FollowPageItem>()
                var page: Page? = null
                val token = reader.beginMessage()
                var tag: Int
                // Items of tags 1 and 2 may interleave on the wire. Each item is appended to its
                // own list, keeping its order within that list. A repeated tag 3 keeps only the
                // last Page.
                while (reader.nextTag().also { tag = it } != -1) {
                    when (tag) {
                        1 -> list += FollowPageItem.ADAPTER.decode(reader)
                        2 -> recoList += FollowPageItem.ADAPTER.decode(reader)
                        3 -> page = Page.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists built above are passed to the constructor, which stores
                // immutable copies of them.
                return ListFollowPageRsp(
                    list = list,
                    reco_list = recoList,
                    page = page,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Every item in both lists is redacted with FollowPageItem.ADAPTER and the page with
            // Page.ADAPTER; the unknown bytes are dropped.
            override fun redact(value: ListFollowPageRsp): ListFollowPageRsp = ListFollowPageRsp(
                list = value.list.redactElements(FollowPageItem.ADAPTER),
                reco_list = value.reco_list.redactElements(FollowPageItem.ADAPTER),
                page = value.page?.let(Page.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
