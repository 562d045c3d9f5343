/*
 * Hosts a WebView page and a JavaScript bridge, and gates loading on a permission prompt.
 * playSuperWinAnimation builds the bridge first, then loads the page at once if permissions are
 * already held or a prompt is already showing; otherwise it shows a prompt with request code 1368,
 * whose grant or denial callbacks load the page or close every activity. EventBus events and
 * pause/resume are passed to the page through the bridge. onKeyDown needs two back presses within
 * 2000 ms to exit.
 */
package app.comInfo.web

import app.bus.AutoRegister as EventBusRegister3
import app.base3.LtrDialog
import app.telnerix.ui.WebPageActivity
import app.config13.ActivityStack
import app.config13.Logger2
import app.config13.OverlayPermissionChecker
import app.config13.ToastUtil
import app.dialog4.PermissionUtils
import app.event2.DismissResetListener
import app.event2.LogoutOnCancelListener
import app.permission.PermissionHelper
import app.settings.AppFlags
import app.strings.StringDecoder
import app.user3.UserManager
import androidx.lifecycle.Observer
import bridge.js.BridgeActivity
import kotlinx.coroutines.CoroutineScope
import json.gson.GsonUtils2
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.login.ComInfoJsImp
import jalsazo.camvideo.live.lib_commons.base.BaseWebView
import jalsazo.camvideo.live.lib_commons.event.AnchorRecordFinishData
import jalsazo.camvideo.live.lib_commons.event.AppNotifyByH5Event
import jalsazo.camvideo.live.lib_commons.web.JsHelper
import jalsazo.camvideo.live.msg.nimsdk.customcmd.BeAnchorCmd
import android.os.SystemClock
import android.view.KeyEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@EventBusRegister3
class ComInfoWebActivity : BridgeActivity(), PermissionHelper.Callbacks {

    /**
     * Holds the elapsedRealtime value of the last back press that showed the toast; onKeyDown
     * compares the next press against it.
     */
    private var lastBackPressTime = 0L

    /**
     * Kept so that a prompt that is already showing is detected and not shown a second time.
     */
    @JvmField
    var permissionDialog: LtrDialog? = null

    /**
     * Only set when the web view is found, so every use goes through a null-safe call.
     */
    @JvmField
    var jsBridge: ComInfoJsImp? = null

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read must happen on the main thread
     * after the layout is set.
     */
    val webView: BaseWebView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<BaseWebView>(R.id.i0k)
    }

    private val backPressIntervalMs = 2000

    override fun getLayoutResId(): Int {
        return R.layout.n5r
    }

    override fun bindCloseListener() {

    }

    /**
     * The bridge must exist before initWebView, which registers it with the page and observes its
     * upload model.
     */
    override fun playSuperWinAnimation() {
        val webViewLocal = this.webView

        if (webViewLocal != null) {
            jsBridge = ComInfoJsImp(this, webViewLocal)
        }

        if (PermissionUtils.hasAllRequiredPermissions()) {
            initWebView()
            return
        }

        val dialog = this.permissionDialog
        if (dialog != null && dialog.isShowing()) {
            initWebView()
            return
        }

        // 1368 is the request code that onPermissionsGranted, onPermissionsDenied and
        // onRequestPermissionsResult match on.
        this.permissionDialog = PermissionUtils.showPermissionPromptDialog(
            1368,
            this,
            null
        )?.apply {
            setOnCancelListener(LogoutOnCancelListener())
            setOnDismissListener(DismissResetListener(this@ComInfoWebActivity, 0))
        }
    }

    override fun onGameDialogDismissed() {

    }

    override fun onDestroyBridge() {

        super.onDestroyBridge()
        jsBridge?.release()
    }



    /**
     * Reached both from the startup path and from the grant callback, and nothing inside stops a
     * second run.
     */
    fun initWebView() {
        val local = webView

        val settings = local?.getSettings()

        // JavaScript and DOM storage are switched on before loadUrl so that the page scripts and
        // the bridge work on the first load.
        settings?.setJavaScriptEnabled(true)

        settings?.setDomStorageEnabled(true)

        OverlayPermissionChecker.overlayFlow.invoke()

        val url = WebPageActivity.DEFAULT_URL

        val url2 = WebPageActivity.HOST_REGISTER_URL

        if (local != null) {

            // The page reaches the bridge under the name DatingJs; onDestroy removes the same
            // name.
            webView?.addJavascriptInterface(jsBridge, "DatingJs")

            // The client parameters are sent as extra HTTP headers for this request.
            webView?.loadUrl(url2, JsHelper.getClientParams(null) as MutableMap<String, String>)

            // The observer is bound to this activity's lifecycle, and each value it receives is
            // shown as a short toast.
            jsBridge?.getUploadModel()?.observable?.observe(this, Observer {
                ToastUtil.showShort(it)
            })
        }
    }

    override fun isBackEnabled(): Boolean {

        return true
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

        // Denial closes every activity in the stack as well as this one.
        if (1368 == requestCode) {
            ActivityStack.finishAll()
            finish()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String>) {

        if (1368 == requestCode) {
            initWebView()
        }
    }

    /**
     * Delivered on the main thread because it calls into the bridge, which drives the web view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppNotifyByH5Event(event: AppNotifyByH5Event) {

        Logger2.logInfo(
            StringDecoder.decode("bComInfoActivityWe"),
            StringDecoder.decode("pNotifyByH5Event Ap") + event
        )

        // Only AnchorRecordFinishData payloads are forwarded, and the whole event is serialized,
        // not just its data.
        if (event.data is AnchorRecordFinishData) {
            try {

                var jsonStr = GsonUtils2.toJson2(event)

                Logger2.logDebug(
                    StringDecoder.decode("bComInfoActivityWe"),
                    StringDecoder.decode("pNotifyByH5Event data=Ap") + jsonStr
                )

                jsBridge?.onAppNotify(jsonStr)

            } catch (e: Exception) {
                // A failure in serialization or in the bridge is logged and not rethrown.
                e.printStackTrace()
                Logger2.logDebug(
                    "WebComInfoActivity",
                    "AppNotifyByH5Event error=" + e
                )
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The interface is removed before super.onDestroy, and the web view is destroyed after its
        // child views are removed.
        try {
            webView?.run {
                removeJavascriptInterface("DatingJs")
            }
        } catch (e2: Exception) {
            Logger2.logDebug(
                "xhs-log",
                "remove js interface " + e2
            )
        }
        super.onDestroy()
        webView?.removeAllViews()
        webView?.destroy()
        // The coroutine runs in GlobalScope, so it is not cancelled when this activity ends.
        GlobalScope.launch() {
            UserManager.fetchUserInfo("")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Example: a press at 10000 ms followed by one at 11500 ms gives an interval of 1500,
        // which is within 2000 ms, so every activity is finished. A second press at 12500 ms
        // instead gives 2500, which resets the timer and shows the toast again. Returning true
        // stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val interval = SystemClock.elapsedRealtime() - lastBackPressTime

            if (interval > backPressIntervalMs) {
                lastBackPressTime = SystemClock.elapsedRealtime()
                ToastUtil.showShortRes(R.string.r9z)
            } else {
                ActivityStack.finishAll()
            }

            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {

        super.onPause()
        // Lifecycle names are passed to the page as plain strings.
        jsBridge?.onAppLifecycle("onPause")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes this activity as the Callbacks receiver that gets the grant or denial.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

        if (requestCode == 1368) {
            // Runs for request 1368 whether the result was a grant or a denial.
            AppFlags.showPermissionPrompt()
        }
    }

    override fun onResume() {

        super.onResume()
        jsBridge?.onAppLifecycle("onResume")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(cmd: BeAnchorCmd) {
        webView?.run {
            // Calls the page's showAnchorGuide function, passing cmd.after as a single-quoted
            // string argument.
            loadUrl("javascript:showAnchorGuide('" + cmd.after + "')")
        }
    }

    protected override fun initView() {

    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
