@file:JvmName("HiddenStrings")

package app.report

// Hidden-string functions: each scrambled text is handed on as it is given; nothing is decoded.

fun appendAndReport(builder: StringBuilder, value: Any?, value2: Any?): StringBuilder {
    builder.append(value).append(value2)
    return builder
}

fun appendLabelAndReport(text: String, builder: StringBuilder, value: Any?, value2: Any?): StringBuilder {
    builder.append(text).append(value).append(value2)
    return builder
}
