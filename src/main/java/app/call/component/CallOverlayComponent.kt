/*
 * Base for call overlay components driven by CallState data. The final onCreate inflates the
 * subclass layout from getLayoutId into a container found in rootView, registers with the event
 * bus, and pads the container and footer for window insets. onViewCreated finds the close button
 * and timer, and wires the close button to CancelCallClickListener, which stores its confirmation
 * dialog in the dialog field. onDestroy unregisters from the bus, stops the timer and dismisses
 * that dialog. If rootView is null at onCreate, an error is logged and all setup, including bus
 * registration, is skipped.
 */
package app.call.component

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import app.base3.LifecycleDelegate2
import app.base3.WindowInsetsUtils
import app.config13.Logger2
import app.bus.EventBus
import app.finish.CallState
import com.jalsazo.lib.images.InflaterHelper
import java.util.concurrent.atomic.AtomicBoolean
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.thirdlib.agora_ui.ui.MyChronometer

abstract class CallOverlayComponent : LifecycleDelegate2<CallState>() {

    // 将末尾 n 个字符移到开头
    val logTag7 = "nnectCallComponentCo".let {
        val n = 2
        val index = it.length - n % it.length
        it.substring(index, it.length) + it.substring(0, index)
    }

    // 具体布局所在父容器
    var contentContainer: ViewGroup? = null
    /**
     * Set only by CancelCallClickListener; the old dialog is dismissed before it is replaced, and
     * again in onDestroy.
     */
    var dialog: Dialog? = null

    // 关闭视频按钮
    var closeButton: View? = null
    var footerView: View? = null

    /// 计时器
    var callTimer: MyChronometer? = null

    val startedFlag = AtomicBoolean(false)

    override fun onViewCreated() {
        super.onViewCreated()
        closeButton = rootView?.findViewById(R.id.k1o)
        callTimer = rootView?.findViewById(R.id.iqv)

        // The listener gets the button itself so it can disable it and re-enable it 600 ms later.
        closeButton?.apply { setOnClickListener(CancelCallClickListener(this, this@CallOverlayComponent)) }
    }

    /**
     * Declared final, so subclasses cannot replace this setup; they provide their content only
     * through getLayoutId.
     */
    final override fun onCreate() {
        super.onCreate()

        if (rootView == null) {
            Logger2.logError(
                logTag7,
                "otView is null , please init rootViewro".substring(37, 39) +
                        "otView is null , please init rootViewro".substring(0, 37)
            )
            return
        }

        // Registration happens only after the rootView check passes.
        EventBus.bus.register(this)

        val inflater = InflaterHelper.inflateWithAssets(activity)

        // The view is inflated with no parent, so the layout root's own params are not applied;
        // MATCH_PARENT params are set when it is added below.
        val contentView = inflater.inflate(getLayoutId(), null)
        contentContainer = rootView?.findViewById(R.id.hbp)
        contentContainer?.apply { addView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }

        footerView = rootView?.findViewById(R.id.hbm)

        // Either entry may be null when its view id is missing from rootView; the list passes it
        // on as it is.
        for (it in arrayListOf(contentContainer, footerView)) {
            WindowInsetsUtils.applyWindowPadding(it, true, true, true)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.bus.unregister(this)
        // Clearing started and calling refreshRunning lets the chronometer re-check its running
        // state, so it stops with the component.
        callTimer?.apply {
            started = false
            refreshRunning()
        }
        dialog?.dismiss()
    }
}
