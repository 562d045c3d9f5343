/*
 * Serves as an ExoPlayer ExtractorsFactory and Bundleable.Creator by handing each call to an
 * existing library factory or creator. Static helpers build text in StringBuilders supplied by the
 * caller. They change those builders in place, so the returned or collected text also holds
 * whatever was appended before. serviceIterator supplies a fixed list of main-dispatcher
 * factories.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import batch.GiftBatchType;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.jalsazo.lib.scommon.Page;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

import lookup.Lookups;

import strings.StringDecoder;

import app.config13.Logger2;

public final class MediaExtractorFactory implements ExtractorsFactory, Bundleable.Creator {

    /**
     * Yields exactly one AndroidDispatcherFactory. Anything thrown while building it is rethrown
     * as ServiceConfigurationError with the same message and cause.
     */
    public static Iterator serviceIterator() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Appends decoded str, str2, decoded str3 and then i, and returns nothing, so the caller reads
     * the builder afterwards.
     */
    public static void appendAll(String str, StringBuilder stringBuilder, String str2, String str3, int i) {
        stringBuilder.append(StringDecoder.decode(str));
        stringBuilder.append(str2);
        stringBuilder.append(StringDecoder.decode(str3));
        stringBuilder.append(i);
    }

    public static String joinWithChar(String str1, char c, String str2) {
        return str1 + c + str2;
    }

    public static void appendLongDecoded(StringBuilder stringBuilder, long j, String str) {
        stringBuilder.append(j);
        stringBuilder.append(StringDecoder.decode(str));
    }

    /**
     * Example: a builder holding "w=" with i = 3 and c = ';' returns "w=3;".
     */
    public static String appendIntChar(StringBuilder stringBuilder, int i, char c) {
        stringBuilder.append(i);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String formatFragment(String str1, Fragment fragment, String str2) {
        return new StringBuilder(str1).append(fragment).append(str2).toString();
    }

    public static String appendDecodedInt(String str, StringBuilder stringBuilder, int i) {
        stringBuilder.append(StringDecoder.decode(str));
        stringBuilder.append(i);
        return stringBuilder.toString();
    }

    /**
     * The builder keeps its text, so repeated calls on one builder add ever longer strings to the
     * list.
     */
    public static void addPageToList(StringBuilder stringBuilder, Page page, ArrayList arrayList) {
        stringBuilder.append(page);
        arrayList.add(stringBuilder.toString());
    }

    /**
     * Logs decoded str under str2 first, then returns decoded str3.
     */
    public static String logAndReturn(String str, String str2, String str3) {
        Logger2.logInfo(str2, StringDecoder.decode(str));
        return StringDecoder.decode(str3);
    }

    public static int recordAndTranslate(GiftBatchType batchType, int i, int i2, String str, Lookups.IdResolver resolver) {
        // The record call runs before the id lookup, so it takes effect even if idFor throws.
        batchType.record(i, i2);
        return resolver.idFor(StringDecoder.decode(str));
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // The Bundle must hold what TrackSelectionOverride.CREATOR expects, because the whole call
        // is handed to it.
        return TrackSelectionOverride.CREATOR.fromBundle(bundle);
    }

    @Override
    public Extractor[] createExtractors() {
        // Returns the extractors made by Ac3Extractor's factory.
        return Ac3Extractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri-aware variant passes this factory, the uri and the map to av.g and returns its
        // array.
        return com.google.android.exoplayer2.extractor.av.g(this, uri, map);
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static String appendAndBuild(StringBuilder builder, StringBuilder builder2, Object value) {
        // Appends builder2's current contents and then value, and returns the full text of
        // builder.
        builder.append(builder2).append(value);
        return builder.toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value, Object value2) {
        // This and the other String-returning helpers below append two values and return the
        // builder's full text; a null appears as "null".
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static StringBuilder appendField(StringBuilder builder, Object value, String text) {
        // This and the other StringBuilder-returning helpers below append value and then text, and
        // return the same builder so calls can be chained.
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendInt(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static String appendIntAndBuild(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static String appendIntAndChar(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static String appendIntAndClose(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static String appendIntAndFinish(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static StringBuilder appendLong(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendLongAndDecoded(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendLongAndText(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendLongField(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendParts(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static String appendTail(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static StringBuilder appendWithSuffix(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static String buildString(String text, StringBuilder builder, Object value) {
        // Here text goes in before value.
        builder.append(text).append(value);
        return builder.toString();
    }
}
