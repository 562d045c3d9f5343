/*
 * Models one filter condition as a proto3 message and converts it to and from the protobuf wire
 * format through the ADAPTER in the companion object. A condition holds a name, a raw expression,
 * an operator with a field name, and single and list comparison values of integer and string kind.
 * It can also hold child conditions in sub_conds, which the adapter encodes and decodes by calling
 * itself. The list fields are built in the class body from constructor parameters of the same
 * name, so both copy and decode pass through that step. Scalar fields left at their defaults
 * (empty string, zero, OP_NONE) are not written. Bytes under unrecognised tags are kept in
 * unknownFields and written back on encode, and CREATOR exposes the same adapter for Android
 * Parcelable use.
 */
package com.jalsazo.lib.scommon

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import decoder.StringDecoder
import okio.ByteString

/**
 * Equality, hashing and encoding cover every listed field plus unknownFields, and the parameter
 * defaults match the proto3 defaults, so a no-argument instance has all its scalar fields skipped
 * on encode.
 */
class FilterCond(
    // 名称
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val name: String = "",

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "rawExpr",
        schemaIndex = 1,
    )
    // 过滤表达式
    val raw_expr: String = "",

    @field:WireField(
        tag = 3,
        adapter = "com.jalsazo.lib.scommon.Op#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    // 比较关系
    val op: Op = Op.OP_NONE,

    // 比较字段
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fieldName",
        schemaIndex = 3,
    )
    val field_name: String = "",

    // 比较值
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "intVal",
        schemaIndex = 4,
    )
    val int_val: Long = 0L,

    int_vals: List<Long> = emptyList(),

    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "strVal",
        schemaIndex = 6,
    )
    val str_val: String = "",

    str_vals: List<String> = emptyList(),

    sub_conds: List<FilterCond> = emptyList(),

    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FilterCond, Nothing>(ADAPTER, unknownFields) {
    // Declared in the body rather than the constructor so the stored list is whatever
    // immutableCopyOf returns for the int_vals parameter; the PACKED label means the values go out
    // as one length-delimited run under tag 12.
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.PACKED,
        jsonName = "intVals",
        schemaIndex = 5,
    )
    // 比较 in 的集合
    val int_vals: List<Long> = immutableCopyOf(StringDecoder.decode("t_valsin"), int_vals)

    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "strVals",
        schemaIndex = 7,
    )
    // REPEATED rather than packed, because strings cannot be packed in protobuf, so each entry is
    // written as its own tag 14 field.
    val str_vals: List<String> = immutableCopyOf(StringDecoder.decode("r_valsst"), str_vals)

    @field:WireField(
        tag = 20,
        adapter = "com.jalsazo.lib.scommon.FilterCond#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "subConds",
        schemaIndex = 8,
    )
    // Each child is itself a FilterCond, so conditions form a tree; the adapter named in the
    // annotation is this class's own ADAPTER.
    val sub_conds: List<FilterCond> = immutableCopyOf(StringDecoder.decode("b_condssu"), sub_conds)

    // Builds the result through the primary constructor, so the list arguments again pass through
    // immutableCopyOf; called with no arguments, it returns an instance equal to this one.
    fun copy(
        name: String = this.name,
        raw_expr: String = this.raw_expr,
        op: Op = this.op,
        field_name: String = this.field_name,
        int_val: Long = this.int_val,
        int_vals: List<Long> = this.int_vals,
        str_val: String = this.str_val,
        str_vals: List<String> = this.str_vals,
        sub_conds: List<FilterCond> = this.sub_conds,
        unknownFields: ByteString = this.unknownFields,
    ): FilterCond = FilterCond(name, raw_expr, op,
        field_name, int_val, int_vals, str_val, str_vals, sub_conds, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FilterCond) return false
        // unknownFields is compared first, so two conditions with identical fields but different
        // retained unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (raw_expr != other.raw_expr) return false
        if (op != other.op) return false
        if (field_name != other.field_name) return false
        if (int_val != other.int_val) return false
        if (int_vals != other.int_vals) return false
        if (str_val != other.str_val) return false
        if (str_vals != other.str_vals) return false
        if (sub_conds != other.sub_conds) return false
        return true
    }

    // Caches the hash in the base class field and treats 0 as not yet computed, so a combined
    // value of exactly 0 is recomputed on every call. Each step multiplies by 37 and adds the next
    // field's hash. For example, with unknownFields hashing to 0, name to 1 and raw_expr to 2, the
    // partial result is (0*37+1)*37+2 = 39.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + raw_expr.hashCode()
            result = result * 37 + op.hashCode()
            result = result * 37 + field_name.hashCode()
            result = result * 37 + int_val.hashCode()
            result = result * 37 + int_vals.hashCode()
            result = result * 37 + str_val.hashCode()
            result = result * 37 + str_vals.hashCode()
            result = result * 37 + sub_conds.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Scalar fields always appear, even at their defaults, while empty lists are left out; string
    // values pass through sanitize, and nested conditions print with their own toString.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("me=na") + sanitize(name)
        result += StringDecoder.decode("w_expr=ra") + sanitize(raw_expr)
        result += StringDecoder.decode("=op") + op
        result += StringDecoder.decode("eld_name=fi") + sanitize(field_name)
        result += StringDecoder.decode("t_val=in") + int_val
        if (int_vals.isNotEmpty()) result += StringDecoder.decode("t_vals=in") + int_vals
        result += StringDecoder.decode("r_val=st") + sanitize(str_val)
        if (str_vals.isNotEmpty()) result += StringDecoder.decode("r_vals=st") + sanitize(str_vals)
        if (sub_conds.isNotEmpty()) result += StringDecoder.decode("b_conds=su") + sub_conds
        return result.joinToString(prefix = StringDecoder.decode("lterCond{Fi"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }

    // Always throws, so this message has no usable builder; derive changed instances with copy
    // instead.
    @Deprecated("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBuilders")
    override fun newBuilder(): Nothing {
        val message = "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu"
        // % binds tighter than -, so split is 120, and the thrown text is the message's last two
        // characters followed by its first 120.
        val split = 122 - 2 % 122
        throw AssertionError(message.substring(split, 122) + message.substring(0, split))
    }

    companion object {
        /**
         * Encode, size, decode and redact must all agree on tags 1, 2, 3, 10 to 14 and 20, and on
         * which default values are skipped; a new field has to be added to each of them.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FilterCond> = object : ProtoAdapter<FilterCond>(
            FieldEncoding.LENGTH_DELIMITED, 
            FilterCond::class, 
            "pe.googleapis.com/scommon.FilterCondty".substring(38 - 2 % 38) + "pe.googleapis.com/scommon.FilterCondty".substring(0, 38 - 2 % 38), 
            Syntax.PROTO_3, 
            null, 
            "otobuf/api/common/common-net.protopr".substring(36 - 2 % 36) + "otobuf/api/common/common-net.protopr".substring(0, 36 - 2 % 36)
        ) {
            // Must match the byte count of encode exactly. The scalar default checks mirror those
            // in encode, and the list adapters are called unconditionally in both, so empty lists
            // are counted the same way they are written.
            override fun encodedSize(value: FilterCond): Int {
                var size = value.unknownFields.size
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                if (value.raw_expr != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.raw_expr)
                if (value.op != Op.OP_NONE) size += Op.ADAPTER.encodedSizeWithTag(3, value.op)
                if (value.field_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.field_name)
                if (value.int_val != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.int_val)
                size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(12, value.int_vals)
                if (value.str_val != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.str_val)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.str_vals)
                size += FilterCond.ADAPTER.asRepeated().encodedSizeWithTag(20, value.sub_conds)
                return size
            }

            // Writes fields in ascending tag order and appends unknownFields last. A scalar equal
            // to its default is skipped, and decoding then restores that same default.
            override fun encode(writer: ProtoWriter, value: FilterCond) {
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                if (value.raw_expr != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.raw_expr)
                if (value.op != Op.OP_NONE) Op.ADAPTER.encodeWithTag(writer, 3, value.op)
                if (value.field_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.field_name)
                if (value.int_val != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.int_val)
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 12, value.int_vals)
                if (value.str_val != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.str_val)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.str_vals)
                FilterCond.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.sub_conds)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backwards, so fields go in
            // descending tag order with unknownFields first; the finished bytes come out in the
            // same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: FilterCond) {
                writer.writeBytes(value.unknownFields)
                FilterCond.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.sub_conds)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.str_vals)
                if (value.str_val != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.str_val)
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 12, value.int_vals)
                if (value.int_val != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.int_val)
                if (value.field_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.field_name)
                if (value.op != Op.OP_NONE) Op.ADAPTER.encodeWithTag(writer, 3, value.op)
                if (value.raw_expr != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.raw_expr)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            // Reads tags until nextTag returns -1. A scalar tag seen more than once keeps its last
            // value, while list tags append in arrival order, and any field absent from the input
            // keeps the default set here.
            override fun decode(reader: ProtoReader): FilterCond {
                var name: String = StringDecoder.decode("")
                var raw_expr: String = StringDecoder.decode("")
                var op: Op = Op.OP_NONE
                var field_name: String = StringDecoder.decode("")
                var int_val = 0L
                var int_vals: MutableList<Long>? = null
                var str_val: String = StringDecoder.decode("")
                val str_vals = mutableListOf<String>()
                val sub_conds = mutableListOf<FilterCond>()
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> raw_expr = ProtoAdapter.STRING.decode(reader)
                        3 ->
                            try {
                                op = Op.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // An op number with no matching Op constant is kept as a varint
                                // unknown field, so it survives re-encoding, while op keeps its
                                // previous value.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        10 -> field_name = ProtoAdapter.STRING.decode(reader)
                        11 -> int_val = ProtoAdapter.INT64.decode(reader)
                        12 -> {
                            // The list is created lazily on the first tag 12 and sized from the
                            // remaining field length at one byte minimum per varint, so a 10-byte
                            // packed run gives capacity 10; the size is capped at Int.MAX_VALUE
                            // before the Int conversion.
                            if (int_vals == null) {
                                // each packed varint takes at least one byte
                                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                                    .coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                                int_vals = ArrayList(initialCapacity)
                            }
                            int_vals!!.add(ProtoAdapter.INT64.decode(reader))
                        }
                        13 -> str_val = ProtoAdapter.STRING.decode(reader)
                        14 -> str_vals.add(ProtoAdapter.STRING.decode(reader))
                        // Recursive: each nested condition is decoded by this same adapter, one
                        // call per level of nesting.
                        20 -> sub_conds.add(FilterCond.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }

                // Must run after the loop with the token from beginMessage; it yields the bytes
                // gathered by readUnknownField and addUnknownField.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                // Input without tag 12 gets an empty list here rather than null.
                return FilterCond(name, raw_expr, op, field_name, int_val, int_vals ?: emptyList(), str_val,
                    str_vals, sub_conds,
                    unknownFields = unknownFields
                )
            }

            // Clears unknownFields and redacts each child recursively; every other field is kept
            // unchanged, since no field here is marked for redaction.
            override fun redact(value: FilterCond): FilterCond = value.copy(
                sub_conds = value.sub_conds.redactElements(FilterCond.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels are read and written through ADAPTER, so their contents follow the same encoding
         * as the wire format.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FilterCond> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
