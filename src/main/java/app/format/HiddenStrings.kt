@file:JvmName("HiddenStrings")

package app.format

// Hidden-string functions: each scrambled text is handed on as it is given; nothing is decoded.

fun appendIntAndDecoded(value1: Any?, text2: String): String {
    return StringBuilder().append(value1).append(text2).toString()
}

fun appendLongDecoded(value1: Any?, text2: String): String {
    return StringBuilder().append(value1).append(text2).toString()
}
