/*
 * A bottom-anchored, full-width dialog 480dp tall that, before init, places a RoomProfileFragment
 * in its container. It passes on the live id and owner flag from its own arguments. Both values
 * are read lazily with the same key expressions used to write them for the child, so the child
 * gets them under identical keys.
 */
package app.telterix.ui

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentTransaction
import app.base3.BaseDialogFragment2
import app.feed.RoomProfileFragment
import app.ui.binding2.AbstractSingleViewBinding
import jalsazo.camvideo.live.R
import app.kv.intDpToPx

class LiveRoomFragment : BaseDialogFragment2() {

    /**
     * False when there are no arguments or the key is absent.
     */
    private val isOwner:Boolean by lazy {
        arguments?.getBoolean("y_is_ownerke".substring(10,12)+"y_is_ownerke".substring(0,10), false)?:false
    }

    /**
     * Empty when the arguments or the key are missing, and that empty id is still forwarded to the
     * child.
     */
    private val liveId: String by lazy {
        (arguments?.let { it.getString("y_live_idke".substring(9,11)+"y_live_idke".substring(0,9)) }) ?: ""
    }

    override fun onViewInflated() {
    }

    override fun getDialogHeight(): Int {
        // The 480 is in dp and is converted to pixels for the device density.
        return (480).intDpToPx().toInt()
    }

    override fun getDataBinding(): ViewDataBinding {
        return AbstractSingleViewBinding.inflate(layoutInflater)
    }

    override fun getDimAmount(): Float {
        return 0.0f
    }

    override fun onViewReady() {
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onBeforeInit() {
        childFragmentManager.beginTransaction().apply {
            // Replace removes any fragment already in the container, so running init again does
            // not stack profiles.
            replace(R.id.ht9, RoomProfileFragment().apply {
                arguments = Bundle().apply {
                    putString("y_live_idke".substring(9,11)+"y_live_idke".substring(0,9), liveId)
                    putBoolean("y_is_ownerke".substring(10,12)+"y_is_ownerke".substring(0,10), isOwner)
                }
            }, null)
            // The replace runs synchronously, so the child is attached before init continues, and
            // it does not throw if state was already saved.
            commitNowAllowingStateLoss()
        }
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
