package app.actions

import android.view.View
import app.profile3.ProfileFragment
import app.ui.binding.UserInfoBaseBinding3

/**
 * The add tile of the profile page's content grid (in the binding's recyclerView): starts the
 * upload of a new picture, the guide dialog first, then the picker and the upload.
 */
class FooterClickListener(
    private val fragment: ProfileFragment,
    private val binding: UserInfoBaseBinding3
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.showCommonDialog()
    }
}
