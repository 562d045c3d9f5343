package app.avatar

import android.view.View
import app.profile3.ProfileFragment

/**
 * The avatar of the profile page (kind 5): opens the picture flow, the guide dialog whose confirm
 * opens the picker (PhotoPickerDialogListener), then the upload.
 */
class AvatarClickListener(private val fragment: ProfileFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.showCommonDialog()
    }
}
