/*
 * Converts PubPara messages to and from protobuf wire bytes using Wire's ProtoAdapter. decode
 * reads tagged fields into local defaults and builds a PubPara that carries any bytes it did not
 * recognise. encodedSize and the two encode overloads skip every field that still holds its
 * default: an empty string, 0L, or the NONE enum constant. All three must use the same tags and
 * the same skip tests, or the computed size will not match the bytes written. redact returns a
 * copy with the preserved unknown bytes dropped.
 */
package com.jalsazo.lib.scommon

import decoder.StringDecoder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import kotlin.reflect.KClass

import okio.ByteString

// Type URL and source file are stored rotated and reassembled here.
class PubParaCompanionADAPTERClosure(encoding: FieldEncoding, messageType: KClass<PubPara>, syntax: Syntax) : ProtoAdapter<PubPara>(encoding, messageType, "pe.googleapis.com/scommon.PubParaty".substring(33, 35) + "pe.googleapis.com/scommon.PubParaty".substring(0, 33), syntax, null, "otobuf/api/common/common-net.protopr".substring(34, 36) + "otobuf/api/common/common-net.protopr".substring(0, 34)) {
    /**
     * Each field starts at its default and is overwritten whenever its tag appears, so a repeated
     * tag keeps the last value. For example, tag 1 read as "a" and then "b" leaves ver as "b".
     */
    override fun decode(reader: ProtoReader): PubPara {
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
        var rel: String = StringDecoder.decode("")
        var cha: String = StringDecoder.decode("")
        var sub_cha: String = StringDecoder.decode("")
        var biz_ver: String = StringDecoder.decode("")
        var biz: String = StringDecoder.decode("")
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
        // close this message's bounds and collect the bytes that were set aside.
        val token = reader.beginMessage()
        while (true) {
            // nextTag returns -1 once this message's bytes are used up, which is the only exit
            // from the loop.
            when (val tag = reader.nextTag()) {
                -1 -> break
                1 -> ver = ProtoAdapter.STRING.decode(reader)
                2 -> verc = ProtoAdapter.INT64.decode(reader)
                3 -> did = ProtoAdapter.STRING.decode(reader)
                // If a varint has no OSType constant, it is kept as an unknown varint field under
                // tag 4 instead of failing the decode, and os_type stays OS_TYPE_NONE. For
                // example, a value of 99 becomes unknown field 4 = 99 and is written back on
                // encode.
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
                // Unmatched gender numbers are preserved under tag 10 the same way, leaving gender
                // at GENDER_NONE.
                10 -> try {
                    gender = Gender.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                11 -> rel = ProtoAdapter.STRING.decode(reader)
                12 -> cha = ProtoAdapter.STRING.decode(reader)
                13 -> sub_cha = ProtoAdapter.STRING.decode(reader)
                14 -> biz_ver = ProtoAdapter.STRING.decode(reader)
                // The tag numbers jump from 14 to 100, so any tag from 15 to 99 falls through to
                // the else branch as an unknown field.
                100 -> biz = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // These bytes hold any unmatched enum values kept above and any tags that were skipped.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return PubPara(
            ver,
            verc,
            did,
            os_type,
            os_ver,
            os_api_ver,
            lan,
            pkg,
            cou,
            gender,
            rel,
            cha,
            sub_cha,
            biz_ver,
            biz,
            unknownFields
        )
    }

    /**
     * The result must equal the byte count that either encode overload writes, so it starts from
     * the unknown bytes, which both overloads copy verbatim. For example, ver "1.0" adds 5: one
     * key byte, one length byte and three UTF-8 bytes.
     */
    override fun encodedSize(para: PubPara): Int {
        var size = para.unknownFields.size
        if (para.ver != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, para.ver)
        // A negative verc is still written and costs 11 bytes, because INT64 encodes negatives as
        // a ten-byte varint plus the key.
        if (para.verc != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, para.verc)
        if (para.did != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, para.did)
        if (para.os_type != OSType.OS_TYPE_NONE) size += OSType.ADAPTER.encodedSizeWithTag(4, para.os_type)
        if (para.os_ver != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, para.os_ver)
        if (para.os_api_ver != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, para.os_api_ver)
        if (para.lan != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, para.lan)
        if (para.pkg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, para.pkg)
        if (para.cou != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, para.cou)
        if (para.gender != Gender.GENDER_NONE) size += Gender.ADAPTER.encodedSizeWithTag(10, para.gender)
        if (para.rel != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, para.rel)
        if (para.cha != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, para.cha)
        if (para.sub_cha != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, para.sub_cha)
        if (para.biz_ver != "") size += ProtoAdapter.STRING.encodedSizeWithTag(14, para.biz_ver)
        if (para.biz != "") size += ProtoAdapter.STRING.encodedSizeWithTag(100, para.biz)
        return size
    }

    /**
     * Only unknownFields is cleared, and every known field, including did, is copied unchanged.
     */
    override fun redact(para: PubPara): PubPara {
        return para.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Fields go out in ascending tag order, and each is skipped under the same test encodedSize
     * uses.
     */
    override fun encode(writer: ProtoWriter, para: PubPara) {
        if (para.ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, para.ver)
        if (para.verc != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, para.verc)
        if (para.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, para.did)
        if (para.os_type != OSType.OS_TYPE_NONE) OSType.ADAPTER.encodeWithTag(writer, 4, para.os_type)
        if (para.os_ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, para.os_ver)
        if (para.os_api_ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, para.os_api_ver)
        if (para.lan != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, para.lan)
        if (para.pkg != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, para.pkg)
        if (para.cou != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, para.cou)
        if (para.gender != Gender.GENDER_NONE) Gender.ADAPTER.encodeWithTag(writer, 10, para.gender)
        if (para.rel != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, para.rel)
        if (para.cha != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, para.cha)
        if (para.sub_cha != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, para.sub_cha)
        if (para.biz_ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, para.biz_ver)
        if (para.biz != "") ProtoAdapter.STRING.encodeWithTag(writer, 100, para.biz)
        // Unknown bytes go after the known fields, so a decoded and re-encoded message moves
        // preserved tags behind tag 100.
        writer.writeBytes(para.unknownFields)
    }

    /**
     * ReverseProtoWriter fills its buffer from the end, so the calls run in descending tag order.
     * The unknown bytes are written first so that they land last, which gives the same byte order
     * as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, para: PubPara) {
        writer.writeBytes(para.unknownFields)
        if (para.biz != "") ProtoAdapter.STRING.encodeWithTag(writer, 100, para.biz)
        if (para.biz_ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, para.biz_ver)
        if (para.sub_cha != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, para.sub_cha)
        if (para.cha != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, para.cha)
        if (para.rel != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, para.rel)
        if (para.gender != Gender.GENDER_NONE) Gender.ADAPTER.encodeWithTag(writer, 10, para.gender)
        if (para.cou != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, para.cou)
        if (para.pkg != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, para.pkg)
        if (para.lan != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, para.lan)
        if (para.os_api_ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, para.os_api_ver)
        if (para.os_ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, para.os_ver)
        if (para.os_type != OSType.OS_TYPE_NONE) OSType.ADAPTER.encodeWithTag(writer, 4, para.os_type)
        if (para.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, para.did)
        if (para.verc != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, para.verc)
        if (para.ver != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, para.ver)
    }
}
