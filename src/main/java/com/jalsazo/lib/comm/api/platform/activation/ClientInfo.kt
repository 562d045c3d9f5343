/*
 * Defines a proto3 message of eighteen scalar fields (seven strings, four Ints, five Longs and two
 * Booleans) and the Wire adapter that turns it into protobuf bytes and back. Callers build a
 * ClientInfo through its constructor or copy. ADAPTER then sizes and writes each field that
 * differs from its default, in tag order, and its decode method reads tags back into locals and
 * rebuilds the object. Tags the adapter does not know travel in unknownFields, so they survive a
 * decode and re-encode. CREATOR lets Android parcel the message by going through the same ADAPTER.
 */
package com.jalsazo.lib.comm.api.platform.activation

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

import text.StringDecoder

/**
 * Every field defaults to its proto3 identity value (empty string, 0, 0L or false), and
 * OMIT_IDENTITY means such values are left off the wire. A decoded message therefore cannot tell
 * an unset field from one explicitly set to its default. Tags jump from 8 to 50 and then to 100,
 * and the adapter below must use exactly these numbers. jsonName gives the camel-case JSON key for
 * each snake_case property.
 */
class ClientInfo(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val mod: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val slan: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val cha: String = "",
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val sub: String = "",
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "timeZone", schemaIndex = 4)
    val time_zone: String = "",
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val isp: Int = 0,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val net: String = "",
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "installSource", schemaIndex = 7)
    val install_source: String = "",
    @field:WireField(tag = 50, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "isVpn", schemaIndex = 8)
    val is_vpn: Boolean = false,
    @field:WireField(tag = 51, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "isJailbroken", schemaIndex = 9)
    val is_jailbroken: Boolean = false,
    @field:WireField(tag = 100, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, jsonName = "batteryState", schemaIndex = 10)
    val battery_state: Int = 0,
    @field:WireField(tag = 101, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, jsonName = "batteryLevel", schemaIndex = 11)
    val battery_level: Int = 0,
    @field:WireField(tag = 102, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "diskSpaceTotal", schemaIndex = 12)
    val disk_space_total: Long = 0L,
    @field:WireField(tag = 103, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "diskSpaceFree", schemaIndex = 13)
    val disk_space_free: Long = 0L,
    @field:WireField(tag = 104, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "memoryTotal", schemaIndex = 14)
    val memory_total: Long = 0L,
    @field:WireField(tag = 105, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "memoryFree", schemaIndex = 15)
    val memory_free: Long = 0L,
    @field:WireField(tag = 106, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "systemUptime", schemaIndex = 16)
    val system_uptime: Long = 0L,
    @field:WireField(tag = 107, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, jsonName = "uiStyle", schemaIndex = 17)
    val ui_style: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ClientInfo, Nothing>(ADAPTER, unknownFields) {
  // The message text is stored rotated and reassembled before throwing.
  override fun newBuilder(): Nothing = throw
      // Every call throws, so code that needs a changed message must use copy instead. The message
      // is built from characters 120 and 121 of the literal followed by characters 0 to 119.
      AssertionError("ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120, 122) +
          "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0, 120))

  // Checks identity first, then unknownFields, then every declared field in declaration order. Two
  // messages decoded from bytes that carry different unknown tags are therefore unequal even when
  // all known fields match.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (mod != other.mod) return false
    if (slan != other.slan) return false
    if (cha != other.cha) return false
    if (sub != other.sub) return false
    if (time_zone != other.time_zone) return false
    if (isp != other.isp) return false
    if (net != other.net) return false
    if (install_source != other.install_source) return false
    if (is_vpn != other.is_vpn) return false
    if (is_jailbroken != other.is_jailbroken) return false
    if (battery_state != other.battery_state) return false
    if (battery_level != other.battery_level) return false
    if (disk_space_total != other.disk_space_total) return false
    if (disk_space_free != other.disk_space_free) return false
    if (memory_total != other.memory_total) return false
    if (memory_free != other.memory_free) return false
    if (system_uptime != other.system_uptime) return false
    if (ui_style != other.ui_style) return false
    return true
  }

  // Caches the hash in the base class's hashCode slot, where 0 means not yet computed. A message
  // whose computed hash is itself 0 is simply recomputed on every call. Each step multiplies by 37
  // and adds the next field, with Int fields added as they are and Int arithmetic wrapping on
  // overflow: from a running 2 and a field hash of 5, the next value is 2 * 37 + 5 = 79. A new
  // field has to be added here and in equals together.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Seeding with the unknown fields' hash makes messages that differ only in unknown tags
      // likely to hash differently, consistent with equals.
      result = unknownFields.hashCode()
      result = result * 37 + mod.hashCode()
      result = result * 37 + slan.hashCode()
      result = result * 37 + cha.hashCode()
      result = result * 37 + sub.hashCode()
      result = result * 37 + time_zone.hashCode()
      result = result * 37 + isp
      result = result * 37 + net.hashCode()
      result = result * 37 + install_source.hashCode()
      result = result * 37 + is_vpn.hashCode()
      result = result * 37 + is_jailbroken.hashCode()
      result = result * 37 + battery_state
      result = result * 37 + battery_level
      result = result * 37 + disk_space_total.hashCode()
      result = result * 37 + disk_space_free.hashCode()
      result = result * 37 + memory_total.hashCode()
      result = result * 37 + memory_free.hashCode()
      result = result * 37 + system_uptime.hashCode()
      result = result * 37 + ui_style
      super.hashCode = result
    }
    return result
  }

  // Field labels are kept encoded and decoded at runtime.
  override fun toString(): String {
    // Builds one label-plus-value entry for every field in declaration order, including fields
    // still at their defaults. String values pass through sanitize, while Int, Long and Boolean
    // values are appended in their Kotlin string form.
    val result = mutableListOf<String>()
    result += StringDecoder.decode("d=mo") + sanitize(mod)
    result += StringDecoder.decode("an=sl") + sanitize(slan)
    result += StringDecoder.decode("a=ch") + sanitize(cha)
    result += StringDecoder.decode("b=su") + sanitize(sub)
    result += StringDecoder.decode("me_zone=ti") + sanitize(time_zone)
    result += StringDecoder.decode("p=is") + isp
    result += StringDecoder.decode("t=ne") + sanitize(net)
    result += StringDecoder.decode("stall_source=in") + sanitize(install_source)
    result += StringDecoder.decode("_vpn=is") + is_vpn
    result += StringDecoder.decode("_jailbroken=is") + is_jailbroken
    result += StringDecoder.decode("ttery_state=ba") + battery_state
    result += StringDecoder.decode("ttery_level=ba") + battery_level
    result += StringDecoder.decode("sk_space_total=di") + disk_space_total
    result += StringDecoder.decode("sk_space_free=di") + disk_space_free
    result += StringDecoder.decode("mory_total=me") + memory_total
    result += StringDecoder.decode("mory_free=me") + memory_free
    result += StringDecoder.decode("stem_uptime=sy") + system_uptime
    result += StringDecoder.decode("_style=ui") + ui_style
    // The entries are joined with a decoded separator and wrapped in a decoded prefix and postfix.
    // Because these pieces and every label come from StringDecoder at call time, each toString
    // call decodes them all again.
    return result.joinToString(prefix = StringDecoder.decode("ientInfo{Cl"),
        separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  // Each parameter defaults to the receiver's current value, so copy(isp = 3) returns a new
  // message that differs only in isp and keeps the same unknownFields. The receiver is left
  // unchanged, and redact relies on this to replace unknownFields alone.
  fun copy(
    mod: String = this.mod,
    slan: String = this.slan,
    cha: String = this.cha,
    sub: String = this.sub,
    time_zone: String = this.time_zone,
    isp: Int = this.isp,
    net: String = this.net,
    install_source: String = this.install_source,
    is_vpn: Boolean = this.is_vpn,
    is_jailbroken: Boolean = this.is_jailbroken,
    battery_state: Int = this.battery_state,
    battery_level: Int = this.battery_level,
    disk_space_total: Long = this.disk_space_total,
    disk_space_free: Long = this.disk_space_free,
    memory_total: Long = this.memory_total,
    memory_free: Long = this.memory_free,
    system_uptime: Long = this.system_uptime,
    ui_style: Int = this.ui_style,
    unknownFields: ByteString = this.unknownFields,
  ): ClientInfo = ClientInfo(mod, slan, cha, sub, time_zone, isp, net,
      install_source, is_vpn, is_jailbroken, battery_state, battery_level, disk_space_total,
      disk_space_free, memory_total, memory_free, system_uptime, ui_style, unknownFields)

  companion object {
    // Declared LENGTH_DELIMITED because a ClientInfo nested inside another message is written as a
    // length-prefixed block. This same instance is what the class header passes to AndroidMessage
    // for every message.
    @JvmField
    val ADAPTER: ProtoAdapter<ClientInfo> = object : ProtoAdapter<ClientInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientInfo::class, 
      "type.googleapis.com/comm.api.platform.activation.ClientInfo", 
      Syntax.PROTO_3, 
      null, 
      "protobuf/api/platform/feature.proto"
    ) {
      // Sums exactly the bytes encode will write. That is the raw unknownFields plus, for each
      // non-default field, a key, a length prefix for strings, and the value. For mod = "ab" this
      // is 1 key byte + 1 length byte + 2 = 4. Tags from 16 upward need a two-byte key, so
      // battery_level = 5 takes 2 + 1 = 3 bytes. A negative INT32 still costs a ten-byte varint.
      // The skip conditions here must mirror both encode methods, or the length prefix a parent
      // writes will be wrong.
      override fun encodedSize(`value`: ClientInfo): Int {
        var size = value.unknownFields.size
        if (value.mod != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mod)
        if (value.slan != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.slan)
        if (value.cha != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.cha)
        if (value.sub != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.sub)
        if (value.time_zone != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.time_zone)
        if (value.isp != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.isp)
        if (value.net != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.net)
        if (value.install_source != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
            value.install_source)
        // Booleans count only when true, so a false flag adds nothing to the size.
        if (value.is_vpn) size += ProtoAdapter.BOOL.encodedSizeWithTag(50, value.is_vpn)
        if (value.is_jailbroken) size += ProtoAdapter.BOOL.encodedSizeWithTag(51, value.is_jailbroken)
        if (value.battery_state != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(100,
            value.battery_state)
        if (value.battery_level != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(101,
            value.battery_level)
        if (value.disk_space_total != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(102,
            value.disk_space_total)
        if (value.disk_space_free != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(103,
            value.disk_space_free)
        if (value.memory_total != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(104,
            value.memory_total)
        if (value.memory_free != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(105,
            value.memory_free)
        if (value.system_uptime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(106,
            value.system_uptime)
        if (value.ui_style != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(107, value.ui_style)
        return size
      }

      // Writes non-default fields in ascending tag order and appends unknownFields last. Unknown
      // tags kept from a decode therefore come out after the known fields, not in their original
      // positions.
      override fun encode(writer: ProtoWriter, `value`: ClientInfo) {
        if (value.mod != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mod)
        if (value.slan != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.slan)
        if (value.cha != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cha)
        if (value.sub != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sub)
        if (value.time_zone != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.time_zone)
        if (value.isp != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.isp)
        if (value.net != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.net)
        if (value.install_source != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.install_source)
        if (value.is_vpn) ProtoAdapter.BOOL.encodeWithTag(writer, 50, value.is_vpn)
        if (value.is_jailbroken) ProtoAdapter.BOOL.encodeWithTag(writer, 51, value.is_jailbroken)
        if (value.battery_state != 0) ProtoAdapter.INT32.encodeWithTag(writer, 100,
            value.battery_state)
        if (value.battery_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 101,
            value.battery_level)
        if (value.disk_space_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 102,
            value.disk_space_total)
        if (value.disk_space_free != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 103,
            value.disk_space_free)
        if (value.memory_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 104,
            value.memory_total)
        if (value.memory_free != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 105,
            value.memory_free)
        if (value.system_uptime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 106,
            value.system_uptime)
        if (value.ui_style != 0) ProtoAdapter.INT32.encodeWithTag(writer, 107, value.ui_style)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so this method visits
      // fields in the opposite order: unknownFields first, then tag 107 down to tag 1. The
      // finished bytes match the forward encode, so the two methods must change together.
      override fun encode(writer: ReverseProtoWriter, `value`: ClientInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.ui_style != 0) ProtoAdapter.INT32.encodeWithTag(writer, 107, value.ui_style)
        if (value.system_uptime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 106,
            value.system_uptime)
        if (value.memory_free != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 105,
            value.memory_free)
        if (value.memory_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 104,
            value.memory_total)
        if (value.disk_space_free != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 103,
            value.disk_space_free)
        if (value.disk_space_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 102,
            value.disk_space_total)
        if (value.battery_level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 101,
            value.battery_level)
        if (value.battery_state != 0) ProtoAdapter.INT32.encodeWithTag(writer, 100,
            value.battery_state)
        if (value.is_jailbroken) ProtoAdapter.BOOL.encodeWithTag(writer, 51, value.is_jailbroken)
        if (value.is_vpn) ProtoAdapter.BOOL.encodeWithTag(writer, 50, value.is_vpn)
        if (value.install_source != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.install_source)
        if (value.net != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.net)
        if (value.isp != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.isp)
        if (value.time_zone != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.time_zone)
        if (value.sub != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.sub)
        if (value.cha != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cha)
        if (value.slan != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.slan)
        if (value.mod != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mod)
      }

      // Starts every local at an initial value and lets forEachTag feed each tag in the order it
      // appears in the input. A tag seen twice keeps its last value, as proto3 does for scalars. A
      // tag that never appears leaves its local untouched, which matches how encode skips default
      // values.
      override fun decode(reader: ProtoReader): ClientInfo {
        var mod: String = StringDecoder.decode("")
        var slan: String = StringDecoder.decode("")
        var cha: String = StringDecoder.decode("")
        var sub: String = StringDecoder.decode("")
        var time_zone: String = StringDecoder.decode("")
        var isp: Int = 0
        var net: String = StringDecoder.decode("")
        var install_source: String = StringDecoder.decode("")
        var is_vpn: Boolean = false
        var is_jailbroken: Boolean = false
        var battery_state: Int = 0
        var battery_level: Int = 0
        var disk_space_total: Long = 0L
        var disk_space_free: Long = 0L
        var memory_total: Long = 0L
        var memory_free: Long = 0L
        var system_uptime: Long = 0L
        var ui_style: Int = 0
        // Any unrecognised tag, for example 9 or 52, goes to readUnknownField, so its raw bytes
        // are kept rather than dropped. forEachTag returns those collected bytes, which become the
        // new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> mod = ProtoAdapter.STRING.decode(reader)
            2 -> slan = ProtoAdapter.STRING.decode(reader)
            3 -> cha = ProtoAdapter.STRING.decode(reader)
            4 -> sub = ProtoAdapter.STRING.decode(reader)
            5 -> time_zone = ProtoAdapter.STRING.decode(reader)
            6 -> isp = ProtoAdapter.INT32.decode(reader)
            7 -> net = ProtoAdapter.STRING.decode(reader)
            8 -> install_source = ProtoAdapter.STRING.decode(reader)
            50 -> is_vpn = ProtoAdapter.BOOL.decode(reader)
            51 -> is_jailbroken = ProtoAdapter.BOOL.decode(reader)
            100 -> battery_state = ProtoAdapter.INT32.decode(reader)
            101 -> battery_level = ProtoAdapter.INT32.decode(reader)
            102 -> disk_space_total = ProtoAdapter.INT64.decode(reader)
            103 -> disk_space_free = ProtoAdapter.INT64.decode(reader)
            104 -> memory_total = ProtoAdapter.INT64.decode(reader)
            105 -> memory_free = ProtoAdapter.INT64.decode(reader)
            106 -> system_uptime = ProtoAdapter.INT64.decode(reader)
            107 -> ui_style = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local to its property, so reordering the constructor parameters
        // cannot swap values here.
        return ClientInfo(
          mod = mod,
          slan = slan,
          cha = cha,
          sub = sub,
          time_zone = time_zone,
          isp = isp,
          net = net,
          install_source = install_source,
          is_vpn = is_vpn,
          is_jailbroken = is_jailbroken,
          battery_state = battery_state,
          battery_level = battery_level,
          disk_space_total = disk_space_total,
          disk_space_free = disk_space_free,
          memory_total = memory_total,
          memory_free = memory_free,
          system_uptime = system_uptime,
          ui_style = ui_style,
          unknownFields = unknownFields
        )
      }

      // Returns a copy that keeps every known field and clears only unknownFields, since no field
      // here is marked as redacted. A message that already has no unknown fields comes back equal
      // to its input.
      override fun redact(`value`: ClientInfo): ClientInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels the message by encoding it through ADAPTER and rebuilds it with ADAPTER on the
    // receiving side. Parcel contents therefore follow the same protobuf rules, including omitted
    // defaults and preserved unknown tags.
    @JvmField
    val CREATOR: Parcelable.Creator<ClientInfo> = AndroidMessage.newCreator(ADAPTER)

    // Fixed version id that Java serialization uses for this class.
    private const val serialVersionUID: Long = 0L
  }
}
