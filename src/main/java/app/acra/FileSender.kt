package app.acra

import android.content.Context
import java.io.File

/**
 * A sender of one crash file, as the crash sender factories hand it out: isEnabled tells whether
 * it may send, send uploads the file.
 */
interface FileSender {
    val isEnabled: Boolean

    suspend fun send(context: Context, errorFile: File)
}
