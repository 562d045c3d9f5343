/*
 * Opens the file for a single callback and closes the stream afterwards, even when the callback
 * throws.
 */
package app.config13

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class FileStreamAction(private val file: File) : ((InputStream) -> Unit) -> Unit {
    override fun invoke(callback: (InputStream) -> Unit) {
        FileInputStream(file).use { fis ->
            callback(fis)
        }
    }
}
