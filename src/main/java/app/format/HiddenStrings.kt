@file:JvmName("HiddenStrings")

package app.format

// Hidden-string functions: each scrambled text is handed on as it is given; nothing is decoded.

fun StringBuilder.appendIntAndDecoded(value: Any?, text: String): StringBuilder {
    this.append(value).append(text)
    return this
}

fun StringBuilder.appendLongDecoded(value: Any?, text: String): StringBuilder {
    this.append(value).append(text)
    return this
}

fun StringBuilder.appendStringChar(value: Any?, value2: Any?): StringBuilder {
    this.append(value).append(value2)
    return this
}

fun appendLabeled(text: String, builder: StringBuilder, value: Any?, text2: String): StringBuilder {
    builder.append(text).append(value).append(text2)
    return builder
}
