/*
 * Holds one crash record (the failing process and thread, timing, device, storage and memory
 * figures, and a stack trace) as an immutable value, and converts it to and from protobuf bytes. A
 * companion adapter does the conversion: encodedSize and either encode method write only fields
 * that differ from their defaults, and decode reads tags back into locals before building a new
 * instance. Unrecognised tags are kept in unknownFields, which every path passes through so they
 * survive a decode and re-encode. The Android parcel creator reuses the same adapter. hashCode
 * stores its result in a cache field that the base message holds.
 */
package com.jalsazo.lib.comm.api.appcrash

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import strings.StringDecoder

/**
 * An immutable proto3 message. Tags 8 to 31 map one to one onto the properties. The field tags and
 * adapter types must not change, or previously encoded reports will decode into the wrong fields.
 */
public class CrashReport(
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val anm: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "crashTime",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val crash_time: Long = 0L,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "reportTime",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val report_time: Long = 0L,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "crashType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val crash_type: Int = 0,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "processName",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  public val process_name: String = "",
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "threadName",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  public val thread_name: String = "",
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "threadId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  public val thread_id: String = "",
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  public val abi: String = "",
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "usageTime",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8
  )
  public val usage_time: Long = 0L,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "frontAndBackStatus",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9
  )
  public val front_and_back_status: Int = 0,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10
  )
  public val net: String = "",
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11
  )
  public val rooted: Int = 0,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12
  )
  public val brand: String = "",
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 13
  )
  public val model: String = "",
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 14
  )
  public val pid: String = "",
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "reportId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 15
  )
  public val report_id: String = "",
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "totalStorageSpace",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 16
  )
  public val total_storage_space: Long = 0L,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "availableStorageSpace",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 17
  )
  public val available_storage_space: Long = 0L,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "totalMemSize",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 18
  )
  public val total_mem_size: Long = 0L,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "availableMemSize",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 19
  )
  public val available_mem_size: Long = 0L,
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "customData",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 20
  )
  public val custom_data: String = "",
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "stackTrace",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 21
  )
  public val stack_trace: String = "",
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "romDetails",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 22
  )
  public val rom_details: String = "",
  @field:WireField(
    tag = 31,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "bitMapLogTypes",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 23
  )
  public val bit_map_log_types: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CrashReport, Nothing>(ADAPTER, unknownFields) {
  // Always throws AssertionError, so there is no builder; to get a changed report, call copy with
  // only the fields to replace.
  override fun newBuilder(): Nothing = throw AssertionError("""Bu""" + """ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin""")

  // unknownFields is compared before the declared fields, so two reports whose declared fields
  // match but that were decoded from bytes with different unrecognised tags are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CrashReport) return false
    if (unknownFields != other.unknownFields) return false
    if (anm != other.anm) return false
    if (crash_time != other.crash_time) return false
    if (report_time != other.report_time) return false
    if (crash_type != other.crash_type) return false
    if (process_name != other.process_name) return false
    if (thread_name != other.thread_name) return false
    if (thread_id != other.thread_id) return false
    if (abi != other.abi) return false
    if (usage_time != other.usage_time) return false
    if (front_and_back_status != other.front_and_back_status) return false
    if (net != other.net) return false
    if (rooted != other.rooted) return false
    if (brand != other.brand) return false
    if (model != other.model) return false
    if (pid != other.pid) return false
    if (report_id != other.report_id) return false
    if (total_storage_space != other.total_storage_space) return false
    if (available_storage_space != other.available_storage_space) return false
    if (total_mem_size != other.total_mem_size) return false
    if (available_mem_size != other.available_mem_size) return false
    if (custom_data != other.custom_data) return false
    if (stack_trace != other.stack_trace) return false
    if (rom_details != other.rom_details) return false
    if (bit_map_log_types != other.bit_map_log_types) return false
    return true
  }

  // The hash is computed once and cached in the base message's hashCode field, where 0 means not
  // yet computed. Each step multiplies by 37 and adds the next field's hash, and Int overflow
  // simply wraps. Example with only crash_type = 3 and all other fields at their defaults: result
  // starts as the hash of the empty unknownFields, and after crash_type's step it becomes that
  // value times 37 plus 3, before later fields are folded in.
  override fun hashCode(): Int {
    var result = super.hashCode
    // If the true hash happens to be 0, this branch runs on every call; the result is still
    // correct, only recomputed.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + anm.hashCode()
      result = result * 37 + crash_time.hashCode()
      result = result * 37 + report_time.hashCode()
      result = result * 37 + crash_type.hashCode()
      result = result * 37 + process_name.hashCode()
      result = result * 37 + thread_name.hashCode()
      result = result * 37 + thread_id.hashCode()
      result = result * 37 + abi.hashCode()
      result = result * 37 + usage_time.hashCode()
      result = result * 37 + front_and_back_status.hashCode()
      result = result * 37 + net.hashCode()
      result = result * 37 + rooted.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + model.hashCode()
      result = result * 37 + pid.hashCode()
      result = result * 37 + report_id.hashCode()
      result = result * 37 + total_storage_space.hashCode()
      result = result * 37 + available_storage_space.hashCode()
      result = result * 37 + total_mem_size.hashCode()
      result = result * 37 + available_mem_size.hashCode()
      result = result * 37 + custom_data.hashCode()
      result = result * 37 + stack_trace.hashCode()
      result = result * 37 + rom_details.hashCode()
      result = result * 37 + bit_map_log_types.hashCode()
      // Two threads may both compute and store the hash at the same time, but the fields are
      // immutable, so both store the same value.
      super.hashCode = result
    }
    return result
  }

  // Every declared field is listed, defaults and zeros included, in declaration order;
  // unknownFields is left out. String values go through sanitize, while numbers are printed as
  // they are.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """anm=${sanitize(anm)}"""
    result += """crash_time=$crash_time"""
    result += """report_time=$report_time"""
    result += """crash_type=$crash_type"""
    result += """process_name=${sanitize(process_name)}"""
    result += """thread_name=${sanitize(thread_name)}"""
    result += """thread_id=${sanitize(thread_id)}"""
    result += """abi=${sanitize(abi)}"""
    result += """usage_time=$usage_time"""
    result += """front_and_back_status=$front_and_back_status"""
    result += """net=${sanitize(net)}"""
    result += """rooted=$rooted"""
    result += """brand=${sanitize(brand)}"""
    result += """model=${sanitize(model)}"""
    result += """pid=${sanitize(pid)}"""
    result += """report_id=${sanitize(report_id)}"""
    result += """total_storage_space=$total_storage_space"""
    result += """available_storage_space=$available_storage_space"""
    result += """total_mem_size=$total_mem_size"""
    result += """available_mem_size=$available_mem_size"""
    result += """custom_data=${sanitize(custom_data)}"""
    result += """stack_trace=${sanitize(stack_trace)}"""
    result += """rom_details=${sanitize(rom_details)}"""
    result += """bit_map_log_types=$bit_map_log_types"""
    // The separator, prefix and postfix are each produced by StringDecoder.decode on the given
    // literal, and the rendered text depends on what it returns.
    return result.joinToString(separator = StringDecoder.decode(", "),
        prefix = StringDecoder.decode("ashReport{Cr"), postfix = StringDecoder.decode("}"))
  }

  // Every parameter defaults to this report's current value, so naming only the fields to change
  // keeps the rest. unknownFields is carried over too unless it is passed, which is how redact
  // clears it.
  public fun copy(
    anm: String = this.anm,
    crash_time: Long = this.crash_time,
    report_time: Long = this.report_time,
    crash_type: Int = this.crash_type,
    process_name: String = this.process_name,
    thread_name: String = this.thread_name,
    thread_id: String = this.thread_id,
    abi: String = this.abi,
    usage_time: Long = this.usage_time,
    front_and_back_status: Int = this.front_and_back_status,
    net: String = this.net,
    rooted: Int = this.rooted,
    brand: String = this.brand,
    model: String = this.model,
    pid: String = this.pid,
    report_id: String = this.report_id,
    total_storage_space: Long = this.total_storage_space,
    available_storage_space: Long = this.available_storage_space,
    total_mem_size: Long = this.total_mem_size,
    available_mem_size: Long = this.available_mem_size,
    custom_data: String = this.custom_data,
    stack_trace: String = this.stack_trace,
    rom_details: String = this.rom_details,
    bit_map_log_types: Int = this.bit_map_log_types,
    unknownFields: ByteString = this.unknownFields,
  ): CrashReport = CrashReport(anm, crash_time, report_time, crash_type, process_name, thread_name,
      thread_id, abi, usage_time, front_and_back_status, net, rooted, brand, model, pid, report_id,
      total_storage_space, available_storage_space, total_mem_size, available_mem_size, custom_data,
      stack_trace, rom_details, bit_map_log_types, unknownFields)

  // ADAPTER must stay above CREATOR, because companion properties are initialised in declaration
  // order and CREATOR's initializer reads ADAPTER; the other way round it would read an
  // uninitialised field.
  public companion object {
    // @JvmField exposes the adapter as a static field for Java callers. Its arguments give
    // LENGTH_DELIMITED encoding, which is how a message is written when nested inside another,
    // plus a type URL and a source path built from concatenated literals, proto3 syntax, and a
    // null identity value, since a whole message has no default to omit.
    @JvmField
    public val ADAPTER: ProtoAdapter<CrashReport> = object : ProtoAdapter<CrashReport>(
      FieldEncoding.LENGTH_DELIMITED, 
      CrashReport::class, 
      """ty""" + """pe.googleapis.com""" + """/comm.api""" + """.appcrash.CrashReport""", 
      Syntax.PROTO_3, 
      null, 
      """pr""" + """otobuf""" + """/api/appcrash""" + """/appcrash.proto"""
    ) {
  // Must skip exactly the same default values as both encode methods, or a length prefix written
  // from this size would disagree with the bytes actually written. Example: anm = "ab" adds 4 (a
  // one-byte key for tag 8, a one-byte length, two data bytes), and crash_type = 3 adds 2 (a
  // one-byte key for tag 11 and a one-byte varint).
  override fun encodedSize(`value`: CrashReport): Int {
    var size = value.unknownFields.size
        // The count starts from the raw byte length of unknownFields, since those bytes are copied
        // out unchanged.
        if (value.anm != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.anm)
    // For INT64 and INT32 fields a negative value costs 10 bytes as a varint, because protobuf
    // sign-extends negatives to 64 bits.
    if (value.crash_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.crash_time)
    if (value.report_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10,
        value.report_time)
    if (value.crash_type != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.crash_type)
    if (value.process_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12,
        value.process_name)
    if (value.thread_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13,
        value.thread_name)
    if (value.thread_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.thread_id)
    if (value.abi != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.abi)
    if (value.usage_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.usage_time)
    if (value.front_and_back_status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(17,
        value.front_and_back_status)
    if (value.net != "") size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.net)
    // Fields with tags 16 and above need a two-byte key, so for example rooted = 1 costs 3 bytes
    // instead of 2.
    if (value.rooted != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(19, value.rooted)
    if (value.brand != "") size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.brand)
    if (value.model != "") size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.model)
    if (value.pid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.pid)
    if (value.report_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.report_id)
    if (value.total_storage_space != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(24,
        value.total_storage_space)
    if (value.available_storage_space != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(25,
        value.available_storage_space)
    if (value.total_mem_size != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(26,
        value.total_mem_size)
    if (value.available_mem_size != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(27,
        value.available_mem_size)
    if (value.custom_data != "") size += ProtoAdapter.STRING.encodedSizeWithTag(28,
        value.custom_data)
    if (value.stack_trace != "") size += ProtoAdapter.STRING.encodedSizeWithTag(29,
        value.stack_trace)
    if (value.rom_details != "") size += ProtoAdapter.STRING.encodedSizeWithTag(30,
        value.rom_details)
    if (value.bit_map_log_types != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(31,
        value.bit_map_log_types)
    return size
  }

  // Writes fields in ascending tag order, each only when it differs from the constructor default,
  // so a default-valued report with no unknown fields encodes to zero bytes.
  override fun encode(writer: ProtoWriter, `value`: CrashReport) {
    // An empty string and a missing field both leave tag 8 unwritten, so a reader cannot tell an
    // unset value from one set to "".
    if (value.anm != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.anm)
    if (value.crash_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.crash_time)
    if (value.report_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.report_time)
    if (value.crash_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.crash_type)
    if (value.process_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.process_name)
    if (value.thread_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.thread_name)
    if (value.thread_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.thread_id)
    if (value.abi != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.abi)
    if (value.usage_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.usage_time)
    if (value.front_and_back_status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 17,
        value.front_and_back_status)
    if (value.net != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.net)
    if (value.rooted != 0) ProtoAdapter.INT32.encodeWithTag(writer, 19, value.rooted)
    if (value.brand != "") ProtoAdapter.STRING.encodeWithTag(writer, 20, value.brand)
    if (value.model != "") ProtoAdapter.STRING.encodeWithTag(writer, 21, value.model)
    if (value.pid != "") ProtoAdapter.STRING.encodeWithTag(writer, 22, value.pid)
    if (value.report_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 23, value.report_id)
    if (value.total_storage_space != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 24,
        value.total_storage_space)
    if (value.available_storage_space != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 25,
        value.available_storage_space)
    if (value.total_mem_size != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 26, value.total_mem_size)
    if (value.available_mem_size != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 27,
        value.available_mem_size)
    if (value.custom_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 28, value.custom_data)
    if (value.stack_trace != "") ProtoAdapter.STRING.encodeWithTag(writer, 29, value.stack_trace)
    if (value.rom_details != "") ProtoAdapter.STRING.encodeWithTag(writer, 30, value.rom_details)
    if (value.bit_map_log_types != 0) ProtoAdapter.INT32.encodeWithTag(writer, 31,
        value.bit_map_log_types)
    // Unrecognised fields go after the known ones, so a report decoded from newer data keeps those
    // tags when it is written again.
    writer.writeBytes(value.unknownFields)
  }

  // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in mirror order:
  // unknownFields first, then tags 31 down to 8. This produces the same byte layout as the forward
  // encode. Any new field must be added at the mirrored position here as well as in the forward
  // method.
  override fun encode(writer: ReverseProtoWriter, `value`: CrashReport) {
    writer.writeBytes(value.unknownFields)
    // Same default-skipping rule as the forward encode: a zero bit_map_log_types writes nothing.
    if (value.bit_map_log_types != 0) ProtoAdapter.INT32.encodeWithTag(writer, 31,
        value.bit_map_log_types)
    if (value.rom_details != "") ProtoAdapter.STRING.encodeWithTag(writer, 30, value.rom_details)
    if (value.stack_trace != "") ProtoAdapter.STRING.encodeWithTag(writer, 29, value.stack_trace)
    if (value.custom_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 28, value.custom_data)
    if (value.available_mem_size != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 27,
        value.available_mem_size)
    if (value.total_mem_size != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 26, value.total_mem_size)
    if (value.available_storage_space != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 25,
        value.available_storage_space)
    if (value.total_storage_space != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 24,
        value.total_storage_space)
    if (value.report_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 23, value.report_id)
    if (value.pid != "") ProtoAdapter.STRING.encodeWithTag(writer, 22, value.pid)
    if (value.model != "") ProtoAdapter.STRING.encodeWithTag(writer, 21, value.model)
    if (value.brand != "") ProtoAdapter.STRING.encodeWithTag(writer, 20, value.brand)
    if (value.rooted != 0) ProtoAdapter.INT32.encodeWithTag(writer, 19, value.rooted)
    if (value.net != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.net)
    if (value.front_and_back_status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 17,
        value.front_and_back_status)
    if (value.usage_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.usage_time)
    if (value.abi != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.abi)
    if (value.thread_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.thread_id)
    if (value.thread_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.thread_name)
    if (value.process_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.process_name)
    if (value.crash_type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.crash_type)
    if (value.report_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.report_time)
    if (value.crash_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.crash_time)
    if (value.anm != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.anm)
  }

  // Reads key after key until the input ends. A tag that appears twice overwrites its local, so
  // the last value wins. A tag that never appears leaves its local at its starting value, so
  // absent and explicitly default fields decode the same way.
  override fun decode(reader: ProtoReader): CrashReport {
    // Each local holds the value the report gets when its tag is missing from the input; string
    // locals are set through StringDecoder.decode and numeric ones start at zero.
    var anm = StringDecoder.decode("")
    var crash_time = 0L
    var report_time = 0L
    var crash_type = 0
    var process_name = StringDecoder.decode("")
    var thread_name = StringDecoder.decode("")
    var thread_id = StringDecoder.decode("")
    var abi = StringDecoder.decode("")
    var usage_time = 0L
    var front_and_back_status = 0
    var net = StringDecoder.decode("")
    var rooted = 0
    var brand = StringDecoder.decode("")
    var model = StringDecoder.decode("")
    var pid = StringDecoder.decode("")
    var report_id = StringDecoder.decode("")
    var total_storage_space = 0L
    var available_storage_space = 0L
    var total_mem_size = 0L
    var available_mem_size = 0L
    var custom_data = StringDecoder.decode("")
    var stack_trace = StringDecoder.decode("")
    var rom_details = StringDecoder.decode("")
    var bit_map_log_types = 0
    // forEachTag hands each field number to the lambda, and the lambda must consume that field's
    // value. It returns the bytes of every field passed to readUnknownField, which become the new
    // report's unknownFields.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Each known tag decodes with the adapter that matches its declared type, so the tags and
        // adapters here must agree with the WireField annotations and the encode methods.
        8 -> anm = ProtoAdapter.STRING.decode(reader)
        9 -> crash_time = ProtoAdapter.INT64.decode(reader)
        10 -> report_time = ProtoAdapter.INT64.decode(reader)
        11 -> crash_type = ProtoAdapter.INT32.decode(reader)
        12 -> process_name = ProtoAdapter.STRING.decode(reader)
        13 -> thread_name = ProtoAdapter.STRING.decode(reader)
        14 -> thread_id = ProtoAdapter.STRING.decode(reader)
        15 -> abi = ProtoAdapter.STRING.decode(reader)
        16 -> usage_time = ProtoAdapter.INT64.decode(reader)
        17 -> front_and_back_status = ProtoAdapter.INT32.decode(reader)
        18 -> net = ProtoAdapter.STRING.decode(reader)
        // An INT32 varint longer than 32 bits is cut to its low 32 bits, following protobuf's
        // int32 rules.
        19 -> rooted = ProtoAdapter.INT32.decode(reader)
        20 -> brand = ProtoAdapter.STRING.decode(reader)
        21 -> model = ProtoAdapter.STRING.decode(reader)
        22 -> pid = ProtoAdapter.STRING.decode(reader)
        23 -> report_id = ProtoAdapter.STRING.decode(reader)
        24 -> total_storage_space = ProtoAdapter.INT64.decode(reader)
        25 -> available_storage_space = ProtoAdapter.INT64.decode(reader)
        26 -> total_mem_size = ProtoAdapter.INT64.decode(reader)
        27 -> available_mem_size = ProtoAdapter.INT64.decode(reader)
        28 -> custom_data = ProtoAdapter.STRING.decode(reader)
        29 -> stack_trace = ProtoAdapter.STRING.decode(reader)
        30 -> rom_details = ProtoAdapter.STRING.decode(reader)
        // Any tag outside 8 to 31, including numbers a newer schema might add, falls through to
        // readUnknownField and is kept, not dropped.
        31 -> bit_map_log_types = ProtoAdapter.INT32.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Named arguments tie each local to its constructor parameter, so reordering the parameters
    // cannot silently swap two fields of the same type.
    return CrashReport(
      anm = anm,
      crash_time = crash_time,
      report_time = report_time,
      crash_type = crash_type,
      process_name = process_name,
      thread_name = thread_name,
      thread_id = thread_id,
      abi = abi,
      usage_time = usage_time,
      front_and_back_status = front_and_back_status,
      net = net,
      rooted = rooted,
      brand = brand,
      model = model,
      pid = pid,
      report_id = report_id,
      total_storage_space = total_storage_space,
      available_storage_space = available_storage_space,
      total_mem_size = total_mem_size,
      available_mem_size = available_mem_size,
      custom_data = custom_data,
      stack_trace = stack_trace,
      rom_details = rom_details,
      bit_map_log_types = bit_map_log_types,
      unknownFields = unknownFields
    )
  }

  // Returns a copy whose declared fields are all kept and whose unknownFields are cleared, since
  // no declared field here is marked for redaction.
  override fun redact(`value`: CrashReport): CrashReport = value.copy(
    unknownFields = ByteString.EMPTY
  )
}

    // Parcelling goes through ADAPTER, so a report sent through a Parcel is written and read as
    // the same protobuf bytes, unknownFields included.
    @JvmField
    public val CREATOR: Parcelable.Creator<CrashReport> = AndroidMessage.newCreator(ADAPTER)

    // A constant serialization id of 0 for Java serialization of this message type.
    private const val serialVersionUID: Long = 0L
  }
}
