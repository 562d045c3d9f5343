/*
 * Models a proto3 call media state as five booleans, one per channel or push/pull direction, with
 * the Wire adapter that sizes, encodes, decodes and redacts it. Fields use sparse tags 10 through
 * 50, and a false flag is never written, so an all-false state encodes to its unknown bytes alone.
 * encodedSize must agree with both encode paths, which write the same bytes forward or in reverse.
 * Decoding gathers the flags into locals, keeps unrecognised tags as raw bytes, and builds a new
 * immutable instance that equals, hashCode and copy treat field by field.
 */
package notify

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import logging.LogWriter
import media.ValueFormatter
import okio.ByteString
import unnamed.BooleanJoiner

/**
 * Tags step by ten, so the key for tag 10 fits in one byte while tags 20 to 50 need two, which
 * matters when sizing.
 */
public class RtcState(
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "inChannel",
    schemaIndex = 0,
  )
  public val in_channel: Boolean = false,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "pushVideo",
    schemaIndex = 1,
  )
  public val push_video: Boolean = false,
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "pushAudio",
    schemaIndex = 2,
  )
  public val push_audio: Boolean = false,
  @field:WireField(
    tag = 40,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "pullVideo",
    schemaIndex = 3,
  )
  public val pull_video: Boolean = false,
  @field:WireField(
    tag = 50,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "pullAudio",
    schemaIndex = 4,
  )
  public val pull_audio: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RtcState, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not supported; the message is characters 120–121 of the literal placed before
   * characters 0–119, so construct with the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError(
          "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(120,
          122)
          +
          "ilders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlinBu".substring(0,
          120))

  /**
   * Preserved unknown bytes count toward equality, so a decoded message carrying extra tags
   * differs from one built from the same five flags.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RtcState) return false
    if (unknownFields != other.unknownFields) return false
    if (in_channel != other.in_channel) return false
    if (push_video != other.push_video) return false
    if (push_audio != other.push_audio) return false
    if (pull_video != other.pull_video) return false
    if (pull_audio != other.pull_audio) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, with zero meaning not yet computed; a state
   * hashing to zero is simply recomputed each time.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + in_channel.hashCode()
      result = result * 37 + push_video.hashCode()
      result = result * 37 + push_audio.hashCode()
      result = result * 37 + pull_video.hashCode()
      result = result * 37 + pull_audio.hashCode()
      hashCode = result
    }
    return result
  }

  // Each helper appends one field value, stores the finished entry in the list and hands on the builder.
  public override fun toString(): String {
    // The separator argument is evaluated before joinToString is called, so the pull_audio entry
    // is in the list before joining.
    val result = mutableListOf<kotlin.String>()
    val builder = LogWriter.appendLabeledNumber(
        StringBuilder().append(ValueFormatter.buildMediaSegmentXorKey("_channel=in")), this.in_channel,
        result).append(ValueFormatter.buildMediaSegmentXorKey("sh_video=pu"))
    val builder1 = LogWriter.appendLabeledNumber(builder, this.push_video, result)
        .append(ValueFormatter.buildMediaSegmentXorKey("sh_audio=pu"))
    val builder2 = LogWriter.appendLabeledNumber(builder1, this.push_audio, result)
        .append(ValueFormatter.buildMediaSegmentXorKey("ll_video=pu"))
    val builder3 = LogWriter.appendLabeledNumber(builder2, this.pull_video, result)
        .append(ValueFormatter.buildMediaSegmentXorKey("ll_audio=pu"))
    return result.joinToString(separator =
        BooleanJoiner.appendLastFlag(builder3, this.pull_audio, result, ", "),
        prefix = ValueFormatter.buildMediaSegmentXorKey("cState{Rt"),
        postfix = ValueFormatter.buildMediaSegmentXorKey("}"))
  }

  /**
   * Keeps unknownFields unless told otherwise, so the copy re-encodes any preserved tags.
   */
  public fun copy(
    in_channel: Boolean = this.in_channel,
    push_video: Boolean = this.push_video,
    push_audio: Boolean = this.push_audio,
    pull_video: Boolean = this.pull_video,
    pull_audio: Boolean = this.pull_audio,
    unknownFields: ByteString = this.unknownFields,
  ): RtcState = RtcState(in_channel, push_video, push_audio, pull_video, pull_audio,
      unknownFields)

  public companion object {
    // Registered as a proto3 type whose URL and source path are each joined from two literals.
    @JvmField
    public val ADAPTER: ProtoAdapter<RtcState> = object : ProtoAdapter<RtcState>(
      FieldEncoding.LENGTH_DELIMITED, 
      RtcState::class, 
      "ty" + "pe.googleapis.com/api.hiiu.RtcState", 
      Syntax.PROTO_3, 
      null, 
      "ap" + "i/call.proto"
    ) {
      // Worked example: only in_channel true gives 2 bytes (key 80, value 1); all five true gives
      // 2 + 4 × 3 = 14 bytes, since keys 160, 240, 320 and 400 each take two varint bytes.
      public override fun encodedSize(`value`: RtcState): Int {
        var size = value.unknownFields.size
        if (value.in_channel) size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.in_channel)
        if (value.push_video) size += ProtoAdapter.BOOL.encodedSizeWithTag(20, value.push_video)
        if (value.push_audio) size += ProtoAdapter.BOOL.encodedSizeWithTag(30, value.push_audio)
        if (value.pull_video) size += ProtoAdapter.BOOL.encodedSizeWithTag(40, value.pull_video)
        if (value.pull_audio) size += ProtoAdapter.BOOL.encodedSizeWithTag(50, value.pull_audio)
        return size
      }

      // Only true flags are written, matching the checks in encodedSize so the declared length is
      // exact.
      public override fun encode(writer: ProtoWriter, `value`: RtcState) {
        if (value.in_channel) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.in_channel)
        if (value.push_video) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.push_video)
        if (value.push_audio) ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.push_audio)
        if (value.pull_video) ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.pull_video)
        if (value.pull_audio) ProtoAdapter.BOOL.encodeWithTag(writer, 50, value.pull_audio)
        writer.writeBytes(value.unknownFields)
      }

      // Writing backwards, unknownFields goes first and tags descend, so the finished buffer reads
      // in the same ascending order as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: RtcState) {
        writer.writeBytes(value.unknownFields)
        if (value.pull_audio) ProtoAdapter.BOOL.encodeWithTag(writer, 50, value.pull_audio)
        if (value.pull_video) ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.pull_video)
        if (value.push_audio) ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.push_audio)
        if (value.push_video) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.push_video)
        if (value.in_channel) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.in_channel)
      }

      public override fun decode(reader: ProtoReader): RtcState {
        var in_channel: Boolean = false
        var push_video: Boolean = false
        var push_audio: Boolean = false
        var pull_video: Boolean = false
        var pull_audio: Boolean = false
        // A repeated tag overwrites the earlier value; tags other than the five known ones are
        // kept and returned as the unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            10 -> in_channel = ProtoAdapter.BOOL.decode(reader)
            20 -> push_video = ProtoAdapter.BOOL.decode(reader)
            30 -> push_audio = ProtoAdapter.BOOL.decode(reader)
            40 -> pull_video = ProtoAdapter.BOOL.decode(reader)
            50 -> pull_audio = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RtcState(
          in_channel = in_channel,
          push_video = push_video,
          push_audio = push_audio,
          pull_video = pull_video,
          pull_audio = pull_audio,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears unknown bytes; all five flags are kept.
      public override fun redact(`value`: RtcState): RtcState = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // A fixed serialization version of zero.
    private const val serialVersionUID: Long = 0L
  }
}
