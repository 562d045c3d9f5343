/*
 * Observer that passes each list it receives, cast to List, unchanged to
 * RecentContactRepository.refreshChannel through emit.
 */
package app.recent2;

import com.netease.nimlib.sdk.Observer;

import java.io.Serializable;
import java.util.List;

public final class RecentListObserver implements Observer, Serializable {

    @Override
    public final void onEvent(Object objList) {
        List list = (List) objList;
        RecentContactRepository.refreshChannel.emit(list);
    }
}
