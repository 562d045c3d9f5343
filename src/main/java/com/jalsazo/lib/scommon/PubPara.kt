/*
 * Holds one immutable proto3 message of fifteen fields (plain strings, a 64-bit integer and two
 * enums) that Wire encodes through ADAPTER and that Android can parcel through CREATOR, which is
 * built on that same adapter. Each field carries a tag and an adapter in its WireField annotation,
 * and OMIT_IDENTITY means a field left at its default ("" , 0 or the NONE enum value) is not
 * written when encoding. Equality and hashing both cover unknownFields and every declared field,
 * and the hash is computed once and then cached. Changed values come only from copy, since
 * newBuilder always throws.
 */
package com.jalsazo.lib.scommon

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import strings.StringDecoder

/**
 * Tags run 1 to 14 and then jump to 100 for biz; the encoded bytes depend on these numbers, so
 * changing a tag breaks compatibility with data encoded earlier. unknownFields keeps bytes whose
 * tags this schema lacks, so they survive a decode and re-encode.
 */
class PubPara(
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0) val ver: String = "",
        @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1) val verc: Long = 0,
        @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2) val did: String = "",
        @field:WireField(tag = 4, adapter = "com.jalsazo.lib.scommon.OSType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "osType", schemaIndex = 3) val os_type: OSType = OSType.OS_TYPE_NONE,
        @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "osVer", schemaIndex = 4) val os_ver: String = "",
        @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "osApiVer", schemaIndex = 5) val os_api_ver: String = "",
        @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6) val lan: String = "",
        @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7) val pkg: String = "",
        @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8) val cou: String = "",
        @field:WireField(tag = 10, adapter = "com.jalsazo.lib.scommon.Gender#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9) val gender: Gender = Gender.GENDER_NONE,
        @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 10) val rel: String = "",
        @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 11) val cha: String = "",
        @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "subCha", schemaIndex = 12) val sub_cha: String = "",
        @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "bizVer", schemaIndex = 13) val biz_ver: String = "",
        @field:WireField(tag = 100, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 14) val biz: String = "",
        unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PubPara, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError, so callers must build changed instances with copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PubPara) return false
        // unknownFields is compared before the declared fields, so two messages with identical
        // declared values but different retained unknown bytes are not equal.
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
        if (rel != other.rel) return false
        if (cha != other.cha) return false
        if (sub_cha != other.sub_cha) return false
        if (biz_ver != other.biz_ver) return false
        if (biz != other.biz) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is the cache field inherited from the base message, where 0 means not yet
        // computed; a hash that really works out to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, letting Int overflow
            // wrap. For example, starting from 0 for empty unknownFields and adding "".hashCode()
            // (0) gives 0 * 37 + 0 = 0, so the fields that follow decide the final value.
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
            result = result * 37 + rel.hashCode()
            result = result * 37 + cha.hashCode()
            result = result * 37 + sub_cha.hashCode()
            result = result * 37 + biz_ver.hashCode()
            result = result * 37 + biz.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Each entry is a decoded label followed by the field value; strings pass through
        // sanitize, while verc and the two enums are appended as they are.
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
        result += StringDecoder.decode("l=re") + sanitize(rel)
        result += StringDecoder.decode("a=ch") + sanitize(cha)
        result += StringDecoder.decode("b_cha=su") + sanitize(sub_cha)
        result += StringDecoder.decode("z_ver=bi") + sanitize(biz_ver)
        result += StringDecoder.decode("z=bi") + sanitize(biz)
        // Entries are joined with ", " between a decoded prefix and a decoded closing postfix.
        return result.joinToString(prefix = StringDecoder.decode("bPara{Pu"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    // Every parameter defaults to the current value, so only the named arguments change;
    // unknownFields is carried over unless a new value is passed.
    fun copy(
            ver: String = this.ver,
            verc: Long = this.verc,
            did: String = this.did,
            os_type: OSType = this.os_type,
            os_ver: String = this.os_ver,
            os_api_ver: String = this.os_api_ver,
            lan: String = this.lan,
            pkg: String = this.pkg,
            cou: String = this.cou,
            gender: Gender = this.gender,
            rel: String = this.rel,
            cha: String = this.cha,
            sub_cha: String = this.sub_cha,
            biz_ver: String = this.biz_ver,
            biz: String = this.biz,
            unknownFields: ByteString = this.unknownFields
    ): PubPara = PubPara(ver, verc, did, os_type, os_ver, os_api_ver, lan, pkg, cou, gender, rel, cha, sub_cha,
            biz_ver, biz, unknownFields)

    companion object {
        // @JvmField exposes ADAPTER as a static field for Java callers. It is set up for
        // length-delimited encoding of PubPara under proto3 rules; the field annotations above
        // name it through OSType#ADAPTER-style references for the enum fields.
        @JvmField
        val ADAPTER: ProtoAdapter<PubPara> = PubParaCompanionADAPTERClosure(
                FieldEncoding.LENGTH_DELIMITED,
                PubPara::class,
                Syntax.PROTO_3
        )

        // CREATOR comes from AndroidMessage.newCreator over ADAPTER, so writing to and reading
        // from a Parcel use the same encoding as ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<PubPara> = AndroidMessage.newCreator(ADAPTER)

        // Fixes the Java serialization version at 0.
        private const val serialVersionUID: Long = 0L
    }
}
