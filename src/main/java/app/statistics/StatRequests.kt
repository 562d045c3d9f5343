/*
 * Builds the parameter map for each event and uploads a finished ReportLog batch. buildParams
 * combines the action type, current time, app id, a random UUID, version info and selected device
 * fields into the map that ReportLog.add stores. upload serializes the batch, encrypts it and
 * sends it asynchronously through Retrofit to a URL taken from the config.
 */
package app.statistics

import app.callback.StringCallback
import app.core2.AppContext
import app.device4.DeviceInfo2
import app.font.FontUtils as StatUtils
import app.net.api.ApiClientProvider
import app.net.api.LogApi
import app.report3.ReportLog
import app.response.ApiResponse
import retrofit2.Callback
import java.util.UUID

object StatRequests {

    var sendTime: Long = 0

    /**
     * extraAttr goes in last, so a caller key with the same name overrides a built-in value.
     * Device fields are added only when collectInfo returns them.
     */
    fun buildParams(actionType: String, extraAttr: Map<String, String>?): HashMap<String, String> {
        val params = HashMap<String, String>()
        params[StringCallback.decode("tionac")] = actionType
        params[StringCallback.decode("gtimelo")] = System.currentTimeMillis().toString()
        params[StringCallback.decode("tne")] = AppContext.instance.appId
        // A fresh random UUID per call gives every event its own id.
        params[StringCallback.decode("g_idlo")] = UUID.randomUUID().toString()
        params[StringCallback.decode("rve")] = StatLogger.getVersionName(AppContext.context)
        params[StringCallback.decode("rcve")] = StatLogger.getVersionCode(AppContext.context)

        val deviceInfo = DeviceInfo2.collectInfo()

        val did = deviceInfo[StringCallback.decode("dui")]

        if (did != null) {
            params[StringCallback.decode("_uidfl")] = did
        }

        val brand = deviceInfo[StringCallback.decode("erbv")]

        if (brand != null) {
            params[StringCallback.decode("erbv")] = brand
        }

        if (extraAttr != null && !extraAttr.isEmpty()) {
            params.putAll(extraAttr)
        }

        return params
    }

    fun upload(reportLog: ReportLog, callback: Callback<ApiResponse<Any>>) {
        // Serializing also strips percent entries from the stored maps and drops sampled-out
        // entries.
        val logString = reportLog.toLogString()
        val requestBody = StatUtils.encrypt(logString)
        val i = AppContext.instance
        val baseUrl = i.config?.baseUrl
        val uploadPath = i.config?.uploadPath
        // Base URL and path are joined directly, with no separator added between them.
        val url = "${baseUrl}${uploadPath}"
        val api = ApiClientProvider.getClient() as LogApi

        val call = api.uploadLog(url, requestBody)
        // Returns at once; the result arrives only through callback, and the batch is not reset
        // here.
        call.enqueue(callback)
    }

}
