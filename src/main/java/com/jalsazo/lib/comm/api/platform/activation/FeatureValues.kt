/*
 * Holds a proto3 message of twelve string, integer and enum fields plus any unknown fields, with
 * its Wire ProtoAdapter and an Android Parcelable creator. Decoding reads tagged fields into
 * locals and builds one immutable instance. Encoding and size calculation skip any field at its
 * default, and the forward and reverse writers give the same byte order. Equality and hashing
 * include the unknown fields, and the hash is cached in the base message. The Parcelable creator
 * is built from the same adapter, so parcels carry the protobuf encoding.
 */
package com.jalsazo.lib.comm.api.platform.activation

import android.os.Parcelable
import com.jalsazo.lib.scommon.Gender
import com.jalsazo.lib.scommon.OSType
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
import strings.StringDecoder

/**
 * Every property is immutable and labelled OMIT_IDENTITY, so an empty string, 0L or a NONE enum
 * constant counts as absent and is never written; tags jump from 10 to 20 (ip) and 30 (uid), and
 * unknownFields is handed to the base class so unrecognised tags survive a decode and re-encode
 * round trip.
 */
class FeatureValues(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
  )
  val ver: String = "",
  // version code
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
  )
  val verc: Long = 0L,
  // device id
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
  )
  val did: String = "",
  @field:WireField(
      tag = 4,
      adapter = "com.jalsazo.lib.scommon.OSType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "osType",
      schemaIndex = 3
  )
  val os_type: OSType = OSType.OS_TYPE_NONE,
  // os version
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "osVer",
      schemaIndex = 4
  )
  val os_ver: String = "",
  // os api version
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "osApiVer",
      schemaIndex = 5
  )
  val os_api_ver: String = "",
  // language
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6
  )
  val lan: String = "",
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7
  )
  val pkg: String = "",
  // country / region code
  @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8
  )
  val cou: String = "",
  @field:WireField(
      tag = 10,
      adapter = "com.jalsazo.lib.scommon.Gender#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9
  )
  val gender: Gender = Gender.GENDER_NONE,
  @field:WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 10
  )
  val ip: String = "",
  @field:WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 11
  )
  val uid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FeatureValues, Nothing>(ADAPTER, unknownFields) {
  // The return type is Nothing because this method never returns a builder: every call throws, and
  // callers must construct instances directly or use copy.
  override fun newBuilder(): Nothing {
    // The thrown message is built from the literal's first 120 characters, with its characters at
    // indices 120 and 121 placed in front of them.
    val text = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        .substring(0, 120)
    throw AssertionError(
        "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
            .substring(120, 122) + text)
  }

  override fun equals(other: Any?): Boolean {
    // An identical reference short-circuits before the field-by-field comparison.
    if (other === this) return true
    if (other !is FeatureValues) return false
    // Unknown fields take part in equality, so two messages with equal declared fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (ver != other.ver) return false
    if (verc != other.verc) return false
    if (did != other.did) return false
    if (os_type != other.os_type) return false
    if (os_ver != other.os_ver) return false
    if (os_api_ver != other.os_api_ver) return false
    if (lan != other.lan) return false
    if (pkg != other.pkg) return false
    if (cou != other.cou) return false
    if (gender != other.gender) return false
    if (ip != other.ip) return false
    return uid == other.uid
  }

  override fun hashCode(): Int {
    // The base class stores the hash, where 0 means not yet computed; a message whose computed
    // hash is exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, in declaration order starting
      // from the unknown fields, so reordering these lines changes every hash value.
      result = result * 37 + ver.hashCode()
      result = result * 37 + verc.hashCode()
      result = result * 37 + did.hashCode()
      result = result * 37 + os_type.hashCode()
      result = result * 37 + os_ver.hashCode()
      result = result * 37 + os_api_ver.hashCode()
      result = result * 37 + lan.hashCode()
      result = result * 37 + pkg.hashCode()
      result = result * 37 + cou.hashCode()
      result = result * 37 + gender.hashCode()
      result = result * 37 + ip.hashCode()
      result = result * 37 + uid.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    // Each entry pairs a label produced by StringDecoder with the field value; string fields go
    // through Wire's sanitize, while the Long and enum fields are appended directly.
    result += StringDecoder.decode("r=ve") + sanitize(ver)
    result += StringDecoder.decode("rc=ve") + verc
    result += StringDecoder.decode("d=di") + sanitize(did)
    result += StringDecoder.decode("_type=os") + os_type
    result += StringDecoder.decode("_ver=os") + sanitize(os_ver)
    result += StringDecoder.decode("_api_ver=os") + sanitize(os_api_ver)
    result += StringDecoder.decode("n=la") + sanitize(lan)
    result += StringDecoder.decode("g=pk") + sanitize(pkg)
    result += StringDecoder.decode("u=co") + sanitize(cou)
    result += StringDecoder.decode("nder=ge") + gender
    result += StringDecoder.decode("=ip") + sanitize(ip)
    result += StringDecoder.decode("d=ui") + uid
    // Entries are joined with a comma and space, and the whole list is wrapped in a decoded prefix
    // and postfix.
    return result.joinToString(
        separator = ", ",
        prefix = StringDecoder.decode("atureValues{Fe"),
        postfix = StringDecoder.decode("}")
    )
  }

  // Copy of this message with the given unknown fields
  fun copy(unknownFields: ByteString): FeatureValues = FeatureValues(ver, verc, did, os_type, os_ver,
      os_api_ver, lan, pkg, cou, gender, ip, uid, unknownFields)

  companion object {
    // JvmField exposes ADAPTER as a static field for Java callers, and the class's WireField
    // annotations also name ADAPTER strings for the enum types.
    @JvmField
    public val ADAPTER: ProtoAdapter<FeatureValues> =
        object : ProtoAdapter<FeatureValues>(
            FieldEncoding.LENGTH_DELIMITED, 
            FeatureValues::class, 
            "ty" + "pe.googleapis.com/comm.api.platform.activation.FeatureValues",
            Syntax.PROTO_3, 
            null, 
            "pr" + "otobuf/api/platform/feature.proto"
        ) {
          // Starts from the unknown bytes and adds tag plus payload for each non-default field;
          // for example ver "abc" costs 1 key byte, 1 length byte and 3 data bytes, 5 in total,
          // while uid 1 at tag 30 costs 3 bytes, because its key (30 shl 3 = 240) needs a two-byte
          // varint.
          override fun encodedSize(`value`: FeatureValues): Int {
            var size = value.unknownFields.size
            if (value.ver != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ver)
            if (value.verc != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.verc)
            if (value.did != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.did)
            if (value.os_type != OSType.OS_TYPE_NONE) size += OSType.ADAPTER.encodedSizeWithTag(4,
                value.os_type)
            if (value.os_ver != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.os_ver)
            if (value.os_api_ver != "") size +=
                ProtoAdapter.STRING.encodedSizeWithTag(6, value.os_api_ver)
            if (value.lan != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.lan)
            if (value.pkg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.pkg)
            if (value.cou != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.cou)
            if (value.gender != Gender.GENDER_NONE) size +=
                Gender.ADAPTER.encodedSizeWithTag(10, value.gender)
            if (value.ip != "") size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.ip)
            if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(30, value.uid)
            return size
          }

          // Writes fields in ascending tag order and appends the unknown bytes last; the skip
          // conditions match encodedSize, so the size it predicts equals the bytes written.
          override fun encode(writer: ProtoWriter, `value`: FeatureValues) {
            if (value.ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ver)
            if (value.verc != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.verc)
            if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.did)
            if (value.os_type != OSType.OS_TYPE_NONE) OSType.ADAPTER.encodeWithTag(writer, 4,
                value.os_type)
            if (value.os_ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.os_ver)
            if (value.os_api_ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
                value.os_api_ver)
            if (value.lan != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.lan)
            if (value.pkg != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pkg)
            if (value.cou != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cou)
            if (value.gender != Gender.GENDER_NONE) Gender.ADAPTER.encodeWithTag(writer, 10,
                value.gender)
            if (value.ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 20, value.ip)
            if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 30, value.uid)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter fills its buffer from the end, so calls run in the opposite order,
          // with unknown bytes first and tag 1 last, to give the same layout as the forward
          // encode.
          override fun encode(writer: ReverseProtoWriter, `value`: FeatureValues) {
            writer.writeBytes(value.unknownFields)
            if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 30, value.uid)
            if (value.ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 20, value.ip)
            if (value.gender != Gender.GENDER_NONE) Gender.ADAPTER.encodeWithTag(writer, 10,
                value.gender)
            if (value.cou != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cou)
            if (value.pkg != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pkg)
            if (value.lan != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.lan)
            if (value.os_api_ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.os_api_ver)
            if (value.os_ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.os_ver)
            if (value.os_type != OSType.OS_TYPE_NONE) OSType.ADAPTER.encodeWithTag(writer, 4,
                value.os_type)
            if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.did)
            if (value.verc != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.verc)
            if (value.ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ver)
          }

          override fun decode(reader: ProtoReader): FeatureValues {
            // Each local starts at its field's default and keeps it when the tag is absent from
            // the input; the string defaults come from StringDecoder.
            var ver: String = StringDecoder.decode("")
            var verc: Long = 0L
            var did: String = StringDecoder.decode("")
            var os_type: OSType = OSType.OS_TYPE_NONE
            var os_ver: String = StringDecoder.decode("")
            var os_api_ver: String = StringDecoder.decode("")
            var lan: String = StringDecoder.decode("")
            var pkg: String = StringDecoder.decode("")
            var cou: String = StringDecoder.decode("")
            var gender: Gender = Gender.GENDER_NONE
            var ip: String = StringDecoder.decode("")
            var uid: Long = 0L
            // The token from beginMessage must be passed to endMessageAndGetUnknownFields after
            // the loop, which collects the unknown fields gathered in between.
            val token = reader.beginMessage()
            while (true) {
              // nextTag returns -1 at the end of this message, and a repeated tag overwrites the
              // earlier value, so the last occurrence wins.
              when (val tag = reader.nextTag()) {
                -1 -> break
                1 -> ver = ProtoAdapter.STRING.decode(reader)
                2 -> verc = ProtoAdapter.INT64.decode(reader)
                3 -> did = ProtoAdapter.STRING.decode(reader)
                // An enum number with no OSType constant leaves os_type at its default and keeps
                // the raw number as an unknown varint at tag 4, so re-encoding still writes it.
                4 -> try {
                  os_type = OSType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                5 -> os_ver = ProtoAdapter.STRING.decode(reader)
                6 -> os_api_ver = ProtoAdapter.STRING.decode(reader)
                7 -> lan = ProtoAdapter.STRING.decode(reader)
                8 -> pkg = ProtoAdapter.STRING.decode(reader)
                9 -> cou = ProtoAdapter.STRING.decode(reader)
                // Same handling as tag 4: an unrecognised gender number stays in the unknown
                // fields under tag 10, and gender stays GENDER_NONE.
                10 -> try {
                  gender = Gender.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                20 -> ip = ProtoAdapter.STRING.decode(reader)
                30 -> uid = ProtoAdapter.INT64.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Builds the instance only once the whole message has been read, so a decode that
            // throws never yields a partly filled message.
            return FeatureValues(
              ver = ver,
              verc = verc,
              did = did,
              os_type = os_type,
              os_ver = os_ver,
              os_api_ver = os_api_ver,
              lan = lan,
              pkg = pkg,
              cou = cou,
              gender = gender,
              ip = ip,
              uid = uid,
              unknownFields = reader.endMessageAndGetUnknownFields(token)
            )
          }

          // Redaction only drops unknown fields; every declared field, including did, ip and uid,
          // is kept unchanged.
          override fun redact(`value`: FeatureValues): FeatureValues = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

    // The constant is private and is not referenced anywhere else in this class.
    private const val serialVersionUID: Long = 0L

    // The creator reads and writes parcels through ADAPTER, so a parcelled instance goes through
    // the same encode and decode paths above.
    @JvmField
    public val CREATOR: Parcelable.Creator<FeatureValues> = AndroidMessage.newCreator(ADAPTER)
  }
}
