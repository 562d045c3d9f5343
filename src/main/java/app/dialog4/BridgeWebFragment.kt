/*
 * Shows a bottom-anchored dialog whose content is a child WebViewFragment loaded with the url
 * argument, and relays game reward bullet events into that page. onCreateView builds a container,
 * adds the child fragment to it and observes the child's view lifecycle. Each time a child view
 * appears, a collector coroutine starts and the previous one is cancelled; when the view goes
 * away, the collector stops. The webFragment reference is shared by that observer and
 * onDestroyView, which tears the child down and clears the reference.
 */
package app.dialog4

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.prefs3.FragmentArgumentDefault
import app.base3.BaseDialogFragment2
import bridge.BridgeEvent
import bridge.js.RewardBulletCall
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import app.config13.ScreenUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.web.notification.model.GameRewardBulletToWeb
import scope.lifecycleScopeOrNull
import app.coroutine.WebViewFragment

open class BridgeWebFragment : BaseDialogFragment2() {
    var url: String by FragmentArgumentDefault(String::class.java) {
        ""
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. The observer reads this field rather than
     * the local, so a cleared reference yields no RewardBulletCall.
     */
    private var webFragment: WebViewFragment? = null

    /**
     * At most one collector is kept here; the view-lifecycle observer replaces or cancels it.
     */
    private var job: Job? = null

    override fun getGravity(): Int = Gravity.BOTTOM
    /**
     * Height is half the screen width, e.g. a 1080 px wide screen gives a 540 px tall dialog.
     */
    override fun getDialogHeight(): Int = (ScreenUtils.screenWidth.toFloat() * 0.5f).toInt()
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onCreateView(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        val frameLayout = FrameLayoutWrapper(requireContext())
        frameLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A generated id is needed because the child fragment transaction attaches to this
        // container by id.
        frameLayout.id = View.generateViewId()
        frameLayout.background = null
        val url = this.url

        // The child page's background colour string is assembled by splicing two substrings of a
        // fixed literal.
        val defaultBgColor = "0000000#0".substring(7, 9) + "0000000#0".substring(0, 7)
        val webFragment = WebViewFragment()
        webFragment.url = url
        webFragment.bgColor = defaultBgColor
        val supportFragmentManager = childFragmentManager
        val frameLayoutId = frameLayout.id
        // The child fragment's tag is assembled the same way, from two substrings of a literal.
        val tag = "B-WebFragmentJS".substring(13, 15) + "B-WebFragmentJS".substring(0, 13)
        supportFragmentManager.beginTransaction().add(frameLayoutId, webFragment, tag).commit()
        this.webFragment = webFragment
        val viewLifecycleOwnerLiveData = webFragment.viewLifecycleOwnerLiveData
        // Observing with this dialog's viewLifecycleOwner stops the observer once this dialog's
        // own view is destroyed.
        viewLifecycleOwnerLiveData?.observe(viewLifecycleOwner) {
            if (it != null) {
                val localWebFragment = this@BridgeWebFragment.webFragment
                // Stays null when webFragment has already been cleared, and the collector is then
                // launched with null.
                var rewardBulletCall: RewardBulletCall<GameRewardBulletToWeb?, Any?>? = null
                if (localWebFragment != null) {
                    val bridgeEvent = BridgeEvent.GameRewardBullet
                    val defaultJsCallerName = localWebFragment.binding.webView
                    val clientCallbackMethodName = "on" + "ClientNotifyCallback"
                    rewardBulletCall = RewardBulletCall(defaultJsCallerName, clientCallbackMethodName, bridgeEvent)
                }

                // lifecycleScopeOrNull may return null; then no collector starts, but the old one
                // is still cancelled below.
                val launchedJob = lifecycleScopeOrNull(this@BridgeWebFragment)?.launch {
                    collectGameRewardBullets(this@BridgeWebFragment, rewardBulletCall)
                }
                // The old job is cancelled after the new one is launched, so a recreated child
                // view never leaves two collectors running.
                job?.cancel()
                job = launchedJob
            } else {
                job?.cancel()
                job = null
            }
        }
        return frameLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webFragment?.let { fragment ->
            // Close the hosting dialog if there is one, otherwise the hosting activity
            var current: Fragment? = fragment
            // Stops at the first ancestor that is a DialogFragment, or at null once the top of the
            // parent chain is passed.
            while (current != null && current !is DialogFragment) {
                current = current.parentFragment
            }
            if (current != null) {
                (current as DialogFragment).dismiss()
            } else {
                fragment.activity?.finish()
            }
            fragment.dismissSelf()
        }
        // Cleared so that a later observer callback cannot reach the destroyed child.
        webFragment = null
    }

    companion object
}
