/*
 * Provides a Fragment base that builds its view from createCustomView or an inflated layout, then
 * runs a fixed setup sequence once the view exists. onCreate stores the host context and activity
 * before onPrepare, and onViewCreated registers with EventBus before calling the init hooks.
 * onDestroyView clears the main-thread handler and unregisters from EventBus. Hide/show,
 * pause/resume and user-visible-hint changes all end in onVisible or onInvisible, which keep the
 * visible flag current.
 */
package app.base3

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core4.AppContext
import app.bus.EventBus
import app.thumbnail.StringDecoder
import lazy.LazyValue
import statusbar.StatusBarUtils

abstract class BaseFragment : Fragment() {
    var containerId: Int = 0
    var visible = false
    lateinit var rootView: View
    var hostContext: Context? = null
    var hostActivity: FragmentActivity? =null
    /**
     * Returns the pixel size of a dimension resource found by name, or 0 when getIdentifier finds
     * no match, since getIdentifier returns 0 in that case. Reading resources needs the fragment
     * attached to a context.
     */
    val statusBarHeight = LazyValue {
        val resources = resources
        var identifier = resources.getIdentifier(StringDecoder.decodeText("atus_bar_heightst"), StringDecoder.decodeText("mendi"), StringDecoder.decodeText("droidan"))
        if (identifier > 0) {
            return@LazyValue resources.getDimensionPixelSize(identifier)
        }
        0
    }
    /**
     * Wraps MainHandlerProvider, whose invoke returns StatusBarUtils.obtain for the application.
     */
    val mainHandlerProvider = LazyValue<Any?>(MainHandlerProvider)
    /**
     * Bound to the main looper; everything posted here is dropped in onDestroyView, so queued work
     * cannot run against a destroyed view.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    abstract fun initView()
    abstract fun getLayoutId(): Int
    abstract fun initListeners()
    abstract fun initData()
    open fun onViewReady() {}
    abstract fun initRecycler()
    open fun onPrepare() {}
    open fun createCustomView(): View? {
        return null
    }
    open fun onInvisible() {
        visible = false
    }

    open fun onVisible() {
        visible = true
    }


    object MainHandlerProvider : Function0<Any?>{

        override fun invoke(): Any? {
            val handler = StatusBarUtils.handler
            val application = AppContext.application
            return StatusBarUtils.obtain(application)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured before onPrepare so subclasses can use hostContext and hostActivity there;
        // requireContext and requireActivity throw if the fragment is not attached.
        this.hostContext=requireContext()
        this.hostActivity  = requireActivity()
        onPrepare()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // containerId stays 0 when the fragment is created without a parent container.
        if (container != null) {
            containerId = container.getId()
        }
        // A non-null createCustomView result wins and getLayoutId is not consulted; otherwise the
        // layout is inflated without attaching, because the FragmentManager adds the returned view
        // itself.
        createCustomView()?.let {
            rootView = it
            return it

        }

        val view = inflater.inflate(getLayoutId(), container, false)
        rootView = view
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // A null token matches every pending message and callback, so the handler is emptied
        // before the view is torn down.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        EventBus.instance.unregister(this)
    }

    final override fun onDetach() {
        super.onDetach()
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onInvisible()
        } else {
            onVisible()
        }
    }

    override fun onPause() {
        super.onPause()
        // Only a fragment that is both user-visible and not hidden reports a change on pause or
        // resume.
        if (userVisibleHint && !isHidden) {
            onInvisible()
        }
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint && !isHidden) {
            onVisible()
        }
    }

    final override fun onStart() {
        super.onStart()
    }

    final override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered before the init hooks and unregistered in onDestroyView, so the registration
        // spans the view's lifetime; onViewReady runs last, after views, listeners, recycler and
        // data are set up.
        EventBus.instance.register(this)
        initView()
        initListeners()
        initRecycler()
        initData()
        onViewReady()
    }
    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The change must be measured before super updates userVisibleHint, because afterwards the
        // hint already equals the new value. Callbacks fire only while resumed; otherwise onResume
        // or onPause handles it. Example: resumed, hint goes from true to false, so changed is
        // true and onInvisible runs.
        val changed = isVisibleToUser != userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        if (isResumed && changed) {
            if (userVisibleHint) {
                onVisible()
            } else {
                onInvisible()
            }
        }
    }
}
