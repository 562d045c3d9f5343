package bridge.js

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the pages that host a web or game view with a JS bridge. onCreate sets the page's
 * layout and then runs the page's steps in order: read its arguments ([initView]), wire its close
 * action ([bindCloseListener]), set up its web or game view ([playSuperWinAnimation]), then
 * [onGameDialogDismissed] once that is done. [onDestroyBridge] runs when the page is destroyed.
 */
abstract class BridgeActivity : AppCompatActivity() {

    /** Posts to the main thread (a page posts its finish after handing a link over). */
    val handler = Handler(Looper.getMainLooper())

    /** Whether the page is shown to an anchor or an allowed interviewee; set before its views. */
    private var interviewMode = false

    fun isInterviewMode(): Boolean = interviewMode

    fun setInterviewMode(enabled: Boolean) {
        interviewMode = enabled
    }

    abstract fun getLayoutResId(): Int

    /** Reads the page's arguments; runs before the page's views are set up. */
    protected abstract fun initView()

    /** Wires the page's close or back action. */
    abstract fun bindCloseListener()

    /** Sets up the page's web or game view. */
    abstract fun playSuperWinAnimation()

    /** Runs after the page's views are set up. */
    abstract fun onGameDialogDismissed()

    /** Whether the native title bar (the action bar) shows above the page. */
    open fun showNativeTitleBar(): Boolean = true

    /** Whether the back key may leave the page. */
    open fun isBackEnabled(): Boolean = true

    /** Full-screen pages hide the system bars here, before the layout is set. */
    open fun hideSystemUi() {}

    /** The title bar's up icon; 0 keeps the theme's. */
    open fun getIconResId(): Int = 0

    /** Releases what the page holds; runs when the page is destroyed. */
    open fun onDestroyBridge() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemUi()
        setContentView(getLayoutResId())
        supportActionBar?.let { bar ->
            if (!showNativeTitleBar()) {
                bar.hide()
            } else if (getIconResId() != 0) {
                bar.setHomeAsUpIndicator(getIconResId())
            }
        }
        initView()
        bindCloseListener()
        playSuperWinAnimation()
        onGameDialogDismissed()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isBackEnabled()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        onDestroyBridge()
        super.onDestroy()
    }
}
