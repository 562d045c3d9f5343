package roomstate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.live.model.NotificationCmdMessage

/**
 * The live room activity's latest room command; WantGiftFragment reports its entry tap as made
 * inside a room command while one is held here.
 */
class RoomCmdViewModel : ViewModel() {
    val cmdData: MutableLiveData<NotificationCmdMessage>? = MutableLiveData()
}
