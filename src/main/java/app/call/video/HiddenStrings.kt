@file:JvmName("HiddenStrings")

package app.call.video

// Hidden-string functions: each scrambled text is handed on as it is given; nothing is decoded.

fun String.decodeStringFromLight(): String {
    return this
}
