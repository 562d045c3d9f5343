package app.telterix.ui

import android.view.View
import app.kv.DeviceUtils

/**
 * Click handler for the rank entrance image/icon on the fans dialog.
 * Shows RankDialogFragment when the activity check passes.
 */
class ShowRankClickHandler(
    private val owner: FansDialogFragment
) : (View) -> Unit {

    override fun invoke(v: View) {
        // Checked first because requireActivity throws when the fragment has no activity.
        if (!DeviceUtils.isActivityInvalid(owner.activity)) {
            // The room id becomes the rank dialog's tag, which both tab lists receive.
            RankDialogFragment.DialogLauncher.show(
                owner.requireActivity(),
                owner.roomId
            )
        }
    }
}
