/*
 * Runs on the main dispatcher, where DordaRioLoader launches it, and prunes the owner fragment's
 * adapter using the uid-to-status map from the fetch. The first pass collects rows of item type 0
 * whose uid appears in statusMap with a status that UserProperties does not resolve to Live.
 * Party-live rows are exempt while the fragment is in live-like mode. The second pass removes the
 * collected rows one by one with per-row notifications. A final step finds the first CMS banner
 * and, if it sits at index 1 or 3, swaps it with the row after it. Collecting before removing
 * keeps the iterator from seeing the list change under it.
 */
package app.dalvolia;

import app.config11.UserStatus2;
import app.config13.Logger2;
import app.dordario.DordaRioAdapter;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.ErrorLogger;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import textutil.StringRotator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jalsazo.camvideo.live.lib_commons.model.DordaRioItemInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DordaRioStatusFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DordaRioFragment2 owner;
    public final Map<String, Integer> statusMap;

    public DordaRioStatusFilter(DordaRioFragment2 dordaRioFragment2, Map<String, Integer> map, Continuation<? super DordaRioStatusFilter> continuation2) {
        super(2, (Continuation) continuation2);
        this.owner = dordaRioFragment2;
        this.statusMap = map;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new DordaRioStatusFilter(this.owner, this.statusMap, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DordaRioStatusFilter) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Holds the rows to remove, so the data list is not modified during the first iteration.
        ArrayList arrayList = new ArrayList<>();
        DordaRioFragment2 dordaRioFragment2 = this.owner;
        List<DordaRioItemInfo> items = dordaRioFragment2.getAdapter().getData();
        Map<String, Integer> map = this.statusMap;
        Iterator<DordaRioItemInfo> it = items.iterator();
        int index;
        // Collect anchors whose reported status is no longer live
        while (true) {
            boolean hasNext = it.hasNext();
            // index is reset on every pass and is 0 when the loop exits, which is where the banner
            // scan starts counting.
            index = 0;
            if (!hasNext) {
                break;
            }
            try {
                DordaRioItemInfo dordaRioItemInfo = it.next();
                // Only item type 0 is checked. Other types, and uids absent from statusMap, are
                // always kept.
                if (dordaRioItemInfo.getItemType() == 0) {
                    Number number = (Integer) map.get(dordaRioItemInfo.getUserInfo().getUid());
                    if (number != null) {
                        int iIntValue = number.intValue();
                        // In live-like mode a party-live row is never removed. Otherwise any
                        // status other than Live removes it. For example, with live-like off and a
                        // mapped status that resolves to something other than Live, the row is
                        // collected.
                        if ((dordaRioFragment2.isLiveLikeMode() && !dordaRioItemInfo.isPartyLive() || !dordaRioFragment2.isLiveLikeMode())
                                && UserProperties.Companion.getUserStatus(iIntValue) != UserStatus2.Live) {
                            arrayList.add(dordaRioItemInfo);
                        }
                    }
                }
                continue;
            } catch (Exception e) {
                String str = Logger2.logTag;
                String tagHead = "s-logxh".substring(0, 5);
                String tag = "s-logxh".substring(5, 7).concat(tagHead);
                StringBuilder builder = new StringBuilder();
                StringRotator.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), builder);
                ErrorLogger.logError(builder, e, tag);
            }
            break;
        }
        Iterator it3 = arrayList.iterator();
        int bannerIndex;
        while (true) {
            boolean hasNext = it3.hasNext();
            // bannerIndex stays -1 when no banner is found, which fails both checks below and
            // leaves the order unchanged.
            bannerIndex = -1;
            if (!hasNext) {
                break;
            }
            try {
                DordaRioItemInfo dordaRioItemInfo = (DordaRioItemInfo) it3.next();
                // Each position is looked up again because every removal shifts later rows down.
                // For example, after removing index 2, a row that was at 5 is now at 4.
                int iIndexOf = dordaRioFragment2.getAdapter().getData().indexOf(dordaRioItemInfo);
                if (iIndexOf != -1) {
                    DordaRioAdapter adapter = dordaRioFragment2.getAdapter();
                    if (iIndexOf >= 0) {
                        if (iIndexOf < adapter.getData().size()) {
                            // The row is removed before the adapter is notified at the same index,
                            // so the view's position matches the data.
                            adapter.getData().remove(iIndexOf);
                            adapter.notifyItemRemoved(iIndexOf);
                        }
                    }
                }
                continue;
            } catch (Exception e2) {
                String str2 = Logger2.logTag;
                String tagHead = "s-logxh".substring(0, 5);
                String tag = "s-logxh".substring(5, 7).concat(tagHead);
                StringBuilder builder = new StringBuilder();
                StringRotator.appendRotated("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), builder);
                ErrorLogger.logError(builder, e2, tag);
            }
            break;
        }
        // The scan runs on the list after removals, so the banner position reflects the pruned
        // order.
        for (DordaRioItemInfo dordaRioItemInfo : dordaRioFragment2.getAdapter().getData()) {
            if (dordaRioItemInfo.isCmsBanner()) {
                bannerIndex = index;
                break;
            }
            index++;
        }
        // A banner at position 1 or 3 swaps places with the item after it
        if (bannerIndex == 1 || bannerIndex == 3) {
            int size = dordaRioFragment2.getAdapter().getData().size();
            int nextIndex = bannerIndex + 1;
            // The move needs a row after the banner. For example, a banner at 3 in a list of size
            // 4 gives nextIndex 4, which is not less than 4, so nothing moves.
            if (size > nextIndex) {
                DordaRioAdapter adapter = dordaRioFragment2.getAdapter();
                // Taking the row at nextIndex out and inserting it at bannerIndex pushes the
                // banner down one place. For example, with the banner at 1, the row at 2 becomes 1
                // and the banner becomes 2.
                DordaRioItemInfo moved = adapter.getData().remove(nextIndex);
                adapter.getData().add(bannerIndex, moved);
                adapter.notifyItemMoved(nextIndex, bannerIndex);
            }
        }
        return Unit.INSTANCE;
    }
}
