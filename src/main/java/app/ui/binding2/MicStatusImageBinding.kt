/*
 * Binds a user to one ImageView whose picture and visibility follow the user's gender string.
 * Setters and field-change callbacks set bits in dirtyFlags and call requestRebind.
 * executeBindings then takes and clears those bits under a lock and touches the image only when a
 * relevant bit is set. Changes that arrive while a pass is running set fresh bits, and the next
 * pass picks them up.
 */
package app.ui.binding2

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.live.model2.LiveUserInfo
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import audience.view.AudienceItemModel
import jalsazo.camvideo.live.R

class MicStatusImageBinding(binds: Any?, root: View, micImage: ImageView) : AbstractUserImageBinding(binds, root, micImage) {
    /**
     * Maps the single ImageView out of the root view, clears its tag and stores this binding under
     * the root's dataBinding tag before the first invalidation.
     */
    constructor(view: View, scene: DataBindingComponent?) : this(scene, view,
        ViewDataBinding.mapBindings(scene, view, 1, null, null)[0] as ImageView) {
        dirtyFlags = -1L
        imageView.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Bit 1 marks a new user and bit 4 a full invalidation; every access goes through
     * synchronized(this).
     */
    var dirtyFlags = 0L
    override fun setUser(value: LiveUserInfo?) {
        // Observes the user at slot 0 so that its change notifications reach onFieldChange.
        super.updateRegistration(0, value)
        this.user = value
        synchronized(this) { this.dirtyFlags = dirtyFlags or 1 }
        notifyPropertyChanged(10)
        requestRebind()
    }

    /**
     * The profile variable is accepted but changes nothing in this layout.
     */
    override fun setProfile(value: AudienceItemModel?) {
    }

    override protected fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val user = user
        var gender = null as String?
        val dirtyFlags_1 = dirtyFlags and 0x5L
        if (dirtyFlags_1 != 0L && user != null) {
            gender = user.gender
        }
        if (dirtyFlags_1 != 0L) {
            imageView.apply {
                when {
                    gender == "" -> {
                        setImageResource(R.mipmap.mix)
                        setVisible()
                    }
                    gender == "" -> {
                        setImageResource(R.mipmap.mlo)
                        setVisible()
                    }
                    else -> setGone()
                }
            }
        }
    }

    override fun hasPendingBindings() = synchronized(this) {
        dirtyFlags != 0L || return@synchronized false
        return@synchronized true
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 4 }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled = true
        // Id 10 is the user and id 1 the profile; any other id is reported as not handled.
        if (10 == variableId) setUser(variable as LiveUserInfo?)
        else if (1 == variableId) setProfile(variable as AudienceItemModel?)
        else handled = false
        return handled
    }

    // Only a change of the whole observed user (field id 0) triggers a rebind.
    override fun onFieldChange(index: Int, field: Any?, fieldId: Int): Boolean {
        if (index != 0) return false
        field as LiveUserInfo?
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 1 }
            return true
        }
        return false
    }
}
