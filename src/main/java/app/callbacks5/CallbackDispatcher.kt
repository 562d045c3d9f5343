package app.callbacks5

import app.analytics4.EventLogger
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.camera.view.TextureViewImplementation
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.live.user.UserInfoActivity
import banner.DeepLinkUtils
import app.coroutine.JsBridgeImpl
import bundle.BundleUtils
import camera.CameraRepository
import app.chat2.BannerSection
import com.facebook.login.LoginClient
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.luck.picture.lib.PictureSelectorActivity
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import com.youth.banner.listener.OnBannerListener
import app.config13.ClickUtils
import app.config13.Logger2 as Logger
import app.config13.ToastUtil
import com.jalsazo.lib.ralratia.ServiceLocator
import app.dialog6.CmsBannerDialog
import futures.FutureUtils
import app.job2.AbstractJob
import app.job2.JobParams
import app.job2.JobStatus
import app.job2.SimpleJobResult
import app.draw.AppUtils
import app.dordario.CmsBannerAdapter
import dordario.StateBinding
import media.MediaQueryListener
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.CmsBannerInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.live.dialog.CmsWebViewWithBannerDialogParams
import app.call.IntimacyNavigator
import photowall.PhotoWallFragment
import app.platform.PlatformUtils
import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter
import repository.UserRepository
import androidx.activity.result.ActivityResultCallback
import live.room.ui.BannerDismissCallback
import live.room.ui.BannerFragment
import roombanner.RoomBannerAdapter
import scheduler.ResumeListener
import app.liveroom.audit.CallNavigator
import strings.StringDecoder
import text.StringUtils
import app.analytics4.EventLogger as EventTracker
import unnamed.ConfigLookup
import app.util5.CommonUtils

// One callback object for several listener types; [kind] selects the handler and [target] is the object it works on.
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : QuickAdapter.OnItemClickListener, CallbackToFutureAdapter.Resolver<Any?>, LoginClient.d1_2,
    Continuation<Any?, Any?>, MediaQueryListener, ResumeListener, OnBannerListener<Any?>, ActivityResultCallback<ActivityResult> {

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
                        DeepLinkUtils.appendFallback(bannerInfo.deeplink, bannerSection.bannerFrom ?: StringDecoder.decode(""))
                    } else {
                        bannerInfo.deeplink
                    }
                    IntimacyNavigator.navigate(bannerSection.context, appendFallback)
                }
            }
            else -> {
                val bannerFragment = target as BannerFragment
                val bannerInfo = data as CmsBannerInfo
                ClickUtils.disableClick((bannerFragment.bannerAdapter.viewHolder as RoomBannerAdapter.Holder).itemView)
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
                val fieldValue = when {
                    bannerFragment.isChatRoom() -> StringDecoder.decode("at_roomch")
                    !bannerFragment.isPrivateRoom() -> StringDecoder.decode("ve_roomli")
                    else -> StringDecoder.decode("ivate_roompr")
                }
                if (!StringUtils.isNullOrEmpty(bannerInfo.deeplink)) {
                    val appendFallback = if (bannerInfo.deeplinkType == "") {
                        DeepLinkUtils.appendFallback(bannerInfo.deeplink, fieldValue)
                    } else {
                        bannerInfo.deeplink
                    }
                    val configGroup = StringDecoder.decode("seba")
                    val configName = StringDecoder.decode("n_roomfu")
                    if (ConfigLookup.getConfig("", "ease call init method first", ConfigManager.appInfo, configGroup, configName)
                            .getBoolean(StringDecoder.decode("y_webview_with_bannerke"), true)
                        && bannerInfo.isWrapContentWebDeepLink
                    ) {
                        bannerFragment.bannerDialog?.dismiss()
                        val fragmentManager = bannerFragment.hostActivity.supportFragmentManager
                        val params = CmsWebViewWithBannerDialogParams(
                            bannerInfo.bannerId,
                            fieldValue,
                            bannerFragment.bannerViewModel.bannerList.value?.filter { item -> item.isWrapContentWebDeepLink }
                                ?: emptyList()
                        )
                        val findFragmentByTag = fragmentManager.findFragmentByTag(StringDecoder.decode("sWebViewWithBannerDialogCm"))
                        val existingDialog = findFragmentByTag as? CmsBannerDialog
                        if (existingDialog !== null) {
                            existingDialog.dismiss()
                        }
                        val bottomSheetDialogFragment = CmsBannerDialog().apply {
                            arguments = BundleUtils.bundleOf(
                                Pair(
                                    StringDecoder.decode("sWebViewWithBannerDialogParamsCm"),
                                    params
                                )
                            )
                            show(fragmentManager, StringDecoder.decode("sWebViewWithBannerDialogCm"))
                        }
                        bannerFragment.bannerDialog = bottomSheetDialogFragment
                        bottomSheetDialogFragment.onDismissListener = BannerDismissCallback(bannerFragment)
                    } else {
                        ServiceLocator.get(CallNavigator::class.java).openDeepLink(bannerFragment.hostContext, appendFallback)
                    }
                }
            }
        }
    }

    override fun onResume() {
        val job = target as AbstractJob
        if (job.isRunning()) {
            job.transitionTo(
                SimpleJobResult(JobParams.ResumeDelay, null, -1L),
                JobStatus.RunningDelay
            )
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any = when (kind) {
        1 -> {
            val repository = target as CameraRepository
            synchronized(repository.g) {
                repository.Y = completer
            }
            "CameraRepository-deinit"
        }
        2 -> {
            val future = target as ListenableFuture<*>
            FutureUtils.propagate(false, future, completer, PlatformUtils.getSharedInstance())
            "nonCancellationPropagating[$future]"
        }
        else -> {
            (target as TextureViewImplementation).dG.set(completer)
            "textureViewImpl_waitForNextFrame"
        }
    }

    override fun onQueryComplete(list: List<*>, hasMore: Boolean) {
        val pictureSelectorActivity = target as PictureSelectorActivity
        pictureSelectorActivity.nz = hasMore
        if (!pictureSelectorActivity.isFinishing) {
            if (list.size == 0) {
                val imageAdapter = pictureSelectorActivity.wM
                if (imageAdapter.getSize() > 0) {
                    imageAdapter.data.clear()
                }
            }
            pictureSelectorActivity.wM.bindData(list)
            pictureSelectorActivity.zv.onScrolled(0, 0)
            pictureSelectorActivity.zv.smoothScrollToPosition(0)
            pictureSelectorActivity.wM()
        }
    }

    override fun onItemClick(adapter: QuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                val userInfoActivity = target as UserInfoActivity
                val contentData = userInfoActivity.contentAdapter().items[position]
                if (contentData !== null) {
                    val attachment = contentData.attachment
                    if (attachment != null && attachment[0] !== null) {
                        val contentThumbAdapter = userInfoActivity.contentAdapter()
                        contentThumbAdapter.highlightPosition = position
                        contentThumbAdapter.notifyDataSetChanged()
                        if (position < (userInfoActivity.bannerAdapterLazy.value as StateBinding).items.size) {
                            userInfoActivity.binding.viewPager.setCurrentItem(position)
                        }
                    }
                }
            }
            else -> {
                val photoWallFragment = target as PhotoWallFragment
                val context = photoWallFragment.activity
                if (context !== null) {
                    val userInfo = photoWallFragment.adapter().getItem(position) as UserInfo?
                    val properties = UserRepository.getCachedUser(userInfo?.uid ?: "")
                    if (properties != null && properties.isDeleted) {
                        ToastUtil.showLong(context.getString(R.string.r9p))
                    } else {
                        val uid = userInfo?.uid ?: ""
                        val chatSource = photoWallFragment.chatSource
                        val url = userInfo?.recoCover?.url
                        val urlLow = userInfo?.recoCover?.urlLow
                        userInfo?.showIntro
                        AppUtils.launchTracking(context, uid, chatSource, url, urlLow, null, 144)
                        val clickValue = StringDecoder.decode("ickcl")
                        val anchorId = userInfo?.uid ?: StringDecoder.decode("")
                        val personalTag = photoWallFragment.personalTag() ?: StringDecoder.decode("")
                        val log = EventLogger(StringDecoder.decode("ush_discount_listcr"))
                        EventTracker.track("ent_actionev", log, clickValue, "chor_idan", anchorId)
                        log.putParam(StringDecoder.decode("chor_personal_tagan"), personalTag)
                        EventLogger.sendDefault(log, false, 3)
                    }
                }
            }
        }
    }

    override fun onActivityResult(o: ActivityResult) {
        val bridgeImpl = target as JsBridgeImpl
        val result = o as ActivityResult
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

    override fun then(task: Task<Any?>): Any? {
        return FirebaseRemoteConfig.gp(target as Task<*>, task)
    }
}
