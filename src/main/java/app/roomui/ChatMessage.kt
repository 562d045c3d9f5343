package app.roomui

import android.util.Log

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
object ChatMessage {
    fun appendAndReport(report: StringBuilder, uid: Any?, tag: String) {
        report.append(uid)
        Log.i(tag, report.toString())
    }
}
