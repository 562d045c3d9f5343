/*
 * On invoke, maps file's parent directory to a DocumentFile, creating missing segments as
 * directories; null when unresolved.
 */
package app.storage

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import java.io.File

class ParentTreeLookup(val context: Context, val file: File) : Function0<DocumentFile?> {

    override fun invoke(): DocumentFile? {
        return file.parentFile.documentFile(context, true)
    }
}
