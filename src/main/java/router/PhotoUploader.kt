package router

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.call.FileUploadJob
import app.core4.AppContext
import com.luck.picture.lib.entity.LocalMedia
import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Uploads a photo picked for a web page, as the page's PDF files are uploaded (FileUploadJob).
 */
object PhotoUploader {
    /**
     * Uploads [media] (its compressed copy when the picker made one) in [scope] off the main
     * thread; the result, success or failure, is posted to [status].
     */
    @JvmStatic
    fun upload(media: LocalMedia, scope: CoroutineScope, status: MutableLiveData<UploadStatus>): Job =
        scope.launch(Dispatchers.IO) {
            val compressPath = media.compressPath
            val path = media.path
            // The picker gives a content uri on newer systems and a file path otherwise.
            val uri = when {
                media.isCompressed && !compressPath.isNullOrEmpty() -> Uri.fromFile(File(compressPath))
                path != null && path.startsWith("content://") -> Uri.parse(path)
                else -> (media.realPath ?: path)?.let { Uri.fromFile(File(it)) }
            }
            FileUploadJob(uri, AppContext.application, status).run()
        }
}
