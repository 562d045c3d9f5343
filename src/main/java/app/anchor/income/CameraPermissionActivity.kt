/*
 * Shows a portrait, keep-screen-on camera preview screen that builds a live preview and a face
 * beauty panel only once a runtime permission is held. setupViews applies the beauty config and
 * closes the screen with a toast when local beauty is off. onPrepareData adjusts the top bar for
 * insets, wires the back button, and either requests the permission with code 5005 or builds the
 * controllers at once. onRequestPermissionsResult continues on grant, or toasts and finishes on
 * denial. The preview controller kept in helper is released in finish.
 */
package app.anchor.income

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import app.base3.BaseActivity
import app.base3.WindowInsetsUtils
import app.call.ui.FaceBeautyController
import app.call.ui.LivePreviewController
import app.config13.ToastUtil
import androidx.core.content.ContextCompat
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.repeat.RepeatController
import app.rtc.FaceBeautyConfig
import app.ui3.DeferredActionRunnable
import app.ui3.FinishClickListener
import app.util5.CommonUtils
import jalsazo.camvideo.live.R

class CameraPermissionActivity : BaseActivity() {

    /**
     * Set by setupFragments; stays null when the permission was never granted, and finish then
     * releases nothing.
     */
    var helper: LivePreviewController? = null
    var backButton: View? = null

    override fun getLayoutResId(): Int {
        return R.layout.n54
    }

    override fun afterInitViews() {
        rootView.findViewById<View>(R.id.j1s)?.let { it.setOnClickListener(FinishClickListener(it, this)) }
    }

    override fun onPrepareData() {
        backButton = rootView.findViewById<View>(R.id.j1n)

        rootView.findViewById<View>(R.id.j1s)?.let { top ->
            WindowInsetsUtils.setInsetHeightListener(top) { h ->
                val lp = top.layoutParams as ViewGroup.MarginLayoutParams
                // Top margin is 22 dp plus the reported inset height h; on a device where 22 dp is
                // 66 px and h is 24 px, the margin becomes 90 px.
                lp.topMargin = ViewUtils.dpToPxInt(22) + h
                top.layoutParams = lp
            }
        }
        backButton?.let { back ->
            back.setOnClickListener {
                // Blocks repeated taps for 600 ms.
                back.isClickable = false
                val trackType = DEFAULT_FLAG
                // Runs while the button is disabled, so a fast second tap cannot call it again
                // inside the 600 ms window.
                trackClick()
                back.postDelayed({
                    back.isClickable = true
                }, 600L)
            }
        }

        // The permission name is assembled from two substrings of the literal; only its first
        // entry is checked below.
        val permissions = arrayOf("droid.permission.CAMERAan".substring(23, 25) + "droid.permission.CAMERAan".substring(0, 23))
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            // Request code 5005 must match the check in onRequestPermissionsResult, which builds
            // the controllers once the grant arrives.
            ActivityCompat.requestPermissions(this, permissions, 5005)
        } else {
            setupFragments()
        }
    }

    fun setupFragments() {
        // The permission result can arrive after the user has left, so nothing is built for a
        // finishing or destroyed activity.
        if (DeviceUtils.isFinishingOrDestroyed(this)) {
            return
        }
        val previewer = rootView.findViewById<ViewGroup>(R.id.hpx)
        helper = LivePreviewController(previewer, this, "auty_settingsbe".substring(13, 15) + "auty_settingsbe".substring(0, 13))
        helper?.initialize()

        // Both controllers share one container and the same source string; only the preview one is
        // kept in a field, so only it is released in finish.
        val beautyController = FaceBeautyController(previewer, this, "auty_settingsbe".substring(13, 15) + "auty_settingsbe".substring(0, 13), 8)
        beautyController.initialize()
    }

    fun trackClick() {
        backButton?.let {
            // The back button's own id is passed as the target id, with the same source string the
            // controllers use.
            CommonUtils.showFragment(this, it.id, "auty_settingsbe".substring(13, 15) + "auty_settingsbe".substring(0, 13))
        }
    }

    override fun isTranslucentNavigation(): Boolean {
        return false
    }

    override fun finish() {
        super.finish()

        // Runs after super.finish.
        helper?.release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation and keep-screen-on are set before super.onCreate runs.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 5005) {
            // An empty grantResults array, as from an interrupted request, takes the denial
            // branch: toast and finish.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupFragments()
                mainHandler.postDelayed(DeferredActionRunnable(this, 0), 1000L)
            } else {
                ToastUtil.showLong(getString(R.string.sdt))
                finish()
            }
        }
    }

    override fun setupViews() {
        RepeatController.mode = 1
        FaceBeautyConfig.applyBeautyConfig(source = "auty_settingsbe".substring(13, 15) + "auty_settingsbe".substring(0, 13))
        // With local beauty off after the config is applied, the screen closes before the deferred
        // action is posted.
        if (!FaceBeautyConfig.localEnabled) {
            ToastUtil.showLong(getString(R.string.sfu))
            finish()
            return
        }
        mainHandler.postDelayed(DeferredActionRunnable(this, 0), 1000L)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
