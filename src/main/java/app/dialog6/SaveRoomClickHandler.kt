package app.dialog6

import androidx.lifecycle.viewModelScope
import android.view.View
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.privat.PrivateRoomInfo
import app.gameroom.viewmodel.SaveRoomCoroutine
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
                // Only an explicit true counts as on; null is treated as off.
                val isOn = vm.callAbilityOn.d1() == true
                // A pending edited title takes precedence over the loaded room title.
                title = vm.title.d1() ?: vm.roomInfo.d1()?.title
                callAbilityStatus = if (isOn) CallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_ON else CallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_OFF
                useTheme = dialog.viewModel!!.themeInfo.d1()
                Logger2.logDebug(StringCodec.decode("ivateModifyRoomNameDialogPr"), StringCodec.decode("vePrivateRoom acceptingOpen=sa") + isOn + StringCodec.decode("nfo= i") + this)
                val title = this.title
                // A blank title is allowed only while call ability is off; otherwise the user sees
                // a toast and nothing is saved.
                if ((title.isNullOrBlank().not()) || isOn.not()) {
                    dialog.viewModel?.let { vm -> LoadPrivateRoomInfoJob.launch(vm.viewModelScope, null, null, SaveRoomCoroutine(this@run, vm, null), 3) }
                } else {
                    ToastUtil.showShortRes(R.string.r6h)
                }
            }
        }
    }
}
