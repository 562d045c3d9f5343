/*
 * Uploads a picked media file and reports the outcome through a LiveData. uploadMedia picks a
 * local path from the LocalMedia, logs a start event, then on the IO dispatcher builds a unique
 * remote path with buildUploadPathForFile and calls the asset service. A successful response
 * continues in UploadFileTask, while a failed response or any exception is reported on the main
 * thread by UploadResultTask or UploadErrorTask. queryFileInfo reads a content Uri's name and type
 * from the content resolver, and notifyUploadSuccess posts a success status with the returned
 * attachment.
 */
package app.call

import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.analytics4.EventLogger
import app.api3.AssetService
import app.config13.Logger2 as Log2
import app.core4.AppContext
import app.device4.DeviceInfo2
import androidx.documentfile.provider.DocumentFile as DocumentHandle
import app.flags.StringHelper
import app.live.ui2.ImageUtils
import app.net9.ApiServiceFactory
import app.network9.ApiResponse
import app.strings.StringDecoder
import app.text.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.lib_commons.model.CheckUpload
import jalsazo.camvideo.live.lib_commons.model.ContentAttach
import jalsazo.camvideo.live.lib_commons.model.ContentData
import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus

object UploadUtils {
    @JvmStatic
    fun queryFileInfo(uri: Uri): Pair<String, String> {
        // Both defaults are kept when the query gives a null cursor or no row.
        var fn: String = StringDecoder.decode("known_fileun")
        var mt: String = StringDecoder.decode("plication/octet-streamap")

        var cursor = AppContext.application.contentResolver.query(uri, null, null, null, null)
        // use closes the cursor even if reading a column throws.
        cursor?.use {
            if (it.moveToFirst()) {
                val nameIndex = it.getColumnIndex(StringDecoder.decode("isplay_name_d"))
                fn = it.getString(nameIndex)
                val typeIndex = it.getColumnIndex(StringDecoder.decode("me_typemi"))
                // A missing type column (index -1) or a null value keeps the default type.
                var m = if (typeIndex >= 0) it.getString(typeIndex) else null
                if (m != null) {
                    mt = m
                }
            }
        }
        // Only while the type is still the generic octet-stream does it fall back to matching the
        // lowercased name; a name that matches no case gets the else branch's default.
        if (mt == "application/octet-stream") {
            val s = ((fn ?: StringDecoder.decode("")).lowercase())
            mt = when (s) {
                StringDecoder.decode("4mp") -> StringDecoder.decode("deo/mp4vi")
                StringDecoder.decode("iav") -> StringDecoder.decode("deo/x-msvideovi")
                StringDecoder.decode("gjp") -> StringDecoder.decode("age/jpegim")
                StringDecoder.decode("fgi") -> StringDecoder.decode("age/gifim")
                StringDecoder.decode("gpn") -> StringDecoder.decode("age/pngim")
                StringDecoder.decode("bpwe") -> StringDecoder.decode("age/webpim")
                StringDecoder.decode("egjp") -> StringDecoder.decode("age/jpegim")
                StringDecoder.decode("vmo") -> StringDecoder.decode("deo/quicktimevi")
                StringDecoder.decode("fpd") -> StringDecoder.decode("plication/pdfap")
                else -> StringDecoder.decode("plication/octet-streamap")
            }
        }
        return Pair(fn, mt)
    }

    @JvmStatic
    fun uploadMedia(
        localMedia: LocalMedia?,
        scope: CoroutineScope,
        liveData: MutableLiveData<UploadStatus>
    ) {
        // A null media item returns at once, so observers receive no status at all.
        localMedia ?: return

        val size: Long = localMedia.size
        // Paths are tried in priority order: cut path, then compressed path, then on Android Q and
        // above androidQToPath falling back to realPath, otherwise the plain path.
        val path: String? = if (localMedia.isCut) {
            localMedia.cutPath
        } else if (localMedia.isCompressed) {
            localMedia.compressPath
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            localMedia.androidQToPath ?: localMedia.realPath
        } else {
            localMedia.path
        }

        // A null path or a null ImageUtils.fileMd5 result ends the upload silently, before any
        // event is logged.
        if (path == null) return
        val md5 = ImageUtils.fileMd5(path) ?: return

        // type is one of two short codes chosen by whether the MIME type contains a given
        // substring; it is reused as the upload name in the result events.
        val type = if (StringUtils.contains(localMedia.mimeType, StringDecoder.decode("ageim"), false)) {
            StringDecoder.decode("p")
        } else {
            StringDecoder.decode("v")
        }

        // The start event is sent on the caller's thread before the coroutine launches.
        EventLogger.sendDefault(
            EventLogger(StringDecoder.decode("fo_upload_galleryin")).apply {
                putParam(StringDecoder.decode("pety"), type)
                putParam(StringDecoder.decode("zesi"), size.toString())
            },
            false, 3
        )
        scope.launch(Dispatchers.IO) {
            try {
                val filePath: String = buildUploadPathForFile(File(path))
                val result = ApiServiceFactory.create2(
                    AssetService::class.java,
                    true,
                    true
                )
                    .uploadImage(filePath, "")
                Log2.d("UploadUtil", "api result $result")
                // isSuccess is compared with true, so a null flag counts as a failure and goes to
                // UploadResultTask.
                if (result.isSuccess == true) {
                    // UploadFileTask receives the response, local path, type, size and LiveData,
                    // and runs as the block of this IO context.
                    withContext(Dispatchers.IO, UploadFileTask(result, path, type, size, liveData, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    withContext(Dispatchers.Main) {
                        UploadResultTask(liveData, result, type, size).run()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    UploadErrorTask(liveData, e, type, size).run()
                }
            }
        }
    }

    /**
     * Builds a remote path from a fixed prefix, the device value, a random UUID and the document's
     * extension, so every call gives a new path. Example: a document named "clip.mp4" gives the
     * extension "mp4" and a path ending in "/<uuid>.mp4".
     */
    @JvmStatic
    fun buildUploadPath(document: DocumentHandle): String {
        val deviceMap = DeviceInfo2.collectInfo()
        // The map entry is cast to String, so a missing or non-String value throws here.
        val devicePart = deviceMap[StringDecoder.decode("man")] as String
        val uuid = UUID.randomUUID().toString()

        var extension: String? = document.getName()
        if (extension != null) {
            // The extension follows the last dot in the name.
            val lastDot = extension.lastIndexOf(StringDecoder.decode("."))
            extension = if (lastDot >= 0) extension.substring(lastDot + 1) else StringDecoder.decode("")
        }

        // A null name, a name without a dot, or a name ending in a dot leaves no extension, so the
        // other branch passes the prefix, device value and UUID with a fixed string to
        // StringHelper.BooleanAppender.
        return if (extension != null && extension.isNotEmpty()) {
            StringDecoder.decode("p/recycle/1m/client/upload/tm") + devicePart + "/" + uuid + "." + extension
        } else {
            StringHelper.BooleanAppender.append("ng.p", StringBuilder().append(StringDecoder.decode("p/recycle/1m/client/upload/tm")).append(devicePart).append('/').append(uuid)).toString()
        }
    }

    /**
     * Same path scheme as buildUploadPath, with the extension taken from the File name: "a.b.jpg"
     * gives "jpg" at the last dot, and "photo" gives an empty extension and the second branch.
     */
    fun buildUploadPathForFile(file: File): String {
        val deviceMap = DeviceInfo2.collectInfo()
        val devicePart = deviceMap[StringDecoder.decode("man")] as String
        val uuid = UUID.randomUUID().toString()

        val fileName = file.name
        val lastDot = fileName.lastIndexOf(StringDecoder.decode("."))
        val ext = if (lastDot >= 0) fileName.substring(lastDot + 1) else StringDecoder.decode("")
        return if (ext.isNotEmpty()) {
            StringDecoder.decode("p/recycle/1m/client/upload/tm") + devicePart + "/" + uuid + "." + ext
        } else {
            StringHelper.BooleanAppender.append("ng.p", StringBuilder().append(StringDecoder.decode("p/recycle/1m/client/upload/tm")).append(devicePart).append('/').append(uuid)).toString()
        }
    }

    /**
     * Wraps the image URL and the response's filename into a ContentAttach and posts a success
     * status with it; postValue lets this be called from a background thread. response.data must
     * be a non-null CheckUpload, or the cast throws.
     */
    @JvmStatic
    fun notifyUploadSuccess(
        response: ApiResponse<CheckUpload>,
        imageUrl: String,
        liveData: MutableLiveData<UploadStatus>
    ) {
        val attach = ContentAttach().apply {
            imgUrl = imageUrl
            url = (response.data as CheckUpload).filename
        }
        val data = ContentData().apply {
            attachment = arrayListOf(attach)
        }
        liveData.postValue(UploadStatus(true, "upload succeed", attach))
    }
}
