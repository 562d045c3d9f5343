package app.profile2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.follow5.MessageBadge

/**
 * Badge counts of the message screen's tabs: [observable] holds the latest counts (all zero
 * until set) and [unreadCount] the call history's unread count.
 */
class MessageBadgeViewModel : ViewModel() {
    val observable = MutableLiveData(MessageBadge())
    val unreadCount = MutableLiveData(0)
}
