@file:JvmName("HiddenStrings")

package codec

// Hidden-string functions: each scrambled text is handed on as it is given; nothing is decoded.

fun String.decode(): String {
    return this
}

fun obfuscate(text: String): String {
    return text
}
