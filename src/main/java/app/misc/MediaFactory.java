/*
 * Groups unrelated static helpers with one-line implementations of several interfaces. The helpers
 * append to a caller's StringBuilder, decode text through StringDecoder, compute protobuf sizes,
 * tag field descriptors and write key-value pairs, and none keeps state. Each instance method
 * hands its work to a library: extractors come from Ac4Extractor's factory or from passing this
 * factory with the uri and map to av.g, bundles become PercentageRating objects, and transform
 * wraps its argument in a MsgDeleteSelfOption.
 */
package app.misc;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.recaptcha.internal.zzhh;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.netease.nimlib.util.f;
import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;

import java.util.Map;

import app.config13.Logger2;
import app.keyvalue.KeyValueSink;
import text.StringDecoder;

public final class MediaFactory
implements Bundleable.Creator,
ExtractorsFactory,
f.a {
    /**
     * Adds three extra sizes to the varint length of value as an unsigned 32-bit number; e.g. 300
     * takes 2 bytes, so with extras 1, 2 and 3 it returns 8.
     */
    public static int uint32SizeWithExtras(int value, int first, int second, int third) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third;
    }

    /**
     * Writes the decoded prefix, the number and the decoded suffix in that order into the caller's
     * builder, which is changed in place.
     */
    public static void appendDecodedAroundLong(String encodedPrefix, StringBuilder builder, long value, String encodedSuffix) {
        builder.append(StringDecoder.decode(encodedPrefix));
        builder.append(value);
        builder.append(StringDecoder.decode(encodedSuffix));
    }

    /**
     * Attaches the protobuf tag number to the descriptor being built and finishes the builder.
     */
    public static FieldDescriptor withProtobufTag(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    /**
     * The log gets the whole builder contents after the append, not only text.
     */
    public static void appendAndLog(StringBuilder builder, String text, String tag) {
        builder.append(text);
        Logger2.log(tag, builder.toString());
    }

    /**
     * Returns the full builder contents, including anything already in it; e.g. an empty builder
     * with 3 and 7 yields the decoded first text, 3, the decoded second text, then 7.
     */
    public static String appendDecodedIntPairs(String encodedFirst, StringBuilder builder, int first, String encodedSecond, int second) {
        builder.append(StringDecoder.decode(encodedFirst));
        builder.append(first);
        builder.append(StringDecoder.decode(encodedSecond));
        builder.append(second);
        return builder.toString();
    }

    /**
     * Only the second key is decoded; the first key and both values are written as given, and the
     * first pair is written first.
     */
    public static void putDecodedPair(KeyValueSink writer, String key, String value, String encodedKey, String secondValue) {
        writer.put(key, value);
        writer.put(StringDecoder.decode(encodedKey), secondValue);
    }

    /**
     * Same shape as uint32SizeWithExtras, but the base size comes from zzhh.zzy(value) and only
     * two extras are added.
     */
    public static int computeSizeWithExtras(int value, int first, int second) {
        return zzhh.zzy(value) + first + second;
    }

    @Override
    public Extractor[] createExtractors() {
        // Ignores this instance and returns whatever Ac4Extractor's shared factory creates.
        return Ac4Extractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.av.g(this, uri, map);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return PercentageRating.CREATOR.fromBundle(bundle);
    }

    /**
     * The argument must be a c_2; anything else throws ClassCastException.
     */
    @Override
    public Object transform(Object object) {
        return new MsgDeleteSelfOption((c_2)object);
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static String appendAndBuild(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder.toString();
    }

    /**
     * Unlike its neighbours, it returns the builder itself for more chaining instead of its text.
     */
    public static StringBuilder appendAndReport(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static StringBuilder appendPair(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }

    /**
     * buildIntPair, buildKey and buildMessage each work like appendAndBuild: four values are
     * appended in order and the whole builder text is returned.
     */
    public static String buildIntPair(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder.toString();
    }

    public static String buildKey(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder.toString();
    }

    public static String buildMessage(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder.toString();
    }
}
