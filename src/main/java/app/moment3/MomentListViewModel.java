/*
 * View model for the moment list screen. It holds the list state that MomentListLoader reads and
 * writes: moments, pagination, hasMore, seenMomentIds and selfMoment. reportCurrentPosition
 * reports each moment once the user has scrolled past it. It tracks a page event per moment and
 * sends the ids in one batch through MomentViewReporter. lastReportedPosition marks how far
 * reporting has got, so each list index is reported at most once while it only moves forward.
 */
package app.moment3;

import app.analytics.NumberFormatter;

import androidx.lifecycle.ViewModel;

import message.CollectionUtils;

import kotlinx.coroutines.BuildersKt;

import debug.DebugLog;

import decoding.StringDecoder;

import formatting.EncodedIntAppender;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.livedata.LiveFlagData;
import app.livedata.SafeLiveData;
import app.paging.Page2;
import app.platform.PlatformUtils;
import app.config13.Logger2;

import jalsazo.camvideo.live.data.model.moment.MomentData;
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MomentListViewModel extends ViewModel {
    /**
     * Exclusive end of the list range already reported; it starts at 0 and is advanced only when a
     * batch is sent.
     */
    public int lastReportedPosition;
    /**
     * Set outside this class, then consumed and cleared by the next refreshing MomentListLoader,
     * which puts it at the top of the list.
     */
    public MomentData selfMoment;
    public final SafeLiveData<RefreshInfo<MomentData>> moments = new SafeLiveData<>(null);
    public final Page2 pagination = new Page2(0L, 0L, 20L, true, "");
    public final LiveFlagData loading = new LiveFlagData(null);
    public boolean hasMore = true;
    /**
     * Ids already in the list. A refresh replaces the set, and each load-more adds to it, so
     * repeated ids across pages are dropped.
     */
    public Set<Long> seenMomentIds = new LinkedHashSet<>();

    public final void reportCurrentPosition(int position, String source) {
        String logTag = Logger2.logTag;
        String tag = StringDecoder.decode("mentListViewModelMo");
        StringBuilder builder = new StringBuilder();
        EncodedIntAppender.appendEncodedInt("ewMomentReport currentPosition=vi", builder, position, "iewMomentPosition=,v");
        DebugLog.appendAndLog(builder, this.lastReportedPosition, tag);
        try {
            RefreshInfo<MomentData> it = this.moments.getValue();
            List<MomentData> list = it != null ? it.getList() : null;
            // Only positions past the last report and within the list size are handled. A position
            // beyond the list, or one at or below the last report, does nothing.
            if (position > this.lastReportedPosition && position <= (list != null ? list.size() : 0)) {
                // For example, lastReportedPosition 0, position 5 and a list of 8 give indices 0
                // to 4. Each is tracked, the five ids are batched, and lastReportedPosition
                // becomes 5, so a later call with 5 reports nothing.
                List<MomentData> list2 = list != null ? list.subList(this.lastReportedPosition, position) : null;
                if (list2 != null) {
                    for (MomentData moment : list2) {
                        String source2 = "owsh".substring(2, 4).concat("owsh".substring(0, 2));
                        NumberFormatter.trackPageEvent(moment.getMomentId(), source, "", moment.getUid(), source2);
                    }
                }
                ArrayList<Long> momentIds;
                if (list2 != null) {
                    Iterable<MomentData> iterable = list2;
                    momentIds = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
                    for (MomentData momentData : iterable) {
                        momentIds.add(Long.valueOf(momentData.getMomentId()));
                    }
                } else {
                    momentIds = null;
                }
                if (momentIds != null && !momentIds.isEmpty()) {
                    // Advanced before the coroutine starts, so a failed report is not retried for
                    // these indices.
                    this.lastReportedPosition = position;
                    BuildersKt.launch(PlatformUtils.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MomentViewReporter(momentIds, null));
                }
            }
        } catch (Throwable th) {
            // failures while reporting are ignored
        }
    }
}
