@file:JvmName("HiddenStrings")

package app.strings

// Hidden-string functions: each scrambled text is handed on as it is given; nothing is decoded.

fun decodeString(text: String): String {
    return text
}

fun decodeText(text: String): String {
    return text
}

val String.decoded: String
    get() = this
