/*
 * Converts PayInfo to and from protobuf wire bytes. encodedSize, both encode methods and decode
 * handle the same tags, 1 to 7, and the map at tag 3 goes through one shared map adapter. Decoding
 * keeps any other tag as unknown bytes, and encoding writes those bytes back. A string field that
 * equals "" is left out of the output, as proto3 does for default values. The forward writer emits
 * the tags in ascending order followed by the unknown bytes. The reverse writer runs the same
 * steps backwards, so both produce the same layout.
 */
package com.jalsazo.lib.pbspay

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString
import text.StringDecoder

/**
 * The arguments after type are, in order, the base adapter's type URL, syntax, identity value
 * (null here) and source file.
 */
class PayInfoAdapter(encoding: FieldEncoding, type: KClass<*>, syntax: Syntax) : ProtoAdapter<PayInfo>(
    encoding,
    type,
    "pe.googleapis.com/pbspay.PayInfoty".substring(32, 34) + "pe.googleapis.com/pbspay.PayInfoty".substring(0, 32),
    syntax,
    null,
    "otobuf/api/pay/pay.protopr".substring(24, 26) + "otobuf/api/pay/pay.protopr".substring(0, 24)
) {
    /**
     * Built on first use and then shared by encodedSize, both encode methods and decode.
     */
    private val name_langAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
    }

    /**
     * Starts from the length of the unknown bytes and adds key, length prefix and payload for each
     * non-empty field. For example, pay_type "ab" adds 4: one key byte for tag 1, one length byte
     * and two data bytes. The map is always passed, but an empty map adds no entries.
     */
    override fun encodedSize(`value`: PayInfo): Int {
      var size = value.unknownFields.size
      if (value.pay_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.pay_type)
      if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
      size += name_langAdapter.encodedSizeWithTag(3, value.name_lang)
      if (value.image != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.image)
      if (value.pay_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.pay_code)
      if (value.pay_code_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.pay_code_name)
      if (value.pay_code_img != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.pay_code_img)
      return size
    }

    override fun encode(writer: ProtoWriter, `value`: PayInfo) {
      if (value.pay_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pay_type)
      if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
      name_langAdapter.encodeWithTag(writer, 3, value.name_lang)
      if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image)
      if (value.pay_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pay_code)
      if (value.pay_code_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.pay_code_name)
      if (value.pay_code_img != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.pay_code_img)
      writer.writeBytes(value.unknownFields)
    }

    /**
     * A reverse writer builds its output from the end backwards, so the unknown bytes go first and
     * the tags go from 7 down to 1. The finished bytes then match the forward encode, and the two
     * methods must be kept mirrored.
     */
    override fun encode(writer: ReverseProtoWriter, `value`: PayInfo) {
      writer.writeBytes(value.unknownFields)
      if (value.pay_code_img != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.pay_code_img)
      if (value.pay_code_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.pay_code_name)
      if (value.pay_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pay_code)
      if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image)
      name_langAdapter.encodeWithTag(writer, 3, value.name_lang)
      if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
      if (value.pay_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pay_type)
    }

    override fun decode(reader: ProtoReader): PayInfo {
      var pay_type: String = StringDecoder.decode("")
      var name: String = StringDecoder.decode("")
      val name_lang = mutableMapOf<String, String>()
      var image: String = StringDecoder.decode("")
      var pay_code: String = StringDecoder.decode("")
      var pay_code_name: String = StringDecoder.decode("")
      var pay_code_img: String = StringDecoder.decode("")
      // forEachTag runs the block once per tag read and returns the bytes collected by
      // readUnknownField for unlisted tags.
      val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          // If a scalar tag repeats, each read overwrites the last, so the final occurrence wins.
          1 -> pay_type = ProtoAdapter.STRING.decode(reader)
          2 -> name = ProtoAdapter.STRING.decode(reader)
          // Each tag-3 occurrence carries one map entry. putAll merges it into the map, so a later
          // entry with the same key replaces an earlier one.
          3 -> name_lang.putAll(name_langAdapter.decode(reader))
          4 -> image = ProtoAdapter.STRING.decode(reader)
          5 -> pay_code = ProtoAdapter.STRING.decode(reader)
          6 -> pay_code_name = ProtoAdapter.STRING.decode(reader)
          7 -> pay_code_img = ProtoAdapter.STRING.decode(reader)
          else -> reader.readUnknownField(tag)
        }
      }
      return PayInfo(pay_type, name, name_lang, image, pay_code, pay_code_name, pay_code_img, unknownFields)
    }

    /**
     * No field is removed here, so only the unknown bytes are dropped and all seven fields are
     * kept.
     */
    override fun redact(`value`: PayInfo): PayInfo = value.copy(unknownFields = ByteString.EMPTY)
}
