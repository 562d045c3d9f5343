package app.dialog4

import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.call.IntimacyNavigator
import app.config13.DialogHelper
import app.font.FontUtils
import app.kv.DeviceUtils
import app.mall.MediaServiceHolder
import app.ui.binding.GameStoreRewardDialogBinding
import app.user3.UserManager
import com.bumptech.glide.Glide
import com.jalsazo.lib.images.InflaterHelper
import app.mall.MallInfoScene
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import android.content.Intent
import app.anchor.income.IntroEditActivity

/**
 * Store reward step of the guide queue: when the mall is open and holds a reward for the user,
 * the store reward dialog shows its icon; "go" opens the mall's link. Resumes with true once the
 * dialog is dismissed, false when it is not shown.
 */
suspend fun GuideDialogQueue.checkAndShowStoreDialog(): Boolean {
    val currentActivity = activity ?: return false
    if (DeviceUtils.isShown(currentActivity)) return false
    val useCase = MediaServiceHolder.mallInfoUseCase.value
    val result = withContext(Dispatchers.IO) {
        useCase.fetchMallInfo(MallInfoScene.GET_MALL_INFO_SCENE_NONE)
    }
    val info = result?.value ?: return false
    if (!info.isOpen || !info.hasReward) return false
    if (DeviceUtils.isShown(currentActivity)) return false
    return suspendCancellableCoroutine { continuation ->
        val inflater = InflaterHelper.inflateWithAssets(currentActivity)
        val binding = DataBindingUtil.inflate<GameStoreRewardDialogBinding>(
            inflater, R.layout.dialog_game_store_reward, null, false
        )
        val dialog = DialogHelper.showCenterDialog(currentActivity, binding.root, false, false, false, false, false, false, 0f, 508)
        dialog.setCanceledOnTouchOutside(false)
        if (info.iconUrl.isNotEmpty()) {
            Glide.with(currentActivity).load(info.iconUrl).into(binding.iconView)
        }
        binding.headerInclude.root.setOnClickListener { dialog.dismiss() }
        binding.footerInclude.text.setOnClickListener {
            dialog.dismiss()
            if (info.jumpUrl.isNotBlank()) {
                IntimacyNavigator.openDeeplink(currentActivity, info.jumpUrl)
            }
        }
        dialog.setOnDismissListener {
            if (continuation.isActive) continuation.resume(true)
        }
        dialog.show()
    }
}

/**
 * Intro bubble: while the user's introduction is still empty, a bubble at the bottom of the
 * screen shows the introduction hint of the intro step; a tap opens the introduction editor.
 */
fun GuideDialogQueue.showIntroBubble(activity: FragmentActivity) {
    if (DeviceUtils.isShown(activity)) return
    val intro = UserManager.getUserInfo2()?.intro
    if (!intro.isNullOrBlank()) return
    val hint = FontUtils.cachedName
    val bubbleText = TextView(activity)
    bubbleText.text = if (hint.isNotEmpty()) hint else activity.getString(R.string.seo)
    val popup = PopupWindow(bubbleText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
    popup.isOutsideTouchable = true
    bubbleText.setOnClickListener {
        popup.dismiss()
        activity.startActivity(Intent(activity, IntroEditActivity::class.java))
    }
    val anchor = activity.window?.decorView ?: return
    anchor.post {
        if (!DeviceUtils.isShown(activity)) {
            popup.showAtLocation(anchor, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        }
    }
}

/**
 * Last step of the guide queue: the recommend items that were queued while the queue ran (their
 * consumer waits for it) are shown now, one after another. True when one of them was shown.
 */
suspend fun GuideDialogQueue.checkAndShowDismissBundle(): Boolean {
    if (pendingItems.isEmpty()) return false
    val shown = coroutineScope(DialogQueueDrainer(null, this) as suspend CoroutineScope.() -> Any?)
    return shown as? Boolean ?: false
}
