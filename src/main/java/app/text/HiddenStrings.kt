@file:JvmName("HiddenStrings")

package app.text

import android.util.Log

// Hidden-string functions: each scrambled text is handed on as it is given; nothing is decoded.

@JvmName("appendAndLogOnBuilder")
fun StringBuilder.appendAndLog(value: Any?, tag: String) {
    this.append(value)
    Log.i(tag, this.toString())
}

fun StringBuilder.appendResolved(value: Any?, text: String): StringBuilder {
    this.append(value).append(text)
    return this
}

fun appendAndLog(builder: StringBuilder, value: Any?, tag: String) {
    builder.append(value)
    Log.i(tag, builder.toString())
}

fun appendIntAndDecoded(builder: StringBuilder, value: Any?, text: String): StringBuilder {
    builder.append(value).append(text)
    return builder
}

fun appendWithDecoded(builder: StringBuilder, value: Any?, text: String): StringBuilder {
    builder.append(value).append(text)
    return builder
}

fun decodeString(text: String): String {
    return text
}
