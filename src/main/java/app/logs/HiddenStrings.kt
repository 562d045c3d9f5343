@file:JvmName("HiddenStrings")

package app.logs

import android.util.Log

// Hidden-string functions: each scrambled text is handed on as it is given; nothing is decoded.

fun appendAndLog(builder: StringBuilder, value: Any?, tag: String) {
    builder.append(value)
    Log.i(tag, builder.toString())
}
