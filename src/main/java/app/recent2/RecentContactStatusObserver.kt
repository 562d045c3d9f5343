/*
 * Reacts to a message status change by finding the cached recent contact whose latest message id
 * equals the message uuid, copying the new status onto it, and re-sorting RecentContactCache.
 */
package app.recent2

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import java.io.Serializable

/*
*当前消息的状态发生变化
* */
class RecentContactStatusObserver : Observer<IMMessage>,Serializable {
    override fun onEvent(msg:IMMessage) {
        val recentMsgId=msg.uuid
        val recentContacts=RecentContactCache.recentContacts
        // Stays -1 when no contact matches, so getOrNull returns null and nothing changes.
        var index=-1
        for (i in recentContacts.indices){
            val recentContact=recentContacts.get(i)
            if(recentContact.getRecentMessageId()==recentMsgId){
                index=i
                break
            }
        }
        val recentContact=recentContacts.getOrNull(index)
        if(recentContact!=null){
            recentContact.setMsgStatus(msg.status)
            // Runs only after a status was updated.
            RecentContactCache.sortInto(RecentContactCache.recentContacts, RecentContactCache.sortedContacts)
        }
    }
}
