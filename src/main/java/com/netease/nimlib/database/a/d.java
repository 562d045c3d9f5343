/*
 * Static helpers that escape text before it is placed into SQL literals, LIKE patterns or regular
 * expressions. b, c and a return "" for null or empty input, while d returns such input unchanged,
 * so d(null) is null.
 */
package com.netease.nimlib.database.a;

import android.text.TextUtils;

import text.TextJoiner;
import app.thumbnail.CommonUtils;

public class d {
    // Escapes quotes and LIKE wildcards of the value.
    public static String b(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // The value goes through four replace calls in a fixed order, each working on the previous
        // result, before TextJoiner.join combines it with the leading piece and the trailing
        // ESCAPE clause.
        return TextJoiner.join("'%", new StringBuilder(), str.replace(CommonUtils.decodeText("'"), CommonUtils.decodeText("''")).replace(CommonUtils.decodeText("\\"), CommonUtils.decodeText("\\\\")).replace(CommonUtils.decodeText("%"), CommonUtils.decodeText("\\%")).replace(CommonUtils.decodeText("_"), CommonUtils.decodeText("\\_")), " ESCAPE '\\'%'");
    }

    // Escapes LIKE wildcards of the value.
    public static String c(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Same chain as b but without the first replacement, and the value is joined between
        // percent pieces with no ESCAPE clause.
        return TextJoiner.join("%", new StringBuilder(), str.replace(CommonUtils.decodeText("\\"), CommonUtils.decodeText("\\\\")).replace(CommonUtils.decodeText("%"), CommonUtils.decodeText("\\%")).replace(CommonUtils.decodeText("_"), CommonUtils.decodeText("\\_")), "%");
    }

    // Escapes regular-expression metacharacters.
    public static String d(String str) {
        if (!TextUtils.isEmpty(str)) {
            // Replacements apply in list order, each to the output of the previous one, so any
            // backslash added for an entry is seen by every later entry; the first entry must stay
            // first.
            for (String str2 : new String[]{CommonUtils.decodeText("\\"), CommonUtils.decodeText("$"), CommonUtils.decodeText("("), CommonUtils.decodeText(")"), CommonUtils.decodeText("*"), CommonUtils.decodeText("+"), CommonUtils.decodeText("."), CommonUtils.decodeText("["), CommonUtils.decodeText("]"), CommonUtils.decodeText("?"), CommonUtils.decodeText("^"), CommonUtils.decodeText("{"), CommonUtils.decodeText("}"), CommonUtils.decodeText("|")}) {
                if (str.contains(str2)) {
                    str = str.replace(str2, "\\" + str2);
                }
            }
        }
        return str;
    }

    // Doubles single quotes.
    public static String a(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        // i is always 2, so str2 is the whole two-character literal and the first substring is
        // empty. The replacement is therefore the literal itself, and a("it's") returns "it''s".
        int i = 2 - 2 % 2;
        String str2 = "''".substring(0, i);
        return str.replace("'", "''".substring(i, 2).concat(str2));
    }
}
