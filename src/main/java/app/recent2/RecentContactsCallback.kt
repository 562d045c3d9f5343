package app.recent2

import app.user3.UserManager
import app.config13.ConfigHolder
import app.config13.Logger2 as Log2
import strings.StringDecoder
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RecentContactsCallback(
    private val continuation: Continuation<List<RecentContact>?>
) : RequestCallbackWrapper<List<RecentContact>?>() {

    override fun onResult(
        code: Int,
        result: List<RecentContact>?,
        exception: Throwable?
    ) {
      Log2.i(StringDecoder.decode("centContactCacheRe"), StringDecoder.decode(" get new recentContact on")+result?.size+StringDecoder.decode("  ")+exception)

        result?.let { contacts ->

            with(RecentContactCache){
                val uid = UserManager.getUid()
                val ucontacts = mutableListOf<RecentContact>()
                contacts.forEach {
                if(it.contactId == uid){

                }else if(ConfigHolder.isCustomerSeat(it.contactId)){

                }else{
                    ucontacts.add(it);
                }
                }
                RecentContactCache.recentContacts.clear()
                RecentContactCache.recentContacts.addAll(ucontacts)
                RecentContactCache.sortInto( RecentContactCache.recentContacts, RecentContactCache.sortedContacts)
            }

        }
        continuation.resume(result)
    }
}
