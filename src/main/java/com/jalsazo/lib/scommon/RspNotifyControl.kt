/*
 * Holds one immutable proto3 notification-control response in Wire's Kotlin message form: message
 * type, service and method names, sequence number and timestamps, optional nested Result and
 * Toast, a scene with a two-member oneof (room_id or call_id), filters and a route key. Values are
 * set only through the constructor, whose init block enforces the oneof; copy builds a new
 * instance through that same constructor. equals and hashCode cover every field plus
 * unknownFields, and hashCode caches its result in the base message. The companion ADAPTER handles
 * encoding and decoding and also backs the Parcelable CREATOR.
 */
package com.jalsazo.lib.scommon

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull

import app.dispatch.FcmTokenListener
import app.dispatch.FieldAppender

import fields.TextFieldAppender

import joining.ListJoiner

import app.media.CrashShieldReporter

import okio.ByteString

import strings.StringDecoder

import unnamed.ConfigHelper

import java.util.ArrayList

/**
 * Fields labelled OMIT_IDENTITY follow proto3 rules: a value equal to its default (empty string,
 * 0, false, the NONE enum constant, or null for messages) is not written when encoding, so a
 * default and an absent field look the same after decoding. room_id and call_id are plain
 * constructor parameters rather than properties, so that the body can declare them as oneof
 * members with their own annotations.
 */
class RspNotifyControl(
    @field:WireField(
        tag = 1,
        adapter = "com.jalsazo.lib.scommon.RspNotifyType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "msgType",
        schemaIndex = 0
    )
    val msg_type: RspNotifyType = RspNotifyType.MSG_TYPE_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val service: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val method: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "notifyPkg",
        schemaIndex = 3
    )
    val notify_pkg: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val seqid: Long = 0L,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val ts: Long = 0L,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bcGroup",
        schemaIndex = 6
    )
    val bc_group: String = "",
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tsMs",
        schemaIndex = 7
    )
    val ts_ms: Long = 0L,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8
    )
    val encrypt: String = "",
    @field:WireField(
        tag = 11,
        adapter = "com.jalsazo.lib.scommon.CompressType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9
    )
    val compress: CompressType = CompressType.COMPRESS_TYPE_NONE,
    @field:WireField(
        tag = 20,
        adapter = "com.jalsazo.lib.scommon.Result#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10
    )
    val result: Result? = null,
    @field:WireField(
        tag = 21,
        adapter = "com.jalsazo.lib.scommon.Toast#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11
    )
    val toast: Toast? = null,
    @field:WireField(
        tag = 22,
        adapter = "com.jalsazo.lib.scommon.NotifyScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12
    )
    val scene: NotifyScene = NotifyScene.NOTIFY_SCENE_NONE,
    room_id: Long? = null,
    call_id: String? = null,
    @field:WireField(
        tag = 50,
        adapter = "com.jalsazo.lib.scommon.NotifyFilter#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 15
    )
    val deprecated1: NotifyFilter? = null,
    @field:WireField(
        tag = 51,
        adapter = "com.jalsazo.lib.scommon.FilterCond#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "notifyFilterOut",
        schemaIndex = 16
    )
    val notify_filter_out: FilterCond? = null,
    @field:WireField(
        tag = 52,
        adapter = "com.jalsazo.lib.scommon.FilterCond#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "notifyFilterIn",
        schemaIndex = 17
    )
    val notify_filter_in: FilterCond? = null,
    @field:WireField(
        tag = 70,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "updateRouteKey",
        schemaIndex = 18
    )
    val update_route_key: Boolean = false,
    @field:WireField(
        tag = 71,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "routeKey",
        schemaIndex = 19
    )
    val route_key: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RspNotifyControl, Nothing>(ADAPTER, unknownFields) {
    // countNonNull counts how many of its arguments are non-null. For example, room_id = 5 and
    // call_id = "a" gives a count of 2, so require throws IllegalArgumentException. Either one
    // alone, or neither, passes.
    init {
        require(countNonNull(room_id, call_id) <= 1) {
            "At most one of room_id, call_id may be non-null"
        }
    }

    // As a oneof member, room_id has no OMIT_IDENTITY label: a present value of 0L is still
    // encoded and stays distinct from null, which means absent.
    @field:WireField(
        tag = 23,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "roomId",
        oneofName = "scene_info",
        schemaIndex = 13
    )
    val room_id: Long? =
      room_id

    // call_id shares the scene_info oneof with room_id, so an empty string here is present and
    // different from null.
    @field:WireField(
        tag = 24,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "callId",
        oneofName = "scene_info",
        schemaIndex = 14
    )
    val call_id: String? =
      call_id

    // Always throws, whatever the message holds; to change fields, use copy instead.
    @Deprecated(message = "Builders are not supported")
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Checks unknownFields before the declared fields, so two messages with identical known fields
    // but different unknown bytes are not equal. A field added to the constructor must also be
    // added here, in hashCode, in toString and in copy.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RspNotifyControl) return false
        if (unknownFields != other.unknownFields) return false
        if (msg_type != other.msg_type) return false
        if (service != other.service) return false
        if (method != other.method) return false
        if (notify_pkg != other.notify_pkg) return false
        if (seqid != other.seqid) return false
        if (ts != other.ts) return false
        if (bc_group != other.bc_group) return false
        if (ts_ms != other.ts_ms) return false
        if (encrypt != other.encrypt) return false
        if (compress != other.compress) return false
        if (result != other.result) return false
        if (toast != other.toast) return false
        if (scene != other.scene) return false
        if (room_id != other.room_id) return false
        if (call_id != other.call_id) return false
        if (deprecated1 != other.deprecated1) return false
        if (notify_filter_out != other.notify_filter_out) return false
        if (notify_filter_in != other.notify_filter_in) return false
        if (update_route_key != other.update_route_key) return false
        if (route_key != other.route_key) return false
        return true
    }

    // A cached value of 0 is treated as "not yet computed". A message whose real hash comes out as
    // 0 is therefore recomputed on every call, but it still returns the same value each time.
    override fun hashCode(): Int {
        // Computed once and cached in Message.hashCode.
        var hash = super.hashCode
        if (hash == 0) {
            hash = unknownFields.hashCode() * 37
            hash = (msg_type.hashCode() + hash) * 37
            // Each string field is folded into the running hash through ConfigHelper.hashCombine,
            // with 37 passed as the factor.
            hash = ConfigHelper.hashCombine(service, hash, 37)
            hash = ConfigHelper.hashCombine(method, hash, 37)
            hash = ConfigHelper.hashCombine(notify_pkg, hash, 37)
            hash = ((hash + seqid.hashCode()) * 37 + ts.hashCode()) * 37
            hash = ConfigHelper.hashCombine(bc_group, hash, 37)
            // ts_ms is mixed in as the running-hash argument of the encrypt step, so the order of
            // the two fields here is fixed.
            hash = ConfigHelper.hashCombine(encrypt, (hash + ts_ms.hashCode()) * 37, 37)
            hash = (compress.hashCode() + hash) * 37
            // A null nested message contributes 0 before the multiply, so null and absent hash the
            // same way.
            hash = (hash + (result?.hashCode() ?: 0)) * 37
            hash = (hash + (toast?.hashCode() ?: 0)) * 37
            hash = (scene.hashCode() + hash) * 37
            hash = (hash + (room_id?.hashCode() ?: 0)) * 37
            hash = (hash + (call_id?.hashCode() ?: 0)) * 37
            hash = (hash + (deprecated1?.hashCode() ?: 0)) * 37
            hash = (hash + (notify_filter_out?.hashCode() ?: 0)) * 37
            // The last field, route_key, is added without a trailing multiply by 37.
            hash = ((hash + (notify_filter_in?.hashCode() ?: 0)) * 37 + update_route_key.hashCode()) * 37 +
                    route_key.hashCode()
            super.hashCode = hash
        }
        return hash
    }

    // Scalar and enum fields always produce an entry. Nullable message fields and the oneof
    // members produce one only when they are non-null.
    override fun toString(): String {
        val list = ArrayList<String>()
        list.add(StringDecoder.decode("g_type=ms") + msg_type)
        // Each helper appends a field's value, adds the entry to the list and starts the next one.
        val builder = StringBuilder().append(StringDecoder.decode("rvice=se"))
        val builder1 = TextFieldAppender.appendString(service, builder, list).append(StringDecoder.decode("thod=me"))
        val builder2 = TextFieldAppender.appendString(method, builder1, list).append(StringDecoder.decode("tify_pkg=no"))
        val builder3 = FieldAppender.appendLong(
            FieldAppender.appendLong(
                TextFieldAppender.appendString(notify_pkg, builder2, list).append(StringDecoder.decode("qid=se")),
                seqid, list
            ).append(StringDecoder.decode("=ts")),
            ts, list
        ).append(StringDecoder.decode("_group=bc"))
        val builder4 = FieldAppender.appendLong(
            TextFieldAppender.appendString(bc_group, builder3, list).append(StringDecoder.decode("_ms=ts")),
            ts_ms, list
        ).append(StringDecoder.decode("crypt=en"))
        // compress is an enum, so no string helper closes this builder; the finished text is added
        // to the list directly.
        list.add(TextFieldAppender.appendString(encrypt, builder4, list).append(StringDecoder.decode("mpress=co"))
                .append(compress).toString())
        if (result != null) {
            list.add(StringDecoder.decode("sult=re") + result)
        }
        if (toast != null) {
            list.add(StringDecoder.decode("ast=to") + toast)
        }
        list.add(StringDecoder.decode("ene=sc") + scene)
        if (room_id != null) {
            list.add(StringDecoder.decode("om_id=ro") + room_id)
        }
        if (call_id != null) {
            // call_id uses a fresh builder. The helper's return value is discarded, so the entry
            // reaches the list only through the helper's own list argument.
            val builder5 = StringBuilder().append(StringDecoder.decode("ll_id=ca"))
            FcmTokenListener.addString(call_id, builder5, list)
        }
        if (deprecated1 != null) {
            list.add(StringDecoder.decode("precated1=de") + deprecated1)
        }
        if (notify_filter_out != null) {
            list.add(StringDecoder.decode("tify_filter_out=no") + notify_filter_out)
        }
        if (notify_filter_in != null) {
            list.add(StringDecoder.decode("tify_filter_in=no") + notify_filter_in)
        }
        // update_route_key and route_key share this builder. route_key is finished later, inside
        // the joinToString call.
        val builder6 = CrashShieldReporter.appendBoolean(
            StringBuilder().append(StringDecoder.decode("date_route_key=up")), update_route_key, list
        ).append(StringDecoder.decode("ute_key=ro"))
        // Kotlin evaluates ListJoiner.appendLast before joinToString starts. It therefore receives
        // the list while it can still add route_key's entry, and its return value is used as the
        // separator between entries.
        return list.joinToString(
            ListJoiner.appendLast(route_key, builder6, list, ", "),
            StringDecoder.decode("pNotifyControl{Rs"),
            StringDecoder.decode("}")
        )
    }

    // Any argument left out keeps the current value. Because the result goes through the
    // constructor, the oneof check runs again: on a message with room_id set, copy(call_id = "x")
    // throws unless room_id = null is passed as well.
    fun copy(
        msg_type: RspNotifyType = this.msg_type,
        service: String = this.service,
        method: String = this.method,
        notify_pkg: String = this.notify_pkg,
        seqid: Long = this.seqid,
        ts: Long = this.ts,
        bc_group: String = this.bc_group,
        ts_ms: Long = this.ts_ms,
        encrypt: String = this.encrypt,
        compress: CompressType = this.compress,
        result: Result? = this.result,
        toast: Toast? = this.toast,
        scene: NotifyScene = this.scene,
        room_id: Long? = this.room_id,
        call_id: String? = this.call_id,
        deprecated1: NotifyFilter? = this.deprecated1,
        notify_filter_out: FilterCond? = this.notify_filter_out,
        notify_filter_in: FilterCond? = this.notify_filter_in,
        update_route_key: Boolean = this.update_route_key,
        route_key: String = this.route_key,
        unknownFields: ByteString = this.unknownFields
    ): RspNotifyControl = RspNotifyControl(msg_type, service, method, notify_pkg, seqid, ts, bc_group, ts_ms,
            encrypt, compress, result, toast, scene, room_id, call_id, deprecated1, notify_filter_out,
            notify_filter_in, update_route_key, route_key, unknownFields)

    companion object {
        // Fixed at 0 for the serialized form of this class.
        private const val serialVersionUID: Long = 0L

        // LENGTH_DELIMITED is the wire encoding for a message type, which is how this message is
        // written when it is nested in another. PROTO_3 makes the adapter apply the
        // identity-omission rules described on the fields above. This same instance is passed to
        // the base class.
        @JvmField
        val ADAPTER: ProtoAdapter<RspNotifyControl> = RspNotifyControlCompanionADAPTERClosure(
          FieldEncoding.LENGTH_DELIMITED,
          RspNotifyControl::class,
          Syntax.PROTO_3
        )

        // Built from ADAPTER, so a Parcel holds the protobuf-encoded bytes, and reading one back
        // decodes them through the same adapter.
        @JvmField
        val CREATOR: Parcelable.Creator<RspNotifyControl> = AndroidMessage.newCreator(ADAPTER)
    }
}
