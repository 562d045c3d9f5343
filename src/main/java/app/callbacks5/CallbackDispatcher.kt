/*
 * Routes clicks, banner taps, activity results and a job timer tick to the screens or objects that
 * own them, picking the branch from the integer kind fixed at construction. Banner taps log an
 * analytics event and then follow the banner's deep link. Kind 8 navigates directly. The live-room
 * banner instead opens a bottom-sheet web dialog when remote config allows it. Item clicks either
 * sync a profile's content list with its banner pager, or open a photo-wall user's page and log
 * it. The activity result hands picked file URIs to the web bridge, and call() resumes a delayed
 * job.
 */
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
import android.view.View
import app.live.user.UserInfoActivity
import androidx.core.os.bundleOf
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import app.config13.ToastUtil
import com.jalsazo.lib.ralratia.ServiceLocator
import app.dialog6.CmsBannerDialog
import app.draw.AppUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.live.dialog.CmsWebViewWithBannerDialogParams
import app.photowall2.PhotoWallFragment
import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter
import app.follow5.UserRepository
import live.room.ui.BannerFragment
import app.liveroom.audit.CallNavigator
import unnamed.ConfigHelper
import java.util.concurrent.Callable

// One callback object for several listener types; [kind] selects the handler and [target] is the object it works on.
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : QuickAdapter.OnItemClickListener, OnBannerListener<Any?>, ActivityResultCallback<ActivityResult>, Callable<Any?> {

    /**
     * Kind 8 expects target to be a BannerSection, and every other kind is treated as a
     * BannerFragment, so a kind that does not match the target's type fails with
     * ClassCastException at the cast; data must be a CmsBannerInfo.
     */
    override fun OnBannerClick(data: Any?, position: Int) {
        when (kind) {
            8 -> {
                val bannerSection = target as BannerSection
                val bannerInfo = data as CmsBannerInfo
                // Click handling on the banner's item view is switched off through ClickUtils
                // before any logging or navigation.
                ClickUtils.disableClick((bannerSection.bannerAdapter.viewHolder as CmsBannerAdapter.BannerViewHolder).itemView)
                val clickValue = StringDecoder.decode("ickcl")
                val fieldValue = bannerSection.bannerFrom ?: StringDecoder.decode("")
                val firstExtra = StringDecoder.decode("")
                val secondExtra = StringDecoder.decode("")
                val bannerIdText = bannerInfo.bannerId.toString()
                // Builds one event from the click value, the section's source, two extra fields
                // and the banner id, and sends it before navigating, so the click is logged even
                // when the deep link is empty.
                val log = EventLogger(StringDecoder.decode("ve_bannerli"))
                EventTracker.track("pety", log, clickValue, "omfr", fieldValue)
                EventTracker.track("t_banner_config_timege", log, firstExtra, "sultre", secondExtra)
                log.putParam(StringDecoder.decode("nner_idba"), bannerIdText)
                EventLogger.sendDefault(log, false, 3)
                if (!StringUtils.isNullOrEmpty(bannerInfo.deeplink)) {
                    // When deeplinkType matches the empty literal, the link goes through
                    // UrlUtils.buildUrl together with the source; any other type keeps the
                    // deeplink unchanged.
                    val appendFallback = if (bannerInfo.deeplinkType == "") {
                        UrlUtils.buildUrl(bannerInfo.deeplink, bannerSection.bannerFrom ?: StringDecoder.decode(""))
                    } else {
                        bannerInfo.deeplink
                    }
                    IntimacyNavigator.navigate(bannerSection.context, appendFallback)
                }
            }
            else -> {
                val bannerFragment = target as BannerFragment
                val bannerInfo = data as CmsBannerInfo
                ClickUtils.disableClick((bannerFragment.bannerAdapter.viewHolder as app.live.binders.CmsBannerAdapter.VH).itemView)
                val clickValue = StringDecoder.decode("ickcl")
                val fromValue = StringDecoder.decode("ve_roomli")
                val firstExtra = StringDecoder.decode("")
                val secondExtra = StringDecoder.decode("")
                val bannerIdText = bannerInfo.bannerId.toString()
                val log = EventLogger(StringDecoder.decode("ve_bannerli"))
                EventTracker.track("pety", log, clickValue, "omfr", fromValue)
                EventTracker.track("t_banner_config_timege", log, firstExtra, "sultre", secondExtra)
                log.putParam(StringDecoder.decode("nner_idba"), bannerIdText)
                EventLogger.sendDefault(log, false, 3)
                // The source sent with the deep link depends on the room: the multi-mic check wins
                // first, then a non-private room, and only a private room that is not multi-mic
                // reaches the last value. The event logged above always uses the live-room value
                // whatever the room.
                val fieldValue = when {
                    bannerFragment.isMultiMic -> StringDecoder.decode("at_roomch")
                    !bannerFragment.isPrivateRoom() -> StringDecoder.decode("ve_roomli")
                    else -> StringDecoder.decode("ivate_roompr")
                }
                if (!StringUtils.isNullOrEmpty(bannerInfo.deeplink)) {
                    val appendFallback = if (bannerInfo.deeplinkType == "") {
                        UrlUtils.buildUrl(bannerInfo.deeplink, fieldValue)
                    } else {
                        bannerInfo.deeplink
                    }
                    val configGroup = StringDecoder.decode("seba")
                    val configName = StringDecoder.decode("n_roomfu")
                    // The web-dialog path needs both the remote config flag and a banner marked as
                    // a wrap-content web deep link. The flag is read with default true, so a
                    // missing key enables it. Otherwise the link opens through CallNavigator.
                    if (ConfigHelper.logAndCreateConfig("", "ease call init method first", ConfigManager.appInfo, configGroup, configName)
                            .getBoolean(StringDecoder.decode("y_webview_with_bannerke"), true)
                        && bannerInfo.isWrapContentWebDeepLink
                    ) {
                        // Closes the dialog this fragment opened earlier, before a new one
                        // replaces it in bannerFragment.dialog.
                        bannerFragment.dialog?.dismiss()
                        val fragmentManager = bannerFragment.activity.supportFragmentManager
                        // Params carry the tapped banner id, the source, and only the wrap-content
                        // web banners from the view model's list, or an empty list when the
                        // LiveData holds null.
                        val params = CmsWebViewWithBannerDialogParams(
                            bannerInfo.bannerId,
                            bannerFragment.viewModel19.bannerList.value?.filter { item -> item.isWrapContentWebDeepLink }
                                ?: emptyList(),
                            fieldValue
                        )
                        // Also dismisses any CmsBannerDialog found under the tag that show() below
                        // uses, whether or not the fragment's own reference pointed at it.
                        val findFragmentByTag = fragmentManager.findFragmentByTag(StringDecoder.decode("sWebViewWithBannerDialogCm"))
                        val existingDialog = findFragmentByTag as? CmsBannerDialog
                        if (existingDialog !== null) {
                            existingDialog.dismiss()
                        }
                        val bottomSheetDialogFragment = CmsBannerDialog().apply {
                            arguments = bundleOf(
                                Pair(
                                    StringDecoder.decode("sWebViewWithBannerDialogParamsCm"),
                                    params
                                )
                            )
                            show(fragmentManager, StringDecoder.decode("sWebViewWithBannerDialogCm"))
                        }
                        // The new dialog is kept so the next banner tap can dismiss it, and
                        // BannerDismissCallback is attached for when it closes.
                        bannerFragment.dialog = bottomSheetDialogFragment
                        bottomSheetDialogFragment.onDismissListener = BannerFragment.BannerDismissCallback(bannerFragment)
                    } else {
                        ServiceLocator.get(CallNavigator::class.java).openDeepLink(bannerFragment.context, appendFallback)
                    }
                }
            }
        }
    }

    /**
     * Kind 0 expects a UserInfoActivity target and every other kind a PhotoWallFragment; position
     * indexes the adapter the click came from.
     */
    override fun onItemClick(adapter: QuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                val userInfoActivity = target as UserInfoActivity
                val contentData = userInfoActivity.contentAdapter().data[position]
                if (contentData !== null) {
                    val attachment = contentData.attachment
                    // Only items whose attachment list has a non-null first element react; a null
                    // attachment or an empty list leaves the list and the pager untouched.
                    if (attachment != null && attachment.getOrNull(0) !== null) {
                        val contentThumbAdapter = userInfoActivity.contentAdapter()
                        contentThumbAdapter.highlightPosition = position
                        // The whole list is rebound, so both the old and the new highlighted rows
                        // redraw.
                        contentThumbAdapter.notifyDataSetChanged()
                        // Content rows and pager pages share indices, but the pager may hold fewer
                        // items: with 3 pages, tapping row 4 moves only the highlight and leaves
                        // the pager where it is.
                        if (position < userInfoActivity.bannerAdapterLazy.value.itemCount) {
                            userInfoActivity.binding.viewPager.setCurrentItem(position)
                        }
                    }
                }
            }
            else -> {
                val photoWallFragment = target as PhotoWallFragment
                val context = photoWallFragment.activity
                // A fragment no longer attached to an activity gives no context, so the click is
                // ignored.
                if (context !== null) {
                    val userInfo = photoWallFragment.getWallAdapter().getItem(position) as UserInfo?
                    val properties = UserRepository.getUserProperties(userInfo?.uid ?: "")
                    // A missing user or uid is looked up as the empty uid; only properties that
                    // exist and report isDeleted stop the launch and show the toast instead.
                    if (properties != null && properties.isDeleted) {
                        ToastUtil.showLong(context.getString(R.string.r9p))
                    } else {
                        val uid = userInfo?.uid ?: ""
                        val chatSource = photoWallFragment.sourceType
                        val url = userInfo?.recoCover?.url
                        val urlLow = userInfo?.recoCover?.urlLow
                        userInfo?.showIntro
                        // Opens the user's page with the uid, the wall's source type and both
                        // cover URLs. The click event below is logged only on this path, never for
                        // a deleted user.
                        AppUtils.launchTracking(context, uid, chatSource, url, urlLow, null, 144)
                        val clickValue = StringDecoder.decode("ickcl")
                        val anchorId = userInfo?.uid ?: StringDecoder.decode("")
                        val personalTag = photoWallFragment.parentTagName ?: StringDecoder.decode("")
                        val log = EventLogger(StringDecoder.decode("ush_discount_listcr"))
                        EventTracker.track("ent_actionev", log, clickValue, "chor_idan", anchorId)
                        log.putParam(StringDecoder.decode("chor_personal_tagan"), personalTag)
                        EventLogger.sendDefault(log, false, 3)
                    }
                }
            }
        }
    }

    /**
     * Kind 6, the timer step of a job's delay: when the delay has elapsed the job resumes,
     * provided it is still waiting out that delay.
     */
    override fun call(): Any? {
        // This method ignores kind and casts the target straight to AbstractJob.
        val job = target as AbstractJob<*, *>
        if (job.isRunning()) {
            job.transitionTo(SimpleJobResult<Any?>(JobParams.ResumeDelay, null, -1L), JobStatus.RunningDelay)
        }
        // Always returns null; the only effect is the transition above.
        return null
    }

    /**
     * Handles the picker result for the web bridge; like call(), it ignores kind and casts the
     * target to JsBridgeImpl.
     */
    override fun onActivityResult(result: ActivityResult) {
        val bridgeImpl = target as JsBridgeImpl
        // -1 is Activity.RESULT_OK. A multi-item pick arrives as clipData and is copied in order;
        // otherwise the single intent.data is used, and no URI at all leaves the list empty.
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
            // With nothing picked, the pending pdfCallback receives an empty string and is
            // cleared, so it fires at most once.
            if (arrayList.isEmpty()) {
                bridgeImpl.pdfCallback?.invoke("")
                bridgeImpl.pdfCallback = null
            } else {
                // Only the first URI is used: picking 3 files logs uris=3 but hands just the first
                // to handleUri, along with the activity's lifecycle scope and the bridge's
                // uploadStatus. If ralraTia is null nothing runs and pdfCallback stays set.
                val uri = arrayList[0]
                Logger.logInfo("BridgeCallback", "loadPdf url=" + uri)
                val appInterface = bridgeImpl.ralraTia
                if (appInterface !== null) {
                    val activity = bridgeImpl.activity
                    appInterface.handleUri(activity, uri, CommonUtils.lifecycleScopeOf(activity), bridgeImpl.uploadStatus)
                }
            }
        } else if (result.resultCode == 0 || result.data == null) {
            // A result of 0 (RESULT_CANCELED), or any other code without data, also answers
            // pdfCallback with an empty string. Codes other than -1 and 0 that do carry data are
            // left unanswered.
            bridgeImpl.pdfCallback?.invoke("")
            bridgeImpl.pdfCallback = null
        }
    }
}
