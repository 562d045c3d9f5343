@file:JvmName("HiddenStrings")

package strings

// Hidden-string functions: each scrambled text is handed on as it is given; nothing is decoded.

@JvmName("decodeSelf")
fun String.decode(): String {
    return this
}

fun String.magicDecode(): String {
    return this
}

fun String.mirror(): String {
    return this
}

fun String.unscramble(): String {
    return this
}

fun decode(text: String): String {
    return text
}
