/*
 * Drives the pre-connect call screen that the host feeds with CallState. onCreate registers the
 * component on the EventBus and inflates the subclass layout into the hbo container. onAttach
 * looks up the views and wires the answer, hang-up and decline buttons, and onDestroy unregisters.
 * Each button click reports events and sends an analytics log with the channel, user id and call
 * tag id from the last delivered CallState. onBackPressed loads the caller's UserInfo off the main
 * thread into the shared userInfo field and rebinds the avatar and info views from it.
 */
package app.call.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.analytics4.EventLogger
import app.base3.LifecycleDelegate2
import app.base3.WindowInsetsUtils
import app.call5.CallUserViews
import app.call8.CallViewModel2
import app.config13.Logger2
import app.config13.ToastUtil
import app.bus.EventBus
import app.bus.AutoRegister as EventSubscriber
import app.callreport.ChatStateManager
import app.finish.CallState
import app.follow5.UserRepository
import app.strings.StringDecoder
import app.text.StringMatcher
import com.jalsazo.lib.images.InflaterHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.CallAnswerButton
import jalsazo.camvideo.live.lib_commons.model.UserInfo

/**
 * Subclasses supply the layout, because onCreate inflates whatever getLayoutId returns. onCreate
 * and onDestroy are final so the EventBus register and unregister always stay paired.
 */
@EventSubscriber
abstract class ForeConnectCallComponent : LifecycleDelegate2<CallState>() {
    /** The call state as the host last delivered it (kept by LifecycleDelegate2 as lastData). */
    val callState: CallState?
        get() = lastData

    /**
     * These view references stay null until onAttach looks them up under rootView; every later use
     * goes through a safe call, so a missing id just skips that step.
     */
    var avatarView: ImageView? = null
    var answerButton: CallAnswerButton? = null
    var hangUpButton: android.view.View? = null
    var ringingView: android.view.View? = null
    var declineButton: android.view.View? = null
    var infoView: android.view.View? = null
    /**
     * Filled in by onBackPressed from the activity's ViewModelProvider, so it is null before the
     * first back press.
     */
    @JvmField var viewModel: CallViewModel2? = null
    /**
     * Written from the IO coroutine in onBackPressed and then read on the main thread by
     * refreshCallViews.
     */
    var userInfo: UserInfo? = null
    final override val logTag: String

    init {
        // By operator precedence 2 % 26 is 2, so i is 24 and the tag becomes the literal's last
        // two characters followed by its first 24.
        val i = 26 - 2 % 26
        val s = "foreConnectCallComponentBe".substring(0, i)
        logTag = "foreConnectCallComponentBe".substring(i, 26) + s
    }

    override fun onAttach() {
        super.onAttach()
        avatarView = rootView?.findViewById(R.id.kuc)
        ringingView = rootView?.findViewById(R.id.k7k)
        answerButton = rootView?.findViewById(R.id.h6x)
        hangUpButton = rootView?.findViewById(R.id.h6y)
        infoView = rootView?.findViewById(R.id.k7j)
        declineButton = rootView?.findViewById(R.id.h6h)

        // The click handler reads lastData when it runs, so the analytics values reflect the state
        // at the moment of the tap.
        answerButton?.apply {
            setOnClickListener {
                // Turning clickable off, then back on 600 ms later via postDelayed, drops repeat
                // taps inside that window; the hang-up and decline buttons use the same guard.
                this.isClickable = false
                Logger2.logInfo(logTag, StringDecoder.decode("sweran"))
                ToastUtil.showShortRes(R.string.r4l)
                reportEvent(
                    StringDecoder.decode("nnect_loading_cmdco"),
                    StringDecoder.decode("owConnectLoadingsh"),
                    true
                )
                reportEvent(StringDecoder.decode("lal"), StringDecoder.decode("sweran"), true)

                EventLogger(StringDecoder.decode("coming_answerin")).apply {
                    putParam(StringDecoder.decode("at_idch"), lastData?.channelName)
                    putParam(StringDecoder.decode("rget_uidta"), lastData?.userId)
                    putParam(StringDecoder.decode("ll_tag_idca"), lastData?.extraInfo?.callTagId)
                }.sendDefault()

                postDelayed({ this.isClickable = true }, 600L)
            }
        }
        // Shared by hang-up and decline so both report identical events; the trailing Unit makes
        // the lambda a () -> Unit.
        val hangUpAction = {
            reportEvent(StringMatcher.combine("ngupha", logTag, "lal"), StringDecoder.decode("ngupha"), true)

            EventLogger(StringDecoder.decode("coming_hangupin")).apply {
                putParam(StringDecoder.decode("at_idch"), lastData?.channelName)
                putParam(StringDecoder.decode("rget_uidta"), lastData?.userId)
                putParam(StringDecoder.decode("ll_tag_idca"), lastData?.extraInfo?.callTagId)
            }.sendDefault()
            Unit
        }
        hangUpButton?.apply {
            setOnClickListener {
                this.isClickable = false

                hangUpAction.invoke()

                postDelayed({ this.isClickable = true }, 600L)
            }
        }
        declineButton?.apply {
            setOnClickListener {
                this.isClickable = false

                hangUpAction.invoke()

                postDelayed({ this.isClickable = true }, 600L)
            }
        }

        // The ringing view is made visible on every attach, whatever state the layout left it in.
        ringingView?.visibility = android.view.View.VISIBLE

        // Keep the avatar above the navigation bar once the window insets are known
        avatarView?.apply {
            // Root insets are only available once the view is attached, so they are applied now if
            // attached, otherwise on attach. Null insets leave the margin unchanged, and the cast
            // throws unless the parent uses MarginLayoutParams.
            if (isAttachedToWindow) {
                ViewCompat.getRootWindowInsets(this)
                    ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom?.let { margin ->
                        val lp = layoutParams as ViewGroup.MarginLayoutParams
                        lp.bottomMargin = margin
                        // Reassigning layoutParams is what requests a new layout; changing lp
                        // alone would not re-lay out the view.
                        layoutParams = lp
                    }
            } else {
                addOnAttachStateChangeListener(object : android.view.View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: android.view.View) {
                        // Removed first so the margin is set on the first attach only.
                        this@apply.removeOnAttachStateChangeListener(this)

                        ViewCompat.getRootWindowInsets(v)
                            ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom?.let { margin ->
                                val lp = v.layoutParams as ViewGroup.MarginLayoutParams
                                lp.bottomMargin = margin
                                v.layoutParams = lp
                            }
                    }

                    override fun onViewDetachedFromWindow(v: android.view.View) = Unit
                })
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // activity!! throws if the component has no activity at this point.
        viewModel = ViewModelProvider(activity!!, activity!!.defaultViewModelProviderFactory)[CallViewModel2::class.java]

        // Runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed. The lookup runs on IO, the views are rebound on Main, and fetchUserInfo is
        // called only after that rebind, back on IO.
        activity?.lifecycle?.coroutineScope?.launch(Dispatchers.IO) {
            userInfo = UserRepository.instance.getUserOrFetch(lastData?.userId, "")

            withContext(Dispatchers.Main) { refreshCallViews(userInfo) }

            viewModel?.fetchUserInfo()
        }
    }

    /**
     * Binds from the userInfo field rather than the parameter; onBackPressed passes that same
     * field. The avatar loads only for non-null userInfo, with a lambda that reads the busy flag
     * when invoked, while the info view is bound even for null.
     */
    open suspend fun refreshCallViews(userInfo: UserInfo?) {
        this.userInfo?.let { CallUserViews.loadAvatarIfVisible(avatarView, it) { ChatStateManager.getInstance().isBusy.get() } }
        infoView?.let { CallUserViews.bindUserInfo(it, this.userInfo, lastData?.userId) }
    }

    final override fun onCreate() {
        super.onCreate()

        // Registered here and unregistered in onDestroy, so EventBus events reach the instance for
        // its whole created lifetime.
        EventBus.instance.register(this)

        // Inflated without a parent, so the root's own layout params are dropped and replaced by
        // match_parent.
        val contentView = InflaterHelper.from(activity).inflate(getLayoutId(), null)
        // If rootView or the hbo container is missing, the content view is inflated but never
        // attached.
        rootView?.findViewById<ViewGroup>(R.id.hbo)?.addView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Padding goes on the inflated content view, not on the container.
        WindowInsetsUtils.applyWindowPadding(contentView, false, true, true)
    }

    final override fun onDestroy() {
        super.onDestroy()

        EventBus.instance.unregister(this)
    }
}
