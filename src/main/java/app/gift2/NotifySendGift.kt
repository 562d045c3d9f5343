/*
 * Holds an immutable proto3 message of fourteen tagged fields and hands both the companion ADAPTER
 * and any unknown field bytes to the Wire Message base class, which does the encoding and decoding
 * through that adapter. Most fields are constructor properties whose WireField annotations give
 * each field's tag and schema index. The one repeated list and the two maps are re-declared in the
 * class body and stored through immutableCopyOf. Equality, a lazily cached hash and the string
 * form all walk the same fields plus unknownFields, and copy is the only way to derive a changed
 * instance.
 */
package app.gift2

import codec.StringCodec
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import app.gift2.LiveToolboxSwitchType as UserInfo2

/**
 * OMIT_IDENTITY means a field equal to its proto3 default (empty string, zero, null message or
 * first enum constant) is not written when encoding. The receivers, expand and context parameters
 * have no val, so the body properties of the same names shadow them.
 */
class NotifySendGift(
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "seqId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1,
    )
    val seq_id: String = "",
    @WireField(
        adapter = "com.jalsazo.lib.pbrevenue.GiftInfo#ADAPTER",
        jsonName = "giftInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2,
    )
    val gift_info: GiftInfo2? = null,
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        tag = 3,
    )
    val quantity: Int = 0,
    @WireField(
        adapter = "com.jalsazo.lib.pbrevenue.UserInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
        tag = 4,
    )
    val sender: UserInfo2? = null,
    receivers: List<UserInfo2> = emptyList(),
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "timeSent",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
        tag = 6,
    )
    val time_sent: Long = 0L,
    @WireField(
        adapter = "com.jalsazo.lib.pbrevenue.GiftStrategy#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
        tag = 7,
    )
    val strategy: GiftStrategy = GiftStrategy.GIFT_STRATEGY_NONE,
    @WireField(
        adapter = "com.jalsazo.lib.pbrevenue.GiftBatchType#ADAPTER",
        jsonName = "batchType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
        tag = 8,
    )
    val batch_type: GiftBatchType = GiftBatchType.GIFT_BATCH_TYPE_SINGLE,
    expand: Map<Int, String> = emptyMap(),
    context: Map<String, String> = emptyMap(),
    @WireField(
        adapter = "com.jalsazo.lib.pbrevenue.GiftScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
        tag = 11,
    )
    val scene: GiftScene = GiftScene.GIFT_SCENE_NONE,
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "roomId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
        tag = 12,
    )
    val room_id: String = "",
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        jsonName = "bizSender",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12,
        tag = 13,
    )
    val biz_sender: ByteString = ByteString.EMPTY,
    @WireField(
        adapter = "com.jalsazo.lib.pbrevenue.GiftAmountLevel#ADAPTER",
        jsonName = "amountLevel",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 13,
        tag = 14,
    )
    val amount_level: GiftAmountLevel? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifySendGift, Nothing>(ADAPTER, unknownFields) {

    // Tag 5 and schema index 4 place this repeated field between sender and time_sent in schema
    // order, even though it is declared in the body.
    @WireField(
        adapter = "com.jalsazo.lib.pbrevenue.UserInfo#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
        tag = 5,
    )
    // Goes through Wire's immutableCopyOf, so the message keeps its own unmodifiable list and
    // later changes to the caller's list do not reach it.
    val receivers: List<UserInfo2> = immutableCopyOf(StringCodec.decode("ceiversre"), receivers)

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 8,
        tag = 9,
    )
    // Map field with int32 keys and string values under tag 9; an empty map is the default and is
    // left out of toString.
    val expand: Map<Int, String> = immutableCopyOf(StringCodec.decode("pandex"), expand)

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 9,
        tag = 10,
    )
    // String-to-string map under tag 10, stored through immutableCopyOf in the same way as expand.
    val context: Map<String, String> = immutableCopyOf(StringCodec.decode("ntextco"), context)

    // The builder type parameter is Nothing, so this override can only throw; use copy to derive a
    // changed message.
    override fun newBuilder(): Nothing {
        val tail = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120)
        // The error text is a slice of the literal from index 120 to 122 placed in front of its
        // first 120 characters. Because the call always throws, it satisfies the Nothing return
        // type.
        throw AssertionError(
            "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
                .substring(120, 122) + tail
        )
    }

    // Checks identity first, then type, then unknownFields and each field in declaration order,
    // and returns false at the first mismatch. Lists, maps and ByteString compare by content, so
    // two separately built messages with the same values are equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifySendGift) return false
        if (unknownFields != other.unknownFields) return false
        if (seq_id != other.seq_id) return false
        if (gift_info != other.gift_info) return false
        if (quantity != other.quantity) return false
        if (sender != other.sender) return false
        if (receivers != other.receivers) return false
        if (time_sent != other.time_sent) return false
        if (strategy != other.strategy) return false
        if (batch_type != other.batch_type) return false
        if (expand != other.expand) return false
        if (context != other.context) return false
        if (scene != other.scene) return false
        if (room_id != other.room_id) return false
        if (biz_sender != other.biz_sender) return false
        if (amount_level != other.amount_level) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not yet computed
        var result = hashCode
        // A result that happens to be exactly 0 is never cached and is recomputed on each call,
        // which gives the same answer.
        if (result == 0) {
            // Folds each field in with a multiplier of 37, and null optional fields add 0. For
            // example, if unknownFields hashes to 1 and seq_id to 2, the value after the next line
            // is 1*37+2 = 39. Int overflow wraps silently.
            result = unknownFields.hashCode()
            result = result * 37 + seq_id.hashCode()
            result = result * 37 + (gift_info?.hashCode() ?: 0)
            result = result * 37 + quantity
            result = result * 37 + (sender?.hashCode() ?: 0)
            result = result * 37 + receivers.hashCode()
            // Long.hashCode mixes the high and low 32 bits of time_sent into one Int.
            result = result * 37 + time_sent.hashCode()
            result = result * 37 + strategy.hashCode()
            result = result * 37 + batch_type.hashCode()
            result = result * 37 + expand.hashCode()
            result = result * 37 + context.hashCode()
            result = result * 37 + scene.hashCode()
            result = result * 37 + room_id.hashCode()
            result = result * 37 + biz_sender.hashCode()
            result = result * 37 + (amount_level?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Builds "label=value" parts in field order. Null optional fields and empty collections are
    // left out, while scalars and enums always appear. Each label and the joining text pass
    // through StringCodec.decode before use.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringCodec.decode("q_id=se") + seq_id
        gift_info?.let { result += StringCodec.decode("ft_info=gi") + it }
        result += StringCodec.decode("antity=qu") + quantity
        sender?.let { result += StringCodec.decode("nder=se") + it }
        if (receivers.isNotEmpty()) result += StringCodec.decode("ceivers=re") + receivers
        result += StringCodec.decode("me_sent=ti") + time_sent
        result += StringCodec.decode("rategy=st") + strategy
        result += StringCodec.decode("tch_type=ba") + batch_type
        if (expand.isNotEmpty()) result += StringCodec.decode("pand=ex") + expand
        if (context.isNotEmpty()) result += StringCodec.decode("ntext=co") + context
        result += StringCodec.decode("ene=sc") + scene
        result += StringCodec.decode("om_id=ro") + room_id
        result += StringCodec.decode("z_sender=bi") + biz_sender
        amount_level?.let { result += StringCodec.decode("ount_level=am") + it }
        // The prefix goes before the first part, the separator between parts and the postfix after
        // the last part.
        return result.joinToString(
            prefix = StringCodec.decode("tifySendGift{No"),
            separator = StringCodec.decode(", "),
            postfix = StringCodec.decode("}"),
        )
    }

    // Each argument defaults to the current value, so copy(quantity = 3) changes only quantity.
    // Collections passed here go through the constructor's immutableCopyOf again, and
    // unknownFields carry over unless replaced.
    fun copy(
        seq_id: String = this.seq_id,
        gift_info: GiftInfo2? = this.gift_info,
        quantity: Int = this.quantity,
        sender: UserInfo2? = this.sender,
        receivers: List<UserInfo2> = this.receivers,
        time_sent: Long = this.time_sent,
        strategy: GiftStrategy = this.strategy,
        batch_type: GiftBatchType = this.batch_type,
        expand: Map<Int, String> = this.expand,
        context: Map<String, String> = this.context,
        scene: GiftScene = this.scene,
        room_id: String = this.room_id,
        biz_sender: ByteString = this.biz_sender,
        amount_level: GiftAmountLevel? = this.amount_level,
        unknownFields: ByteString = this.unknownFields,
    ): NotifySendGift = NotifySendGift(seq_id, gift_info, quantity, sender, receivers, time_sent,
        strategy, batch_type, expand, context, scene, room_id, biz_sender, amount_level,
        unknownFields)

	// Holds the single adapter shared by every instance and by the Message base class.
	companion object {

		// @JvmField exposes the adapter as a plain static field to Java callers. LENGTH_DELIMITED
		// is the wire encoding used for message-typed fields, and PROTO_3 selects proto3 default
		// handling.
		@JvmField
		val ADAPTER: ProtoAdapter<NotifySendGift> = NotifySendGifttyAdapter(
			FieldEncoding.LENGTH_DELIMITED,
			NotifySendGift::class,
			Syntax.PROTO_3,
		)

        // Fixes the Java serialization id at zero for this class.
        private const val serialVersionUID: Long = 0L
    }
}
