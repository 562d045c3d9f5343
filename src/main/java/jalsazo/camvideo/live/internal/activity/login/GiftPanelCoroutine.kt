/*
 * Toggles the gift panel in the R.id.h7k container. One transaction removes the fragment already
 * attached under the tag, or else adds a new GiftPanelFragment with arguments from
 * GiftPanelArgsProvider.
 */
package jalsazo.camvideo.live.internal.activity.login

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import app.chat3.GiftPanelFragment
import jalsazo.camvideo.live.R
import ext.visible

fun giftPanelCoroutine(
    activity: AppCompatActivity,
    uid: String,
    eventScene: String,
) {
    // The container is made visible before the transaction, even when the panel is then removed.
    activity.findViewById<FrameLayout>(R.id.h7k).visible()
    val fm = activity.supportFragmentManager
    val giftFragmentTag = "ft_fraggi".substring(7, 9) + "ft_fraggi".substring(0, 7)
    val giftPanelArgsProvider = GiftPanelArgsProvider(uid, eventScene)
    // allowStateLoss lets the commit run after the activity has saved its state.
    fm.commit(allowStateLoss = true) {
        fm.findFragmentByTag(giftFragmentTag)?.let {
            remove(it)
        } ?: add(
            R.id.h7k,
            GiftPanelFragment::class.java,
            giftPanelArgsProvider.invoke(),
            giftFragmentTag
        )
    }
}
