/*
 * Holds an immutable proto3 gift record built on the Wire runtime, together with the adapter that
 * turns it into protobuf bytes and back. The adapter's decode reads tagged fields in any order
 * into locals that start at their defaults, then builds the message. Both encode paths and
 * encodedSize skip every scalar or enum field that is at its default and every null nested
 * message, so the three must keep identical conditions. Bytes for tags this class does not know
 * are kept in unknownFields and written back out on encode. Redaction goes through copy, which
 * replaces only the list, the nested messages and the unknown bytes.
 */
package app.gift2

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
import strings.StringDecoder

/**
 * Every annotated property maps to one protobuf tag. Nullable properties are nested messages whose
 * absence is null, and non-null enums and scalars fall back to their proto3 defaults. The
 * constructor parameter tags carries no annotation itself; it only feeds the annotated tags
 * property declared in the body.
 */
class GiftInfo2(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val id: Long,

    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val version: Long,

    @field:WireField(tag = 3, adapter = "com.jalsazo.lib.pbrevenue.GiftType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val type: GiftType,

    tags: List<GiftTag>,

    @field:WireField(tag = 5, adapter = "com.jalsazo.lib.pbrevenue.GiftName#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    val name: GiftName?,

    @field:WireField(tag = 6, adapter = "com.jalsazo.lib.pbrevenue.GiftPrice#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val price: GiftPrice?,

    @field:WireField(tag = 7, adapter = "com.jalsazo.lib.pbrevenue.GiftAssets#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val assets: GiftAssets?,

    @field:WireField(tag = 8, adapter = "com.jalsazo.lib.pbrevenue.GiftBanner#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7)
    val banner: GiftBanner?,

    @field:WireField(tag = 9, adapter = "com.jalsazo.lib.pbrevenue.GiftLimit#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8)
    val limit: GiftLimit?,

    @field:WireField(tag = 10, adapter = "com.jalsazo.lib.pbrevenue.GiftBatchType#ADAPTER", jsonName = "batchType", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9)
    val batch_type: GiftBatchType,

    @field:WireField(tag = 11, adapter = "com.jalsazo.lib.pbrevenue.GiftDuration#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 10)
    val duration: GiftDuration?,

    @field:WireField(tag = 12, adapter = "com.jalsazo.lib.pbrevenue.GiftJump#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 11)
    val jump: GiftJump?,

    @field:WireField(tag = 13, adapter = "com.jalsazo.lib.pbrevenue.GiftLevel#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 12)
    val level: GiftLevel,

    @field:WireField(tag = 14, adapter = "com.jalsazo.lib.pbrevenue.GiftTab#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 13)
    val tab: GiftTab?,

    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 14)
    val sid: String,

    @field:WireField(tag = 16, adapter = "com.jalsazo.lib.pbrevenue.GiftPlay#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 15)
    val play: GiftPlay?,

    @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "bizExt", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 16)
    val biz_ext: String,

    @field:WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 17)
    val tier: Int,

    @field:WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "privilegeResourceId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 18)
    val privilege_resource_id: Long,

    @field:WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "receiveClaimTtl", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 19)
    val receive_claim_ttl: Long,

    @field:WireField(tag = 50, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 20)
    val published: Boolean,

    unknownFields: ByteString,
) : Message<GiftInfo2, Nothing>(ADAPTER, unknownFields) {
    // Sets every field to the same default that decode starts from and that the encoders skip, so
    // encodedSize of this instance is 0 and encoding it writes no bytes.
    constructor() : this(0L, 0L, GiftType.GIFT_TYPE_NONE, emptyList(), null, null, null, null, null, GiftBatchType.GIFT_BATCH_TYPE_SINGLE, null, null, GiftLevel.GIFT_LEVEL_LOW, null, "", null, "", 0, 0L, 0L, false, ByteString.EMPTY)

    // Stores a copy of the constructor's list rather than the list itself, so later changes to the
    // caller's list do not reach the message. decode hands over its mutableListOf, so this copy
    // matters there.
    @field:WireField(tag = 4, adapter = "com.jalsazo.lib.pbrevenue.GiftTag#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 3)
    val tags: List<GiftTag> = run {
        // the field name passed to immutableCopyOf is assembled at runtime
        val split = 4 - 2 % 4
        val head = "gsta".substring(0, split)
        // The second argument is the constructor parameter tags, not this property, which is still
        // being initialised at this point.
        immutableCopyOf("gsta".substring(split, 4) + head, tags)
    }

    // Always throws, so Builder-style construction is not available; callers create instances
    // through a constructor or copy. The Nothing return type records that this method never
    // returns normally.
    override fun newBuilder(): Nothing {
        // the message text is assembled at runtime
        val head = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(0, 120)
        val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(120, 122) + head
        // Throws AssertionError rather than an exception type that callers would usually catch.
        throw AssertionError(text)
    }

    // Compares every declared field plus unknownFields. Two gifts that differ only in unrecognised
    // bytes are therefore unequal, and a message decoded from input with extra tags never equals
    // one built with the same values by hand.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftInfo2) return false
        // Unknown bytes are checked first, before any of the per-field comparisons.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (version != other.version) return false
        if (type != other.type) return false
        // List equality is element by element and order matters, so the same tags in a different
        // order are not equal.
        if (tags != other.tags) return false
        if (name != other.name) return false
        if (price != other.price) return false
        if (assets != other.assets) return false
        if (banner != other.banner) return false
        if (limit != other.limit) return false
        if (batch_type != other.batch_type) return false
        if (duration != other.duration) return false
        if (jump != other.jump) return false
        if (level != other.level) return false
        if (tab != other.tab) return false
        if (sid != other.sid) return false
        if (play != other.play) return false
        if (biz_ext != other.biz_ext) return false
        if (tier != other.tier) return false
        if (privilege_resource_id != other.privilege_resource_id) return false
        if (receive_claim_ttl != other.receive_claim_ttl) return false
        if (published != other.published) return false
        return true
    }

    // Caches the result in the Message base class's hashCode slot, where 0 means not yet computed.
    // If the combined value happens to be 0, it is recomputed on every call, though the answer
    // stays the same. Fields are folded in the same order equals checks them, so equal messages
    // hash alike.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash. Int
            // overflow simply wraps around and is harmless here.
            result = result * 37 + id.hashCode()
            result = result * 37 + version.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + tags.hashCode()
            // Null nested messages contribute 0. A null name and a name whose hashCode is 0
            // therefore add the same amount.
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (price?.hashCode() ?: 0)
            result = result * 37 + (assets?.hashCode() ?: 0)
            result = result * 37 + (banner?.hashCode() ?: 0)
            result = result * 37 + (limit?.hashCode() ?: 0)
            result = result * 37 + batch_type.hashCode()
            result = result * 37 + (duration?.hashCode() ?: 0)
            result = result * 37 + (jump?.hashCode() ?: 0)
            result = result * 37 + level.hashCode()
            result = result * 37 + (tab?.hashCode() ?: 0)
            result = result * 37 + sid.hashCode()
            result = result * 37 + (play?.hashCode() ?: 0)
            result = result * 37 + biz_ext.hashCode()
            // tier is added as its raw Int value, so a tier of 7 adds exactly 7 after the
            // multiply.
            result = result * 37 + tier
            result = result * 37 + privilege_resource_id.hashCode()
            result = result * 37 + receive_claim_ttl.hashCode()
            result = result * 37 + published.hashCode()
            // Writing the result back means later calls return at the check above without
            // recomputing.
            super.hashCode = result
        }
        return result
    }

    // Builds the text form from one entry per field, in tag order. Non-null fields are always
    // listed, even at their defaults, while null nested messages and an empty tag list are left
    // out. unknownFields never appears in the output.
    override fun toString(): String {
        val list = ArrayList<String>()
        list.add(StringDecoder.decode("=id") + id)
        list.add(StringDecoder.decode("rsion=ve") + version)
        list.add(StringDecoder.decode("pe=ty") + type)
        if (tags.isNotEmpty()) list.add(StringDecoder.decode("gs=ta") + tags)
        if (name != null) list.add(StringDecoder.decode("me=na") + name)
        if (price != null) list.add(StringDecoder.decode("ice=pr") + price)
        if (assets != null) list.add(StringDecoder.decode("sets=as") + assets)
        if (banner != null) list.add(StringDecoder.decode("nner=ba") + banner)
        if (limit != null) list.add(StringDecoder.decode("mit=li") + limit)
        list.add(StringDecoder.decode("tch_type=ba") + batch_type)
        if (duration != null) list.add(StringDecoder.decode("ration=du") + duration)
        if (jump != null) list.add(StringDecoder.decode("mp=ju") + jump)
        list.add(StringDecoder.decode("vel=le") + level)
        if (tab != null) list.add(StringDecoder.decode("b=ta") + tab)
        // sid goes through sanitize before it is appended, as biz_ext does below, so the raw
        // string is not placed into the text as is.
        list.add(StringDecoder.decode("d=si") + sanitize(sid))
        if (play != null) list.add(StringDecoder.decode("ay=pl") + play)
        list.add(StringDecoder.decode("z_ext=bi") + sanitize(biz_ext))
        list.add(StringDecoder.decode("er=ti") + tier)
        list.add(StringDecoder.decode("ivilege_resource_id=pr") + privilege_resource_id)
        list.add(StringDecoder.decode("ceive_claim_ttl=re") + receive_claim_ttl)
        list.add(StringDecoder.decode("blished=pu") + published)
        // Entries are joined with a comma and a space between them, and the prefix and postfix
        // wrap the whole list.
        return list.joinToString(separator = ", ", prefix = StringDecoder.decode("ftInfo{Gi"), postfix = StringDecoder.decode("}"))
    }

    // Only the list, the nested messages and unknownFields can be replaced. id, version, the
    // enums, the strings, tier, the two longs and published are always taken from this instance.
    // Because every parameter is required, callers must pass the current values for the parts they
    // keep.
    fun copy(tags: List<GiftTag>, name: GiftName?, price: GiftPrice?, assets: GiftAssets?, banner: GiftBanner?, limit: GiftLimit?, duration: GiftDuration?, jump: GiftJump?, tab: GiftTab?, play: GiftPlay?, unknownFields: ByteString): GiftInfo2 = GiftInfo2(id, version, type, tags, name, price, assets, banner, limit, batch_type, duration, jump, level, tab, sid, play, biz_ext, tier, privilege_resource_id, receive_claim_ttl, published, unknownFields)

    // Holds the adapter that the constructor passes to Message, along with the serialization id.
    companion object {
        // Fixes the Java serialization id at 0 so the id does not depend on the shape of the
        // class.
        private const val serialVersionUID = 0L

        // Exposed as a plain static field so Java callers and Wire's reflection can reach it.
        // LENGTH_DELIMITED lets a GiftInfo2 be embedded in another message as a length-prefixed
        // field. A null identity means the message as a whole has no default value to omit.
        @JvmField
        val ADAPTER: ProtoAdapter<GiftInfo2> = object : ProtoAdapter<GiftInfo2>(
            /* fieldEncoding = */ FieldEncoding.LENGTH_DELIMITED,
            /* messageType = */ GiftInfo2::class,
            /* typeUrl = */ "ty".plus(other = "pe.googleapis.com/pbrevenue.GiftInfo"),
            /* syntax = */ Syntax.PROTO_3,
            /* identity = */ null,
            /* sourceFile = */ "pr".plus(other = "otobuf/api/revenue/gift.proto"),
        ) {
            // Must add exactly the bytes that encode writes, because enclosing messages use this
            // number as the length prefix. Any condition changed here must also change in both
            // encode methods.
            override fun encodedSize(value: GiftInfo2): Int {
                // Unknown bytes are counted raw because encode copies them out unchanged.
                var size = value.unknownFields.size
                // For example, id = 300 costs 1 key byte plus 2 varint bytes, which is 3. Any
                // negative id costs 1 plus 10 bytes, because INT64 sign-extends negative values.
                if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
                if (value.version != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.version)
                if (value.type != GiftType.GIFT_TYPE_NONE) size += GiftType.ADAPTER.encodedSizeWithTag(3, value.type)
                // Has no guard: an empty list adds 0, and each element adds its own key, length
                // prefix and body.
                size += GiftTag.ADAPTER.asRepeated().encodedSizeWithTag(4, value.tags)
                if (value.name != null) size += GiftName.ADAPTER.encodedSizeWithTag(5, value.name)
                if (value.price != null) size += GiftPrice.ADAPTER.encodedSizeWithTag(6, value.price)
                if (value.assets != null) size += GiftAssets.ADAPTER.encodedSizeWithTag(7, value.assets)
                if (value.banner != null) size += GiftBanner.ADAPTER.encodedSizeWithTag(8, value.banner)
                if (value.limit != null) size += GiftLimit.ADAPTER.encodedSizeWithTag(9, value.limit)
                if (value.batch_type != GiftBatchType.GIFT_BATCH_TYPE_SINGLE) size += GiftBatchType.ADAPTER.encodedSizeWithTag(10, value.batch_type)
                if (value.duration != null) size += GiftDuration.ADAPTER.encodedSizeWithTag(11, value.duration)
                if (value.jump != null) size += GiftJump.ADAPTER.encodedSizeWithTag(12, value.jump)
                if (value.level != GiftLevel.GIFT_LEVEL_LOW) size += GiftLevel.ADAPTER.encodedSizeWithTag(13, value.level)
                if (value.tab != null) size += GiftTab.ADAPTER.encodedSizeWithTag(14, value.tab)
                // An empty sid is the proto3 default and adds nothing, which matches the skip in
                // both encoders.
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.sid)
                if (value.play != null) size += GiftPlay.ADAPTER.encodedSizeWithTag(16, value.play)
                if (value.biz_ext != "") size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.biz_ext)
                if (value.tier != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(18, value.tier)
                if (value.privilege_resource_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(19, value.privilege_resource_id)
                if (value.receive_claim_ttl != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(20, value.receive_claim_ttl)
                // Tag 50 needs a two-byte key, since (50 shl 3) or 0 is 400, which takes two
                // varint bytes. Adding the one-byte value makes published = true cost 3 bytes, and
                // false costs none.
                if (value.published) size += ProtoAdapter.BOOL.encodedSizeWithTag(50, value.published)
                return size
            }

            // Writes fields in ascending tag order and then the preserved unknown bytes. Each
            // guard matches encodedSize line for line.
            override fun encode(writer: ProtoWriter, value: GiftInfo2) {
                if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
                if (value.version != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.version)
                if (value.type != GiftType.GIFT_TYPE_NONE) GiftType.ADAPTER.encodeWithTag(writer, 3, value.type)
                GiftTag.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tags)
                if (value.name != null) GiftName.ADAPTER.encodeWithTag(writer, 5, value.name)
                if (value.price != null) GiftPrice.ADAPTER.encodeWithTag(writer, 6, value.price)
                if (value.assets != null) GiftAssets.ADAPTER.encodeWithTag(writer, 7, value.assets)
                if (value.banner != null) GiftBanner.ADAPTER.encodeWithTag(writer, 8, value.banner)
                if (value.limit != null) GiftLimit.ADAPTER.encodeWithTag(writer, 9, value.limit)
                if (value.batch_type != GiftBatchType.GIFT_BATCH_TYPE_SINGLE) GiftBatchType.ADAPTER.encodeWithTag(writer, 10, value.batch_type)
                if (value.duration != null) GiftDuration.ADAPTER.encodeWithTag(writer, 11, value.duration)
                if (value.jump != null) GiftJump.ADAPTER.encodeWithTag(writer, 12, value.jump)
                if (value.level != GiftLevel.GIFT_LEVEL_LOW) GiftLevel.ADAPTER.encodeWithTag(writer, 13, value.level)
                if (value.tab != null) GiftTab.ADAPTER.encodeWithTag(writer, 14, value.tab)
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.sid)
                if (value.play != null) GiftPlay.ADAPTER.encodeWithTag(writer, 16, value.play)
                if (value.biz_ext != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.biz_ext)
                if (value.tier != 0) ProtoAdapter.INT32.encodeWithTag(writer, 18, value.tier)
                if (value.privilege_resource_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 19, value.privilege_resource_id)
                if (value.receive_claim_ttl != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 20, value.receive_claim_ttl)
                if (value.published) ProtoAdapter.BOOL.encodeWithTag(writer, 50, value.published)
                // Unknown bytes go last, after all known tags, so they are re-emitted unchanged
                // after the known fields.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards. Calling the steps in
            // the reverse order of the forward encode therefore produces the same byte layout:
            // known fields ascending, then unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: GiftInfo2) {
                // Written first here because it must end up last in the finished output.
                writer.writeBytes(value.unknownFields)
                if (value.published) ProtoAdapter.BOOL.encodeWithTag(writer, 50, value.published)
                if (value.receive_claim_ttl != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 20, value.receive_claim_ttl)
                if (value.privilege_resource_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 19, value.privilege_resource_id)
                if (value.tier != 0) ProtoAdapter.INT32.encodeWithTag(writer, 18, value.tier)
                if (value.biz_ext != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.biz_ext)
                if (value.play != null) GiftPlay.ADAPTER.encodeWithTag(writer, 16, value.play)
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.sid)
                if (value.tab != null) GiftTab.ADAPTER.encodeWithTag(writer, 14, value.tab)
                if (value.level != GiftLevel.GIFT_LEVEL_LOW) GiftLevel.ADAPTER.encodeWithTag(writer, 13, value.level)
                if (value.jump != null) GiftJump.ADAPTER.encodeWithTag(writer, 12, value.jump)
                if (value.duration != null) GiftDuration.ADAPTER.encodeWithTag(writer, 11, value.duration)
                if (value.batch_type != GiftBatchType.GIFT_BATCH_TYPE_SINGLE) GiftBatchType.ADAPTER.encodeWithTag(writer, 10, value.batch_type)
                if (value.limit != null) GiftLimit.ADAPTER.encodeWithTag(writer, 9, value.limit)
                if (value.banner != null) GiftBanner.ADAPTER.encodeWithTag(writer, 8, value.banner)
                if (value.assets != null) GiftAssets.ADAPTER.encodeWithTag(writer, 7, value.assets)
                if (value.price != null) GiftPrice.ADAPTER.encodeWithTag(writer, 6, value.price)
                if (value.name != null) GiftName.ADAPTER.encodeWithTag(writer, 5, value.name)
                // The repeated adapter writes the elements back to front internally, so the list
                // keeps its original order in the output.
                GiftTag.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tags)
                if (value.type != GiftType.GIFT_TYPE_NONE) GiftType.ADAPTER.encodeWithTag(writer, 3, value.type)
                if (value.version != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.version)
                if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
            }

            // Every local starts at the value the encoders treat as absent, so a field missing
            // from the input ends up at its default. For example, an empty input decodes to the
            // same values as the no-argument constructor.
            override fun decode(reader: ProtoReader): GiftInfo2 {
                var type: GiftType = GiftType.GIFT_TYPE_NONE
                val tags = mutableListOf<GiftTag>()
                var batch_type: GiftBatchType = GiftBatchType.GIFT_BATCH_TYPE_SINGLE
                var level: GiftLevel = GiftLevel.GIFT_LEVEL_LOW
                // The token marks where this message starts and must be handed to
                // endMessageAndGetUnknownFields once the loop finishes.
                val token = reader.beginMessage()
                var id = 0L
                var version = 0L
                var name: GiftName? = null
                var price: GiftPrice? = null
                var assets: GiftAssets? = null
                var banner: GiftBanner? = null
                var limit: GiftLimit? = null
                var duration: GiftDuration? = null
                var jump: GiftJump? = null
                var tab: GiftTab? = null
                var sid = ""
                var play: GiftPlay? = null
                var biz_ext = ""
                var tier = 0
                var privilege_resource_id = 0L
                var receive_claim_ttl = 0L
                var published = false
                while (true) {
                    val tag = reader.nextTag()
                    // -1 means this message's bytes are used up.
                    if (tag == -1) break
                    when (tag) {
                        1 -> id = ProtoAdapter.INT64.decode(reader)
                        2 -> version = ProtoAdapter.INT64.decode(reader)
                        // An enum number that GiftType does not define is not fatal. It is kept as
                        // an unknown VARINT field, and type keeps its previous value. For example,
                        // a 99 on tag 3 leaves type at GIFT_TYPE_NONE and puts 99 back on the wire
                        // as tag 3 when the message is re-encoded.
                        3 -> try {
                            type = GiftType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Each occurrence of tag 4 appends one element, so repeated entries
                        // accumulate in wire order.
                        4 -> tags.add(GiftTag.ADAPTER.decode(reader))
                        // A later occurrence of the same tag replaces the earlier value; nested
                        // messages are not merged. The same applies to every singular field.
                        5 -> name = GiftName.ADAPTER.decode(reader)
                        6 -> price = GiftPrice.ADAPTER.decode(reader)
                        7 -> assets = GiftAssets.ADAPTER.decode(reader)
                        8 -> banner = GiftBanner.ADAPTER.decode(reader)
                        9 -> limit = GiftLimit.ADAPTER.decode(reader)
                        // Handled the same way as type: an unmapped batch type keeps its default
                        // and its number is kept in unknownFields.
                        10 -> try {
                            batch_type = GiftBatchType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        11 -> duration = GiftDuration.ADAPTER.decode(reader)
                        12 -> jump = GiftJump.ADAPTER.decode(reader)
                        // Handled the same way: an unmapped level stays at GIFT_LEVEL_LOW and its
                        // number is kept in unknownFields.
                        13 -> try {
                            level = GiftLevel.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        14 -> tab = GiftTab.ADAPTER.decode(reader)
                        15 -> sid = ProtoAdapter.STRING.decode(reader)
                        16 -> play = GiftPlay.ADAPTER.decode(reader)
                        17 -> biz_ext = ProtoAdapter.STRING.decode(reader)
                        18 -> tier = ProtoAdapter.INT32.decode(reader)
                        19 -> privilege_resource_id = ProtoAdapter.INT64.decode(reader)
                        20 -> receive_claim_ttl = ProtoAdapter.INT64.decode(reader)
                        50 -> published = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Gathers the bytes from every tag that was not matched, plus the unmapped enum
                // values recorded above, so that encode can write them back out.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                // The mutable tags list is passed on here, and the tags property copies it into an
                // immutable list.
                return GiftInfo2(
                    id, version, type, tags, name, price,
                    assets, banner, limit, batch_type, duration,
                    jump, level, tab, sid, play, biz_ext, tier,
                    privilege_resource_id, receive_claim_ttl, published, unknownFields
                )
            }

            // Returns a copy with every nested message and each tag element passed through its own
            // adapter's redact, and with the unknown bytes dropped. Scalars, enums, sid and
            // biz_ext are carried over unchanged by copy.
            override fun redact(value: GiftInfo2): GiftInfo2 = value.copy(
                tags = value.tags.redactElements(GiftTag.ADAPTER),
                name = value.name?.let(GiftName.ADAPTER::redact),
                price = value.price?.let(GiftPrice.ADAPTER::redact),
                assets = value.assets?.let(GiftAssets.ADAPTER::redact),
                banner = value.banner?.let(GiftBanner.ADAPTER::redact),
                limit = value.limit?.let(GiftLimit.ADAPTER::redact),
                duration = value.duration?.let(GiftDuration.ADAPTER::redact),
                jump = value.jump?.let(GiftJump.ADAPTER::redact),
                tab = value.tab?.let(GiftTab.ADAPTER::redact),
                play = value.play?.let(GiftPlay.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
