/*
 * Log directory paths and file names read by Gson from snake_case JSON keys; both may be null.
 */
package app.files2

import com.google.gson.annotations.SerializedName

data class LogConfig(
    @SerializedName("log_paths")
    val logPaths: List<String>? = null,
    @SerializedName("log_file_names")
    val logFileNames: List<String>? = null,
)
