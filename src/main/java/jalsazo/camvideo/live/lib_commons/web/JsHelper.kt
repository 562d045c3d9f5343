/*
 * Helpers for the web bridge. gameProbabilisticRequest takes a JSON request from the page, moves
 * its URL onto ApiServices.baseUrl and posts its params as a form through a lazily created OkHttp
 * client. logResponse wraps a result with its path and event id. getClientParams packs request
 * entries plus user and app details into a single JSON value.
 */
package jalsazo.camvideo.live.lib_commons.web

import app.network9.ApiServices
import app.core4.AppContext
import com.google.gson.annotations.SerializedName
import app.config12.AppInfoProvider
import com.jalsazo.lib.ralratia.ServiceLocator
import app.kv.ViewUtils
import json.gson.GsonUtils2 as GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.config13.Logger2 as Logger
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import text.StringCodec
import app.user3.UserManager

object JsHelper {
    /**
     * Created by the first gameProbabilisticRequest that finds it null, then reused by later
     * calls.
     */
    var client: OkHttpClient? = null

    val apiService  by lazy { ServiceLocator.get(AppInfoProvider::class.java) }

    /**
     * The JSON shape gameProbabilisticRequest expects. url must contain the marker path, and
     * params become form fields.
     */
    data class CrashJsData(
        @SerializedName("url")
        val url: String,
        @SerializedName("params")
        val params: Map<String, String>
    )
    data class JsRequest(
        val name: String,
        val data: JsData,
        val eventId: Int,
    )
    data class JsData(
        val url: String,
        val param: Map<String, String>
    )

    //region gameProbabilisticRequest
    suspend fun gameProbabilisticRequest(str: String?): String? {
        /**
         * Runs on IO because execute() blocks the thread until the server answers.
         */
        return withContext(Dispatchers.IO) {
            val kotlinResult = runCatching {
                // A null str throws here. The throw lands in runCatching, so the function returns
                // null.
                val request = (str?.let { GsonUtils.fromJson3(CrashJsData::class.java, it) } as CrashJsData?)
                    ?: throw Exception("quest is not a json.re".substring(20, 22) + "quest is not a json.re".substring(0, 20))
                val url = request.url
                val domain = StringCodec.decode("ame_probabilistic/g")
                // Only the tail after the marker is kept. When the marker is absent,
                // substringAfter returns the supplied default, and an empty path aborts the
                // request.
                val path = url.substringAfter(domain, StringCodec.decode(""))
                if (path == "")
                    throw Exception(StringCodec.decode("l not match /game_probabilisticur"))
                // The page's host is dropped. A url of the form <host><marker><tail> becomes
                // baseUrl plus the fixed prefix plus <tail>.
                val newUrl = ApiServices.baseUrl + StringCodec.decode("me_probabilisticga") + path
                Logger.d(StringCodec.decode("HelperJs"), StringCodec.decode("ashWebRequest cr") + newUrl + StringCodec.decode("tart s"))
                val formBody = request.params.toFormBody()
                if (client == null)
                    client = ViewUtils.createHttpClient()
                // A response with any status code still yields its body. Only a null body throws.
                // IOExceptions from execute are caught by runCatching.
                val response = client?.newCall(Request.Builder().url(newUrl).post(formBody!!).build())?.execute()
                response?.body?.string() ?: throw Exception(StringCodec.decode("sponse body is nullre"))
            }
            if (kotlinResult.isSuccess) {
                val result = kotlinResult.getOrThrow()
                Logger.d(
                    "HelperJs".substring(6, 8) + "HelperJs".substring(0, 6),
                    "ashWebRequest cr".substring(14, 16) + "ashWebRequest cr".substring(0, 14) + result
                )
            }
            kotlinResult.onFailure {
                Logger.e(
                    "HelperJs".substring(6, 8) + "HelperJs".substring(0, 6),
                    "ashWebRequest error cr".substring(20, 22) + "ashWebRequest error cr".substring(0, 20) + it
                )
            }
            // Every failure, whether parsing, a missing marker, the network or a null body, is
            // logged and comes back as null.
            kotlinResult.getOrNull()
        }
    }

    fun Map<String, String>.toFormBody(): FormBody {
        val builder = FormBody.Builder()
        // Each entry is added as one form-encoded field, in the map's iteration order.
        this.onEach {
            builder.add(it.key, it.value)
        }
        return builder.build()
    }
    //endregion

    //region Client Params

    @JvmStatic
    fun logResponse(eventId: Int, jsPath: String?, result: String?): String {
        // A null or empty result is replaced by a fixed default string.
        val resultTmp = if(result.isNullOrEmpty()) "status\":\"0\"}{\"".substring(12, 14) + "status\":\"0\"}{\"".substring(0, 12) else result
        // The same map is serialized twice: once for the log and once for the return value.
        val response = hashMapOf(
            StringCodec.decode("mena") to jsPath,
            StringCodec.decode("entIdev") to eventId,
            StringCodec.decode("tada") to resultTmp
        )
        Logger.d(StringCodec.decode("HelperJs"), StringCodec.decode("sponse str re") + GsonUtils.toJson2(response))
        return GsonUtils.toJson2(response)
    }

    fun getClientParams(
        request: Map<String, Any?>?
    ): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        // Request entries go in first, so the fields set below overwrite any request keys with the
        // same names.
        request?.let { params.putAll(it) }
        params[StringCodec.decode("dui")] = UserManager.getUid()
        params[StringCodec.decode("man")] = ApiServices.baseUrl
        params[StringCodec.decode("kento")] = UserManager.prefs.getRegion()
        params[StringCodec.decode("kpg")] = AppContext.application.packageName
        // User fields are added only when a user is present, and each field only when it is
        // non-null.
        UserManager.getUserInfo2()?.let { user ->
            user.avatarUrl?.let { params[StringCodec.decode("atarav")] = it }
            // ctime goes through toLong(), so a fractional value is truncated. For example, 1234.9
            // becomes "1234".
            user.ctime?.let { params[StringCodec.decode("imect")] = it.toLong().toString() }
            user.gender?.let { params[StringCodec.decode("nderge")] = it }
            user.nickName?.let { params[StringCodec.decode("mena")] = it }
            user.countryCode?.let { params[StringCodec.decode("uco")] = it }
        }
        val map2 = HashMap<String, Any?>()
        // The caller gets a one-entry map whose value is the whole params map as a JSON string.
        map2[StringCodec.decode("CLIENT-PARAMSX-")] = GsonUtils.toJson2(params)
        return map2
    }
    //endregion

}
