/*
 * Uploads the document behind a content Uri and reports the outcome through a LiveData of
 * UploadStatus. run resolves the Uri to a DocumentFile, checks it, requests an upload from
 * AssetService, and on success hands the result, the file and the LiveData to UploadUriTask on the
 * IO dispatcher. Each failure path posts an UploadStatus with false and a message, then stops.
 */
package app.call

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.MutableLiveData
import app.api3.AssetService
import app.net9.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus
import kotlin.jvm.internal.Ref

class FileUploadJob(
    private val uri: Uri?,
    private val context: Context,
    private val statusLiveData: MutableLiveData<UploadStatus>,
) {
    suspend fun run() {
        val file = Ref.ObjectRef<DocumentFile?>()
        uri?.let { nativeUri ->
            file.element = DocumentFile.fromSingleUri(context, nativeUri)
        }
        // A null uri leaves file.element null, so exists() != true is true and this branch
        // reports; a file that exists but has a negative length is rejected too.
        if (file.element?.exists() != true || (file.element?.length() ?: -1L) < 0) {
            // LiveData.value may only be set on the main thread, hence the switch here and in the
            // other failure branches.
            withContext(Dispatchers.Main) {
                val msg = "le exist=fi".substring(9, 11) + "le exist=fi".substring(0, 9) + file.element?.exists() + "ize=,s".substring(4, 6) + "ize=,s".substring(0, 4) + file.element?.length()
                statusLiveData.value = UploadStatus(false, msg)
            }
            return
        }
        file.element!!.length()
        try {
            val upload = ApiServiceFactory.create2(AssetService::class.java, true, true).uploadFile(UploadUtils.buildUploadPath(file.element!!), "")
            if (upload.isSuccess()) {
                withContext(Dispatchers.IO, UploadUriTask(
                        context,
                        upload,
                        file.element!!,
                        statusLiveData,
                        null
                    ) as suspend CoroutineScope.() -> Unit)
            } else {
                withContext(Dispatchers.Main) {
                    val msg = "load fail:up".substring(10, 12) + "load fail:up".substring(0, 10) + upload.msg
                    statusLiveData.value = UploadStatus(false, msg)
                }
            }
        } catch (e: Exception) {
            // Any exception from creating the service, from the upload call or from UploadUriTask
            // lands here; the exception message is appended after a colon only when it is
            // non-null.
            withContext(Dispatchers.Main) {
                val errorMsg = "load failup".substring(
                    9,
                    11
                ) + "load failup".substring(0, 9) + (e.message
                    ?.let { ":" + it } ?: "")
                statusLiveData.value = UploadStatus(false, errorMsg)
            }
        }
    }
}
