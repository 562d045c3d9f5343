/*
 * Base for app fragments that forwards each lifecycle callback to an optional FragmentDelegate
 * looked up by sessionKey, and turns resume, pause, hidden changes and the user-visible hint into
 * onBecomeVisible and onBecomeInvisible calls. Subclasses supply the layout and the initViews and
 * bindData steps, which onViewCreated runs in a fixed order. The on flag and the one-shot
 * hasLoaded flag are shared by these paths, so the first visibility triggers onFirstVisible once
 * per instance.
 */
package app.im.sync

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.social.FragmentDelegate
import app.follow.group.FollowGirlsFragment
import app.callreport.FromPageTracker
import app.callreport.ChatStateManager
import app.callreport.RecentValueLog
import app.core4.AppContext
import app.bus.EventBus
import app.kv.DeviceUtils
import app.config13.Logger
import app.flags.StringAppender
import com.jalsazo.lib.ralratia.RalraTia

abstract class BaseFragment : Fragment() {

    companion object {
        // The tag is stored rotated and reassembled when the class loads.
        @JvmField
        val LOG_TAG: String = "seFrmBa".let {
            // Since % binds tighter than -, split is 7 - 2 = 5, so the last two characters move in
            // front of the first five.
            val split = 7 - 2 % 7
            it.substring(split, 7) + it.substring(0, split)
        }
    }

    var containerId = 0
    var rootView: View? = null
    var on = false
    var hasLoaded = false

    /**
     * Resolved once when the instance is built; each callback below forwards to it only when
     * non-null.
     */
    val fragmentDelegate: FragmentDelegate? =
        RalraTia.RalraTiaHolder.instance.find(FragmentDelegate::class.java, sessionKey)

    val clearsSessionOnDestroy = true

    val mainHandler = Handler(Looper.getMainLooper())

    open val pageType: Int
        get() = -1

    /**
     * Built on the first read of cachedId and reused afterwards.
     */
    val idLazy = lazy { DeviceUtils.createHandler(AppContext.application) }

    val cachedId: Int
        get() = idLazy.value

    open val sessionKey: String
        get() = ""

    abstract fun bindData()

    open fun onFirstVisible() {
        val builder = StringBuilder()
        // StringAppender builds the prefix; the fragment's toString follows it in the log line.
        StringAppender.appendRotated("zyLoad la", 7, 9, "zyLoad la".substring(0, 7), builder)
        Logger.logDebug(LOG_TAG, builder.append(this).toString())
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    open fun onPrepare() {}

    open fun getLayoutDirection(): Int {
        return 0
    }

    open fun onInitData() {}

    abstract fun initViews()

    open fun onViewLoaded() {}

    open fun onBecomeInvisible() {
        on = false
        val builder = StringBuilder()
        StringAppender.appendRotated("Invisible on", 10, 12, "Invisible on".substring(0, 10), builder)
        Logger.logInfo(LOG_TAG, builder.append(this).toString())
        fragmentDelegate?.notifyInvisible()
    }

    open fun isContainerPage(): Boolean {
        return this is FollowGirlsFragment
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentDelegate?.onAttach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentDelegate?.onCreate()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        container?.let {
            this.containerId = it.id
        }
        // A delegate-supplied view replaces the layout; otherwise the layout is inflated
        // unattached, since the fragment manager adds it to the container.
        rootView = fragmentDelegate?.createView() ?: run {
            inflater.inflate(getLayoutResId(), container, false)
        }
        rootView?.layoutDirection = getLayoutDirection()
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        if (clearsSessionOnDestroy) {
            // The page source is kept while an audio/video chat is active.
            if (!ChatStateManager.getInstance().isAvChatting.get()) {
                FromPageTracker.source = ""
            }
        }
        fragmentDelegate?.onDestroy()
        // Drops the FragmentDelegate cached under this sessionKey.
        RalraTia.RalraTiaHolder.instance.serviceCache.table[FragmentDelegate::class.java]?.remove(sessionKey)
        // A null token removes every pending callback and message, so nothing posted here runs
        // after destruction.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated.
        EventBus.instance.unregister(this)
        fragmentDelegate?.onDestroyView()
    }

    final override fun onDetach() {
        super.onDetach()
        fragmentDelegate?.onDetach()
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) onBecomeInvisible()
        else onBecomeVisible()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        // Only the page the user actually sees reports the change; hidden fragments or pages with
        // a false hint stay silent, matching onResume.
        if (userVisibleHint && !isHidden) {
            onBecomeInvisible()
        }
        fragmentDelegate?.onPause()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        if (userVisibleHint && !isHidden) {
            onBecomeVisible()
        }
        fragmentDelegate?.onResume()
    }

    final override fun onStart() {
        super.onStart()
        fragmentDelegate?.onStart()
    }

    final override fun onStop() {
        super.onStop()
        fragmentDelegate?.onStop()
    }
    @CallSuper
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are built before data is bound; the delegate and onViewLoaded run last.
        EventBus.instance.register(this)
        initViews()
        bindData()
        onPrepare()
        onInitData()

        fragmentDelegate?.onViewCreated()
        onViewLoaded()
    }

    open fun onBecomeVisible() {
        on = true
        val builder = StringBuilder()
        StringAppender.appendRotated("Visible on", 8, 10, "Visible on".substring(0, 8), builder)
        Logger.logInfo(LOG_TAG, builder.append(this).toString())

        if (isContainerPage()) {
            RecentValueLog.record(pageType)
        }
        // hasLoaded is never reset, so onFirstVisible runs once per instance even across view
        // recreation.
        if (!hasLoaded) {
            onFirstVisible()
            hasLoaded = true
        }
    }

    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Computed before super stores the new hint, so it compares new against old.
        val changed = isVisibleToUser != userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        // While not resumed only the hint is stored; onResume later reports visibility from it.
        if (isResumed && changed){
            if(userVisibleHint){
                onBecomeVisible()
            } else {
                onBecomeInvisible()
            }
        }
    }

}
