/*
 * Relays host lifecycle, activity-result, permission and preview callbacks to one
 * LifecycleListener set through createSubscription. onAttach, onCreate and onViewCreated throw
 * unless an activity or a view has been supplied; the activity comes from onChildFragmentAttached,
 * onFragmentManagerChanged or the field itself. Events pass through shouldIntercept unless their
 * type is "all". They then reach eventListener, chainListener or both, depending on which of
 * logEvent, trackEvent or reportEvent was called.
 */
package app.base3

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.config13.Logger2
import app.thumbnail.StringDecoder
import lifecycle.EventLogger
import lifecycle.EventReporter
import lifecycle.EventTracker
import lifecycle.ListenerBinder
import lifecycle.LifecycleListener
import text.StringBuilderUtils

abstract class LifecycleDelegate2<T> : LifecycleListener<T>, ListenerBinder<T>, EventReporter,
    EventLogger, EventTracker {
    /**
     * The only forwarding target; null until createSubscription runs, so every lifecycle callback
     * is a no-op before then.
     */
    var callback: LifecycleListener<T>? = null
    var rootView: View? = null
    @JvmField var activity: FragmentActivity? = null
    var fragment: Fragment? = null
    /**
     * Last value delivered through onPreviewResult or onPreviewCancelled.
     */
    var lastData: T? = null
    open val logTag =
        "mponentLifeCycleCo".substring(
            18 - 2 % 18,
            18
        ) + "mponentLifeCycleCo".substring(0, 18 - 2 % 18)
    /**
     * Set by createSubscription when the callback is also an EventLogger; receives events from
     * logEvent and reportEvent.
     */
    var eventListener: EventLogger? = null
    /**
     * Set through bindListener; receives events from trackEvent and reportEvent.
     */
    var chainListener: EventTracker? = null
    abstract fun getLayoutId(): Int
    abstract fun shouldIntercept(type: String?, key: String?, value: Any?): Boolean
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callback?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach() {
        // Throws when no activity has been set yet.
        if (activity == null) {
            throw Exception(
                "tivity is null , please init activityac".substring(
                    39 - 2 % 39,
                    39
                ) + "tivity is null , please init activityac".substring(0, 39 - 2 % 39)
            )
        }
        callback?.onAttach()
    }

    override fun onBackPressed() {
        callback?.onBackPressed()
    }

    final override fun onChildFragmentAttached(fragment: Fragment) {
        // activity comes from the fragment and is null if the fragment is not attached, in which
        // case later onAttach or onCreate calls throw.
        activity = fragment.activity
        this.fragment = fragment
        callback?.onChildFragmentAttached(fragment)
    }

    override fun onCreate() {
        if (activity == null) {
            throw Exception(
                "tivity is null , please init activityac".substring(
                    39 - 2 % 39,
                    39
                ) + "tivity is null , please init activityac".substring(0, 39 - 2 % 39)
            )
        }
        callback?.onCreate()
    }

    override fun onDetach() {
        callback?.onDetach()
    }

    final override fun trackEvent(type: String?, key: String?, value: Any?) {
        // Type "all" is never intercepted; any other event is dropped when shouldIntercept returns
        // true for it.
        if (shouldIntercept(type, key, value) && type != "all") {
            return
        }
        chainListener?.trackEvent(type, key, value)
    }

    override fun onDestroy() {
        callback?.onDestroy()
    }

    final override fun onFragmentManagerChanged(activity: FragmentActivity) {
        this.activity = activity
        callback?.onFragmentManagerChanged(activity)
    }

    final override fun onNewIntent(intent: Intent) {
        callback?.onNewIntent(intent)
    }

    override fun onPause() {
        callback?.onPause()
    }

    override fun onPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>?,
        grantResults: IntArray?
    ) {
        callback?.onPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPreviewCancelled(t: T) {
        lastData = t
        callback?.onPreviewCancelled(t)
    }

    final override fun onPreviewResult(t: T) {
        lastData = t
        callback?.onPreviewResult(t)
    }

    final override fun reportEvent(type: String?, key: String?, value: Any?) {
        if (shouldIntercept(type, key, value) && type != "all") {
            return
        }
        // reportEvent is the only entry point that feeds both listeners.
        eventListener?.logEvent(type, key, value)
        chainListener?.trackEvent(type, key, value)
    }

    override fun onRestart() {
        callback?.onRestart()
    }

    override fun onResume() {
        callback?.onResume()
    }

    final override fun logEvent(type: String?, key: String?, value: Any?) {
        if (shouldIntercept(type, key, value) && type != "all") {
            return
        }
        eventListener?.logEvent(type, key, value)
    }

    final override fun bindListener(listener: EventTracker) {
        chainListener = listener
    }

    override fun onStart() {
        callback?.onStart()
    }

    override fun onStop() {
        callback?.onStop()
    }

    final override fun createSubscription(callback: LifecycleListener<T>): LifecycleDelegate2<T> {
        // A callback that is a ListenerBinder is handed this delegate through bindListener, and a
        // callback that is an EventLogger becomes eventListener; this is returned so calls can be
        // chained.
        if (callback is ListenerBinder<*>) {
            callback.bindListener(this)
        }
        if (callback is EventLogger) {
            eventListener = callback
        }
        this.callback = callback
        return this
    }

    final override fun onViewCreated(view: View?) {
        rootView = view
        // Throws on a null view before the callback sees it; the no-argument onViewCreated hook
        // runs after the callback.
        if (rootView == null) {
            throw Exception(
                "otView is null , please init rootViewro".substring(
                    39 - 2 % 39,
                    39
                ) + "otView is null , please init rootViewro".substring(0, 39 - 2 % 39)
            )
        }
        callback?.onViewCreated(view)
        onViewCreated()
    }

    open fun onViewCreated() {}

    fun logCommand(type: String?, key: String?, value: Any?) {
        val defaultTag = Logger2.logTag
        val builder = StringBuilder()
        StringBuilderUtils.appendFields("InterceptCommand cmd : is", builder, type, " key :  ,", key)
        // For the key "payProductList", the message carries a fixed decoded text in place of the
        // value.
        val message = builder.append(StringDecoder.decodeText(" value :  ,"))
            .append(if (key == "payProductList") StringDecoder.decodeText("") else value).toString()
        Logger2.logInfo(logTag, message)
    }
}
