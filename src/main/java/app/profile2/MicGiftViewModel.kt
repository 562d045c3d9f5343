/*
 * Holds the mic-gift user list and its selection flags, and selectAll edits each user's isSelect
 * field in place before recording the choice in allSelected.
 */
package app.profile2

import androidx.lifecycle.ViewModel
import app.livedata.LiveFlagData
import app.livedata.SafeLiveData
import jalsazo.camvideo.live.live.data.MicGiftUserInfo
import app.user3.UserManager

class MicGiftViewModel : ViewModel() {

    val userId = UserManager.getUid()

    val micGiftUsers = SafeLiveData<List<MicGiftUserInfo>>(null)

    val allSelected = LiveFlagData(null)
    val confirmFlag = LiveFlagData(null)
    val pendingFlag = LiveFlagData(null)
    val readyFlag = LiveFlagData(null)


    fun getSelectedUsers(): ArrayList<MicGiftUserInfo>? {
        // Null when no list has been set.
        return micGiftUsers.value?.filter { it.isSelect } as ArrayList<MicGiftUserInfo>?
    }

    fun selectAll(select: Boolean) {
        // No change is made once confirmFlag and allSelected are both true.
        if (confirmFlag.value == true && allSelected.value == true) {
            return
        }

        if (select) {
            micGiftUsers.value?.forEach { it.isSelect = true }
        } else {
            // Deselecting keeps owners selected.
            micGiftUsers.value?.forEach { it.isSelect = it.isOwner() }
        }

        allSelected.setValue(select)
    }
}
