/*
 * Joins strings through StringBuilders, records resolved ids into a GiftBatchType, reads an int
 * option and chains Compose modifiers. The builder helpers change the caller's builder in place,
 * so their results include any earlier content. Most of them return the builder for chaining; the
 * rest return its text.
 */
package unnamed;

import batch.GiftBatchType;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import lookup.Lookups;

import options.OptionStore;

import strings.StringDecoder;

public final class TextBuilderKt {

    public static String concatStrings(String str1, String str2) {
        // A null argument appears as "null".
        return str1 + str2;
    }

    public static String appendStringChar(StringBuilder stringBuilder, String str, char c) {
        stringBuilder.append(str);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String appendEncodedParts(String str1, StringBuilder stringBuilder, String str2, String str3, int i) {
        // Appends decoded str1, str2, decoded str3 and i in that order, and returns the full
        // builder text.
        stringBuilder.append(StringDecoder.decode(str1));
        stringBuilder.append(str2);
        stringBuilder.append(StringDecoder.decode(str3));
        stringBuilder.append(i);
        return stringBuilder.toString();
    }

    public static void addConcatenated(String str1, String str2, ArrayList arrayList) {
        // Example: "a" and "b" add "ab" to the list.
        arrayList.add(new StringBuilder(str1).append(str2).toString());
    }

    public static String concatThree(String str1, String str2, String str3) {
        return new StringBuilder(str1).append(str2).append(str3).toString();
    }

    public static void appendIntAndDecoded(StringBuilder stringBuilder, int i, String str) {
        stringBuilder.append(i);
        stringBuilder.append(StringDecoder.decode(str));
    }

    public static String appendBoolAndRecord(StringBuilder stringBuilder, boolean z, ArrayList arrayList, String str) {
        // The builder text goes into the list, but the method returns only decoded str, not that
        // text.
        stringBuilder.append(z);
        arrayList.add(stringBuilder.toString());
        return StringDecoder.decode(str);
    }

    public static int readIntProperty(OptionStore store) {
        // 0 is passed as the default, and the boxed result is unboxed to int.
        return (Integer) store.getOrDefault(OptionStore.INT_OPTION, 0);
    }

    public static void writeEncodedValue(String str, Lookups.IdResolver resolver, GiftBatchType batchType, int i) {
        // The id for decoded str is looked up first and then recorded at i, so a failing lookup
        // records nothing.
        batchType.record(i, resolver.idFor(StringDecoder.decode(str)));
    }

    public static Modifier chain(Modifier first, Modifier second) {
        // Chaining with the empty Modifier is a no-op: the first is returned unchanged instead of
        // being wrapped.
        return second != Modifier.Companion ? new CombinedModifier(first, second) : first;
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static StringBuilder append(StringBuilder builder, Object value, String text) {
        // This and every later StringBuilder-returning helper appends value and then text, and
        // returns the same builder for chaining.
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendCount(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendField(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendInt(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendIntField(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendIntWithSuffix(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static String appendLongAndClose(StringBuilder builder, Object value, Object value2) {
        // This and the other String-returning helpers append two values and return the builder's
        // full text.
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static StringBuilder appendNumberAndText(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static String appendStringAndBuild(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static StringBuilder appendValue(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendWithSeparator(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static String concat(Object value1, Object value2) {
        // Starts from an empty builder, so only the two values appear in the result.
        return new StringBuilder().append(value1).append(value2).toString();
    }
}
