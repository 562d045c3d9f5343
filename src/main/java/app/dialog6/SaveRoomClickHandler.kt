/*
 * When the save area is clicked, it builds a PrivateRoomInfo from the dialog's view model state
 * (title, calling switch and theme) and launches LoadPrivateRoomInfoJob with it. A blank title is
 * refused, with a toast, only when calling is on.
 */
package app.dialog6

import androidx.lifecycle.viewModelScope
import android.view.View
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.privat.PrivateRoomInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.domain.CallAbilityStatus
import app.config13.Logger2
import app.config13.ToastUtil
import app.gameroom.viewmodel.LoadPrivateRoomInfoJob
import strings.StringCodec

class SaveRoomClickHandler(
    val dialog: PrivateRoomNameDialog
) : (View?) -> Unit {

    override fun invoke(v: View?) {
        dialog.viewModel?.let { vm ->
            PrivateRoomInfo().run {
                // Only an explicit true counts as on; null or false turns calling off.
                val isOn = vm.roomAvailable.value == true
                // The edited title takes priority; when titleState is null, the title last loaded
                // into roomInfo is used.
                title = vm.titleState.value ?: vm.roomInfo.getValue()?.title
                callAbilityStatus = if (isOn) CallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_ON else CallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_OFF
                useTheme = dialog.viewModel!!.themeInfo.getValue()
                Logger2.logDebug(StringCodec.decode("ivateModifyRoomNameDialogPr"), StringCodec.decode("vePrivateRoom acceptingOpen=sa") + isOn + StringCodec.decode("nfo= i") + this)
                val title = this.title
                // A save goes ahead with a non-blank title, or with calling off even if the title
                // is blank; calling on with a blank title only shows the toast.
                if ((title.isNullOrBlank().not()) || isOn.not()) {
                    // this@run passes the new PrivateRoomInfo to the job, not the click handler.
                    dialog.viewModel?.let { vm -> vm.viewModelScope.launch(block = LoadPrivateRoomInfoJob(this@run, vm, null) as suspend CoroutineScope.() -> Unit) }
                } else {
                    ToastUtil.showShortRes(R.string.r6h)
                }
            }
        }
    }
}
