/*
 * Binds a mic user to one ImageView that is shown or hidden according to the user's soundStatus;
 * room state and count are accepted but unused. Setters and onFieldChange record dirty bits and
 * request a rebind, and executeBindings swaps those bits for 0 under a lock before it decides
 * visibility. Because init runs after the dirtyFlags initializer, construction ends with the flags
 * at 0x10, which forces a first pass.
 */
package app.ui.binding2

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.live.binders.LiveMicUserAdapter
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.data.LiveMicUserInfo

class MicUserPhotoBinding(binds: View, root: DataBindingComponent) : MicUserBindingBase(root, binds, ViewDataBinding.mapBindings(root, binds, 1, null, null)[0] as ImageView) {
    /**
     * Bits: 1 is a new mic user, 8 a sound-status change and 0x10 a full invalidation.
     */
    var dirtyFlags = -1L
    override fun setMicUser(value: LiveMicUserInfo?) {
        // Registering at slot 0 routes the mic user's notifications to onFieldChange.
        super.updateRegistration(0, value)
        this.mMicUser = value
        synchronized(this) { this.dirtyFlags = dirtyFlags or 1 }
        notifyPropertyChanged(10)
        requestRebind()
    }

    override fun setRoomState(value: LiveMicUserAdapter?) {
    }

    override fun setCount(value: Int?) {
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val micUser = mMicUser
        var soundStatus = null as String?
        val dirtyFlags_1 = dirtyFlags and 0x19L
        if (dirtyFlags_1 != 0L && micUser != null) {
            soundStatus = micUser.soundStatus
        }
        if (dirtyFlags_1 != 0L) {
            if (soundStatus == "") targetView.setVisible()
            else targetView.setGone()
        }
    }

    override fun hasPendingBindings() = synchronized(this) {
        dirtyFlags != 0L || return@synchronized false
        return@synchronized true
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x10 }
        requestRebind()
    }

    /**
     * Id 10 is the mic user, 22 the count and 1 the room state; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled = true
        if (10 == variableId) setMicUser(variable as LiveMicUserInfo?)
        else if (22 == variableId) setCount(variable as Int?)
        else if (1 == variableId) setRoomState(variable as LiveMicUserAdapter?)
        else handled = false
        return handled
    }

    // Field id 0 is a change of the whole mic user, 30 a change of its sound status.
    override fun onFieldChange(index: Int, field: Any?, fieldId: Int): Boolean {
        if (index != 0) return false
        field as LiveMicUserInfo?
        when (fieldId) {
            0 -> {
                synchronized(this) { dirtyFlags = dirtyFlags or 1 }
            }
            30 -> {
                synchronized(this) { dirtyFlags = dirtyFlags or 8 }
            }
            else -> return false
        }
        return true
    }

    init {
        targetView.setTag(null)
        binds.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
