/*
 * Observer that keeps RecentContactCache in step with RecentContact events. A non-null contact is
 * removed from the cached list and a null event clears the list. After either change, the sorted
 * list is rebuilt from what is left.
 */
package app.recent2;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;
import java.util.ArrayList;

public final class RecentContactObserver2 implements Observer<RecentContact>, Serializable {

    @Override
    public final void onEvent(RecentContact recent) {
        ArrayList recentCache = RecentContactCache.recentContacts;
        RecentContactCache cache = RecentContactCache.INSTANCE;
        if (recent != null) {
            RecentContactCache.removeContact(recentCache, recent);
        } else {
            recentCache.clear();
        }
        // The sorted copy is rebuilt from the cache after every change, including a clear.
        RecentContactCache.sortInto(recentCache, RecentContactCache.sortedContacts);
    }
}
