/*
 * Merges a batch of follow records into the in-memory list for one type, saves each record through
 * UserRepository, writes them all to the database and then notifies that type's listeners.
 * invokeSuspend is a state machine. Label 1 resumes inside the per-record save loop, with the
 * copy, its iterator and the cached list held in fields, and label 2 resumes after the batch
 * insert. Only a failed insert is caught and logged. The listeners are notified with the merged
 * list both on success and after a logged insert failure.
 */
package app.follow5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import builders.BuilderUtils;
import message.CollectionUtils;
import app.data.local.BatchInsertDao;
import errors.ErrorLogs;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jalsazo.camvideo.live.lib_commons.database.DatingDataBase;
import jalsazo.camvideo.live.lib_commons.model.FollowDBInfo;
import jalsazo.camvideo.live.lib_commons.model.FollowInfo;

public final class FollowListSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * pending, iterator, cache and result hold the loop's locals while saveFollowInfo is
     * suspended; all of them except result are nulled before the insert.
     */
    public List pending;
    public Iterator iterator;
    public List cache;
    public List result;
    public int label;
    /**
     * The list type key, passed to FollowCache.getFollowList and getListenersByType.
     */
    public final int type;
    public final List<FollowInfo> follows;

    public FollowListSyncTask(int type, List<? extends FollowInfo> follows,
            Continuation<? super FollowListSyncTask> completion) {
        super(2, (Continuation) completion);
        this.type = type;
        this.follows = (List<FollowInfo>) follows;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FollowListSyncTask(type, follows, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((FollowListSyncTask) (Object) create(o, (Continuation<?>) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        List result;
        l1: {
            Exception e;
            l2: {
                List cache;
                Iterator iterator;
                List pending;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            String prefix = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                    .concat(prefix);
                            throw new IllegalStateException(message);
                        }
                        result = this.result;
                        try {
                            ResultKt.throwOnFailure(o);
                            break l1;
                        } catch (Exception ex) {
                            e = ex;
                            break l2;
                        }
                    }
                    // Label 1 restores the loop state and goes on with the next element; a failed
                    // save propagates because this check is outside any try.
                    cache = this.cache;
                    iterator = this.iterator;
                    pending = this.pending;
                    result = this.result;
                    ResultKt.throwOnFailure(o);
                } else {
                    ResultKt.throwOnFailure(o);
                    // result refers to the same list object as cache, so the addAll below is
                    // visible through it when listeners are notified.
                    cache = FollowCache.getFollowList(type);
                    Collection followsCollection = this.follows;
                    // The loop iterates a copy of follows, and that same copy is what gets
                    // appended to the cache after every record is saved.
                    ArrayList copy = new ArrayList<>(followsCollection);
                    iterator = copy.iterator();
                    pending = copy;
                    result = cache;
                }
                while (iterator.hasNext()) {
                    FollowInfo info = (FollowInfo) iterator.next();
                    UserRepository repository = UserRepository.INSTANCE;
                    // Every loop local is stored before the call because a suspension returns from
                    // this method, and label 1 restores them to continue with the next element.
                    this.result = result;
                    this.pending = pending;
                    this.iterator = iterator;
                    this.cache = cache;
                    this.label = 1;
                    if (repository.saveFollowInfo(info, this) == suspended) {
                        return suspended;
                    }
                }
                // Runs only after all saves finish; addAll does not skip records that are already
                // in the list.
                cache.addAll(pending);
                BatchInsertDao dao = DatingDataBase.Companion.getInstance().getUserInfoDao();
                Iterable<FollowInfo> followsIterable = this.follows;
                // The list is presized from follows, and each record is converted with toDBInfo in
                // order.
                int size = CollectionUtils.sizeOrDefault(followsIterable);
                ArrayList dbInfoList = new ArrayList<>(size);
                for (FollowInfo info : followsIterable) {
                    dbInfoList.add(info.toDBInfo());
                }
                FollowDBInfo[] infos = (FollowDBInfo[]) dbInfoList.toArray(new FollowDBInfo[0]);
                try {
                    // The array is copied before insertAll. The loop fields are nulled and the
                    // label is set to 2, so a resume goes straight to the notification.
                    Object[] array = Arrays.copyOf(infos, infos.length);
                    this.result = result;
                    this.pending = null;
                    this.iterator = null;
                    this.cache = null;
                    this.label = 2;
                    if (dao.insertAll(array, this) == suspended) {
                        return suspended;
                    }
                    break l1;
                } catch (Exception ex) {
                    e = ex;
                }
            }
            String tag = "llowInfoRepositoryFo".substring(0, 18);
            String rotatedTag = "llowInfoRepositoryFo".substring(18, 20).concat(tag);
            StringBuilder builder = new StringBuilder();
            // A failed insert is logged with the same tag as ClearFollowDbTask, and the method
            // still falls through to notify the listeners.
            BuilderUtils.appendRotated("sert error: in", 12, 14, "sert error: in".substring(0, 12), builder);
            ErrorLogs.log(builder, e, rotatedTag);
        }
        FollowCache followCache = FollowCache.INSTANCE;
        // The third argument is true only when follows was non-empty; the fourth is always false
        // here.
        followCache.notifyListeners(result, followCache.getListenersByType(type),
                !((Collection) this.follows).isEmpty(), false);
        return Unit.INSTANCE;
    }
}
