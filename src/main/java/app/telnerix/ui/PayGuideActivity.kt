/*
 * Shows a payment guide screen whose entry path depends on PayExtraInfo.directPay and the intent's
 * EventScene. shouldCheckGuide is shared between the bus handler and finish(): the event path
 * clears it before finishing, while the close button leaves it true.
 */
package app.telnerix.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base3.BaseActivity
import app.config13.Logger2
import app.bus.AutoRegister
import app.extras.IntentExtras
import app.flags.StringAppender
import app.gift7.PayLauncher
import app.live2.GuideDialogTask
import app.live2.PayEventCoroutine
import app.dordario.PlaceholderHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 充值引导页 Activity
 *
 *  - 从 Intent 读取目标用户 UID、事件场景和 PayExtraInfo
 *  - directPay 且场景不是 MeGems / PayActGuide / HOME_PAGE_PERMANENT_ENTRANCE 时启动 PayEventCoroutine,
 *    否则交给 PayLauncher.showPayFragment
 *  - finish 时若 shouldCheckGuide 为 true,1 秒后在主线程执行 GuideDialogTask
 */
@AutoRegister
class PayGuideActivity : BaseActivity() {


    /**
     * 延迟加载的目标用户 UID(从 Intent 读取)
     */
    val targetUid by lazy {
        IntentExtras.readStringExtra(
            "y_target_uidpa",
            12,
            14,
            "y_target_uidpa".substring(0, 12),
            intent
        )
    }

    /**
     * 事件场景(从 Intent 读取)
     */
    val scene: EventScene? by lazy {
        // The key works out to "pa" + "y_scene" = "pay_scene". A missing extra gives null, and a
        // value of another type makes the cast throw on first access.
        intent.getSerializableExtra(
            "y_scenepa".substring(7, 9) +
                "y_scenepa".substring(0, 7)
        ) as EventScene?
    }
    /**
     * Stays null until setupViews() runs; after that the fallback keeps it non-null.
     */
    @JvmField var extraInfo: PayExtraInfo? = null

    /**
     * finish 时是否延迟执行 CampaignHost
     *  - 默认 true
     *  - 收到 PlaceholderHolder 事件后置为 false 再 finish
     */
    private var shouldCheckGuide = true


    /**
     * 收到事件后关闭页面,且不再延迟执行 CampaignHost
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTraderEvent(event: PlaceholderHolder?) {
        // This has to be cleared before finish(), because finish() reads it to decide whether to
        // post the guide task.
        shouldCheckGuide = false
        finish()
    }

    /**
     * 关闭按钮:点击后先禁用 600ms 防止重复点击,再 finish
     */
    override fun onPrepareData() {
        findViewById<View>(R.id.kmw).let { closeButton ->
            closeButton.setOnClickListener {
                // The click is disabled before finishing and re-enabled 600 ms later through the
                // view's own message queue.
                closeButton.isClickable = false
                finish()
                closeButton.postDelayed({ closeButton.isClickable = true }, 600L)
            }
        }
    }

    override fun applyBackground() = Unit

    /**
     * 返回布局 ID
     */
    override fun getLayoutResId() = R.layout.n68

    /**
     * 读取 PayExtraInfo(缺失时用默认值),并按 directPay 与场景决定支付入口
     */
    override fun setupViews() {
        // The key works out to "pa" + "y_extra_info" = "pay_extra_info". A missing extra is
        // replaced by PayExtraInfo(), which keeps the extraInfo!! below from throwing.
        extraInfo = intent.getParcelableExtra<PayExtraInfo>(
            "y_extra_infopa".substring(12, 14) +
                "y_extra_infopa".substring(0, 12)
        ) ?: PayExtraInfo()
        // A null scene passes all three inequality checks, so directPay with no scene takes the
        // coroutine path.
        if (extraInfo?.directPay == true && scene != EventScene.MeGems && scene != EventScene.PayActGuide && scene != EventScene.HOME_PAGE_PERMANENT_ENTRANCE) {
            // The coroutine is launched in lifecycleScope on the IO dispatcher, so it is cancelled
            // when this activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO, block = PayEventCoroutine(this@PayGuideActivity, null) as suspend CoroutineScope.() -> Unit)
        } else {
            // The lazy targetUid is first read here, which is also when the intent lookup runs.
            PayLauncher.showPayFragment(
                this,
                scene,
                targetUid,
                extraInfo!!
            )
        }
    }


    override fun finish() {
        // finish() can be reached from both the close button and the event. Each call while
        // shouldCheckGuide is true posts another GuideDialogTask.
        super.finish()
        val builder = StringBuilder()
        // StringAppender fills the builder before the flag value and this activity's toString()
        // are appended for the log line.
        StringAppender.appendTo(
            "al finish checkGuide=re",
            21,
            23,
            "al finish checkGuide=re".substring(0, 21),
            builder
        )
        Logger2.logError(
            "NZlm01R26l6",
            builder.append(shouldCheckGuide).append(' ').append(this).toString()
        )
        if (shouldCheckGuide) {
            // The task is posted on the application's handler rather than the activity's, so it
            // still runs one second after this activity has finished.
            DatingApplication.instance!!.mainHandler.postDelayed(
                GuideDialogTask(0),
                1000L
            )
        }
    }


    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
