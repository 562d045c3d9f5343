@file:JvmName("HiddenStrings")

package unnamed

import android.os.Bundle

// Hidden-string functions: each scrambled text is handed on as it is given; nothing is decoded.

@JvmName("appendIntAndDecodedOnBuilder")
fun StringBuilder.appendIntAndDecoded(value: Any?, text: String): StringBuilder {
    this.append(value).append(text)
    return this
}

@JvmName("appendStringCharOnBuilder")
fun StringBuilder.appendStringChar(value: Any?, value2: Any?): StringBuilder {
    this.append(value).append(value2)
    return this
}

fun appendEncodedParts(text: String, builder: StringBuilder, value: Any?, text2: String, value2: Any?): StringBuilder {
    builder.append(text).append(value).append(text2).append(value2)
    return builder
}

fun appendIntAndDecoded(builder: StringBuilder, value: Any?, text: String): StringBuilder {
    builder.append(value).append(text)
    return builder
}

fun appendLongChar(builder: StringBuilder, value: Any?, value2: Any?): String {
    builder.append(value).append(value2)
    return builder.toString()
}

fun appendStringChar(builder: StringBuilder, value: Any?, value2: Any?): String {
    builder.append(value).append(value2)
    return builder.toString()
}

fun bundleString(text: String, split: Int, length: Int, head: String, bundle: Bundle): String? {
    return bundle.getString(text)
}

fun concatStrings(value1: Any?, text2: String): String {
    return StringBuilder().append(value1).append(text2).toString()
}

fun logAppended(text: String, builder: StringBuilder, value: Any?, value2: Any?): StringBuilder {
    builder.append(text).append(value).append(value2)
    return builder
}
