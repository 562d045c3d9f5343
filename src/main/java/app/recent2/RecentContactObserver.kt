package app.recent2

import app.draw.AppUtils
import app.files.SystemUtils
import app.user3.UserManager
import app.config13.ConfigHolder
import app.config13.Logger2 as Log2
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import java.io.Serializable

class RecentContactObserver : Observer<List<RecentContact>>, Serializable {
    override fun onEvent(messages: List<RecentContact>) {
        val contacts = messages

        Log2.i("centContact" , "centContact " + contacts.size)
        val  uid = UserManager.getUid()
        contacts.forEach { recentContact ->
            if(ConfigHolder.isCustomerSeat(recentContact.contactId)){
                return@forEach
            }else if(uid==recentContact.contactId ){
                return@forEach
            }

            with(RecentContactCache) {
                removeContact(recentContacts, recentContact)

                if (AppUtils.isAllowedInterviewee()) {
                    val messsages = getMsgService()?.queryMessageListByUuidBlock(
                        SystemUtils.toArrayList(arrayOf(recentContact.recentMessageId)))

                    val messsagesMap = messsages?.associateBy { it.uuid }
                    messsagesMap?.let {
                        val message = it[recentContact.recentMessageId]
                        message?.run {
                            // Unread count is cleared unless both extension values are non-empty
                            if( remoteExtension?.get("ip_sort") == "" || remoteExtension?.get("g_label") == "" ){
                                getMsgService()?.clearUnreadCount(recentContact?.contactId, SessionTypeEnum.P2P)
                            }

                        }
                    }
                }

                recentContacts.add(recentContact)
            }

        }
        RecentContactCache.apply {
            sortInto(recentContacts, sortedContacts)

        }

    }

}
