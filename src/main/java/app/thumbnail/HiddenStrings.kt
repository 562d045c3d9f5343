@file:JvmName("HiddenStrings")

package app.thumbnail

// Hidden-string functions: each scrambled text is handed on as it is given; nothing is decoded.

fun String.coding2(): String {
    return this
}
