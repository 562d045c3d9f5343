/*
 * Shows a Compose dialog whose whole body comes from DialogContentLambda. Params carrying uid,
 * back flag and icon URL are read and written through the fragment arguments.
 */
package jalsazo.camvideo.live.internal.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.prefs3.FragmentArgument
import app.base3.BaseDialogFragment2 as BaseDialogFragment
import kotlinx.parcelize.Parcelize

class SummonDialog : BaseDialogFragment() {
    companion object {

    }

    var params: SummonDialog.Params? by FragmentArgument(Params::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A fragment not attached to a context returns no view.
        val ctx = context?:return null
        return ComposeView(ctx).apply {
            setContent {
                // A new lambda object is built and invoked each time this content composes.
                DialogContentLambda(this@SummonDialog, ctx)()
            }
        }
    }

    @Parcelize
    data class Params(
        val uid: String,
        val isBack: Boolean,
        val iconUrl: String
    ) : Parcelable
}
