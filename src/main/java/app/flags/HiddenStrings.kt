@file:JvmName("HiddenStrings")

package app.flags

// Hidden-string functions: each scrambled text is handed on as it is given; nothing is decoded.

fun encodePair(text: String): String {
    return text
}
