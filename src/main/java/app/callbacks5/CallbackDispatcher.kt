package app.callbacks5

import app.analytics4.EventLogger
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import lat.UrlUtils
import app.coroutine.JsBridgeImpl
import app.chat2.BannerSection
import com.youth.banner.listener.OnBannerListener
import app.config13.ClickUtils
import app.config13.Logger2 as Logger
import app.job2.AbstractJob
import app.job2.JobParams
import app.job2.JobStatus
import app.job2.SimpleJobResult
import app.dordario.CmsBannerAdapter
import jalsazo.camvideo.live.lib_commons.model.CmsBannerInfo
import app.call.IntimacyNavigator
import strings.StringDecoder
import text.StringUtils
import app.analytics4.EventLogger as EventTracker
import app.util5.CommonUtils
import java.util.concurrent.Callable

// One callback object for several listener types; [kind] selects the handler and [target] is the object it works on.
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : OnBannerListener<Any?>, ActivityResultCallback<ActivityResult>, Callable<Any?> {

    override fun OnBannerClick(data: Any?, position: Int) {
        when (kind) {
            8 -> {
                val bannerSection = target as BannerSection
                val bannerInfo = data as CmsBannerInfo
                ClickUtils.disableClick((bannerSection.bannerAdapter.viewHolder as CmsBannerAdapter.BannerViewHolder).itemView)
                val clickValue = StringDecoder.decode("ickcl")
                val fieldValue = bannerSection.bannerFrom ?: StringDecoder.decode("")
                val firstExtra = StringDecoder.decode("")
                val secondExtra = StringDecoder.decode("")
                val bannerIdText = bannerInfo.bannerId.toString()
                val log = EventLogger(StringDecoder.decode("ve_bannerli"))
                EventTracker.track("pety", log, clickValue, "omfr", fieldValue)
                EventTracker.track("t_banner_config_timege", log, firstExtra, "sultre", secondExtra)
                log.putParam(StringDecoder.decode("nner_idba"), bannerIdText)
                EventLogger.sendDefault(log, false, 3)
                if (!StringUtils.isNullOrEmpty(bannerInfo.deeplink)) {
                    val appendFallback = if (bannerInfo.deeplinkType == "") {
                        UrlUtils.buildUrl(bannerInfo.deeplink, bannerSection.bannerFrom ?: StringDecoder.decode(""))
                    } else {
                        bannerInfo.deeplink
                    }
                    IntimacyNavigator.navigate(bannerSection.context, appendFallback)
                }
            }
            else -> return
        }
    }

    /**
     * Kind 6, the timer step of a job's delay: when the delay has elapsed the job resumes,
     * provided it is still waiting out that delay.
     */
    override fun call(): Any? {
        val job = target as AbstractJob<*, *>
        job.transitionTo(SimpleJobResult<Any?>(JobParams.ResumeDelay, null, -1L), JobStatus.RunningDelay)
        return null
    }

    override fun onActivityResult(result: ActivityResult) {
        val bridgeImpl = target as JsBridgeImpl
        if (result.resultCode == -1) {
            val intent = result.data
            val arrayList = ArrayList<Uri?>()
            val clipData = intent?.clipData
            if (intent !== null && clipData !== null) {
                var i = 0
                val itemCount = clipData.itemCount
                while (i < itemCount) {
                    arrayList.add(clipData.getItemAt(i).uri)
                    i++
                }
            } else if (intent !== null) {
                val data = intent.data
                if (data !== null) {
                    arrayList.add(data)
                }
            }
            Logger.logInfo("BridgeCallback", "loadFile uris=" + arrayList.size)
            if (arrayList.isEmpty()) {
                bridgeImpl.pdfCallback?.invoke("")
                bridgeImpl.pdfCallback = null
            } else {
                val uri = arrayList[0]
                Logger.logInfo("BridgeCallback", "loadPdf url=" + uri)
                val appInterface = bridgeImpl.ralraTia
                if (appInterface !== null) {
                    val activity = bridgeImpl.activity
                    appInterface.handleUri(activity, uri, CommonUtils.lifecycleScopeOf(activity), bridgeImpl.uploadStatus)
                }
            }
        } else if (result.resultCode == 0 || result.data == null) {
            bridgeImpl.pdfCallback?.invoke("")
            bridgeImpl.pdfCallback = null
        }
    }
}
