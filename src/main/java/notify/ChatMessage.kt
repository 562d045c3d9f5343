/*
 * Defines an immutable protobuf message for a chat message: an identifier, a sender, a type, a
 * strategy, a text section, a repeated list of image sections and a string-to-string map, plus any
 * unknown fields carried through. Encoding and decoding go through the companion ADAPTER, a
 * ChatMessageAdapter that the Message base class receives in the constructor. The images and ext
 * collections are copied at construction. equals, hashCode, copy and toString all cover the same
 * values, so two otherwise identical messages with different unknown fields are not equal.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import java.util.ArrayList

/**
 * Scalar fields default to their proto3 identity values (an empty string, null, or the NONE enum
 * constants), which the adapter leaves out when writing, so defaulted fields add nothing to the
 * encoded size.
 */
class ChatMessage(
    @field:WireField(
        tag = 1,
        schemaIndex = 0,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "messageId",
        label = WireField.Label.OMIT_IDENTITY
    )
    val messageId: String = "",
    @field:WireField(
        tag = 2,
        schemaIndex = 1,
        adapter = "com.jalsazo.lib.api.hiiu.MessageUser#ADAPTER",
        jsonName = "fromUser",
        label = WireField.Label.OMIT_IDENTITY
    )
    val fromUser: MessageUser? = null,
    @field:WireField(
        tag = 3,
        schemaIndex = 2,
        adapter = "com.jalsazo.lib.api.hiiu.MsgType#ADAPTER",
        jsonName = "msgType",
        label = WireField.Label.OMIT_IDENTITY
    )
    val msgType: MsgType = MsgType.MSG_TYPE_NONE,
    @field:WireField(
        tag = 4,
        schemaIndex = 3,
        adapter = "com.jalsazo.lib.api.hiiu.MessageStrategyType#ADAPTER",
        jsonName = "strategyType",
        label = WireField.Label.OMIT_IDENTITY
    )
    val strategyType: MessageStrategyType = MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE,
    @field:WireField(
        tag = 20,
        schemaIndex = 4,
        adapter = "com.jalsazo.lib.api.hiiu.TextSection#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val text: TextSection? = null,
    images: List<ImageSection> = emptyList(),
    ext: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ChatMessage, Nothing>(ADAPTER, unknownFields) {

    // Tag 21 is repeated: each image is written as its own field occurrence, and decoding appends
    // one ImageSection per occurrence.
    @field:WireField(
        tag = 21,
        schemaIndex = 5,
        adapter = "com.jalsazo.lib.api.hiiu.ImageSection#ADAPTER",
        label = WireField.Label.REPEATED
    )
    // Copying the caller's list means later changes to that list don't reach this message. The
    // name argument is built by the same substring swap used for the toString labels.
    val images: List<ImageSection> = immutableCopyOf("agesim".substring(4, 6) + "agesim".substring(0, 4), images)

    @field:WireField(
        tag = 30,
        schemaIndex = 6,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    // Map entries go out under tag 30, with string keys and string values. Like images, the map is
    // copied so the caller can't change it afterwards.
    val ext: Map<String, String> = immutableCopyOf("tex".substring(1, 3) + "tex".substring(0, 1), ext)

    // Returns a new instance instead of mutating this one. Omitted arguments keep this instance's
    // values, and the constructor copies images and ext again.
    fun copy(
        messageId: String = this.messageId,
        fromUser: MessageUser? = this.fromUser,
        msgType: MsgType = this.msgType,
        strategyType: MessageStrategyType = this.strategyType,
        text: TextSection? = this.text,
        images: List<ImageSection> = this.images,
        ext: Map<String, String> = this.ext,
        unknownFields: ByteString = this.unknownFields
    ): ChatMessage = ChatMessage(
        messageId = messageId,
        fromUser = fromUser,
        msgType = msgType,
        strategyType = strategyType,
        text = text,
        images = images,
        ext = ext,
        unknownFields = unknownFields
    )

    // Unknown fields are compared first, then each declared field. The list and map compare by
    // content, and the list also compares by element order.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChatMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (messageId != other.messageId) return false
        if (fromUser != other.fromUser) return false
        if (msgType != other.msgType) return false
        if (strategyType != other.strategyType) return false
        if (text != other.text) return false
        if (images != other.images) return false
        if (ext != other.ext) return false
        return true
    }

    // The result is cached in the base class's hashCode field, where zero means not computed, so a
    // message whose hash really is zero is recomputed on every call. Each step multiplies by 37
    // and adds the next hash, with null counting as 0; for example, hashes 1 then 2 give 1*37+2 =
    // 39.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + messageId.hashCode()
            result = result * 37 + (fromUser?.hashCode() ?: 0)
            result = result * 37 + msgType.hashCode()
            result = result * 37 + strategyType.hashCode()
            result = result * 37 + (text?.hashCode() ?: 0)
            result = result * 37 + images.hashCode()
            result = result * 37 + ext.hashCode()
            hashCode = result
        }
        return result
    }

    // Always throws, because the builder type parameter is Nothing. The message text is built by
    // moving the literal's last two characters to the front.
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) +
                "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120)
        )
    }

    // Labels are stored with their first two characters moved to the end.
    override fun toString(): String = ArrayList<String>().apply{
        // messageId and both enums are always listed, while fromUser, text, images and ext appear
        // only when non-null or non-empty.
        add("ssage_id=me".substring(9, 11) + "ssage_id=me".substring(0, 9) + messageId)
        if(fromUser!=null) add("om_user=fr".substring(8, 10) + "om_user=fr".substring(0, 8) + fromUser)
        add("g_type=ms".substring(7, 9) + "g_type=ms".substring(0, 7) + msgType)
        add("rategy_type=st".substring(12, 14) + "rategy_type=st".substring(0, 12) + strategyType)
        if(text!=null) add("xt=te".substring(3, 5) + "xt=te".substring(0, 3) + text)
        if(images.isNotEmpty()) add("ages=im".substring(5, 7) + "ages=im".substring(0, 5) + images)
        if(ext.isNotEmpty()) add("t=ex".substring(2, 4) + "t=ex".substring(0, 2) + ext)
    }.joinToString(
            separator = ", ",
            prefix = "ssage{Me".substring(6, 8)+"ssage{Me".substring(0, 6),
            postfix = "}"
    )
    // ADAPTER is built once and handed to every instance through the Message constructor.
    // @JvmField exposes it as a static field, matching the Name#ADAPTER form used in the field
    // annotations.
    companion object {
        @JvmField
        val ADAPTER:ProtoAdapter<ChatMessage> = ChatMessageAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ChatMessage::class,
            Syntax.PROTO_3
        )
        private const val serialVersionUID:Long = 0L
    }
}
