package app.storage

import android.content.Context
import document.DocumentHandle
import java.io.File

class ParentTreeLookup(val context: Context, val file: File) : Function0<DocumentHandle?> {

    override fun invoke(): DocumentHandle? {
        // Same as ExternalDirLookup: resolves the parent directory through documentFile with
        // creation enabled.
        return file.parentFile.documentFile(context, true)
    }
}
