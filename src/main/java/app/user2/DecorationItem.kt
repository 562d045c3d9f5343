/*
 * DecorationItem holds one decoration record as an immutable proto3 message with ten scalar fields
 * and an optional nested ChatFrameItem, and its companion ADAPTER converts it to and from protobuf
 * wire bytes. Encoding runs through encodedSize and one of the two encode overloads. These skip
 * every field still at its default, then carry along any unknown fields kept from an earlier
 * decode. decode walks tags until the message ends and rebuilds an instance from the collected
 * values. equals and hashCode cover every field plus unknownFields, and hashCode caches its result
 * in the hashCode property inherited from Message. Builders are not supported, so new values come
 * only from the constructor or the companion copy.
 */
package app.user2

import app.text.TextDecoder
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
 * messages of a decoration
 */
class DecorationItem(
        /**
         * the id of the decoration
         */
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "itemId",
                schemaIndex = 0
        )
        val item_id: String = "",
        /**
         * the type of the decoration
         */
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "itemType",
                schemaIndex = 1
        )
        val item_type: String = "",
        /**
         * the name of the decoration
         */
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "itemName",
                schemaIndex = 2
        )
        val item_name: String = "",
        /**
         * the type of the resource
         */
        @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "itemRscType",
                schemaIndex = 3
        )
        val item_rsc_type: String = "",
        /**
         * url address of the decoration
         */
        @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "itemRscUrl",
                schemaIndex = 4
        )
        val item_rsc_url: String = "",
        /**
         * the animation url of the decoration
         */
        @field:WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "itemAnimUrl",
                schemaIndex = 5
        )
        val item_anim_url: String = "",
        /**
         * the display url of a decoration item
         */
        @field:WireField(
                tag = 7,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "itemDisplayUrl",
                schemaIndex = 6
        )
        val item_display_url: String = "",
        /**
         * the remaining effective days of this item
         */
        @field:WireField(
                tag = 8,
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "effectiveDay",
                schemaIndex = 7
        )
        val effective_day: Int = 0,
        /**
         * extension messages
         */
        @field:WireField(
                tag = 9,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 8
        )
        val ext: String = "",
        @field:WireField(
            tag = 10,
            adapter = "com.jalsazo.lib.api.mcommon.ChatFrameItem#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "chatFrameRsc",
            schemaIndex = 9
        )
        val chat_frame_rsc: ChatFrameItem? = null,
        @field:WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "expireAt",
            schemaIndex = 10
        )
        val expire_at: Long = 0L,
        unknownFields: ByteString = ByteString.EMPTY
        ) : Message<DecorationItem, Nothing>(ADAPTER, unknownFields)  {
    // The return type is Nothing because this method cannot return normally. Every call throws
    // AssertionError, so callers must create instances through the constructor or the companion
    // copy.
    override fun newBuilder(): Nothing {
        // the message text is stored rotated by two characters
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        // The thrown text is the literal's last two characters followed by its first 120. The
        // literal must therefore be at least 122 characters long, or substring throws
        // StringIndexOutOfBoundsException instead of the AssertionError. If you edit the literal,
        // adjust 120 and 122 together.
        throw AssertionError(message.substring(120, 122) + message.substring(0, 120))
    }

    // Two items are equal only when every field and the retained unknownFields bytes match. Two
    // decodes of byte streams that differ only in unrecognised tags therefore compare unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DecorationItem) return false
        if (unknownFields != other.unknownFields) return false
        if (item_id != other.item_id) return false
        if (item_type != other.item_type) return false
        if (item_name != other.item_name) return false
        if (item_rsc_type != other.item_rsc_type) return false
        if (item_rsc_url != other.item_rsc_url) return false
        if (item_anim_url != other.item_anim_url) return false
        if (item_display_url != other.item_display_url) return false
        if (effective_day != other.effective_day) return false
        if (ext != other.ext) return false
        // chat_frame_rsc is compared with ChatFrameItem's own equals, and two nulls count as
        // equal.
        if (chat_frame_rsc != other.chat_frame_rsc) return false
        return expire_at == other.expire_at
    }

    // Computes the hash once and stores it in the hashCode property inherited from Message. Each
    // field is folded in with a multiplier of 37, in the same order that equals checks them.
    override fun hashCode(): Int {
    var result = hashCode
    // Zero means the hash is not yet computed. An item whose fields really sum to zero is
    // recomputed on every call, which still gives the same answer.
    if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + item_id.hashCode()
        result = result * 37 + item_type.hashCode()
        result =result * 37 + item_name.hashCode()
        result =result * 37 + item_rsc_type.hashCode()
        result =result * 37 + item_rsc_url.hashCode()
        result =result * 37 + item_anim_url.hashCode()
        result =result * 37 + item_display_url.hashCode()
        // effective_day is added as its raw Int value, and overflow in these multiplications wraps
        // silently without affecting correctness.
        result =result * 37 + effective_day
        result =result * 37 + ext.hashCode()
        // A null chat_frame_rsc contributes 0.
        result = result * 37 + (chat_frame_rsc?.hashCode() ?: 0)
        result = result * 37 + expire_at.hashCode()
        hashCode = result
    }
    return result
}

    // Builds a comma-separated list of label and value pairs, with each label produced by
    // TextDecoder.decode. String values pass through Wire's sanitize, and the numbers are appended
    // as they are.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += TextDecoder.decode("em_id=it") + sanitize(item_id)
        result += TextDecoder.decode("em_type=it") + sanitize(item_type)
        result += TextDecoder.decode("em_name=it") + sanitize(item_name)
        result += TextDecoder.decode("em_rsc_type=it") + sanitize(item_rsc_type)
        result += TextDecoder.decode("em_rsc_url=it") + sanitize(item_rsc_url)
        result += TextDecoder.decode("em_anim_url=it") + sanitize(item_anim_url)
        result += TextDecoder.decode("em_display_url=it") + sanitize(item_display_url)
        result += TextDecoder.decode("fective_day=ef") + effective_day
        result += TextDecoder.decode("t=ex") + sanitize(ext)
        // When chat_frame_rsc is null it is left out of the text entirely rather than printed.
        if (chat_frame_rsc != null) result += TextDecoder.decode("at_frame_rsc=ch") + chat_frame_rsc
        result += TextDecoder.decode("pire_at=ex") + expire_at
        // The decoded prefix and closing brace wrap the joined parts. unknownFields never appear
        // in this output.
        return result.joinToString(prefix = TextDecoder.decode("corationItem{De"),  separator = ", ", postfix = TextDecoder.decode("}"))
    }

    companion object {
        /**
         * Fixed serial version used when the message class is serialized with Java serialization.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Rebuilds an item with every scalar taken from item, replacing only chat_frame_rsc and
         * unknownFields. redact depends on it, and JvmStatic exposes it to Java callers as a
         * static method.
         */
        @JvmStatic
        fun copy(item: DecorationItem,
                 chat_frame_rsc: ChatFrameItem?,
                 unknownFields: ByteString): DecorationItem =
            DecorationItem(item.item_id, item.item_type, item.item_name, item.item_rsc_type, item.item_rsc_url,
                item.item_anim_url, item.item_display_url, item.effective_day, item.ext, chat_frame_rsc,
                item.expire_at, unknownFields)

        /**
         * Singleton adapter that is passed to the Message constructor, declaring the message as
         * length-delimited and proto3. The methods below leave every default-valued field off the
         * wire.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DecorationItem> = object : ProtoAdapter<DecorationItem>(
                FieldEncoding.LENGTH_DELIMITED,
                DecorationItem::class,
                "ty"+"pe.googleapis.com/api.mcommon.DecorationItem",
                Syntax.PROTO_3,
                null,
                "ap"+"i/mcommon.proto"
        ) {
            // The total must equal exactly the bytes that encode writes, because length prefixes
            // and buffers are sized from it. Example: item_id "abc" alone costs one key byte for
            // tag 1, one length byte and three data bytes, giving 5. An all-default item with no
            // unknown fields sizes to 0.
            override fun encodedSize(value: DecorationItem): Int {
                var size = value.unknownFields.size
                if (value.item_id != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_id)
                if (value.item_type != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.item_type)
                if (value.item_name != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.item_name)
                if (value.item_rsc_type != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.item_rsc_type)
                if (value.item_rsc_url != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.item_rsc_url)
                if (value.item_anim_url != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.item_anim_url)
                if (value.item_display_url != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.item_display_url)
                // A negative effective_day is still written, and as an INT32 varint it takes ten
                // bytes plus its key byte.
                if (value.effective_day != 0)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.effective_day)
                if (value.ext != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.ext)
                // The nested item is sized with its own key and length prefix by
                // ChatFrameItem.ADAPTER.
                if (value.chat_frame_rsc != null)
                    size += ChatFrameItem.ADAPTER.encodedSizeWithTag(10, value.chat_frame_rsc)
                if (value.expire_at != 0L)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.expire_at)
                return size
            }

            // Writes fields in ascending tag order, skipping each one that is default or null. It
            // then appends the stored unknown fields so that they survive a decode and re-encode
            // round trip.
            override fun encode(writer: ProtoWriter, value: DecorationItem) {
                if (value.item_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_id)
                if (value.item_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_type)
                if (value.item_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.item_name)
                if (value.item_rsc_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.item_rsc_type)
                if (value.item_rsc_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.item_rsc_url)
                if (value.item_anim_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.item_anim_url)
                if (value.item_display_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.item_display_url)
                if (value.effective_day != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.effective_day)
                if (value.ext != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ext)
                if (value.chat_frame_rsc != null) ChatFrameItem.ADAPTER.encodeWithTag(writer, 10, value.chat_frame_rsc)
                if (value.expire_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.expire_at)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so these steps run in the opposite
            // order to produce bytes identical to the forward encoder. A new field must be added
            // to this method, the forward encode and encodedSize, each in its mirrored position.
            override fun encode(writer: ReverseProtoWriter, value: DecorationItem) {
                writer.writeBytes(value.unknownFields)
                if (value.expire_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.expire_at)
                if (value.chat_frame_rsc != null) ChatFrameItem.ADAPTER.encodeWithTag(writer, 10, value.chat_frame_rsc)
                if (value.ext != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ext)
                if (value.effective_day != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.effective_day)
                if (value.item_display_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.item_display_url)
                if (value.item_anim_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.item_anim_url)
                if (value.item_rsc_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.item_rsc_url)
                if (value.item_rsc_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.item_rsc_type)
                if (value.item_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.item_name)
                if (value.item_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_type)
                if (value.item_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_id)
            }

            // Each local starts at its default and keeps that value when its tag never appears,
            // which is how omitted proto3 fields come back.
            override fun decode(reader: ProtoReader): DecorationItem {
                var item_id: String = TextDecoder.decode("")
                var item_type: String = TextDecoder.decode("")
                var item_name: String = TextDecoder.decode("")
                var item_rsc_type: String = TextDecoder.decode("")
                var item_rsc_url: String = TextDecoder.decode("")
                var item_anim_url: String = TextDecoder.decode("")
                var item_display_url: String = TextDecoder.decode("")
                var effective_day: Int = 0
                var ext: String = TextDecoder.decode("")
                var chat_frame_rsc: ChatFrameItem? = null
                var expire_at: Long = 0L
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields to
                // close this nested scope and collect the skipped bytes.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once this message's bytes are used up, which ends the
                    // loop. Every tag not matched below goes to readUnknownField.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A tag that appears more than once overwrites the earlier value, so the
                        // last occurrence wins.
                        1 -> item_id = ProtoAdapter.STRING.decode(reader)
                        2 -> item_type = ProtoAdapter.STRING.decode(reader)
                        3 -> item_name = ProtoAdapter.STRING.decode(reader)
                        4 -> item_rsc_type = ProtoAdapter.STRING.decode(reader)
                        5 -> item_rsc_url = ProtoAdapter.STRING.decode(reader)
                        6 -> item_anim_url = ProtoAdapter.STRING.decode(reader)
                        7 -> item_display_url = ProtoAdapter.STRING.decode(reader)
                        8 -> effective_day = ProtoAdapter.INT32.decode(reader)
                        9 -> ext = ProtoAdapter.STRING.decode(reader)
                        // A repeated tag 10 replaces the previous ChatFrameItem rather than
                        // merging into it.
                        10 -> chat_frame_rsc = ChatFrameItem.ADAPTER.decode(reader)
                        11 -> expire_at = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The bytes of every tag passed to readUnknownField come back here as
                // unknownFields, so re-encoding preserves them.
                return DecorationItem(
                        item_id = item_id,
                        item_type = item_type,
                        item_name = item_name,
                        item_rsc_type = item_rsc_type,
                        item_rsc_url = item_rsc_url,
                        item_anim_url = item_anim_url,
                        item_display_url = item_display_url,
                        effective_day = effective_day,
                        ext = ext,
                        chat_frame_rsc = chat_frame_rsc,
                        expire_at = expire_at,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction keeps every scalar field unchanged and redacts the nested chat frame
            // through its own adapter. It also drops all unknown fields, so the redacted copy
            // differs from the original under equals whenever unknown bytes were present.
            override fun redact(value: DecorationItem): DecorationItem = copy(
                value,
                chat_frame_rsc = value.chat_frame_rsc?.let(ChatFrameItem.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
