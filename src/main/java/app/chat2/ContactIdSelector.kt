package app.chat2

import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlin.jvm.functions.Function1

object ContactIdSelector : Function1<RecentContact, String?> {
    override fun invoke(p1: RecentContact): String? {
        val UnreadContactFinderExt =p1.contactId
        return UnreadContactFinderExt
    }
}
