/*
 * Shows a connecting overlay inside the call screen for a CallState, with the caller's avatar, the
 * caller's name and a hang-up button. onCreate inflates the layout into the container found in
 * rootView. bindViews looks up the child views and wires the hang-up button. refreshState fills
 * the avatar and name from the cached user for the latest state's userId. onAction logs every
 * command and shows or hides the loading view when one of three commands arrives.
 */
package app.call.connect

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.analytics4.EventLogger
import app.base.LifecycleComponent
import app.base3.WindowInsetsUtils
import app.callreport.ChatStateManager
import app.call5.CallUserViews
import app.finish.CallState
import app.follow5.UserRepository
import app.text.StringMatcher
import app.util.StringDecoder
import com.jalsazo.lib.images.InflaterHelper
import jalsazo.camvideo.live.R

abstract class ConnectLoadingComponent : LifecycleComponent<CallState>() {
    @JvmField var loadingView: View? = null
    var callerNameView: View? = null
    var avatarView: ImageView? = null
    @JvmField var hangUpButton: View? = null

    var containerView: ViewGroup? = null

    /**
     * Built when the object is created: 2 % 27 is 2, so substring(25, 27) is placed in front of
     * substring(0, 25).
     */
    val hangupTag = "nnectLoadingCallComponentCo".let { it.substring(27 - 2 % 27, 27) + it.substring(0, 27 - 2 % 27) }

    final override fun bindViews() {
        super<LifecycleComponent>.bindViews()
        avatarView = rootView?.findViewById(R.id.kqy)
        callerNameView = rootView?.findViewById(R.id.k7o)
        loadingView = rootView?.findViewById(R.id.k7l)
        // Stays hidden until onAction receives the show command.
        loadingView?.visibility = View.GONE
        hangUpButton = rootView?.findViewById(R.id.hdv)
        hangUpButton?.let { button ->
            button.setOnClickListener {
                // block repeated taps until the hangup has been dispatched
                button.isClickable = false
                reportCommand(
                    StringMatcher.combine("ngupha", hangupTag, "lal"),
                    StringDecoder.decodeMix("ngupha"),
                    true
                )
                // The parameters are read from lastData, so each one is null if no state has
                // arrived yet.
                EventLogger(StringDecoder.decodeMix("ll_back_hangupca")).apply {
                    putParam(StringDecoder.decodeMix("at_idch"), lastData?.channelName)
                    putParam(StringDecoder.decodeMix("rget_uidta"), lastData?.userId)
                    putParam(
                        StringDecoder.decodeMix("ll_tag_idca"),
                        lastData?.extraInfo?.callTagId
                    )
                    sendDefault()
                }
                // Taps are ignored for 600 ms after each press, and then the button accepts them
                // again.
                button.postDelayed({
                    button.isClickable = true
                }, 600)
            }
        }
    }

    override fun refreshState() {
        super<LifecycleComponent>.refreshState()
        // Reads only the cached copy, so the avatar is skipped when no user is cached.
        val userInfo = UserRepository.getCachedUser(lastData?.userId)
        userInfo?.let { user ->
            CallUserViews.loadAvatarIfVisible(avatarView, userInfo) {
                // Passed as a lambda, so ChatStateManager's busy flag is read when the avatar
                // loader calls it rather than here.
                ChatStateManager.getInstance().isBusy.get()
            }
        }
        callerNameView?.let {
            // Still runs when the user is null, with the raw userId passed alongside.
            CallUserViews.bindUserInfo(it, userInfo, lastData?.userId)
        }
    }

    final override fun onAction(
        action: String,
        cmd: String,
        data: Any?
    ): Boolean {
        logCommand(action, cmd, data)
        // Every action is logged before matching, and the method returns true only for the handled
        // commands.
        return shouldIntercept(action, cmd)
    }

    private fun shouldIntercept(action: String, cmd: String) = when (action) {
        "connect_loading_cmd", "all" -> {
            when (cmd) {
                "owConnectLoadingsh".let { it.substring(18 - 2 % 18, 18) + it.substring(0, 18 - 2 % 18) } -> {
                    loadingView?.visibility = View.VISIBLE
                    true
                }
                "nnectSuccessco".let { it.substring(14 - 2 % 14, 14) + it.substring(0, 14 - 2 % 14) },
                "deConnectLoadinghi".let { it.substring(18 - 2 % 18, 18) + it.substring(0, 18 - 2 % 18) } -> {
                    loadingView?.visibility = View.GONE
                    true
                }
                else -> false
            }
        }
        else -> false
    }

    final override fun onCreate() {
        super<LifecycleComponent>.onCreate()
        // Inflated without a parent, so the layout params come from addView below.
        val root = InflaterHelper.inflateWithAssets(activity).inflate(getLayoutId(), null)
        // If no container is found, the inflated layout is never attached.
        containerView = rootView?.findViewById(R.id.hbs)
        containerView?.addView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Applies window-inset padding to the container only, not to the inflated child.
        containerView?.let { WindowInsetsUtils.applyWindowPadding(it, false, true, true) }
    }
}
