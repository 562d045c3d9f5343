/*
 * Asks a server whether log upload is allowed, and zips and uploads the latest logs as a multipart
 * request, logging and reporting the outcome. Each call builds a fresh Retrofit service through
 * buildService with its own timeout and base URL: 5 seconds against the lazily resolved host for
 * the check, and 30 seconds against ServerSetting.url(8883) for the upload. uploadLatestLog chains
 * LogZipper with uploadLogFile. isUploadAllowed is a separate call that the upload path does not
 * invoke.
 */
package app.debug

import jalsazo.camvideo.live.ServerSetting
import android.os.Build
import app.analytics4.EventLogger
import app.config13.AppInfoProvider
import app.config13.Logger2
import app.callreport.DeviceIdHelper
import app.flags.StringAppender
import app.hosts.HostProvider
import app.net.DefaultParams
import app.media.EventParams
import com.jalsazo.lib.ralratia.ServiceLocator
import app.strings.TextJoin
import app.text.StringDecoder
import app.user3.UserManager
import com.google.gson.Gson
import jalsazo.camvideo.live.DatingApplication
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

class LogUploader {

    /**
     * 是否允许上传
     */
    suspend fun isUploadAllowed(): Boolean {
        // Any non-successful response, and any body without the expected key, yields false.
        val response = buildService(5L, checkBaseUrl.value).checkOffline(DefaultParams.EMPTY)
        if (response.isSuccessful) {
            val data = response.body()
            // The key is assembled from two substrings of a fixed literal, and upload is allowed
            // only when the body contains it.
            if (data != null && data.has("gnsi".substring(2, 4) + "gnsi".substring(0, 2))) {
                return true
            }
            val logTag = "bugRepositoryDe".substring(13, 15) + "bugRepositoryDe".substring(0, 13)
            val builder = StringBuilder()
            StringAppender.appendParts("bug not allowed: de", 17, 19, "bug not allowed: de".substring(0, 17), builder)
            // data may be null here and is appended as text.
            Logger2.log(logTag, builder.append(data).toString())
        }
        return false
    }

    /**
     * 上传日志文件
     */
    suspend fun uploadLogFile(file: File): Boolean {
        // The trailing slash is added because Retrofit requires a base URL to end with '/'.
        val service = buildService(30L, ServerSetting.url(8883) + "/")
        val body = file.asRequestBody(StringDecoder.decode("plication/zipap").toMediaTypeOrNull())
        val app = DatingApplication.instance
        val part = MultipartBody.Part.createFormData(StringDecoder.decode("lefi"), file.name, body)
        // Text fields are sent as plain request bodies with no media type.
        val packageName = AppInfoProvider.getPackageName(app).toRequestBody(null)
        val appId = AppInfoProvider.getAppId(app).toRequestBody(null)
        val deviceId = DeviceIdHelper.getDeviceId().toRequestBody(null)
        val builder = StringBuilder()
        TextJoin.appendTwo(builder, Build.MODEL, " <")
        // The user info string ends with the integer user id and a closing '>'.
        val userInfo = builder.append(UserManager.getUserIdInt()).append('>').toString().toRequestBody(null)
        val response = service.uploadLog(part, packageName, appId, deviceId, userInfo)
        if (response.isSuccessful) {
            val result = response.body()
            val raw = response.raw()
            // Only a non-null body with status 1 counts as success; that path logs the HTTP code
            // and sends a result event.
            if (result != null && result.status == 1) {
                Logger2.log(
                    StringDecoder.decode("bugRepositoryDe"),
                    StringDecoder.decode("load file result,response code: up") + raw.code
                )
                val logger = EventLogger(StringDecoder.decode("load_log_resultup"))
                logger.putParam(StringDecoder.decode("sultre"), StringDecoder.decode("1"))
                logger.send()
                return true
            }
            // A successful HTTP response whose body is null or has another status logs the HTTP
            // message and reports it in the event.
            Logger2.log(
                StringDecoder.decode("bugRepositoryDe"),
                StringDecoder.decode("load file failure,result = up") + raw.message
            )
            val logger = EventLogger(StringDecoder.decode("load_log_resultup"))
            logger.putParam(
                EventParams.putAndGetKey(
                    "loadLogup",
                    logger,
                    EventParams.putAndGetKey("0", logger, StringDecoder.decode("sultre"), "pety"),
                    "gms"
                ),
                raw.message
            )
            logger.send()
        }
        // 上传失败时删除文件
        file.delete()
        // Only the success branch returns before this point, so the zip is kept only when the
        // upload succeeded.
        return false
    }

    /**
     * 压缩并上传日志文件
     */
    suspend fun uploadLatestLog(): Boolean {
        // A null from saveZippedLogs ends the call with false and makes no network request.
        val file = LogZipper().saveZippedLogs() ?: return false
        return uploadLogFile(file)
    }

    companion object {

        /**
         * Resolved once through ServiceLocator on first access and reused by later checks.
         */
        @JvmField
        val checkBaseUrl: Lazy<String> = lazy {
            (ServiceLocator.get(HostProvider::class.java) as HostProvider).baseUrl()
        }

        /**
         * 构建服务
         */
        @JvmStatic
        fun buildService(timeoutSecond: Long, baseUrl: String): LogUploadApi {
            // The same timeout applies to connect, read and write.
            val client = OkHttpClient.Builder()
                .connectTimeout(timeoutSecond, TimeUnit.SECONDS)
                .readTimeout(timeoutSecond, TimeUnit.SECONDS)
                .writeTimeout(timeoutSecond, TimeUnit.SECONDS)
                .build()
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .baseUrl(baseUrl)
                .client(client)
                .build()
                .create(LogUploadApi::class.java)
        }
    }
}
