/*
 * On invoke, resolves file's parent directory to a DocumentFile through documentFile, creating
 * missing segments as directories.
 */
package app.storage

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import java.io.File

class ExternalDirLookup(val context: Context, val file: File) : Function0<DocumentFile?> {
    override fun invoke(): DocumentFile? {
        return file.parentFile.documentFile(context, true)
    }
}
