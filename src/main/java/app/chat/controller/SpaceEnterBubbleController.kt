package app.chat.controller

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.base3.LifecycleViewPresenter
import app.kv.ViewUtils
import app.logging.LogText
import app.options.AnchorListFragment
import app.options.AuditReason
import app.popup.AudioProfileHolder
import app.popup.PopupClicks
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import kotlin.Lazy

class SpaceEnterBubbleController(
    view: View,
    owner: LifecycleOwner,
) : LifecycleViewPresenter(view, owner, true) {

    /**
     * The bubble view is built only on first access, so constructing the controller inflates
     * nothing; the popup is attached under rootView, which must be a ViewGroup or the cast throws.
     */
    val lazyBubble = lazy {
        val style = AudioProfileHolder.Builder().apply {
            // A negative dp value here is passed straight through, so width and top margin rely on
            // the builder's handling of negative sizes rather than a fixed pixel amount.
            width = ViewUtils.dpToPx(-2)
            marginTop = ViewUtils.dpToPx(-40)
            title = null
            layoutId = R.layout.lcp

            cancelable = true
            position = AuditReason.RIGHT_OR_TOP
            applyPosition()

            dismissable = true
            style = AnchorListFragment.Normal
            applyStyle()
            PopupClicks.Binding.bindClick(this) {
            }
            isSticky = false
        }.build()
        style.createView(rootView as ViewGroup)
    }


    lateinit var userInfo: UserInfo

    override fun initView(view: View) {

    }

    override fun onAttached() {
    }

    override fun onDetach() {
        LogText.print("Destroyon", 7, 9, "Destroy", "In" + "timateSpaceEnterController")
    }
}
