package app.download5

import app.core4.AppContext
import java.io.File

/**
 * The folder that downloaded files with this extension (for example "mp4") are saved in, under the
 * app's files folder, ending with a separator so that a file name can follow it directly.
 */
fun String.getSaveDir(): String =
    File(AppContext.application.filesDir, "download" + File.separator + this).path + File.separator
