@file:JvmName("HiddenStrings")

package app

// Hidden-string functions: each scrambled text is handed on as it is given; nothing is decoded.

fun appendAndLogException(text: String, text2: String, builder: StringBuilder, value: Any?, value2: Any?): StringBuilder {
    builder.append(text).append(text2).append(value).append(value2)
    return builder
}
