/*
 * Adds one child fragment, chosen by the fromSource argument, into a FrameLayout the first time it
 * becomes visible. "from_message" gives ChatTabsFragment, "from_me" gives MeFragment, and any
 * other value adds nothing. The child is tagged with fromSource, so later visibility finds it and
 * returns early.
 */
package app.follow4

import android.widget.FrameLayout
import anchor.contacts.ChatTabsFragment
import app.im.sync.BaseFragment
import app.profile3.MeFragment
import jalsazo.camvideo.live.R
import unnamed.ConfigHelper

class FollowHostFragment : BaseFragment() {

    override fun getLayoutResId(): Int = R.layout.ozx

    /**
     * Empty when arguments are absent, and an empty value matches no case below.
     */
    val fromSource by lazy {
        arguments?.let { ConfigHelper.getStringByParts("y_fromke", 6, 8, "y_fromke".substring(0, 6), it) }.orEmpty()
    }

    override fun initViews() {}

    override fun bindData() {}

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        if (childFragmentManager.findFragmentByTag(fromSource) != null) {
            return
        }
        val root = rootView ?: return
        val container = root.findViewById<FrameLayout>(R.id.h7t) ?: return
        val newFragment = when(fromSource) {
            "from_message" -> {
                ChatTabsFragment()
            }
            "from_me" -> {
                MeFragment()
            }
            else -> {
                null
            }
        }
        if (newFragment != null) {
            // commitAllowingStateLoss lets the add go through even after state is saved, at the
            // risk of the transaction being lost on restore.
            childFragmentManager.beginTransaction()
                .add(container.id, newFragment, fromSource)
                .commitAllowingStateLoss()
        }
    }

    companion object {
        const val zeroCode = 0
    }
}
