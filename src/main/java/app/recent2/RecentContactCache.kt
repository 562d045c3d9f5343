package app.recent2

import androidx.lifecycle.LifecycleOwner
import app.base3.LifecycleCallbacks
import app.config13.ActivityStack
import app.config13.Logger2 as Log2
import app.main.activity.MainActivity
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object RecentContactCache : LifecycleCallbacks {
    private var sessionScope: CoroutineScope? = null
    private val messageServiceLazy = lazy { NimHelper.getService(MsgService::class.java) }
    @JvmField
    val sortedContacts: ArrayList<RecentContact> = ArrayList()
    @JvmField
    val recentContacts: ArrayList<RecentContact> = ArrayList()
     val messageObserver = RecentContactObserver()
    private val deletedObserver = RecentContactObserver2()
    private val statusObserver = RecentContactStatusObserver()
    private val comparator = RecentContactComparator
    private object RecentContactComparator : Comparator<RecentContact> {
        override fun compare(contact1: RecentContact?, contact2: RecentContact?): Int {
            if (contact1 == null || contact2 == null) {
                return 0
            }

            val isContact1Empty = contact1.contactId == ""
            val isContact2Empty = contact2.contactId == ""

            return when {
                isContact1Empty && isContact2Empty -> compareTagAndTime(contact1, contact2)
                isContact1Empty -> -1
                isContact2Empty -> 1
                else -> compareTagAndTime(contact1, contact2)
            }
        }

        private fun compareTagAndTime(contact1: RecentContact, contact2: RecentContact): Int {
            val tag1 = contact1.tag and 1L
            val tag2 = contact2.tag and 1L

            return when {
                tag1 != tag2 -> if (tag1 > tag2) -1 else 1
                else -> {
                    val timeDiff = contact1.time - contact2.time
                    when {
                        timeDiff == 0L -> 0
                        timeDiff > 0L -> -1
                        else -> 1
                    }
                }
            }
        }
    }

    override fun onCreate() {
        sessionScope = CoroutineScope(Dispatchers.Main)

        Log2.i("RecentContactCache", "onCreate")
        registerObservers(true)
        sessionScope?.launch {
            fetchRecentContacts()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (ActivityStack.findActivity(MainActivity::class.java) != null) return

      Log2.i("RecentContactCache", "onDestroy")
        registerObservers(false)
        recentContacts.clear()
        sortedContacts.clear()
        sessionScope?.coroutineContext?.cancel()
        sessionScope = null
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    @JvmStatic
    suspend fun fetchRecentContacts(): List<RecentContact>? = suspendCoroutine { continuation ->
        Log2.i("centContactCache", "ery recent contacts")
        NimHelper.getService(MsgService::class.java)
            ?.queryRecentContacts()
            ?.setCallback(RecentContactsCallback(continuation))
    }

    @JvmStatic
    fun removeContact(list: ArrayList<RecentContact>, contact: RecentContact) {
        val index = list.indexOfFirst {
            contact.contactId == it.contactId && contact.sessionType == it.sessionType
        }
        if (index >= 0) {
            list.removeAt(index)
        }
    }

    /** Sorts the contacts (empty ids first, then tagged, then newest) into the target list, replacing what it held. */
    @JvmStatic
    fun sortInto(contacts: List<RecentContact>, target: ArrayList<RecentContact>) {
        val sorted = contacts.sortedWith(comparator)
        target.clear()
        target.addAll(sorted)
    }

    fun deleteSession(ste: SessionTypeEnum, s: String) {
        getMsgService()?.deleteRecentContact2(s, ste)
        getMsgService()?.clearChattingHistory(s, ste, false)
        getMsgService()?.clearServerHistory(s, ste, true)
        getMsgService()?.deleteMySession(arrayOf("$ste|$s"))
    }

    fun getMsgService(): MsgService? = messageServiceLazy.value

    fun registerObservers(register: Boolean) {
        Log2.i("RecentContactCache", "register observer $register")
        NimHelper.getService(MsgServiceObserve::class.java)?.run {
            observeRecentContact(messageObserver, register)
            observeRecentContactDeleted(deletedObserver, register)
            observeMsgStatus(statusObserver, register)
        }
    }
}
