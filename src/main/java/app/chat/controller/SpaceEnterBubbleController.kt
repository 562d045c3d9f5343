package app.chat.controller

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.base3.LifecycleViewPresenter
import app.kv.ViewUtils
import app.ui3.MiscActionClickListener
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import kotlin.Lazy
import util.LogUtil

class SpaceEnterBubbleController(
    view: View,
    owner: LifecycleOwner,
) : LifecycleViewPresenter(view, owner, true) {

    /**
     * The bubble view is built only on first access, so constructing the controller inflates
     * nothing; the popup is attached under rootView, which must be a ViewGroup or the cast throws.
     */
    val lazyBubble = lazy {
        val style = iNd.b2.u().apply {
            // A negative dp value here is passed straight through, so the horizontal and top
            // offsets rely on the float's handling of negative offsets rather than a fixed pixel
            // amount.
            eq = ViewUtils.intDpToPx(-2)
            gp = ViewUtils.intDpToPx(-40)
            T = null
            g = R.layout.lcp

            jc = true
            d1 = iRf.aA_2.RIGHT_OR_TOP
            d1()

            dR = true
            Y = iRf.d1_2.Normal
            b2()
            // A tap opens the intimacy space page (MiscActionClickListener's controller branch).
            iNd.av.u.Y(this, MiscActionClickListener(this@SpaceEnterBubbleController, 3))
            iN = false
        }.g() as iNd.b2
        style.T(rootView as ViewGroup)
    }


    /** The chat partner whose intimacy space the entrance opens; null while it is hidden. */
    var user: UserInfo? = null

    /** The entrance bubble; built and attached on first use. */
    val entranceView get() = lazyBubble.value

    override fun initView(view: View) {

    }

    override fun onAttached() {
    }

    override fun onDetach() {
        LogUtil.logReordered("Destroyon", 7, 9, "Destroy", "In" + "timateSpaceEnterController")
    }
}
