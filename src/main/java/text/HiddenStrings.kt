@file:JvmName("HiddenStrings")

package text

// Hidden-string functions: each scrambled text is handed on as it is given; nothing is decoded.

fun String.passApply(): String {
    return this
}

fun String.unscramble(): String {
    return this
}

fun decodeString(text: String): String {
    return text
}

fun getString(text: String): String {
    return text
}

val String.asKey: String
    get() = this
